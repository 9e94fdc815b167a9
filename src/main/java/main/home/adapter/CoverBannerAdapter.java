/*
 * Drives a ViewPager banner that appears endless: getCount reports Integer.MAX_VALUE, and each
 * position is reduced modulo the JSON list size to pick the item whose big image Glide loads. A
 * row of small ImageViews in a LinearLayout serves as the page indicator. One
 * setViewPageAndIndicator overload builds those dots, and both overloads attach a page listener
 * that highlights the current dot and pauses video playback. Pages are inflated and added on
 * demand and removed when the pager destroys them, and no pager state is saved.
 */
package main.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import java.util.List;

import org.json.JSONObject;

import tool.BaseTools;

import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoViewCard;

public class CoverBannerAdapter extends PagerAdapter {
    private Context mContext;
    private List<JSONObject> mDataList;
    private ViewPager mViewPager;
    private LayoutInflater mInflater;
    private LinearLayout mIndicator;
    private WDTVideoViewCard videoIv;
    private int mScreenWidth = 0;

    public CoverBannerAdapter(Context context, List<JSONObject> mDataList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mScreenWidth = BaseTools.getWindowsWidth((Activity) mContext);
        this.mDataList = mDataList;
    }
    /**
     * Builds no dots, so the indicator must already hold one ImageView child per list item before
     * a page is selected; otherwise onPageSelected gets null from getChildAt.
     */
    public void setViewPageAndIndicator(ViewPager pager, LinearLayout indicator) {
        mViewPager = pager;
        mIndicator = indicator;
        setOnPageChangeListener();
    }

    public void setViewPageAndIndicator(ViewPager pager, LinearLayout indicator,TextView tv_index) {
//        默认指示器
        mViewPager = pager;
        mIndicator = indicator;
        // Rebuilds the dots from the current list size, so calling this again after the list
        // changes keeps the dot count in step.
        createIndicator();
        setOnPageChangeListener();
    }

    private void createIndicator() {
        mIndicator.removeAllViews();
//        指示器
        int size = mDataList.size();
        for (int i = 0; i < size; i++) {
            ImageView imageView_input = new ImageView(mContext);
            if (i == 0) {
                imageView_input.setImageResource(R.mipmap.hd_zb);
            } else {
                imageView_input.setImageResource(R.mipmap.index_news_other_img);
            }

            // Each dot is 25 by 8 dp. At a density of 1.5, dp2px gives 38 by 12 pixels, and the
            // negative right margin pulls the next dot 10 dp over this one.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp2px(mContext, 25), dp2px(mContext, 8));
            // 设置Indicator的间距
            params.setMargins(0, 0, dp2px(mContext, -10), 0);
            mIndicator.addView(imageView_input, params);
        }


    }
    private static final int VIDEO_DEFAULT_ONE = -1;
    private static final int VIDEO_DEFAULT_TWO = 0;
    private void setOnPageChangeListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }


            @Override
            public void onPageSelected(int position) {
                // Example: with three items, selecting position 7 gives index 1, so only the
                // second dot gets the selected image. An empty list makes the modulo throw
                // ArithmeticException.
                int size = mDataList.size();

                for (int i = 0; i < size; i++) {
                    int curIndex = position % mDataList.size();
                    ImageView imageView = (ImageView) mIndicator.getChildAt(i);
                    if (i == curIndex) {
                        imageView.setImageResource(R.mipmap.hd_zb);
                    } else {
                        imageView.setImageResource(R.mipmap.index_news_other_img);
                    }
                }
                // Called on every page change, whether or not the page being left held a video.
                WDTVideoUtils.pauseVideoPlayer(mContext);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView in instantiateItem; the object is the view that method returned.
        container.removeView((View) object);
    }


    @Override
    public void startUpdate(View container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        View view = mInflater.inflate(R.layout.item_like_banner, container, false);
        ImageView image = (ImageView) view.findViewById(R.id.news_image);

        // The position is folded back onto the data list, as in onPageSelected.
        Glide.with(mContext).load(mDataList.get(position % mDataList.size()).optString("imageURL_big"))
                .into(image);
        container.addView(view);

        Log.e("banner==","!!!!!");

        return  view;

    }


    @Override
    public int getCount() {
        // Large enough that the user does not reach the end in practice; the real item is always
        // chosen by position modulo the list size.
        return Integer.MAX_VALUE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so the view and key match only
        // when they are the same object.
        return view.equals(object);
    }


    @Override
    public void finishUpdate(View container) {
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader classLoader) {
    }


    @Override
    public Parcelable saveState() {
        // Together with the empty restoreState, returning null means nothing about the pager's
        // pages is kept across a state save.
        return null;
    }
    /**
     * dp 2 px
     *
     * @param dpVal
     */
    public static int dp2px(Context ctx, float dpVal) {
        // Adds 0.5 before truncating, so positive halves round up. For example, 25 dp at density
        // 1.5 is 37.5, plus 0.5 gives 38.
        return (int) (ctx.getResources().getDisplayMetrics().density * dpVal + 0.5f);
    }
}
