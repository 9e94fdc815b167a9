/*
 * Binds one news JSON object into a list row with a cover image, title, time and source, and makes
 * the row open the item on tap. The title's text size follows a grade stored in shared
 * preferences. The title colour is reset on each bind because a tap restyles it.
 */
package main.home.viewholder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calnolor.business.R;

import constant.FontSizeHelper;

import core.util.UiUtils;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import org.json.JSONObject;

import utils.PushLaunchUtils;

public class HorizontalViewHolder extends RecyclerView.ViewHolder {
    private RelativeLayout rl_commentNews;
    private ImageView iv_face_img;
    private TextView item_title;
    private TextView tv_time;
    private TextView tv_face_s;
    /**
     * Captured at construction from the layout's title colours, so each bind can undo the style a
     * tap applies to a recycled row.
     */
    private final ColorStateList defaultTitleColors;
    public  HorizontalViewHolder(@NonNull View itemView) {
        super(itemView);
        rl_commentNews = itemView.findViewById(R.id.rl_commentNews);
        iv_face_img = itemView.findViewById(R.id.iv_face_img);
        item_title = itemView.findViewById(R.id.item_title);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_face_s = itemView.findViewById(R.id.tv_face_s);
        defaultTitleColors = item_title.getTextColors();
    }

    /**
     * Requires a non-null newsObj. Missing keys fall back to empty strings for name, time and
     * source, and the loading image serves as both placeholder and error image for the cover.
     */
    public void bindData(final JSONObject newsObj,final Context context, final boolean isLiveNews) {
        Log.e("HorizontalViewHolder==","bindData!!");
        final String dataObjId = newsObj.optString("dataObjId");
        Glide.with(itemView.getContext()).load(newsObj.optString("imageURL_big"))
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                .into(iv_face_img);
        // Uses shortDesc when it is non-empty, otherwise name.
        String shortDesc = newsObj.optString("shortDesc");
        if (TextUtils.isEmpty(shortDesc)) {
            item_title.setText(newsObj.optString("name", ""));
        } else {
            item_title.setText(shortDesc);
        }
        item_title.setTextColor(defaultTitleColors);
        SharedPreferences sharedPref = context.getSharedPreferences("detail_font_size", Context.MODE_PRIVATE);
        // The grade defaults to 2 when nothing is stored. A mapped size of 0 keeps the layout's
        // text size; any other value is applied in sp.
        int fontSizeGrade = sharedPref.getInt("fontSizeGrade", 2);
        int fontSizeByGrade = FontSizeHelper.getFontSizeByGrade(fontSizeGrade);
        if (fontSizeByGrade != 0) {
            item_title.setTextSize(fontSizeByGrade);
        }

        String distribute_time = newsObj.optString("distribute_time", "");
        tv_time.setText(distribute_time);
        String cpName = newsObj.optString("cpName", "");
        tv_face_s.setText(cpName);
        rl_commentNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // On tap the name is recorded in the app profile preferences, the title switches
                // to the SkinTextView_666666 style, and the push launch helper opens the item
                // using the dataObjId read at bind time.
                FrameWorkPreference.addCustomAppProfile(newsObj.optString("name", ""), newsObj.optString("name", ""));
                UiUtils.setTextAppearance(item_title, R.style.SkinTextView_666666);
                PushLaunchUtils.clickEvent(newsObj, context, dataObjId);
            }
        });
    }
}
