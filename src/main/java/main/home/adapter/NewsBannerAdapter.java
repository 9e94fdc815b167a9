/*
 * Shows a horizontally swiped banner of news items, each a JSON object, with a row of dot images
 * underneath. The ViewPager and the dot container are handed over after construction. The
 * three-argument setup also rebuilds the dots and sends titles to a shared TextView. Every page
 * position is reduced modulo the list size, so the same items repeat as the pager advances, and
 * the page-change listener lights the dot at that reduced index. Tapping a page marks its title as
 * read and passes the item on to the launch helper.
 */
package main.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.util.BooleanUtils;
import core.util.UiUtils;
import core.util.storage.FrameWorkPreference;

import java.util.List;

import org.json.JSONObject;

import tool.BaseTools;

import utils.PushLaunchUtils;

import widget.HighlightTextView;

/**
 * 描述：头部焦点图轮播
 */

public class NewsBannerAdapter extends PagerAdapter {
    /**
     * Items backing the pages, held by reference and read for their size on every count, selection
     * and page build.
     */
    private List<JSONObject> mDataList;
    private Context mContext;
    private LayoutInflater mInflater;
    private int mScreenWidth = 0;
    private LinearLayout mIndicator;
    private ViewPager mViewPager;
    private static final int VIDEO_DEFAULT_ONE   = -1;
    private static final int VIDEO_DEFAULT_TWO = 0;
    private TextView     bannerTitle;

    public NewsBannerAdapter(Context context, List<JSONObject> data) {
        mContext = context;
        mDataList = data;
        mInflater = LayoutInflater.from(mContext);
        // The context must be an Activity, because it is cast to one here to measure the window
        // width that sizes every banner image.
        mScreenWidth = BaseTools.getWindowsWidth((Activity) context);
    }

    /**
     * This overload does not build the dots, so the indicator must already hold one ImageView per
     * item before a page is selected, since the listener casts and updates each child.
     */
    public void setViewPageAndIndicator(ViewPager viewPager, LinearLayout indicator) {
        mViewPager = viewPager;
        mIndicator = indicator;
        setOnPageChangeListener();
    }

    public void setViewPageAndIndicator(ViewPager viewPager, LinearLayout indicator,TextView bannerTitle) {
        mViewPager = viewPager;
        mIndicator = indicator;
        // When set, page names go to this shared view instead of each page's own title.
        this.bannerTitle=bannerTitle;
        createIndicator();
        setOnPageChangeListener();
    }

    /**
      * 方法描述：创建导航小圆点
     */
    private void createIndicator() {
        mIndicator.removeAllViews();
        for (int i = 0; i < mDataList.size(); i++) {
            ImageView image = new ImageView(mContext);
            image.setImageResource(i == 0 ? R.mipmap.hd_zb : R.mipmap.index_news_other_img);
            // Each dot is 25 by 8 dp, which at a density of 2.0 is 50 by 16 px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp2px(mContext, 25), dp2px(mContext, 8));
            // The negative right margin pulls each following dot 10 dp to the left, so the dots
            // overlap.
            lp.setMargins(0, 0, dp2px(mContext, -10), 0);
            mIndicator.addView(image, lp);
        }
    }

    /**
      * 方法描述：添加监听改变圆点图片状态事件
     */
    private void setOnPageChangeListener() {
        // This setter keeps a single listener, so any earlier page-change listener on the pager is
        // replaced.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mDataList.size(); i++) {
                    // Folds the endless position back onto the list: with 3 items, position 7
                    // lights dot 1.
                    int pos = position % mDataList.size();
                    ImageView image = (ImageView) mIndicator.getChildAt(i);
                    if (i == pos) {
                        image.setImageResource(R.mipmap.hd_zb);
                    } else {
                        image.setImageResource(R.mipmap.index_news_other_img);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so removing it detaches that
        // page.
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        // The count is effectively endless so the banner can be swiped forever; each position is
        // folded back onto the list with a modulo, so an empty list reports no pages instead.
        return mDataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mInflater.inflate(R.layout.item_news_banner, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.news_image);
        final HighlightTextView title = (HighlightTextView) view.findViewById(R.id.news_title);
        ImageView videoIcon = (ImageView) view.findViewById(R.id.video_iv);
        // With 3 items, position 5 shows item 2; getCount reports 0 for an empty list, so this
        // modulo never runs on size 0.
        position=position % mDataList.size();
        final JSONObject data = mDataList.get(position);
        try {
                // With a shared title view, each page built writes its name there, so the view
                // holds the name of the page most recently built, which may be a neighbour the
                // pager built ahead of time.
                if (bannerTitle!=null){
                    bannerTitle.setText(data.optString("name"));
                }else {
                    title.setText(data.optString("name"));
                }

            // 根据用户阅读记录判断节点是否已读
            if (BooleanUtils.isHasRead(data.optString("contId"))) {
                // Read items get the grey text style; unread ones keep the layout's default.
                UiUtils.setTextAppearance(title, R.style.SkinTextView_666666);
            }
             // Amber 视频显示背景黑色
            if (BooleanUtils.isAmberVideo(data.optString("dataObjId"))) {
                imageView.setBackgroundColor(mContext.getResources().getColor(R.color.black));
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            Glide.with(mContext).load(data.optString("imageURL_big")).into(imageView);
            // The height is the width divided by 0.62: a 1080 px wide screen gives 1080 / 0.62 =
            // 1741.9, truncated to 1741 px.
            imageView.setLayoutParams(new FrameLayout.LayoutParams(mScreenWidth, (int) (mScreenWidth / 0.62)));
            container.addView(view, 0);
            // 类型为视频：正在直播、回看视频、Amber 视频
            if (BooleanUtils.isDataObjLiving(data.optString("dataObjId")) || BooleanUtils.isDataObjVod(data.optString("dataObjId"))
                    || BooleanUtils.isAmberVideo(data.optString("dataObjId"))) {
                // An empty or absent duration is taken as 0 before optLong is tried.
                long duration = TextUtils.isEmpty(data.optString("video_duration")) ? 0 : data.optLong("video_duration");
                // durationState is computed but never used; a non-numeric duration is read as 0.
                int durationState = duration < VIDEO_DEFAULT_ONE ? -1 : (duration == VIDEO_DEFAULT_ONE ? 0 : 1);
                // Live, replay and Amber items show the video icon and every other item hides it,
                // so the icon is set explicitly whatever the layout default.
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                videoIcon.setVisibility(View.GONE);
            }
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String action = data.optString("dataObjId");
                    // The content id is stored as both key and value, and the title is then greyed
                    // at once so the page looks read without being rebuilt.
                    FrameWorkPreference.addCustomAppProfile(data.optString("contId"), data.optString("contId"));
                    UiUtils.setTextAppearance(title, R.style.SkinTextView_666666);
                    // The whole item and its dataObjId string are handed on together as the action
                    // for this tap.
                    PushLaunchUtils.clickEvent(data, mContext, action);
                }
            });
        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view as the page key, so a page matches only its
        // own view.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved and restoreState ignores what it receives, so the pager starts fresh
        // after recreation.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

    /**
      * 方法描述：根据dip值转成px值方法
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 25 dp at density 1.5 gives
        // 37.5, and 37.5 + 0.5 truncates to 38.
        return (int) (dpValue * scale + 0.5f);
    }
}
