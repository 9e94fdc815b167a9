/*
 * Shows a channel's list of sections, opened through start() with a title and a channel id.
 * onCreate reads both extras and runs initViews, which wires the title bar, the RecyclerView with
 * LikeSeeAdapter over mDatas, the XRefreshView, the refresh listener and an RxBus subscription. It
 * then runs loadData, which starts the refresh view; the listener's onRefresh calls
 * requestNewsList for page 1 of 20 rows and replaces mDatas. Later pages come from MyScrollChange,
 * which calls loadMoreData when a downward scroll stops on the last item. These paths share
 * mDatas, mCurrentPage, nodata and refreshType.
 */
package main.home.likesee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.appwidget.BaseActivity;
import core.appwidget.HorizontalListView;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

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

public class FunctionActivity extends BaseActivity {

    private static final String TAG = "NewsFragment";


    private List<JSONObject> mNewsList = new ArrayList<>();//新闻列表
    private List<JSONObject> childList = new ArrayList<>();
    private List<JSONObject> mBannerList = new ArrayList<>();//新闻轮播列表
    private List<JSONObject> nodeList = new ArrayList<>();//标签节点
    /**
     * Set by the refresh listener; the success handlers read it to choose between stopRefresh and
     * stopLoadMore.
     */
    private int refreshType = REFRESH;
    private String nextPageURL = null;
    private int nodeIndex = 0;
    private boolean readMode = false;

    private ImageView back_img;
    private TextView title_label;
    private String title;



    private static final int UPTATE_VIEWPAGER = 0;
    private Timer timer = new Timer();
    private int autoCurrIndex = 0;
    private int ms = 0;

    private RelativeLayout rl_title;
    private RecyclerView recyclerView;
    private XRefreshView mRefreshView;
    private CustomGifHeader mCustomGifHeader;
    private NoMoreDataFooterView customFooter;

    private int mScreenWidth = 0;
    private int mScreenHeight = 0;

    private TextView tvNewsEmpty;
    private String areaType = "0";
    private String name = "";
    private String pageIndex = "0";
    private LikeSeeAdapter mNewsAdapter;
    private NewsBannerAdapter mBannerAdapter;
    private NewsZhuaniAdapter mNewsZhuantiAdapter;
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private View mBannerHeadView;
    private ViewPager mBannerViewPager;


    private TextView mBannerTextView;
    private LinearLayout mIndicator;
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    private String requestURL;
    public final static String CHANNELID = "channel_id";



    /**
     * The list instance given to LikeSeeAdapter: a refresh clears and refills it, and each
     * load-more appends to it.
     */
    private List<JSONObject> mDatas = new ArrayList<>();

    /**
     * Taken from the "channelId" extra; when it is null or empty, both requests skip the network
     * call and only close the indicator after 500 ms.
     */
    private String mChanelId = "";

    /**
     * Static and reassigned several times: start sets it to the caller, onCreate and onResume set
     * it to this activity, and onDestroy clears it only if it still points here.
     */
    private static Context mContext;

    private HorizontalListView horizontal_listView_top;
    private LinearLayout columns_top;
    private HorizontalListView horizontal_listView_move;
    private LinearLayout columns_move;
    private String modeType;

    /**
     * Page number of the last page merged into mDatas. requestNewsList resets it to 1, and
     * loadMoreData increments it before sending. On parse failure, failure or error it is
     * decremented, so the same page is asked for again on the next attempt.
     */
    private int mCurrentPage = 1;

    /**
     * Becomes true once mDatas holds at least the server's "total" rows. While true, the scroll
     * listener skips loadMoreData and onLoadMore closes the footer after 500 ms. A successful
     * refresh resets it to false.
     */
    private boolean nodata = false;

    /**
     * @param title 新闻标题
     * @param channelId 频道id
     */
    public static void start(Context context, String title, String channelId) {
        Intent intent = new Intent(context, FunctionActivity.class);
        // Keeps the caller's context in a static field until onCreate replaces it with the new
        // activity.
        mContext = context;
        // These keys must match the getStringExtra calls in onCreate.
        intent.putExtra("title", title);
        intent.putExtra("channelId",channelId);
        Log.e("@@##","++++++channelId"+channelId);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_likesee);


        Log.e("@@##","++++++onCreate");
        mChanelId = getIntent().getStringExtra("channelId");
        title = getIntent().getStringExtra("title");

