/*
 * Shows one channel's paged article list in a pull-to-refresh RecyclerView, fetching pages from
 * the /plate/cmsPlateSection/AppGetList endpoint by channel id. The lazy-load hook fetches page 1
 * and then notifies an optional completion listener. Pull-down refresh refetches page 1 and
 * replaces the rows, while load-more requests the next page, appends it, and rolls the page
 * counter back on failure. Each response's total is compared with the row count to switch the
 * footer between more-to-load and complete. An RxBus subscription, held in a CompositeDisposable
 * cleared in onDestroy, rebinds the list or scrolls it to the top, and the scroll listener posts
 * whether the list has moved past 80 dp.
 */
package main.home.cover.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.appwidget.HorizontalListView;
import core.appwidget.HorizontalListViewAdapter;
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

import main.home.adapter.CoverBannerAdapter;
import main.home.adapter.LikeSeeAdapter;
import main.home.adapter.NewsZhuaniAdapter;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tool.BaseTools;

import widget.LazyFragment;

/**
 * Fragment for one channel; create it through newInstance so that the channel id argument is
 * present when initViews reads it.
 */
public class ChinaTvFragment extends LazyFragment {

    private static final String TAG = "NewsFragment";

    private static final int UPTATE_VIEWPAGER = 0;
    /**
     * Argument key for the channel id. newInstance writes it, initViews copies it into mChanelId,
     * and every page request sends that value as channelId.
     */
    public static final String CHANNEL_ID = "first_channel_id";

    private Disposable disposable;
    private CompositeDisposable compositeDisposable;


    private LinearLayout mIndicator;

    private View mBannerHeadView;


    private ViewPager mBannerViewPager;

    private TextView mBannerTextView;
    private CoverBannerAdapter mBannerAdapter;

    private LikeSeeAdapter mNewsAdapter; //新闻订阅
    private NewsZhuaniAdapter mNewsZhuantiAdapter; //新闻专题

    private JSONObject mLastNews;

    private HorizontalListView horizontal_listView_top, horizontal_listView_move;
    private LinearLayout columns_move;
    private LinearLayout columns_top;

    private TextView tvNewsEmpty;

    private CustomGifHeader mCustomGifHeader;
    private XRefreshView mRefreshView;

    // 如果只是加载或刷新
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;

    /**
     * Article list that the tab-column click handlers replace; onResume checks its size before
     * rebinding the adapter.
     */
    private List<JSONObject> mNewsList = new ArrayList<JSONObject>();
    private List<JSONObject> childList = new ArrayList<JSONObject>();
    private List<JSONObject> mBannerList = new ArrayList<JSONObject>();
    /**
     * Tab nodes shared by both horizontal lists; on a click, each entry supplies an articleList
     * array and a nextPageURL string.
     */
    private List<JSONObject> nodeList = new ArrayList<JSONObject>();

    /**
     * The refresh listener sets this to REFRESH or LOADMORE just before each request starts.
     */
    private int refreshType = REFRESH;

    private String modeType;
    private String requestURL; // 请求新闻列表的接口
    /**
     * Next-page address for the selected tab node; onCreate seeds it with requestURL when
     * pageIndex is "100", and tab clicks overwrite it.
     */
    private String nextPageURL = null;
    private int nodeIndex = 0;


    /**
     * onScrolled caches this whenever item 0 is on screen and adds it to the scroll estimate once
     * item 0 has scrolled off; it stays 0 until first measured.
     */
    private int headerHeight; // 头部布局总高度
    private boolean readMode = false;
    /**
     * Cancelled when the page becomes hidden and when provinceRefresh runs.
     */
    private Timer timer = new Timer();

    /**
     * mHandler increments this for each banner message, and GuidePageChangeListener resets it to
     * the page the user lands on.
     */
    private int autoCurrIndex = 0;
    private int ms = 0;

    private int mScreenWidth = 0;

    private String areaType = "0";
    private String name = "";
    private String pageIndex = "0";

    private String mChanelId="";
    private RecyclerView recyclerView;
    /**
     * Rows bound to LikeSeeAdapter. The first load and refresh replace its contents, and load-more
     * appends to it.
     */
    private List<JSONObject> mDatas=new ArrayList<>();
    /**
     * Page number last requested from the server. A successful first-page response resets it to 1,
     * loadMoreData pre-increments it, and a failed load-more decrements it again.
     */
    private int mCurrentPage=1;

    private OnCompleteListener mListener;
    private NoMoreDataFooterView customFooter;


