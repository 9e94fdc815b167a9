/*
 * Shows a vertical feed of short videos, one full-width page per entry in a shared list of video
 * entities, and wires each page's buttons to server calls and to a caller-supplied callback.
 * Binding sizes the cover, loads the cover and avatar images, sets the player's path and duration,
 * fills the counters, and fetches the comment count. Follow, like and share clicks post to the
 * server through RestClient and then update both the views and the same entity objects in the
 * list, so later binds show the changed values. Comment, share, gift, like and take-photo actions
 * are also reported to the ClickCallBack with an integer action code.
 */
package main.likeshoot.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import bean.AliVideoInfoBean;

import chama.TvStationInsertCode;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.ToastCustomUtils;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import java.util.List;

import main.activitys.amber.view.DYVideoLoadingView;
import main.activitys.newsDetail.NewsDetailActivity;
import main.likeshoot.PersonShortVideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;
import sign.user.UserManager;

import ralretec.ijkplayer.widget.media.IjkVideoView;
import ralretec.player.util.WDTVideoUtils;

/**
 * @description 阿里播放适配器
 */


public class AliRecommendAdapter extends BaseRecyclerAdapter<AliRecommendAdapter.ViewHolder> {
    /**
     * Shared with the caller and read by position on every bind and click; entities are mutated in
     * place (like state, like count, forward count, comment count).
     */
    private List<AliVideoInfoBean.VideoListEntity> mVideoList;
    private Context mContext;
    private ClickCallBack mClickCallBack;
    /**
     * Set only by the five-argument constructor; defaults to false.
     */
    private boolean isDetail = false;

    /**
     * The video info bean argument is accepted but not stored; only the list, context and callback
     * are kept.
     */
    public AliRecommendAdapter(AliVideoInfoBean videoInfoBean, Context context, ClickCallBack clickCallBack, List<AliVideoInfoBean.VideoListEntity> videoList) {
        this.mVideoList = videoList;
        this.mContext = context;
        this.mClickCallBack = clickCallBack;
    }
    public AliRecommendAdapter(AliVideoInfoBean videoInfoBean, Context context, ClickCallBack clickCallBack, List<AliVideoInfoBean.VideoListEntity> videoList,boolean isDetail) {
        this.mVideoList = videoList;
        this.mContext = context;
        this.mClickCallBack = clickCallBack;
        this.isDetail=isDetail;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType,boolean isItem) {
        return null;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return null;
    }

