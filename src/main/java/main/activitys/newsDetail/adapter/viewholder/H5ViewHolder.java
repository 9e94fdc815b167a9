/*
 * Binds one image-and-title row from any of three sources: an imported-news child entry, a
 * news-list article, or a raw JSONObject. Each bind loads an image through Glide with a loading
 * placeholder, greys the title when its content id is already read, and sizes it from the stored
 * font-size grade. The dataObjId goes into a field and onto the image view's tag, and the click
 * listener reads it back from the tag. On click the row marks its content id read, greys the title
 * at once, and opens a detail screen. Two sources hand that step to PushLaunchUtils; the article
 * source picks NewsDetailActivity or VideoDetailActivity itself.
 */
package main.activitys.newsDetail.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.ImportNewsBean;
import bean.NewsListBean;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import constant.FontSizeHelper;

import core.util.BooleanUtils;
import core.util.UiUtils;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import main.activitys.newsDetail.NewsDetailActivity;
import main.activitys.videoDetail.VideoDetailActivity;

import org.json.JSONObject;

import utils.PushLaunchUtils;

public class H5ViewHolder extends RecyclerView.ViewHolder {
    private static final int VIDEO_DEFAULT_ONE = -1;
    private static final int VIDEO_DEFAULT_TWO = 0;
    public ImageView newsImage;
    /**
     * Type key of the most recent bind; each bind overwrites it, and each click reloads it from
     * the image view's tag.
     */
    public String dataObjId;
    public TextView tvH5Title;

    public H5ViewHolder(View itemView,boolean isItem) {
        super(itemView);
        newsImage = (ImageView) itemView.findViewById(R.id.iv_h5);
        tvH5Title = (TextView) itemView.findViewById(R.id.tv_h5_title);
    }

