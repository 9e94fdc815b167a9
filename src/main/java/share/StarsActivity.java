package share;

import android.app.Activity;

/**
 * Rating screen the old question detail opens (AskDetailActivity's "to_stars" row, extra "artId");
 * written from that caller, which only names the class.
 */
public class StarsActivity extends Activity {
}
