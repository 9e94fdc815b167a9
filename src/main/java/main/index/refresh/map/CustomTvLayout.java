/*
 * Builds a live-channel header around a FrameLayout: it inflates a horizontally scrolling row of
 * channel tabs, a ViewPager for channel pages, a cover container for one fragment, and a rotating
 * headline label. Callers first build the tabs with initTabColumn or initCityTabColumn, then
 * attach pages with setFragmentToViewPager or setViewToViewPager, because page selection reads
 * mChannelList and the tab row by position. Tab clicks and page changes both end in setCurrentTab,
 * which restyles every tab with the colours chosen once at construction. RxBus events switch the
 * header between floating and non-floating looks, reopen the cover, jump pages and load headlines.
 * The shared fields columnSelectIndex and coverShow decide which tab is highlighted and whether
 * the ViewPager or the cover is visible.
 */
package main.index.refresh.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.ui.viewpager.SlideViewPager;
import core.util.UiUtils;
import core.util.Utility;
import core.util.dimen.DimenUtil;
import core.util.file.FileUtil;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import main.home.adapter.NewsFragmentPagerAdapter;
import main.home.adapter.SameCityViewpageAdapter;
import main.home.bean.ChannelModel;
import main.home.bean.TodayNewsModel;
import main.home.cover.fragment.ChinaTvFragment;

import org.json.JSONObject;

import ralretec.player.util.WDTVideoUtils;

import widget.ColumnHorizontalScrollView;
import widget.LazyFragment;
import widget.VerticalTextView;

/**
 * 直播分类选择框
 */
public class CustomTvLayout extends FrameLayout {
    /**
     * Read only by the log line in invalidateColumn.
     */
    private static final String TAG = CustomTvLayout.class.getSimpleName();
    /**
     * Inflated without a parent in initView and then added as the first child of this layout, so
     * every view below is looked up inside it.
     */
    private View mRootView;
    private LinearLayout mRadioGroupContent, ll_topAdd;
    private RelativeLayout mAllColumn, rl_columnView;
    private SlideViewPager mViewPager;
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;
    /**
     * Index of the highlighted tab, starting at 0. setCurrentTab updates it, both tab builders
     * read it to pick the first highlighted tab, and the page setters use it to restore the page
     * when no cover is showing.
     */
    private int columnSelectIndex = 0;
    private RelativeLayout top_layout, input_top_layout;
    private VerticalTextView top_label;
    private ImageView iv_logo_icon;
    private FrameLayout conver_container;
    private FrameLayout mRlHead;

    /**
     * Computed once in initView from saved preferences. Every restyle loop below applies these two
     * values, so a preference change takes effect only on a new instance or an explicit call to
     * initSelectColor or initUnSelectColor.
     */
    private int mSelectColor, mUnSelectColor;

    /**
     * Only setFragmentToViewPager assigns this, and only notifyAdapter reads it;
     * setViewToViewPager installs its adapter without storing it here.
     */
    private NewsFragmentPagerAdapter mAdapetr;
    /**
     * Replaced by each tab builder. The page-change listeners look up getOcName at the selected
     * page position, so this list needs at least as many entries as the ViewPager has pages.
     */
    private List<ChannelModel> mChannelList = new ArrayList<>();

    /**
     * True while the cover container is shown instead of the ViewPager. setCoverFragment and event
     * 309 set it, and setViewPagerCurrentItem clears it. It gates tabsForCover, the video pause,
     * and whether attaching pages moves the ViewPager.
     */
    private boolean coverShow = false;
    /**
     * The current RxBus subscription; onAttachedToWindow checks whether it is disposed to decide
     * if a new subscription is needed.
     */
    private Disposable disposable;
    /**
     * Holds the subscription so onDetachedFromWindow can dispose it with clear().
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Set by showFragment after its transaction runs. Event 309 reopens the cover only when this
     * is non-null, that is, after a cover fragment has been shown at least once.
     */
    private LazyFragment currentFragment;     //当前的选中的Fragment
    private TabSelectListener mTabSelectListener;
    /**
     * Kept so a later call to either page setter can remove the old listener before adding a new
     * one; otherwise both listeners would fire setCurrentTab and tabSelect on every page change.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    private TextView mTvHotWords;

    /**
     * These four flags are compared in manageTopStyle and isShowSearch to decide whether the
     * search header and the add button are shown.
     */
    public static final String TYPE_SEARCH_MANAGER = "PC1";//可搜索，可添加
    public static final String TYPE_SEARCH = "PC2";//可搜索，不可添加
    public static final String TYPE_MANAGER = "PC3";//不可搜索，可添加
    public static final String TYPE_NONE = "PC4";//不可搜索，不可添加


