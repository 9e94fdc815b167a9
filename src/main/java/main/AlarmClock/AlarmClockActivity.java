package main.AlarmClock;

import android.app.Activity;

/**
 * Alarm screen the old TV programme page opens (ChinaTvDelegate); written from that caller, which
 * only names the class.
 */
public class AlarmClockActivity extends Activity {
}
