/*
 * Shows one channel's list of section entries in a pull-to-refresh RecyclerView. The entries are
 * fetched page by page from a REST endpoint keyed by the channel id in the fragment arguments.
 * initViews finds the views, sets up the list, header and footer, reads the arguments, then
 * registers the refresh listener and an RxBus subscription. loadData starts the first refresh,
 * which leads to requestNewsList; that method replaces mDatas with page 1. loadMoreData is
 * triggered by the scroll listener and appends the next page. Both methods share mCurrentPage,
 * nodata and refreshType, and nodata stops paging once ten rows per page cover the server's
 * reported total.
 */
package main.home.likesee;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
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

import main.home.adapter.LikeSeeAdapter;
import main.home.adapter.NewsBannerAdapter;
import main.home.adapter.NewsZhuaniAdapter;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.index.refresh.NoMoreDataFooterView;
import main.mine.mypublish.MyNewsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import tool.BaseTools;

import widget.LazyFragment;

public class LikeSeeFragment extends LazyFragment {
    /**
     * Argument key written by newInstance and read back in initViews; the rest of the arguments
     * use literal keys.
     */
    public static final String CHANNELID = "channel_id";
    private static final String TAG = "NewsFragment";
    private static final int UPTATE_VIEWPAGER = 0;
    //刷新
    private static final int REFRESH = 1;
    //加载更多
    private static final int LOADMORE = 2;
    //下拉刷新
    private XRefreshView mRefreshView;
    private ViewPager mBannerViewPager;
    private LinearLayout mIndicator;
    private TextView mBannerTextView;
    //刷新头
    private CustomGifHeader mCustomGifHeader;
    //加载更多View
    private NoMoreDataFooterView customFooter;
    //新闻适配器
    private LikeSeeAdapter mNewsAdapter;
    //内容适配器
    private NewsZhuaniAdapter mNewsZhuantiAdapter;
    //banner数据适配器
    private NewsBannerAdapter mBannerAdapter;
    private List<JSONObject> mNewsList = new ArrayList<>();
    //专题文章id集合
    private List<JSONObject> childList = new ArrayList<>();
    //新闻广告数据集合
    private List<JSONObject> mBannerList = new ArrayList<>();
    //栏目click时 nodeList数据储存，即节点数据Id集合
    private List<JSONObject> nodeList = new ArrayList<>();
    //ListView的HeadView
    private View mBannerHeadView;
    //无数据时显示空白图
    private TextView tvNewsEmpty;

    private JSONObject mLastNews;

    //刷新模式 1为刷新 2为加载更多
    private int refreshType = REFRESH;

    private String modeType;
    private String requestURL;//请求的URL
    private String nextPageURL = null;

    private boolean nodata = false;

    private int nodeIndex = 0;
    //是否为阅读模式
    private boolean readMode = false;
    //当前Banner位置
    private int autoCurrIndex = 0;
    private int ms = 0;
    //屏幕宽度
    private int mScreenWidth = 0;
    //屏幕高度
    private int mScreenHeight = 0;

    private RecyclerView recyclerView;

    private LinearLayout columns_top;
    private HorizontalListView horizontal_listView_top;
    private LinearLayout columns_move;
    private HorizontalListView horizontal_listView_move;

