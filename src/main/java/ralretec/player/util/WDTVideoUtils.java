/*
 * Static helpers shared by the WDT video and audio players. Screen size and dp conversion, network
 * type, Activity lookup through context wrappers and action bar control all support the fullscreen
 * path. enterFullscreenAnimation grows a fullscreen view out of the normal player, and
 * quitFullscreenAnimation shrinks it back, hands playback over and removes it. The tiny-window
 * path adds a small player to the Activity's decor view, tags it with its card, and later either
 * returns playback to the card or releases it. Global listeners and two boolean preferences are
 * held as static state.
 */
package ralretec.player.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mlibrary.R;

import java.util.Formatter;
import java.util.Locale;

import ralretec.player.IPlayerView;
import ralretec.player.WDTVideoManager;
import ralretec.player.audio.WDTAudioView;
import ralretec.player.listener.OnGlobalPlayListener;
import ralretec.player.video.WDTVideoView;
import ralretec.player.video.WDTVideoViewTiny;

/** Helpers for the WDT players: screen, network, window, fullscreen / tiny switching and settings. */
public class WDTVideoUtils {
    /**
     * PREFS names the private preferences file that holds the two boolean settings below.
     */
    private static final String TAG = "WDTVideo", PREFS = "wdt_video_setting";
    /**
     * Static, so it outlives any single screen; setCallback replaces it and null clears it.
     */
    public static VideoToastCallback sVideoToastCallback;
    // No caller sets a global control listener, while the players tell it unconditionally once attached.
    private static WDTVideoView.ControlListener sControlListener = isShow -> { };
    private static WDTVideoView.PlayListener sPlayListener;
    private static OnGlobalPlayListener sOnGlobalPlayListener;

    public interface VideoToastCallback { void showToast(String msg); }

    public interface CertainClickCallBack { void certainClick(); }

    public static void setCallback(VideoToastCallback callback) { sVideoToastCallback = callback; }

    public static WDTVideoView.ControlListener getControlListener() { return sControlListener; }

    public static WDTVideoView.PlayListener getPlayListener() { return sPlayListener; }

    public static OnGlobalPlayListener getOnGlobalPlayListener() { return sOnGlobalPlayListener; }

    public static void d(Object o, String msg) { Log.d(TAG, (o == null ? "" : o.getClass().getSimpleName() + ": ") + msg); }

