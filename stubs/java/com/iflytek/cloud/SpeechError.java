// Stand-in for iFlytek MSC speech (com.iflytek.cloud): a speech error.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int code;

    public SpeechError(int code) {
        super("speech service not available");
        this.code = code;
    }

    public int getErrorCode() { return code; }

    public String getPlainDescription(boolean withCode) { return getMessage() + (withCode ? " (" + code + ")" : ""); }
}
