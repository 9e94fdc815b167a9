// Stand-in for iFlytek MSC speech (com.iflytek.cloud): parameter names.
package com.iflytek.cloud;

public final class SpeechConstant {
    public static final String LANGUAGE = "language", ACCENT = "accent", AUDIO_SOURCE = "audio_source", PARAMS = "params",
            ENGINE_TYPE = "engine_type", RESULT_TYPE = "result_type", VAD_BOS = "vad_bos", VAD_EOS = "vad_eos",
            ASR_PTT = "asr_ptt", AUDIO_FORMAT = "audio_format", ASR_AUDIO_PATH = "asr_audio_path";

    private SpeechConstant() {}
}
