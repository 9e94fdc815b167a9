/*
 * Shows one channel's content list in a pull-to-refresh RecyclerView and loads it page by page
 * from the AppGetList endpoint, using the channel ID passed in through newInstance. The lazy
 * loadData hook starts the refresh header, and the listener set in initEvent then calls
 * requestNewsList for page 1 or loadMoreData for the next page. Both methods fill the shared
 * mDatas list that mNewsAdapter renders, and mCurrentPage records the last page requested. An
 * RxBus subscription for events whose what is 304 re-binds the list, and while the fragment is
 * visible a Timer posts messages to mHandler that advance the banner pager. onDestroy cancels the
 * timer and clears the subscriptions.
 */
package main.index.refresh.map;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.appwidget.HorizontalListView;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.Utility;
import core.util.storage.FrameWorkPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import main.home.adapter.LikeSeeAdapter;
import main.home.adapter.NewsBannerAdapter;
import main.home.adapter.NewsZhuaniAdapter;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tool.BaseTools;

import widget.LazyFragment;

public class InforFragment extends LazyFragment {

    private final static String TAG = "NewsFragment";
    /**
     * Argument key under which newInstance stores the channel ID and initViews reads it back.
     */
    public static final String CHANNELID = "channel_id";

    private View mBannerHeadView;    // header
    private ViewPager mBannerViewPager; // banner viewpager
    private LinearLayout mIndicator; // 指示器
    private TextView mBannerTextView;
    private XRefreshView mRefreshView;
    private RecyclerView recyclerView;
    private NoMoreDataFooterView customFooter;
    private CustomGifHeader mCustomGifHeader;// 刷新头
    private LikeSeeAdapter mNewsAdapter;
    private NewsZhuaniAdapter mNewsZhuantiAdapter;
    private NewsBannerAdapter mBannerAdapter;
    private TextView tvNewsEmpty;
    private List<JSONObject> mNewsList = new ArrayList<>();
    private List<JSONObject> childList = new ArrayList<>();
    private List<JSONObject> mBannerList = new ArrayList<>();
    private List<JSONObject> nodeList = new ArrayList<>();
    /**
     * Records which request is running, REFRESH (1) for a pull-down or LOADMORE (2) for paging,
     * and the refresh listener sets it before each request.
     */
    private int refreshType = 1;
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private String nextPageURL = null;
    private JSONObject mLastNews;
    private int nodeIndex = 0;
    private LinearLayout columns_top, columns_move;
    private HorizontalListView horizontal_listView_top, horizontal_listView_move;


    private String modeType, requestURL, nodeId;
    private boolean readMode = false;
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    /**
     * Banner auto-scroll timer. setUserVisibleHint cancels and replaces it each time the fragment
     * becomes visible, and onDestroy cancels it.
     */
    private Timer timer = new Timer();
    /**
     * Banner page the timer advances from. Both GuidePageChangeListener and mHandler update it.
     */
    private int autoCurrIndex = 0;
    private static final int UPTATE_VIEWPAGER = 0;
    /**
     * Delay and period of the banner timer in milliseconds, set to 3000 just before scheduling.
     */
    private int ms = 0;
    private int mScreenWidth = 0, mScreenHeight = 0;
    private String areaType = "0";

    private String name = "";
    private String pageIndex = "0";

