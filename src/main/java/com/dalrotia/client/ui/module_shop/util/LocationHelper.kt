/*
 * Gets one location fix from the GPS or network provider and reports it, or a failure reason,
 * through a LocationCallback. requestLocation keeps only the enabled providers and answers at once
 * with the newest cached fix if there is one. Otherwise it registers a listener on the main looper
 * and posts a timeout on the main-thread handler. The listener and the timeout share the done
 * flag, so whichever runs first wins and the other does nothing.
 */
package com.dalrotia.client.ui.module_shop.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/** One location fix from the platform's providers, or a failure reason after the timeout. */
class LocationHelper(context: Context) {
    interface LocationCallback {
        fun onLocationResult(location: Location)
        fun onLocationFailed(reason: String)
    }

    private val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("MissingPermission")
    fun requestLocation(timeoutMillis: Long, callback: LocationCallback) {
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter {
            // If isProviderEnabled throws, that provider is treated as disabled.
            runCatching { manager.isProviderEnabled(it) }.getOrDefault(false)
        }
        // With no enabled provider, the call fails at once and no listener or timeout is set up.
        if (providers.isEmpty()) return callback.onLocationFailed("定位服务未开启")
        // Plain var: the listener and the timeout both run on the main looper.
        var done = false
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                if (done) return
                done = true
                // This cancels the pending timeout, but it also clears every message on this
                // handler, which all calls on this instance share.
                handler.removeCallbacksAndMessages(null)
                manager.removeUpdates(this)
                callback.onLocationResult(location)
            }
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        try {
            // Picks the cached fix with the latest time: a GPS fix at time 1000 and a network fix
            // at 2000 give the network one. The return skips registration and the timeout.
            providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
                ?.let { return listener.onLocationChanged(it) }
            // With minTime 0 and minDistance 0, the first fix from any registered provider is
            // taken.
            providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
        } catch (e: SecurityException) {
            return callback.onLocationFailed("定位服务未授权")
        }
        // The timeout is posted only after the listeners are registered.
        handler.postDelayed({
            if (!done) {
                done = true
                manager.removeUpdates(listener)
                callback.onLocationFailed("定位超时")
            }
        }, timeoutMillis)
    }
}
