/*
 * Shows one video row from a content-message entity. The constructor finds the views and sizes the
 * player to 16:9 at full width. bindData takes the cover and stream from the entity's first
 * videoUrls entry, builds a share link with id, dataObjId and app id appended, fills duration,
 * title, origin and time, wires the share button, and starts row 0. A play listener, attached once
 * per holder, shows or hides bg and hides the bottom title as playback changes. clickShare
 * rebuilds the same share link for ShareActivity, and getCommentNum fetches a comment count over
 * RestClient.
 */
package main.videos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.VideoInfoBean;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.TimeUtils;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import utils.Utility;

import ralretec.player.source.Video;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoView;
import ralretec.player.video.WDTVideoViewCard;
import ralretec.share.ShareActivity;

/**
 * A RecyclerView rebinds this holder to different rows, so each bind must overwrite every view it
 * touches, as the origin label does with an empty string.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public WDTVideoViewCard mVideoPlayer;
    public TextView info;
    public TextView author;
    public TextView time;
    public TextView status;
    public TextView comment;
    public TextView fabulous;
    private TextView addOne;
    public TextView videoDurationTv;
    private TextView commentsNum;
    private Animation animation;

    private CircleImageView userImage;
    
    private RelativeLayout rl_author;
    private RelativeLayout bg;
    private ImageView share_iv;


    //for video mVideoPlayer
    private static final int VIDEO_DEFAULT_ONE = -1;
    private static final int VIDEO_DEFAULT_TWO = 0;
    private int mType = 0;
    private TextView tv_time;
    /**
     * Without this flag, every rebind of a recycled holder would stack one more listener, and each
     * playback event would run several times.
     */
    private boolean mPlayListenerAdded = false;

    @SuppressLint("NewApi")
    public VideoViewHolder(Context context, View itemView, boolean isItem) {
        super(itemView);

        // When isItem is false, all view fields stay null and bindData would throw
        // NullPointerException.
        if (isItem) {

            // player keeps a 16:9 ratio at full screen width
            mVideoPlayer = itemView.findViewById(R.id.nice_video_player);
            ViewGroup.LayoutParams lp = mVideoPlayer.getLayoutParams();
            lp.width = itemView.getResources().getDisplayMetrics().widthPixels;
            // For example, a width of 1080 pixels gives (int) 607.5 = 607.
            lp.height = (int) ((lp.width * 9f) / 16f);
            mVideoPlayer.setLayoutParams(lp);


            info = itemView.findViewById(R.id.shortDesc);
            author = itemView.findViewById(R.id.author_name);
            videoDurationTv =  itemView.findViewById(R.id.duration);
            commentsNum= itemView.findViewById(R.id.commentsNum);

            rl_author = itemView.findViewById(R.id.rl_author);
            bg = itemView.findViewById(R.id.bg);
            userImage = (CircleImageView) itemView.findViewById(R.id.id_img_user_avatar);
            share_iv = itemView.findViewById(R.id.share_iv);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }

    /**
     * Each call fully rewires the player for the given entity. position only controls the autoplay
     * of row 0, and context is only used for bg's height.
     */
    public void bindData(final VideoInfoBean.RowsBean.ContentMessageVOListBean mVideoListEntity, final Context context,
                         int position) {

        Log.e("@@##", "VideoListEntity++++++entity" + mVideoListEntity.toString());
        Video video = new Video();
        // videoUrls must hold at least one entry, or get(0) throws IndexOutOfBoundsException. Only
        // the first entry's image and stream are used, and the same image becomes the share image.
        video.setImageUrl(mVideoListEntity.videoUrls.get(0).videoPageUrl);
        video.setVideoUrl(mVideoListEntity.videoUrls.get(0).videoUrl);
        video.setTitle(mVideoListEntity.title);
        mType = VIDEO_DEFAULT_TWO;
        Glide.with(itemView.getContext()).load(video.getImageUrl()).apply(
                GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading,R.mipmap.news_img_list_loading)).into(
                mVideoPlayer.getThumb());

        mVideoPlayer.setUp(video, video.getTitle());
        mVideoPlayer.setAutoTiny(true);

        // With shareUrl S, id 7, dataObjId 9 and app id A, the link is S?id=7&dataObjId=9&appId=A.
        // A null part is written as the text null by string concatenation.
        mVideoPlayer.saveShareURL(mVideoListEntity.shareUrl + "?id=" + mVideoListEntity.id
                        + "&dataObjId=" + mVideoListEntity.dataObjId + "&appId="
                        + FrameWorkPreference.getAppId("mpp_appid") );
        mVideoPlayer.saveShareImageURL(mVideoListEntity.videoUrls.get(0).videoPageUrl );
        mVideoPlayer.saveSharetitle(mVideoListEntity.title);
        String shortDesc=mVideoListEntity.shortDesc;
        
        mVideoPlayer.saveSharetext(shortDesc);
        
        // The listener only uses holder fields, so it is added once per holder.
        if (!mPlayListenerAdded) {
            mPlayListenerAdded = true;
            mVideoPlayer.addPlayListener(new WDTVideoView.PlayListener() {
                @Override
                public void beforeStart(WDTVideoView mediaPlayer) {
                    Log.e("@@##", "beforeStart==");
                }

                @Override
                public void onPlayNormal(WDTVideoView mediaPlayer) {
                    // bg is shown, then hidden again if the player is started or paused. It ends
                    // up visible only when the player is neither.
                    bg.setVisibility(View.VISIBLE);
                    Log.e("@@##", "onPlayNormal==");
                    if( !mVideoPlayer.isStart() && !mVideoPlayer.isPause()) {
                        bg.setVisibility(View.VISIBLE);
                    }else{
                        bg.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPlayPrepare(WDTVideoView mediaPlayer) {
                    // The bottom title is hidden when playback prepares and again on start.
                    mVideoPlayer.findViewById(R.id.wdt_bottom_video_title_tv).setVisibility(View.GONE);
                    Log.e("@@##", "onPlayPrepare==");
                }

                @Override
                public void onPlayStart(WDTVideoView mediaPlayer) {
                    bg.setVisibility(View.GONE);
                    mVideoPlayer.findViewById(R.id.wdt_bottom_video_title_tv).setVisibility(View.GONE);
                    Log.e("@@##", "onPlayStart==");
                }

                @Override
                public void onPlayPause(WDTVideoView mediaPlayer) {
                    Log.e("@@##", "onPlayPause==");
                }

                @Override
                public void onPlayBuffering(WDTVideoView mediaPlayer) {
                    Log.e("@@##", "onPlayBuffering==");
                }

                @Override
                public void onPlayError(WDTVideoView mediaPlayer) {
                    Log.e("@@##", "onPlayError==");
                }

                @Override
                public void onPlayCompleted(WDTVideoView mediaPlayer) {
                    Log.e("@@##", "onPlayCompleted==");
                }
            });
        }
        mVideoPlayer.setbg(bg);
        // duration may come with a fractional part; keep whole seconds only
         String videoSum=mVideoListEntity.videoDuration;
         // For example, "125.6" becomes "125", and a value without a dot is kept as is.
         if (videoSum!=null && videoSum.contains(".")){
             videoSum=videoSum.substring(0,videoSum.indexOf("."));
         }
        // The emptiness check uses the raw field, so null or empty gives 0 without reaching
        // parseLong. Otherwise the truncated text must be a whole decimal number, or
        // NumberFormatException ends the bind.
        long videoDuration = TextUtils.isEmpty(
                mVideoListEntity.videoDuration) ? 0 : Long.parseLong(videoSum);

        videoDurationTv.setVisibility(View.VISIBLE);

        videoDurationTv.setText(TimeUtils.formatSecondsTime(videoDuration));

        info.setText(mVideoListEntity.title);

        // Only origin is displayed. An empty origin clears the label.
        if (!TextUtils.isEmpty(mVideoListEntity.origin)) {
            author.setText(mVideoListEntity.origin);
        } else {
            author.setText("");
        }

        // displayTime must be non-null and at least ten characters long, or substring throws. Only
        // the first ten characters are shown.
        tv_time.setText(mVideoListEntity.displayTime.substring(0,10));

        try {
            mVideoPlayer.getThumb().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            rl_author.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }catch (Exception e) {

            }

        // Each bind replaces the listener, so the button shares the entity bound last.
        share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickShare(mVideoListEntity);
            }
        });
        // 0.5625 equals 9/16, so bg matches the player's height plus 100 dp. With a width of 1080
        // the first term is 607.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bg.getLayoutParams();
        int screenWidth = WDTVideoUtils.getScreenWidth(context);
        params.height = (int) (0.5625f*screenWidth) +
                Utility.dp2px(context, 100);
        bg.setLayoutParams(params);
        // Row 0 starts playing on each bind, including when it is rebound after scrolling back.
        if (position == 0) {
            mVideoPlayer.start();
        }
    }

    /**
     * On a response with code 0 (also the case when code is missing, through optInt), only the
     * TextView gets num; the entity's fields are left unchanged.
     */
    private void getCommentNum(final VideoInfoBean.RowsBean.ContentMessageVOListBean videoListEntity, final TextView mTvAmberTopComment) {
        String urlBuilder = "/app/appUserComment/video/getNum/" + videoListEntity.id;
        Log.e("@@##", "++++++url" + urlBuilder);
        RestClient.builder()
                .url(urlBuilder)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            Log.e("@@##", "++++++appUserCommentGetNum==" + response);
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 0) {
                                mTvAmberTopComment.setText(jsonObject.optString("num")+"");
                            }
                        } catch (Exception e) {
                            // Unparseable JSON is printed and the TextView keeps its previous
                            // text.
                            e.printStackTrace();
                        }

                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
            }
        }).error(new IError() {
            // An error response is only logged.
            @Override
            public void onError(int code, String msg) {
                Log.e("@@##", "++++++msg" + msg);
            }
        }).build().get();
    }

    private void startVideoDetailActivity(Context context, VideoInfoBean.RowsBean.ContentMessageVOListBean mVideoListEntity) {
    }

    
    /**
     * Parses milliseconds since the epoch and formats them as year, month and day digits in the
     * default time zone. Null or empty input returns "", and non-numeric input throws
     * NumberFormatException.
     */
    public static String times(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long mTime = Long.parseLong(time);
        Date date = new Date(mTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    /**
     * The + 0.5f rounds positive values to the nearest pixel; for example, 10 dp at density 2.75
     * gives 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    
    /**
     * Rebuilds the share link exactly as bindData saved it on the player, and reads the image from
     * the first videoUrls entry, so that list must still be non-empty when the button is tapped.
     */
    public void clickShare(VideoInfoBean.RowsBean.ContentMessageVOListBean mVideoListEntity) {
        
        Intent intent = new Intent(itemView.getContext(), ShareActivity.class);
        intent.putExtra("shareURL",  mVideoListEntity.shareUrl + "?id=" + mVideoListEntity.id
                + "&dataObjId=" + mVideoListEntity.dataObjId + "&appId="
                + FrameWorkPreference.getAppId("mpp_appid"));
        intent.putExtra("shareImageURL", mVideoListEntity.videoUrls.get(0).videoPageUrl);
        intent.putExtra("title", mVideoListEntity.title);
        intent.putExtra("text", mVideoListEntity.shortDesc);
        itemView.getContext().startActivity(intent);
    }
}
