/*
 * Builds and posts an ongoing audio notification from a custom layout with a title, a start/pause
 * button and a close button, and passes button taps to an AudioNotificationListener.
 * initAudioNotification creates the views and PendingIntents. It chooses light or dark colors by
 * reading the title's text color from the notification layout, then registers a receiver on the
 * held Context for the two button actions. updatePauseState builds the notification again if it is
 * gone, swaps the button icon and posts it. cancelAudioNotification removes it, drops the views
 * and unregisters the receiver, so the next updatePauseState starts over.
 */
package ralretec.player.audio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import androidx.annotation.ColorRes;
import androidx.core.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.mlibrary.R;

import ralretec.player.util.WDTVideoUtils;

public class WDTAudioNotification {
    /**
     * notify and cancel share this id, so cancelAudioNotification removes exactly the notification
     * that updatePauseState posts.
     */
    private static final int NOTIFICATION_ID = 1577;
    private Context mContext;
    private NotificationManager mNotificationManager;
    private RemoteViews mRemoteViews;
    private String mTitle;
    private Notification mNotification;
    /**
     * isBroadcastRegistered prevents mBroadcastReceiver from being registered twice, or
     * unregistered when it is not registered; isDarkNotification is set at init and chooses the
     * icon set in updatePauseState.
     */
    private boolean isBroadcastRegistered, isDarkNotification;
    private AudioNotificationListener mAudioNotificationListener; // 音频播放通知栏回调

    /**
     * The button PendingIntents and the receiver's IntentFilter both use these action strings; if
     * the two sides stop matching, taps no longer arrive.
     */
    private static final String ACTION_CLICK_START = "PP_ACTION_CLICK_START"; // 点击通知栏控制开始按钮
    private static final String ACTION_CLICK_CLOSE = "PP_ACTION_CLICK_CLOSE"; // 点击通知栏控制关闭按钮

    public WDTAudioNotification(Context context, String title) {
        this.mContext = context;
        this.mTitle = title;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void initAudioNotification() {
        mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.wdt_layout_audio_notification);
        mRemoteViews.setTextViewText(R.id.wdt_audio_notification_title, mTitle);
        // 点击通知栏时打开当前Activity
        Intent clickIntent = new Intent(Intent.ACTION_MAIN);
        clickIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The Activity resolved by WDTVideoUtils.getActivity supplies the explicit target class,
        // so tapping the notification body opens that Activity class.
        clickIntent.setComponent(new ComponentName(mContext, WDTVideoUtils.getActivity(mContext).getClass()));
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent clickPendingIntent = PendingIntent.getActivity(mContext, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.wdt_audio_notification, clickPendingIntent);
        // 点击开始按钮
        Intent startIntent = new Intent(ACTION_CLICK_START);
        // Both broadcasts use request code 0, but their actions differ, so they remain separate
        // PendingIntents; FLAG_UPDATE_CURRENT refreshes an existing one instead of making another.
        PendingIntent startPendingIntent = PendingIntent.getBroadcast(mContext, 0, startIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.wdt_audio_notification_start, startPendingIntent);
        // 点击关闭按钮
        Intent closeIntent = new Intent(ACTION_CLICK_CLOSE);
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(mContext, 0, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.wdt_audio_notification_close, closePendingIntent);
        // 创建通知
        mNotification = new NotificationCompat.Builder(mContext)
                .setCustomContentView(mRemoteViews)
                .setCustomBigContentView(mRemoteViews)
                .setSmallIcon(R.drawable.wdt_ic_logo_small)
                .setDefaults(0)
                .build();

        // Assigning flags replaces whatever the builder set with FLAG_ONGOING_EVENT alone, so the
        // user cannot swipe the notification away and it goes through cancelAudioNotification.
        mNotification.flags = Notification.FLAG_ONGOING_EVENT;
        mNotification.contentIntent = clickPendingIntent;
        isDarkNotification = isDarkNotificationTheme(mNotification, mContext);// 判断是否为深色主题[DarkTheme]
        // A dark theme gets a white title and the plain start icon; otherwise the title is dark
        // grey and the icon is the _dark variant.
        int titleColorId = isDarkNotification ? R.color.wdt_FFFFFFFF : R.color.wdt_FF333333;
        int imageResourceId = isDarkNotification ? R.drawable.wdt_audio_notification_start : R.drawable.wdt_audio_notification_start_dark;
        mRemoteViews.setTextColor(R.id.wdt_audio_notification_title, getColor(titleColorId));
        mRemoteViews.setImageViewResource(R.id.wdt_audio_notification_start, imageResourceId);
        registerBroadcastReceiver(); // 注册广播接收通知栏按钮点击
    }

