// Stand-in for the Aliyun short-video demo module (com.aliyun.svideo): the short-video recorder, which is not available here.
package com.aliyun.svideo.recorder.activity;

import android.content.Context;
import android.util.Log;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;

public final class AlivcSvideoRecordActivity {
    private AlivcSvideoRecordActivity() {}

    public static void startRecord(Context context, AlivcRecordInputParam param) {
        Log.w("AlivcSvideoRecord", "short-video recorder not available");
    }
}
