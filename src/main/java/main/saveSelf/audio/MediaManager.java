/*
 * Plays one sound file at a time through a single static MediaPlayer. playSound first releases any
 * earlier player, and a failure during setup frees the new one, leaving no player held.
 */
package main.saveSelf.audio;

import android.media.MediaPlayer;

public class MediaManager {
    private static MediaPlayer sPlayer;

    public static void playSound(String path, MediaPlayer.OnCompletionListener listener) {
        release();
        try {
            sPlayer = new MediaPlayer();
            sPlayer.setOnCompletionListener(listener);
            sPlayer.setDataSource(path);
            sPlayer.prepare();
            sPlayer.start();
        } catch (Exception e) {
            release();
        }
    }

    public static void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
