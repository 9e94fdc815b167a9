/*
 * Binds one BannerModel into a full-screen carousel page: title and content text, their shared
 * alignment, a title line limit, and either a video card or a Glide-loaded image. It uses the same
 * code strings and fallbacks as BannerHolder but handles no time, source, colour sampling,
 * collecting or sharing. Views are looked up again each time updateUI runs.
 */
package main.home.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calnolor.business.R;

import core.util.Utils;
import core.util.glide.GlideOptionsUtils;

import main.home.bean.BannerModel;

import ralretec.player.source.Video;
import ralretec.player.video.WDTVideoViewCard;

import widget.HighlightTextView;

/**
 *   首页Banner
 */
public class FullScreenBannerHolder extends Holder<BannerModel> {
    private ImageView mImg;
    private WDTVideoViewCard videoIv;
    private View mView;

    /**
     * Title position, carousel type and line-count codes; unknown or null values fall back to left
     * alignment, image mode and one line.
     */
    private static final String TYPE_LEFT = "P1"; // 显示在左方
    private static final String TYPE_CENTER = "P2";// 显示在中间
    private static final String TYPE_VIDEO = "C2"; // 视频格式
    private static final String TYPE_SINGLE_LINE = "R1";// 单行
    private static final String TYPE_TWO_LINE = "R2";// 双行

    public FullScreenBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        mView = itemView;
    }

    @Override
    public void updateUI(BannerModel data) {
        UpdateUI(mView.getContext(), getAdapterPosition(), data);
    }

    @SuppressLint("RtlHardcoded")
    public void UpdateUI(final Context context, int position, final BannerModel data) {
        mImg = (ImageView) mView.findViewById(R.id.news_image);
        HighlightTextView mTitleTv = (HighlightTextView) mView.findViewById(R.id.news_title);
        TextView mContentTv = (TextView) mView.findViewById(R.id.tv_face_s);
        videoIv = (WDTVideoViewCard)mView.findViewById(R.id.video_iv);
        mTitleTv.setText(Utils.checkValue(data.getCarouselTitle()));
        mContentTv.setText(Utils.checkValue(data.getCarouselContent()));

        // The content text always takes the title's alignment, so one code sets both.
        if (TYPE_LEFT.equals(data.getTitlePosition())) {
            mTitleTv.setGravity(Gravity.LEFT);
            mContentTv.setGravity(Gravity.LEFT);
        } else if (TYPE_CENTER.equals(data.getTitlePosition())) {
            mTitleTv.setGravity(Gravity.CENTER);
            mContentTv.setGravity(Gravity.CENTER);
        } else {
            mTitleTv.setGravity(Gravity.LEFT);
            mContentTv.setGravity(Gravity.LEFT);
        }

        // Unlike BannerHolder, the line limit is applied for every channel.
        if (TYPE_SINGLE_LINE.equals(data.getTitleLines())) {
            mTitleTv.setMaxLines(1);
        } else if (TYPE_TWO_LINE.equals(data.getTitleLines())) {
            mTitleTv.setMaxLines(2);
        } else {
            mTitleTv.setMaxLines(1);
        }

        // Video banners use the icon as both the thumbnail and the video URL. Image banners load
        // it into news_image with the same loading placeholder as the thumbnail, not the small one
        // BannerHolder uses.
        if (TYPE_VIDEO.equals(data.getCarouselType())) {
            videoIv.setVisibility(View.VISIBLE);
            mImg.setVisibility(View.GONE);
            Glide.with(context).load(data.getCarouselIcon())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                    .into(videoIv.getThumb());
            Video video = new Video();
            video.setVideoUrl(Utils.checkValue(data.getCarouselIcon()));
            videoIv.setUp(video, "");
            videoIv.setAutoTiny(true);
        } else {
            videoIv.setVisibility(View.GONE);
            mImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.getCarouselIcon())
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                    .into(mImg);
        }

    }
}
