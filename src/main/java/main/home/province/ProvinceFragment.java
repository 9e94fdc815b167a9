/*
 * Shows a lazily loaded news list in a RecyclerView inside an XRefreshView pull-to-refresh
 * container, and asks for location so it can show a province-switch button. initViews sets up the
 * list and refresh view, then calls initEvent, initRxBus, initLocation and setPermission in that
 * order. initLocation must come before setPermission, because a granted permission calls
 * startLocation, which uses locationClient. loadData calls startRefresh; the refresh listener
 * checks the network and calls requestNewsList, which appends rows to mDatas, the list the adapter
 * shows. onDestroy releases the RxBus subscription, the location client and the timer.
 */
package main.home.province;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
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
import core.util.permission.PermissionUtils;
import core.util.storage.FrameWorkPreference;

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

import widget.LazyFragment;

public class ProvinceFragment extends LazyFragment {
    private static final String TAG = "ProvinceFragment";

    /**
     * The message what value that mHandler treats as a banner page change; msg.arg1 carries the
     * target page.
     */
    private static final int UPTATE_VIEWPAGER = 0;

    /**
     * refreshType values: the pull-down listener sets REFRESH and the pull-up listener sets
     * LOADMORE; the field starts as REFRESH.
     */
    private static final int REFRESH = 1;

    private static final int LOADMORE = 2;

    private CustomGifHeader mCustomGifHeader;

    private LinearLayout columns_top;

    private LinearLayout columns_move;

    private XRefreshView mRefreshView;

    private NewsBannerAdapter mBannerAdapter;

    private NewsZhuaniAdapter mNewsZhuantiAdapter;

    private ViewPager mBannerViewPager;

    private JSONObject mLastNews;

    private RecyclerView recyclerView;

    // 不同节点的id
    private String nodeId;
    // 不同样式
    private String modeType;

    /**
     * Read from the arguments in onCreate and replaced by provinceRefresh with the stored province
     * value.
     */
    private String requestURL;

    /**
     * onResume checks this list before notifying the adapter, although the adapter is bound to
     * mDatas.
     */
    private List<JSONObject> mNewsList = new ArrayList<>();
    private List<JSONObject> childList = new ArrayList<>();
    private List<JSONObject> mBannerList = new ArrayList<>();

    private List<JSONObject> nodeList = new ArrayList<>();

    private LikeSeeAdapter mNewsAdapter;

    private int refreshType = REFRESH;
    /**
     * Stays null unless the pageIndex argument equals "100", in which case onCreate sets it to
     * requestURL.
     */
    private String nextPageURL = null;

    private int nodeIndex = 0;

    private TextView change_province;

    private View mBannerHeadView;
    private LinearLayout mIndicator;

    private TextView mBannerTextView;
    private HorizontalListView horizontal_listView_top;
    private HorizontalListView horizontal_listView_move;

    /**
     * Loaded from the "readMode" app flag in onCreate.
     */
    private boolean readMode = false;

    private NoMoreDataFooterView customFooter;

    //自动滚动控制
    private Timer timer = new Timer();
    /**
     * mHandler increments this on each banner advance, and GuidePageChangeListener overwrites it
     * with the page the user selects.
     */
    private int autoCurrIndex = 0;
    private int ms = 0;

    private TextView tvNewsEmpty;
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;

    /**
     * Default "0"; onCreate overwrites it from the arguments, or with "" when there are none, and
     * resets it to "0" if reading the arguments throws.
     */
    private String areaType = "0";
    private String name = "";
    private String pageIndex = "0";
    /**
     * Created lazily in initRxBus and cleared in onDestroy, which disposes the RxBus subscription
     * it holds.
     */
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    /**
     * The list bound to LikeSeeAdapter; requestNewsList and loadMoreData only append to it, so
     * each refresh adds rows after the existing ones.
     */
    private List<JSONObject> mDatas = new ArrayList<>();
    /**
     * Filled from the CHANNELID argument in initViews; loadMoreData sends no request while it is
     * empty.
     */
    private String mChanelId = "";

