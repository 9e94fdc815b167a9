// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): the activity's window brightness in percent.
package com.aliyun.vodplayerview.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;

public final class BrightnessDialog {
    private BrightnessDialog() {}

    public static int getActivityBrightness(Activity activity) {
        float b = activity.getWindow().getAttributes().screenBrightness;
        if (b >= 0) return (int) (b * 100);
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 127) * 100 / 255;
    }
}
