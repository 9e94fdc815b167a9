package main.mine.points;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Points screen of the old "mine" page (PersonalDelegate), started with the last fetched points
 * total; written from that caller, which only starts it.
 */
public class MyPointsActivity extends Activity {
    public static void start(Context context, String totalIntegral) {
        context.startActivity(new Intent(context, MyPointsActivity.class).putExtra("totalIntegral", totalIntegral));
    }
}
