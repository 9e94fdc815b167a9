// Stand-in for the Aliyun short-video demo module (com.aliyun.svideo): tells a repeated click within half a second.
package com.aliyun.svideo.base.utils;

public final class FastClickUtil {
    private static long last;

    private FastClickUtil() {}

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - last < 500;
        last = now;
        return fast;
    }
}
