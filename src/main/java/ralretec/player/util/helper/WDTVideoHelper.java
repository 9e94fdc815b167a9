/*
 * Static helpers for playback: requesting and abandoning audio focus, pausing and resuming a
 * player through the shared WDTVideoManager with a view tag marking pauses caused by focus loss,
 * and a MIUI-specific visibility check deciding whether a small window may switch back to a card.
 * pauseByFocusLoss sets the tag, startByFocusGain resumes only when it is set, and
 * clearAudioFocusTag resets it.
 */
package ralretec.player.util.helper;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.View;

import com.mlibrary.R;

import ralretec.player.IPlayerView;
import ralretec.player.WDTVideoManager;
import ralretec.player.util.OSUtils;

public class WDTVideoHelper {
    /**
     * 申请焦点 需要在播放之前调用 播放结束需要调用abandonAudioFocus
     * @param context
     * @return true:申请成功 false：申请失败
     */
    public static boolean requestAudioFocus(Context context, AudioManager.OnAudioFocusChangeListener focusListener) {
        // 强制申请焦点之前 先取消焦点 OPPO 6.0.1 在定位和WLAN对话框状态下申请AudioFocus会失败（Statement volume 0 requires 12, but actual result is 0）
        abandonAudioFocus(context,focusListener);
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Returns false when no AudioManager is available or the request is not granted; the same
        // listener must later be passed to abandonAudioFocus.
        return am != null && am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * 放弃焦点 requestAudioFocus 必须与 abandonAudioFocus 配对使用
     * @param context
     */
    public static void abandonAudioFocus(Context context, AudioManager.OnAudioFocusChangeListener focusListener) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if(am != null){
            am.abandonAudioFocus(focusListener);
        }
    }

    /**
     * 失去焦点暂停播放器 并打Tag
     */
    public static void pauseByFocusLoss(IPlayerView player) {
        if (player == null) {
            return;
        }
        WDTVideoManager manager = WDTVideoManager.instance();
        // A player that is neither started nor preparing is not tagged here, so focus gain will
        // not start it on this account.
        if (manager.isStart(player) || manager.isPrepare(player)) {
            player.setTag(R.id.tag_wdt_audio_focus_pause, true);
            manager.pause(player);
        }
    }

    /**
     * 获取焦点开始播放器 存在AudioFocus Tag才播放
     */
    public static void startByFocusGain(IPlayerView player) {
        if (player == null) {
            return;
        }
        WDTVideoManager manager = WDTVideoManager.instance();
        if (isPauseByFocusLoss(player)
                && (manager.isPause(player) || manager.isPrepare(player))) {
            manager.start(player);
        }
    }

    public static boolean isPauseByFocusLoss(IPlayerView player) {
        if (player != null) {
            Object obj = player.getTag(R.id.tag_wdt_audio_focus_pause);
            if (obj != null) {
                // An absent tag counts as false; the cast expects the Boolean stored by the
                // setters in this class.
                return (boolean) obj;
            }
        }
        return false;
    }

    public static void clearAudioFocusTag(IPlayerView player) {
        if (player != null) {
            // Resets to false rather than removing the tag; isPauseByFocusLoss treats both the
            // same.
            player.setTag(R.id.tag_wdt_audio_focus_pause, false);
        }
    }
    /***
     * 小图转卡片（基于小窗播放界面） 兼容性判断
     * @return true：可以转卡片，false：不能转卡片
     */
    public static boolean needTiny2CardCompat(View container) {
        try {
            // Off MIUI the switch is always allowed.
            if (!OSUtils.isMIUI()) {
                return true;
            }
            Rect containerRect = new Rect();
            container.getLocalVisibleRect(containerRect);

            // 代替"wdt_epg_video_player"的父控件
            View vParent = (View) container.getParent().getParent();
            // 父控件的可见区域
            Rect rectParent = new Rect();
            vParent.getGlobalVisibleRect(rectParent);

            // 播放窗口可见区域的高度
            int containerVisibleRectHeight = containerRect.bottom - containerRect.top;
            // 父窗口可见区域的高度
            int parentVisibleRectHeight = rectParent.bottom - rectParent.top;
            // 【小米上特殊处理】当窗口变透明的时候会发生onAttachedToWindow，onDetachedFromWindow
            // 造成在onAttachedToWindow打开动画的时候，会被触发onDetachedFromWindow关闭窗口变透明
            // 造成业务上显示一闪而过，这种情况下窗口的可见区域高度小于正常的可见高度
            // 这种情况下不自动返回到窗口后再返回到卡片
            if (parentVisibleRectHeight < containerVisibleRectHeight) {
                // For example, a container visible height of 300 with a parent visible height of
                // 200 returns false; equal heights allow the switch.
                return false;
            }
            return true;
        } catch (NullPointerException | ClassCastException e) {
            // 小米上适配findView
            e.printStackTrace();
        }
        // A missing grandparent or a grandparent that is not a View also allows the switch.
        return true;
    }
}
