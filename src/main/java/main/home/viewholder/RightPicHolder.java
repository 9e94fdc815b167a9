/*
 * Binds a news row with a thumbnail on the right, taken from an InformationModel stored in the
 * row's JSON. It shows the title, the origin and a relative publish time, colours times of 30
 * minutes or less, or "刚刚" (just now), in red, loads the first article image, and sets
 * InformationOnClick as the tap handler.
 */
package main.home.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.util.TimeUtils;
import core.util.Utils;

import java.util.List;

import main.home.bean.InformationModel;
import main.home.onclick.InformationOnClick;

import org.json.JSONObject;

public class RightPicHolder extends RecyclerView.ViewHolder {

    private TextView mTitle;
    private ImageView mImageView;
    private TextView mSource;
    private TextView mTime;
    private ColorStateList mTimeDefaultColors;

    public RightPicHolder(@NonNull View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.item_title);
        mSource = itemView.findViewById(R.id.tv_face_s);
        mTime = itemView.findViewById(R.id.tv_time);
        // Kept so that each bind can reset the time colour; recycled holders would otherwise keep
        // red from an earlier row.
        mTimeDefaultColors = mTime.getTextColors();
        mImageView = itemView.findViewById(R.id.iv_face_img);
    }

    public void bindData(Context mContext, JSONObject data) {
        // The model is a Java object put into the JSONObject; a missing entry leaves item null and
        // binding throws.
        InformationModel item = (InformationModel) data.opt("informationModel");
        //设置内容
        mTitle.setText(Utils.checkValue(item.getTitle()));
        mSource.setText(Utils.checkValue(item.getOrigin()));
        String time;
        // A non-empty custom time is preferred to the display time.
        if (item.getMyTime() != null && !"".equals(item.getMyTime())) {
            time = TimeUtils.formatPublishTime(item.getMyTime());
        } else {
            time = TimeUtils.formatPublishTime(item.getDisplayTime());
        }
        mTime.setText(time);
        // The reset must come before the red checks, so only the current row's time decides the
        // colour.
        mTime.setTextColor(mTimeDefaultColors);
        // "12分钟前" strips to 12, which is at most 30, so it turns red. Leftover text that is not a
        // plain integer makes parseInt throw NumberFormatException.
        if (time.contains("分钟前")) {
            String format = time.replace("分钟前", "");
            int i = Integer.parseInt(format);
            if (i <= 30) {
                mTime.setTextColor(Color.RED);
            }
        } else if (time.contains("刚刚")) {
            mTime.setTextColor(Color.RED);
        }
        List<InformationModel.ArticleImgsBean> articleImgs = item.getArticleImgs();
        // Only the first image is shown; getArticleImgs must be non-null and have at least one
        // entry, or this line throws.
        ImageLoaderManager.getInstance().displayImageForView(mImageView, articleImgs.get(0).getCoverImgUrl(), R.mipmap.news_img_list_loading_small);
        //设置跳转
        itemView.setOnClickListener(new InformationOnClick(mContext, item));
    }
}
