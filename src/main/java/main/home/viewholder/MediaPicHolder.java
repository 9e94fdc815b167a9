/*
 * Binds one news-feed card of video, audio or photo-gallery type from an InformationModel that the
 * caller stores in the JSONObject under "informationModel". The constructor sizes the cover and,
 * for one homeId, overlays the title on it, and the caller then picks bindVideoData, bindAudioData
 * or bindAtlasData by item type. Each bind fills the title, source and a relative time, sets the
 * badge, cover and row click, and installs collect and share handlers that capture the model.
 * Collecting needs a signed-in account, posts the body from getJson, and sets the model's
 * collection flag and icon from the server's reply message.
 */
package main.home.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.ISuccess;
import core.ui.imageview.CornersGifView;
import core.util.TimeUtils;
import core.util.ToastCustomUtils;
import core.util.Utils;
import core.util.dimen.DimenUtil;
import core.util.storage.FrameWorkPreference;

import main.home.bean.InformationModel;
import main.home.likesee.LikeSeeFragment;
import main.home.onclick.InformationOnClick;

import org.json.JSONObject;

import share.ShareActivity;

import sign.activity.LoginActivity;

/**
 * The views are looked up once in the constructor and rewritten on every bind, since the holder is
 * recycled across items.
 */
public class MediaPicHolder extends RecyclerView.ViewHolder{
    private TextView mTitle;//标题
    private CornersGifView mImageView;//封面
    private TextView mSource;//来源
    private TextView mTime;//时间
    /**
     * These are the colours the time view had from the layout, captured before any bind. Each bind
     * uses them to undo the red shown for recent items.
     */
    private ColorStateList mTimeDefaultColors;
    private ImageView mSmallPic;//类型小图标

    private LinearLayout mLl;//时长布局
    private TextView mDuration;//时长或图片数
    private ImageView mPlayIcon;//播放按钮
    /**
     * The context given at construction. The click handlers use it for toasts, resources and the
     * login and share screens.
     */
    private Context mContext;
    private ImageView image_collect;  //收藏

    private ImageView image_share;//分享

