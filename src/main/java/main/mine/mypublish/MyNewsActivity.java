/*
 * Opens a screen that takes all of its behaviour from PublishDataActivity, started by an explicit
 * intent that carries no extras.
 */
package main.mine.mypublish;

import android.content.Context;
import android.content.Intent;

import main.activitys.myask.PublishDataActivity;

public class MyNewsActivity extends PublishDataActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyNewsActivity.class));
    }
}
