package com.dalrotia.client

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds: network answers arrive on other threads and come back through it. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // a view or an answer that hasn't come yet (a lookup that throws) counts as not yet, until the time is up
        if (try { done() } catch (e: RuntimeException) { if (System.currentTimeMillis() > end) throw e; false }) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}
