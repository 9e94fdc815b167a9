/*
 * Binds a list of short-video entries to full-screen pager rows and sends user actions to the
 * server. Binding sizes the cover to the screen width at 9:16, loads the cover and avatar with
 * Glide, gives the player its path and duration, and fills the counts and text. Click handlers
 * look up the entry by position at click time. They either report a numbered tag through
 * ClickCallBack or call one of the private request methods (follow, like, forward count). A
 * successful like writes isLiked and likedNums back into the shared entry, so a later rebind shows
 * the new state.
 */
package main.activitys.amber.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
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
import main.activitys.homePage.MyHomePageActivity;
import main.activitys.newsDetail.NewsDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;
import sign.user.UserManager;

import ralretec.ijkplayer.widget.media.IjkVideoView;
import ralretec.player.util.WDTVideoUtils;

/**
 * Each VideoListEntity becomes one item_view_pager row; getAdapterItemCount supplies the row count
 * and the two-argument onCreateViewHolder inflates the rows.
 */
public class AmberRecommendAdapter extends BaseRecyclerAdapter<AmberRecommendAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stored as the caller's list, not a copy. Click handlers call get(position) when tapped, so
     * changes the caller makes to the list after binding change which entry a tap acts on.
     */
    private List<AliVideoInfoBean.VideoListEntity> mVideoList;
    /**
     * May be null; comment, share, gift and photo taps then do nothing at all, and a successful
     * like skips its tag-2 report.
     */
    private ClickCallBack mClickCallBack;
    /**
     * Only the five-argument constructor sets this; otherwise it stays false. It is read when
     * binding the gift view.
     */
    private boolean isDetail = false;

    /**
     * The aliVideoInfoBean argument is not stored.
     */
    public AmberRecommendAdapter(AliVideoInfoBean aliVideoInfoBean, Context mContext, ClickCallBack callBack, List<AliVideoInfoBean.VideoListEntity> videoList) {
        mVideoList = videoList;
        this.mContext = mContext;
        mClickCallBack = callBack;
    }

    public AmberRecommendAdapter(AliVideoInfoBean aliVideoInfoBean, Context mContext, ClickCallBack callBack, List<AliVideoInfoBean.VideoListEntity> videoList, boolean isDetail) {
        mVideoList = videoList;
        this.mContext = mContext;
        mClickCallBack = callBack;
        this.isDetail = isDetail;
    }



    @Override
    public AmberRecommendAdapter.ViewHolder getViewHolder(View view) {
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return null;
    }

    @Override
    public AmberRecommendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; using the parent's
        // context inflates with the hosting screen's theme.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AmberRecommendAdapter.ViewHolder holder, final int position, boolean isItem) {
        // The video view's own LayoutParams object is edited in place and then also given to the
        // thumbnail, so both views share one params instance. Example: screen width 1080 gives
        // height 1080 * 16 / 9 = 1920.
        final ViewGroup.LayoutParams layoutParams = holder.videoView.getLayoutParams();
        layoutParams.width = WDTVideoUtils.getScreenWidth(mContext);
        layoutParams.height = (int) (layoutParams.width * 16f / 9f);

        holder.imgThumb.setLayoutParams(layoutParams);

        // 加载封面图
        final AliVideoInfoBean.VideoListEntity coverItem = mVideoList.get(position);
        // The tag records which entry this row currently shows. The Glide callback compares by
        // identity, so a bitmap that arrives after the row was recycled for another entry is
        // dropped instead of overwriting the newer cover.
        holder.imgThumb.setTag(coverItem);
        // The bitmap goes into a SimpleTarget rather than straight into the view, so the tag check
        // above decides whether it is applied; disk caching is enabled for all data.
        Glide.with(mContext).asBitmap()
                .load(mVideoList.get(position).coverUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (holder.imgThumb.getTag() == coverItem) {
                            holder.imgThumb.setImageBitmap(resource);
                        }
                    }
                });

        // An empty or null headPage sets the default avatar without a request; the explicit reset
        // is needed because a recycled row still shows the previous entry's avatar.
        if (TextUtils.isEmpty(mVideoList.get(position).headPage)) {
            holder.ivAmberVideoLogo.setImageResource(R.mipmap.mine_icon_headimg);
        } else {
            Glide.with(mContext)
                    .load(mVideoList.get(position).headPage)
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg))
                    .into(holder.ivAmberVideoLogo);
        }


        final String path = mVideoList.get(position).playUrl;
        holder.videoView.setVideoPath(path);
        // Long.parseLong throws NumberFormatException when duration is null, empty or not numeric;
        // the duration is then not set.
        try {
            long l = Long.parseLong(mVideoList.get(position).duration);
            holder.videoView.setVideoDuration(l);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Counts are shown exactly as the server strings; addZan later parses the like count text
        // back into a number.
        holder.tvAmberVideoDetailPraiseCount.setText(mVideoList.get(position).likedNums);
        holder.tvAmberComment.setText(mVideoList.get(position).commentsNum);
        holder.tvAmberShare.setText(mVideoList.get(position).forwardNums);
        holder.tvAmberSign.setText(mVideoList.get(position).title);
        holder.tvAmberName.setText("@" + mVideoList.get(position).userName);
        // setZanState only reacts to "0" or "1"; any other isLiked value leaves the recycled
        // button's previous liked and enabled state in place.
        setZanState(mVideoList.get(position).isLiked, holder.tvAmberVideoDetailPraise);

        // appUserFollow sends a signed-out user to login. The tracking insertCode runs after it
        // either way, whether or not a follow request was sent.
        holder.ivAmberAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUserFollow(mVideoList.get(position).userId);
                TvStationInsertCode.getInstance().insertCode("SJ_ORDERCLIC", "P_WIP", mVideoList.get(position).userId, "test", "", "", null);
            }
        });


        // position is captured as a final bind-time value, and every mVideoList.get(position)
        // below runs at tap time.
        holder.ivAmberVideoLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry whose userId is "158" opens no profile; an empty or null userId skips
                // this check and continues.
                if (!TextUtils.isEmpty(mVideoList.get(position).userId)) {
                    if (mVideoList.get(position).userId.equals("158")) {
                        return;
                    }
                }

                // Signed-out users get toType "2" when userId is empty and "1" otherwise. The
                // signed-in branch below uses the same split, and inside it the "-1" case is
                // reached when the stored "userId" profile value matches the video's userId.
                if (!AccountManager.getSignState()) {
                    if (TextUtils.isEmpty(mVideoList.get(position).userId)) {
                        Intent intent = new Intent(mContext, MyHomePageActivity.class);
                        intent.putExtra("toType", "2");
                        intent.putExtra("toUserId", mVideoList.get(position).userId);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, MyHomePageActivity.class);
                        intent.putExtra("toType", "1");
                        intent.putExtra("toUserId", mVideoList.get(position).userId);
                        mContext.startActivity(intent);
                    }
                } else {
                    if (TextUtils.isEmpty(mVideoList.get(position).userId)) {
                        if (TextUtils.equals(FrameWorkPreference.getCustomAppProfile("userId"), mVideoList.get(position).userId)) {
                            Intent intent = new Intent(mContext, MyHomePageActivity.class);
                            intent.putExtra("toType", "-1");
                            intent.putExtra("toUserId", mVideoList.get(position).userId);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, MyHomePageActivity.class);
                            intent.putExtra("toType", "2");
                            intent.putExtra("toUserId", mVideoList.get(position).userId);
                            mContext.startActivity(intent);
                        }

                    } else {
                        Intent intent = new Intent(mContext, MyHomePageActivity.class);
                        // Example: stored profile userId "42" and video userId "42" give toType
                        // "-1"; video userId "7" gives "1".
                        intent.putExtra("toType", TextUtils.equals(FrameWorkPreference.getCustomAppProfile("userId"), mVideoList.get(position).userId) ? "-1" : "1");
                        intent.putExtra("toUserId", mVideoList.get(position).userId);
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        // Tag 3 is the only call to the three-argument overload; the callback also receives the
        // comment TextView.
        holder.tvAmberComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallBack != null) {
                    mClickCallBack.clickCallBack(3, mVideoList.get(position), holder.tvAmberComment);
                    TvStationInsertCode.getInstance().insertCode("SJ_COMMENTCLICK", "P_WIP", mVideoList.get(position).videoId, mVideoList.get(position).title, "", "", null);

                }
            }
        });

        // Tag 4 is reported first, then the forward-count request and tracking follow. All three
        // sit inside the null check, so without a callback the count is not sent either.
        holder.tvAmberShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallBack != null) {
                    mClickCallBack.clickCallBack(4, mVideoList.get(position));
                    share(mVideoList.get(position).videoId);
                    TvStationInsertCode.getInstance().insertCode("SJ_SHARECLICK", "P_WIP", mVideoList.get(position).videoId, mVideoList.get(position).title, "", "", null);

                }
            }
        });

        // Tag 5 is only reported; this adapter sends no request for the gift view.
        holder.ivAmberGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallBack != null) {
                    mClickCallBack.clickCallBack(5, mVideoList.get(position));
                }
            }
        });



        // liked sends the like request and tracking, and unLiked sends nothing. The button only
        // returns to unliked through addZan's failure and error handlers, or through a rebind with
        // isLiked "0".
        holder.tvAmberVideoDetailPraise.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                addZan(mContext, mVideoList.get(position), mVideoList.get(position).videoId, holder.tvAmberVideoDetailPraise, holder.tvAmberVideoDetailPraiseCount);
                TvStationInsertCode.getInstance().insertCode("SJ_POINTCLICK", "P_WIP", mVideoList.get(position).videoId, mVideoList.get(position).title, "", "", null);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
            }
        });


        // Tag 1 is only reported through the callback.
        holder.tvAmberVideoDetailTakePhotoTogether.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallBack != null) {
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


    // 获取View
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPlay;
        IjkVideoView videoView;
        ImageView imgThumb;
        SeekBar seekBar;
        RelativeLayout rootView;
        DYVideoLoadingView DYVideoLoadingView;
        TextView tvAmberName;
        TextView tvAmberSign;
        TextView ivAmberGift;
        TextView tvAmberComment;
        TextView tvAmberShare;
        LikeButton tvAmberVideoDetailPraise;
        TextView tvAmberVideoDetailPraiseCount;
        ImageView ivAmberVideoLogo;
        ImageView ivAmberAddIcon;
        TextView tvAmberVideoDetailTakePhotoTogether;

        /**
         * Child views are looked up once per created row, so each bind reuses these references
         * instead of searching the layout again.
         */
        public ViewHolder(View view) {
            super(view);

            imgThumb = (ImageView)view.findViewById(R.id.img_thumb);
            videoView = (IjkVideoView)view.findViewById(R.id.video_view_new);
            ivAmberVideoLogo = (ImageView)view.findViewById(R.id.iv_amber_video_logo);
            ivAmberAddIcon = view.findViewById(R.id.iv_amber_add_icon);
            imgPlay = (ImageView)view.findViewById(R.id.img_play);
            DYVideoLoadingView = view.findViewById(R.id.loadingView);
            rootView = view.findViewById(R.id.root_view);
            ivAmberGift = view.findViewById(R.id.iv_douyin_gift);
            tvAmberName = view.findViewById(R.id.tv_douyin_name);
            tvAmberSign = view.findViewById(R.id.tv_douyin_sign);
            tvAmberComment = view.findViewById(R.id.tv_douyin_comment);
            tvAmberShare = view.findViewById(R.id.tv_douyin_share);
            tvAmberVideoDetailPraise = view.findViewById(R.id.tv_amber_video_detail_praise);
            tvAmberVideoDetailPraiseCount = view.findViewById(R.id.tv_amber_video_detail_praise_count);
            tvAmberVideoDetailTakePhotoTogether = view.findViewById(R.id.tv_amber_video_detail_take_photo_together);

            seekBar = view.findViewById(R.id.amber_seekbar);
        }
    }



    /**
     * Posts a thumbs-up for a video with type "1". On res "9009" it locks the button as liked,
     * sets video.isLiked to "1", adds one to the displayed count when the count is an integer, and
     * reports tag 2. On network failures and errors it unsets the liked state and shows a toast.
     */
    private void addZan(Context context, final AliVideoInfoBean.VideoListEntity video, String videoId, final LikeButton zanImg, final TextView zanText) {
        RestClient.builder()
                .url("/app/ContentOperate/ThumbsUp")
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .params("type", "1")
                .params("typeId", videoId)
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            JSONObject object = new JSONObject(response);
                            // On code "401" the sign state is cleared before login opens, so later
                            // checks such as those in appUserFollow and care treat the user as
                            // signed out.
                            if ("401".equals(object.optString("code"))) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }

                            // optString returns "" when res is missing, so that case takes the
                            // else branch and shows resMsg.
                            if (object.optString("res").equals("9009")) {
                                String scoreMsg = object.optString("scoreMsg");
                                if (!TextUtils.isEmpty(scoreMsg)) {
                                    ToastCustomUtils.showShortTopCustomToast(mContext, object.optString("scoreMsg"));
                                }
                                zanImg.setLiked(true);
                                // Disabling stops a second tap from posting again. Only
                                // setZanState with isLiked "0" re-enables the button on a later
                                // bind.
                                zanImg.setEnabled(false);
                                video.isLiked = "1";

                                // isInteger guards parseInt, and -1 marks a count that is not an
                                // integer, which is then left unchanged. Example: "12" becomes
                                // "13" both on screen and in video.likedNums.
                                String str = (String) zanText.getText();
                                int i = -1;
                                if (NewsDetailActivity.isInteger(str)) {
                                    i = Integer.parseInt(str);
                                }

                                if (i != -1) {
                                    zanText.setText(String.valueOf(i + 1));
                                    video.likedNums = String.valueOf(i + 1);
                                }

                                if (mClickCallBack != null) {
                                    mClickCallBack.clickCallBack(2, video);
                                }

                            } else {
                                ToastCustomUtils.showShortTopCustomToast(context, object.optString("resMsg"));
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
                        // Only the button is reset so the user can tap again; video.isLiked is
                        // left as it was on these paths.
                        zanImg.setLiked(false);
                        ToastCustomUtils.showShortTopCustomToast(context, "操作失败，请稍后重试");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        zanImg.setLiked(false);
                        ToastCustomUtils.showShortTopCustomToast(context, "操作失败，请稍后重试");
                    }
                })
                .build()
                .post();
    }


    /**
     *
     * @param noticeIv 关注按钮
     * @param isCancel 0取消关注，1添加关注
     * @param video 数据源
     * @param toUserId 用户ID
     */
    private void care(Context context, final ImageView noticeIv, int isCancel, final String toType, final AliVideoInfoBean.VideoListEntity video, final String toUserId) {
        // The sign state is checked locally, so a signed-out user never reaches the request.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        String URL ;
        // Any isCancel other than 0 takes the add path.
        if (isCancel == 0) {
            URL = "/portal/relation/cancel";
        } else {
            URL = "/portal/relation/add";
        }

        RestClient.builder()
                .url(URL)
                .params("toType", toType)
                .params("toUserId", toUserId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // A missing res defaults to "9008", which is treated as failure.
                            if (object.optString("res", "9008").equals("9009")) {
                                // 关注成功
                                noticeIv.setImageResource(R.mipmap.gift_number_added);
                                // These calls chain on one ViewPropertyAnimator, so later scale
                                // and duration values replace earlier ones. The result is a single
                                // 500 ms run to scale 0.5 and alpha 0, which leaves the icon
                                // invisible.
                                noticeIv.animate().scaleX(1.5f).scaleY(1.5f).setDuration(500)
                                        .scaleX(0.5f).scaleY(0.5f).setDuration(500).alpha(0).setDuration(500).start();

                                ToastCustomUtils.showShortTopCustomToast(context, "已关注");
                            } else {
                                // 关注失败
                                ToastCustomUtils.showShortTopCustomToast(context, object.optString("resMsg"));
                            }
                        } catch (Exception e) {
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
     * Values other than "0" and "1", including null, leave the visibility unchanged.
     */
    private void setCareState(String s, ImageView imageView) {
        if ("0".equals(s)) {
            imageView.setVisibility(View.VISIBLE);
        } else if ("1".equals(s)) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * A liked button is disabled so it cannot be tapped again; any value other than "0" or "1"
     * changes nothing.
     */
    private void setZanState(String s, LikeButton imageView) {
        if ("0".equals(s)) {
            imageView.setLiked(false);
            imageView.setEnabled(true);
        } else if ("1".equals(s)) {
            imageView.setLiked(true);
            imageView.setEnabled(false);
        }
    }


    /**
     * Tags used by the bind handlers: 1 take-photo-together view, 2 like confirmed by the server,
     * 3 comment, 4 share, 5 gift.
     */
    public interface ClickCallBack {
        void clickCallBack(int tag, AliVideoInfoBean.VideoListEntity video, TextView el);

        void clickCallBack(int tag, AliVideoInfoBean.VideoListEntity video);
    }


    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty.
        return mVideoList != null ? mVideoList.size() : 0;
    }


    // 用户关注
    private void appUserFollow(String userId) {
        // getUser() below is only reached after this sign-in check.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }

        // Concatenating with "" turns the user id into a String whatever its type.
        String followUserId = "" + UserManager.getInstance().getUser().getUserId();
        // All three callbacks are empty, so the add icon gives no feedback on the result. This
        // request is sent with postNew, while the others use post.
        RestClient.builder()
                .url("/appUserFollow/save")
                .params("userId", userId)
                .params("followUserId", followUserId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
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
                .postNew();
    }


    private void share(String videoId) {
        String tokenId;
        // A signed-out user sends the fixed token "test" instead of a stored one.
        if (AccountManager.getSignState()) {
            tokenId = FrameWorkPreference.getCustomAppProfile("token");
        } else {
            tokenId = "test";
        }

        // Only the server counter changes; forwardNums in the entry and the share TextView are not
        // updated here.
        RestClient.builder()
                .url("/app/vodVideo/incrementForwardNums")
                .params("videoId", videoId)
                .params("token", tokenId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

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
}
