package com.dalrotia.client.home

import com.blankj.utilcode.util.NetworkUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The app asks NetworkUtils whether it is online, which resolves a public host name; the test sandbox
 * has no DNS but reaches the stand-in server, so it counts as online. Use with
 * @Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"]).
 */
@Implements(NetworkUtils::class)
class OnlineShadow {
    companion object {
        @JvmStatic @Implementation fun isAvailable(): Boolean = true
        @JvmStatic @Implementation fun isConnected(): Boolean = true
    }
}
