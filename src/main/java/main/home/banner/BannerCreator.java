/*
 * Configures ConvenientBanner carousels with the banner list, a holder creator and a click
 * listener, in a default form and a full-screen form. The default form also installs a page
 * listener. For one banner type under one mpp_package value, that listener posts the selected
 * banner's sampled colour on RxBus and resizes the carousel to fit a 3:2 image, a 50 dp strip and
 * the title text. BannerHolder writes that colour into each BannerModel when a bitmap image loads,
 * so a page selected before then posts whatever colour the model already held. getWordCount is a
 * separate helper that weighs characters by code point.
 */
package main.home.banner;

import android.content.Context;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.util.DisplayUtils;
import core.util.dimen.DimenUtil;

import java.util.List;

import main.home.bean.BannerModel;

import utils.PropertiesUtil;
import utils.Utility;

import ralretec.player.util.WDTVideoUtils;

public  class BannerCreator {

    private static Context mContext;
    /**
     * 创建默认的Banner
     */
    public static void setDefault(final int bannerType, final ConvenientBanner convenientBanner, final List<BannerModel> banners, final String mChannelId, final Context context,
                                  OnItemClickListener clickListener) {
        // Only the application context is kept in the static field; the page listener uses the
        // context passed to this call.
        mContext=context.getApplicationContext();

        // Pages come from BannerHolderCreator, which picks layout and holder from the channel id;
        // the page indicator is aligned to the right.
        convenientBanner
                .setPages(new BannerHolderCreator(mChannelId,convenientBanner), banners)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener(clickListener)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        String mpp_package = PropertiesUtil.getPropertiesURL(context,"mpp_package");
                        // Only banner type 515 under this one mpp_package value reacts to page
                        // changes; every other combination leaves the carousel as it is.
                        if (bannerType == 515 && mpp_package.equals("com.calnolor.dalrotia")){
                            RxBus.getDefault().post(new Event(4929,banners.get(position).getColorBg()+""));
                            int w = DimenUtil.getScreenWidth();
                            // Image height is two thirds of the screen width, the same size
                            // BannerHolder gives channel "149" images; a 1080 px screen gives 720.
                            int h = (int)(w*2/3f);

                            int line = 1;
                            try {
                                // Estimates lines as title length over characters per line, taken
                                // as one per 16 dp of screen width plus one. For example, 40
                                // characters on a 1080 px screen at 48 px per 16 dp gives 1 +
                                // 40/23 = 2. A null title throws here and leaves line at 1.
                                line = 1 + banners.get(position).getCarouselTitle().length() / (WDTVideoUtils.getScreenWidth(context) / DisplayUtils.dpToPx(context, 16) + 1);
                            } catch (Exception e) {
                                // 无法计算时保持默认行数
                            }
                            // Clamped to at least 2, so the two-line branch below covers estimates
                            // of one and two lines alike.
                            line = line > 2 ? line : 2;
                            float textHeight = 0f;

                            if (line == 2) {
                                textHeight = (float) Utility.dp2px(context, 60);
                                Log.e("@@##","++++++line==2"+textHeight);
                            } else {
                                // For three or more lines, the text height grows per line with a
                                // fixed pixel term plus 14 dp, on top of a 20 dp base.
                                textHeight = (float) Utility.dp2px(context, 20) + 21.23424F * line + (float) Utility.dp2px(context, 14 * line);
                                Log.e("@@##","++++++line>2"+textHeight);

                            }
                            Log.e("@@##","++++++textHeight"+textHeight);
                            Log.e("@@##","++++++h"+h);
                            Log.e("@@##","++++++Utility.dp2px(mContext, 50)"+Utility.dp2px(context, 50));
                            Log.e("@@##","++++++Math.round(textHeight)"+Math.round(textHeight));
                            // Total height is image plus a 50 dp strip plus text; if dp2px scales
                            // by a density of 3, two lines on a 1080 px screen give 720 + 150 +
                            // 180 = 1050 px.
                            int height = h + Utility.dp2px(context, 50) + Math.round(textHeight);
                            Log.e("@@##","++++++height"+height);

                            // The cast needs the carousel's layout params to be
                            // RecyclerView.LayoutParams, so it must sit in a RecyclerView or this
                            // throws ClassCastException.
                            RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) convenientBanner.getLayoutParams();
                            linearParams.width=w;
                            linearParams.height = height;
                            convenientBanner.setLayoutParams(linearParams);
                        }


                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }
                });
    }



    /**
     *  创建满屏Banner
     * @param convenientBanner
     * @param banners
     * @param clickListener
     */
    public static void setFullScreen(ConvenientBanner convenientBanner, List<BannerModel> banners, OnItemClickListener clickListener){

        // Unlike setDefault, no indicator alignment or page listener is set, so page changes never
        // resize the carousel or post a colour.
        convenientBanner
                .setPages(new FullScreenBannerHolderCreator(), banners)
                .setOnItemClickListener(clickListener);

    }

    /**
     * Counts a code point of 0 to 255 as one and any other as two, so "ab中" gives 4. It steps by
     * char index, so a character outside the BMP adds 2 at its high surrogate and 2 more at its
     * low one; a null string throws.
     */
    public static int getWordCount(String s){
        int length = 0;
        for(int i = 0; i < s.length(); i++){
            int ascii = Character.codePointAt(s, i);
            if(ascii >= 0 && ascii <=255)
                length++;
            else
                length += 2;
        }
        return length;
    }
}
