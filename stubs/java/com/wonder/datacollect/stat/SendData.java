// Stand-in for the wonder data-collection SDK (com.wonder.datacollect): records events locally, sends nothing.
package com.wonder.datacollect.stat;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class SendData {
    private static final SendData INSTANCE = new SendData();

    public static SendData getInstance() { return INSTANCE; }

    public void track(Context context, String event, Map<String, String> data) {
        Log.d("SendData", event + " " + data);
    }
}
