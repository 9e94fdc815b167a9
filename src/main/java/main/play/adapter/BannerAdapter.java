/*
 * Fills a ViewPager with banner pages built from JSON items and keeps a row of indicator dots in
 * step with the selected page. The constructor reads the screen width, which sizes every banner
 * image at width by width/2.4. setViewPageAndIndicator must then be called before pages are
 * selected, since it builds one dot per item and installs the page listener that swaps dot images.
 * instantiateItem inflates one page per item, loads its carouselIcon with Glide and wires a tap
 * that opens carouselOutUrl in the in-app browser for U2 items.
 */
package main.play.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calnolor.business.R;

import core.util.StringUtils;
import core.util.UiUtils;
import core.util.storage.FrameWorkPreference;

import java.util.List;

import org.json.JSONObject;

import tool.BaseTools;

import utils.PushLaunchUtils;

import webview.AgentWebActivity;

import widget.HighlightTextView;

public class BannerAdapter extends PagerAdapter {
    private static final int VIDEO_DEFAULT_ONE = -1;
    /**
     * Used as a plain 0 in several roles: the first indicator index, the empty page count,
     * View.VISIBLE and the child index passed to addView.
     */
    private static final int VIDEO_DEFAULT_TWO = 0;

    private Context mContext;
    private List<JSONObject> mDataList;
    private ViewPager mViewPager;
    private LinearLayout mIndicator;
    private LayoutInflater mInflater;
    /**
     * Screen width in pixels, fixed at construction; page images are sized from it and width/2.4,
     * e.g. 1080 gives 450.
     */
    private int mScreenWidth = 0;

    public BannerAdapter(Context context, List<JSONObject> data) {
        mContext = context;
        mDataList = data;
        mInflater = LayoutInflater.from(mContext);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        mScreenWidth = BaseTools.getWindowsWidth((Activity) mContext);
    }

    /**
     * Must run after the data list is set and before pages are selected: it rebuilds the dots and
     * replaces any earlier page listener on this pager.
     */
    public void setViewPageAndIndicator(ViewPager viewPage, LinearLayout indicator) {
        mViewPager = viewPage;
        mIndicator = indicator;
        createIndicator();
        setOnPageChangeListener();
    }

    /**
     * Clears old dots first so repeated calls don't stack them, then adds one 30x8 dp dot per
     * item; dot 0 starts highlighted because the pager opens on page 0.
     */
    private void createIndicator() {
        mIndicator.removeAllViews();
        for (int i = 0; i < mDataList.size(); i++) {
            ImageView view = new ImageView(mContext);
            view.setImageResource(i == VIDEO_DEFAULT_TWO ? R.mipmap.hd_zb
                    : R.mipmap.index_news_other_img);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    dp2px(mContext, 30), dp2px(mContext, 8));
            // The -10 dp right margin pulls each dot under the next one, so the dots overlap
            // instead of spacing out.
            layoutParams.setMargins(0, 0, dp2px(mContext, -10), 0);
            mIndicator.addView(view, layoutParams);
        }
        int count = mDataList.size();
    }

    private void setOnPageChangeListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                for (int j = 0; j < mDataList.size(); j++) {
                    // The modulo maps any page index into the dot range, e.g. page 7 with 5 items
                    // gives dot 2; for an empty list the loop never runs, so there is no division
                    // by zero.
                    int k = i % mDataList.size();
                    // Relies on dot j being child j of the indicator, as createIndicator adds them
                    // in item order.
                    ImageView iv = (ImageView) mIndicator.getChildAt(j);
                    if (j == k) {
                        iv.setImageResource(R.mipmap.hd_zb);
                    } else {
                        iv.setImageResource(R.mipmap.index_news_other_img);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view itself, as returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return mDataList == null ? VIDEO_DEFAULT_TWO
                : mDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so the view is added to the container only once,
        // further down.
        final View view = mInflater.inflate(R.layout.item_news_banner, container, false);
        final ImageView iv = (ImageView) view.findViewById(R.id.news_image);
        final HighlightTextView title = (HighlightTextView) view.findViewById(R.id.news_title);
        TextView author = (TextView) view.findViewById(R.id.author);
        TextView time = (TextView) view.findViewById(R.id.time);
        TextView comment = (TextView) view.findViewById(R.id.comment);
        TextView tipImg = (TextView) view.findViewById(R.id.tip_img);
        ImageView imageComment = (ImageView) view.findViewById(R.id.image_comment);
        TextView durationTv = (TextView) view.findViewById(R.id.video_duration_tv);
        ImageView videoIv = (ImageView) view.findViewById(R.id.video_iv);
        // 0 equals View.VISIBLE, so the tip label is always shown.
        tipImg.setVisibility(VIDEO_DEFAULT_TWO);
        final JSONObject obj = mDataList.get(position);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String contId = obj.optString("dataObjId");
                FrameWorkPreference.addCustomAppProfile(obj.optString("contId"),
                        obj.optString("contId"));
                UiUtils.setTextAppearance(title, R.style.SkinTextView_666666);
                PushLaunchUtils.clickEvent(obj, mContext, contId);
                TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "P_WLW",
                        obj.optString("contId"), obj.optString("name"), "",
                        "", null);
            }
        });

        // Glide decodes at the same screen-width by width/2.4 size the ImageView is given below,
        // e.g. 1080 by 450.
        Glide.with(mContext)
                .load(obj.optString("carouselIcon"))
                .apply(new RequestOptions().override(mScreenWidth, (int) (mScreenWidth / 2.4)))
                .into(iv);
        iv.setLayoutParams(new FrameLayout.LayoutParams(mScreenWidth,
                (int) (mScreenWidth / 2.4)));

        // Inserts the page at child index 0 of the pager.
        container.addView(view, VIDEO_DEFAULT_TWO);

        // Only items whose carouselUrlType is U2 and whose carouselOutUrl passes StringUtils.isWeb
        // open AgentWebActivity; other items do nothing when tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("U2".equals(obj.optString("carouselUrlType"))) {
                    //h5地址
                    if (StringUtils.isWeb(obj.optString("carouselOutUrl"))) {
                        //调起外链内置浏览器
                        AgentWebActivity.goWeb(mContext, obj.optString("carouselOutUrl"));
                    }
                }
            }
        });
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so a page matches its key only when
        // they are the same object.
        return view.equals(object);
    }

    /**
     * Converts dp to pixels rounded to nearest: at density 2.625, 30 dp gives 78.75 + 0.5,
     * truncated to 79.
     */
    public static int dp2px(Context ctx, float dp) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void finishUpdate(View container) {
    }
}
