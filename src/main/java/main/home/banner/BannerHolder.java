/*
 * Binds one BannerModel into a default carousel page: title alignment and line limit, source,
 * publish time (red when recent), then either a video card or an image. For images it samples the
 * most common colour of the top pixel row into the model, which BannerCreator's page listener
 * later posts. The collect and share buttons get new listeners on every bind. Collecting posts the
 * banner id to the server and sets the icon and the model from the reply; sharing starts
 * ShareActivity with the banner's fields. Views are looked up again each time updateUI runs.
 */
package main.home.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.ISuccess;
import core.util.TimeUtils;
import core.util.ToastCustomUtils;
import core.util.Utils;
import core.util.dimen.DimenUtil;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import java.util.HashMap;
import java.util.Map;

import main.home.bean.BannerModel;

import org.json.JSONObject;

import share.ShareActivity;

import sign.activity.LoginActivity;

import ralretec.player.source.Video;
import ralretec.player.video.WDTVideoViewCard;

/**
 *   首页Banner
 */
public class BannerHolder extends Holder<BannerModel> {
    private ImageView   mImg   ;
    private WDTVideoViewCard  mVideoIv   ;
    private View  mView   ;


    /**
     * Codes read from BannerModel for title position, carousel type and title line count; an
     * unknown or null value falls back to left alignment, image mode and one line.
     */
    private static final String TYPE_LEFT        = "P1"; // 显示在左方
    private static final String TYPE_CENTER        = "P2";// 显示在中间
    private static final String TYPE_VIDEO        = "C2"; // 视频格式
    private static final String TYPE_SINGLE_LINE        = "R1";// 单行
    private static final String TYPE_TWO_LINE        = "R2";// 双行

    private   String mChannelId;
    private   String mpp_package;
    private ConvenientBanner convenientBanner;

    // Banner底部信息栏
    private RelativeLayout banner_bottom;
    // 标签
    private TextView id_tv_source;
    private TextView tv_time;
    /**
     * Captured from tv_time on the first bind, before any red can be applied, so later binds can
     * put the layout colour back.
     */
    private ColorStateList mTimeColors;
    private ImageView image_collect,image_share;


    public BannerHolder(View itemView, String channelId, ConvenientBanner banner) {
        super(itemView);
        mChannelId=channelId;
        convenientBanner=banner;
    }

    // The layout (channel "149" has its own) is chosen by BannerHolderCreator.getLayoutId.
    @Override
    protected void initView(View itemView) {
        mpp_package = FrameWorkPreference.getPackage("mpp_package");
        mView = itemView;
    }

    @Override
    public void updateUI(BannerModel data) {
        UpdateUI(mView.getContext(), getAdapterPosition(), data);
    }

