/*
 * Shows a paged list of videos for one channel in a RecyclerView inside a pull-to-refresh view,
 * and starts the video card that settles in view. A refresh (from lazy loading, a pull, or an
 * RxBus event with what 336) resets paging and calls requestVideoList(true). Scrolling to the end
 * calls requestVideoList(false). Each response goes through setData, which replaces or appends to
 * mVideoList, the list handed to VideoAdapter; showDataToView or stopIndicator then updates the
 * adapter and stops the matching indicator. The flags pageIndex, nodata, loading and refreshType
 * are shared by the listeners and callbacks and keep the requests in order.
 */
package main.videos;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;

import bean.VideoInfoBean;
import bean.VideoInfoMoreBean;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.utils.LogUtils;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.FrameWorkCore;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.RxUtils;
import core.util.ToastCustomUtils;
import core.util.permission.PermissionUtils;
import core.util.storage.FrameWorkPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.index.refresh.NoMoreDataFooterView;
import main.videos.adapter.VideoAdapter;

import org.json.JSONObject;

import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoViewCard;

import widget.LazyFragment;

/**
 * 订阅视频
 */

public class SubscribeVideoFragment extends LazyFragment {
    public final static int MINI_VIDEO = 2;
    public final static int LIVE = 1;
    public final static int VIDEO = 3;
    public final static int INDEX_VIDEO = 4;
    private static final String TAG = "SubscribeVideoFragment";
    /**
     * Values of refreshType, which chooses whether a finished request stops the refresh header or
     * the load-more footer.
     */
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private String channelId;
    private String mIndexNodeId;
    private String mIndexUrl;
    private String url;
    private String report_channelId;
    private String report_nodeId;
    /**
     * Passed to VideoAdapter; no shown code assigns it, so it stays 0.
     */
    private int mType = 0;
    private int mFromType = 0;
    private String requestURL = "";
    private int refreshType = REFRESH;
    private List<JSONObject> mVideoData = new ArrayList<>();
    private String nextPageURL = "";
    /**
     * Set by setData when a load more brings nothing new, and cleared only in onRefresh; while
     * true, the scroll listener sends no further load-more requests.
     */
    private boolean nodata = false;
    /**
     * Set just before a load-more request and cleared in its success, failure and error callbacks,
     * so repeated idle scroll events cannot send the same page twice.
     */
    private boolean loading = false;
    private boolean first = true;
    /**
     * Next page number to request: reset to 1 on refresh and incremented after each parsed
     * response.
     */
    private int pageIndex = 1;
    /**
     * List size before a load-more append, used as the start of the inserted range.
     */
    private int loadMoreStart = 0;
    /**
     * Assigned only on refresh, so after a load more the msg and rows checks in onSuccess read the
     * last refresh response.
     */
    private VideoInfoBean mBean;
    private String channelName = "";
    private List<VideoInfoBean.RowsBean.ContentMessageVOListBean> mVideoList = new ArrayList<>();
    private VideoAdapter mAdapter;
    private XRefreshView mRefreshView;
    private RecyclerView mRcyclerView;
    private NoMoreDataFooterView customFooter;
    private VideoInfoBean.RowsBean.ContentMessageVOListBean mVideoListEntity;

    private CompositeDisposable compositeDisposable;
    private Disposable disposable;

    /**
     * Kept by setUserVisibleHint; a settled card only autostarts while this is true.
     */
    private boolean onVisible = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        // If the arguments exist but lack a key, getString gives null rather than the empty
        // string.
        channelId = bundle != null ? bundle.getString("channelId") : "";

        channelName = bundle != null ? bundle.getString("channelName") : "";

