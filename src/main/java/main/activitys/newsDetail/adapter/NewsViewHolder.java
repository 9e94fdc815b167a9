/*
 * Fills one news list row from an article, given either as a NewsListBean.ArticleListEntity or as
 * a JSONObject with the same field names. The views are looked up once in the constructor, and the
 * adapter then calls one of the two bindData overloads each time the holder shows a row. Both
 * overloads run the same steps in the same order: source label, read/unread title style, reply
 * count, search highlight, profile colours, saved font size, video badge, image layout for small
 * or big mode, and click handler. Every visibility and layout value is set on each bind, so a
 * recycled row does not keep the previous article's state. A tap marks the title as read and
 * passes the article to PushLaunchUtils.clickEvent.
 */
package main.activitys.newsDetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.NewsListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calnolor.business.R;

import constant.FontSizeHelper;

import core.util.BooleanUtils;
import core.util.TimeUtils;
import core.util.UiUtils;
import core.util.storage.FrameWorkPreference;

import org.json.JSONObject;

import tool.BaseTools;

import utils.PushLaunchUtils;

import widget.HighlightTextView;

public class NewsViewHolder extends RecyclerView.ViewHolder {

    public ImageView newsImage;
    public HighlightTextView newsTitle;
    public TextView author, time, comment;
    public LinearLayout linearLayout;
    public TextView videoDurationTv;
    public ImageView videoIv;
    /**
     * Recomputed from the activity window on every bind; big mode sizes the image from it.
     */
    protected int mScreenWidth;
    private CardView news_image_card;
    /**
     * Set on each bind, copied onto the title's tag, and read back by the click handler; it also
     * decides whether the video badge shows.
     */
    protected String dataObjId;
    /**
     * Both -1 and 0 mean there is no length to show: the duration text is hidden while the play
     * icon stays visible.
     */
    private static final int VIDEO_DEFAULT_ONE = -1;
    private static final int VIDEO_DEFAULT_TWO = 0;

    /**
     * The big flag is not used here; the size mode is applied later by bindData.
     */
    public NewsViewHolder(View itemView, boolean big) {
        super(itemView);
        newsImage = (ImageView) itemView.findViewById(R.id.news_image);
        news_image_card=itemView.findViewById(R.id.news_image_card);
        newsTitle = (HighlightTextView) itemView.findViewById(R.id.news_title);
        author = (TextView) itemView.findViewById(R.id.author);
        time = (TextView) itemView.findViewById(R.id.time);
        comment = (TextView) itemView.findViewById(R.id.comment);
        linearLayout = (LinearLayout) itemView.findViewById(R.id.linearLayout);
        videoDurationTv = (TextView) itemView.findViewById(R.id.video_duration_tv);
        videoIv = (ImageView) itemView.findViewById(R.id.video_iv);
    }