    private String areaType = "0";
    private String pageIndex = "0";
    /**
     * Rows shown by mNewsAdapter. The list is passed to the adapter when it is built, and after
     * that it is only changed in place (clear or add), each time followed by notifyDataSetChanged.
     */
    private List<JSONObject> mDatas = new ArrayList<>();
    private String mChanelId = "";
    private String channelName = "";
    /**
     * Last page number requested. requestNewsList resets it to 1 and loadMoreData pre-increments
     * it. It is decremented again when that request fails, errors or returns a nonzero code, so
     * the next scroll asks for the same page again.
     */
    private int mCurrentPage = 1;
    private Disposable disposable;
    /**
     * Holds the RxBus subscription from initRxBus; onDestroy clears it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Read from the "same_city" argument, which newInstance never sets, so Bundle.getBoolean
     * leaves it false for fragments built there. When true, page-1 rows with sectionType "S2" are
     * dropped.
     */
    private boolean sameCity = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("@@##", "++++++onCreate");


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_likesee;
    }

    /**
     * Set by setUserVisibleHint. Because refreshTuijian and the other events go to every
     * subscribed instance, the 338 and 336 handlers use this flag so only the visible page
     * reloads.
     */
    private boolean onVisible = false;
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        // The order matters: mRefreshView must be found before initEvent attaches its listener.
        // The arguments must be read before the title check below, since channelName and mChanelId
        // start as empty strings.
        Log.e("@@##", "LikeSeeFragment++++++initViews");
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);
        mScreenWidth = BaseTools.getWindowsWidth(getActivity()); //获取窗口宽度
        mScreenHeight = BaseTools.getWindowsHeight(getActivity());
        customFooter = new NoMoreDataFooterView(activity);
        tvNewsEmpty = (TextView) findView(R.id.tv_news_empty);

        recyclerView = findView(R.id.rv_news_list);
        // Lets the list skip a full relayout when only adapter contents change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LineItemDecoration(activity, LinearLayoutManager.VERTICAL, R.drawable.list_divider));
        mNewsAdapter = new LikeSeeAdapter(activity, mDatas);
        mNewsAdapter.setChildFragmentManager(getChildFragmentManager());
        Log.e("@@##", "LikeSeeFragment++++++111");
        // The footer is shown by the adapter and is stopped through mRefreshView.stopLoadMore.
        mNewsAdapter.setCustomLoadMoreView(customFooter);
        recyclerView.setAdapter(mNewsAdapter);
        // This listener, not onLoadMore, is what calls loadMoreData.
        recyclerView.addOnScrollListener(new MyScrollChange());

        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        mCustomGifHeader = new CustomGifHeader(activity);
        mRefreshView.setCustomHeaderView(mCustomGifHeader);

        // With release-to-load off and RecyclerView pull-up on, load more fires when the list
        // reaches its end.
        mRefreshView.enableReleaseToLoadMore(false);//是否通知，当滑动到尽头释放时可刷新
        mRefreshView.enableRecyclerViewPullUp(true);//是否支持recyclerview滑动到尽头的时候上拉加载更多
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        Log.e("@@##", "LikeSeeFragment++++++222");

        Bundle bundle = getArguments();
        if (bundle != null) {
            mChanelId = bundle.getString(CHANNELID);
            channelName = bundle.getString("title");
            sameCity = bundle.getBoolean("same_city");
        }
        initEvent();
        initRxBus();
        // Only the channel titled "我要爆料" shows the publish bar; its button sends signed-out users
        // to LoginActivity and everyone else to MyNewsActivity.
        if(channelName.equals("我要爆料")){
            RelativeLayout publish_layout = findView(R.id.publish_layout);
            publish_layout.setVisibility(View.VISIBLE);
            TextView id_tv_publish = findView(R.id.id_tv_publish);
            id_tv_publish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AccountManager.getSignState()) {
                        ToastUtils.showShort("请登录后操作");
                        Intent intent = new Intent(LikeSeeFragment.this.getActivity(), LoginActivity.class);
                        LikeSeeFragment.this.getActivity().startActivity(intent);
                    } else {
                        MyNewsActivity.start(LikeSeeFragment.this.getActivity());
                    }
                }
            });
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNewsAdapter != null && mNewsList != null && mNewsList.size() > 0)
            mNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the RxBus subscriber so events posted after destruction no longer reach this
        // fragment's views.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    private void initEvent() {
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e("@@##", "++++++onRefresh");

                if (!NetUtils.isNetAvailable(getActivity())) {
                    // Ends the header in its failed state without sending any request.
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                } else {

                    // refreshType is read later in the success callback to decide whether to stop
                    // the header or the footer.
                    refreshType = REFRESH;
                    // Channel "253" is not reloaded by pull-to-refresh; the header just closes.
                    // loadData requests that channel directly instead.
                    if (!mChanelId.equals("253")) {
                        requestNewsList();
                    }else {
                        mRefreshView.stopRefresh();
                    }
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // No data is fetched here; MyScrollChange does that. This method only records the
                // mode and closes the footer when nothing is left.
                refreshType = LOADMORE;

                if (!NetUtils.isNetAvailable(getContext())) {
                    // Offline, the footer is marked complete so it stops spinning.
                    mRefreshView.setLoadComplete(true);
                }

                //没有更多数据时结束加载
                if (nodata) {
                    // The 500 ms delay lets the footer finish showing before stopLoadMore(false)
                    // closes it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshView.stopLoadMore(false);
                        }
                    }, 500);
                }

            }
        });
    }

    private void initRxBus() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // The filter passes only codes 304, 336 and 338, and observeOn moves handling to the main
        // thread because each case touches views.
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        return event.what == 304 || event.what == 336
                                || event.what == 338;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        switch (event.what) {
                            case 338:
                                // Posted by refreshTuijian; reloads page 1 directly without
                                // animating the header, and refreshType keeps its last value.
                                Log.e("@@##", "EVENT_TYPE_REFRESH_TUIJIAN++++++refresh");
                                if (onVisible){
                                    requestNewsList();
                                }
                                break;
                            case 336:
                                if (onVisible){
                                    // startRefresh runs the onRefresh path above, including its
                                    // network check and the channel "253" exception.
                                    mRefreshView.startRefresh();
                                }

                                break;
                            case 304:
                                // Redraws the current rows without any request.
                                if (mNewsAdapter != null) {
                                    mNewsAdapter.notifyDataSetChanged();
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
     * 刷新新闻列表
     */
    public static void refreshTuijian() {
        // Static, so any instance subscribed in initRxBus receives it, whichever fragment posts
        // it.
        RxBus.getDefault().post(new Event(338));
    }

    /**
     * Converts dp to pixels by scaling by screen density and adding 0.5 before truncating, which
     * rounds to the nearest pixel. For example, 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px, and
     * 16 dp at 2.0 gives 32 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible = true;
        }else {
            onVisible = false;
        }
    }
    @Override
    protected void loadData() {
        Log.e("@@##", "LikeSeeFragment++++++loadData");
        // For most channels startRefresh leads to onRefresh, which calls requestNewsList. Channel
        // "253" skips that call in onRefresh, so it is requested here instead.
        mRefreshView.startRefresh();
        if (mChanelId.equals("253")){
            requestNewsList();
        }
    }


    /**
     * 加载新闻列表
     */
    private void requestNewsList() {
        // Starting again at page 1 also clears nodata, so paging can resume after a refresh.
        mCurrentPage = 1;
        nodata = false;
        Log.e("@@##", "LikeSeeFragment++++++requestNewsList"+mChanelId);
        // With no channel id no request is sent; the header is closed after 500 ms so its
        // animation can show first.
        if (TextUtils.isEmpty(mChanelId)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.stopRefresh();
                }
            }, 500);

            return;
        } else {
            String url ="";
            // The channel titled "县域" uses its own endpoint; every other title uses AppGetList.
            // The same choice is repeated in loadMoreData.
            if (channelName.equals("县域")){
                url = "/plate/cmsPlateSection/AppGetListXY";
            }else {
                url = "/plate/cmsPlateSection/AppGetList";
            }
            // Requests page 1 for this channel along with the userId stored in preferences; loader
            // shows the RestClient progress UI for the request.
            RestClient.builder()
                    .url(url)
                    .params("channelId", mChanelId)
                    .params("pageNum", "1")
                    .params("userId", FrameWorkPreference.getCustomAppProfile("userId"))
                    .loader(getContext(), null)
                    .success(new ISuccess() {

                        @Override
                        public void onSuccess(String response) {
                            Log.e("@@##", "channelList++++++response" + response);
                            try {
                                JSONObject responseJSON = new JSONObject(response);
                                int code = responseJSON.optInt("code");
                                // A nonzero code shows the server message and returns early. The
                                // list is kept, and the header is stopped on this path.
                                if (code != 0) {
                                    ToastUtils.showShort(responseJSON.optString("resultMsg"), 0);
                                    mRefreshView.stopRefresh();
                                    return;
                                }
                                JSONArray rows = responseJSON.optJSONArray("rows");
                                // An empty rows array leaves the previous contents in mDatas, so
                                // the old list stays on screen.
                                if (rows.length() != 0) {
                                    mDatas.clear();

                                    if(sameCity){
                                        for (int i = 0; i < rows.length(); i++) {
                                            JSONObject json = rows.optJSONObject(i);
                                            // Keeps every row whose sectionType is anything but
                                            // "S2", including rows that have no sectionType.
                                            if (json.optString("sectionType") == null || !json.optString("sectionType").equals("S2")){
                                                mDatas.add(json);
                                            }
                                        }
                                    }else {
                                        Utility.addJSONArray2List(rows, mDatas);
                                    }

                                }
                                mNewsAdapter.notifyDataSetChanged();
                                Log.e("@@##", "++++++notify");

                                Log.e("@@##", "++++++stoprefresh");
                                // Assumes ten rows per page. With total 25, page 1 gives 10 < 25,
                                // so paging continues; page 3 gives 30 >= 25, so nodata becomes
                                // true.
                                if (mCurrentPage * 10 >= responseJSON.optInt("total")) {
                                    nodata = true;
                                }
                                // A 338 event can call this method while refreshType is still
                                // LOADMORE, in which case the footer is stopped instead of the
                                // header.
                                if (refreshType == REFRESH) {
                                    mRefreshView.stopRefresh();
                                } else {
                                    mRefreshView.stopLoadMore();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).failure(new IFailure() {
                @Override
                public void onFailure() {
                    // On network failure or server error only the header is closed; mDatas keeps
                    // the previous rows.
                    mRefreshView.stopRefresh();
                }
            })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            Log.e("@@##", "channelList++++++msg" + msg);
                            mRefreshView.stopRefresh();
                        }
                    })
                    .build()
                    .get();
        }


    }


    /**
     * Called only from MyScrollChange, and only while nodata is false.
     */
    private void loadMoreData() {
        if (TextUtils.isEmpty(mChanelId)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.stopLoadMore(false);
                }
            }, 500);

        } else {
            String url ="";
            if (channelName.equals("县域")){
                url = "/plate/cmsPlateSection/AppGetListXY";
            }else {
                url = "/plate/cmsPlateSection/AppGetList";
            }
            RestClient.builder()
                    .url(url)
                    .params("channelId", mChanelId)
                    .params("pageNum", "" + (++mCurrentPage))
                    .params("userId", FrameWorkPreference.getCustomAppProfile("userId"))
                    .loader(getContext(), null)
                    .success(new ISuccess() {

                        @Override
                        public void onSuccess(String response) {
                            try {
                                Log.e("@@##", "channelList++++++response" + response);
                                JSONObject responseJSON = new JSONObject(response);
                                if (responseJSON.optInt("code") != 0) {
                                    // A nonzero code undoes the increment so the same page is
                                    // requested next time.
                                    mCurrentPage--;
                                    return;
                                }
                                JSONArray rows = responseJSON.optJSONArray("rows");
                                if (rows.length() != 0) {
                                    // Appends to mDatas, unlike requestNewsList, which clears it
                                    // first; the sameCity filter is not applied here.
                                    Utility.addJSONArray2List(rows, mDatas);
                                }
                                mNewsAdapter.notifyDataSetChanged();
                                Log.e("@@##", "++++++mDatas" + mDatas.size());
                                // Same ten-rows-per-page check as requestNewsList; for example,
                                // page 2 with total 18 gives 20 >= 18, which sets nodata.
                                if (mCurrentPage * 10 >= responseJSON.optInt("total")) {
                                    nodata = true;
                                }
                                if (refreshType == REFRESH) {
                                    mRefreshView.stopRefresh();
                                } else {
                                    mRefreshView.stopLoadMore();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            // Rolls the page back so a retry asks for the same page number.
                            mCurrentPage--;
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            mCurrentPage--;
                        }
                    })
                    .build()
                    .get();
        }



    }

    /**
     * Stores the selected page index in autoCurrIndex; the other two callbacks do nothing.
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            autoCurrIndex = position;
        }
    }

    /**
     * 获取传递过来的值
     *
     * @param channel_id 传递过来的值得标识
     * @return Fragment
     */
    public static LikeSeeFragment newInstance(String channel_id,String title) {

        // Stores only the channel id and title, so fragments made here keep sameCity false.
        LikeSeeFragment fragment = new LikeSeeFragment();
        Bundle args = new Bundle();
        args.putString(CHANNELID, channel_id);
        args.putString("title", title);
        Log.e("@@##", "++++++title" + title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }
    /**
     * Triggers paging when scrolling settles at the end of the list after a swipe toward the end.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener {

        /**
         * Direction of the most recent scroll; onScrollStateChanged reads it to ignore settling at
         * the end after scrolling back up.
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast is valid because initViews sets a LinearLayoutManager. The check below
            // needs the last adapter position to be fully visible and the last scroll to have
            // moved toward the end.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //判断是否是最后一项
                if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1 && isSlidingToLast) {//加载更多

                    if (!NetUtils.isNetAvailable(getContext())) {
                        // stop load more data
                        mRefreshView.setLoadComplete(true);
                        // Offline, the footer is marked complete and a toast is shown, and no
                        // request is made.
                        Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //新闻列表加载数据
                    if (!nodata) {
                        // Skipped once nodata is set, so no request goes past the reported total.
                        loadMoreData();
                    }
                }

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //dy大于0表示上拉，小于0表示下拉
            if (dy > 0) {
                // A positive dy means the content moved toward the end of the list; zero or
                // negative clears the flag.
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
        }
    }

}
