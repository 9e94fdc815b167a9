/*
 * Binds a picture-gallery news row. The constructor caches the title, source, time and image
 * views. bindData only makes a tap on the image frame open NewsPicsListDetailActivity, and it
 * passes none of the row data to it. The two static helpers, a millisecond-timestamp formatter and
 * a dp-to-pixel converter, use no holder state.
 */
package main.home.viewholder;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolor.business.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import main.activitys.newsDetail.NewsPicsListDetailActivity;

import org.json.JSONObject;

public class NewsAtlasViewHolder extends RecyclerView.ViewHolder{

    private TextView item_title;
    private TextView tv_face_s;
    private TextView tv_time;
    private ImageView iv_face_img;
    private FrameLayout fl_iv_face_img;

    public NewsAtlasViewHolder(View itemView) {
        super(itemView);
        item_title=itemView.findViewById(R.id.item_title);
        tv_face_s=itemView.findViewById(R.id.tv_face_s);
        tv_time=itemView.findViewById(R.id.tv_time);
        iv_face_img=itemView.findViewById(R.id.iv_face_img);
        fl_iv_face_img=itemView.findViewById(R.id.fl_iv_face_img);


    }

    /**
     * Only the click listener is set here; the cached text and image views keep whatever the
     * layout or an earlier bind left in them.
     */
    public void bindData(final Context mContext, JSONObject data) {
        fl_iv_face_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, NewsPicsListDetailActivity.class);

                mContext.startActivity(intent);
            }
        });


    }

    public static String times(String time) {

        // Null or empty input gives an empty string. Any other text must be a decimal millisecond
        // count, or Long.parseLong throws NumberFormatException.
        if(TextUtils.isEmpty(time)){
            return "";
        }

        long timeMillis = Long.parseLong(time);
        Date date = new Date(timeMillis);
        // Uses the device's default time zone, so 0 gives "19700101" only where the zone is UTC.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyyMMdd");
        return simpledateformat.format(date);

    }


    public static int dip2px(Context context, float dpValue) {//代码指定dp尺寸
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
