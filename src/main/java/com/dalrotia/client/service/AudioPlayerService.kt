/*
 * Plays streamed audio in a service that shows a media-style notification and goes foreground
 * while playing. ACTION_PLAY start commands either load a url into AudioPlayer or resume it.
 * ACTION_PAUSE is re-posted on EventBus as PauseOrStartAudio, which this same service receives and
 * toggles. The isPlaying flag is shared state that every notification build reads, so it is set
 * before each notification is posted. A CloseAudio event pauses playback, stops the service and
 * clears notifications.
 */
package com.dalrotia.client.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.PauseOrStartAudio
import com.dalrotia.client.R
import com.dalrotia.client.util.AudioPlayer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AudioPlayerService : Service() {
    /**
     * Assigned in onCreate, which runs before any start command or event reaches this service.
     */
    private lateinit var mediaPlayer: AudioPlayer
    /**
     * Serves as both channel id and visible channel name; the builders must use the same id the
     * channel was created with.
     */
    private val channelId = "广播音频"
    /**
     * Read by buildNotification to pick the middle button's icon.
     */
    private var isPlaying = true
    /**
     * Overwritten on every ACTION_PLAY, so a play intent without a "name" extra leaves a null
     * title, shown as empty.
     */
    private var name: String? = null

    override fun onCreate() {
        super.onCreate()
        // Needed for both @Subscribe handlers, including the one that receives this service's own
        // ACTION_PAUSE posts.
        EventBus.getDefault().register(this)
        createNotificationChannel()
        mediaPlayer = AudioPlayer()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; below that the builder ignores the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "广播音频",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Silences the channel so reposting the notification on each toggle makes no sound.
            channel.setSound(null, null)
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (intent.action) {
                "ACTION_PLAY" -> {
                    val audioUrl = intent.getStringExtra("url")
                    name = intent.getStringExtra("name")
                    // A missing, empty or literal "null" url means resume the current audio rather
                    // than load a new one; in that branch the play state, foreground and
                    // notification are restored as on a toggle.
                    if (audioUrl.isNullOrEmpty() || audioUrl == "null") {
                        isPlaying = true
                        mediaPlayer.resume()
                        startForeground()
                        showNotification()
                    } else {
                        isPlaying = true
                        startForeground()
                        showNotification()
                        mediaPlayer.playAudio(audioUrl)
                    }
                }

                "ACTION_PAUSE" -> {
                    // Routing through EventBus lets the notification button share the single
                    // toggle in onMessage, so ACTION_PAUSE also resumes when already paused.
                    EventBus.getDefault().post(PauseOrStartAudio())
                }
            }
        }
        // If the process is killed, the system does not recreate the service, so playback is not
        // restored.
        return START_NOT_STICKY
    }

    private fun startForeground() {
        // Uses id 1, the same id as showNotification, so both update one notification.
        startForeground(1, buildNotification())
    }

    private fun showNotification() {
        val notification = buildNotification()
        // After stopForeground(false) this repost keeps the detached notification current.
        NotificationManagerCompat.from(this).notify(1, notification)
    }

    private fun buildNotification(): Notification {
        val previousIntent = Intent(this, AudioPlayerService::class.java).apply {
            action = "ACTION_PREVIEW"
        }
        // All three service PendingIntents use request code 0 but differ by action, so Intent
        // equality keeps them distinct.
        val previousPendingIntent = PendingIntent.getService(
            this,
            0,
            previousIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0
        )
        val nextIntent = Intent(this, AudioPlayerService::class.java).apply {
            action = "ACTION_NEXT"
        }
        val nextPendingIntent = PendingIntent.getService(
            this, 0, nextIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0
        )
        val pauseIntent = Intent(this, AudioPlayerService::class.java).apply {
            action = "ACTION_PAUSE"
        }
        val pausePendingIntent = PendingIntent.getService(
            this, 0, pauseIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0
        )
        val mediaStyle = NotificationCompat.MediaStyle()
            .setShowActionsInCompactView(0, 1, 2)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            packageManager.getLaunchIntentForPackage(packageName)
                ?: Intent(this, AudioPlayerService::class.java),
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0
        )
        // The two branches differ only in the middle action's icon: pause while playing, play
        // while paused.
        return if (isPlaying) androidx.core.app.NotificationCompat.Builder(this, channelId)
            .setContentTitle(name ?: "")
            .setStyle(mediaStyle)
            .setOngoing(true)
            .setSound(null)
            .setSmallIcon(R.drawable.icon_app_logo)
            .setContentIntent(pendingIntent)
            .addAction(R.drawable.exo_icon_previous, "上一曲", previousPendingIntent)
            .addAction(R.drawable.exo_icon_pause, "暂停", pausePendingIntent)
            .addAction(R.drawable.exo_icon_next, "下一曲", nextPendingIntent)
            .build() else androidx.core.app.NotificationCompat.Builder(this, channelId)
            .setContentTitle(name ?: "")
            .setStyle(mediaStyle)
            .setOngoing(true)
            .setSound(null)
            .setSmallIcon(R.drawable.icon_app_logo)
            .setContentIntent(pendingIntent)
            .addAction(R.drawable.exo_icon_previous, "上一曲", previousPendingIntent)
            .addAction(R.drawable.exo_icon_play, "暂停", pausePendingIntent)
            .addAction(R.drawable.exo_icon_next, "下一曲", nextPendingIntent)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Playing: clear the flag, pause, leave foreground while keeping the notification, then repost
     * it with the play icon. Paused: the reverse.
     */
    @Subscribe
    fun onMessage(event: PauseOrStartAudio) {
        if (isPlaying) {
            isPlaying = false
            mediaPlayer.pause()
            stopForeground(false)
            showNotification()
        } else {
            isPlaying = true
            mediaPlayer.resume()
            startForeground()
            showNotification()
        }
    }

    @Subscribe
    fun onMessage(event: CloseAudio) {
        isPlaying = false
        mediaPlayer.pause()
        // cancelAll removes every notification this app has posted, not only id 1.
        stopSelf()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    override fun onBind(intent: Intent): IBinder? {
        // 返回绑定的通信接口，这里不使用绑定，所以返回null
        return null
    }
}