    /**
     * homeId is used only here, to size the cover and title once; the binds never resize them.
     */
    public MediaPicHolder(@NonNull View itemView, Context context,String homeId) {
        super(itemView);
        mContext=context;
        mTitle=(TextView)itemView.findViewById(R.id.id_tv_title);
        mSource=(TextView)itemView.findViewById(R.id.id_tv_source);
        mTime=(TextView)itemView.findViewById(R.id.tv_time);
        mTimeDefaultColors = mTime.getTextColors();
        mImageView=(CornersGifView) itemView.findViewById(R.id.id_iv_img);

        mLl=(LinearLayout) itemView.findViewById(R.id.id_ll_play_time);
        mSmallPic=(ImageView) itemView.findViewById(R.id.id_iv_radio);
        mDuration=(TextView)itemView.findViewById(R.id.id_tv_video_time);

        mPlayIcon=(ImageView)itemView.findViewById(R.id.id_iv_play_icon);
        image_collect=(ImageView)itemView.findViewById(R.id.image_collect);
        image_share=(ImageView)itemView.findViewById(R.id.image_share);
        // homeId "149" gives a cover whose height is 2/3 of the screen width, with the title laid
        // over it. For a 1080 px wide screen the height is 720 px.
        if ("149".equalsIgnoreCase(homeId)){
            //设置封面图
            int width = DimenUtil.getScreenWidth();
            mImageView.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) (width*0.6666666666666667f)));
            //设置标题
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mTitle.getLayoutParams());
            // The top margin is the cover height (width*2/3, 720 for 1080) minus
            // dip2px(mContext,50) and 10 more px, which puts the title near the bottom of the
            // cover. The side margins are dip2px(mContext,10).
            layoutParams.setMargins(LikeSeeFragment.dip2px(mContext,10),width*2/3 - LikeSeeFragment.dip2px(mContext,50)-10,LikeSeeFragment.dip2px(mContext,10),0);
            mTitle.setLayoutParams(layoutParams);
        }else {
            int width = DimenUtil.getScreenWidth();
            // Every other homeId gets a 16:9 cover. A 1080 px wide screen gives 607.5, truncated
            // to 607 px.
            mImageView.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) (width*0.5625f)));
        }

    }

    /**
     * 视频数据
     */
    public void bindVideoData(final Context context, JSONObject jObj){
        // Precondition: jObj holds an InformationModel under "informationModel". Every value this
        // method shows or sends comes from that model, and the listeners capture it for later
        // clicks.
        final InformationModel informationModel=(InformationModel) jObj.opt("informationModel");
        mTitle.setText(Utils.checkValue(informationModel.getTitle()));
        mSource.setText(Utils.checkValue(informationModel.getOrigin()));

        String publishTime="";
        // The "my" time is preferred, and the display time is used only when it is empty.
        if (!TextUtils.isEmpty(informationModel.getMyTime())){
            publishTime= TimeUtils.formatPublishTime(informationModel.getMyTime());
        }else {
            publishTime= TimeUtils.formatPublishTime(informationModel.getDisplayTime());
        }

        mTime.setText(publishTime);
        // Reset before the checks below, since a recycled holder may still be red from an earlier
        // item.
        mTime.setTextColor(mTimeDefaultColors);
        //时间不超过30分钟标红
        if (publishTime.contains("分钟前")){
            int time=Integer.parseInt(publishTime.replace("分钟前",""));
            if (time<=30){
                mTime.setTextColor(Color.RED);
            }
        }else if (publishTime.contains("刚刚")){
            mTime.setTextColor(Color.RED);
        }
        //显示时长
        if (TextUtils.isEmpty(informationModel.getVideoDuration())){
            mLl.setVisibility(View.GONE);
        }else{
            mLl.setVisibility(View.VISIBLE);
            mSmallPic.setImageResource(R.mipmap.video_play);
            mDuration.setText(formatVideoTime(informationModel.getVideoDuration()));
        }


        // The cover comes from the first video entry's page URL. If the list is empty, the cover
        // is cleared.
        if (!informationModel.getVideoUrls().isEmpty()){
            String coverUrl=informationModel.getVideoUrls().get(0).getVideoPageUrl();
            ImageLoaderManager.getInstance().displayImageForView(mImageView,coverUrl);
        }else {
            mImageView.setImageDrawable(null);
        }
        //监听
        itemView.setOnClickListener(new InformationOnClick(context,informationModel));

        //根据收藏判断图标的显示
        if ("no".equals(informationModel.getIsCollection())) {
            image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc));
        } else if ("yes".equals(informationModel.getIsCollection())) {
            image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc_s));
        }
        //收藏
        final String id = informationModel.getId();
        // The tag marks the item this view currently shows. The reply handler compares it by
        // reference, so a late reply does not change the icon of a row rebound to another item.
        image_collect.setTag(informationModel);
        image_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When signed out, this shows a toast and opens the login screen without sending
                // any request.
                if (!AccountManager.getSignState()) {
                    ToastCustomUtils.showShortTopCustomToast(mContext, "请登录后操作");
                    LoginActivity.start(mContext);
                    return;
                }
                String json = "";
                try {
                    json = getJson(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RestClient.builder()
                        .url("/app/ContentOperate/Collection")
                        .raw(json)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                Log.e("@@##", "collection++++++++" + response);
                                try {
                                    // A reply that is not valid JSON throws here and is only
                                    // printed, leaving the icon and model unchanged.
                                    JSONObject jb = new JSONObject(response);
                                    // A "401" code clears the local sign state and opens login,
                                    // and the model and icon stay as they were.
                                    if ("401".equals(jb.optString("code"))) {
                                        AccountManager.setSignState(false);
                                        ToastUtils.showShort("请登录后操作");
                                        LoginActivity.start(mContext);
                                        return;
                                    }
                                    // The server toggles collection, and the response message is
                                    // the only sign of the new state. "收藏成功" shows the collected
                                    // icon, and any other message shows the uncollected one, while the row
                                    // still shows this item; the item keeps the new state for a rebind.
                                    if ("收藏成功".equalsIgnoreCase(jb.optString("message"))) {
                                        informationModel.setIsCollection("yes");
                                        if (image_collect.getTag() == informationModel) {
                                            image_collect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sc_s));
                                        }
                                    } else {
                                        informationModel.setIsCollection("no");
                                        if (image_collect.getTag() == informationModel) {
                                            image_collect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sc));
                                        }
                                    }
                                    // The server's message is shown for every non-401 reply,
                                    // whichever branch ran.
                                    ToastUtils.showShort(jb.optString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build()
                        .post();
            }
        });
        //分享
        image_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link is shareUrl + "?id=" + id + "&dataObjId=" + dataObjId, for
                // example "S?id=7&dataObjId=9", or empty when shareUrl is empty. The image is the
                // first article image's cover URL, or empty when there is none.
                Intent intent = new Intent(mContext,ShareActivity.class);
                intent.putExtra("shareURL",TextUtils.isEmpty(informationModel.getShareUrl())?"":informationModel.getShareUrl()+"?id="+informationModel.getId()+"&dataObjId="+informationModel.getDataObjId());
                intent.putExtra("shareImageURL",informationModel.getArticleImgs().isEmpty()||TextUtils.isEmpty(informationModel.getArticleImgs().get(0).getCoverImgUrl())?"":informationModel.getArticleImgs().get(0).getCoverImgUrl());
                intent.putExtra("title",informationModel.getTitle());
                intent.putExtra("text",informationModel.getShortDesc());
                // The activity is started with the context passed to this bind, while the intent
                // is built with the holder's mContext.
                context.startActivity(intent);
            }
        });

    }


    /**
     * 音频数据
     */
    public void bindAudioData(final Context context, JSONObject jObj){
        // Same flow as bindVideoData, with the audio duration, audio icon and first audio page URL
        // in place of the video ones.
        final InformationModel informationModel=(InformationModel) jObj.opt("informationModel");
        mTitle.setText(Utils.checkValue(informationModel.getTitle()));
        mSource.setText(Utils.checkValue(informationModel.getOrigin()));

        String publishTime="";
        if (!TextUtils.isEmpty(informationModel.getMyTime())){
            publishTime= TimeUtils.formatPublishTime(informationModel.getMyTime());
        }else {
            publishTime= TimeUtils.formatPublishTime(informationModel.getDisplayTime());
        }

        mTime.setText(publishTime);
        mTime.setTextColor(mTimeDefaultColors);
        //时间不超过30分钟标红
        if (publishTime.contains("分钟前")){
            int time=Integer.parseInt(publishTime.replace("分钟前",""));
            if (time<=30){
                mTime.setTextColor(Color.RED);
            }
        }else if (publishTime.contains("刚刚")){
            mTime.setTextColor(Color.RED);
        }
        //显示时长
        if (TextUtils.isEmpty(informationModel.getAudioDuration())){
            mLl.setVisibility(View.GONE);
        }else{
            mLl.setVisibility(View.VISIBLE);
            mSmallPic.setImageResource(R.mipmap.ridio);
            mDuration.setText(formatVideoTime(informationModel.getAudioDuration()));
        }


        // If there are no audio entries, the cover is cleared.
        if (!informationModel.getAudioUrls().isEmpty()){
            String coverUrl=informationModel.getAudioUrls().get(0).getAudioPageUrl();
            ImageLoaderManager.getInstance().displayImageForView(mImageView,coverUrl);
        }else {
            mImageView.setImageDrawable(null);
        }
        //监听
        itemView.setOnClickListener(new InformationOnClick(context,informationModel));

        //根据收藏判断图标的显示
        if ("no".equals(informationModel.getIsCollection())) {
            image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc));
        } else if ("yes".equals(informationModel.getIsCollection())) {
            image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc_s));
        }
        //收藏
        final String id = informationModel.getId();
        image_collect.setTag(informationModel);
        image_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountManager.getSignState()) {
                    ToastCustomUtils.showShortTopCustomToast(mContext, "请登录后操作");
                    LoginActivity.start(mContext);
                    return;
                }
                String json = "";
                try {
                    json = getJson(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RestClient.builder()
                        .url("/app/ContentOperate/Collection")
                        .raw(json)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                Log.e("@@##", "collection++++++++" + response);
                                try {
                                    JSONObject jb = new JSONObject(response);
                                    if ("401".equals(jb.optString("code"))) {
                                        AccountManager.setSignState(false);
                                        ToastUtils.showShort("请登录后操作");
                                        LoginActivity.start(mContext);
                                        return;
                                    }
                                    if ("收藏成功".equalsIgnoreCase(jb.optString("message"))) {
                                        informationModel.setIsCollection("yes");
                                        if (image_collect.getTag() == informationModel) {
                                            image_collect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sc_s));
                                        }
                                    } else {
                                        informationModel.setIsCollection("no");
                                        if (image_collect.getTag() == informationModel) {
                                            image_collect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sc));
                                        }
                                    }
                                    ToastUtils.showShort(jb.optString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build()
                        .post();
            }
        });
        //分享
        image_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ShareActivity.class);
                intent.putExtra("shareURL",TextUtils.isEmpty(informationModel.getShareUrl())?"":informationModel.getShareUrl()+"?id="+informationModel.getId()+"&dataObjId="+informationModel.getDataObjId());
                intent.putExtra("shareImageURL",informationModel.getArticleImgs().isEmpty()||TextUtils.isEmpty(informationModel.getArticleImgs().get(0).getCoverImgUrl())?"":informationModel.getArticleImgs().get(0).getCoverImgUrl());
                intent.putExtra("title",informationModel.getTitle());
                intent.putExtra("text",informationModel.getShortDesc());
                context.startActivity(intent);
            }
        });

    }
    /**
     * 图集数据
     */
    public void bindAtlasData(final Context context, JSONObject jObj){
        // Same flow again for a photo gallery. The badge shows the photo count instead of a
        // duration, and the cover is the first photo.
        final InformationModel informationModel=(InformationModel) jObj.opt("informationModel");
        mTitle.setText(Utils.checkValue(informationModel.getTitle()));
        mSource.setText(Utils.checkValue(informationModel.getOrigin()));
        String publishTime="";
        if (!TextUtils.isEmpty(informationModel.getMyTime())){
            publishTime= TimeUtils.formatPublishTime(informationModel.getMyTime());
        }else {
            publishTime= TimeUtils.formatPublishTime(informationModel.getDisplayTime());
        }

        mTime.setText(publishTime);
        mTime.setTextColor(mTimeDefaultColors);
        //时间不超过30分钟标红
        if (publishTime.contains("分钟前")){
            int time=Integer.parseInt(publishTime.replace("分钟前",""));
            if (time<=30){
                mTime.setTextColor(Color.RED);
            }
        }else if (publishTime.contains("刚刚")){
            mTime.setTextColor(Color.RED);
        }
        //隐藏播放按钮
        mPlayIcon.setVisibility(View.GONE);
        // With photos present, the row shows the count followed by "图", for example "12图", and the
        // cover uses the first photo. With no photos, the row is hidden and the cover is
        // cleared.
        if (!informationModel.getPhotoImgs().isEmpty()){
            // The badge row is shown and its icon set on every bind here, since a previous item
            // may have hidden it or set a different icon.
            mLl.setVisibility(View.VISIBLE);
            mSmallPic.setImageResource(R.mipmap.atlas);
            mDuration.setText(informationModel.getPhotoImgs().size()+"图");
            String photo=informationModel.getPhotoImgs().get(0).getImgUrl();
            ImageLoaderManager.getInstance().displayImageForView(mImageView,photo);
        }else {
            mLl.setVisibility(View.GONE);
            mImageView.setImageDrawable(null);
        }
        //监听
        itemView.setOnClickListener(new InformationOnClick(context,informationModel));

        //根据收藏判断图标的显示
        if ("no".equals(informationModel.getIsCollection())) {
            image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc));
        } else if ("yes".equals(informationModel.getIsCollection())) {
            image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc_s));
        }
        //收藏
        final String id = informationModel.getId();
        image_collect.setTag(informationModel);
        image_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three binds installs its own copy of this collect handler, and the
                // copies differ only in the model they capture. A change to collecting has to be
                // made in all three.
                if (!AccountManager.getSignState()) {
                    ToastCustomUtils.showShortTopCustomToast(mContext, "请登录后操作");
                    LoginActivity.start(mContext);
                    return;
                }
                String json = "";
                try {
                    json = getJson(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RestClient.builder()
                        .url("/app/ContentOperate/Collection")
                        .raw(json)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                Log.e("@@##", "collection++++++++" + response);
                                try {
                                    JSONObject jb = new JSONObject(response);
                                    if ("401".equals(jb.optString("code"))) {
                                        AccountManager.setSignState(false);
                                        ToastUtils.showShort("请登录后操作");
                                        LoginActivity.start(mContext);
                                        return;
                                    }
                                    if ("收藏成功".equalsIgnoreCase(jb.optString("message"))) {
                                        informationModel.setIsCollection("yes");
                                        if (image_collect.getTag() == informationModel) {
                                            image_collect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sc_s));
                                        }
                                    } else {
                                        informationModel.setIsCollection("no");
                                        if (image_collect.getTag() == informationModel) {
                                            image_collect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sc));
                                        }
                                    }
                                    ToastUtils.showShort(jb.optString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build()
                        .post();
            }
        });
  //分享
        image_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ShareActivity.class);
                intent.putExtra("shareURL",TextUtils.isEmpty(informationModel.getShareUrl())?"":informationModel.getShareUrl()+"?id="+informationModel.getId()+"&dataObjId="+informationModel.getDataObjId());
                // The share image still comes from the article images, not from the gallery photos
                // used for the cover.
                intent.putExtra("shareImageURL",informationModel.getArticleImgs().isEmpty()||TextUtils.isEmpty(informationModel.getArticleImgs().get(0).getCoverImgUrl())?"":informationModel.getArticleImgs().get(0).getCoverImgUrl());
                intent.putExtra("title",informationModel.getTitle());
                intent.putExtra("text",informationModel.getShortDesc());
                context.startActivity(intent);
            }
        });

    }


    /**
     * 将秒数格式化为 mm:ss 或 HH:mm:ss
     */
    @SuppressLint("DefaultLocale")
    private String formatVideoTime(String videoDuration) {
        // Empty or null input returns an empty string before any parsing.
        String time="";
        if (TextUtils.isEmpty(videoDuration)){
            return time;
        }
        // Parsed as a double and truncated toward zero, so "45.7" becomes 45. Non-numeric text
        // makes parseDouble throw to the caller.
        long duration=Double.valueOf(Double.parseDouble(videoDuration)).longValue();
        // Under a minute, "45" gives "00:45". Under an hour, "125" gives "02:05". Otherwise hours
        // are added, and "3725" gives "01:02:05".
        if (duration<60) {
            time = String.format("00:%02d", duration % 60);
        }else if(duration<3600){
            time=String.format("%02d:%02d",duration/60,duration%60);
        }else {
            time=String.format("%02d:%02d:%02d",duration/3600,duration%3600/60,duration%60);
        }
        return time;
    }

    /**
     * 收藏请求体
     */
    public String getJson(String contId) throws Exception {
        // Builds the collect-toggle body as {"contId": contId, "appId": stored value for
        // "mpp_appid"}. With the platform JSONObject, a null value removes the key instead of
        // storing null.
        JSONObject body = new JSONObject();
        body.put("contId", contId);
        body.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        return body.toString();
    }
}
