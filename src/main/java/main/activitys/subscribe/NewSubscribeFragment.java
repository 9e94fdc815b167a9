/*
 * Manages the user's channel subscriptions in a screen that sits inside a drawer. getInstance
 * packs the channel list into the arguments and keeps the drawer in a field. onCreateView resets
 * the shared static edit flag, builds the views, subscribes to bus events and then copies the
 * argument channels into a draggable grid. Tapping a channel posts an event with its position, and
 * the back button posts another; after a short delay, either one restores the status bar and
 * closes the drawer. An edit button switches between edit and normal modes. A second grid shows
 * either a short or a full item list, swapped by moreClick, and a tab strip can be rebuilt from a
 * server node list.
 */
package main.activitys.subscribe;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.SubscribeBean;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.drawer.CustomDrawerLayout;
import core.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import main.activitys.subscribe.adapter.DiquGridviewAdapter;
import main.activitys.subscribe.adapter.DragAdapter;
import main.activitys.subscribe.view.DragGrid;
import main.home.adapter.NewsFragmentPagerAdapter;
import main.home.bean.ChannelModel;

import org.json.JSONException;
import org.json.JSONObject;

import tool.BaseTools;

import utils.Utility;

import widget.BaseFragment;
import widget.ColumnHorizontalScrollView;

/**
 * 对栏目点击，对栏目进行管理
 * 进行订阅管理
 */
public class NewSubscribeFragment extends BaseFragment implements DiquGridviewAdapter.MoreClickListener {
    private View mRootView;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    private List<SubscribeBean> titles;
    /**
     * 用户栏目
     */
    private DragGrid userGridView;
    /**
     * JSON_KEY paired with JSON_OPEN_VALUE or JSON_CLOSE_VALUE marks the placeholder items that
     * setTmpColumn and addLastColumn put into grid lists; TYPE_OPEN is the value moreClick
     * compares against to expand.
     */
    public static final String JSON_KEY = "type";
    public static final String JSON_OPEN_VALUE = "default_open";
    public static final String JSON_CLOSE_VALUE = "default_close";
    public static final String TYPE_OPEN = "open";
    public static final String TYPE_CLOSE = "close";
    private GridView diqu_gridview;
    private DiquGridviewAdapter columnGridviewAdapter;

    private static final String TAG = "NewSubscribeFragment";

    private TextView edit_text;
    /**
     * Public and static, so one value is shared by every instance; onCreateView sets it back to
     * false, and openSubscribe and closeSubscribe set it.
     */
    public static boolean onedit;//当前是否可编辑
    private TextView onedit_tip;//订阅标题
    private ImageView imgBack;
    public static final String CHANNEL_DATA = "channel_data";
    public static final int RESULTCODE_CHANNEL = 16;
    /**
     * Delay in milliseconds before the drawer closes, so the event posted just before it is sent
     * first.
     */
    public static final long CLOSE_DELAY_DURATION = 250;
    /**
     * Backs the DragAdapter; loadData refills this same list in place, so the adapter's reference
     * stays valid.
     */
    private List<ChannelModel> userChannelList = new ArrayList<ChannelModel>();


    private DragAdapter userAdapter;
    private List<ChannelModel> beforeTemp = new ArrayList<ChannelModel>();
    /**
     * 当前栏目索引
     */
    private int columnSelectIndex = 0;
    /**
     * 自定义HorizontalScrollView
     */
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;
    /**
     * 上面用于显示Tab个数指示
     */
    private LinearLayout mRadioGroup_content;
    private RelativeLayout mAllColumn;
    /**
     * 屏幕宽度
     */
    private int mScreenWidth = 0;
    /**
     * Item宽度
     */
    private int mItemWidth = 0;
    /**
     * Holds the bus subscription made in initEvent so that onDestroyView and onDestroy can clear
     * it.
     */
    private CompositeDisposable compositeDisposable;

    private Disposable disposable;
    /**
     * head 头部滑动channel 下面的viewpager
     */
    private ViewPager viewPager;
    private NewsFragmentPagerAdapter mAdapetr;
    /**
     * 用来存储展示的fragment
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Source of the tab strip; refreshAllColumn refills it from the server "obj" array before
     * initTabColumn reads it.
     */
    private List<JSONObject> channelList = new ArrayList<JSONObject>();