    /**
     * A null entry returns before any view is touched, so a recycled holder keeps the previous
     * row's image, text and click listener.
     */
    public void bindData(final ImportNewsBean.ContentListEntity.ChildListEntity articleListEntity, final Context context) {
        if (articleListEntity == null) {
            return;
        }
        Glide.with(context).
                load(articleListEntity.imageURL_big).
                apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small))
                .into(newsImage);
        boolean hasRead = BooleanUtils.isHasRead(articleListEntity.contId);
        UiUtils.setTextAppearance(tvH5Title, hasRead ? R.style.SkinTextView_666666 : R.style.SkinTextView_000000);
        tvH5Title.setText(articleListEntity.name);
        // Applied after setTextAppearance so a configured colour overrides the read or unread
        // style colour; a string Color.parseColor cannot read throws out of this bind.
        String fontColor = FrameWorkPreference.getCustomAppProfile("fontColor");
        if (!TextUtils.isEmpty(fontColor)) {
            tvH5Title.setTextColor(Color.parseColor(fontColor));
        }
        // Grade 2 is used when the user never chose one; a size of 0 from FontSizeHelper keeps the
        // layout's own size, and any other value is set in sp.
        int grade = context.getSharedPreferences("detail_font_size", Context.MODE_PRIVATE).getInt("fontSizeGrade", 2);
        int flag = FontSizeHelper.getFontSizeByGrade(grade);
        if (flag != 0) {
            tvH5Title.setTextSize(flag);
        }
        try {
            dataObjId = articleListEntity.dataObjId;
        } catch (Exception e) {
            dataObjId = "0";
        }
        // The tag carries this bind's id to the click listener, which reads it back rather than
        // trusting the field.
        newsImage.setTag(dataObjId);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataObjId = (String) newsImage.getTag();
                Log.d("log-dataObjId-", dataObjId);
                // Stores the content id under itself as key, and the title is greyed immediately
                // instead of waiting for the next bind.
                FrameWorkPreference.addCustomAppProfile(articleListEntity.contId, articleListEntity.contId);
                UiUtils.setTextAppearance(tvH5Title, R.style.SkinTextView_666666);
                PushLaunchUtils.clickEvent(articleListEntity, context,dataObjId);
            }
        });
    }
    /**
     * Same binding as the child-entry variant, but without the custom font colour and with the
     * screen chosen here rather than in PushLaunchUtils.
     */
    public void bindData(final NewsListBean.ArticleListEntity articleListEntity, final Context context) {
        if (articleListEntity == null) {
            return;
        }
        Glide.with(context).
                load(articleListEntity.imageURL_big).
                apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small))
                .into(newsImage);
        boolean hasRead = BooleanUtils.isHasRead(articleListEntity.contId);
        UiUtils.setTextAppearance(tvH5Title, hasRead ? R.style.SkinTextView_666666 : R.style.SkinTextView_000000);
        tvH5Title.setText(articleListEntity.name);
        int grade = context.getSharedPreferences("detail_font_size", Context.MODE_PRIVATE).getInt("fontSizeGrade", 2);
        int flag = FontSizeHelper.getFontSizeByGrade(grade);
        if (flag != 0) {
            tvH5Title.setTextSize(flag);
        }
        try {
            dataObjId = articleListEntity.dataObjId;
        } catch (Exception e) {
            dataObjId = "0";
        }
        newsImage.setTag(dataObjId);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataObjId = (String) newsImage.getTag();
                Log.d("log-dataObjId-", dataObjId);
                FrameWorkPreference.addCustomAppProfile(articleListEntity.contId, articleListEntity.contId);
                UiUtils.setTextAppearance(tvH5Title, R.style.SkinTextView_666666);
                // Contribution, search-contribution and default ids all open NewsDetailActivity
                // with prdContId, the request URL, the large image and the referer; a VOD id opens
                // VideoDetailActivity with contId and the small image; any other id only marks the
                // row read.
                if (BooleanUtils.isDataObjContribution(dataObjId) || BooleanUtils.isDataObjSearchContribution(dataObjId)) {
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    intent.putExtra("contId", articleListEntity.prdContId);
                    intent.putExtra("url", articleListEntity.requestURL);
                    intent.putExtra("image", articleListEntity.imageURL_big);
                    intent.putExtra("referer", articleListEntity.referer);
                    context.startActivity(intent);
                } else if (BooleanUtils.isDataObjDefault(dataObjId)) {
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    intent.putExtra("contId", articleListEntity.prdContId);
                    intent.putExtra("url", articleListEntity.requestURL);
                    intent.putExtra("image", articleListEntity.imageURL_big);
                    intent.putExtra("referer", articleListEntity.referer);
                    context.startActivity(intent);
                } else if (BooleanUtils.isDataObjVod(dataObjId)) {
                    Intent intent = new Intent(context, VideoDetailActivity.class);
                    intent.putExtra("contId", articleListEntity.contId);
                    intent.putExtra("url", articleListEntity.requestURL);
                    intent.putExtra("image", articleListEntity.imageURL);
                    context.startActivity(intent);
                }
            }
        });
    }
    /**
     * Reads every field with optString, so a missing key gives "" and never throws; unlike the
     * other variants it loads the small image and applies no custom font colour.
     */
    public void bindData(final JSONObject obj, final Context context) {
        if (obj == null) {
            return;
        }
        try {
            // A missing or null dataObjId falls back to "0" through optString's default.
            dataObjId = obj.optString("dataObjId", "0");
        } catch (Exception e) {
            dataObjId = "0";
        }
        newsImage.setTag(dataObjId);
        Glide.with(context).
                load(obj.optString("imageURL_small")).
                apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small))
                .into(newsImage);
        boolean hasRead = BooleanUtils.isHasRead(obj.optString("contId"));
        UiUtils.setTextAppearance(tvH5Title, hasRead ? R.style.SkinTextView_666666 : R.style.SkinTextView_000000);
        tvH5Title.setText(obj.optString("name"));

        int grade = context.getSharedPreferences("detail_font_size", Context.MODE_PRIVATE).getInt("fontSizeGrade", 2);
        int flag = FontSizeHelper.getFontSizeByGrade(grade);
        if (flag != 0) {
            tvH5Title.setTextSize(flag);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FrameWorkPreference.addCustomAppProfile(obj.optString("contId"), obj.optString("contId"));
                UiUtils.setTextAppearance(tvH5Title, R.style.SkinTextView_666666);
                dataObjId = (String) newsImage.getTag();
                Log.d("log-dataObjId-", dataObjId);
                PushLaunchUtils.clickEvent(obj, context,dataObjId);
            }
        });
    }

    /**
     * Converts dp to pixels by scaling with the screen density and rounding, for example 10 dp at
     * density 2.75 gives 27.5, which rounds to 28.
     */
    int dpToPx(int dp, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.density));
    }
}
