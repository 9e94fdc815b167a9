/*
 * Singleton holding at most one player and one window view. addView replaces both references
 * without releasing the previous ones, and release tears down what is held.
 */
package com.dalrotia.client.player

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.view.WindowManager

/** Holds the floating audio window and its player; release() stops the player and removes the window. */
object AudioPlayObserver {
    private var view: View? = null
    private var player: MediaPlayer? = null

    fun addView(view: View?, player: MediaPlayer?) {
        this.view = view
        this.player = player
    }

    fun release(context: Context) {
        player?.let {
            try {
                // Stops the player only while it is playing; release frees it either way.
                if (it.isPlaying) it.stop()
                it.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // References are cleared even when teardown throws, so a second release does nothing.
        player = null
        view?.let {
            try {
                if (it.isAttachedToWindow) (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        view = null
    }
}
