package com.dalrotia.client

import backend.StandInServer
import java.nio.file.Paths

/** Starts the stand-in server on a free port of 127.0.0.1 (data: -Dapp.data, default sample.json) and points the app's server setting at it. */
class TestServer private constructor(val server: StandInServer) {
    fun stop() {
        resetRouter()
        resetClickTime()
        resetEventBus()
        server.stop()
        stopGlide()
        System.clearProperty("app.server")
    }

    companion object {
        /**
         * Each test is a fresh app start, but ARouter's tables are static in the test JVM and the next
         * start's ARouter.init registers them again: empty them when a test ends.
         */
        private fun resetRouter() {
            Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
                .apply { isAccessible = true }.invoke(null)
        }

        /** The default EventBus is static as well: the ended test's screens, still registered, would answer the next test's events. */
        private fun resetEventBus() {
            org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        }

        /**
         * Glide is static as well, and its pools go on loading the ended test's pictures: a load that ends after the next
         * test's set-up has reset the main looper posts its result there, and the set-up's first idle (before the new
         * application exists) runs it and a frame of the ended test's window. Shut the pools down, waiting for their jobs.
         */
        private fun stopGlide() {
            com.bumptech.glide.Glide.tearDown()
            clearGlideSetUp()
        }

        /**
         * A Glide set-up that threw leaves its isInitializing flag set (4.11 doesn't clear it), and every later Glide.get
         * in the same sandbox then throws (OldPoliticsTest and the old app's tests after it, once in a busy full run):
         * clear it when a test ends and before the next one starts.
         */
        private fun clearGlideSetUp() = synchronized(com.bumptech.glide.Glide::class.java) {
            com.bumptech.glide.Glide::class.java.getDeclaredField("isInitializing").apply { isAccessible = true }.setBoolean(null, false)
        }

        /** The click debounce keeps the last click's clock time; each test's clock starts again near 0. */
        private fun resetClickTime() {
            Class.forName("com.dalrotia.client.ext.ViewExtKt").getDeclaredField("lastClickTime")
                .apply { isAccessible = true }.setLong(null, 0L)
        }

        fun start(): TestServer {
            resetClickTime()   // a test without the server may have clicked at a later clock time
            clearGlideSetUp()
            val s = StandInServer.start(0, Paths.get(System.getProperty("app.data", "stubs/backend/sample.json")))
            System.setProperty("app.server", s.baseUrl())
            return TestServer(s)
        }
    }
}