    /**
     * Inflates the full-page item layout used by every row of this adapter.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        // The cover is sized to the screen width with a 9:16 portrait height, e.g. a
        // 1080-pixel-wide screen gives 1080 × 16 / 9 = 1920.
        ViewGroup.LayoutParams layoutParams = holder.videoView.getLayoutParams();
        layoutParams.width = WDTVideoUtils.getScreenWidth(mContext);
        layoutParams.height = (int) (layoutParams.width * 16f / 9f);
        holder.imgThumb.setLayoutParams(layoutParams);
        // Caches both the original and the transformed cover on disk so scrolling back to a page
        // reuses it.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loads into a plain target instead of the view; the tag keeps a late bitmap from an
        // earlier position off a recycled holder.
        final AliVideoInfoBean.VideoListEntity coverItem = mVideoList.get(position);
        holder.imgThumb.setTag(coverItem);
        Glide.with(mContext).asBitmap().load(mVideoList.get(position).coverUrl).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (holder.imgThumb.getTag() == coverItem) {
                    holder.imgThumb.setImageBitmap(resource);
                }
            }
        });

        // An empty or null avatar URL shows the default head image directly; otherwise Glide uses
        // the same image as placeholder and error fallback.
        if (TextUtils.isEmpty(mVideoList.get(position).headPage)) {
            holder.ivAmberVideoLogo.setImageResource(R.mipmap.mine_icon_headimg);
        } else {
            Glide.with(mContext)
                    .load(mVideoList.get(position).headPage)
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg))
                    .into(holder.ivAmberVideoLogo);
        }

        String playUrl = mVideoList.get(position).playUrl;
        holder.videoView.setVideoPath(playUrl);
        // A null or non-numeric duration throws and is swallowed, so the player keeps whatever
        // duration it had.
        try {
            long videoDuration = Long.parseLong(mVideoList.get(position).duration);
            holder.videoView.setVideoDuration(videoDuration);
        } catch (Exception e) {

        }

        // likedNums is shown as stored; addZan later parses this text back to adjust it.
        holder.tvAmberVideoDetailPraiseCount.setText(mVideoList.get(position).likedNums);
        holder.tvAmberSign.setText(mVideoList.get(position).title);
        // Starts a network request on every bind; the count view is filled in asynchronously when
        // the reply arrives.
        getCommentNum(mVideoList.get(position), holder.tvAmberComment);
        holder.tvAmberShare.setText("" + mVideoList.get(position).forwardNums);
        holder.tvAmberName.setText("@" + mVideoList.get(position).userName);
        // Only "0" and "1" change the button; any other value leaves its current liked state.
        setZanState(mVideoList.get(position).isLiked, holder.tvAmberVideoDetailPraise);

        // care() swaps the follow icon and shrinks and fades it out; cancelling the animation and
        // restoring alpha, scale and the layout's original drawable stops a recycled holder from
        // showing that finished state for another video.
        holder.ivAmberAddIcon.animate().cancel();
        holder.ivAmberAddIcon.setAlpha(1f);
        holder.ivAmberAddIcon.setScaleX(1f);
        holder.ivAmberAddIcon.setScaleY(1f);
        holder.ivAmberAddIcon.setImageDrawable(holder.addIconDrawable);

        holder.ivAmberAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option 1 selects the follow (add) endpoint and toType "1" is sent as given, with
                // the video owner's user id as the target.
                care(mContext, holder.ivAmberAddIcon, 1, "1", mVideoList.get(position), mVideoList.get(position).userId);
                TvStationInsertCode.getInstance().insertCode("SJ_ORDERCLIC", "P_WIP", mVideoList.get(position).userId, mVideoList.get(position).title, "", "", null);
            }
        });
        holder.ivAmberVideoLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the owner's personal short-video page, passing the user id and name as
                // "userid" and "userName" extras.
                Intent intent = new Intent(mContext, PersonShortVideoActivity.class);
                intent.putExtra("userid", mVideoList.get(position).userId);
                intent.putExtra("userName", mVideoList.get(position).userName);
                mContext.startActivity(intent);
            }
        });
        holder.tvAmberComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallBack != null) {
                    // Action code 3 is the only one sent with a TextView, so the receiver can
                    // update the comment count shown on this page.
                    mClickCallBack.clickCallBack(3, mVideoList.get(position), holder.tvAmberComment);
                    TvStationInsertCode.getInstance().insertCode("SJ_COMMENTCLICK", "P_WIP", mVideoList.get(position).videoId, mVideoList.get(position).title, "", "", null);
                }
            }
        });
        holder.tvAmberShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local forward count is bumped and the server call made only when a callback
                // is set; with no callback the click has no effect.
                if (mClickCallBack != null) {
                    mClickCallBack.clickCallBack(4, mVideoList.get(position));
                    mVideoList.get(position).forwardNums++;
                    holder.tvAmberShare.setText("" + mVideoList.get(position).forwardNums);
                    share(mVideoList.get(position).videoId);
                    TvStationInsertCode.getInstance().insertCode("SJ_SHARECLICK", "P_WIP", mVideoList.get(position).videoId, mVideoList.get(position).title, "", "", null);
                }
            }
        });
        holder.ivAmberGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallBack != null) {
                    mClickCallBack.clickCallBack(5, mVideoList.get(position));
                }

            }
        });
        // LikeButton has already toggled its own state before these callbacks fire, so addZan
        // reads isLiked() to pick like or unlike.
        holder.tvAmberVideoDetailPraise.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                addZan(mContext, mVideoList.get(position), mVideoList.get(position).videoId, holder.tvAmberVideoDetailPraise, holder.tvAmberVideoDetailPraiseCount);
                TvStationInsertCode.getInstance().insertCode("SJ_POINTCLICK", "P_WIP", mVideoList.get(position).videoId, mVideoList.get(position).title, "", "", null);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Unlike is sent only when the stored count parses above zero; a non-numeric
                // likedNums throws NumberFormatException here.
                if (Integer.parseInt(mVideoList.get(position).likedNums) > 0) {
                    addZan(mContext, mVideoList.get(position), mVideoList.get(position).videoId, holder.tvAmberVideoDetailPraise, holder.tvAmberVideoDetailPraiseCount);
                }
            }
        });
        holder.tvAmberVideoDetailTakePhotoTogether.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallBack != null) {
                    // Action code 1 reports the take-photo-together button.
                    mClickCallBack.clickCallBack(1, mVideoList.get(position));
                }
            }
        });

        if (isDetail) {
            holder.ivAmberGift.setVisibility(View.GONE);
        } else {
            holder.ivAmberGift.setVisibility(View.GONE);
        }
    }


    @Override
    public int getAdapterItemCount() {
        // A null list is treated as empty.
        return mVideoList != null ? mVideoList.size() : 0;
    }

    /**
     * Sends a like or unlike for one video and, on a "0" response code, moves the count shown in
     * zanText by one and mirrors the new state into the entity before reporting action code 2.
     */
    private void addZan(final Context context, final AliVideoInfoBean.VideoListEntity videoListEntity, String videoId, final LikeButton zanImg, final TextView zanText) {
        // Signed-out users get a toast and the button is forced back to unliked, since it had
        // already toggled on tap.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            zanImg.setLiked(false);
            return;
        }
        String url = "";
        // The button's current state, already toggled by the tap, decides the endpoint: liked
        // posts saveLiked, unliked posts unlike.
        if (zanImg.isLiked()) {
            url = "/app/vodLiked/saveLiked";
        } else {
            url = "/app/vodLiked/unlike";
        }

