package com.dalrotia.client

import backend.StandInServer
import java.nio.file.Paths

/** Starts the stand-in server on a free port of 127.0.0.1 and points the app's server setting at it. */
class TestServer private constructor(val server: StandInServer) {
    fun stop() {
        resetRouter()
        server.stop()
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

        fun start(): TestServer {
            val s = StandInServer.start(0, Paths.get("stubs/backend/sample.json"))
            System.setProperty("app.server", s.baseUrl())
            return TestServer(s)
        }
    }
}
