/*
 * Binds one news video item, given either as a NewsListBean article or as a raw JSONObject, into a
 * full-width 16:9 video card. The thumbnail is loaded with Glide and the title goes into the
 * player, and a duration label and a live-status badge are shown or hidden for each item. Tapping
 * the thumbnail forwards to the player's start button, whose listener hands the item to
 * PushLaunchUtils.clickEvent. The view fields are looked up only when the constructor gets
 * isNewHolder true, so bindData needs a holder built that way. mType is rewritten on every bind
 * from video_type.
 */
package main.activitys.newsDetail.adapter.viewholder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.NewsListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.flyco.roundview.RoundTextView;
import com.calnolor.business.R;

import core.util.TimeUtils;
import core.util.glide.GlideOptionsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import utils.PushLaunchUtils;

import ralretec.player.video.WDTVideoViewCard;

public class NewsVideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Durations of -1 or 0 count as having no known length, and both hide the duration label.
     */
    private static final int VIDEO_DEFAULT_ONE = -1;
    private static final int VIDEO_DEFAULT_TWO = 0;
    public TextView videoDurationTv;

    public WDTVideoViewCard mVideoPlayer;

    public RoundTextView status;
    private int mType = 0;

    public RelativeLayout mVideolayout;
    /**
     * The thumb's scale type as inflated from the layout, captured once so a recycled holder can
     * have it put back after a CENTER_INSIDE bind.
     */
    private ImageView.ScaleType mDefaultThumbScaleType;

    public NewsVideoViewHolder(View view, boolean isNewHolder) {
        super(view);
        if (isNewHolder) {
            mVideoPlayer =  view.findViewById(R.id.nice_video_player);
            mDefaultThumbScaleType = mVideoPlayer.getThumb().getScaleType();
            // 16:9 player at full screen width
            ViewGroup.LayoutParams layoutParams = mVideoPlayer.getLayoutParams();
            int clientWidth = view.getResources().getDisplayMetrics().widthPixels;
            layoutParams.width = clientWidth;
            // Height is 9/16 of the width, truncated: a 1080 px wide screen gives 9 * 1080 / 16 =
            // 607.5, so 607 px.
            layoutParams.height = (int) (9f * layoutParams.width / 16f);
            mVideoPlayer.setLayoutParams(layoutParams);
            status =  view.findViewById(R.id.status);
            mVideolayout = view.findViewById(R.id.videolayout);
            videoDurationTv = view.findViewById(R.id.video_duration_tv);
        }
    }

    public void bindData(final NewsListBean.ArticleListEntity video, final Context mContext) {
        String dataObjId = video.dataObjId;
        // An empty video_type means type 0. Any other value must parse as an int, or
        // NumberFormatException leaves bindData before anything is bound.
        if (TextUtils.isEmpty(video.video_type)) {
            mType = 0;
        } else {
            mType = Integer.parseInt(video.video_type);
        }
        // This branch uses CENTER_INSIDE and the small placeholder without a cross-fade; the other
        // gets the thumb's original scale type back, since holders are recycled.
        if (core.util.BooleanUtils.isAmberVideo(dataObjId)) {
            mVideoPlayer.getThumb().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(itemView.getContext())
                    .load(video.imageURL_big)
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small))
                    .into(mVideoPlayer.getThumb());
        } else {
            mVideoPlayer.getThumb().setScaleType(mDefaultThumbScaleType);
            Glide.with(itemView.getContext())
                    .load(video.imageURL_big)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                    .into(mVideoPlayer.getThumb());
        }

        // The first argument is always an empty string. Playback is started not from here but
        // through the start-button listener set below.
        mVideoPlayer.setUp("", video.name);

        // Durations are shown only for items that BooleanUtils reports as living, vod or amber,
        // and all others hide the label. A non-numeric video_duration throws NumberFormatException
        // here, outside the try block below.
        if (core.util.BooleanUtils.isDataObjLiving(dataObjId) || core.util.BooleanUtils.isDataObjVod(dataObjId) || core.util.BooleanUtils.isAmberVideo(dataObjId)) {
            long video_duration = TextUtils.isEmpty(video.video_duration) ? 0 : Long.parseLong(video.video_duration);
            if (video_duration == VIDEO_DEFAULT_ONE || video_duration == VIDEO_DEFAULT_TWO) {
                videoDurationTv.setVisibility(View.GONE);
            } else {
                videoDurationTv.setVisibility(View.VISIBLE);
                videoDurationTv.setText(TimeUtils.formatSecondsTime(video_duration));
            }
        } else {
            videoDurationTv.setVisibility(View.GONE);
        }
        // Any exception thrown in this block goes to the empty handler, so the remaining steps,
        // such as wiring the click listeners, are skipped for that bind.
        try {
            if (mType == 1) {
                status.setVisibility(View.VISIBLE);
                status.setText((CharSequence) video.liveStatus);
            } else {
                status.setVisibility(View.GONE);
            }
            // Listeners are set again on each bind so a recycled holder launches the item now
            // bound, not the one it showed before. The thumb routes through the start button, so
            // both taps end in the same clickEvent call.
            mVideoPlayer.getThumb().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mVideoPlayer.getStartButton().performClick();
                }
            });
            mVideoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PushLaunchUtils.clickEvent(video, mContext, dataObjId);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Follows the same steps as the bean overload, reading fields with optString, which returns an
     * empty string for missing keys, so a missing video_type also means type 0. There is no
     * isAmberVideo case here: the thumb always gets the cross-fade and the large placeholder with
     * no scale-type change, and durations appear only for living or vod items.
     */
    public void bindData(final JSONObject video, final Context mContext) {
        String dataObjId = video.optString("dataObjId");
        if (TextUtils.isEmpty(video.optString("video_type"))){
            mType = 0;
        }else {
            mType = Integer.parseInt(video.optString("video_type"));
        }
        Glide.with(itemView.getContext())
                .load(video.optString("imageURL_big"))
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                .into(mVideoPlayer.getThumb());
        mVideoPlayer.setUp("", video.optString("name"));
        if (core.util.BooleanUtils.isDataObjLiving(dataObjId) || core.util.BooleanUtils.isDataObjVod(dataObjId)) {
            long video_duration = TextUtils.isEmpty(video.optString("video_duration")) ? 0 : Long.parseLong(video.optString("video_duration"));
            if (video_duration == VIDEO_DEFAULT_ONE || video_duration == VIDEO_DEFAULT_TWO){
                videoDurationTv.setVisibility(View.GONE);
            }else {
                videoDurationTv.setVisibility(View.VISIBLE);
                videoDurationTv.setText(TimeUtils.formatSecondsTime(video_duration));
            }
        } else {
            videoDurationTv.setVisibility(View.GONE);
        }
        try {
            if (mType == 1) {
                status.setVisibility(View.VISIBLE);
                status.setText(video.optString("liveStatus"));
            } else {
                status.setVisibility(View.GONE);
            }
            mVideoPlayer.getThumb().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mVideoPlayer.getStartButton().performClick();
                }
            });
            mVideoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PushLaunchUtils.clickEvent(video, mContext, dataObjId);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Reads time as milliseconds since the epoch and formats it as yyyyMMdd in the device's
     * default time zone. Empty or null input gives an empty string, and a non-numeric value throws
     * NumberFormatException.
     */
    public static String times(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            long i = Long.parseLong(time);
            Date d = new Date(i);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(d);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
