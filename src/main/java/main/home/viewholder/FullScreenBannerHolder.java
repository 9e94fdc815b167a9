/*
 * Fills a full-screen carousel row from one section's JSON. bindData reads the
 * "cmsPlateCarouselList" string and passes it with the section object to configurationBanner. That
 * method sets looping and the auto-turn interval on the banner, then parses the string into
 * BannerModel items stamped with the section's title position and row count.
 * BannerCreator.setFullScreen fills the banner with those items. Tapping an item of URL type "U2"
 * whose outer URL passes StringUtils.isWeb opens it in AgentWebActivity. Any exception while
 * binding is printed, and the row keeps its previous state.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.calnolor.business.R;

import core.util.StringUtils;

import java.util.List;

import main.home.banner.BannerCreator;
import main.home.bean.BannerModel;

import org.json.JSONObject;

import utils.Utility;

import webview.AgentWebActivity;

public class FullScreenBannerHolder extends RecyclerView.ViewHolder {

    private static final String YES_KEY = "Y";
    private static final String AUTO_TURNING_TIME = "3";
    private static final int DEFAULT_TIME = 3000;

    private ConvenientBanner mBanner;
    private boolean mIsInitBanner = false;

    public FullScreenBannerHolder(@NonNull View itemView) {
        super(itemView);
        mBanner = (ConvenientBanner) itemView.findViewById(R.id.id_normal_banner_item);
        // The banner fills its parent in both width and height.
        mBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void bindData(final Context context, JSONObject mJsonObj) {

        if (mJsonObj == null) {
            return;
        }
        try {
            String bannerData = mJsonObj.optString("cmsPlateCarouselList");
            // optString returns an empty string for a missing key, so a section without carousel
            // data ends the bind here.
            if (bannerData == null || "".equals(bannerData)) {
                return;
            }

            final List<BannerModel> bannerModels = configurationBanner(mJsonObj, bannerData);
            // Null comes back when the parsed list is empty, which ends the bind before a click
            // listener is set.
            if (bannerModels == null) {
                return;
            }

            BannerCreator.setFullScreen(mBanner, bannerModels, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    BannerModel bannerModel = bannerModels.get(position);
                    // Only type "U2" items with a web URL react to a tap; every other type does
                    // nothing.
                    if ("U2".equals(bannerModel.getCarouselUrlType())) {
                        if (StringUtils.isWeb(bannerModel.getCarouselOutUrl())) {
                            AgentWebActivity.goWeb(context, bannerModel.getCarouselOutUrl());
                        }
                    }
                }
            });

            mBanner.setOnPageChangeListener(new OnPageChangeListener() {

                @Override
                public void onPageSelected(int arg0) {
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<BannerModel> configurationBanner(JSONObject mJsonObj, String bannerData) {
        String scroll = mJsonObj.optString("sectionScrollAuto");
        String loop = mJsonObj.optString("sectionScrollCycle");
        String time = mJsonObj.optString("sectionSingleTime");
        String position = mJsonObj.optString("sectionSinglePosition");
        String lines = mJsonObj.optString("sectionRows");

        // if true, Can cycle, vice versa.
        if (!TextUtils.isEmpty(loop) && YES_KEY.equals(loop)) {
            mBanner.setCanLoop(true);
        } else {
            mBanner.setCanLoop(false);
        }

        // Any non-empty sectionSingleTime is replaced by "3", and an empty one stays empty. With
        // scroll "Y" the interval is therefore 3 × 1000 = 3000 ms either way. Any other scroll
        // value also turns at DEFAULT_TIME, 3000 ms, so turning starts in every case.
        if (!TextUtils.isEmpty(time)) {
            time = AUTO_TURNING_TIME;
        }

        // if true, auto scroll.
        if (!TextUtils.isEmpty(scroll) && YES_KEY.equals(scroll)) {
            int timeNum = 3;
            // auto scroll. time.
            if (!TextUtils.isEmpty(time)) {
                timeNum = Integer.valueOf(time);
            }
            mBanner.startTurning(timeNum * 1000);
        } else {
            mBanner.startTurning(DEFAULT_TIME);
        }

        // The carousel string is parsed into BannerModel items; an empty result makes this method
        // return null.
        List<BannerModel> bannerModels = Utility.parseString2List(bannerData, BannerModel.class);
        if (bannerModels.isEmpty()) {
            return null;
        }

        // title position and List lines.
        int size = bannerModels.size();
        // Every item gets the section's sectionSinglePosition and sectionRows strings as they are,
        // even when they are empty.
        for (int i = 0; i < size; ++i) {
            BannerModel bannerModel = bannerModels.get(i);
            bannerModel.setTitlePosition(position);
            bannerModel.setTitleLines(lines);
        }
        return bannerModels;
    }

    /**
     * Finds the page indicator by id among the pager's siblings (children of the banner). It centers the indicator
     * horizontally with a 16dp right margin and a 25dp bottom margin. The cast assumes the parent
     * is a RelativeLayout.
     */
    private void setBannerIndicatorLocation(Context context, ConvenientBanner mBanner) {
        ViewGroup parent = mBanner;
        // 指示器居中并设置边距
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Every child with the loPageTurningPoint id is adjusted; the loop does not stop at
            // the first match.
            if (parent.getChildAt(i).getId() == R.id.loPageTurningPoint) {
                View indicator = parent.getChildAt(i);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                int dp16 = Utility.dp2px(context, 16);
                int dp25 = Utility.dp2px(context, 25);
                params.setMargins(0, 0, dp16, dp25);
                indicator.setLayoutParams(params);
            }
        }
    }
}
