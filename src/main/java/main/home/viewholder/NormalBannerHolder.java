/*
 * Sizes and fills a carousel banner for a home-feed section. The constructor fixes the banner's
 * height from the screen width, using a ratio chosen by item view type or by the stored package
 * preference. bindData reads the carousel list and the scroll settings from the row JSON.
 * configurationBanner sets looping and the auto-turn interval and parses the pages.
 * setBannerIndicatorLocation moves the page dots. BannerCreator then builds the pages, and a click
 * listener routes each page to an in-app article or an external web page.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.calnolor.business.R;

import core.util.StringUtils;
import core.util.dimen.DimenUtil;
import core.util.storage.FrameWorkPreference;

import java.util.List;

import main.activitys.newsDetail.NewsDetailActivity;
import main.home.banner.BannerCreator;
import main.home.bean.BannerModel;
import main.home.bean.InformationModel;

import org.json.JSONObject;

import utils.Utility;

import webview.AgentWebActivity;

public class NormalBannerHolder extends RecyclerView.ViewHolder {

    /**
     * Not read anywhere in this class.
     */
    private boolean mIsInitBanner = false;
    private ConvenientBanner mBanner;
    /**
     * Any non-empty sectionSingleTime is replaced by this value before the interval is computed.
     */
    private final static String AUTO_TURNING_TIME = "3";
    /**
     * Flag value that switches looping and auto-scroll on; any other value, including empty, means
     * off.
     */
    private final static String YES_KEY = "Y";
    /**
     * Interval in milliseconds used when auto-scroll is off or no time is given.
     */
    private final static int DEFAULT_TIME = 3000;
    private int bannerType;

    public NormalBannerHolder(@NonNull View itemView, int itemViewType, Context mContext, String channelId) {
        super(itemView);
        bannerType = itemViewType;
        mBanner = itemView.findViewById(R.id.id_normal_banner_item);
        //滚动区域的大小
        if ("com.calnolor.guoyang".equalsIgnoreCase(FrameWorkPreference.getPackage("mpp_package")) && !channelId.equals("149")) {
            int bannerWidth = DimenUtil.getScreenWidth();
            int bannerHeight = (int) (bannerWidth * 0.40533334f);
            mBanner.setLayoutParams(new LinearLayout.LayoutParams(bannerWidth, bannerHeight));
        } else if (itemViewType == 507) {
            int bannerWidth = DimenUtil.getScreenWidth();
            int bannerHeight = (int) (bannerWidth * 0.40533334f);
            mBanner.setLayoutParams(new LinearLayout.LayoutParams(bannerWidth, bannerHeight));
        } else if (itemViewType == 512) {
            int bannerWidth = DimenUtil.getScreenWidth();
            int bannerHeight = (int) (bannerWidth * 0.6346667f);
            mBanner.setLayoutParams(new LinearLayout.LayoutParams(bannerWidth, bannerHeight));
        } else if (itemViewType == 515) {
            int bannerWidth = DimenUtil.getScreenWidth();
            int bannerHeight = (int) (bannerWidth * 0.6666667f);
            // For type 515 the extra 110 dp is added to the height; setBannerIndicatorLocation
            // relies on this when it pushes the dots down by a margin based on the same 0.6666667
            // ratio.
            bannerHeight += Utility.dp2px(mContext, 110);//上下各模块加上间距
            mBanner.setLayoutParams(new LinearLayout.LayoutParams(bannerWidth, bannerHeight));
        } else if (itemViewType == 516) {
            int bannerWidth = DimenUtil.getScreenWidth();
            int bannerHeight = (int) (bannerWidth * 0.5625f);
            mBanner.setLayoutParams(new LinearLayout.LayoutParams(bannerWidth, bannerHeight));
        }
    }


    /**
     * The whole bind is wrapped in one try, so a bad cast, a parse failure or a null leaves the
     * banner as it was and only prints the stack trace.
     */
    public void bindData(Context context, JSONObject data) {
        try {
            InformationModel item = (InformationModel) data.opt("informationModel");
            Log.e("@@##", "++++++data" + data);
            Log.e("@@##", "++++++item" + item);

            if (data == null) {
                return;
            }
            String cmsPlateCarouselList = data.optString("cmsPlateCarouselList");
            //没有轮播数据则不处理
            if (cmsPlateCarouselList == null || "".equals(cmsPlateCarouselList)) {
                return;
            }
            // Returns null when the list parses to no pages. Looping and auto-turning have already
            // been set on the banner by then.
            final List<BannerModel> bannerModels = configurationBanner(data, cmsPlateCarouselList);
            if (bannerModels == null) return;
            //设置轮播的指示器位置
            setBannerIndicatorLocation(context, mBanner, bannerModels);
            // The listener captures bannerModels, so position indexes the list passed to
            // BannerCreator; both must stay in the same order.
            BannerCreator.setDefault(bannerType, mBanner, bannerModels, data.optString("channelId"), context, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // 本地跳转/外链跳转
                    BannerModel bannerModel = bannerModels.get(position);
                    // Only type "U2" goes out to a web page, and only when the out-URL passes
                    // isWeb. Every other type, including null, opens the in-app detail page with
                    // the in-URL.
                    if ("U2".equals(bannerModel.getCarouselUrlType())) {
                        if (isWeb(bannerModel.getCarouselOutUrl())) {
                            AgentWebActivity.goWeb(context, bannerModel.getCarouselOutUrl());
                        }
                    } else {
                        NewsDetailActivity.start(context, bannerModel.getCarouselInUrl(), 1);
                    }
                }
            });

            // Every case falls through to break, so this switch has no effect.
            switch (bannerType) {
                case 512:
                case 516:
                case 507:
                case 515:

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 配置轮播
     *
     * @param data
     */
    private List<BannerModel> configurationBanner(JSONObject data, String json) {
        // All settings come from optString, so missing keys read as "".
        String isAutoScroll = data.optString("sectionScrollAuto");
        String isLoop = data.optString("sectionScrollCycle");//是否循环播放
        String time = data.optString("sectionSingleTime");
        String titleLocation = data.optString("sectionSinglePosition");
        String titleLines = data.optString("sectionRows");
        // Looping is on only when sectionScrollCycle is exactly "Y".
        if (TextUtils.isEmpty(isLoop) || !YES_KEY.equals(isLoop)) {
            mBanner.setCanLoop(false);
        } else {
            mBanner.setCanLoop(true);
        }
        if (!TextUtils.isEmpty(time)) {
            time = AUTO_TURNING_TIME;
        }
        //新闻自动滚动
        if (!TextUtils.isEmpty(isAutoScroll) && YES_KEY.equals(isAutoScroll)) {

            if (!TextUtils.isEmpty(time)) {
                mBanner.startTurning((long) (Integer.valueOf(time) * 500 * 3));
            } else {
                mBanner.startTurning((long) DEFAULT_TIME);
            }
        } else {
            mBanner.startTurning((long) DEFAULT_TIME);
        }
        // Title position and line count are copied from the section onto each page model, so every
        // page shares them.
        List<BannerModel> bannerModels = Utility.parseString2List(json, BannerModel.class);
        if (bannerModels.isEmpty()) {
            return null;
        }
        int size = bannerModels.size();
        for (int i = 0; i < size; i++) {
            BannerModel bannerModel = bannerModels.get(i);
            bannerModel.setTitlePosition(titleLocation);
            bannerModel.setTitleLines(titleLines);
        }
        // A single page gets no indicator dots.
        if (size > 1) {
            mBanner.setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focus});
        }
        return bannerModels;
    }


    /**
     * Looks among the banner's direct children for the one with id loPageTurningPoint and changes
     * its RelativeLayout params in place. It assumes that child's params are
     * RelativeLayout.LayoutParams.
     */
    private void setBannerIndicatorLocation(Context context, ConvenientBanner mBanner, List<BannerModel> bannerModels) {
        ViewGroup parent = mBanner;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            int id = parent.getChildAt(i).getId();
            if (id == R.id.loPageTurningPoint) {
                View view = parent.getChildAt(i);
                RelativeLayout.LayoutParams pointLayout = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // For type 515 the dots are no longer bottom-aligned and are placed from the top
                // instead. On a 1080 px screen at density 3 the top margin is 720 − 90 − 10 = 620
                // px, with a 30 px right margin.
                if (bannerType == 515) {

                    pointLayout.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    pointLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                    Log.e("@@##", "++++++TYPE_BANNER_1_1");
                    pointLayout.setMargins(0, (int) (DimenUtil.getScreenWidth() * 0.6666667f) - Utility.dp2px(context, 30) - 10, Utility.dp2px(context, 10), 0);

                } else {

                    // Other types keep their existing rules, are centred horizontally, and get a
                    // 16 dp right margin and a 25 dp bottom margin.
                    pointLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                    pointLayout.setMargins(0, 0, Utility.dp2px(context, 16),
                            Utility.dp2px(context, 25));

                }

                view.setLayoutParams(pointLayout);

            }
        }
    }

    /**
     * 判断是否为外链
     *
     * @param webUrl 链接
     * @return 是否外链
     */
    private boolean isWeb(String webUrl) {
        // Returns true for any non-empty URL that begins with "http"; relative or custom-scheme
        // links return false, so the click does nothing.
        if (!StringUtils.isEmpty(webUrl) && (webUrl.startsWith("http") || webUrl.startsWith("https"))) {
            return true;
        }
        return false;
    }
}
