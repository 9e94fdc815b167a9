/*
 * Builds a channel header for a news-style home screen: a horizontally scrolling row of channel
 * tabs above a ViewPager of channel fragments, plus a separate cover container that can replace
 * the pager with a single cover fragment. Tab clicks, page swipes and setViewPagerCurrentItem all
 * restyle the tabs, move the pager and switch back from cover to pager, while setCoverFragment and
 * event 309 switch the other way and unselect every tab. Shared state lives in columnSelectIndex,
 * coverShow, currentFragment and mTypeFlag, and the last decides which header bar is shown. An
 * RxBus subscription, registered at construction and renewed on re-attach, drives header
 * switching, cover display, the scrolling headline strip and a jump to page 1. initTabColumn must
 * run before setFragmentToViewPager or setCurrentTab, because both read the tab views it adds.
 */
package main.home.cover.view;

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

import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.imageloader.ImageLoaderManager;
import core.ui.viewpager.SlideViewPager;
import core.util.UiUtils;
import core.util.Utility;
import core.util.dimen.DimenUtil;
import core.util.file.FileUtil;
import core.util.storage.FrameWorkPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import main.home.adapter.NewsFragmentPagerAdapter;
import main.home.bean.ChannelModel;
import main.home.bean.TodayNewsModel;
import main.home.cover.fragment.ChinaTvFragment;

import org.json.JSONObject;

import utils.PropertiesUtil;

import ralretec.player.util.WDTVideoUtils;

import widget.ColumnHorizontalScrollView;
import widget.LazyFragment;
import widget.VerticalTextView;

// custom中国tv广电的展示
public class CustomChinaTvLayout extends FrameLayout {
    private static final String TAG = "CustomChinaTvLayout";
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;
    private LinearLayout mRadioGroupContent, ll_topAdd;
    private RelativeLayout mAllColumn;
    private FrameLayout mRlHead;
    private SlideViewPager mViewPager;
    private View mRootView;
    private NewsFragmentPagerAdapter mAdapetr;
    private List<ChannelModel> mChannelList = new ArrayList<ChannelModel>();
    /**
     * Static, so every instance shares one unselected colour, and the latest initUnSelectColor
     * call from any instance sets it.
     */
    private static int mUnSelectColor;//字体未选中颜色
    private RelativeLayout rl_columnView;
    private int mSelectColor;//字体选中颜色
    private TabSelectListener mTabSelectListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    //导读模式的
    private boolean coverShow = false;//导读页面是否展示，false未展示，true已展示
    private FrameLayout conver_container;
    /**
     * Set only by showFragment; while it is null, event 309 does nothing, so the cover can only be
     * re-shown by event after setCoverFragment has run once.
     */
    private LazyFragment currentFragment;// 频道的fragment
    private Disposable disposable;
    private CompositeDisposable compositeDisposable;
    private RelativeLayout top_layout;//正常标题的布局
    private RelativeLayout mRlSearch, input_top_layout;//滑动标题的布局
    private ImageView iv_logo_icon;
    /**
     * Index of the highlighted tab; setCurrentTab updates it, and initTabColumn and
     * setFragmentToViewPager read it for the initial selection.
     */
    public int columnSelectIndex = 0;// 显示栏目索引
    private int mItemWidth = 0;// 每个tab宽度
    /* 头条数据 */
    private int leadNewsCount = 0;
    private VerticalTextView top_label;
    private TextView mTvHotWords;
    public static final String TYPE_SEARCH_MANAGER = "PC1";// 显示搜索和加号"+"
    public static final String TYPE_SEARCH = "PC2";// 只显示搜索
    public static final String TYPE_NONE = "PC4";// 搜索和加号"+"都不显示
    public static final String TYPE_MANAGER = "PC3";// 只显示加号"+"
    /**
     * Defaults to search plus add button, so isShowSearch returns true until manageTopStyle stores
     * another type.
     */
    private String mTypeFlag = TYPE_SEARCH_MANAGER;