        // Subscribed here rather than with the views, so the subscription lasts until onDestroy
        // clears compositeDisposable.
        initRxBus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subscribe_video_fragment;
    }

    @Override
    protected void initViews() {

        initLayout();

    }

    @Override
    protected void loadData() {
        // Starts a refresh on the view built by initLayout; its listener resets paging and asks
        // for page one.
        mRefreshView.startRefresh();
    }

    private void initLayout() {
        mRefreshView = findView(R.id.xrefreshview);
        mRcyclerView = findView(R.id.rv_video_list);
        mRcyclerView.setHasFixedSize(true);
        mRcyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcyclerView.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setAutoLoadMore(true);
        // The refresh header stays pinned for 1000 ms after a refresh finishes.
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(getActivity());
        mRefreshView.setCustomHeaderView(header);
        initRefreshView();
    }

    private void initRefreshView() {

        // The adapter must exist before the footer is attached to it and before it is set on the
        // RecyclerView.
        initAdapter();
        customFooter = new NoMoreDataFooterView(getActivity());
        mAdapter.setCustomLoadMoreView(customFooter);
        mRcyclerView.setAdapter(mAdapter);
        mRcyclerView.addOnScrollListener(new MyScrollChange());


        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // With no network the refresh is stopped as failed, and pageIndex, nodata and the
                // list are left unchanged.
                if (!NetUtils.isNetAvailable(getActivity())){
                    mRefreshView.stopRefresh(false);
                    ToastCustomUtils.showShortTopCustomToast(getActivity(), getResources().getString(R.string.request_network_check));
                    return;
                }
                refreshType = REFRESH;
                pageIndex = 1;
                nodata = false;
                requestVideoList(true);
            }

            @Override
            public void onLoadMore(boolean b) {
                // No request is sent from here; load-more requests start in MyScrollChange. This
                // callback only records the mode and, once nodata is set, closes the footer after
                // 500 ms.
                refreshType = LOADMORE;
                if(!NetUtils.isNetAvailable(getContext())){
                    mRefreshView.setLoadComplete(true);
                }

                if (nodata) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 刷新完成必须调用此方法停止加载 , 其中的布尔值代表是否还有数据。
                            mRefreshView.stopLoadMore(false);
                        }
                    }, 500);

                }

            }
        });
    }

    private void requestVideoList(final boolean isFirst) {
        // GET request for one page of 10 items, with the channel, the current pageIndex and the
        // stored userId.
        RestClient.builder()
                .url("/plate/cmsPlateSection/AppGetList")
                .params("channelId", channelId)
                .params("pageNum", pageIndex)
                .params("pageSize", 10)
                .params("userId",FrameWorkPreference.getCustomAppProfile("userId"))
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("SubscribeVideoFragment" + "response=" + response);
                        // Only load-more requests set loading, so only they clear it.
                        if (!isFirst) loading = false;
                        try {
                            // The page counter advances once setData has parsed the response, so
                            // a response that throws inside setData leaves the next request on the
                            // same page.
                            setData(response, isFirst);
                            pageIndex++;
                            // nodata is only set by a load more that found no new rows; the footer
                            // is closed and the adapter is not notified.
                            if (nodata) {
                                if(refreshType == REFRESH){
                                    mRefreshView.stopRefresh();
                                } else {
                                    mRefreshView.stopLoadMore(false);
                                }
                                return;
                            }
                            // A null msg throws here and is caught below, which stops the
                            // indicator instead.
                            if (mBean.msg.equals("success")) {
                                showDataToView(isFirst);
                            } else {
                                FrameWorkLogger.e(TAG, mBean.msg);
                                stopIndicator(isFirst);
                            }
                            // For an empty refresh, setData returned early without clearing the
                            // list, so the old items stay shown while the footer is closed after
                            // 500 ms.
                            if(mBean.rows.size() == 0){
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 刷新完成必须调用此方法停止加载 , 其中的布尔值代表是否还有数据。
                                        mRefreshView.stopLoadMore(false);
                                    }
                                }, 500);

                            }
                        } catch (Exception e) {
                            // Any parse or null failure ends up here, so the indicator is always
                            // stopped.
                            e.printStackTrace();
                            stopIndicator(isFirst);
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // On failure the indicator matching the kind of request is stopped.
                        if (!isFirst) loading = false;
                        stopIndicator(isFirst);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Errors only stop the indicator; no message is shown to the user.
                        Log.e("@@##", "channelList++++++msg" + msg);

                        if (!isFirst) loading = false;
                        stopIndicator(isFirst);

                    }
                })
                .build()
                .get();
    }

    private void setData(String response, boolean isFirst) {

        //加载更多
        if (!isFirst) {
             VideoInfoMoreBean jsonObject = FrameWorkCore.getJsonObject(response,VideoInfoMoreBean.class);
             // Example: total 25 with 20 items already listed; a third page of 5 rows passes (25
             // <= 20 is false) and is appended; the next call finds 25 <= 25, so the footer stops
             // and nodata is set.
             if(jsonObject.rows == null || jsonObject.rows.isEmpty() || jsonObject.total <= mVideoList.size()){
                 mRefreshView.stopLoadMore(false);
                 nodata = true;
                 ToastCustomUtils.showShortCenterCustomToast(getActivity(),"没有更多了");
                 return;
             }
            loadMoreStart = mVideoList.size();
            mVideoList.addAll(jsonObject.rows);
            FrameWorkLogger.d(TAG,"loadmore == " + jsonObject.rows.size());
        } else {
            //刷新
            mBean = FrameWorkCore.getJsonObject(response, VideoInfoBean.class);
            if (mBean.rows == null || (mBean.rows != null && mBean.rows.isEmpty())) {
                return;
            }
            mVideoList.clear();
            // Only the first row's contentMessageVOList is listed; any further rows in the refresh
            // response are ignored.
            mVideoList.addAll(mBean.rows.get(0).contentMessageVOList);

        }
    }

    private void showDataToView(boolean isFirst) {
        if (isFirst) {

            mAdapter.notifyDataSetChanged();
        }else{
            // Example: 20 items, 5 appended, so loadMoreStart is 20 and positions 20 to 24 are
            // inserted.
            mAdapter.notifyItemRangeInserted(loadMoreStart, mVideoList.size() - loadMoreStart);
        }
        if(refreshType == REFRESH){
            mRefreshView.stopRefresh();
        } else {
            mRefreshView.stopLoadMore();
        }
        if (nodata) {
            // 刷新完成必须调用此方法停止加载 , 其中的布尔值代表是否还有数据。
            mRefreshView.stopLoadMore(false);
        }
    }


    /**
     * Chooses by isFirst, not refreshType, so it stops the indicator for the request that actually
     * failed.
     */
    private void stopIndicator(boolean isFirst) {
        if (isFirst) {
            mRefreshView.stopRefresh();
        } else {
            mRefreshView.stopLoadMore();
        }
    }

    private void initAdapter() {
        // Built over mVideoList, which setData later clears and fills in place.
        mAdapter = new VideoAdapter(getActivity(), mVideoList, mType);

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the RxBus subscription, so refresh events stop reaching this fragment.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }


    public class MyScrollChange extends RecyclerView.OnScrollListener {

        /**
         * Set by onScrolled from the sign of the last dy and read when the scroll turns idle.
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                int item = layoutManager.findFirstCompletelyVisibleItemPosition();
                int itemFirst = layoutManager.findFirstVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Converts the adapter position of the first fully visible item into an index
                // among the attached children. Example: item 3 partly visible and item 4 fully
                // visible gives child 1.
                int dd = item - itemFirst;
                try {
                    // When no item is fully visible, or the child has no player, an exception is
                    // thrown and swallowed, so nothing starts.
                    WDTVideoViewCard player = recyclerView.getChildAt(dd).findViewById(R.id.nice_video_player);
                    if (player.isStart() || player.isPause()) {
                        // 已在播放或暂停，不做处理
                    } else {
                        // Cards that are playing or paused are left alone, and hidden fragments
                        // never autostart.
                        if (onVisible){
                            player.start();
                        }
                    }
                } catch (Exception e) {

                }

                // Load more is asked for only when the last item is fully visible, the last
                // scroll moved toward the end of the list, no load more is pending and more data
                // may exist.
                if (lastVisibleItem == totalItemCount - 1 && isSlidingToLast && !loading && !nodata) {
                    // Without network the footer is closed and loading stays false, so a later
                    // idle scroll can try again.
                    if(!NetUtils.isNetAvailable(getContext())){
                        mRefreshView.setLoadComplete(true);
                        ToastCustomUtils.showShortTopCustomToast(getActivity(), "请检查网络是否可用");
                        return;
                    }
                    // Reopens the footer that may have been closed as complete before the next
                    // page is requested.
                    mRefreshView.setLoadComplete(false);
                    loading = true;
                    requestVideoList(false);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A positive dy means the content moved toward the end of the list; zero or negative
            // clears the flag.
            if (dy > 0) {
                //判断是小于0还是大于0，大于0表示向上滑动，小于0是向下滑动
                isSlidingToLast = true;//往上滑动
            } else {
                isSlidingToLast = false;
            }
        }
    }

    /**
     * Granting permission needs no further action here.
     */
    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {
        // Denial shows the platform's advice dialog with the third advice string.
        PermissionUtils.showDenyPermissionDialog(getResources().getString(R.string.permission_advise_three), getActivity());

    }

    // 暂停当前播放的视频
    public void closeAutoTiny(RecyclerView mRcyclerView, Context mContext) {
        WDTVideoUtils.pauseVideoPlayer(mContext);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            onVisible = true;

        }else {
            onVisible = false;
            // The pause runs 100 ms after the fragment is hidden, and uses getActivity at that
            // time.
            RxUtils.delayMillisecondsRun(100, new Runnable() {
                @Override
                public void run() {
                    closeAutoTiny(mRcyclerView,getActivity());
                }
            });

        }
    }

    private void initRxBus() {
        // Created lazily so a second call would add to the same container.
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        // Only events whose what is 336 pass, and observeOn delivers them on the
                        // main thread.
                        return event.what == 336;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        if (event.what == 336) {
                            // Reuses the refresh path, so the event resets paging and reloads page
                            // one.
                            mRefreshView.startRefresh();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }
}