    /**
     * 取消通知栏
     */
    public void cancelAudioNotification() {
        // Cancels first so the posted entry disappears; the nulled fields make the next
        // updatePauseState call initAudioNotification, which also registers the receiver again.
        mNotificationManager.cancel(NOTIFICATION_ID);
        mNotification = null;
        mRemoteViews = null;
        unRegisterBroadcastReceiver();
    }

    /**
     * 注册广播
     */
    private void registerBroadcastReceiver() {
        // Unregistering first keeps a single registration when initAudioNotification runs more
        // than once.
        if (isBroadcastRegistered) {
            unRegisterBroadcastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CLICK_START);
        intentFilter.addAction(ACTION_CLICK_CLOSE);
        mContext.registerReceiver(mBroadcastReceiver, intentFilter);
        isBroadcastRegistered = true;
    }

    /**
     * 注销广播
     */
    private void unRegisterBroadcastReceiver() {
        if (isBroadcastRegistered) {
            // The flag is cleared before the call, so it reads false even if unregisterReceiver
            // throws.
            isBroadcastRegistered = false;
            mContext.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * 更新播放状态
     *
     * @param pauseState 暂停状态
     */
    public void updatePauseState(boolean pauseState) {
        // Builds the notification on demand, for example after cancelAudioNotification has cleared
        // both fields.
        if (mRemoteViews == null || mNotification == null) {
            initAudioNotification();
        }
        int imageResId;
        // pauseState true shows the start icon and false shows the pause icon, each taken from the
        // set that matches the theme found at init.
        if (isDarkNotification) {
            imageResId = pauseState ? R.drawable.wdt_audio_notification_start : R.drawable.wdt_audio_notification_pause;
        } else {
            imageResId = pauseState ? R.drawable.wdt_audio_notification_start_dark : R.drawable.wdt_audio_notification_pause_dark;
        }
        mRemoteViews.setImageViewResource(R.id.wdt_audio_notification_start, imageResId);
        // Posting again under the same id replaces the existing entry instead of adding a second
        // one.
        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
    }

    public void setAudioNotificationListener(AudioNotificationListener audioNotificationListener) {
        mAudioNotificationListener = audioNotificationListener;
    }

    // 广播接收者
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action, any other action, or a tap with no listener set does nothing.
            if (intent.getAction() != null) {
                String intentAction = intent.getAction();
                switch (intentAction) {
                    case ACTION_CLICK_START: // 点击通知栏控制开始按钮
                        if (mAudioNotificationListener != null) {
                            mAudioNotificationListener.onNotificationClickStart();
                        }
                        break;
                    case ACTION_CLICK_CLOSE: // 点击通知栏控制关闭按钮
                        if (mAudioNotificationListener != null) {
                            mAudioNotificationListener.onNotificationClose();
                        }
                        break;
                }
            }
        }
    };

    /**
     * 是否是深色主题
     */
    public boolean isDarkNotificationTheme(Notification notification, Context context) {
        // The theme counts as dark when the title color is far from black; a white title is
        // sqrt(3·255²) ≈ 441.7 from black, which is not below 180, so the result is true.
        return !isSimilarColor(Color.BLACK, getNotificationColor(notification, context));
    }

    public static int getNotificationColor(Notification notification, Context context) {
        // Inflates the contentView layout from its id and reads the color the title TextView gets
        // from that layout and theme, not one applied through RemoteViews.setTextColor; the layout
        // must contain that TextView id or the lookup fails.
        int layoutId = notification.contentView.getLayoutId();
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        TextView textView = ((TextView) viewGroup.findViewById(R.id.wdt_audio_notification_title));
        return textView.getCurrentTextColor();
    }

    /**
     * 通知栏颜色比较
     */
    private boolean isSimilarColor(int color1, int color2) {

        // 如果该值不小于180表示不同颜色
        int diffValue = 180;
        // ORing in an opaque alpha changes only the alpha byte, so the red, green and blue
        // channels compared below are the colors' own.
        int baseColor = 0xFF000000;

        int baseRed = Color.red(baseColor | color1) - Color.red(baseColor | color2);
        int baseGreen = Color.green(baseColor | color1) - Color.green(baseColor | color2);
        int baseBlue = Color.blue(baseColor | color1) - Color.blue(baseColor | color2);

        // Euclidean distance in RGB; black against 0xFF333333 gives sqrt(3·51²) ≈ 88.3, which is
        // below 180, so the two colors count as similar.
        double value = Math.sqrt(baseRed * baseRed + baseGreen * baseGreen + baseBlue * baseBlue);

        return value < diffValue;
    }

    private int getColor(@ColorRes int colorId) {
        return mContext.getResources().getColor(colorId);
    }

    /**
     * AudioNotificationListener
     */
    interface AudioNotificationListener {
        /**
         * 处理播放点击开始
         */
        void onNotificationClickStart();

        /**
         * 处理关闭通知栏
         */
        void onNotificationClose();
    }
}