    /**
     * 设置Tab的监听事件
     *
     * @param name   为被选中的Tab的name
     * @param url    为被选中的Tab的url
     * @param subUrl 为被选中Tab的subUlr
     */
    public interface TabSelectListener {
        /**
         * Each call made in this class passes empty strings for url and subUrl; only the channel
         * name carries data.
         */
        public void tabSelect(String name, String url, String subUrl);
    }


    /**
     * Every constructor ends in initView, so the views, tab colours and event subscription exist
     * however the layout is created.
     */
    public CustomChinaTvLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomChinaTvLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomChinaTvLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomChinaTvLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 处理初始化view
     */
    @SuppressLint("WrongViewCast")
    private void initView() {
        // Inflating with a null root drops the root element's layout attributes; addView below
        // then gives it FrameLayout's default parameters.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.custom_chinatv_indicator_layout, null, false);
        mColumnHorizontalScrollView = mRootView.findViewById(R.id.columnHorizontalScrollView);
        ll_topAdd = mRootView.findViewById(R.id.ll_topAdd);
        mRadioGroupContent = mRootView.findViewById(R.id.radioGroup_content);
        mAllColumn = mRootView.findViewById(R.id.rl_column_indicator);
        mRlHead = mRootView.findViewById(R.id.rl_head);
        mViewPager = (SlideViewPager) mRootView.findViewById(R.id.viewPager);
        conver_container = mRootView.findViewById(R.id.conver_container);
        top_layout = mRootView.findViewById(R.id.top_layout);
        input_top_layout = mRootView.findViewById(R.id.input_top_layout);
        top_label = mRootView.findViewById(R.id.top_label);// 头条
        rl_columnView = mRootView.findViewById(R.id.rl_columnView);
        iv_logo_icon = mRootView.findViewById(R.id.iv_logo_icon);
        mRlSearch = mRootView.findViewById(R.id.search);
        mTvHotWords = mRootView.findViewById(R.id.id_tv_hot_words);
        // The plain title bar starts visible and the search bar hidden, until manageTopStyle or a
        // tab selection changes them.
        top_layout.setVisibility(VISIBLE);
        input_top_layout.setVisibility(GONE);
        /* 添加子view */
        addView(mRootView);

        /* 初始化头条默认颜色 */
        String propertiesURL = PropertiesUtil.getPropertiesURL(getContext(), "mpp_top_click_color");     //选中颜色读取配置
        String scPhoneColor = PropertiesUtil.getPropertiesURL(getContext(), "mpp_top_unclick_color");
        // Colours must be set before initTabColumn, which applies mSelectColor and mUnSelectColor
        // to each new tab.
        initSelectColor(propertiesURL);                             // 初始化设置栏目头条选中时的颜色
        initUnSelectColor(scPhoneColor);                          // 初始化设置栏目头条没有选中时的颜色
        /* 初始化事件 */
        initEvent();
    }

    /**
     * 设置选中颜色 初始化设置栏目头条选中时的颜色
     */
    public void initSelectColor(String propertiesURL) {
        // The skin colour is used only when the skin switch is "1", the background image path
        // exists on disk and a colour is stored; any other case uses the property colour passed
        // in.
        try {
            String mSkinSwitch = FrameWorkPreference.getCustomAppProfile("mSkinSwitch");
            String channelSelectedColor = FrameWorkPreference.getCustomAppProfile("channelSelectedColor");
            String firstBgPath = FrameWorkPreference.getCustomAppProfile("firstBgPath");

            if (!TextUtils.isEmpty(mSkinSwitch) && mSkinSwitch.equals("1")) {                          // 开启换肤
                if (!TextUtils.isEmpty(firstBgPath) && FileUtil.isExist(firstBgPath)) {                  // 判断背景图片是否存在
                    if (!TextUtils.isEmpty(channelSelectedColor)) {
                        mSelectColor = Color.parseColor(channelSelectedColor);
                    } else {
                        mSelectColor = Color.parseColor(propertiesURL);
                    }
                } else {
                    mSelectColor = Color.parseColor(propertiesURL);
                }
            } else {
                mSelectColor = Color.parseColor(propertiesURL);
            }
        } catch (Exception e) {

            mSelectColor = Color.parseColor(propertiesURL);
        }
    }