    private RelativeLayout mRlSearch;
    /**
     * Stays null until manageTopStyle receives a non-empty flag, and isShowSearch treats null as
     * "hide search".
     */
    private String mTypeFlag;


    /**
     * Notified from page selection and from setViewPagerCurrentItem; every call shown here passes
     * the channel's ocName and two empty strings.
     */
    public interface TabSelectListener {
        void tabSelect(String ocname, String zxOcPid, String zxOcId);
    }

    /**
     * All four constructors only call the matching super constructor and then initView, so every
     * instance gets the same inflated views, colours and event subscription.
     */
    public CustomTvLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomTvLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomTvLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomTvLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        // Inflated with a null parent, so the attributes on the layout root that depend on a
        // parent are not applied; the view is then added to this FrameLayout, which gives it that
        // layout's default parameters.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.custom_chinatv_indicator_layout, null, false);
        mColumnHorizontalScrollView = mRootView.findViewById(R.id.columnHorizontalScrollView);
        ll_topAdd = mRootView.findViewById(R.id.ll_topAdd);
        mRadioGroupContent = mRootView.findViewById(R.id.radioGroup_content);
        mAllColumn = mRootView.findViewById(R.id.rl_column_indicator);
        mRlHead = mRootView.findViewById(R.id.rl_head);
        mViewPager = mRootView.findViewById(R.id.viewPager);
        conver_container = mRootView.findViewById(R.id.conver_container);
        top_layout = mRootView.findViewById(R.id.top_layout);
        input_top_layout = mRootView.findViewById(R.id.input_top_layout);
        top_label = mRootView.findViewById(R.id.top_label);
        rl_columnView = mRootView.findViewById(R.id.rl_columnView);
        iv_logo_icon = mRootView.findViewById(R.id.iv_logo_icon);
        mRlSearch = mRootView.findViewById(R.id.search);
        mTvHotWords = mRootView.findViewById(R.id.id_tv_hot_words);
        // Starting state is the plain header; manageTopStyle or a scroll event can switch it to
        // the search header later.
        top_layout.setVisibility(View.VISIBLE);
        input_top_layout.setVisibility(View.GONE);
        this.addView(mRootView);