    //绑定数据
    public void bindData(final NewsListBean.ArticleListEntity articleListEntity, Context moContext, String mHighlight, boolean big) {
        // A null entity leaves the row exactly as the previous bind left it. moContext must be an
        // Activity because it is cast to get the window width.
        if (articleListEntity != null) {
            mScreenWidth = BaseTools.getWindowsWidth((Activity) moContext);

            // nodeName wins when it is non-empty; otherwise cpName is shown even if it is empty
            // too.
            if (!TextUtils.isEmpty(articleListEntity.nodeName)) {
                author.setText(articleListEntity.nodeName);
            } else {
                author.setText(articleListEntity.cpName);
            }

            time.setText(articleListEntity.distribute_time);
            comment.setText(articleListEntity.replys);

            try {
                dataObjId = articleListEntity.dataObjId;
            } catch (Exception e) {
                dataObjId = "0";
            }

            // The click handler reads the id from this tag, which always holds the most recent
            // bind's value.
            newsTitle.setTag(dataObjId);
            // The read/unread style is applied before the profile colours below, so a configured
            // fontColor overrides the style's text colour.
            boolean has = BooleanUtils.isHasRead(articleListEntity.name);
            UiUtils.setTextAppearance(newsTitle, has ? R.style.SkinTextView_666666 : R.style.SkinTextView_000000);

            // The reply count is hidden for "0" or a missing value.
            if ("0".equals(articleListEntity.replys) || articleListEntity.replys == null) {
                comment.setVisibility(View.GONE);
            } else {
                comment.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(mHighlight)) {
                newsTitle.setText(articleListEntity.name);
            } else {
                newsTitle.setText(articleListEntity.name);
                // Example: title "City news today" with highlight "news" gives position 5 and
                // length 4; if the title lacks the text, indexOf's -1 is passed on as is.
                int position = articleListEntity.name.indexOf(mHighlight);
                newsTitle.setHighlightPosition(position);
                newsTitle.setHighlightNum(mHighlight.length());
                newsTitle.setHighlightColor(moContext.getResources().getColor(R.color.blue));
            }

            String fontColor = FrameWorkPreference.getCustomAppProfile("fontColor");  //字体颜色
            String pressColor = FrameWorkPreference.getCustomAppProfile("lyColor");  //字体颜色
            // Colours come from the app profile; Color.parseColor accepts forms such as "#RRGGBB"
            // or "#AARRGGBB" and throws IllegalArgumentException for other strings.
            if (!TextUtils.isEmpty(fontColor)) {
                newsTitle.setTextColor(Color.parseColor(fontColor));
            }
            if (!TextUtils.isEmpty(pressColor)) {
                author.setTextColor(Color.parseColor(pressColor));
            }

            String FONTSIZE = "detail_font_size";  //字体大小设置
            SharedPreferences fontSizePreferences;
            fontSizePreferences = moContext.getSharedPreferences(FONTSIZE, Context.MODE_PRIVATE);
            // The grade defaults to 2 when none was saved, and a size of 0 keeps the size from the
            // layout. PicBannerAdapter reads the same preferences file.
            int fontSize = FontSizeHelper.getFontSizeByGrade(fontSizePreferences.getInt("fontSizeGrade", 2));

            if (fontSize != 0) {
                newsTitle.setTextSize(fontSize);
            }

            // The badge shows when any of the three id checks accepts dataObjId; otherwise the
            // play icon and duration are both hidden.
            if (BooleanUtils.isDataObjLiving(dataObjId) || BooleanUtils.isDataObjVod(dataObjId) || BooleanUtils.isAmberVideo(dataObjId)) {
                long duration;
                if (TextUtils.isEmpty(articleListEntity.video_duration)) {
                    duration = 0L;
                } else {
                    // A value that is not numeric makes parseLong throw NumberFormatException out
                    // of bindData.
                    duration = Long.parseLong(articleListEntity.video_duration);
                }
                // Example: an empty video_duration becomes 0 and hides the text, while 125 is
                // shown as TimeUtils.formatSecondsTime(125).
                if (duration == VIDEO_DEFAULT_ONE || duration == VIDEO_DEFAULT_TWO) {
                    videoDurationTv.setVisibility(View.GONE);
                } else {
                    videoDurationTv.setVisibility(View.VISIBLE);
                    videoDurationTv.setText(TimeUtils.formatSecondsTime(duration));
                }
                videoIv.setVisibility(View.VISIBLE);
            } else {
                videoIv.setVisibility(View.GONE);
                videoDurationTv.setVisibility(View.GONE);
            }

            if (!big) {

                Glide.with(moContext).load(articleListEntity.imageURL_small).into(newsImage);

                // displayType "1" means text only: the image and its card are hidden and the text
                // block fills the row with no margins. Otherwise a 135dp left margin leaves room
                // for the thumbnail beside it, plus a 4dp top margin.
                if ("1".equals(articleListEntity.displayType)) {

                    newsImage.setVisibility(View.GONE);
                    news_image_card.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(0, dpToPx(0, moContext), 0, 0);
                    linearLayout.setLayoutParams(layoutParams);

                } else {
                    newsImage.setVisibility(View.VISIBLE);
                    news_image_card.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(dpToPx(135, moContext), dpToPx(4, moContext), 0, 0);
                    linearLayout.setLayoutParams(layoutParams);
                }

            } else {
                // The image is screen-wide with height width / 2.4, truncated; for example 1080 px
                // gives 450 px. Glide's override and the layout params use the same size, so the
                // decoded bitmap matches the view. The text block's layout is not changed in this
                // mode.
                Glide.with(moContext).load(articleListEntity.imageURL_big).apply(new RequestOptions().override(mScreenWidth, (int) (mScreenWidth / 2.4))).into(newsImage);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mScreenWidth, (int) (mScreenWidth / 2.4));
                newsImage.setLayoutParams(layoutParams);
                if ("1".equals(articleListEntity.displayType)) {
                    newsImage.setVisibility(View.GONE);
                    news_image_card.setVisibility(View.GONE);
                } else {
                    newsImage.setVisibility(View.VISIBLE);
                    news_image_card.setVisibility(View.VISIBLE);
                }

            }

            // The listener is replaced on every bind and captures this bind's entity.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataObjId = (String) newsTitle.getTag();
                    Log.d("log-dataObjId-",dataObjId);
                    // The title is saved as both key and value, and the style switches at once, so
                    // the row shows as read without being bound again.
                    FrameWorkPreference.addCustomAppProfile(articleListEntity.name, articleListEntity.name);   //已读未读标记
                    UiUtils.setTextAppearance(newsTitle, R.style.SkinTextView_666666);
                    //点击item跳转页面事件
                    PushLaunchUtils.clickEvent(articleListEntity, moContext, dataObjId);
                }
            });
        }
    }


    //绑定数据
    public void bindData(final JSONObject newsinfo, Context moContext, String mHighlight, boolean big) {
        // Mirrors the entity overload step by step. optString returns "" for a missing key, and
        // dataObjId falls back to "0" when its key is absent.
        if (newsinfo != null) {

            mScreenWidth = BaseTools.getWindowsWidth((Activity) moContext);

            if(!TextUtils.isEmpty(newsinfo.optString("nodeName"))){
                author.setText(newsinfo.optString("nodeName"));
            }else{
                author.setText(newsinfo.optString("cpName"));
            }
            time.setText(newsinfo.optString("distribute_time"));
            comment.setText(newsinfo.optString("replys"));

            try {
                dataObjId = newsinfo.optString("dataObjId", "0");
            } catch (Exception e) {
                dataObjId = "0";
            }

            newsTitle.setTag(dataObjId);
            boolean has = BooleanUtils.isHasRead(newsinfo.optString("name"));
            UiUtils.setTextAppearance(newsTitle, has ? R.style.SkinTextView_666666 : R.style.SkinTextView_000000);

            if (newsinfo.optString("replys").equals("0") || newsinfo.optString("replys") == null) {
                comment.setVisibility(View.GONE);
            } else {
                comment.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(mHighlight)) {
                newsTitle.setText(newsinfo.optString("name"));
            } else {
                newsTitle.setText(newsinfo.optString("name"));
                int position = newsinfo.optString("name").indexOf(mHighlight);
                newsTitle.setHighlightPosition(position);
                newsTitle.setHighlightNum(mHighlight.length());
                newsTitle.setHighlightColor(moContext.getResources().getColor(R.color.blue));
            }

            String fontColor = FrameWorkPreference.getCustomAppProfile("fontColor");  //字体颜色
            String pressColor = FrameWorkPreference.getCustomAppProfile("lyColor");  //字体颜色
            if (!TextUtils.isEmpty(fontColor)) {
                newsTitle.setTextColor(Color.parseColor(fontColor));
            }
            if (!TextUtils.isEmpty(pressColor)) {
                author.setTextColor(Color.parseColor(pressColor));
            }


            String FONTSIZE = "detail_font_size";  //字体大小设置
            SharedPreferences fontSizePreferences;
            fontSizePreferences = moContext.getSharedPreferences(FONTSIZE, Context.MODE_PRIVATE);
            int fontSize = FontSizeHelper.getFontSizeByGrade(fontSizePreferences.getInt("fontSizeGrade", 2));

            if (fontSize != 0) {
                newsTitle.setTextSize(fontSize);
            }

            if (BooleanUtils.isDataObjLiving(dataObjId) || BooleanUtils.isDataObjVod(dataObjId) || BooleanUtils.isAmberVideo(dataObjId)) {
                // optLong parses numeric strings and returns 0 for a missing or unparseable value,
                // so a bad duration hides the text instead of throwing.
                long duration = newsinfo.optLong("video_duration");
                if (duration == VIDEO_DEFAULT_ONE || duration == VIDEO_DEFAULT_TWO) {
                    videoDurationTv.setVisibility(View.GONE);
                } else {
                    videoDurationTv.setVisibility(View.VISIBLE);
                    videoDurationTv.setText(TimeUtils.formatSecondsTime(duration));
                }
                videoIv.setVisibility(View.VISIBLE);
            } else {
                videoIv.setVisibility(View.GONE);
                videoDurationTv.setVisibility(View.GONE);
            }

            // The same small and big layout rules as the entity overload, read from the JSON keys.
            if (!big) {

                Glide.with(moContext).load(newsinfo.optString("imageURL_small")).into(newsImage);

                if (newsinfo.optString("displayType").equals("1")) {

                    newsImage.setVisibility(View.GONE);
                    news_image_card.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(0, dpToPx(0, moContext), 0, 0);
                    linearLayout.setLayoutParams(layoutParams);

                } else {
                    // Like the entity overload, this branch shows both the image and its card, so
                    // a recycled row that hid them shows them again.
                    newsImage.setVisibility(View.VISIBLE);
                    news_image_card.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(dpToPx(135, moContext), dpToPx(4, moContext), 0, 0);
                    linearLayout.setLayoutParams(layoutParams);
                }

            } else {
                Glide.with(moContext).load(newsinfo.optString("imageURL_big")).apply(new RequestOptions().override(mScreenWidth, (int) (mScreenWidth / 2.4))).into(newsImage);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mScreenWidth, (int) (mScreenWidth / 2.4));
                newsImage.setLayoutParams(layoutParams);
                if (newsinfo.optString("displayType").equals("1")) {
                    newsImage.setVisibility(View.GONE);
                    news_image_card.setVisibility(View.GONE);
                } else {
                    newsImage.setVisibility(View.VISIBLE);
                    news_image_card.setVisibility(View.VISIBLE);
                }

            }

            // Hands the JSONObject to PushLaunchUtils.clickEvent instead of an entity.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dataObjId = (String) newsTitle.getTag();
                    Log.d("log-dataObjId-",dataObjId);
                    FrameWorkPreference.addCustomAppProfile(newsinfo.optString("name"), newsinfo.optString("name"));   //已读未读标记
                    UiUtils.setTextAppearance(newsTitle, R.style.SkinTextView_666666);
                    //点击item跳转页面事件
                    PushLaunchUtils.clickEvent(newsinfo, moContext, dataObjId);
                }
            });
        }
    }


    /**
     * Multiplies by the screen density and rounds; at density 2.75, 135dp becomes 371.25, which
     * rounds to 371 px, and 4dp becomes exactly 11 px.
     */
    int dpToPx(int dp, Context moContext) {
        DisplayMetrics displayMetrics = moContext.getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.density));
    }
}
