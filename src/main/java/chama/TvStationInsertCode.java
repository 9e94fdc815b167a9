/*
 * Singleton that records click events by writing each one as a single pipe-joined line to the
 * Android log under the tag "InsertCode". Each page-specific click method passes its arguments on
 * to commonInsertCode or insertCode with a fixed event code and an empty content id, so insertCode
 * does all the formatting. initUserPortraitInsertCode writes a separate user id line.
 */
package chama;

import android.util.Log;

import java.util.Map;

// Records the app's click/insert codes (page, section, name); they are written to the log.
public class TvStationInsertCode {
    private static final TvStationInsertCode INSTANCE = new TvStationInsertCode();

    public static TvStationInsertCode getInstance() { return INSTANCE; }

    public void insertCode(String event, String page, String section, String name, String contentId, String type, Map<String, String> extra) {
        // A null extra map is printed as the text null by string concatenation. For example,
        // commonInsertCode("home", "top", "search") logs the fixed event code followed by
        // |home|top|search|||null.
        Log.i("InsertCode", event + "|" + page + "|" + section + "|" + name + "|" + contentId + "|" + type + "|" + extra);
    }

    public void commonInsertCode(String page, String section, String name) { insertCode("SJ_PTDJ_LICK", page, section, name, "", "", null); }

    public void commomInsertCode(String page, String section, String name) { commonInsertCode(page, section, name); }

    public void mineInsertCode(String page, String section, String name) { commonInsertCode(page, section, name); }

    public void myAskInsertCode(String page, String section, String name) { commonInsertCode(page, section, name); }

    public void myAskDetailInsertCode(String page, String section, String name) { commonInsertCode(page, section, name); }

    /**
     * This is the only wrapper that passes a type through; the others leave it empty.
     */
    public void yhdlInsertCode(String page, String section, String name, String type) { insertCode("SJ_PTDJ_LICK", page, section, name, "", type, null); }

    public void initUserPortraitInsertCode(String userId) { Log.i("InsertCode", "user|" + userId); }
}
