// Stand-in for iFlytek MSC speech (com.iflytek.cloud): dictation. The speech engine is not available here: start-up reports ErrorCode.ERROR_UNKNOWN
// and listening is refused with that code.
package com.iflytek.cloud;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import standin.StandIn;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) StandIn.post(() -> listener.onInit(ErrorCode.ERROR_UNKNOWN));
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        if (key != null && value == null && SpeechConstant.PARAMS.equals(key)) params.clear();
        else if (key != null) params.put(key, value);
        return true;
    }

    public String getParameter(String key) { return params.get(key); }

    public int startListening(RecognizerListener listener) { return ErrorCode.ERROR_UNKNOWN; }

    public int writeAudio(byte[] data, int offset, int length) { return ErrorCode.ERROR_UNKNOWN; }

    public void stopListening() {}

    public void cancel() {}

    public boolean destroy() { return true; }
}
