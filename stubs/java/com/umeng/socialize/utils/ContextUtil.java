// Stand-in for Umeng share/login (com.umeng.socialize): the application context.
package com.umeng.socialize.utils;

import android.content.Context;
import standin.StandIn;

public final class ContextUtil {
    private ContextUtil() {}

    public static Context getContext() { return StandIn.app(); }
}
