// Stand-in for Aliyun push (com.alibaba.sdk.android.push): vendor channel registration, a no-op here.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class VivoRegister {
    private VivoRegister() {}

    public static void registerAsync(Context context) {}
}