    @SuppressLint("RtlHardcoded")
    public void UpdateUI(final Context context, int position, final BannerModel data) {
        mImg = (ImageView) mView.findViewById(R.id.item_image);
        TextView mTitleTv = (TextView) mView.findViewById(R.id.id_tv_title);
        mVideoIv = (WDTVideoViewCard) mView.findViewById(R.id.id_video_iv);
        banner_bottom= (RelativeLayout) mView.findViewById(R.id.banner_bottom);
        id_tv_source= (TextView) mView.findViewById(R.id.id_tv_source);
        tv_time= (TextView) mView.findViewById(R.id.tv_time);
        image_collect= (ImageView) mView.findViewById(R.id.image_collect);
        image_share= (ImageView) mView.findViewById(R.id.image_share);
        if(TYPE_LEFT.equals(data.getTitlePosition())) {
            mTitleTv.setGravity(Gravity.LEFT);
        } else if (TYPE_CENTER.equals(data.getTitlePosition())){
            mTitleTv.setGravity(Gravity.CENTER);
        } else {
            mTitleTv.setGravity(Gravity.LEFT);
        }




        // For channel "149" the line limit is left to the layout that BannerHolderCreator chose
        // for that channel.
        if("149".equalsIgnoreCase(mChannelId)){

        }else {
            if(TYPE_SINGLE_LINE.equals(data.getTitleLines())) {
                mTitleTv.setMaxLines(1);
            } else if (TYPE_TWO_LINE.equals(data.getTitleLines())){
                mTitleTv.setMaxLines(2);
            } else {
                mTitleTv.setMaxLines(1);
            }
        }


        mTitleTv.setText(data.getCarouselTitle());

        /****设置banner时间 和标签******/
        id_tv_source.setText(data.getOrigin());

        if (mTimeColors == null) mTimeColors = tv_time.getTextColors();
        tv_time.setTextColor(mTimeColors);
        String formatPublishTime = TimeUtils.formatPublishTime(data.getCreateTime());
        // A "刚刚" text or an "N分钟前" text with N at most 30 turns red: "12分钟前" is red, while "45分钟前"
        // keeps the layout colour.
        if (formatPublishTime.contains("分钟前")){
            // Removing the suffix must leave only digits, because parseInt throws on any other
            // text.
            if(Integer.parseInt(formatPublishTime.replace("分钟前",""))<=30){
                // Red is set here; the layout colour is restored above for every item.
                tv_time.setTextColor(0xffff0000);
            }
        }else if (formatPublishTime.contains("刚刚")){
                tv_time.setTextColor(0xffff0000);
        }

        tv_time.setText(formatPublishTime);
        /****设置banner时间 和标签******/
        if (TYPE_VIDEO.equals(data.getCarouselType())) {
            // Video banners use the carousel icon as both the card's thumbnail and its video URL;
            // this branch samples no colour.
            mVideoIv.setVisibility(View.VISIBLE);
            mImg.setVisibility(View.GONE);
            Glide.with(context).load(data.getCarouselIcon())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                    .into(mVideoIv.getThumb());
            Video video = new Video();
            video.setVideoUrl(Utils.checkValue(data.getCarouselIcon()));
            mVideoIv.setUp(video, "");
            mVideoIv.setAutoTiny(true);
        } else {
            mVideoIv.setVisibility(View.GONE);
            mImg.setVisibility(View.VISIBLE);
            if("149".equalsIgnoreCase(mChannelId)){
                // Channel "149" images get an explicit screen-width by two-thirds size, matching
                // the height BannerCreator uses when it resizes the carousel.
                int w = DimenUtil.getScreenWidth();
                int h = (int)(w*2/3f);
                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(w,h);
                mImg.setLayoutParams(linearParams);

                Log.e("@@##","BannerHolder++++++mChannelId" +mChannelId);


            }
            // Both callbacks return false, so Glide still places the loaded image or handles the
            // failure itself; the listener only observes.
            Glide.with(context).load(data.getCarouselIcon())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Only a BitmapDrawable is sampled; other drawable types, such as
                                // a GIF, are skipped.
                                if (resource instanceof BitmapDrawable) {
                                Bitmap bitmap=((BitmapDrawable)resource).getBitmap();
                                saveImagColor(bitmap,data);
                                }
                            return false;
                        }
                    })
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small))
                    .into(mImg);
        }
        // Any collection value other than "no" or "yes" leaves the icon unchanged.
        if("no".equals(data.getIsCollection())){
            image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc));

        }else   if("yes".equals(data.getIsCollection())){
            image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc_s));

        }
        // The id is turned into text once per bind and captured by the click listener below.
        final  String id=data.getId()+"";
        // Tagging the button with this banner object lets the reply handler check by identity
        // which banner the button currently shows.
        image_collect.setTag(data);
            image_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A signed-out user gets a toast and the login screen, and no request is sent.
                    if (!AccountManager.getSignState()) {
                        ToastCustomUtils.showShortTopCustomToast(context,"请登录后操作");
                        LoginActivity.start(context);
                      return;

                    }
                    // If building the JSON fails, the empty string is still posted as the request
                    // body.
                    String jsonBean="";
                    try {
                        jsonBean= getJson(id);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RestClient.builder()
                            .url("/app/ContentOperate/Collection")
                            .raw(jsonBean)
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    Log.e("@@##","collection++++++++"+response);
                                  JSONObject jsonresponse=null;
                                  try {
                                      jsonresponse=new JSONObject(response);
                                      String code = jsonresponse.optString("code");
                                      // A "401" code clears the local sign-in state and opens
                                      // login, leaving the icon and the model as they were.
                                      if("401".equals(code)){
                                          AccountManager.setSignState(false);
                                          ToastUtils.showShort("请登录后操作");
                                          LoginActivity.start(context);
                                          return;
                                      }
                                      // The icon state is taken from the exact success message
                                      // text, so any other reply shows the uncollected icon, while
                                      // the view still shows this banner; the banner keeps the new
                                      // state for a rebind.
                                      if("收藏成功".equalsIgnoreCase(jsonresponse.optString("message"))){
                                          data.setIsCollection("yes");
                                          if(image_collect.getTag()==data){
                                              image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc_s));
                                          }
                                      }else {
                                          data.setIsCollection("no");
                                          if(image_collect.getTag()==data){
                                              image_collect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sc));
                                          }
                                      }
                                      ToastUtils.showShort(jsonresponse.optString("message"));
                                      // Every reply other than "401" shows its message and then
                                      // posts event 337 on RxBus, after the model has been
                                      // updated.
                                      RxBus.getDefault().post(new Event(337));
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }

                                }
                            })
                            .build()
                            .post();
                }
            });

        image_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShareActivity.class);
                // The banner's URL gets its id and dataObjId=1 appended as query parameters, so
                // base u with id 7 gives u?id=7&dataObjId=1; an empty URL stays empty.
                intent.putExtra("shareURL", TextUtils.isEmpty(data.getShareURL()) ? "" : data.getShareURL() + "?id=" + data.getId() + "&dataObjId=" + 1);
                intent.putExtra("shareImageURL", TextUtils.isEmpty(data.getCarouselIcon()) ? "" : data.getCarouselIcon());
                intent.putExtra("title", data.getCarouselTitle());
                intent.putExtra("text", data.getShortDesc());
                intent.putExtra("from", "setting");
                context.startActivity(intent);
            }
        });
    }
    /**
     * Builds the collect request body from the content id and the app id stored under "mpp_appid";
     * JSONObject.put can throw, so the caller wraps this in a try.
     */
    public  String  getJson(String contId) throws Exception {

        JSONObject jsonObject=new JSONObject();
        jsonObject.put("contId",contId);
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        return  jsonObject.toString();

    }


    /**
     * Picks the most frequent ARGB value in row 0 of the bitmap and stores it as the banner's
     * background colour. Ties go to the leftmost pixel, because only a strictly larger count moves
     * y: the row A,B,B,A counts 2 for each colour and keeps A.
     */
    private void saveImagColor(Bitmap bitmap, BannerModel bannerModel) {
        if(bitmap==null){
            return;
        }
        int width = bitmap.getWidth();
        Map<Integer, Integer> colorMap = new HashMap<Integer, Integer>();

        int[] pixels = new int[width];
        // 获取Bitmap图片第一行的像素信息
        int second = 0;
        for (int i = 0; i < width; i++) {
                pixels[i] = bitmap.getPixel(i,second);
            if(colorMap.get(pixels[i])==null){
                colorMap.put(pixels[i], 1);
            }else{
                int count = colorMap.get(pixels[i]);
                colorMap.put(pixels[i],count+1);
            }
        }
        int maxCount=0;
        int y=0;
        for(int i=0; i<width; i++){
            if(colorMap.get(pixels[i])>maxCount){
                maxCount = colorMap.get(pixels[i]);
                y= i;
            }
        }
        bannerModel.setColorBg(pixels[y]);
        Log.e("@@##","++++++saveImagColor:"+pixels[y]);
    }
}
