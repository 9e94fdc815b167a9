/*
 * Wraps one reusable MediaPlayer that streams a URL; stop releases it and clears the field, so the
 * next playAudio builds a fresh one.
 */
package com.dalrotia.client.util

import android.media.MediaPlayer
import java.io.IOException

class AudioPlayer {
    private var mediaPlayer: MediaPlayer? = null

    fun playAudio(url: String) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        } else {
            // reset puts a used player back in the idle state that setDataSource requires.
            mediaPlayer?.reset()
        }

        try {
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener { mp ->
                mp.start()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun pause() {
        mediaPlayer?.pause()
    }

    fun resume() {
        mediaPlayer?.start()
    }

    fun stop() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
