/*
 * Shows one video row. The constructor finds the row's views and sizes the player. bindData runs
 * on every bind: it loads the cover into the player, hands it the video, the share data and the bg
 * view, fills duration, title, author, avatar and time, wires the share button, and starts row 0.
 * A play listener, attached once per holder, shows or hides bg and hides the player's bottom title
 * as playback changes. clickShare opens ShareActivity with the entity's share fields, and the
 * other helpers fetch a comment count, open VideoDetailActivity and convert times and dp values.
 */
package main.videos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.AliVideoInfoBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.TimeUtils;
import core.util.glide.GlideOptionsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import main.activitys.videoDetail.VideoDetailActivity;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import utils.Utility;

import ralretec.player.source.Video;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoView;
import ralretec.player.video.WDTVideoViewCard;
import ralretec.share.ShareActivity;

/**
 * A RecyclerView reuses one holder for many rows, and each bind overwrites these views. Anything a
 * bind sets must therefore be set on every path, as the author text is, or the previous row's
 * value stays visible.
 */
public class NewVideoViewHolder extends RecyclerView.ViewHolder {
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
     * Once the play listener is attached this stays true for the holder's lifetime. Without it,
     * every rebind of a recycled holder would attach another listener, and each event would run
     * once per earlier bind.
     */
    private boolean mPlayListenerAdded;

    @SuppressLint("NewApi")
    public NewVideoViewHolder(Context context, View itemView, boolean isItem) {
        super(itemView);

        // With isItem false no view is looked up, so every view field stays null and bindData
        // would throw NullPointerException.
        if (isItem) {

            // player keeps a 16:9 ratio at full screen width
            mVideoPlayer = itemView.findViewById(R.id.nice_video_player);
            // On a screen 1080 pixels wide the height is 1080 * 9 / 16 = 607.5, which the cast
            // truncates to 607.
            ViewGroup.LayoutParams lp = mVideoPlayer.getLayoutParams();
            lp.width = itemView.getResources().getDisplayMetrics().widthPixels;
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
     * Every call rewires the player for the given entity, so one holder can move between rows.
     * position only decides the autoplay of row 0, and context is only used to size bg.
     */
    public void bindData(final AliVideoInfoBean.VideoListEntity mVideoListEntity, final Context context,
                         int position) {

        Log.e("@@##", "VideoListEntity++++++entity" + mVideoListEntity.toString());
        Video video = new Video();
        video.setImageUrl(mVideoListEntity.coverUrl);
        video.setVideoUrl(mVideoListEntity.playUrl);
        video.setTitle(mVideoListEntity.title);
        mType = VIDEO_DEFAULT_TWO;
        Glide.with(itemView.getContext()).load(video.getImageUrl()).apply(
                GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading,R.mipmap.news_img_list_loading)).into(
                mVideoPlayer.getThumb());

        mVideoPlayer.setUp(video, video.getTitle());
        mVideoPlayer.setAutoTiny(true);

        // These values are saved again on every bind because the holder may have shown another row
        // before. They match what clickShare sends.
        mVideoPlayer.saveShareURL(mVideoListEntity.shareUrl );
        mVideoPlayer.saveShareImageURL(mVideoListEntity.coverUrl );
        mVideoPlayer.saveSharetitle(mVideoListEntity.title);
        String description=mVideoListEntity.description;
        
        mVideoPlayer.saveSharetext(description);
        
        // The listener only uses this holder's views, so it is added once per holder, on the first
        // bind.
        if (!mPlayListenerAdded) {
            mPlayListenerAdded = true;
            mVideoPlayer.addPlayListener(new WDTVideoView.PlayListener() {
                @Override
                public void beforeStart(WDTVideoView mediaPlayer) {
                    Log.e("@@##", "beforeStart==");
                }

                @Override
                public void onPlayNormal(WDTVideoView mediaPlayer) {
                    // bg is first made visible, then hidden again if the player reports that it is
                    // started or paused. bg therefore stays visible only when the player is
                    // neither.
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
                    // The player's bottom title is hidden as soon as playback prepares, and again
                    // on start.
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
        // A null or empty duration counts as 0. Any other value must be a whole decimal number, or
        // parseLong throws NumberFormatException and the rest of the bind is skipped.
        long videoDuration = TextUtils.isEmpty(
                mVideoListEntity.duration) ? 0 : Long.parseLong(mVideoListEntity.duration);

        videoDurationTv.setVisibility(View.VISIBLE);

        videoDurationTv.setText(TimeUtils.formatSecondsTime(videoDuration));

        info.setText(mVideoListEntity.title);

        // The author is shown when set. When author is empty, the text is cleared.
        if (!TextUtils.isEmpty(mVideoListEntity.author)) {
            author.setText(mVideoListEntity.author);
        } else {
            author.setText("");
        }

        // Both listener methods return false, which lets Glide continue with its normal handling.
        // The avatar is set on userImage on success, and on failure the request options decide
        // what is shown.
        Glide.with(itemView.getContext()).load(mVideoListEntity.headPage).listener(
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        return false;
                    }
                }).apply(GlideOptionsUtils.baseOptions(R.mipmap.logo,R.mipmap.logo)).into(userImage);
        // createTime must be non-null and at least ten characters long, or this throws. Only its
        // first ten characters are shown.
        tv_time.setText(mVideoListEntity.createTime.substring(0,10));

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

        // The listener captures this bind's entity and replaces the previous listener, so the
        // button shares the row currently shown.
        share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickShare(mVideoListEntity);
            }
        });
        // 0.5625 is 9/16, the same ratio as the player, so bg is as tall as the player plus 100
        // dp. With a width of 1080 the first term is (int) 607.5 = 607.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bg.getLayoutParams();
        int screenWidth = WDTVideoUtils.getScreenWidth(context);
        params.height = (int) (0.5625f*screenWidth) +
                Utility.dp2px(context, 100);
        bg.setLayoutParams(params);
        // Only the row at position 0 starts playing on bind. Binding it again, for example after
        // scrolling back, calls start again.
        if (position == 0) {
            mVideoPlayer.start();
        }
    }