    /**
     * 选中的fragment 的序号
     */
    private int currentTabIndex = 0;
    /**
     * mList is the list the region grid adapter holds; moreClick refills it from mAllList when
     * expanding or from mTmpList when collapsing.
     */
    private List<JSONObject> mList = new ArrayList<JSONObject>();
    private List<JSONObject> mAllList = new ArrayList<JSONObject>();
    private List<JSONObject> mTmpList = new ArrayList<JSONObject>();
    /**
     * 抽屉布局
     */
    private CustomDrawerLayout mCustomDrawerLayout;

    /**
     * The list is cast to Serializable to go into the bundle, so it must be a serializable
     * implementation such as ArrayList or the cast throws.
     */
    public static NewSubscribeFragment getInstance(CustomDrawerLayout customDrawerLayout,List<ChannelModel> data) {
        NewSubscribeFragment subscribeFragment = new NewSubscribeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CHANNEL_DATA, (Serializable) data);
        subscribeFragment.setArguments(bundle);
        subscribeFragment.setmBetterViewDragHelper(customDrawerLayout);
        return subscribeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initData, because initData sets the adapter on userGridView,
        // which initView looks up.
        mRootView = inflater.inflate(R.layout.new_subscribe_layout_main, container, false);
        onedit = false;
        initView();
        initEvent();
        initData();

