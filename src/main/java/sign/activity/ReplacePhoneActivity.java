package sign.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Change-phone-number screen of the old settings pages (SettingActivity, PersonalAccount); written
 * from those callers, which only start it.
 */
public class ReplacePhoneActivity extends Activity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ReplacePhoneActivity.class));
    }
}