    // 轮播图翻页
    private Handler mHandler = new Handler() {
        // Only UPTATE_VIEWPAGER messages are handled.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPTATE_VIEWPAGER) {
                autoCurrIndex++;
                // A non-zero target page scrolls with animation; page 0 jumps without animation,
                // so wrapping back to the first page does not animate across every page in
                // between.
                if (msg.arg1 != 0) {
                    mBannerViewPager.setCurrentItem(msg.arg1);
                } else {
                    mBannerViewPager.setCurrentItem(msg.arg1, false);
                }
            }
        }
    };


    /**
     * Reads the display flag and the fragment arguments before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMode = FrameWorkPreference.getAppFlag("readMode");
        Bundle bundle = getArguments();
        // With no arguments, modeType defaults to "1" and requestURL to ""; with arguments, a
        // missing key gives null.
        modeType = bundle != null ? bundle.getString("modeType") : "1";
        requestURL = bundle != null ? bundle.getString("requestURL") : "";
        // When the bundle exists but has no "pageIndex" (as with newInstance), getString returns
        // null and pageIndex.equals throws NullPointerException; the catch then sets areaType to
        // "0", and name stays whatever was read.
        try {
            areaType = bundle != null ? bundle.getString("areaType") : "";
            name = bundle != null ? bundle.getString("name") : "";
            pageIndex = bundle != null ? bundle.getString("pageIndex") : "";

            if (pageIndex.equals("100"))
                nextPageURL = requestURL;
        } catch (Exception e) {
            areaType = "0";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_likesee;
    }

    /**
     * Marked as needing API 23. Builds the list, configures the refresh view, then wires callbacks
     * and starts the permission request.
     */
    @RequiresApi(api = 23)
    @Override
    protected void initViews() {
        mRefreshView = findView(R.id.xrefreshview);
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        mScreenHeight = BaseTools.getWindowsHeight(getActivity());
        // customFooter becomes the adapter's load-more view; it is also the view that shows when
        // loading completes.
        customFooter = new NoMoreDataFooterView(activity);
        change_province = findView(R.id.change_province);
        tvNewsEmpty = findView(R.id.tv_news_empty);
        recyclerView = findView(R.id.rv_news_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new LineItemDecoration(activity, LinearLayout.VERTICAL, R.drawable.list_divider));
        // The adapter holds mDatas itself, so later appends appear once notifyDataSetChanged is
        // called.
        mNewsAdapter = new LikeSeeAdapter(activity, mDatas);
        mNewsAdapter.setCustomLoadMoreView(customFooter);
        recyclerView.setAdapter(mNewsAdapter);
        recyclerView.addOnScrollListener(new MyScrollChange());


        // Enables pull-up loading and automatic load-more at the bottom, pins the header for 1000
        // ms after a refresh, allows horizontal moves, and installs the GIF header.
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        mCustomGifHeader = new CustomGifHeader(activity);
        mRefreshView.setCustomHeaderView(mCustomGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);


        // Reads the channel id from the same bundle newInstance fills; onCreate does not read this
        // key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mChanelId = bundle.getString(CHANNELID);
        }

        //设置回调
        initEvent();
        // Subscribes to RxBus before location and permissions are set up; the order among these
        // three only matters for initLocation before setPermission.
        initRxBus();
        initLocation();

        //申请定位等权限，同意后开始定位
        setPermission();

    }

    /**
     * The adapter is refreshed only when mNewsList is non-empty; nothing here refills it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mNewsAdapter != null && mNewsList != null && mNewsList.size() > 0) {
            mNewsAdapter.notifyDataSetChanged();
        }

    }


    /**
     * destroyLocation checks for null, so calling it again after the client is gone does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        destroyLocation();
        // A java.util.Timer that has been cancelled cannot schedule tasks again.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initEvent() {
        // Pull-down runs requestNewsList; pull-up only ends the footer animation.
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                //网络检查
                if (!NetUtils.isNetAvailable(getActivity())) {
                    // Without a network, the refresh ends as failed, a toast shows, and
                    // refreshType keeps its previous value.
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                refreshType = REFRESH;
                requestNewsList();
            }

            // Pull-up sends no request here.
            @Override
            public void onLoadMore(boolean isSilence) {
                refreshType = LOADMORE;
                // With no network, loading is marked complete; otherwise the footer is stopped as
                // unsuccessful after 500 ms.
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.setLoadComplete(true);
                } else {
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
     * The filter keeps only events whose what is 304. Delivery happens on the main thread because
     * notifyDataSetChanged touches views. The disposable goes into compositeDisposable so
     * onDestroy can clear it.
     */
    private void initRxBus() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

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
                        // Checks the adapter again because an event can arrive while mNewsAdapter
                        // is still null.
                        if (event.what == 304 && mNewsAdapter != null) {
                            mNewsAdapter.notifyDataSetChanged();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }



    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 44 dp at density 3.0 gives 132.5, which becomes 132; at density 2.75 it
     * gives 121.5, which becomes 121.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Hiding the fragment cancels the timer; showing it again does not restart anything.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * LazyFragment hook; starting the refresh view leads to the refresh listener and
     * requestNewsList.
     */
    @Override
    protected void loadData() {
        mRefreshView.startRefresh();
    }




    /**
     * Only onPageSelected does work: it keeps autoCurrIndex in step with manual swipes so
     * automatic paging continues from the page shown.
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {


        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            autoCurrIndex = position;

        }
    }


    public class MyScrollChange extends RecyclerView.OnScrollListener {

        /**
         * Set in onScrolled: true when the last scroll step moved down the list (dy > 0).
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滚动时，新的加载数据
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 获取最后一个完全显示的item position
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                // The list is at the bottom when the last fully visible position is itemCount - 1.
                // With 20 items, position 19 must be fully visible.
                int totalItemCount = manager.getItemCount();
                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    //加载更多功能的代码
                    if (!NetUtils.isNetAvailable(getContext())) {
                        // At the bottom after a downward scroll with no network, loading is marked
                        // complete and a toast shows; with a network nothing happens here.
                        mRefreshView.setLoadComplete(true);
                        Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // A positive dy means the content moved up, that is, the user scrolled toward later
            // items.
            if (dy > 0) {
                // 大于0表示，正在向下滚动
                isSlidingToLast = true;
            } else {
                // 小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }

            // position is the first item even partly visible.
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = mLayoutManager.findFirstVisibleItemPosition();

            Log.e("onScrolled", "position == " + position);

            // Returns while columns_move is null; the visibility logic below uses columns_top.
            if (mLayoutManager == null || columns_move == null) {
                return;
            }

            // Once the first visible item is past position 1, the pinned column bar always shows.
            if (position > 1) {
                columns_top.setVisibility(View.VISIBLE);
            } else {

                // For positions 0 and 1, the bar shows when the scrolled distance reaches the item
                // height minus 44 dp.
                View v = mLayoutManager.findViewByPosition(position);
                int h = v.getHeight();
                // j is how far the top items have scrolled. For example, with h = 400 px, density
                // 3.0 and v.getTop() = -300 at position 0: j = 300, the threshold is 400 - 132 =
                // 268, so the bar becomes visible.
                int j = position * h - v.getTop();
                //44 = nav标题栏的高度，当此栏刚好滑到 nav标题栏 是， 显示栏目
                if (j >= h - dip2px(getContext(), 44))
                    columns_top.setVisibility(View.VISIBLE);
                else
                    columns_top.setVisibility(View.GONE);
            }

        }


    }

    /**
     * mChanelId is only logged. Each call adds ten fixed entries with sectionType "S7" to mDatas,
     * then redraws and ends the refresh animation.
     */
    private void requestNewsList() {
        Log.i("mChanelId", mChanelId);

        for (int i = 0; i < 10; i++){
            try {
                JSONObject jsonObject = new JSONObject("{\"sectionType\":\"S7\",\"num\":\"6图\"}");
                mDatas.add(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Redraws the list, since the adapter holds mDatas.
        mNewsAdapter.notifyDataSetChanged();
        mRefreshView.stopRefresh();
    }


    /**
     * GETs the section list for the current channel and appends its "rows" to mDatas.
     */
    private void loadMoreData(){
        // With no channel id, the footer is stopped after 500 ms and no request is made.
        if (TextUtils.isEmpty(mChanelId)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.stopLoadMore(false);
                }
            }, 500);
            return;
        }

        // The loader shows progress while the request runs; failure and error callbacks only stop
        // the footer.
        RestClient.builder()
                .url("/plate/cmsPlateSection/AppGetList")
                .params("channelId", mChanelId)
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Stops the footer before parsing, so it resets even if the response
                            // is not valid JSON.
                            mRefreshView.stopLoadMore(false);
                            JSONObject json = new JSONObject(response);
                            // optInt returns 0 when "code" is absent, so a response without a code
                            // is treated as success; any other code shows resultMsg as a toast.
                            if (json.optInt("code") == 0) {
                                JSONArray jsonArray = json.optJSONArray("rows");
                                // An empty rows array adds nothing but still triggers a redraw.
                                if (jsonArray.length() != 0){
                                    Utility.addJSONArray2List(jsonArray, mDatas);
                                }
                                mNewsAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort(json.optString("resultMsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRefreshView.stopLoadMore(false);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefreshView.stopLoadMore(false);
                    }
                })
                .build()
                .get();
    }


    /**
     * Bundle key shared by newInstance and initViews.
     */
    public static final String CHANNELID = "channel_id";

    /**
     * Only the channel id is stored, so onCreate finds no modeType, requestURL, areaType, name or
     * pageIndex and takes its null and exception paths.
     */
    public static ProvinceFragment newInstance(String channelId) {
        ProvinceFragment fragment = new ProvinceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHANNELID, channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * LazyFragment permission hooks left empty; setPermission handles the results.
     */
    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    /**
     * RxPermissions is bound to this fragment, so the system dialogs are requested through it.
     */
    private void setPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // All five permissions are requested together. The consumer is called once per permission,
        // and only the coarse location result starts location or shows the dialog.
        rxPermissions.requestEach("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!"android.permission.ACCESS_COARSE_LOCATION".equals(permission.name)) {
                            return;
                        }
                        // 用户已经同意该权限
                        if (permission.granted) {
                            // startLocation uses locationClient, which initLocation has already
                            // created.
                            startLocation();
                        } else {
                            // A refused location permission shows the location-permission
                            // dialog.
                            PermissionUtils.showDenyPermissionDialog(getResources().getString(com.mlibrary.R.string.permission_location), getActivity());
                        }
                    }
                });
    }

    /***
    //高德地图定位实现
     ****/
    // 声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    // 声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;


    /**
     * Creates the client with continuous default options and registers locationListener; it must
     * run before startLocation or stopLocation.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getActivity());
        // These options are later changed in place by resetOption.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Switches the shared options to single-shot, no cache, with sensors, a 3000 ms interval and a
     * 10000 ms timeout, reapplies them to the client, then starts it.
     */
    private void startLocation() {
        //重新设置定位参数
        resetOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Called from the listener after each callback, so at most one result is handled per start.
     */
    private void stopLocation() {
        //停止定位
        locationClient.stopLocation();
    }

    /**
     * Nulls both fields after onDestroy so the client is not used again.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 销毁定位客户端，释放资源
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Continuous high-accuracy mode with a 2000 ms interval, a 30 s timeout and address
        // lookup. setLocationProtocol is a static call, so it applies to every client, not just
        // this option object.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }

    /**
     * 重新设置定位参数，改为单次定位
     */
    private void resetOption() {
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        /**
         * 设置是否优先返回GPS定位结果，如果30秒内GPS没有返回定位结果则进行网络定位
         * 注意：只有在高精度模式下的单次定位有效，其他方式无效
         */
        locationOption.setGpsFirst(false);
        // 设置是否开启缓存
        locationOption.setLocationCacheEnable(false);
        // 设置是否单次定位
        locationOption.setOnceLocation(true);
        //设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
        locationOption.setOnceLocationLatest(true);
        //设置是否使用传感器
        locationOption.setSensorEnable(true);
        //设置定位间隔
        locationOption.setInterval(3000);
        //设置连接超时时间
        locationOption.setHttpTimeOut(10000);
    }


    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Runs whenever the client reports, whether or not a fix was found.
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A null result only stops location; the province button stays as it was.
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (loc.getErrorCode() == 0) {
                    // The summary is built only for the log; on success it holds longitude,
                    // latitude and address.
                    sb.append("定位成功" + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                } else {
                    // On a non-zero error code, the summary holds the code, the error text and the
                    // location detail.
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }

                Log.e(TAG, "定位成功：" + sb.append("****************").append("\n").toString());

                // Stops the client after the first report; the button below is shown even when the
                // error code is non-zero.
                stopLocation();
                change_province.setVisibility(View.VISIBLE);
                Log.e(TAG, "当前城市：" + loc.getCity());
                // A new click listener replaces the previous one on each report; clicking opens
                // ProvinceActivity.
                change_province.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), ProvinceActivity.class);
                        getContext().startActivity(intent);
                    }
                });

            } else {
                Log.e(TAG, "定位失败，loc is null");
                stopLocation();
            }
        }
    };

    /***
     /选择地区后，更新请求URL参数
     ****/

    @SuppressLint("NewApi")
    public void provinceRefresh() {
        // Acts only when the "fromProvince" flag is set: it replaces requestURL with the stored
        // "province_requestURL" value, sets refreshType to REFRESH and shows a toast. It does not
        // start a refresh or request by itself.
        if (FrameWorkPreference.getAppFlag("fromProvince")) {
            requestURL = FrameWorkPreference.getCustomAppProfile("province_requestURL");
            refreshType = REFRESH;
            Toast.makeText(getActivity(), "切换地市成功", Toast.LENGTH_SHORT).show();

        }
    }



}
