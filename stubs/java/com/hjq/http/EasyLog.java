// Stand-in for EasyHttp (com.hjq.http): request logging.
package com.hjq.http;

import android.util.Log;
import com.hjq.http.request.HttpRequest;

public final class EasyLog {
    private EasyLog() {}

    public static void printJson(HttpRequest<?> request, String json) {
        // This always logs the raw text; the library pretty-prints it, and only when logging is
        // on.
        Log.d("EasyHttp", json == null ? "null" : json);
    }
}