        RestClient.builder()
                .url(url)
                .params("likedVideoId", videoId)
                .params("likeUserId", UserManager.getInstance().getUser().getUserId())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("saveLiked==", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optString("code").equals("0")) {
                                if (zanImg.isLiked()) {
                                    zanImg.setLiked(true);
                                    videoListEntity.isLiked = "1";
                                    // 1. 点赞数   && 增加点赞数目
                                    String count = (String) zanText.getText();
                                    int integerCount = -1;
                                    if (NewsDetailActivity.isInteger(count)) {
                                        integerCount = Integer.parseInt(count);
                                    }

                                    if (integerCount != -1) {
                                        zanText.setText(String.valueOf(integerCount + 1));
                                        videoListEntity.likedNums = String.valueOf(integerCount + 1);
                                    }



                                    if (mClickCallBack != null)
                                        mClickCallBack.clickCallBack(2, videoListEntity);
                                } else {
                                    zanImg.setLiked(false);
                                    videoListEntity.isLiked = "0";
                                    // 1. 点赞数   && 减少点赞数目
                                    String count = (String) zanText.getText();
                                    int integerCount = -1;
                                    if (NewsDetailActivity.isInteger(count)) {
                                        integerCount = Integer.parseInt(count);
                                    }

                                    if (integerCount != -1) {
                                        zanText.setText(String.valueOf(integerCount - 1));
                                        videoListEntity.likedNums = String.valueOf(integerCount - 1);
                                    }

                                    if (mClickCallBack != null)
                                        mClickCallBack.clickCallBack(2, videoListEntity);
                                }
                            } else {
                                // A non-zero code shows the server's resMsg and leaves the button
                                // in its toggled state.
                                ToastCustomUtils.showShortTopCustomToast(context, jsonObject.optString("resMsg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastCustomUtils.showShortTopCustomToast(context, "Json解析异常！");
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // On transport failure or server error the button is flipped back to undo
                        // the tap; the count text and entity were not yet touched.
                        zanImg.setLiked(!zanImg.isLiked());
                        ToastCustomUtils.showShortTopCustomToast(context, "操作失败，请稍后重试");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        zanImg.setLiked(!zanImg.isLiked());
                        ToastCustomUtils.showShortTopCustomToast(context, "操作失败，请稍后重试");
                    }
                })
                .build()
                .post();
    }

    /**
     * Fetches the comment count for one video by its id and, on code 0, writes "num" both to the
     * given view and to the entity's commentsNum.
     */
    private void getCommentNum(final AliVideoInfoBean.VideoListEntity mAliVideoInfoBean, final TextView mTvAmberTopComment) {
        String url = "/app/appUserComment/video/getNum/" + mAliVideoInfoBean.id;
        Log.e("@@##", "++++++url" + url);

        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject;
                        try {
                            Log.e("@@##", "++++++appUserCommentGetNum==" + response);
                            jsonObject = new JSONObject(response);

                            int code = jsonObject.optInt("code");
                            // Any other code, or a parse exception, leaves the view with its
                            // previous text.
                            if (code == 0) {
                                mTvAmberTopComment.setText("" + jsonObject.optString("num"));
                                mAliVideoInfoBean.commentsNum = jsonObject.optString("num");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                Log.e("@@##", "++++++msg" + msg);
            }
        }).build().get();


    }

    /**
     * Reports one forward of the video to the server; the visible count was already incremented by
     * the share click handler, so the reply is only logged.
     */
    private void share(String videoId) {
        // Signed-out users send the literal token "test"; signed-in users send the token stored in
        // app preferences.
        String token = null;
        if (!AccountManager.getSignState()) {
            token = "test";
        } else {
            token = FrameWorkPreference.getCustomAppProfile("token");
        }
        RestClient.builder()
                .url("/app/vodVideo/incrementForwardNums")
                .params("videoId", videoId)
                .params("token", token)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("incrementForwardNums==", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optString("code").equals("0")) {

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build()
                .post();
    }

    /**
     * Follows (option other than 0) or unfollows (option 0) a user; success is recognised only
     * when "res" equals "9009", and a missing "res" falls back to "9008", which is treated as
     * failure.
     */
    private void care(final Context context, final ImageView noticeIv, int option, String toType, final AliVideoInfoBean.VideoListEntity videoListEntity, final String mUserAreaBean) {
        // Signed-out users are sent to the login screen instead of making the request.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        String url = "";
        if (option == 0) {
            url = "/portal/relation/cancel";
        } else {
            url = "/portal/relation/add";
        }
        RestClient.builder()
                .url(url)
                .params("toType", toType)
                .params("toUserId", mUserAreaBean)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            if (jsonObject.optString("res", "9008").equals("9009")) {
                                // Swaps in the added image and animates the icon smaller and
                                // transparent over 500 ms; onBindViewHolder restores it when the
                                // holder is reused.
                                noticeIv.setImageResource(R.mipmap.gift_number_added);
                                noticeIv.animate().scaleX(1.5f).scaleY(1.5f).setDuration(500).scaleX(0.5f)
                                        .scaleY(0.5f).setDuration(500).alpha(0).setDuration(500).start();
                                ToastCustomUtils.showShortTopCustomToast(context, "已关注");
                            } else {
                                ToastCustomUtils.showShortTopCustomToast(context, jsonObject.optString("resMsg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {

            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {

            }
        }).build().post();
    }

    /**
     * Shows the follow icon for "0" and hides it for "1"; any other value leaves visibility
     * unchanged.
     */
    private void setCareState(String isCare, ImageView ivAmberAddIcon) {
        if ("0".equals(isCare)) {
            ivAmberAddIcon.setVisibility(View.VISIBLE);
        } else if ("1".equals(isCare)) {
            ivAmberAddIcon.setVisibility(View.GONE);
        }
    }

    private void setZanState(String isZan, LikeButton ivAmberZan) {
        if ("0".equals(isZan)) {
            ivAmberZan.setLiked(false);
        } else if ("1".equals(isZan)) {
            ivAmberZan.setLiked(true);
        }
    }

    /**
     * Holds the views of one feed page, looked up once per inflated item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgThumb;
        IjkVideoView videoView;
        ImageView imgPlay;
        DYVideoLoadingView DYVideoLoadingView;
        RelativeLayout rootView;
        SeekBar seekBar;

        ImageView ivAmberVideoLogo;
        ImageView ivAmberAddIcon;
        /**
         * Captured from the inflated layout before care() can change the icon, so binding can
         * restore the original drawable.
         */
        Drawable addIconDrawable;
        LikeButton tvAmberVideoDetailPraise;
        TextView tvAmberVideoDetailPraiseCount;
        TextView tvAmberVideoDetailTakePhotoTogether;
        TextView tvAmberName;
        TextView tvAmberSign;
        TextView tvAmberComment;
        TextView tvAmberShare;
        TextView ivAmberGift;

        public ViewHolder(View itemView) {
            super(itemView);

            imgThumb = itemView.findViewById(R.id.img_thumb);
            videoView = itemView.findViewById(R.id.video_view_new);
            ivAmberVideoLogo = itemView.findViewById(R.id.iv_amber_video_logo);
            ivAmberAddIcon = itemView.findViewById(R.id.iv_amber_add_icon);
            addIconDrawable = ivAmberAddIcon.getDrawable();

            imgPlay = itemView.findViewById(R.id.img_play);
            DYVideoLoadingView = itemView.findViewById(R.id.loadingView);
            rootView = itemView.findViewById(R.id.root_view);
            ivAmberGift = itemView.findViewById(R.id.iv_douyin_gift);
            tvAmberName = itemView.findViewById(R.id.tv_douyin_name);
            tvAmberSign = itemView.findViewById(R.id.tv_douyin_sign);
            tvAmberComment = itemView.findViewById(R.id.tv_douyin_comment);
            tvAmberShare = itemView.findViewById(R.id.tv_douyin_share);
            tvAmberVideoDetailPraise = itemView.findViewById(R.id.tv_amber_video_detail_praise);
            tvAmberVideoDetailPraiseCount = itemView.findViewById(R.id.tv_amber_video_detail_praise_count);
            tvAmberVideoDetailTakePhotoTogether = itemView.findViewById(R.id.tv_amber_video_detail_take_photo_together);
            seekBar = itemView.findViewById(R.id.amber_seekbar);
        }
    }

    /**
     * Action codes sent by the adapter: 1 take photo together, 2 like state changed, 3 comment
     * (with the count view), 4 share, 5 gift.
     */
    public interface ClickCallBack {
        void clickCallBack(int option, AliVideoInfoBean.VideoListEntity videoListEntity);

        void clickCallBack(int option, AliVideoInfoBean.VideoListEntity videoListEntity, TextView commentCount);
    }
}
