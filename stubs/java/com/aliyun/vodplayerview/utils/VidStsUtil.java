// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): STS credentials for a video id. No STS service here: the credentials are empty and the
// asynchronous form reports failure.
package com.aliyun.vodplayerview.utils;

import com.aliyun.player.source.VidSts;
import standin.StandIn;

public final class VidStsUtil {
    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token);

        void onFail();
    }

    private VidStsUtil() {}

    public static VidSts getVidSts(String vid) {
        VidSts s = new VidSts();
        s.setVid(vid);
        s.setAccessKeyId("");
        s.setAccessKeySecret("");
        s.setSecurityToken("");
        return s;
    }

    public static void getVidSts(String vid, OnStsResultListener listener) { StandIn.post(listener::onFail); }
}
