// Stand-in for iFlytek MSC speech (com.iflytek.cloud): text to speech. The speech engine is not available here: start-up reports
// ErrorCode.ERROR_UNKNOWN and speaking is refused with that code.
package com.iflytek.cloud;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import standin.StandIn;

public class SpeechSynthesizer {
    private final Map<String, String> params = new HashMap<>();

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (listener != null) StandIn.post(() -> listener.onInit(ErrorCode.ERROR_UNKNOWN));
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        if (key != null && value == null && SpeechConstant.PARAMS.equals(key)) params.clear();
        else if (key != null) params.put(key, value);
        return true;
    }

    public String getParameter(String key) { return params.get(key); }

    public int startSpeaking(String text, SynthesizerListener listener) { return ErrorCode.ERROR_UNKNOWN; }

    public void stopSpeaking() {}

    public void pauseSpeaking() {}

    public void resumeSpeaking() {}

    public boolean isSpeaking() { return false; }

    public boolean destroy() { return true; }
}