    /**
     * 设置未选中颜色  初始化设置栏目头条没有选中时的颜色
     */
    public static void initUnSelectColor(String scPhoneColor) {

        try {
            String mSkinSwitch = FrameWorkPreference.getCustomAppProfile("mSkinSwitch");
            String channelUnSelectedColor = FrameWorkPreference.getCustomAppProfile("channelUnSelectedColor");
            String firstBgPath = FrameWorkPreference.getCustomAppProfile("firstBgPath");

            if (!TextUtils.isEmpty(mSkinSwitch) && mSkinSwitch.equals("1")) {                          // 开启换肤
                if (!TextUtils.isEmpty(firstBgPath) && FileUtil.isExist(firstBgPath)) {                  // 判断背景图片是否存在
                    if (!TextUtils.isEmpty(channelUnSelectedColor)) {
                        mUnSelectColor = Color.parseColor(channelUnSelectedColor);
                    } else {
                        mUnSelectColor = Color.parseColor(scPhoneColor);
                    }
                } else {
                    mUnSelectColor = Color.parseColor(scPhoneColor);
                }
            } else {
                mUnSelectColor = Color.parseColor(scPhoneColor);
            }
        } catch (Exception e) {
            mUnSelectColor = Color.parseColor(scPhoneColor);
        }
    }