        return mRootView;
    }


    private void initView() {
        imgBack = (ImageView) mRootView.findViewById(R.id.back_imgview);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted at once, while the status-bar font is switched back to light
                // just before the drawer closes.
                if(mCustomDrawerLayout!=null){
                    RxBus.getDefault().post(new Event(278));
                    RxUtils.delayMillisecondsRun(CLOSE_DELAY_DURATION, new Runnable() { //延迟后关闭抽屉
                        @Override
                        public void run() {
                            ImmersionBar.with(getActivity())
                                    .statusBarDarkFont(false)
                                    .init();
                            mCustomDrawerLayout.closeDrawers();
                        }
                    });
                }
            }
        });
        userGridView = (DragGrid) mRootView.findViewById(R.id.all_channel_GridView);
        edit_text = (TextView) mRootView.findViewById(R.id.edit_text);
        onedit_tip = (TextView) mRootView.findViewById(R.id.onedit_tip);//订阅标题

        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        // Default tab width is a third of the screen, for example 1080 px gives 360 px;
        // refreshAllColumn recomputes it from the channel count.
        mItemWidth = mScreenWidth / 3;
        mColumnHorizontalScrollView = (ColumnHorizontalScrollView) mRootView.findViewById(R.id.mColumnHorizontalScrollView);
        mRadioGroup_content = (LinearLayout) mRootView.findViewById(R.id.mRadioGroup_content);
        mAllColumn = (RelativeLayout) mRootView.findViewById(R.id.rl_column);
        mViewPager = (ViewPager) mRootView.findViewById(R.id.mViewPager);
        // 点击编辑，则右上角可编辑；再次点击，则默认不编辑
        edit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shared static flag, which openSubscribe sets and closeSubscribe
                // clears, so each tap flips the mode.
                if (NewSubscribeFragment.onedit) {
                    closeSubscribe();
                } else {
                    openSubscribe();
                }

            }
        });

        // 同频道刷新全部栏目管理布局
        diqu_gridview = (GridView) mRootView.findViewById(R.id.diqu_gridview);
        // The adapter receives mList itself and this fragment as its MoreClickListener, so
        // moreClick can refill mList in place and notify it.
        columnGridviewAdapter = new DiquGridviewAdapter(getActivity(), mList,this);
        diqu_gridview.setAdapter(columnGridviewAdapter);
    }
    private void initEvent() {
        // Keeps one container across view recreations; clear() disposes its members but leaves it
        // usable, so a later initEvent can add to it again.
        if(compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();
        // Only events 277 and 280 pass the filter; observeOn moves handling to the main thread
        // because both branches change views.
        disposable = RxBus.getDefault().register(Event.class).filter(new Predicate<Event>() {
            @Override
            public boolean test(Event event) throws Exception {
                return event.what == 277||event.what==280;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                switch (event.what) {
                    case 277://显示订阅
                        // Exceptions are swallowed inside accept, because one escaping it would
                        // end the bus subscription.
                        try {
                            // setCurrentTab returns early while the strip is empty, so
                            // openSubscribe still runs after the flag is set.
                            NewSubscribeFragment.onedit = true;
                            setCurrentTab(0);
                            openSubscribe();
                            mViewPager.setCurrentItem(0);
                        } catch (Exception e) {
                            // 忽略异常
                        }
                        break;
                    case 280://隐藏订阅
                        try {
                            onBackPressed();
                        } catch (Exception e) {
                            // 忽略异常
                        }
                        break;
                }

            }

        });
        // Adding the subscription here is what lets onDestroyView and onDestroy release it.
        compositeDisposable.add(disposable);

    }

    private void initData() {
        titles = new ArrayList<>();
        // Item clicks post event 323 carrying the tapped position, then close the drawer after the
        // same delay as the back button.
        userAdapter = new DragAdapter(getActivity(), userChannelList);
        userGridView.setAdapter(userAdapter);
        userGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if(mCustomDrawerLayout!=null){
                    RxBus.getDefault().post(new Event(323, position));
                    RxUtils.delayMillisecondsRun(CLOSE_DELAY_DURATION, new Runnable() { //延迟后关闭抽屉
                        @Override
                        public void run() {
                            ImmersionBar.with(getActivity())
                                    .statusBarDarkFont(false)
                                    .init();
                            mCustomDrawerLayout.closeDrawers();
                        }
                    });
                }
            }

        });
        loadData();
    }

    /**
     * If there are no arguments, or the list is null or empty, userChannelList keeps its current
     * contents, which is an empty list on first load.
     */
    private void loadData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            Log.i("channelData=1", "arguments is data");
            List<ChannelModel> data = (List<ChannelModel>) bundle.getSerializable(CHANNEL_DATA);
            if (data != null && !data.isEmpty()) {
                Log.i("channelData=2",data.size()+"");
                this.userChannelList.clear();
                this.userChannelList.addAll(data);
                userAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取目前便捷频道 访问全局接口
     */
    private void refreshAllColumn() {
        // Posts parentNodeId 350 to the node list endpoint and copies the response's "obj" array
        // into channelList. With 1 to 3 channels the screen width is split evenly (1080 px across
        // 3 gives 360 px); with 4 or more each tab gets a fifth (216 px), so extra tabs scroll. An
        // empty result leaves the strip as it was, and failure and error callbacks do nothing.
        RestClient.builder()
                .url("/portal/node/list")
                .params("parentNodeId", "350")
                .loader(getActivity(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            channelList.clear();
                            Utility.addJSONArray2List(new JSONObject(response).optJSONArray("obj"), channelList);
                            if (channelList.size() > 0) {
                                if (channelList.size() < 4) {
                                    mItemWidth = mScreenWidth / channelList.size();
                                } else {
                                    mItemWidth = mScreenWidth / 5;
                                }
                                refreshChannelView();   //导航更新
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                })
                .build()
                .post();
    }

    /**
     * Copies data items with index 0 to 10 into mTmpList and puts the open marker at index 11,
     * then mirrors mTmpList into mList. The loop stops at data.size() - 1, so with 20 items
     * mTmpList gains 11 items plus the marker, and with 5 items it gains items 0 to 3 and no
     * marker. mTmpList is appended to, not cleared, and one marker object is created before the
     * loop.
     */
    private void setTmpColumn(List<JSONObject> data) {
        // 添加固定的字段
        JSONObject item = new JSONObject();
        try {
            item.put(JSON_KEY, JSON_OPEN_VALUE);

            for (int i = 0; i < data.size() - 1; i++) {
                if (i < 11) {
                    mTmpList.add(data.get(i));
                } else if (i == 11) {
                    mTmpList.add(item);
                } else {
                    break;
                }
            }
            mList.clear();
            mList.addAll(mTmpList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one close-marker item to the end of the given list; a failing put is printed and
     * nothing is added.
     */
    private void addLastColumn(List<JSONObject> tmpList) {
        // 添加固定的字段
        JSONObject item = new JSONObject();
        try {
            item.put(JSON_KEY, JSON_CLOSE_VALUE);
            tmpList.add(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化导航栏
     */
    private void refreshChannelView() {
        // Rebuilds the tab strip from channelList, then calls initNewsFragment.
        initTabColumn();
        initNewsFragment();
    }

    /**
     * 初始化Column栏目项
     */
    private void initTabColumn() {
        // Old tabs are removed first so that a rebuild does not stack a second set after the
        // first.
        mRadioGroup_content.removeAllViews();
        int count = channelList.size();
        mColumnHorizontalScrollView.setParam(getActivity(), mScreenWidth, mRadioGroup_content, mAllColumn);
        for (int i = 0; i < count; i++) {
            // Each tab is mItemWidth - 10 wide with 5 px margins on each side, so every slot takes
            // exactly mItemWidth.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth - 10,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(5, 0, 5, 0);
            FrameLayout mChannelLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_news_channel, null);
            TextView mChannelTextView = (TextView) mChannelLayout.findViewById(R.id.news_channel);
            View mChannelLine = mChannelLayout.findViewById(R.id.news_channel_line);
            mChannelTextView.setText(channelList.get(i).optString("name"));
            // The tab at columnSelectIndex is drawn selected, in the theme colour and with its
            // underline shown; all others are plain.
            if (columnSelectIndex == i) {
                mChannelTextView.setSelected(true);
                mChannelTextView.setTextColor(getResources().getColor(R.color.themeColor));
                mChannelLine.setVisibility(View.VISIBLE);
            } else {
                mChannelTextView.setSelected(false);
                mChannelTextView.setTextColor(getResources().getColor(R.color.news_type_color));
                mChannelLine.setVisibility(View.GONE);
            }
            mChannelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the clicked tab by comparing identity with each child, so the
                    // ViewPager page set equals that child's index in the strip.
                    for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
                        FrameLayout frameLayout = (FrameLayout) mRadioGroup_content.getChildAt(i);
                        TextView mChannelTextView = (TextView) frameLayout.findViewById(R.id.news_channel);
                        View mChannelLine = frameLayout.findViewById(R.id.news_channel_line);
                        if (frameLayout != v) {
                            mChannelTextView.setSelected(false);
                            mChannelTextView.setTextColor(getResources().getColor(R.color.news_type_color));
                            mChannelLine.setVisibility(View.GONE);
                        } else {
                            mChannelTextView.setSelected(true);
                            mChannelTextView.setTextColor(getResources().getColor(R.color.themeColor));
                            mChannelLine.setVisibility(View.VISIBLE);
                            mViewPager.setCurrentItem(i);
                        }
                    }
                }
            });
            mRadioGroup_content.addView(mChannelLayout, i, params);
        }
    }

    /**
     * 设置当前的Column
     * @param index
     */
    private void setCurrentTab(int index) {
        // Scrolls so the tab's left edge lands half a tab width from the strip's start; for
        // example left 720 and width 360 scroll to 540. The tab is then highlighted and every
        // other tab is cleared.
        columnSelectIndex = index;
        // Returns early if no tab exists at index, which happens before
        // refreshChannelView has filled the strip.
        View mCurrentTab = mRadioGroup_content.getChildAt(columnSelectIndex);
        if (mCurrentTab == null) return;
        int tabWidth = mCurrentTab.getMeasuredWidth();
        int newScrollX = mCurrentTab.getLeft();
        int scrollX = newScrollX - tabWidth / 2;
        mColumnHorizontalScrollView.smoothScrollTo(scrollX, 0);
        for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
            FrameLayout checkView = (FrameLayout) mRadioGroup_content.getChildAt(j);
            TextView mChannelTextView = (TextView) checkView.findViewById(R.id.news_channel);
            View mChannelLine = checkView.findViewById(R.id.news_channel_line);
            boolean isCheck;
            if (j == index) {
                isCheck = true;
                mChannelTextView.setTextColor(getResources().getColor(R.color.themeColor));
                mChannelLine.setVisibility(View.VISIBLE);
            } else {
                isCheck = false;
                mChannelTextView.setTextColor(getResources().getColor(R.color.news_type_color));
                mChannelLine.setVisibility(View.GONE);
            }
            // Each tab's text view gets its own selected state.
            mChannelTextView.setSelected(isCheck);
        }

    }

    private void initNewsFragment() {
    }
    /**
     * 进入订阅编辑状态
     */
    private void openSubscribe() {
        // Puts the button into its finished look with the primary colour, sets the shared flag and
        // shows the subscription title.
        edit_text.setText("\u5b8c\u6210");
        edit_text.setTextColor(getResources().getColor(R.color.colorPrimary));
        edit_text.setBackgroundResource(R.mipmap.all_column_finish);
        NewSubscribeFragment.onedit = true;
        onedit_tip.setVisibility(View.VISIBLE);//订阅标题
    }

    /**
     * 退出订阅编辑状态
     */
    private void closeSubscribe() {
        // Reverses openSubscribe: restores the button's normal label, colour and background,
        // clears the flag and hides the title.
        edit_text.setText("\u8ba2\u9605\u7ba1\u7406");
        edit_text.setTextColor(getResources().getColor(R.color.blue));
        edit_text.setBackgroundResource(R.mipmap.all_column_ding);
        onedit = false;
        onedit_tip.setVisibility(View.GONE);//订阅标题
    }
    //返回上一级
    private void onBackPressed() {
        // Same sequence as the back button: post event 278, then after the delay restore the light
        // status-bar font and close the drawer.
        if(mCustomDrawerLayout != null){
            RxBus.getDefault().post(new Event(278));
            RxUtils.delayMillisecondsRun(CLOSE_DELAY_DURATION, new Runnable() { //延迟后关闭抽屉
                @Override
                public void run() {
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(false)
                            .init();
                    mCustomDrawerLayout.closeDrawers();
                }
            });
        }
    }

    /**
     * 设置扩展GridView的高度
     *
     * @param gridView
     * @param oduchu   从计算出的总高度中额外减去的高度
     */
    public static void reMesureGridViewHeight(GridView gridView, int oduchu) {
        // Sizes a GridView to show every row. Row count is count / columns rounded up, so 10 items
        // in 3 columns give 4 rows. Adapter positions 0 to rows - 1 are measured unconstrained and
        // their heights summed, the horizontal spacing is added once between each pair of rows,
        // and oduchu is subtracted. For example, 4 rows of 100 px with 10 px spacing and oduchu 0
        // give 430 px. A grid with no adapter is left unchanged.
        int totalHeight = 0;
        //获取GridView的适配器
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) return;
        //通过反射读取GridView的列数和水平间距
        Class<? extends GridView> gridClass = gridView.getClass();
        int colum = 0;
        int horizontialSpaceing = 0;
        //得到mRequestedNumColumns
        try {
            Field Field_mRequestedNumColumns;
            // Both fields are read by reflection from the grid's runtime class; if either lookup
            // fails, the exception is printed and the column count or spacing stays 0.
            Field_mRequestedNumColumns = gridClass.getDeclaredField("mRequestedNumColumns");
            Field_mRequestedNumColumns.setAccessible(true);
            colum = (int) Field_mRequestedNumColumns.get(gridView);

            //get mRequestedHorizontalSpacing
            Field Field_mRequestedHorizontalSpacing;
            Field_mRequestedHorizontalSpacing = gridClass.getDeclaredField("mRequestedHorizontalSpacing");
            Field_mRequestedHorizontalSpacing.setAccessible(true);
            horizontialSpaceing = (int) Field_mRequestedHorizontalSpacing.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int rows = 0;
        //计算总的行数
        if (adapter.getCount() % colum > 0) rows = adapter.getCount() / colum + 1;
        else rows = adapter.getCount() / colum;
        for (int i = 0; i < rows; i++) {
            View listItem = adapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();

        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + horizontialSpaceing * (rows - 1) - oduchu;
        //params.height 最后得到整个GridView完整显示需要的高度
        gridView.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here and again in onDestroy is harmless, since clear() on an empty container
        // does nothing.
        if(compositeDisposable != null)
            compositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(compositeDisposable != null)
            compositeDisposable.clear();
    }

    @Override
    public void moreClick(String type) {
        // Any value other than TYPE_OPEN collapses. When expanded, the height is trimmed by 10 dp
        // in pixels; when collapsed, it is not trimmed.
        if (type.equals(TYPE_OPEN)) {//展开
            mList.clear();
            mList.addAll(mAllList);
            columnGridviewAdapter.notifyDataSetChanged();
            reMesureGridViewHeight(diqu_gridview, Utility.dp2px(getActivity(),10));
        } else {//收起
            mList.clear();
            mList.addAll(mTmpList);
            columnGridviewAdapter.notifyDataSetChanged();
            reMesureGridViewHeight(diqu_gridview, 0);
        }
    }

    /**
     * Called only from getInstance, before the fragment is attached.
     */
    private void setmBetterViewDragHelper(CustomDrawerLayout customDrawerLayout) {
        this.mCustomDrawerLayout = customDrawerLayout;
    }

}