    /**
     * List handed to mNewsAdapter in initViews. requestNewsList clears and refills it,
     * loadMoreData appends to it, and notifyDataSetChanged follows each change, so it is changed
     * in place rather than reassigned.
     */
    private List<JSONObject> mDatas = new ArrayList<>(); // 列表数据源
    private String mChanelId = ""; // 频道ID
    /**
     * Last page number requested. A successful refresh resets it to 1, loadMoreData pre-increments
     * it, and a failure or error rolls it back.
     */
    private int mCurrentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored readMode flag once each time the fragment is created.
        readMode = FrameWorkPreference.getAppFlag("readMode");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info;
    }


    /**
     * Builds the list, footer and refresh header after the layout is inflated, and reads the
     * channel ID that both request methods need.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        mScreenHeight = BaseTools.getWindowsHeight(getActivity());

        // 自定义 没有更多数据View
        customFooter = new NoMoreDataFooterView(activity);
        tvNewsEmpty = (TextView) findView(R.id.tv_news_empty);
        recyclerView = (RecyclerView) findView(R.id.rv_news_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new LineItemDecoration(activity, 1, R.drawable.list_divider));
        mNewsAdapter =  new LikeSeeAdapter(activity, mDatas);
        // The custom footer gives the adapter the view it shows while more data loads or once no
        // more data remains.
        mNewsAdapter.setCustomLoadMoreView(customFooter);
        // The adapter is attached before the scroll listener and the refresh settings, so the
        // first refresh has a list to fill.
        recyclerView.setAdapter(mNewsAdapter);

        recyclerView.addOnScrollListener(new MyScrollChange());
        mRefreshView.setPullLoadEnable(true);
        // Auto load-more lets the refresh view call onLoadMore when the list reaches its end, and
        // pull-up load also stays enabled.
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        //设置刷新头
        mCustomGifHeader = new CustomGifHeader(activity);
        mRefreshView.setCustomHeaderView(mCustomGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);

        // Missing arguments leave mChanelId empty. Both request methods then stop the spinner
        // after 500 ms without sending a request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mChanelId = arguments.getString(CHANNELID);
        }

        // The listener and the bus subscription are registered only after mRefreshView and
        // mNewsAdapter exist, because their callbacks use them.
        initEvent();
        initRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-binds the rows when the fragment returns, but only when mNewsList holds items.
        if (mNewsAdapter != null && mNewsList != null && mNewsList.size() > 0) {
            mNewsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the banner timer and disposes every subscription held in compositeDisposable, so
        // no bus event reaches the adapter after destruction.
        if (timer != null) {
            timer.cancel();
        }

        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    private void initEvent() {
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network, the header stops as failed and a toast explains why.
                // refreshType changes only when a request is actually sent.
                if (NetUtils.isNetAvailable(getActivity())) {
                    refreshType = REFRESH;
                    requestNewsList();
                } else {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadMore(boolean isSlient) {
                // refreshType is set before the network check. Offline, the list is marked
                // load-complete instead of requesting a page.
                refreshType = LOADMORE;
                if (NetUtils.isNetAvailable(getContext())) {
                    loadMoreData();  // 加载更多数据
                } else {
                    mRefreshView.setLoadComplete(true);
                }
            }
        });
    }

    private void initRxBus() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Subscribes to bus events whose what is 304 and re-binds the adapter on the main thread.
        // Because the filter already drops every other code, the inner check in accept always
        // passes.
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        return event.what == 304;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        if (event.what == 304) {
                            if (mNewsAdapter != null) {
                                mNewsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        // Kept in compositeDisposable so that onDestroy can dispose it.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    /**
     * Converts dp to pixels using the display density, adding 0.5 so that the int cast rounds to
     * the nearest pixel. For example, 44 dp at density 2.625 gives 115.5 + 0.5 = 116.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Keeps autoCurrIndex on the page the user swiped to, so the next timer tick moves on from
     * that page.
     */
    private final class GuidePageChangeListener implements
            ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrollStateChanged(int arg0) {      // 当滑动状态改变时调用
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {    // 当前页面被滑动时调用
        }

        @Override
        public void onPageSelected(int pos) {
            autoCurrIndex = pos;
        }
    }

    /**
     * When the fragment becomes visible with modeType 1 or 2 and banner items loaded, restarts a
     * repeating 3000 ms timer. When it is hidden, cancels the timer. Any exception thrown while
     * starting the timer is caught and ignored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {// 是否可见
            try {
                if ((modeType.equals("1") || modeType.equals("2")) && mBannerList.size() > 0) {

                    // The old timer is cancelled and replaced because a cancelled java.util.Timer
                    // cannot schedule new tasks.
                    timer.cancel();
                    timer = new Timer();
                    ms = 3000;
                    // The first tick comes after ms and repeats every ms, so the banner moves
                    // every 3 seconds.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // 需要做的事:发送消息
                            Message message = new Message();
                            // This runs on the timer's own thread, so it only sends the target
                            // page to mHandler, which handles it on the looper of the thread that
                            // created it.
                            message.what = UPTATE_VIEWPAGER;
                            // The target is one past the current page, so an index of 2 sends 3.
                            message.arg1 = autoCurrIndex + 1;
                            mHandler.sendMessage(message);
                        }
                    }, ms, ms);
                }
            } catch (Exception ex) {

            }
        } else {


            if (timer != null) {
                timer.cancel();
            }

        }
    }

    // handler
    private Handler mHandler = new Handler() {

        // Increments autoCurrIndex and moves the pager to arg1, animating unless arg1 is 0. For
        // example, arg1 3 sets the index to 3, and the resulting onPageSelected(3) sets it to 3
        // again.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UPTATE_VIEWPAGER:
                    if (msg.what == UPTATE_VIEWPAGER) {
                        autoCurrIndex++;
                        if (msg.arg1 != 0) {
                            mBannerViewPager.setCurrentItem(msg.arg1);
                        } else { //false 设置图片不会出现滚动的情况
                            mBannerViewPager.setCurrentItem(msg.arg1,
                                    false);

                        }
                    }
                    break;
            }
        }
    };

    /**
     * Lazy-load entry point. startRefresh shows the header, and the list request itself comes from
     * the onRefresh callback set in initEvent.
     */
    @Override
    protected void loadData() {
        // 懒加载，实现延迟加载
        // 获取新闻列表、加载图片
        mRefreshView.startRefresh();
    }

    /**
     * Fetches page 1 of the channel and replaces the list contents with it. The refresh header is
     * stopped on every path.
     */
    private void requestNewsList() {

        // 没有频道ID时直接结束刷新
        if (TextUtils.isEmpty(mChanelId)) {
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.stopRefresh();
                }
            }, 500);
            return;
        }

        RestClient.builder()
                .url("/system/cmsOfficialSection/AppGetList")
                .params("channelId", mChanelId) // 频道ID
                .params("pageNum", "1")
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The raw response is logged before parsing.
                        LogUtils.d("offichannelList==" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            // A non-zero code shows the server message and stops the refresh
                            // header as failed.
                            if (code != 0) {
                                ToastUtils.showShort(jsonObject.optString("resultMsg"), 0);
                                mRefreshView.stopRefresh(false);
                                return;
                            }
                            // The page counter resets only when the response has code 0, so a
                            // rejected or failed refresh leaves paging where it was.
                            mCurrentPage = 1;
                            JSONArray array = jsonObject.optJSONArray("rows");
                            // An empty or missing "rows" keeps the previous items.
                            if (array != null && array.length() != 0) {
                                mDatas.clear();
                                // 解析有限制 只解析第一个频道ID
                                Utility.addJSONArray2List(array.optJSONObject(0).optJSONArray("contentMessageVOList"), mDatas);
                            }
                            // The adapter is notified even when rows were empty and the old items
                            // were kept.
                            mNewsAdapter.notifyDataSetChanged();
                            mRefreshView.stopRefresh();

                            // Paging stays open while the server total exceeds the items held. For
                            // example, a total of 25 with 10 items leaves load-more on, a total of
                            // 10 closes it, and a missing total reads as 0 and closes it.
                            int total = jsonObject.optInt("total");
                            if (total > mDatas.size()) { // 有更多数据
                                mRefreshView.setLoadComplete(false);
                            } else {
                                mRefreshView.setLoadComplete(true);
                            }
                            // The empty-state text shows only when no items are held after this
                            // response.
                            if (mDatas.size() == 0) {
                                tvNewsEmpty.setVisibility(View.VISIBLE);
                            } else {
                                tvNewsEmpty.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Unparseable JSON stops the header as failed and leaves the list
                            // unchanged.
                            mRefreshView.stopRefresh(false);
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Network failure and server error stop the header without marking it
                        // failed, and the list and page counter stay unchanged.
                        mRefreshView.stopRefresh();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefreshView.stopRefresh();
                    }
                })
                .build()
                .get();
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // 没有频道ID时直接结束加载更多
        if (TextUtils.isEmpty(mChanelId)) {
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.stopLoadMore(false);
                }
            }, 500);
            return;
        }

        // Requests the page after mCurrentPage by pre-incrementing it. After a refresh at page 1,
        // the first load-more asks for page 2, the next for page 3.
        RestClient.builder()
                .url("/system/cmsOfficialSection/AppGetList")
                .params("channelId", mChanelId) // 频道ID
                .params("pageNum", (++mCurrentPage) + "")
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("offichannelList=More=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray array = jsonObject.optJSONArray("rows");
                            if (array != null && array.length() != 0) {
                                // As in refresh, appends the first row's nested
                                // contentMessageVOList.
                                Utility.addJSONArray2List(array.optJSONObject(0).optJSONArray("contentMessageVOList"), mDatas);
                            }
                            // Each response is appended, so pages build up in mDatas in the order
                            // their responses arrive.
                            mNewsAdapter.notifyDataSetChanged();
                            mRefreshView.stopLoadMore(false);

                            // Paging closes once the items held reach the total. For example, with
                            // a total of 25 and pages of 10, the list holds 10, then 20, then 25,
                            // and closes on the third page.
                            int total = jsonObject.optInt("total");
                            if (mDatas.size() >= total) { // 没有更多数据
                                mRefreshView.setLoadComplete(true);
                            } else {
                                mRefreshView.setLoadComplete(false);
                            }

                        } catch (JSONException e) {
                            // A parse error stops loading but keeps the incremented page number.
                            e.printStackTrace();
                            mRefreshView.stopLoadMore(false);
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Rolls back the pre-increment so that the next load-more asks for the
                        // same page again.
                        mCurrentPage--;
                        mRefreshView.stopLoadMore(false);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mCurrentPage--;
                        mRefreshView.stopLoadMore(false);
                    }
                })
                .build()
                .get();
    }

    /**
     * Stores the channel ID in the arguments Bundle, which Android keeps when it re-creates the
     * fragment, so that initViews can read it.
     */
    public static InforFragment newInstance(String channelId) {
        InforFragment fragment = new InforFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHANNELID, channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tracks scroll direction, warns when the user reaches the bottom while offline, and shows or
     * hides the columns_top bar depending on how far the list has scrolled.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener {

        /**
         * True when the most recent onScrolled call moved the list downward (dy > 0).
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 获取最后一个完全显示的ItemPosition
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    if (NetUtils.isNetAvailable(getContext())) {
                        // 有网络状态
                    } else {
                        // 没有网络时结束加载更多并提示
                        mRefreshView.setLoadComplete(true);
                        Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (dy > 0) {
                // 大于0表示正在向下滚动
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            Log.e("onScrolled", "position == " + position);

            // The visibility switching below runs only once columns_move has been set.
            if (linearLayoutManager == null ||
                    columns_move == null) {
                return;
            }

            // Beyond the second row the bar always shows. Otherwise it shows once the scrolled
            // distance comes within 44 dp of the row height.
            if (position > 1) {
                columns_top.setVisibility(View.VISIBLE);
            } else {
                View firstVisibleView = linearLayoutManager.findViewByPosition(position);
                int itemHeight = firstVisibleView.getHeight();

                // 已经滑动的距离
                int scrollHeight = position * itemHeight - firstVisibleView.getTop();
                if (scrollHeight >= itemHeight - dip2px(getContext(), 44)) {
                    columns_top.setVisibility(View.VISIBLE);
                } else {
                    columns_top.setVisibility(View.GONE);
                }
            }
        }
    }

}