    public ChinaTvFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readMode = FrameWorkPreference.getAppFlag("readMode");

        Bundle bundle = getArguments();
        // Without arguments, modeType falls back to "1" and requestURL to an empty string.
        modeType = bundle != null ? bundle.getString("modeType") : "1";
        requestURL = bundle != null ? bundle.getString("requestURL") : "";

        // Trace for a bundle built by newInstance: areaType, name and pageIndex come back null, so
        // pageIndex.equals throws NullPointerException and the catch sets areaType to "0". Without
        // a bundle, pageIndex is "" and no exception occurs.
        try {
            areaType = bundle != null ? bundle.getString("areaType") : "";
            name = bundle != null ? bundle.getString("name") : "";
            pageIndex = bundle != null ? bundle.getString("pageIndex") : "";
            if (pageIndex.equals("100")) {
                nextPageURL = requestURL;
            }
        } catch (Exception e) {
            areaType = "0";
        }
        Log.e("ChinaTvFragment==","!!!!!");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_chinatv_layout;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initViews() {
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);

        mScreenWidth = BaseTools.getWindowsWidth(getActivity());

        customFooter = new NoMoreDataFooterView(activity);

        tvNewsEmpty = (TextView) findView(R.id.tv_news_empty);

        // Pull-up loading is enabled and auto-triggered; these switches govern when onLoadMore in
        // initEvent fires.
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        //自定义header
        mCustomGifHeader = new CustomGifHeader(activity);
        mRefreshView.setCustomHeaderView(mCustomGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        // 设置是否可以上拉
        mRefreshView.enableRecyclerViewPullUp(true);
        // 是否在加载完成之后还可以拖动
        mRefreshView.enablePullUpWhenLoadCompleted(true);

        recyclerView = (RecyclerView) findView(R.id.rv_news_list);
        // The adapter's changes never alter the RecyclerView's own size, so it can skip relayout
        // of itself on each notify.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new LineItemDecoration(activity,LinearLayoutManager.VERTICAL,R.drawable.list_divider));
        // The adapter holds mDatas itself, so the request callbacks must mutate that same list and
        // call notifyDataSetChanged; assigning a new list to the field would leave the adapter
        // showing the old one.
        mNewsAdapter = new LikeSeeAdapter(activity,mDatas);

        // 在滑动到底部的时候调用
        mNewsAdapter.setCustomLoadMoreView(customFooter);

        recyclerView.setAdapter(mNewsAdapter);
        // The scroll listener detects a bottom reached while offline and posts the title-bar
        // scroll state.
        recyclerView.addOnScrollListener(new MyScrollChange());

       // The channel id is read here rather than in onCreate; if it is absent, mChanelId stays
       // empty and refresh or load-more end after 500 ms without sending a request.
       Bundle arguments = getArguments();
        if(arguments!=null){
            mChanelId = arguments.getString(CHANNEL_ID);
        }


        // The listeners are wired only after mRefreshView and recyclerView are assigned above,
        // because both callbacks use them.
        initEvent();
        initRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebound on return only when mNewsList holds items; the page requests fill
        // mDatas, not this list.
        if (mNewsAdapter !=null&&mNewsList!=null&&mNewsList.size()>0){
            mNewsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        Log.e("onDestroy","=======");
        super.onDestroy();
        // Clearing the composite disposes the RxBus subscription, so events no longer reach views
        // of a destroyed fragment.
        if (compositeDisposable!=null){
            compositeDisposable.clear();
        }

    }

    @Override
    public void onPause() {
        Log.e("onPause","=======");
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.e("onStop","=======");
        super.onStop();
    }

    private void initEvent() {
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the pull is closed as failed and a toast asks the user to check
                // the network; no request is made.
                if(!NetUtils.isNetAvailable(getActivity())){
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(),getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                }else{
                    refreshType = REFRESH;
                    requestNewsList(true);
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // refreshType is set before the network check, so it reads LOADMORE even when the
                // offline branch ends the load at once.
                refreshType = LOADMORE;
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.stopLoadMore(false);
                } else {
                    loadMoreData();
                }
            }
        });
    }

    private void initRxBus() {
        // The composite is created once and reused if initRxBus runs again.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // 304: 刷新列表显示, 309: 回到顶部
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        // Only codes 304 and 309 pass the filter. Delivery switches to the main
                        // thread because both branches touch views.
                        return event.what == 304 || event.what == 309;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        switch (event.what) {
                            case 304:
                                if (mNewsAdapter != null)
                                    mNewsAdapter.notifyDataSetChanged();
                                break;

                            case 309:
                                try {
                                    // Posting defers the scroll until the RecyclerView's queue
                                    // runs, after any pending layout; exceptions are swallowed so
                                    // a failed scroll never reaches the subscriber.
                                    recyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            recyclerView.smoothScrollToPosition(0);
                                        }
                                    });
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


    /**
     * 通过上下文转换像素
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, float dpValue) {
        // Multiplying by density and adding 0.5 before truncation rounds to the nearest pixel; for
        // example, density 1.75 and 10 dp give 17.5 + 0.5 = 18.0, which yields 18.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            try {
                if (modeType.equals("1") || modeType.equals("2")) {
                    if (mBannerList.size() != 0) {

                    }
                }
            } catch (Exception e) {

            }

        } else {
            // Hiding the page cancels timer and stops any tasks scheduled on it.
            if (timer != null) {
                timer.cancel();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void loadData() {
        // The lazy first-load hook delegates to initTopNews, which also notifies mListener when
        // finished.
        initTopNews();
    }

    private void requestNewsList(final boolean isShowTopMsg) {
        Log.i("mChanelId",mChanelId);
        // With no channel id there is nothing to request, so the refresh header is closed as
        // failed 500 ms later by a Handler on the calling thread's looper.
        if(TextUtils.isEmpty(mChanelId)){

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.stopRefresh(false);
                }
            },500);
            return;
        }
        // First-page GET for the channel; success replaces the rows, and every failure path only
        // closes the header as failed.
        RestClient.builder()
                .url("/plate/cmsPlateSection/AppGetList")
                .params("channelId",mChanelId)
                .params("pageNum","1")
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A successful refresh restarts paging, so the next load-more asks for
                            // page 2.
                            mCurrentPage = 1;
                            JSONArray data=jsonObject.optJSONArray("rows");
                            // An empty "rows" keeps the old list on screen instead of clearing it.
                            // optJSONArray returns null when the key is absent, so data is checked
                            // for null before data.length() is called.
                            if (data != null && data.length() != 0) {
                                mDatas.clear();
                                Utility.addJSONArray2List(data,mDatas);
                            }
                            mNewsAdapter.notifyDataSetChanged();
                            mRefreshView.stopRefresh();
                            // A missing total reads as 0 and marks the list complete. For example,
                            // total 45 with 20 rows leaves load-more open, while total 20 with 20
                            // rows closes it.
                            int total=jsonObject.optInt("total");
                            if(total>mDatas.size()){
                                mRefreshView.setLoadComplete(false);
                            }else {
                                mRefreshView.setLoadComplete(true);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On a parse error the rows and mCurrentPage stay as they were; only
                            // the header is closed.
                            mRefreshView.stopRefresh(false);
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // A network failure keeps the current rows and page counter.
                        mRefreshView.stopRefresh(false);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefreshView.stopRefresh(false);
                    }
                })
                .build()
                .get();
    }

    private void loadMoreData() {
        // Same empty-channel guard as requestNewsList, ending the load-more state instead of the
        // refresh.
        if(TextUtils.isEmpty(mChanelId)){

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.stopLoadMore(false);
                }
            },500);
            return;
        }
        RestClient.builder()
                .url("/plate/cmsPlateSection/AppGetList")
                .params("channelId",mChanelId)
                .params("pageNum",""+ (++mCurrentPage))
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                                JSONArray data=jsonObject.optJSONArray("rows");
                                if (data != null && data.length() != 0) {
                                    // New rows are appended after the existing ones; an empty page
                                    // adds nothing but keeps the incremented counter, so the next
                                    // load-more asks for the following page.
                                    Utility.addJSONArray2List(data,mDatas);
                                }
                                mNewsAdapter.notifyDataSetChanged();
                            mRefreshView.stopLoadMore(false);
                            int total=jsonObject.optInt("total");
                            // For example, total 45 with 40 rows after appending keeps load-more
                            // open, and 45 rows marks it complete.
                            if(mDatas.size()>=total){
                                mRefreshView.setLoadComplete(true);
                            }else {
                                mRefreshView.setLoadComplete(false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The counter is rolled back so that the next attempt requests the
                            // same page again; the same applies in the failure and error callbacks
                            // below.
                            mCurrentPage--;
                            mRefreshView.stopLoadMore(false);
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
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


    @TargetApi(23)
    private void initTabColumn() {

        // Both adapters read the same nodeList, so the top row and the moving row always show
        // identical tabs.
        final HorizontalListViewAdapter adapter_top = new HorizontalListViewAdapter(getContext(), nodeList);
        horizontal_listView_top.setAdapter(adapter_top);

        final HorizontalListViewAdapter adapter_move = new HorizontalListViewAdapter(getContext(), nodeList);
        horizontal_listView_move.setAdapter(adapter_move);

        horizontal_listView_top.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is mirrored into both adapters to keep the two rows in step, then
                // the article list is replaced by the clicked node's articleList.
                adapter_top.choseItem(position);
                adapter_move.choseItem(position);
                adapter_move.notifyDataSetChanged();
                adapter_top.notifyDataSetChanged();
                mNewsList.clear();
                Utility.addJSONArray2List(nodeList.get(position).optJSONArray("articleList"), mNewsList);
                mNewsAdapter.notifyDataSetChanged();
                // optString returns an empty string, not null, when the key is missing, so the
                // length check is what decides between reopening load-more and marking the footer
                // complete.
                nextPageURL = nodeList.get(position).optString("nextPageURL");
                nodeIndex = position;

                if ((nextPageURL != null) && (nextPageURL.length() > 0)) {
                    mRefreshView.setLoadComplete(false);
                } else {
                    customFooter.onStateComplete();
                }
            }
        });
        horizontal_listView_move.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_move.choseItem(position);
                adapter_top.choseItem(position);
                adapter_move.notifyDataSetChanged();
                adapter_top.notifyDataSetChanged();
                mNewsList.clear();
                Utility.addJSONArray2List(nodeList.get(position).optJSONArray("articleList"), mNewsList);
                mNewsAdapter.notifyDataSetChanged();
                nextPageURL = nodeList.get(position).optString("nextPageURL");

                nodeIndex = position;

                if ((nextPageURL != null) && (nextPageURL.length() > 0)) {
                    mRefreshView.setLoadComplete(false);
                } else {
                    customFooter.onStateComplete();
                }
            }
        });
    }

    /**
     * Counts new items by finding the previous top item's id in tempList. For example, with the
     * previous top id "a" and a new list [x, y, a], index is 2 and the message reports 2 items. If
     * the id is not found, or is already first, the no-new-content text is kept; if nothing was
     * stored yet, the whole list size is reported. When an id repeats, the last match wins.
     */
    private String obtainNewNewsMsg(List<JSONObject> tempList) {
        String ms = "暂无新内容";
        int index = 0;
        if (mLastNews != null) {
            for (int i = 0; i < tempList.size(); i++) {
                JSONObject lastNews = tempList.get(i);
                if (lastNews.optString("id").equals(mLastNews.optString("id")))
                    index = i;
            }
            if (index > 0)
                ms = "成功为您搜索" + index + "条新内容";
        } else {
            ms = "成功为您搜索" + tempList.size() + "条新内容";
        }
        // tempList must be non-empty, because its first item becomes the reference for the next
        // call.
        mLastNews = tempList.get(0);
        return ms;
    }

    /**
     * Banner driver bound to the looper of the thread that constructs the fragment. Each
     * UPTATE_VIEWPAGER message moves the pager to page arg1 and bumps autoCurrIndex.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPTATE_VIEWPAGER) {
                autoCurrIndex++;
                if (msg.arg1 != 0) {
                    mBannerViewPager.setCurrentItem(msg.arg1);
                } else {
                    //false:不显示跳转过程的动画
                    mBannerViewPager.setCurrentItem(msg.arg1, false);
                }
            }
        }
    };

    /**
     * Same first-page request as requestNewsList but without the empty-channel guard; it fills
     * mDatas, resets paging and sets the footer state from total.
     */
    private void initTopNews() {
        RestClient.builder()
                .url("/plate/cmsPlateSection/AppGetList")
                .params("channelId",mChanelId)
                .params("pageNum","1")
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            mCurrentPage = 1;
                            JSONArray data=jsonObject.optJSONArray("rows");
                            if (data != null && data.length() != 0) {
                                mDatas.clear();
                                Utility.addJSONArray2List(data,mDatas);
                            }
                            mNewsAdapter.notifyDataSetChanged();
                            mRefreshView.stopRefresh();

                            int total=jsonObject.optInt("total");

                            if(total>mDatas.size()){
                                mRefreshView.setLoadComplete(false);
                            }else {
                                mRefreshView.setLoadComplete(true);
                            }
                            // mListener is notified on all four outcomes (success, parse error,
                            // failure and error), so a caller waiting for the first load is always
                            // released.
                            if (mListener != null) {
                                mListener.onComplete();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (mListener != null) {
                                mListener.onComplete();
                            }
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRefreshView.stopRefresh(false);

                        if (mListener != null) {
                            mListener.onComplete();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefreshView.stopRefresh(false);

                        if (mListener != null) {
                            mListener.onComplete();
                        }
                    }
                })
                .build()
                .get();
    }

    /**
     * 下拉刷新
     */
    @SuppressLint("NewApi")
    public void provinceRefresh() {
        // Runs only when this page has areaType "1" and the fromProvince flag is set. It reloads
        // requestURL from preferences, shows the refresh header, stops the timer, then requests
        // the first page.
        if (areaType.equals("1") && FrameWorkPreference.getAppFlag("fromProvince")) {
            requestURL = FrameWorkPreference.getCustomAppProfile("province_requestURL");
            refreshType = REFRESH;
            mRefreshView.startRefresh();
            if (timer != null) {
                timer.cancel();
            }
            // Any modeType=2 in the stored URL is rewritten to modeType=1 before the request.
            if (requestURL.contains("modeType=2")) {
                requestURL = requestURL.replace("modeType=2", "modeType=1");
            }
            requestNewsList(true);
        }
    }

    /**
     * Tracks drag direction to detect an offline bottom reach, and estimates scroll distance to
     * drive event 308.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //获取最后一个完全显示的ItemPosition
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                // Together with isSlidingToLast, the check fires only when the last row is fully
                // shown after a downward drag. When offline, the footer is marked complete and a
                // toast asks the user to check the network.
                int totalItemCount = manager.getItemCount();

                // 判断是否滚动到底部
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    //网络是不可用
                    if(!NetUtils.isNetAvailable(getContext())){
                        mRefreshView.setLoadComplete(true);
                        Toast.makeText(getContext(),getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
              //dy>0表示向下滑动
                if(dy>0){
                    // A positive dy means the content moved up, so the user is heading toward the
                    // end; any other value clears the flag.
                    isSlidingToLast = true;
                }else{
                    isSlidingToLast = false;
                }


                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // An empty list gives -1 here; findViewByPosition then returns null and the method
                // returns early below.
                int first = manager.findFirstVisibleItemPosition();
                //获取顶部头布局的高度
                if (first == 0) {
                    View firstView = manager.findViewByPosition(0);
                    // The header height is re-measured every time item 0 is visible, so later
                    // estimates use its latest height.
                    headerHeight = firstView.getHeight();
                }
                /*
                 * 滚动距离就等于第一个可见的view的高度的索引乘以height，
                 * 再减去第一个view的top边距。
                 */
                View view = manager.findViewByPosition(first);
                if (view == null) {
                    return;
                }
                int height = view.getHeight();
                // Every row before first is assumed to be as tall as the first visible row. For
                // example, first = 3, height 200 and top -50 give 650; adding a cached header of
                // 300 gives 950.
                int scrolledY = first * height - view.getTop();//滚动距离
                if (first != 0) {
                    scrolledY += headerHeight;
                }
                // 308: 通知标题栏按滚动距离切换状态
                if (scrolledY >= dip2px(getContext(), 80)) {
                    // Event 308 is posted on every scroll callback, with "1" at or beyond
                    // dip2px(80) and "0" below that, even when the state has not changed.
                    RxBus.getDefault().post(new Event(308, "1"));
                } else {
                    RxBus.getDefault().post(new Event(308, "0"));
                }


        }
    }

    /**
     * Only the lazy first load (initTopNews) calls this listener; pull-down refresh does not.
     */
    public void setOnCompleteListener(OnCompleteListener part) {
        this.mListener = part;
    }

    /**
     * Called once the first-page load finishes, whether it succeeded or failed.
     */
    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * Banner page listener; only page selection matters here.
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps autoCurrIndex equal to the page actually shown, including pages the user
            // swipes to by hand.
            autoCurrIndex = position;
        }
    }

    /**
     * LazyFragment's permission callbacks; this page takes no action on either outcome.
     */
    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    /**
     * Only the channel id is stored, so onCreate finds no pageIndex and falls into its catch,
     * leaving areaType as "0".
     */
    public static ChinaTvFragment newInstance(String channelid) {
        ChinaTvFragment chinaTvFragment = new ChinaTvFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL_ID, channelid);
        chinaTvFragment.setArguments(bundle);
        return chinaTvFragment;
    }
}
