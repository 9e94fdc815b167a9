// Stand-in for Aliyun push (com.alibaba.sdk.android.push): reads a push from the intent that opened the activity.
// A push here is an intent with the extras "title", "summary" and "ext" (a JSON object of strings).
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class PopupNotifyClick {
    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) { this.listener = listener; }

    public void onCreate(Activity activity, Intent intent) { onNewIntent(intent); }

    public void onNewIntent(Intent intent) {
        OnPushParseFailedListener failed = listener instanceof OnPushParseFailedListener ? (OnPushParseFailedListener) listener : null;
        if (intent == null || !intent.hasExtra("ext")) {
            if (failed != null) failed.onNotPushData(intent);
            return;
        }
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject o = new JSONObject(String.valueOf(intent.getStringExtra("ext")));
            for (Iterator<String> k = o.keys(); k.hasNext(); ) {
                String key = k.next();
                map.put(key, o.optString(key));
            }
        } catch (JSONException e) {
            if (failed != null) failed.onParseFailed(intent);
            return;
        }
        listener.onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"), map);
    }
}
