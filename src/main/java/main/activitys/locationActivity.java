package main.activitys;

import android.app.Activity;

/**
 * Location setting screen the old settings page opens (SettingActivity); written from that caller,
 * which only names the class.
 */
public class locationActivity extends Activity {
}
