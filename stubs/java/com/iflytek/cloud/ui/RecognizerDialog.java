// Stand-in for iFlytek MSC speech (com.iflytek.cloud): the dictation dialog. The speech engine is not available here, so showing it reports an error.
package com.iflytek.cloud.ui;

import android.content.Context;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import standin.StandIn;

public class RecognizerDialog {
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        if (initListener != null) StandIn.post(() -> initListener.onInit(ErrorCode.ERROR_UNKNOWN));
    }

    public void setListener(RecognizerDialogListener listener) { this.listener = listener; }

    public void show() {
        RecognizerDialogListener l = listener;
        if (l != null) StandIn.post(() -> l.onError(new SpeechError(ErrorCode.ERROR_UNKNOWN)));
    }
}