        // The colours are set before any tab is built, because the tab builders read them. The bus
        // subscription is made here and again in onAttachedToWindow only if detaching has disposed
        // it.
        initSelectColor();
        initUnSelectColor();
        initEvent();
    }

    /**
     * @effect 初始化选择字体颜色
     */
    public void initSelectColor() {
        // The custom colour is used only when mSkinSwitch equals "1", firstBgPath is non-empty and
        // names an existing file, and channelSelectedColor is non-empty; every other case uses
        // textColorBluePrimary. For example, with the skin on, the file present and "#FF0000"
        // stored, selected tabs turn red. A string that Color.parseColor rejects throws and lands
        // in the catch, which also falls back to textColorBluePrimary.
        try {
            String colorTabsElement = FrameWorkPreference.getCustomAppProfile("mSkinSwitch");
            String theme = FrameWorkPreference.getCustomAppProfile("channelSelectedColor");
            String firstBgPath = FrameWorkPreference.getCustomAppProfile("firstBgPath");
            if (!TextUtils.isEmpty(colorTabsElement) && colorTabsElement.equals("1") && !TextUtils.isEmpty(firstBgPath) && FileUtil.isExist(firstBgPath)) {
                if (!TextUtils.isEmpty(theme)) {
                    mSelectColor = Color.parseColor(theme);
                } else {
                    mSelectColor = getResources().getColor(R.color.textColorBluePrimary);
                }
            } else {
                mSelectColor = getResources().getColor(R.color.textColorBluePrimary);
            }
        } catch (Exception e) {
            mSelectColor = getResources().getColor(R.color.textColorBluePrimary);
        }
    }

    /**
     * @effect 初始化未选择字体颜色
     */
    public void initUnSelectColor() {
        // Same gate as initSelectColor, but there are three outcomes: with the skin on and a
        // stored colour, that colour is used; with the skin on and no stored colour, the fixed
        // grey "#666666" is used; otherwise, or when parsing throws, textColorSecondPrimary is
        // used.
        try {
            String colorTabsElement = FrameWorkPreference.getCustomAppProfile("mSkinSwitch");
            String theme = FrameWorkPreference.getCustomAppProfile("channelUnSelectedColor");
            String firstBgPath = FrameWorkPreference.getCustomAppProfile("firstBgPath");
            if (!TextUtils.isEmpty(colorTabsElement) && colorTabsElement.equals("1") && !TextUtils.isEmpty(firstBgPath) && FileUtil.isExist(firstBgPath)) {
                if (!TextUtils.isEmpty(theme)) {
                    mUnSelectColor = Color.parseColor(theme);
                } else {
                    mUnSelectColor = Color.parseColor("#666666");
                }
            } else {
                mUnSelectColor = getResources().getColor(R.color.textColorSecondPrimary);
            }
        } catch (Exception e) {
            mUnSelectColor = getResources().getColor(R.color.textColorSecondPrimary);
        }
    }


    /**
     * 初始化栏目
     *
     * @param activity
     * @param channelList
     */
    public void initTabColumn(final AppCompatActivity activity, List<ChannelModel> channelList, int itemcount) {
        // Rebuilds the tab row from scratch: it removes the old tab views, then inflates one item
        // per channel in list order. Each tab shows either an icon or the channel's ocName text,
        // and each gets a click listener that selects the matching page.
        this.mChannelList = channelList;
        // The visible width is the screen width minus 25dp. For example, a 1080px screen at
        // density 3 gives 1080 - 75 = 1005, and with itemcount 5 each slot is 201px. An itemcount
        // of 0 throws ArithmeticException on the division.
        int screenWidth = WDTVideoUtils.getScreenWidth(activity) - Utility.dp2px(activity, 25);//控件的显示部分宽度
        int itemWidth = screenWidth / itemcount;//一个栏目的宽度
        mItemWidth = itemWidth;//栏目的真实宽度
        mRadioGroupContent.removeAllViews();
        int count = channelList.size();
        Log.i("channelList=count=", count + "");
        //整个栏目显示的宽度
        mColumnHorizontalScrollView.setParam(activity, screenWidth, mRadioGroupContent, mAllColumn);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so the gap between tabs is 40px whatever the screen
            // density.
            params.setMargins(20, 0, 20, 0);
            FrameLayout columnTextLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_home_news_channel, null);
            TextView columnTextView = columnTextLayout.findViewById(R.id.news_channel);
            View line = columnTextLayout.findViewById(R.id.news_channel_line);
            ImageView columnImageView = columnTextLayout.findViewById(R.id.news_channel_img);
            String channelIcon = channelList.get(i).getChannelIcon();
            columnTextView.setText(channelList.get(i).getOcName());
            // A null or empty icon, or the value "0", means a text tab; any other value is loaded
            // as an image and the text is hidden.
            if (channelIcon != null && !TextUtils.isEmpty(channelIcon) && !"0".equals(channelIcon)) {
                Log.i("channelList=icon=", channelIcon);
                // Matched as a substring, so a URL such as "a.gif?x=1" is also loaded as an
                // animated GIF.
                if (channelIcon.contains(".gif")) {
                    Glide.with(activity).asGif().load(channelIcon).apply(GlideOptionsUtils.baseOptions()).into(columnImageView);
                } else {
                    Glide.with(activity).load(channelIcon).apply(GlideOptionsUtils.baseOptions()).into(columnImageView);
                }
                columnImageView.setVisibility(View.VISIBLE);
                columnTextView.setVisibility(View.GONE);
            } else {
                Log.i("channelList=text=", channelList.get(i).getOcName());
                columnImageView.setVisibility(View.GONE);
                columnTextView.setVisibility(View.VISIBLE);
            }
            // Only the colour and selected state are set here. Size and bold are applied later by
            // setCurrentTab, which is why the page setters post a setCurrentTab call after layout.
            if (columnSelectIndex == i) {
                columnTextView.setSelected(true);
                columnTextView.setTextColor(mSelectColor);
            } else {
                columnTextView.setSelected(false);
                columnTextView.setTextColor(mUnSelectColor);
            }
            // The loop finds the clicked tab by identity among the children. The loop index i is
            // also the page index, because the tabs are added at the position of their channel.
            // Calling setCurrentItem with a new page fires onPageSelected, which runs
            // setCurrentTab and resets size and bold on the other tabs.
            columnTextLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mRadioGroupContent.getChildCount(); i++) {
                        FrameLayout column = (FrameLayout) mRadioGroupContent.getChildAt(i);
                        TextView columnTextView = column.findViewById(R.id.news_channel);
                        View line = column.findViewById(R.id.news_channel_line);
                        if (column != v) {
                            columnTextView.setSelected(false);
                            columnTextView.setTextColor(mUnSelectColor);
                        } else {
                            columnTextView.setSelected(true);
                            columnTextView.setTextColor(mSelectColor);
                            columnTextView.setTextColor(mSelectColor);
                            columnTextView.setTextSize(17);
                            columnTextView.getPaint().setFakeBoldText(true);
                            mViewPager.setCurrentItem(i);
                        }
                    }
                    dealCoverPage();
                }
            });
            //将每个增加到布局中

            mRadioGroupContent.addView(columnTextLayout, i, params);
        }
    }


    /**
     * 初始化栏目
     *
     * @param activity
     * @param channelList
     */
    public void initCityTabColumn(final AppCompatActivity activity, List<ChannelModel> channelList, int itemcount) {

        // Works like initTabColumn, but the label comes from getChcardName and the click handler
        // does not call dealCoverPage. The page listeners still report getOcName from the same
        // list.
        this.mChannelList = channelList;

        int screenWidth = WDTVideoUtils.getScreenWidth(activity) - Utility.dp2px(activity, 25);//控件的显示部分宽度
        int itemWidth = screenWidth / itemcount;//一个栏目的宽度
        mItemWidth = itemWidth;//栏目的真实宽度

        mRadioGroupContent.removeAllViews();

        int count = channelList.size();
        //整个栏目显示的宽度
        mColumnHorizontalScrollView.setParam(activity, screenWidth, mRadioGroupContent, mAllColumn);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 0, 20, 0);
            FrameLayout columnTextLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_home_news_channel, null);
            TextView columnTextView = columnTextLayout.findViewById(R.id.news_channel);
            ImageView columnImageView = columnTextLayout.findViewById(R.id.news_channel_img);
            String channelIcon = channelList.get(i).getChannelIcon();
            columnTextView.setText(channelList.get(i).getChcardName());
            if (channelIcon != null && !TextUtils.isEmpty(channelIcon) && !"0".equals(channelIcon)) {
                if (channelIcon.contains(".gif")) {
                    Glide.with(activity).asGif().load(channelIcon).apply(GlideOptionsUtils.baseOptions()).into(columnImageView);
                } else {
                    Glide.with(activity).load(channelIcon).apply(GlideOptionsUtils.baseOptions()).into(columnImageView);
                }
                columnImageView.setVisibility(View.VISIBLE);
                columnTextView.setVisibility(View.GONE);
            } else {
                columnImageView.setVisibility(View.GONE);
                columnTextView.setVisibility(View.VISIBLE);
            }
            if (columnSelectIndex == i) {
                columnTextView.setSelected(true);
                columnTextView.setTextColor(mSelectColor);
            } else {
                columnTextView.setSelected(false);
                columnTextView.setTextColor(mUnSelectColor);
            }
            columnTextLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same identity match as in initTabColumn: the index of the clicked child
                    // becomes the ViewPager page.
                    for (int i = 0; i < mRadioGroupContent.getChildCount(); i++) {
                        FrameLayout column = (FrameLayout) mRadioGroupContent.getChildAt(i);
                        TextView columnTextView = column.findViewById(R.id.news_channel);
                        if (column != v) {
                            columnTextView.setSelected(false);
                            columnTextView.setTextColor(mUnSelectColor);
                        } else {
                            columnTextView.setSelected(true);
                            columnTextView.setTextColor(mSelectColor);
                            columnTextView.setTextColor(mSelectColor);
                            columnTextView.setTextSize(17);
                            columnTextView.getPaint().setFakeBoldText(true);
                            mViewPager.setCurrentItem(i);
                        }
                    }
                }
            });
            mRadioGroupContent.addView(columnTextLayout, i, params);
        }

    }

    /**
     * @param flak true,头顶跟随悬浮，背景透明
     *             false，背景半透明
     * @effect 处理木有头条的，头顶悬浮与背景半透明
     */
    private void dealCoverPageForScroll(boolean flak) {
        // The unqualified LayoutParams here is FrameLayout.LayoutParams, inherited by this class,
        // so the cast holds only while conver_container sits inside a FrameLayout. When floating,
        // the margins reserve 37dp above and 50dp below the cover (111px and 150px at density 3);
        // when not floating, both margins are 0. Calling setLayoutParams afterwards makes the
        // edited margins take effect.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) conver_container.getLayoutParams();
        if (flak) {//悬浮不让头顶透明
            rl_columnView.setBackground(getResources().getDrawable(R.mipmap.top_bg));
            layoutParams.topMargin = Utility.dp2px(getContext(), 37);
            layoutParams.bottomMargin = Utility.dp2px(getContext(), 50);
        } else {
            rl_columnView.setBackgroundColor(getResources().getColor(R.color.alpha50_black));
            layoutParams.topMargin = Utility.dp2px(getContext(), 0);
            layoutParams.bottomMargin = Utility.dp2px(getContext(), 0);
        }
        conver_container.setLayoutParams(layoutParams);
    }

    //头条条数
    private int leadNewsCount = 0;

    private void initEvent() {
        // Created only once. Because onDetachedFromWindow uses clear() rather than dispose(), the
        // same container can still accept the new subscription added when the view is attached
        // again.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Only event codes 308, 309, 310 and 321 pass the filter. They are delivered on the main
        // thread because every branch changes views.
        disposable = RxBus.getDefault().register(Event.class).filter(new Predicate<Event>() {
            @Override
            public boolean test(Event event) throws Exception {
                if (event.what == 308 || event.what == 309 || event.what == 310 || event.what == 321) {
                    return true;
                }
                return false;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        // Any exception inside a branch is swallowed here; if it escaped accept,
                        // RxJava would end this subscription and no later event would arrive.
                        try {
                            switch (event.what) {
                                case 308: //悬浮与背景变换
                                    // msg "0" selects the non-floating look and "1" the floating
                                    // look; any other msg changes nothing. The two headers are
                                    // swapped only when isShowSearch is true, but the background
                                    // and margins change in both cases.
                                    if ("0".equals(event.msg)) {//非悬浮
                                        if (isShowSearch()) {
                                            top_layout.setVisibility(View.VISIBLE);
                                            input_top_layout.setVisibility(View.GONE);
                                        }
                                        dealCoverPageForScroll(false);
                                    } else if ("1".equals(event.msg)) {//悬浮
                                        if (isShowSearch()) {
                                            top_layout.setVisibility(View.GONE);
                                            input_top_layout.setVisibility(View.VISIBLE);
                                        }
                                        dealCoverPageForScroll(true);
                                    }
                                    break;
                                case 309: //打开封面
                                    // The cover fragment is already attached to the container, so
                                    // reopening it needs only visibility changes, a translucent
                                    // tab background, and the unselected tab style from
                                    // tabsForCover.
                                    if (currentFragment != null) {
                                        mViewPager.setVisibility(View.GONE);
                                        conver_container.setVisibility(View.VISIBLE);
                                        coverShow = true;
                                        rl_columnView.setBackgroundColor(getResources().getColor(R.color.alpha50_black));
                                        tabsForCover();
                                    }
                                    break;
                                case 321:
                                    // Jumps to page index 1. ViewPager clamps an index past the
                                    // last page to the last page, and ignores the call when there
                                    // is no adapter or it has no pages.
                                    mViewPager.setCurrentItem(1);
                                    break;
                                case 310: //头条
                                    // A null list makes setToutTiao throw, and the catch above
                                    // absorbs that.
                                    setToutTiao(event.list);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {

                        }
                    }
                });

        compositeDisposable.add(disposable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscription made in the constructor is still live on the first attach, so nothing
        // is added then. After a detach has cleared it, this creates a fresh subscription.
        if (disposable == null || disposable.isDisposed()) {
            initEvent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the current subscription, so detached views stop reacting to bus events.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * 设置头条方法
     *
     * @param list
     */
    public void setToutTiao(List<JSONObject> list) {
        // Each object contributes its "name" value, or "" when the key is missing. For example,
        // three objects where the second has no name give the list ["a", "", "c"]. The label is
        // then configured and scrolling starts; the click listener it gets does nothing.
        leadNewsCount = list.size();
        ArrayList<String> textList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            textList.add(list.get(i).optString("name", ""));
        }
        top_label.setTextList(textList);
        top_label.setText(14, 2, Color.parseColor("#ffffff"));
        top_label.setTextStillTime(6000);
        top_label.setAnimTime(500);
        top_label.setOnItemClickListener(new VerticalTextView.OnItemClickListener() { //头条
            @Override
            public void onItemClick(int position) {

            }
        });
        top_label.startAutoScroll();
    }

    /**
     * 头条监听
     *
     * @param data
     */
    public void setNewsData(List<TodayNewsModel> data) {
        // Same label setup as setToutTiao, fed from each model's headline name; a null list throws
        // NullPointerException here because nothing catches it.
        int size = data.size();
        ArrayList<String> textList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            textList.add(data.get(i).getHeadlinesName());
        }
        top_label.setTextList(textList);
        top_label.setText(14, 2, Color.parseColor("#ffffff"));
        top_label.setTextStillTime(6000);
        top_label.setAnimTime(500);
        top_label.setOnItemClickListener(new VerticalTextView.OnItemClickListener() { //头条
            @Override
            public void onItemClick(int position) {

            }
        });
        top_label.startAutoScroll();
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        // Resumes rotating whatever list the label was last given.
        top_label.startAutoScroll();
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        // Pairs with startScroll; the label keeps its list, so scrolling can be resumed later.
        top_label.stopAutoScroll();
    }

    /**
     * 设置封面fragment
     *
     * @param fragment
     * @param manager
     */
    public void setCoverFragment(final ChinaTvFragment fragment, FragmentManager manager) {
        // If either argument is null, nothing changes. Otherwise the order is: hide the ViewPager,
        // mark the cover as shown, strip the tab highlight, and only then commit the fragment into
        // the container.
        if (fragment == null || manager == null)
            return;
        mViewPager.setVisibility(View.GONE);
        conver_container.setVisibility(View.VISIBLE);
        coverShow = true;
        tabsForCover();
        showFragment(fragment, manager);
    }

    /**
     * 有封面时的头部
     */
    private void tabsForCover() {
        // Does nothing unless the cover is showing. It forces the plain header and gives every tab
        // the unselected colour at 15sp without bold, so no tab looks selected while the cover is
        // visible.
        if (!coverShow)
            return;
        top_layout.setVisibility(View.VISIBLE);
        input_top_layout.setVisibility(View.GONE);
        for (int i = 0; i < mRadioGroupContent.getChildCount(); i++) {
            FrameLayout column = (FrameLayout) mRadioGroupContent.getChildAt(i);
            TextView columnTextView = column.findViewById(R.id.news_channel);
            columnTextView.setSelected(false);
            columnTextView.setTextColor(mUnSelectColor);
            columnTextView.setTextSize(15);
            columnTextView.getPaint().setFakeBoldText(false);
        }
    }

    private void showFragment(LazyFragment fragment, FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is looked up by the tag "0", the same tag used when adding it below. If the
        // manager already holds a fragment with that tag, for example one restored after the
        // activity was recreated, that instance is reused and the argument is ignored, so a second
        // copy is not added.
        LazyFragment restoredFragment = (LazyFragment) fragmentManager.findFragmentByTag("0");
        if (restoredFragment != null)
            fragment = restoredFragment;

        // If the target is already the current fragment, the method returns before committing
        // anything. Otherwise the previous fragment is hidden in the same transaction that shows
        // or adds the new one.
        if (currentFragment != null) {
            if (currentFragment.equals(fragment))
                return;
            transaction.hide(currentFragment);
        }

        if (fragment.isAdded())
            transaction.show(fragment);
        else
            transaction.add(R.id.conver_container, fragment, "0");
        // commitAllowingStateLoss lets this run even after the activity has saved its state.
        // executePendingTransactions applies it at once, so the fragment is added when
        // currentFragment is updated.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        this.currentFragment = fragment;
    }

    /**
     * ViewPager设置Fragment
     *
     * @param activity
     * @param channelList
     * @param fragmentLists
     */
    public void setFragmentToViewPager(AppCompatActivity activity, List<ChannelModel> channelList, ArrayList<Fragment> fragmentLists) {
        // The adapter uses the activity's support fragment manager. The offscreen limit equals the
        // page count, so every page stays created while the user swipes.
        mAdapetr = new NewsFragmentPagerAdapter(activity.getSupportFragmentManager(), fragmentLists);
        mViewPager.setOffscreenPageLimit(fragmentLists.size());
        mViewPager.setAdapter(mAdapetr);
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            // Reports the channel name at the same index as the page, which assumes the pages and
            // mChannelList are in the same order.
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
                if (null != mTabSelectListener) {
                    String ocname = mChannelList.get(position).getOcName();
                    mTabSelectListener.tabSelect(ocname, "", "");
                }
            }

        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // While the cover is showing, the ViewPager is left where it is. Otherwise it moves to the
        // remembered tab, and the post delays setCurrentTab until after layout, so the tab views
        // have the width and left position the centring uses.
        if (!coverShow) {
            mViewPager.setCurrentItem(columnSelectIndex);
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    setCurrentTab(columnSelectIndex);
                }
            });
        }
    }


    /**
     * ViewPager设置View
     *
     * @param context
     * @param dataList
     */
    public void setViewToViewPager(Context context, List<String> dataList) {
        // Installs a fresh view-based adapter from the strings. It is not stored in mAdapetr, so
        // notifyAdapter does not refresh it. The listener logic is the same as in
        // setFragmentToViewPager.
        mViewPager.setAdapter(new SameCityViewpageAdapter(context, dataList));
        mViewPager.setOffscreenPageLimit(dataList.size());
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
                if (null != mTabSelectListener) {
                    String ocname = mChannelList.get(position).getOcName();
                    mTabSelectListener.tabSelect(ocname, "", "");
                }
            }

        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        if (!coverShow) {//无封面
            mViewPager.setCurrentItem(columnSelectIndex);
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    setCurrentTab(columnSelectIndex);
                }
            });
        }
    }

    /**
     * 设置当前栏目
     *
     * @param position
     */
    public void setCurrentTab(int position) {
        // Scrolls the row so the chosen tab's centre sits at the screen's centre: left + width/2 -
        // screenWidth/2. For example, a tab at left 600, 120 wide, on a 1080px screen gives 600 +
        // 60 - 540 = 120. The position needs a matching child; otherwise getChildAt returns null
        // and the width lookup throws.
        columnSelectIndex = position;
        View view = mRadioGroupContent.getChildAt(columnSelectIndex);
        int itemMidleWidth = view.getMeasuredWidth();
        int left = view.getLeft();
        int screenWidth = DimenUtil.getScreenWidth();
        // 让选中栏目滚动到屏幕中间
        int scrollValue = left
                + itemMidleWidth / 2
                - screenWidth / 2;

        mColumnHorizontalScrollView.smoothScrollTo(scrollValue, 0);
        for (int i = 0; i < mRadioGroupContent.getChildCount(); i++) {
            FrameLayout column = (FrameLayout) mRadioGroupContent.getChildAt(i);
            TextView columnTextView = column.findViewById(R.id.news_channel);
            View line = column.findViewById(R.id.news_channel_line);
            // Here the selected state goes on the tab's FrameLayout, while the click handlers set
            // it on the inner TextView.
            if (i == position) {
                columnTextView.setTextColor(mSelectColor);
                columnTextView.setTextSize(17);
                columnTextView.getPaint().setFakeBoldText(true);
                column.setSelected(true);
            } else {
                columnTextView.setTextColor(mUnSelectColor);
                columnTextView.setTextSize(15);
                columnTextView.getPaint().setFakeBoldText(false);
                column.setSelected(false);
            }
        }
    }


    /**
     * ViewPager的当前页
     * <br>即滑动页
     *
     * @param viewPagerCurrentitem
     */
    public void setViewPagerCurrentItem(int viewPagerCurrentitem) {
        // Leaves cover mode: it shows the ViewPager, hides the cover container, and picks the
        // header from isShowSearch.
        mViewPager.setVisibility(View.VISIBLE);
        conver_container.setVisibility(View.GONE);
        if (isShowSearch()) {
            top_layout.setVisibility(View.GONE);
            mRlSearch.setVisibility(View.VISIBLE);
            input_top_layout.setVisibility(View.VISIBLE);
        } else {
            top_layout.setVisibility(View.VISIBLE);
            mRlSearch.setVisibility(View.GONE);
            input_top_layout.setVisibility(View.GONE);
        }

        if (coverShow) {
            // Video is paused only when coming out of cover mode, checked before coverShow is
            // cleared on the next line.
            WDTVideoUtils.pauseVideoPlayer(getContext());
        }
        coverShow = false;
        // Read before the loop, because the loop's own setCurrentItem call can already move the
        // pager to the requested page.
        int previousItem = mViewPager.getCurrentItem();

        for (int i = 0; i < mRadioGroupContent.getChildCount(); i++) {
            FrameLayout column = (FrameLayout) mRadioGroupContent.getChildAt(i);
            TextView columnTextView = column.findViewById(R.id.news_channel);
            View line = column.findViewById(R.id.news_channel_line);
            if (i != viewPagerCurrentitem) {
                columnTextView.setSelected(false);
                columnTextView.setTextColor(mUnSelectColor);
            } else {
                columnTextView.setSelected(true);
                columnTextView.setTextColor(mSelectColor);
                columnTextView.setTextColor(mSelectColor);
                columnTextView.setTextSize(17);
                columnTextView.getPaint().setFakeBoldText(true);
                mViewPager.setCurrentItem(i);
            }
        }
        dealCoverPage();
        // A new index differs from the page current before the loop, so a single jump is enough to
        // fire onPageSelected and restyle the tabs through setCurrentTab.
        if (viewPagerCurrentitem != previousItem) {
            mViewPager.setCurrentItem(viewPagerCurrentitem, false);
        } else if (viewPagerCurrentitem < mRadioGroupContent.getChildCount()) {
            // Selecting the page that is already current does not make ViewPager fire
            // onPageSelected, so the tab restyle and selection callback are run directly.
            setCurrentTab(viewPagerCurrentitem);
            if (null != mTabSelectListener) {
                mTabSelectListener.tabSelect(mChannelList.get(viewPagerCurrentitem).getOcName(), "", "");
            }
        }
    }

    private int mItemWidth = 0;

    /**
     * Only logs the three values it receives; it changes no state.
     */
    public void invalidateColumn(int oldl, int left2, int itemWidth) {
        Log.d(TAG, "left = " + oldl + "right = " + left2 + "width = " + itemWidth);
    }


    /**
     * 设置默认背景
     */
    public void setDefaultBg() {
        // The background drawable is removed first, so the plain primary colour replaces any skin
        // image set by setSkinBg.
        if (mAllColumn != null) {
            mAllColumn.setBackground(null);
            mAllColumn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }


    public void setSkinBg(String path) {
        if (mAllColumn != null) {
            // Drawable.createFromPath returns null for a path it cannot decode, which leaves the
            // column area with no background.
            Drawable drawable = Drawable.createFromPath(path);
            mAllColumn.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 给marginTop
     */
    public void setMarginTop(Fragment fragment) {
        // Delegates to UiUtils with the header container; it does nothing if the view was not
        // found in the layout.
        if (mRlHead != null) {
            UiUtils.setFragmentMarginTop(mRlHead, fragment);
        }
    }


    /**
     * 刷新Adapter
     */
    public void notifyAdapter() {
        // Refreshes only the fragment adapter stored by setFragmentToViewPager, and any exception
        // it throws is discarded.
        try {
            if (mAdapetr != null) {
                mAdapetr.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and null stops the
     * callbacks.
     */
    public void setmTabSelectListener(TabSelectListener mTabSelectListener) {
        this.mTabSelectListener = mTabSelectListener;
    }

    /**
     * Types PC1 and PC2 show the search bar, PC3 and PC4 hide it, and any other value shows it.
     * Before any style is set the search bar stays hidden.
     */
    private boolean isShowSearch() {
        if (mTypeFlag == null) {
            return false;
        }
        if (mTypeFlag.equals(TYPE_SEARCH_MANAGER)) {
            return true;
        } else if (mTypeFlag.equals(TYPE_SEARCH)) {
            return true;
        } else if (mTypeFlag.equals(TYPE_NONE)) {
            return false;
        } else if (mTypeFlag.equals(TYPE_MANAGER)) {
            return false;
        }
        return true;
    }

    //根据首页样式进行显示
    public void manageTopStyle(String typeFlag) {
        // A null or empty flag is ignored and the previous flag is kept. An unknown non-empty flag
        // is stored but matches no case, so no view changes now; isShowSearch then returns true
        // for it, so later scroll events and setViewPagerCurrentItem show the search header.
        if (typeFlag == null || typeFlag.equals("")) return;
        mTypeFlag = typeFlag;
        switch (typeFlag) {
            case TYPE_SEARCH_MANAGER:
                top_layout.setVisibility(View.GONE);
                mRlSearch.setVisibility(View.VISIBLE);
                input_top_layout.setVisibility(View.VISIBLE);
                ll_topAdd.setVisibility(View.VISIBLE);
                break;
            case TYPE_SEARCH:
                top_layout.setVisibility(View.GONE);
                mRlSearch.setVisibility(View.VISIBLE);
                input_top_layout.setVisibility(View.VISIBLE);
                ll_topAdd.setVisibility(View.GONE);
                break;
            case TYPE_MANAGER:
                top_layout.setVisibility(View.VISIBLE);
                mRlSearch.setVisibility(View.GONE);
                input_top_layout.setVisibility(View.GONE);
                ll_topAdd.setVisibility(View.VISIBLE);
                break;
            case TYPE_NONE:
                top_layout.setVisibility(View.VISIBLE);
                mRlSearch.setVisibility(View.GONE);
                input_top_layout.setVisibility(View.GONE);
                ll_topAdd.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * @param hotword 热搜词
     */
    public void setHotWords(String hotword) {
        // Sets the text shown in the search bar's hot-word view; getHotWords reads it back.
        mTvHotWords.setText(hotword);
    }

    public String getHotWords() {
        return mTvHotWords.getText().toString();
    }

    /**
     * Called after a tab click in initTabColumn and after setViewPagerCurrentItem restyles the
     * tabs.
     */
    private void dealCoverPage() {
    }
}