        // Assigned before initViews because the footer, layout manager, divider, adapter and
        // header all receive mContext there; otherwise they would get the caller's context left by
        // start().
        mContext = this;
        initViews();
        // Must follow initViews, since startRefresh needs mRefreshView and the listener installed
        // by initEvent.
        loadData();

    }

    public void initViews() {

        Log.e("@@##","LikeSeeFragment++++++initViews");


        rl_title = (RelativeLayout) findView(R.id.rl_title);
        rl_title.setVisibility(View.VISIBLE);
        back_img = (ImageView) findView(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_label = (TextView) findView(R.id.title_label);
        title_label.setText(title);


        mRefreshView = findView(R.id.xrefreshview);
        mScreenWidth = BaseTools.getWindowsWidth(mActivity);
        mScreenHeight = BaseTools.getWindowsHeight(mActivity);
        // Passed to the adapter below as its custom load-more view.
        customFooter = new NoMoreDataFooterView(mContext);

        tvNewsEmpty = (TextView) findView(R.id.tv_news_empty);
        recyclerView = findView(R.id.rv_news_list);
        recyclerView.setHasFixedSize(true);

        //RecyclerView 布局
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new LineItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.list_divider));

        mNewsAdapter = new LikeSeeAdapter(mContext,mDatas);

        Log.e("@@##","LikeSeeFragment++++++111");
        //设置加载更多
        mNewsAdapter.setCustomLoadMoreView(customFooter);
        //为Recyclerview设置Adapter
        recyclerView.setAdapter(mNewsAdapter);
        // This listener, not onLoadMore, is what issues the page requests.
        recyclerView.addOnScrollListener(new MyScrollChange());


        //处理下拉刷新
        //设置是否可以上拉加载
        mRefreshView.setPullLoadEnable(true);
        //设置静默加载模式
        mRefreshView.setAutoLoadMore(true);
        // 固定刷新时间
        mRefreshView.setPinnedTime(1000);
        // 设置是否可以横向移动
        mRefreshView.setMoveForHorizontal(true);

        mCustomGifHeader = new CustomGifHeader(mContext);
        mRefreshView.setCustomHeaderView(mCustomGifHeader);
        //设置是否可以释放加载更多
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);

        Log.e("@@##","LikeSeeFragment++++++222");

        // Both calls rely on mRefreshView and mNewsAdapter, which are assigned above.
        initEvent();
        initRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        mContext = this;
        // Redraw on return only when mDatas has items.
        if (mNewsAdapter != null && mDatas != null && mDatas.size() > 0) {
            mNewsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the composite disposes the RxBus subscription, so event 304 no longer reaches
        // the adapter after destruction.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // A java.util.Timer starts its thread when it is constructed; cancel ends that thread.
        timer.cancel();
        if (mContext == this) {
            mContext = null;
        }
    }


    private void initEvent() {

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e("@@##","++++++onRefresh");
                // When offline, the header is closed as failed and a toast is shown, and the
                // method returns before refreshType or any request changes.
                if(!NetUtils.isNetAvailable(mActivity)){
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(mContext, getResources().getString(R.string.request_network_check),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                refreshType = REFRESH;
                requestNewsList();

            }
            @Override
            public void onLoadMore(boolean isSilence) {
                // Records the gesture but sends no request itself; when offline it marks loading
                // complete.
                refreshType = LOADMORE;
                if(!NetUtils.isNetAvailable(mContext)){
                    mRefreshView.setLoadComplete(true);
                }

                if (nodata){
                    // A Handler built without arguments posts to the current thread's looper, here
                    // the main thread, so stopLoadMore runs on the UI thread.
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

    /**
     * 监听刷新事件，刷新列表
     */
    private void initRxBus() {

        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Events are filtered to what == 304 and delivered on the main thread, so
        // notifyDataSetChanged runs on the UI thread.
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
                            if (mNewsAdapter != null)
                                mNewsAdapter.notifyDataSetChanged();
                        }
                    }
                });
        compositeDisposable.add(disposable);

    }


    /**
     * dp转像素
     */
    public static int dip2px(Context context, float dpval){
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10.3 dp at
        // density 2.0 gives 20.6 + 0.5 = 21.1, which becomes 21.
        return (int)(dpval * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    public void loadData() {
        Log.e("@@##","LikeSeeFragment++++++loadData");

        mRefreshView.startRefresh();

    }


    /**
     * 获取新闻列表(onRefresh)
     */
    private void requestNewsList() {
        Log.e("@@##","LikeSeeFragment++++++requestNewsList"+mChanelId);
        // With no channel id, the header is closed after 500 ms and no request is made.
        if(TextUtils.isEmpty(mChanelId)){
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    mRefreshView.stopRefresh();
                }
            }, 500);

            return;
        }

        // Always asks for page 1 with 20 rows, the same page size that loadMoreData uses.
        RestClient.builder()
                .url("/plate/cmsPlateSection/AppGetList")
                .params("channelId", mChanelId)
                .params("pageNum","1")
                .params("pageSize","20")
                .loader(mContext, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        Log.e("@@##","channelList++++++response"+response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);


                            // optInt yields 0 when "code" is absent, so a reply without a code
                            // takes the success path.
                            int code = jsonObject.optInt("code");

                            // Any nonzero code shows the server message, stops the refresh
                            // header and returns without touching the list.
                            if(code!=0) {
                                String resultMsg = jsonObject.optString("resultMsg");
                                ToastUtils.showShort(resultMsg, 0);
                                mRefreshView.stopRefresh();
                                return;
                            }

                            // Paging state is reset here, only after the reply is accepted, so a
                            // rejected refresh keeps the current page count.
                            mCurrentPage = 1;
                            nodata = false;

                            JSONArray jsonArray = jsonObject.optJSONArray("rows");



                            // The list is cleared first, so a refresh that comes back empty
                            // leaves no stale rows on screen.
                            mDatas.clear();
                            if (jsonArray.length() != 0) {
                                Utility.addJSONArray2List(jsonArray,mDatas);
                            }
                            mNewsAdapter.notifyDataSetChanged();

                            // Example: with total 45, the refresh gives 20 rows and later pages
                            // bring 40 and then 45 rows, at which point nodata turns true. If
                            // "total" is absent, optInt returns 0 and nodata is set at once.
                            if(mDatas.size()>=jsonObject.optInt("total")){
                                nodata = true;
                            }


                            // Closes whichever indicator matches the gesture stored in
                            // refreshType.
                            if (refreshType == REFRESH) {
                                mRefreshView.stopRefresh();
                            } else {
                                mRefreshView.stopLoadMore();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Only the JSONObject constructor throws here, before mDatas.clear(),
                            // so a malformed reply leaves the list untouched.
                            mRefreshView.stopRefresh();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Network failure and server error both just close the header and keep the
                        // current list.
                        mRefreshView.stopRefresh();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {

                        Log.e("@@##","channelList++++++msg"+msg);
                        mRefreshView.stopRefresh();
                    }
                })
                .build()
                .get();

    }


    /**
     * 加载更多
     */
    private void loadMoreData() {

        // Same guard as in requestNewsList, but it closes the load-more footer instead.
        if(TextUtils.isEmpty(mChanelId)){

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    mRefreshView.stopLoadMore(false);
                }
            }, 500);
        }else {
            RestClient.builder()
                    .url("/plate/cmsPlateSection/AppGetList")
                    .params("channelId", mChanelId)
                    .params("pageNum", "" + (++mCurrentPage))
                    .params("pageSize", "20")
                    .loader(mContext, null)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);

                                JSONArray jsonArray = jsonObject.optJSONArray("rows");

                                // Rows are appended without checking for duplicates of rows
                                // already in the list.
                                if (jsonArray.length() != 0) {
                                    Utility.addJSONArray2List(jsonArray, mDatas);
                                }

                                mNewsAdapter.notifyDataSetChanged();

                                // Same end-of-data test as in requestNewsList: once the merged
                                // count reaches "total", the scroll listener stops requesting
                                // pages.
                                if(mDatas.size()>=jsonObject.optInt("total")){
                                    nodata = true;
                                }


                                if (refreshType == REFRESH) {
                                    mRefreshView.stopRefresh();
                                } else {
                                    mRefreshView.stopLoadMore();
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Undoes the increment made when the request was built, so the
                                // failed page is requested again.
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


    }




    /**
     * Triggers loadMoreData when scrolling comes to rest with the last item fully visible, only if
     * the last movement was toward later items and nodata is false.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener {

        /**
         * Updated on every onScrolled call from the sign of dy; read when the scroll state turns
         * idle.
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast relies on the LinearLayoutManager set in initViews. With 20 items, the page
            // load fires when index 19 is the last completely visible position.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            //如果滑动到最后一个Item，滑动停止
            if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                //是否向下滑动
                if (isSlidingToLast) {
                    //判断是否有网
                    if(!NetUtils.isNetAvailable(mContext)){
                        // When offline, loading is marked complete, a toast is shown, and no page
                        // is requested.
                        mRefreshView.setLoadComplete(true);
                        Toast.makeText(mContext, getResources().getString(R.string.request_network_check),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!nodata){
                        loadMoreData();
                    }

                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //dy大于0表示向下滑动
            if (dy > 0) {
                // dy is positive while the list moves toward later items, and zero or negative
                // otherwise.
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }

        }
    }





}
