// Stand-in for the QQ Connect SDK (com.tencent.tauth): QQ is not installed and nobody is signed in, so login and share are cancelled.
// Tests may set qqInstalled and loginResult (the response a login then completes with, which also signs in).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    public static boolean qqInstalled;
    public static Object loginResult;
    public static String loginOpenId;
    private String openId;

    public static Tencent createInstance(String appId, Context context, String authorities) { return new Tencent(); }

    public boolean isQQInstalled(Context context) { return qqInstalled; }

    public boolean isSessionValid() { return openId != null; }

    public String getOpenId() { return openId; }

    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        if (loginResult == null) { listener.onCancel(); return -1; }
        openId = loginOpenId == null ? "" : loginOpenId;
        listener.onComplete(loginResult);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onCancel();
    }

    public void releaseResource() { openId = null; }
}
