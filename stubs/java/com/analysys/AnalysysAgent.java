// Stand-in for Analysys analytics (com.analysys): records events to the log, sends nothing.
package com.analysys;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public final class AnalysysAgent {
    private AnalysysAgent() {}

    public static void track(Context context, String eventName, Map<String, Object> properties) {
        Log.d("AnalysysAgent", eventName + " " + properties);
    }
}