    /**
     * @param activity
     * @param channelList 频道列表
     * @param columnSize  列数
     */
    public void initTabColumn(AppCompatActivity activity, List<ChannelModel> channelList, int columnSize) {
        // The list is kept so that page-change callbacks can look up channel names by index; it
        // must stay in the same order as the pager's fragments.
        mChannelList = channelList;
        int ScreenWidth = WDTVideoUtils.getScreenWidth(activity);
        int columnWidth = ScreenWidth - Utility.dp2px(activity, 25);
        // Example: 1080 px screen, 25 dp = 75 px at density 3, so columnWidth = 1005 and five
        // columns give mItemWidth = 201.
        mItemWidth = columnWidth / columnSize;
        // Clearing first lets this method be called again with a new list without duplicating
        // tabs.
        mRadioGroupContent.removeAllViews();
        int count = channelList.size();
        Log.i("channelList=count=", "" + count);
        mColumnHorizontalScrollView.setParam(activity, columnWidth, mRadioGroupContent, mAllColumn);

        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 0, 20, 0);
            FrameLayout fl = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_home_news_channel, null);                                  // 自定义栏目条目布局
            TextView tvcloumn = (TextView) fl.findViewById(R.id.news_channel);
            View view = fl.findViewById(R.id.news_channel_line);
            ImageView iv_icon = (ImageView) fl.findViewById(R.id.news_channel_img);
            String channelIcon = channelList.get(i).getChannelIcon();
            tvcloumn.setText(channelList.get(i).getChannelName());
            // An icon value that is null, empty or "0" means a text tab; any other value is loaded
            // as an image and the text is hidden.
            if (channelIcon != null && !TextUtils.isEmpty(channelIcon) && !"0".equals(channelIcon)) {

                Log.i("channelList=icon=", channelIcon);

                ImageLoaderManager.getInstance().displayImageForView(
                        iv_icon, channelIcon);

                iv_icon.setVisibility(View.VISIBLE);
                tvcloumn.setVisibility(View.GONE);

            } else {
                Log.i("channelList=text=", channelList.get(i).getChannelName());

                iv_icon.setVisibility(View.GONE);
                tvcloumn.setVisibility(View.VISIBLE);
            }
            //判断是否选中显示栏目是否的颜色
            if (columnSelectIndex == i) {                       // 当前选中栏目
                tvcloumn.setSelected(true);
                tvcloumn.setTextColor(mSelectColor);
            } else {
                tvcloumn.setSelected(false);
                tvcloumn.setTextColor(mUnSelectColor);

            }
            fl.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A click always leaves cover mode: pager shown, cover hidden, header chosen
                    // by mTypeFlag.
                    mViewPager.setVisibility(VISIBLE);
                    conver_container.setVisibility(View.GONE);
                    //根据返回的标识展示滑动的布局
                    if (isShowSearch()) {
                        top_layout.setVisibility(View.GONE);
                        mRlSearch.setVisibility(View.VISIBLE);
                        input_top_layout.setVisibility(View.VISIBLE);
                    } else {
                        top_layout.setVisibility(View.VISIBLE);
                        mRlSearch.setVisibility(View.GONE);
                        input_top_layout.setVisibility(View.GONE);
                    }
                    //当导读页播放时屏蔽播放
                    if (coverShow) {
                        //暂停播放器
                        WDTVideoUtils.pauseVideoPlayer(getContext());
                    }
                    coverShow = false;//点击也就是离开导读页了
                    // Matches the clicked view by identity, so j is the tab's position, which is
                    // also its page index in the pager.
                    for (int j = 0; j < mRadioGroupContent.getChildCount(); j++) {
                        FrameLayout fl = (FrameLayout) mRadioGroupContent.getChildAt(j);

                        TextView tvcloumn = (TextView) fl.findViewById(R.id.news_channel);
                        View view = fl.findViewById(R.id.news_channel_line);
                        if (fl != v) {
                            tvcloumn.setSelected(false);
                            tvcloumn.setTextColor(mUnSelectColor);
                        } else {
                            tvcloumn.setSelected(true);
                            tvcloumn.setTextColor(mSelectColor);
                            tvcloumn.setTextColor(mSelectColor);
                            tvcloumn.setTextSize(19);
                            tvcloumn.getPaint().setFakeBoldText(true);
                            // Moving the pager fires onPageSelected when the page changes, which
                            // then runs setCurrentTab for the sizes and scroll position.
                            mViewPager.setCurrentItem(j);
                            // Broadcasts the selected index as a decimal string under event 329
                            // for other subscribers.
                            RxBus.getDefault().post(new Event(329, j + ""));
                        }
                    }

                    // Runs after the loop so the pager margins and event 306 are applied for every
                    // click, even on the current tab.
                    dealCoverPage();
                }
            });
            mRadioGroupContent.addView(fl, i, params);                      // 自定义的栏目层
        }
    }

    /**
     * 设置未选中栏目的字体颜色
     */
    public void initTextColor(String color) {
        // Recolours every tab except columnSelectIndex; a malformed colour string makes parseColor
        // throw on the first unselected tab.
        for (int j = 0; j < mRadioGroupContent.getChildCount(); j++) {
            FrameLayout fl = (FrameLayout) mRadioGroupContent.getChildAt(j);

            TextView tvcloumn = (TextView) fl.findViewById(R.id.news_channel);
            if (j != columnSelectIndex) {
                tvcloumn.setTextColor(Color.parseColor(color));
            }
        }
    }

    /**
     * 重置新闻层的边距并发送事件
     */
    private void dealCoverPage() {
        // The cast assumes the pager's parent gives it FrameLayout parameters; the margins leave
        // 37 dp above and 50 dp below the pager.
        FrameLayout.LayoutParams params = (LayoutParams) mViewPager.getLayoutParams();
        params.topMargin = Utility.dp2px(getContext(), 37);
        params.bottomMargin = Utility.dp2px(getContext(), 50);
        mViewPager.setLayoutParams(params);
        RxBus.getDefault().post(new Event(306, "M1"));
    }

    /**
     * 处理封面页滑动出现后进行重置新闻层的边距
     *
     * @param isShowCoverInner 是否显示封面
     */
    private void dealCoverPageForScroll(boolean isShowCoverInner) {
        // Margins match dealCoverPage (37 dp top, 50 dp bottom) when true, and drop to zero when
        // false so the cover fills the container.
        FrameLayout.LayoutParams params = (LayoutParams) conver_container.getLayoutParams();
        if (isShowCoverInner) {
            params.topMargin = Utility.dp2px(getContext(), 37);
            params.bottomMargin = Utility.dp2px(getContext(), 50);
        } else {
            params.topMargin = Utility.dp2px(getContext(), 0);
            params.bottomMargin = Utility.dp2px(getContext(), 0);
        }
        conver_container.setLayoutParams(params);
    }

    /**
     * 注册事件监听
     */
    private void initEvent() {
        // The composite outlives detaches, since clear() empties it without disposing it, so it is
        // created only once and reused on re-registration.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        disposable = RxBus.getDefault().register(Event.class).filter(new Predicate<Event>() {

            @Override
            public boolean test(Event pEvent) throws Exception {
                // Only these four event codes reach the main-thread consumer; any other code is
                // dropped before the thread switch.
                return pEvent.what == 308
                        || pEvent.what == 309
                        || pEvent.what == 310
                        || pEvent.what == 321;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event pEvent) throws Exception {
                switch (pEvent.what) {
                    case 308:
                        // Message "0" restores the plain title and removes cover margins; "1"
                        // shows the search bar and adds them; any other message changes nothing.
                        try {
                            //通过标识判断展示哪一个内容
                            if ("0".equals(pEvent.msg)) {

                                // The header bars are swapped only when the style includes search;
                                // otherwise the title stays and only the margins change.
                                if (isShowSearch()) {
                                    top_layout.setVisibility(View.VISIBLE);
                                    input_top_layout.setVisibility(View.GONE);
                                }
                                dealCoverPageForScroll(false);
                            } else if ("1".equals(pEvent.msg)) {

                                if (isShowSearch()) {
                                    top_layout.setVisibility(View.GONE);
                                    input_top_layout.setVisibility(View.VISIBLE);
                                }
                                dealCoverPageForScroll(true);
                            }
                        } catch (Exception e) {
                        }
                        // Exceptions in each case are swallowed so that one bad event cannot end
                        // the subscription.
                        break;
                    //导读要展示了
                    case 309:
                        try {
                            // Requires a cover fragment already shown by setCoverFragment; the
                            // cover container is re-shown without re-adding any fragment.
                            if (currentFragment != null) {
                                mViewPager.setVisibility(GONE);
                                conver_container.setVisibility(VISIBLE);
                                coverShow = true;
                                tabsForCover();
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 310:
                        try {
                            setToutTiao(pEvent.list);
                        } catch (Exception e) {
                        }
                        break;
                    case 321:
                        try {
                            // Jumps to page index 1; this only has an effect when the adapter
                            // holds at least two pages.
                            mViewPager.setCurrentItem(1);
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // clear() in onDetachedFromWindow disposes the subscription, so re-attaching registers
        // again; the first attach skips this because the constructor's subscription is still live.
        if (disposable == null || disposable.isDisposed()) {
            initEvent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (compositeDisposable != null) {
            // clear() disposes and removes the subscription, so no events reach this view while it
            // is detached.
            compositeDisposable.clear();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 中国tv设置头条数据
     */
    public void setToutTiao(List<JSONObject> toutiaoList) {
        // Stores the headline count; an empty list gives the strip an empty text list.
        leadNewsCount = toutiaoList.size();

        ArrayList<String> labelList = new ArrayList<>();
        for (int i = 0; i < toutiaoList.size(); i++) {
            JSONObject jsonObject = toutiaoList.get(i);
            // Items without a name field give an empty label instead of throwing.
            labelList.add(jsonObject.optString("name", ""));
        }
        top_label.setTextList(labelList);
        // Text size 14, two lines, white; each label stays 6000 ms and animates in and out over
        // 500 ms.
        top_label.setText(14, 2, Color.parseColor("#ffffff"));//设置属性
        top_label.setTextStillTime(6000);//设置停留时长间隔
        top_label.setAnimTime(500);//设置进入和退出的时间间隔
        top_label.setOnItemClickListener(new VerticalTextView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        top_label.startAutoScroll();
    }

    /**
     * 设置头条数据
     *
     * @param newsModelList
     */
    public void setNewsData(List<TodayNewsModel> newsModelList) {
        // Same strip setup as setToutTiao, but the labels come from model objects instead of JSON.
        ArrayList<String> labelList = new ArrayList<>();
        for (int i = 0; i < newsModelList.size(); i++) {
            TodayNewsModel newsModel = newsModelList.get(i);
            labelList.add(newsModel.getHeadlinesName());
        }
        top_label.setTextList(labelList);
        top_label.setText(14, 2, Color.parseColor("#ffffff"));//设置属性
        top_label.setTextStillTime(6000);//设置停留时长间隔
        top_label.setAnimTime(500);//设置进入和退出的时间间隔
        top_label.setOnItemClickListener(new VerticalTextView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        top_label.startAutoScroll();
    }

    //开始循环滚动
    public void startScroll() {
        top_label.startAutoScroll();
    }

    //停止滚动
    public void stopScroll() {
        top_label.stopAutoScroll();
    }

    /**
     * 设置导读页fragment并展示
     *
     * @param fragment
     */
    public void setCoverFragment(ChinaTvFragment fragment, FragmentManager fragmentManager) {
        //防止崩溃过来位null
        if (fragment == null || fragmentManager == null) {
            return;
        }
        mViewPager.setVisibility(GONE);
        conver_container.setVisibility(VISIBLE);
        // coverShow must be true before tabsForCover, which does nothing otherwise.
        coverShow = true;
        tabsForCover();
        showFragment(fragment, fragmentManager);
    }

    /**
     * 处理cover样式
     */
    private void tabsForCover() {
        // A guard for callers outside cover mode: tabs are reset only while the cover is showing.
        if (!coverShow) {
            return;
        }
        top_layout.setVisibility(VISIBLE);
        input_top_layout.setVisibility(GONE);
        for (int j = 0; j < mRadioGroupContent.getChildCount(); j++) {
            FrameLayout fl = (FrameLayout) mRadioGroupContent.getChildAt(j);
            TextView tvcloumn = (TextView) fl.findViewById(R.id.news_channel);
            tvcloumn.setSelected(false);
            tvcloumn.setTextColor(mUnSelectColor);
            tvcloumn.setTextSize(17);
            tvcloumn.getPaint().setFakeBoldText(false);
        }
    }

    private void showFragment(LazyFragment fragment, FragmentManager fragmentManager) {
        FragmentTransaction tranction = fragmentManager.beginTransaction();
        // The cover fragment always uses the tag "0", so an instance left in the manager is reused
        // in place of the passed one.
        LazyFragment tempFragment = (LazyFragment) fragmentManager.findFragmentByTag(0 + "");
        //如果已经存在就使用已有的页面
        if (tempFragment != null) {
            fragment = tempFragment;
        }
        if (currentFragment != null) {
            // When the cover already shows this fragment, the method returns and the transaction
            // is never committed.
            if (currentFragment.equals(fragment)) {
                return;
            }
            tranction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            tranction.show(fragment);
        } else {
            tranction.add(R.id.conver_container, fragment, 0 + "");
        }
        // State loss is allowed so that calls after state saving don't throw; executing at once
        // makes isAdded and the shown fragment current before currentFragment is updated.
        tranction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        currentFragment = fragment;
    }

    public void setFragmentToViewPager(final AppCompatActivity activity, List<ChannelModel> channelList, ArrayList<Fragment> fragment) {
        mAdapetr = new NewsFragmentPagerAdapter(activity.getSupportFragmentManager(), fragment);
        // The offscreen limit equals the page count, so every channel fragment stays alive once
        // created.
        mViewPager.setOffscreenPageLimit(fragment.size());
        mViewPager.setAdapter(mAdapetr);
        // The old listener is removed so that repeated calls do not stack callbacks that each
        // restyle the tabs.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
                if (mTabSelectListener != null) {
                    // Indexes mChannelList by page position, so the channel list given to
                    // initTabColumn must match this fragment list in order and length.
                    String channelName = mChannelList.get(position).getChannelName();
                    mTabSelectListener.tabSelect(channelName, "", "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);

        // In cover mode no page is selected, so the tabs stay in the unselected style set by
        // tabsForCover.
        if (!coverShow) {
            mViewPager.setCurrentItem(columnSelectIndex);
            // Posting defers the restyle and centring scroll until after the pending layout pass,
            // so the tab views report their real left edge and width.
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    setCurrentTab(columnSelectIndex);
                }

            });
        }
    }

    /**
     * 设置选中栏目
     *
     * @param columnSelectIndex
     */
    public void setCurrentTab(int columnSelectIndex) {
        String packages = PropertiesUtil.getPropertiesURL(getContext(), "mpp_package");
        // For one configured package name, event 4929 with "0" is posted before every tab change.
        if (packages.equals("com.calnolor.dalrotia")) {
            RxBus.getDefault().post(new Event(4929, "0"));
        }
        this.columnSelectIndex = columnSelectIndex;
        // The index must be below the tab count; getChildAt returns null past the end and the next
        // line would throw.
        View childView = mRadioGroupContent.getChildAt(this.columnSelectIndex);
        int childWidth = childView.getMeasuredWidth();
        int childLeft = childView.getLeft();
        int windowWidth = DimenUtil.getScreenWidth();
        // Centres the chosen tab on the screen, e.g. left 600, width 200, screen 1080 gives 600 +
        // 100 - 540 = 160; tabs near the left give a negative value.
        int scrollX = childLeft + childWidth / 2 - windowWidth / 2;
        mColumnHorizontalScrollView.smoothScrollTo(scrollX, 0);
        for (int j = 0; j < mRadioGroupContent.getChildCount(); j++) {
            FrameLayout fl = (FrameLayout) mRadioGroupContent.getChildAt(j);
            TextView tvcloumn = (TextView) fl.findViewById(R.id.news_channel);
            View view = fl.findViewById(R.id.news_channel_line);
            boolean slected = false;
            // Selected tab: select colour, size 19, bold; every other tab: unselected colour, size
            // 17, regular.
            if (j == columnSelectIndex) {
                slected = true;
                tvcloumn.setTextColor(mSelectColor);
                tvcloumn.setTextSize(19);
                tvcloumn.getPaint().setFakeBoldText(true);
            } else {
                tvcloumn.setTextColor(mUnSelectColor);
                tvcloumn.setTextSize(17);
                tvcloumn.getPaint().setFakeBoldText(false);
            }
            // Selection state is set on the tab container here, while the click handler sets it on
            // the text view.
            fl.setSelected(slected);
        }
    }

    public void setViewPagerCurrentItem(int currentItem) {

        // Same leave-cover steps as a tab click, so a programmatic selection also restores the
        // pager and pauses a cover video.
        mViewPager.setVisibility(VISIBLE);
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

        //当导读页播放时屏蔽播放
        if (coverShow) {
            //暂停播放器
            WDTVideoUtils.pauseVideoPlayer(getContext());
        }
        coverShow = false;//点击也就是离开导读页了
        // Read before the loop because the loop may already move the pager to currentItem.
        int previousItem = mViewPager.getCurrentItem();

        for (int j = 0; j < mRadioGroupContent.getChildCount(); j++) {
            FrameLayout fl = (FrameLayout) mRadioGroupContent.getChildAt(j);

            TextView tvcloumn = (TextView) fl.findViewById(R.id.news_channel);
            View view = fl.findViewById(R.id.news_channel_line);

            // An index outside the tab range matches no tab, so every tab is unselected and the
            // pager is not moved by the loop.
            if (j != currentItem) {
                tvcloumn.setSelected(false);
                tvcloumn.setTextColor(mUnSelectColor);
            } else {
                tvcloumn.setSelected(true);
                tvcloumn.setTextColor(mSelectColor);
                tvcloumn.setTextColor(mSelectColor);
                tvcloumn.setTextSize(17);
                tvcloumn.getPaint().setFakeBoldText(true);
                mViewPager.setCurrentItem(j);
            }
        }
        // Margins are reset and event 306 is posted before the final page change, as in the click
        // handler.
        dealCoverPage();
        // A column other than the page current before the loop only needs a direct jump, which is
        // instant, not animated, and fires the page-change callback.
        if (currentItem != previousItem) {
            mViewPager.setCurrentItem(currentItem, false);
        } else if (currentItem < mRadioGroupContent.getChildCount()) {
            // Selecting the page that is already current does not make ViewPager fire its
            // page-change callback, so the tab restyle and selection callback are run directly.
            setCurrentTab(currentItem);
            if (mTabSelectListener != null) {
                mTabSelectListener.tabSelect(mChannelList.get(currentItem).getChannelName(), "", "");
            }
        }
    }

    /**
     * 打印栏目位置信息
     *
     * @param left
     * @param right
     * @param width
     */

    public void invalidateColumn(int left, int right, int width) {
        // Only logs the three values; no layout or state changes.
        Log.d(TAG, "left = " + left +
                "right = " + right +
                "width = " + width);
    }

    /**
     * 设置默认背景
     */
    public void setDefaultBg() {
        if (mAllColumn != null) {
            // The drawable is cleared first so the plain primary colour is what shows.
            mAllColumn.setBackground(null);
            mAllColumn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }

    /**
     * 设置皮肤背景
     *
     * @param bgPath
     */

    public void setSkinBg(String bgPath) {
        if (mAllColumn != null) {
            // createFromPath may return null for a missing or undecodable file, which leaves the
            // tab bar with no background.
            Drawable drawable = Drawable.createFromPath(bgPath);
            mAllColumn.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 设置头部的上边距
     *
     * @param fragmentNew
     */
    public void setMarginTop(Fragment fragmentNew) {
        if (mRlHead != null) {
            // Runs only when the header view exists; the margin itself is worked out by UiUtils
            // from the given fragment.
            UiUtils.setFragmentMarginTop(mRlHead, fragmentNew);
        }
    }

    public void notifyAdapter() {
        // Refresh failures are swallowed, and nothing happens before setFragmentToViewPager has
        // created the adapter.
        try {
            if (mAdapetr != null) {
                mAdapetr.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    public void setmTabSelectListener(TabSelectListener tabSelectListener) {
        this.mTabSelectListener = tabSelectListener;
    }

    /**
     * 过滤是否显示搜索
     */
    private boolean isShowSearch() {
        // Search and search-plus-add return true, add-only and none return false, and any unknown
        // flag falls through to true.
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

    /**
     * 设置顶部样式类型
     */

    public void manageTopStyle(String type) {
        // Null or empty input is ignored and the current style stays; an unknown non-empty type is
        // stored but matches no case, so the bars stay as they are while isShowSearch then returns
        // true.
        if (type != null && !type.equals("")) {
            mTypeFlag = type;
            // For one configured package name, the add button stays hidden even in the types that
            // normally show it.
            String topAddView = FrameWorkPreference.getPackage("mpp_package");
            switch (mTypeFlag) {
                case TYPE_SEARCH_MANAGER:

                    // Both search types hide the title bar and show the search bar, and both add
                    // types show the add button.
                    top_layout.setVisibility(View.GONE);
                    mRlSearch.setVisibility(View.VISIBLE);
                    input_top_layout.setVisibility(View.VISIBLE);
                    ll_topAdd.setVisibility(VISIBLE);
                    if ("com.calnolor.dalrotia".equalsIgnoreCase(topAddView)) {
                        ll_topAdd.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_MANAGER:
                    top_layout.setVisibility(View.VISIBLE);
                    mRlSearch.setVisibility(View.GONE);
                    input_top_layout.setVisibility(View.GONE);
                    ll_topAdd.setVisibility(VISIBLE);
                    if ("com.calnolor.dalrotia".equalsIgnoreCase(topAddView)) {
                        ll_topAdd.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_SEARCH:
                    top_layout.setVisibility(View.GONE);
                    mRlSearch.setVisibility(View.VISIBLE);
                    input_top_layout.setVisibility(View.VISIBLE);
                    ll_topAdd.setVisibility(View.GONE);
                    break;

                case TYPE_NONE:
                    top_layout.setVisibility(View.VISIBLE);
                    mRlSearch.setVisibility(View.GONE);
                    input_top_layout.setVisibility(View.GONE);
                    ll_topAdd.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void setHotWords(String hotWorld) {
        // The hint text shown in the search bar; getHotWords reads it back from the view, not from
        // a separate field.
        mTvHotWords.setText(hotWorld);
    }

    public String getHotWords() {
        return mTvHotWords.getText().toString();
    }
}