    /**
     * applyDimension yields a float that the cast truncates: at density 2.75, 10dp is 27.5 and
     * becomes 27.
     */
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }

    public static int getScreenHeight(Context context) { return context.getResources().getDisplayMetrics().heightPixels; }

    private static NetworkInfo info(Context context) {
        // Goes through the application context; returns null when the service is missing or no
        // network is active.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * False when no network is active; the two checks below also require the matching transport
     * type.
     */
    public static boolean isConnected(Context context) { NetworkInfo i = info(context); return i != null && i.isConnected(); }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo i = info(context); return i != null && i.isConnected() && i.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo i = info(context); return i != null && i.isConnected() && i.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static String stringForTime(long timeMs) {
        // Zero, negative values and anything of 24 hours or more show 00:00, for example
        // 86,400,000 ms. A value of 3,725,000 ms goes on to formatTime and gives 1:02:05.
        if (timeMs <= 0 || timeMs >= 24L * 60 * 60 * 1000) return "00:00";
        return formatTime(timeMs);
    }

    public static String formatTime(long timeMs) {
        // Milliseconds are truncated to whole seconds and negatives count as zero: 65,500 ms is 65
        // s, so m=1 and s=5.
        long total = Math.max(0, timeMs) / 1000, s = total % 60, m = (total / 60) % 60, h = total / 3600;
        Formatter f = new Formatter(new StringBuilder(), Locale.getDefault());
        // Hours appear only when non-zero, giving 01:05 rather than 0:01:05. Hours are not capped,
        // so 25 hours prints 25:00:00.
        return (h > 0 ? f.format("%d:%02d:%02d", h, m, s) : f.format("%02d:%02d", m, s)).toString();
    }

    /**
     * Unwraps ContextWrapper base contexts one level at a time until an Activity appears; returns
     * null when the chain ends without one.
     */
    public static Activity scanForActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    public static Activity getActivity(Context context) { return scanForActivity(context); }

    /**
     * Requires a context that leads to an Activity. Otherwise scanForActivity gives null and this
     * call throws NullPointerException, as do getDecorView and its users.
     */
    public static Window getWindow(Context context) { return scanForActivity(context).getWindow(); }

    public static ViewGroup getDecorView(Context context) { return (ViewGroup) getWindow(context).getDecorView(); }

    public static void setRequestedOrientation(Context context, int orientation) {
        Activity a = scanForActivity(context);
        if (a != null) a.setRequestedOrientation(orientation);
    }

    private static ActionBar actionBar(Context context) {
        Activity a = scanForActivity(context);
        // Only an AppCompatActivity has a support action bar; any other context yields null, which
        // makes both methods below do nothing.
        return a instanceof AppCompatActivity ? ((AppCompatActivity) a).getSupportActionBar() : null;
    }

    /** Hides the action bar; true when it was showing (so it is shown again later). */
    public static boolean hideSupportActionBar(Context context) {
        ActionBar ab = actionBar(context);
        // Animation is turned off so that the bar disappears at once rather than sliding.
        if (ab != null && ab.isShowing()) { ab.setShowHideAnimationEnabled(false); ab.hide(); return true; }
        return false;
    }

    public static void showSupportActionBar(Context context) {
        ActionBar ab = actionBar(context);
        if (ab != null) { ab.setShowHideAnimationEnabled(false); ab.show(); }
    }

    /** Grows the fullscreen player from the normal player's place on screen. */
    public static void enterFullscreenAnimation(View normal, View fullscreen) {
        int[] loc = new int[2];
        normal.getLocationOnScreen(loc);
        int sw = getScreenWidth(normal.getContext()), sh = getScreenHeight(normal.getContext());
        // A normal view that has not been laid out has no size to scale from, so the fullscreen
        // view just appears without animation.
        if (normal.getWidth() <= 0 || normal.getHeight() <= 0) return;
        // With the pivot at the top-left corner, translation places that corner exactly at the
        // normal view's screen position while scaling.
        fullscreen.setPivotX(0); fullscreen.setPivotY(0);
        AnimatorSet set = new AnimatorSet();
        // Starts at the normal view's place and size relative to the screen and ends at 0,0 at
        // full scale. For example, a 1080x608 player at y=200 on a 1080x2340 screen starts at
        // scaleY of about 0.26 with translationY 200.
        set.playTogether(ObjectAnimator.ofFloat(fullscreen, "translationX", loc[0], 0),
                ObjectAnimator.ofFloat(fullscreen, "translationY", loc[1], 0),
                ObjectAnimator.ofFloat(fullscreen, "scaleX", (float) normal.getWidth() / sw, 1f),
                ObjectAnimator.ofFloat(fullscreen, "scaleY", (float) normal.getHeight() / sh, 1f));
        set.setDuration(300).start();
    }

    /** Shrinks the fullscreen player back to the normal player, then hands playback back and removes it. */
    public static void quitFullscreenAnimation(final WDTVideoView fullscreen, final WDTVideoView normal) {
        int[] loc = new int[2];
        normal.getLocationOnScreen(loc);
        // Clamped to 1 so that a fullscreen view of zero size does not cause a division by zero.
        int sw = Math.max(1, fullscreen.getWidth()), sh = Math.max(1, fullscreen.getHeight());
        fullscreen.setPivotX(0); fullscreen.setPivotY(0);
        AnimatorSet set = new AnimatorSet();
        // Runs the enter animation in reverse, ending over the normal view's screen rectangle,
        // scaled by the normal size over the fullscreen size.
        set.playTogether(ObjectAnimator.ofFloat(fullscreen, "translationX", 0, loc[0]),
                ObjectAnimator.ofFloat(fullscreen, "translationY", 0, loc[1]),
                ObjectAnimator.ofFloat(fullscreen, "scaleX", 1f, (float) normal.getWidth() / sw),
                ObjectAnimator.ofFloat(fullscreen, "scaleY", 1f, (float) normal.getHeight() / sh));
        set.setDuration(300);
        set.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Hand-over and removal wait for the animation to end, so the fullscreen view
                // stays visible while it shrinks.
                fullscreen.switchToOther(normal);
                ViewParent p = fullscreen.getParent();
                if (p instanceof ViewGroup) ((ViewGroup) p).removeView(fullscreen);
                WDTVideoManager m = WDTVideoManager.instance();
                // Bottom controls come back only when the normal player is started or paused.
                if (m.isStart(normal) || m.isPause(normal)) normal.setBottomVisibility(true);
            }
        });
        set.start();
    }

    /**
     * Looks up the fullscreen player by the tag_id_fullscreen id in the decor view; returns null
     * when none exists or the view is of another type.
     */
    private static WDTVideoView findFullscreen(Context context) {
        Activity a = scanForActivity(context);
        if (a == null) return null;
        View v = a.getWindow().getDecorView().findViewById(R.id.tag_id_fullscreen);
        return v instanceof WDTVideoView ? (WDTVideoView) v : null;
    }

    /** Leaves fullscreen if a player is fullscreen; true when the back press was used up. */
    public static boolean backPress(Context context) {
        WDTVideoView full = findFullscreen(context);
        // Both conditions are needed: the view must exist and must still report fullscreen.
        // Otherwise the press is left to the caller.
        if (full != null && full.isFullscreen()) { full.finishFullscreen(); return true; }
        return false;
    }

    public static void pauseVideoPlayer(Context context) {
        WDTVideoManager m = WDTVideoManager.instance();
        IPlayerView v = m.getCurrentVideo();
        // Pauses only when the manager's current player is a video view that has started; an audio
        // player is left alone.
        if (v instanceof WDTVideoView && m.isStart(v)) m.pause(v);
    }

    public static void pauseAudioPlayer(Context context) {
        WDTVideoManager m = WDTVideoManager.instance();
        IPlayerView v = m.getCurrentVideo();
        if (v instanceof WDTAudioView && m.isStart(v)) m.pause(v);
    }

    public static void releaseTextureView(TextureView textureView) {
        if (textureView != null && textureView.getSurfaceTexture() != null) textureView.getSurfaceTexture().release();
    }

    public static RecyclerView getRecyclerView(View view) {
        // Walks up from the view's parent, so the view itself is not checked; returns null when no
        // RecyclerView encloses it.
        ViewParent p = view == null ? null : view.getParent();
        while (p != null && !(p instanceof RecyclerView)) p = p.getParent();
        return (RecyclerView) p;
    }

    private static WDTVideoViewTiny findTiny(ViewGroup decor) {
        // Scans the decor's direct children starting from the last one added, so the topmost tiny
        // window is found first.
        for (int i = decor.getChildCount() - 1; i >= 0; i--)
            if (decor.getChildAt(i) instanceof WDTVideoViewTiny) return (WDTVideoViewTiny) decor.getChildAt(i);
        return null;
    }

    /** Moves a playing card video into a small window at the bottom right of the screen. */
    public static void switchToTinyView(final WDTVideoView card, RecyclerView recyclerView) {
        WDTVideoManager m = WDTVideoManager.instance();
        // Only the manager's current player can go tiny, and only while it is started, paused,
        // preparing or buffering; otherwise nothing happens.
        if (!m.isCurrent(card) || !(m.isStart(card) || m.isPause(card) || m.isPrepare(card) || m.isBuffering(card))) return;
        final ViewGroup decor = getDecorView(card.getContext());
        // At most one tiny window per decor view: a second call while one is showing does nothing.
        if (findTiny(decor) != null) return;
        final WDTVideoViewTiny tiny = new WDTVideoViewTiny(card.getContext());
        int w = dp2px(card.getContext(), 180);
        // 180dp wide with a 16:9 height by integer math, pinned bottom-right. For example, 540 px
        // at density 3 gives a height of 540*9/16 = 303 px.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, w * 9 / 16, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(0, 0, dp2px(card.getContext(), 10), dp2px(card.getContext(), 60));
        decor.addView(tiny, lp);
        // Records the source card so that switchToCardView hands playback back only to its owner.
        tiny.setTag(R.id.tag_normal_player, card);
        tiny.addCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button stops the tiny player's playback and removes it, without
                // returning playback to the card.
                WDTVideoManager.instance().release(tiny);
                decor.removeView(tiny);
            }
        });
        // Playback moves last, once the tiny view is attached to the window.
        card.switchToOther(tiny);
    }

    /** Hands playback from the small window back to the card and removes the window. */
    public static void switchToCardView(WDTVideoView card, RecyclerView recyclerView) {
        ViewGroup decor = getDecorView(card.getContext());
        WDTVideoViewTiny tiny = findTiny(decor);
        // Compares the tag by identity, so only the card that created the window can take it back.
        if (tiny == null || tiny.getTag(R.id.tag_normal_player) != card) return;
        tiny.switchToOther(card);
        decor.removeView(tiny);
    }

    /** Closes the small window, stopping its playback. */
    public static void closeAutoTiny(RecyclerView recyclerView) {
        // Guards against a missing view or Activity, since getDecorView would throw without one.
        if (recyclerView == null || scanForActivity(recyclerView.getContext()) == null) return;
        ViewGroup decor = getDecorView(recyclerView.getContext());
        WDTVideoViewTiny tiny = findTiny(decor);
        if (tiny == null) return;
        WDTVideoManager.instance().release(tiny);
        decor.removeView(tiny);
    }

    private static SharedPreferences prefs(Context context) {
        // Uses the application context so that the same private file is read from any screen.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Both settings default to false until saved; saving uses apply, which writes asynchronously.
     */
    public static boolean getMobileShowDialogStatus(Context context) { return prefs(context).getBoolean("mobile_show_dialog", false); }

    public static void saveMobileShowDialogStatus(Context context, boolean status) { prefs(context).edit().putBoolean("mobile_show_dialog", status).apply(); }

    public static boolean getSmallVideoShowStatus(Context context) { return prefs(context).getBoolean("small_video_show", false); }

    public static void saveSmallVideoShowStatus(Context context, boolean status) { prefs(context).edit().putBoolean("small_video_show", status).apply(); }

    /** Asks before playing over mobile data; the callback runs on confirm. */
    public static void showNotWifiDialog(Context context, String videoSize, final CertainClickCallBack callBack) {
        // An empty size, "0" or the text "null" falls back to the generic message; otherwise the
        // size is formatted into tips_mobile.
        String msg = TextUtils.isEmpty(videoSize) || "0".equals(videoSize) || "null".equals(videoSize)
                ? context.getString(R.string.tips_not_wifi) : context.getString(R.string.tips_mobile, videoSize);
        // Confirm runs the callback, if any, and then dismisses; cancel just dismisses.
        new AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton(R.string.tips_not_wifi_confirm, (d, w) -> { if (callBack != null) callBack.certainClick(); d.dismiss(); })
                .setNegativeButton(R.string.tips_not_wifi_cancel, (d, w) -> d.dismiss()).create().show();
    }
}
