/*
 * Joins speech-recognition result JSON into plain text by taking the top candidate word from each
 * "ws" entry.
 */
package main.activitys.iflytek;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParser {
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).optJSONArray("ws");
            for (int i = 0; words != null && i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    // Uses only the first candidate of each "cw" list; entries with an empty or
                    // missing list add nothing.
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (Exception e) {
            // On malformed JSON, the text gathered before the error is still returned.
            e.printStackTrace();
        }
        return text.toString();
    }
}
