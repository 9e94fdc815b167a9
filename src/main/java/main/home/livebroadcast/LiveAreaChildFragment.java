/*
 * Shows a paged, pull-to-refresh list of the live streams the server returns for liveType 3.
 * loadData starts a refresh, and onRefresh calls requstData(true) for page 1. Scrolling down to
 * the last item calls requstData(false) for the next page. Each successful response fills
 * videoList and mInfoList in step; the adapter holds both lists. Once nodata is set, no more pages
 * are requested. An RxBus event with what 336 also starts a refresh; that subscription sits in
 * compositeDisposable and is cleared in onDestroyView.
 */
package main.home.livebroadcast;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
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

import main.home.adapter.LiveBroadcastAreaAdater;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONArray;
import org.json.JSONObject;

import tool.BaseTools;

import ralretec.player.source.Video;

import widget.LazyFragment;

//市县台
public class LiveAreaChildFragment extends LazyFragment implements View.OnClickListener {
    private static final String TAG = "LiveAreaChildFragment";
    private static final String ARG_FROM = "arg_from";
    private XRefreshView mRefreshView;
    /**
     * REFRESH and LOADMORE are the two values of refreshType, which decides whether stopRefresh or
     * stopLoadMore is called when a request ends.
     */
    private static final int REFRESH = 0x01;
    private static final int LOADMORE = 0x02;
    private int refreshType = REFRESH;
    private int mScreenWidth = 0;
    /**
     * Builds the fragment with `from` stored in its arguments under ARG_FROM, so it survives the
     * system recreating the fragment.
     */
    public static LiveAreaChildFragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM, from);
        LiveAreaChildFragment fragment = new LiveAreaChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_area;
    }

    /**
     * 直播列表
     */
    private RecyclerView recyclerView;
    private LiveBroadcastAreaAdater mLiveAdapter;
    /**
     * videoList and mInfoList get the same rows in the same order, so index i in one matches index
     * i in the other. Both list objects go to the adapter, and they are cleared and appended in
     * place, never replaced, before notifyDataSetChanged.
     */
    private List<Video> videoList = new ArrayList<Video>();
    private List<JSONObject> mInfoList = new ArrayList<JSONObject>();
    private CustomGifHeader mCustomGifHeader;
    private boolean first=true;
    /**
     * Becomes true once mInfoList holds at least the server's "total" rows. Only a successful
     * refresh sets it back to false.
     */
    private boolean nodata=false;
    /**
     * Page number the next load-more request asks for. It goes up by one after every response
     * whose code is 0.
     */
    private int pageindex=1;
    private TextView tv_video_empty;
    @Override
    protected void initViews() {

        mRefreshView = findView(R.id.xrefreshview);
        // 设置是否可以上拉加载
        mRefreshView.setPullLoadEnable(true);
        // 滑到底部时自动加载更多
        mRefreshView.setAutoLoadMore(true);
        // 刷新完成后头部停留的时间
        mRefreshView.setPinnedTime(1000);
        // 允许横向滑动
        mRefreshView.setMoveForHorizontal(true);
        //自定义gif头部
        mCustomGifHeader = new CustomGifHeader(activity);
        mRefreshView.setCustomHeaderView(mCustomGifHeader);
        //禁用释放加载更多功能，开启后上拉到一定距离才会加载更多
        mRefreshView.enableReleaseToLoadMore(false);
        //开启recyclerview自动上拉加载更多
        mRefreshView.enableRecyclerViewPullUp(true);
        //当所有数据加载完成之后 可以继续上拉
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        // Fixed size and a vertical LinearLayoutManager; MyScrollChange casts the layout manager
        // to LinearLayoutManager, so the two must stay matched.
        recyclerView = findView(R.id.city_live_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Must run after mRefreshView and recyclerView are found, because it attaches the adapter
        // and listeners to them.
        initEvent();
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        tv_video_empty=findView(R.id.tv_news_empty);
    }
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    private NoMoreDataFooterView customFooter;

    /**
     * customFooter is created first because initAdapter hands it to the adapter as its load-more
     * view.
     */
    private void initEvent() {
        customFooter = new NoMoreDataFooterView(getContext());

        initAdapter();
        recyclerView.addOnScrollListener(new MyScrollChange());

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // With no network the refresh is stopped as failed and a toast is shown. The
                // method returns before refreshType changes, so no request is made.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                refreshType = REFRESH;
                requstData(true);

            }

            @Override
            public void onLoadMore(boolean silence) {
                // Does not fetch data itself; the next page is requested by MyScrollChange. With
                // no network the footer is marked complete. When nodata is true the footer is
                // stopped after 500 ms.
                refreshType = LOADMORE;
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.setLoadComplete(true);
                }
                if (nodata) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshView.stopLoadMore(false);
                        }
                    }, 500);
                }
            }
        });
        initRxBus();
    }

    @Override
    protected void loadData() {
        // Triggers the refresh listener, which checks the network and requests page 1.
        mRefreshView.startRefresh();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    public void onClick(View v) {
    }
    /**
     * Requests the next page only when scrolling has stopped, the last item is fully visible, and
     * the last movement was downward. Example: 20 items, last fully visible index 19 equals 20 -
     * 1, and the last dy was positive, so requstData(false) runs unless nodata is set.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener{
        boolean isSlidingToLast = false;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 判断是否是最后一个完全可见的item位置   newState是滚动状态
                if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1 && isSlidingToLast) {
                    if (!NetUtils.isNetAvailable(getContext())) {
                        mRefreshView.setLoadComplete(true);

                        Toast.makeText(getContext(), getResources().getString(R.string.request_network_check),Toast.LENGTH_SHORT).show();
                         return;
                    }
                    if(!nodata){
                        requstData(false);
                    }

                    return;
                }
            }
        }
        @Override
        public void onScrolled(RecyclerView recyclerVie, int dx, int dy) {
            super.onScrolled(recyclerVie, dx, dy);
            // isSlidingToLast keeps the direction of the most recent scroll step. A drag that ends
            // by moving up leaves it false, so reaching the bottom that way loads nothing.
            if (dy > 0) { // 大于0表示，正在向下滚动
                isSlidingToLast = true;
            } else { // 小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }
    private void initAdapter() {
        mLiveAdapter = new LiveBroadcastAreaAdater(getActivity(), videoList, mInfoList,1);
        mLiveAdapter.setCustomLoadMoreView(customFooter);
        recyclerView.setAdapter(mLiveAdapter);
    }
    /**
     * A refresh asks for page 1; a load-more asks for pageindex, 20 rows per page. Example: after
     * a refresh pageindex is 2, so load-more asks for page 2, and its success moves pageindex to
     * 3.
     */
    private void requstData(final boolean isFirst) {
        //    liveType 3：市县台
        RestClient.builder()
                .url("/system/cmsLiveStream/list")
                .params("liveType","3")
                .params("liveReleaseStatus","2")
                .params("pageNum", (isFirst ? 1 : pageindex)+"")
                .params("pageSize", "20")
                .params("clientType","android")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getTvProgram333="+response);
                        try {
                            if(isFirst) {
                                videoList.clear();
                                mInfoList.clear();
                                nodata = false;
                                // A refresh restarts at page 1: the counter is set to 1 here and
                                // bumped to 2 below before the next request, so the following
                                // load-more asks for page 2.
                                pageindex = 1;
                            }
                            JSONObject responsObj=new JSONObject(response);
                            // Only a code of 0 counts as success; any other code just stops the
                            // indicator and leaves the lists unchanged.
                            if (0==responsObj.optInt("code")) {
                                pageindex = pageindex + 1;
                                JSONArray array=responsObj.optJSONArray("rows");
                                // A missing "rows" array makes array null and this throws, which
                                // the catch below handles by stopping the refresh or load-more
                                // indicator.
                                if (array.length() > 0) {
                                    for(int i = 0;i < array.length();i++) {
                                        JSONObject jsonObject=array.getJSONObject(i);
                                        videoList.add(new Video(jsonObject.optString("title"),
                                                jsonObject.optLong("length"),
                                                jsonObject.optString("liveUrl"),
                                                jsonObject.optString("liveM3u8Url"),
                                                jsonObject.optString("video_size"),
                                                jsonObject.optString("video_duration")));
                                    }
                                    // mInfoList gets the raw row objects after videoList gets the
                                    // Video objects, which keeps the two lists the same length.
                                    Utility.addJSONArray2List(array,mInfoList);
                                    mLiveAdapter.notifyDataSetChanged();
                                }
                                // Example: total 45 with pages of 20; after pages 1 and 2 the list
                                // holds 40 (< 45), and page 3 adds 5, reaching 45 and setting
                                // nodata. If "total" is absent, optInt gives 0 and nodata is set
                                // at once.
                                if (mInfoList.size()>=responsObj.optInt("total")) {
                                    nodata=true;
                                }
                                // The empty-state text shows only when no rows are loaded, such as
                                // after a refresh that returned an empty array.
                                if(videoList != null && videoList.isEmpty()){
                                    tv_video_empty.setVisibility(View.VISIBLE);
                                } else {
                                    tv_video_empty.setVisibility(View.GONE);
                                }
                                if (refreshType == REFRESH) {
                                    mRefreshView.stopRefresh();
                                } else {
                                    mRefreshView.stopLoadMore();
                                }

                            } else {
                                stopIndicator();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            stopIndicator();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        LogUtils.d("getTvProgram","onFailure");
                        stopIndicator();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.d("getTvProgram",msg);
                        stopIndicator();
                    }
                })
                .build()
                .get();
    }

    /**
     * The false argument makes XRefreshView end the indicator as a failed load, not a successful
     * one.
     */
    private void stopIndicator() {
        if (refreshType == REFRESH) {
            mRefreshView.stopRefresh(false);
        } else {
            mRefreshView.stopLoadMore(false);
        }
    }

    /**
     * Clearing the subscriptions stops event 336 from calling startRefresh on a destroyed view.
     * clear keeps the composite usable, so initRxBus can add to it again when the view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroyView();
    }



    private boolean onVisible = false;

    /**
     * onVisible follows the visibility hint after the base class has handled it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible = true;
        } else {
            onVisible = false;
        }
    }



    /**
     * The composite is created only once, so a rebuilt view adds its new subscription to the same
     * container. Events are delivered on the main thread because startRefresh touches views.
     */
    private void initRxBus() {
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        return event.what == 336;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        if (event.what == 336) {
                            mRefreshView.startRefresh();
                        }
                    }
                });

        compositeDisposable.add(disposable);
    }
}
