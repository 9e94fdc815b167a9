// Stand-in for Aliyun push (com.alibaba.sdk.android.push): vendor channel registration, a no-op here.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {}

    public static void register(Application application) {}
}
