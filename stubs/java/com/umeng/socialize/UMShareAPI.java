// Stand-in for Umeng share/login (com.umeng.socialize): third-party sign-in. Nobody is signed in, so it is cancelled unless a test sets
// platformInfo (the user data a sign-in then completes with).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;
    public static Map<String, String> platformInfo;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) { return INSTANCE; }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (platformInfo != null) listener.onComplete(platform, ACTION_GET_PROFILE, platformInfo);
        else listener.onCancel(platform, ACTION_GET_PROFILE);
    }
}
