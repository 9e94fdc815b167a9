package com.dalrotia.client

import backend.StandInServer
import java.nio.file.Paths

/** Starts the stand-in server on a free port of 127.0.0.1 and points the app's server setting at it. */
class TestServer private constructor(val server: StandInServer) {
    fun stop() {
        server.stop()
        System.clearProperty("app.server")
    }

    companion object {
        fun start(): TestServer {
            val s = StandInServer.start(0, Paths.get("stubs/backend/sample.json"))
            System.setProperty("app.server", s.baseUrl())
            return TestServer(s)
        }
    }
}
