/*
 * Binds one feed item, given as a JSON object, into a row with a full-width 16:9 thumbnail, a
 * title, a source name and a time. The constructor looks up the views only when its flag is true,
 * and bindData writes to those fields directly, so bindData needs a holder built with init set.
 * bindData loads the image with Glide and picks the title text. It sizes the title from a
 * font-size grade kept in shared preferences. It then sets a click handler on the image frame that
 * records the item name, restyles the title and passes the item to PushLaunchUtils. The two static
 * helpers do not touch holder state.
 */
package main.home.viewholder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calnolor.business.R;

import constant.FontSizeHelper;

import core.util.UiUtils;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import utils.PushLaunchUtils;

public class WordToPicViewHolder extends RecyclerView.ViewHolder {
    private TextView item_title;
    private TextView tv_face_s;
    private TextView tv_time;
    private ImageView iv_face_img;
    private FrameLayout fl_iv_face_img;
    /**
     * Captured once at construction so each bind can reset the title color, undoing the restyle
     * that a click applied to a recycled row.
     */
    private ColorStateList defaultTitleColors;

    private static final int VIDEO_DEFAULT_ONE = -1;
    private static final int VIDEO_DEFAULT_TWO = 0;

    /**
     * Reassigned from the "video_type" field on every bind, falling back to 0 when that field is
     * empty.
     */
    private int mType = VIDEO_DEFAULT_TWO;

    public WordToPicViewHolder(View itemView, boolean init) {
        super(itemView);
        if (init) {
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            defaultTitleColors = item_title.getTextColors();
            tv_face_s = (TextView) itemView.findViewById(R.id.tv_face_s);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_face_img = (ImageView) itemView.findViewById(R.id.iv_face_img);
            fl_iv_face_img = (FrameLayout) itemView.findViewById(R.id.fl_iv_face_img);
            // 改变图片大小并适配
            ViewGroup.LayoutParams params = fl_iv_face_img.getLayoutParams();
            // Width is the full screen width and height is width*9/16, truncated; for example,
            // 1080 px wide gives 607 px high.
            params.width = itemView.getResources().getDisplayMetrics().widthPixels;
            params.height = (int) (params.width * 9.0f / 16.0f);
        }
    }

    public void bindData(final JSONObject video, final Context mContext) {
        Log.e("WordToPicViewHolder==", "bindData");
        final String dataObjId = video.optString("dataObjId");
        if (TextUtils.isEmpty(video.optString("video_type"))) {
            mType = VIDEO_DEFAULT_TWO;
        } else {
            // A non-numeric "video_type" throws NumberFormatException out of bindData.
            mType = Integer.parseInt(video.optString("video_type"));
        }
        //新闻的缩略图
        Glide.with(itemView.getContext()).load(video.optString("imageURL_big"))
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading)).into(iv_face_img);
        //新闻标题
        String shortDesc = video.optString("shortDesc");
        // Prefers the short description, then "name", then an empty string when both are absent.
        if (TextUtils.isEmpty(shortDesc)) {
            item_title.setText(video.optString("name", ""));
        } else {
            item_title.setText(shortDesc);
        }
        item_title.setTextColor(defaultTitleColors);
        //设置新闻标题的字体大小
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("detail_font_size", Context.MODE_PRIVATE);
        // Grade 2 is used when no grade was ever stored; a size of 0 from the helper leaves the
        // layout's text size in place.
        int fontSizeGrade = sharedPreferences.getInt("fontSizeGrade", 2);
        int fontSize = FontSizeHelper.getFontSizeByGrade(fontSizeGrade);
        if (fontSize != 0) {
            item_title.setTextSize(fontSize);
        }

        // Shown verbatim; the times helper below is not applied to it.
        String distributeTime = video.optString("distribute_time", "");
        tv_time.setText(distributeTime);
        String cpName = video.optString("cpName", "");
        tv_face_s.setText(cpName);
        try {
            fl_iv_face_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item name is passed as both arguments.
                    FrameWorkPreference.addCustomAppProfile(video.optString("name", ""),
                            video.optString("name", ""));
                    // Restyles the title at click time; the next bindData resets the title color
                    // to the saved default.
                    UiUtils.setTextAppearance(item_title, R.style.SkinTextView_666666);
                    PushLaunchUtils.clickEvent(video, mContext, dataObjId);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Reads the string as epoch milliseconds and formats it as yyyyMMdd in the default time zone,
     * e.g. "0" gives 19700101 in UTC. Null or empty input returns "", and non-numeric input throws
     * NumberFormatException.
     */
    public static String times(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp))
            return "";
        Long timestamp = Long.parseLong(timeStamp);
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }




    /**
     * Multiplies by screen density and adds 0.5 before truncating, so the result rounds to
     * nearest: 3 dp at density 1.5 is 4.5 + 0.5 = 5 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
