/*
 * A NewsDetailActivity subclass whose start helper puts the id under "key_id" and the int data
 * object id, turned into a string, under "key_data_obj_id".
 */
package main.activitys.newsDetail;

import android.content.Context;
import android.content.Intent;

public class NewsPicsListDetailActivity extends NewsDetailActivity {
    public static void start(Context context, String id, int dataObjId) {
        Intent intent = new Intent(context, NewsPicsListDetailActivity.class);
        intent.putExtra("key_id", id);
        intent.putExtra("key_data_obj_id", String.valueOf(dataObjId));
        context.startActivity(intent);
    }
}
