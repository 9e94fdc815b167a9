/*
 * Robolectric tests of the older app's self-rescue tools against a local test server. One hosts
 * SaveSelfDelegate with a menu entry parsed from JSON, checks its grid's labels, and checks that
 * the grid's second cell opens HighVoiceActivity already playing. The other two open the SOS
 * page's voice recorder dialog and drive its button with synthetic touch events. One shows that a
 * cancel freezes the seconds count, and the other that a recording held past a second plays back
 * through MediaManager's static player. The siren and playback tests first give every media source
 * a one-second duration.
 */
package com.dalrotia.client.oldapp

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import com.google.gson.Gson
import main.model.MenuModel
import main.saveSelf.HighVoiceActivity
import main.saveSelf.OneKeySaveActivity
import main.saveSelf.audio.AudioRecorderButton
import main.saveSelf.SaveSelfDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** J86: the older app's self-rescue tab (SaveSelfDelegate, its menu entry as a parcel) and its siren (asset 9026.mp3). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldToolsTest {
    /**
     * Set in start before each test and stopped in stop after it.
     */
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Test fun selfRescueGridOpensTheSiren() {
        // the host has no decoder: any source the player is given lasts a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Only plateId and plateName are set. The grid's heading 应急自救 is expected among the shown
        // texts.
        val menu = Gson().fromJson("""{"plateId":"5","plateName":"应急自救"}""", MenuModel::class.java)
        val a = OldKit.host(SaveSelfDelegate().apply { arguments = Bundle().apply { putParcelable(SaveSelfDelegate.KEY_DAYA, menu) } })
        val shown = OldKit.texts(a.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("应急自救", "一键求救", "高频音", "手电筒", "110", "夜间求救", "语音应急短信")))
        // Clicks position 1, the grid's second cell, with that cell's own child view, position and
        // id.
        Drive.views(a.window.decorView).filterIsInstance<android.widget.GridView>().first().let { it.performItemClick(it.getChildAt(1), 1, 1) }
        val siren = Drive.nextOf<HighVoiceActivity>()
        // The player is a private field read by reflection, so renaming it breaks this line.
        val player = HighVoiceActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(siren) as MediaPlayer
        assertTrue(OldKit.texts(siren.window.decorView).toString(), player.isPlaying && "高频音：开" in OldKit.texts(siren.window.decorView))
    }

    @Test fun cancelledRecordingStopsCounting() {
        // the SOS page's voice tab opens the recorder; holding its button records and counts the seconds
        val a = Robolectric.buildActivity(OneKeySaveActivity::class.java).setup().get()
        // The voice tab must be chosen before its edit button, which opens the recorder dialog.
        a.findViewById<android.view.View>(com.dalrotia.client.R.id.voice_layout).performClick()
        a.findViewById<android.view.View>(com.dalrotia.client.R.id.edit_voice_layout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val button = dialog.findViewById<AudioRecorderButton>(com.dalrotia.client.R.id.id_recorder_button)
        val seconds = dialog.findViewById<TextView>(com.dalrotia.client.R.id.textview_seconds)
        val t = SystemClock.uptimeMillis()
        // The down event and the long click together stand for a finger held on the button. The
        // seconds text appears once counting has begun.
        button.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.performLongClick()
        Drive.until { seconds.text.isNotEmpty() }
        // a parent taking the gesture over sends a cancel instead of the finger's up: the recording ends, its count stops
        button.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 10f, 10f, 0))
        // Pending work runs, then the text is captured. After half a second of real time, pending
        // work runs again; an unchanged text shows the count has stopped.
        Drive.pass()
        val shown = seconds.text.toString()
        Thread.sleep(500)
        Drive.pass()
        assertEquals(shown, seconds.text.toString())
    }

    @Test fun recordingPlaysBack() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val a = Robolectric.buildActivity(OneKeySaveActivity::class.java).setup().get()
        a.findViewById<android.view.View>(com.dalrotia.client.R.id.voice_layout).performClick()
        a.findViewById<android.view.View>(com.dalrotia.client.R.id.edit_voice_layout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val button = dialog.findViewById<AudioRecorderButton>(com.dalrotia.client.R.id.id_recorder_button)
        val t = SystemClock.uptimeMillis()
        button.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.performLongClick()
        Drive.until { dialog.findViewById<TextView>(com.dalrotia.client.R.id.textview_seconds).text.isNotEmpty() }
        Thread.sleep(1500)   // held for over a second, then let go: the recording is kept
        Drive.pass()
        // The up event comes more than a second after the hold began, so the recording is kept.
        button.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // 播放 plays it, and the recorder stays open to name and keep it
        dialog.findViewById<android.view.View>(com.dalrotia.client.R.id.play_button).performClick()
        // sPlayer is a static field, so it is read with a null receiver. It may be null, hence the
        // nullable cast and the safe call in the assertion.
        val player = main.saveSelf.audio.MediaManager::class.java.getDeclaredField("sPlayer").apply { isAccessible = true }.get(null) as MediaPlayer?
        assertTrue(dialog.isShowing && player?.isPlaying == true)
        // The static player outlives the dialog and activity, so it is released here.
        main.saveSelf.audio.MediaManager.release()
    }
}