    /**
     * Requests the comment count for the entity's id. On a response whose code is 0, it shows num
     * in the given TextView and also stores num on the entity.
     */
    private void getCommentNum(final AliVideoInfoBean.VideoListEntity videoListEntity, final TextView mTvAmberTopComment) {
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
                            // optInt gives 0 when code is missing or not a number, so such
                            // responses are handled like code 0. A missing num becomes an empty
                            // string.
                            if (jsonObject.optInt("code") == 0) {
                                mTvAmberTopComment.setText(jsonObject.optString("num")+"");
                                videoListEntity.commentsNum = jsonObject.optString("num");
                            }
                        } catch (Exception e) {
                            // Malformed JSON is printed and otherwise ignored, and the TextView
                            // keeps its old text.
                            e.printStackTrace();
                        }

                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
            }
        }).error(new IError() {
            // An error response only logs its message; nothing on screen changes.
            @Override
            public void onError(int code, String msg) {
                Log.e("@@##", "++++++msg" + msg);
            }
        }).build().get();
    }

    /**
     * Passes the entity's fields to VideoDetailActivity as extras under fixed keys, so the detail
     * screen must read the same keys.
     */
    private void startVideoDetailActivity(Context context, AliVideoInfoBean.VideoListEntity mVideoListEntity) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("videoId", mVideoListEntity.videoId);
        intent.putExtra("url", mVideoListEntity.playUrl);
        intent.putExtra("image", mVideoListEntity.coverUrl);
        intent.putExtra("duration", mVideoListEntity.duration);
        intent.putExtra("title", mVideoListEntity.title);
        intent.putExtra("userName", mVideoListEntity.userName);
        intent.putExtra("userId", mVideoListEntity.userId);
        intent.putExtra("author_pic", mVideoListEntity.headPage);
        intent.putExtra("description", mVideoListEntity.description);
        context.startActivity(intent);
    }

    
    /**
     * Reads time as milliseconds since the epoch and formats it as eight digits (year, month, day)
     * in the device's default time zone. Null or empty input gives an empty string, and a
     * non-numeric value throws NumberFormatException.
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
     * Adds 0.5 before truncating, which rounds positive results to the nearest pixel. For example,
     * 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    
    /**
     * The share link sent here is shareUrl, the same one the player was given in bindData.
     */
    public void clickShare(AliVideoInfoBean.VideoListEntity mVideoListEntity) {
        
        Intent intent = new Intent(itemView.getContext(), ShareActivity.class);
        intent.putExtra("shareURL",  mVideoListEntity.shareUrl);
        intent.putExtra("shareImageURL", mVideoListEntity.coverUrl);
        intent.putExtra("title", mVideoListEntity.title);
        // text carries description, the same value bindData saved with saveSharetext.
        intent.putExtra("text", mVideoListEntity.description);
        itemView.getContext().startActivity(intent);
    }
}
