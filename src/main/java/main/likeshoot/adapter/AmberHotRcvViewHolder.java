/*
 * Binds one short-video card in a RecyclerView list, either from a video list entry (bindData) or
 * from a search result (bindSearchData). Both paths set the user name and load the cover, with its
 * query string cut off, through Glide. They also load the round avatar, then set a cover click
 * listener that opens AmberVideoDetailActivity and reports a play-click event through
 * TvStationInsertCode. Views are looked up once in the constructor and reused across binds, so
 * each bind overwrites only the views it sets and leaves the rest as a recycled card showed them.
 */
package main.likeshoot.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.AliVideoInfoBean;

import chama.TvStationInsertCode;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.ui.imageview.CornersGifView;
import core.util.glide.GlideOptionsUtils;

import main.activitys.amber.AmberVideoDetailActivity;
import main.home.bean.InformationModel;

import widget.GlideCircleTransform;

/**
 * 小视频-welcom-热门-ViewHolder类
 */
public class AmberHotRcvViewHolder extends RecyclerView.ViewHolder{

    public  CornersGifView      mIvAmberCover;            //封面预览图
    public  ImageView  mIvAmberUserIcon;            //小视频-用户头像
    public  ImageView  mIvAmberPraiseIcon;          //小视频-品赞图标
    public  TextView  mTvAmberDesc;                 //小视频-描述
    public  TextView   mTvAmberUserName;           //小视频-用户昵称
    public  TextView   mTvAmberPublishTime;        //小视频-发布时间
    public  TextView   mTvAmberPraiseCount;        //小视频-品赞数量
    public  TextView   mTvKm;        //小视频-距离
    public LinearLayout km_bg;

    /**
     * When isConvertView is false every lookup is skipped and all view fields stay null; bindData
     * and bindSearchData dereference them, so they may be called only on holders built with true.
     */
    public AmberHotRcvViewHolder(View itemView, boolean isConvertView) {
        super(itemView);
        if (isConvertView){
            mIvAmberCover= itemView.findViewById(R.id.iv_amber_cover);
            mIvAmberUserIcon= itemView.findViewById(R.id.iv_amber_user_icon);
            mIvAmberPraiseIcon= itemView.findViewById(R.id.iv_amber_praise_icon);
            mTvAmberDesc= itemView.findViewById(R.id.tv_amber_desc);
            mTvAmberUserName= itemView.findViewById(R.id.tv_amber_user_name);
            mTvAmberPublishTime= itemView.findViewById(R.id.tv_amber_publish_time);
            mTvAmberPraiseCount= itemView.findViewById(R.id.tv_amber_praise_count);
            mTvKm= itemView.findViewById(R.id.tv_km);
            km_bg= itemView.findViewById(R.id.km_bg);
        }
    }

    /*** 绑定数据 */
    public void bindData(final AliVideoInfoBean.VideoListEntity video, final String amberNodeId, final Context mContext, final AliVideoInfoBean amberVideoInfoBean){

        mTvAmberUserName.setText(video.userName);

        // Everything from the first '?' on is dropped, so "a.jpg?w=1" loads as "a.jpg"; a coverUrl
        // without '?' is used as is, and a null coverUrl throws here, before the try block below.
        String coverUrl = video.coverUrl;
        if(coverUrl.contains("?")){
            coverUrl=coverUrl.substring(0, coverUrl.indexOf("?"));
        }

        Glide.with(itemView.getContext())
                .load(coverUrl)
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                .into(mIvAmberCover);

        Glide.with(mContext)
                .load(video.headPage)
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg).transform(new GlideCircleTransform(mContext)))
                .into(mIvAmberUserIcon);

        // Any failure from here on, including a distance that is null or not a number, is
        // swallowed; the distance badge is hidden and the remaining fields keep whatever the
        // recycled view showed before.
        try {
            mTvAmberDesc.setText(video.title);
            mTvAmberPublishTime.setText(video.creationTime);
            mTvAmberPraiseCount.setText(video.likedNums);
            double distance =Double.parseDouble(video.distance);
            LogUtils.d("distance:"+video.title+"==="+distance);
            // Above 1000 the value is shown in km to one decimal: 2345 gives rint(23.45) = 23.0,
            // then 2.3, so "2.3km". Exactly 1000 falls to the next branch and reads "1000.0m", and
            // zero or a negative value hides the badge.
            if(distance>1000){
                mTvKm.setText(Math.rint(distance/100)/10+"km");
                km_bg.setVisibility(View.VISIBLE);
            }else if(distance>0){
                mTvKm.setText(distance+"m");
                km_bg.setVisibility(View.VISIBLE);
            }else {
                km_bg.setVisibility(View.GONE);
            }

        }catch (Exception e){
            km_bg.setVisibility(View.GONE);
        }

        /*** 封面点击事件 */
        mIvAmberCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*** 跳转到详情页 */
               if(amberNodeId.equals("1346")){
                   AmberVideoDetailActivity.launch(mContext, amberNodeId, getAdapterPosition()-1, amberVideoInfoBean);
               } else {
                   AmberVideoDetailActivity.launch(mContext, amberNodeId, getAdapterPosition(), amberVideoInfoBean);
               }
                // Node "1330" is reported under the fixed code "P_WIP"; every other node reports
                // its own id.
                if(amberNodeId.equals("1330")){
                    TvStationInsertCode.getInstance().insertCode("SJ_PLAYCLICK","P_WIP",video.videoId,video.title,"","",null);
                }else{
                    TvStationInsertCode.getInstance().insertCode("SJ_PLAYCLICK",amberNodeId,video.videoId,video.title,"","",null);
                }
            }
        });

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 15dp at density 2.75 gives
     * 41.25 + 0.5 = 41.75, so 41.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Binds a search result; unlike bindData it leaves the publish time and distance views as they
     * were and uses a different loading image.
     */
    public void bindSearchData(final InformationModel model, final Context mContext, final AliVideoInfoBean amberVideoInfoBean) {
        mTvAmberUserName.setText(model.getUserName());

        String coverUrl = model.getCoverUrl();
        if(coverUrl.contains("?")){
            coverUrl=coverUrl.substring(0, coverUrl.indexOf("?"));
        }

        Glide.with(itemView.getContext())
                .load(coverUrl)
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.default_video_small, R.mipmap.default_video_small))
                .into(mIvAmberCover);

        Glide.with(mContext)
                .load(model.getHeadPage())
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg).transform(new GlideCircleTransform(mContext)))
                .into(mIvAmberUserIcon);
        // Failures while setting the title or like count are ignored, and those views keep their
        // previous text.
        try {
            mTvAmberDesc.setText(model.getTitle());
            mTvAmberPraiseCount.setText(model.getLikedNums() + "");
        }catch (Exception e){

        }

        /*** 封面点击事件 */
        mIvAmberCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*** 跳转到详情页 */
                AmberVideoDetailActivity.launch(mContext, "", getAdapterPosition(), amberVideoInfoBean);
                TvStationInsertCode.getInstance().insertCode("SJ_PLAYCLICK","SS_7",model.getVideoId(),model.getTitle(),"","",null);

            }
        });

    }
}
