/*
 * Video card inside a RecyclerView that tracks how much of itself is visible while the list
 * scrolls. On attach it finds the enclosing RecyclerView and registers a scroll listener, an
 * adapter observer and, when preferences are set, a preference listener; detach removes them all.
 * Without auto-play, each scroll compares the visible part of the card with its height to move
 * playback into a tiny window or back into the card, gated by isAutoTiny. With auto-play, visible
 * item positions and scroll states go to the ScrollCalculatorHelper instead. A detach not caused
 * by a full adapter change also moves playback to the tiny window.
 */
package ralretec.player.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.mlibrary.R;

import ralretec.player.source.Video;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.util.helper.ScrollCalculatorHelper;
import ralretec.player.util.helper.WDTVideoHelper;

/**
 * RecyclerView 中的视频卡片：可自动播放，滑出边界自动切换到小窗口
 */
public class WDTVideoViewCard extends WDTVideoView implements SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Gates both switches to and from the tiny window; flipped each time the preference named by
     * mTinyKey changes.
     */
    protected boolean isAutoTiny;
    protected boolean isAutoPlay;
    protected SharedPreferences mSharedPreferences;
    protected String mTinyKey;
    protected RecyclerView mRecyclerView;
    /**
     * Set only by the adapter's full onChanged notification and cleared on attach and detach, so
     * it suppresses the tiny switch for at most one detach.
     */
    protected boolean isRecyclerChange;
    protected LinearLayoutManager linearLayoutManager;
    /**
     * Receives scroll events only in auto-play mode and only when non-null.
     */
    protected ScrollCalculatorHelper scrollCalculatorHelper;
    protected boolean isPlaying;
    int firstVisibleItem, lastVisibleItem;
    protected RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!isAutoPlay) {
                if (isNeedTiny()) {
                    switchToAutoTiny();
                } else if (isNeedCard()) {
                    Log.e("guoliuya","switchFromAutoTiny");
                    switchFromAutoTiny();
                }
            } else {
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (scrollCalculatorHelper != null) {
                    // The last argument is the position difference, not the count: positions 3 to
                    // 5 pass 2.
                    scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (isAutoPlay && scrollCalculatorHelper!=null) {
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }
        }
    };


    protected RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            isRecyclerChange = true;
        }
    };

    public WDTVideoViewCard(@NonNull Context context) {
        super(context);
    }

    public WDTVideoViewCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WDTVideoViewCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();

        layout_shade.setBackgroundResource(R.drawable.wdt_shade_30);

        int screenWdith = WDTVideoUtils.getScreenHeight(getContext())/2;
        int defaultTinyWdith = WDTVideoUtils.dp2px(getContext(),180);
        int radio = WDTVideoUtils.getScreenHeight(getContext())/2;
        defaultTinyWdith = WDTVideoUtils.dp2px(getContext(),180);
    }


    @Override
    public void setUp(Video wdtVideo, String title) {
        super.setUp(wdtVideo, title);
        // The title is kept for getTitle and shown in the top title view when the layout has one.
        this.mTitle = title;
        if (wdt_top_video_title_tv != null){
            wdt_top_video_title_tv.setText(mTitle);
        }
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRecyclerView == null) {
            mRecyclerView = WDTVideoUtils.getRecyclerView(this);
        }
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(mOnScrollListener);
        }
        if (mRecyclerView != null) {
            // The list must use a LinearLayoutManager, or this cast throws; the scroll listener
            // relies on it in auto-play mode.
            linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().registerAdapterDataObserver(mAdapterDataObserver);
        }
        // Starts each attachment with no pending data change.
        isRecyclerChange = false;
        if (mSharedPreferences != null) {
            mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unless a full data change caused this detach, the card is treated as scrolled or
        // recycled away and playback moves to the tiny window, before the base detach and listener
        // removal run.
        if (!isRecyclerChange) {
            switchToAutoTiny();
        }
        isRecyclerChange = false;
        super.onDetachedFromWindow();
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mOnScrollListener);
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().unregisterAdapterDataObserver(mAdapterDataObserver);
        }
        if (mSharedPreferences != null) {
            mSharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    /**
     * 滑出边界二是否小窗口播放
     */
    public boolean isAutoTiny() {
        return isAutoTiny;
    }

    /**
     * 滑出边界二是否小窗口播放
     */
    public void setAutoTiny(boolean autoTiny) {
        this.isAutoTiny = autoTiny;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
    }

    /**
     * Both switches do nothing until a RecyclerView was found on attach, or while isAutoTiny is
     * false.
     */
    protected void switchToAutoTiny() {
        if (mRecyclerView != null && isAutoTiny) {
            WDTVideoUtils.switchToTinyView(this, mRecyclerView);
        }
    }

    protected void switchFromAutoTiny() {
        if (mRecyclerView != null && isAutoTiny) {
            WDTVideoUtils.switchToCardView(this, mRecyclerView);
        }
    }

    /**
     * Tiny when the shown part is at most one sixth of the height: a 600 px card with 100 px
     * visible qualifies, one with 101 px does not.
     */
    protected boolean isNeedTiny() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        boolean needAutoTiny = isShown() && rect.bottom > 0;//场景：一部分在界面内
        needAutoTiny = needAutoTiny && rect.bottom - rect.top <= getHeight() / 6;
        return needAutoTiny;
    }

    private boolean isNeedAutoPlay() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        boolean needAutoPlay = isShown() && rect.bottom > 0;//场景：一部分在界面内
        // Stricter one-twenty-fourth threshold: a 600 px card qualifies with at most 25 px
        // visible.
        needAutoPlay = needAutoPlay && rect.bottom - rect.top <= getHeight() / 24;
        return needAutoPlay;
    }

    /**
     * 需要返回卡片
     */
    protected boolean isNeedCard() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        boolean needCard = isShown() && rect.bottom > 0;//场景：一部分在界面内
        // This is above the same one-sixth line as isNeedTiny, so both cannot hold at once;
        // WDTVideoHelper.needTiny2CardCompat must also agree.
        needCard = needCard && rect.bottom - rect.top > getHeight() / 6;
        needCard = needCard && WDTVideoHelper.needTiny2CardCompat(this);
        return needCard;
    }

    /**
     * 场景：整个视频都在界面内
     */
    public boolean isAllVisibleAtList() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        boolean needVisible = isShown() && rect.bottom > 0;
        // True only when the visible height reaches the full view height.
        needVisible = needVisible && rect.bottom - rect.top >= getHeight();
        return needVisible;
    }
    protected void onAllVisibleAtList(RecyclerView recyclerView){

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The stored value is not read; each change flips the field, so it matches the preference
        // only if it matched when listening began. TextUtils.equals is null-safe.
        if (TextUtils.equals(mTinyKey, key)) {
            isAutoTiny = !isAutoTiny;
        }
    }


    @Override
    public void start(boolean isChangeState) {
        super.start(isChangeState);
    }

    @Override
    protected boolean needContinueWhenLoseFocus() {
        return false;
    }

    @Override
    protected boolean needContinueWhenSwitchVideo() {
        return false;
    }
}
