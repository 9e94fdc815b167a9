/*
 * A lazily loaded fragment that shows short videos in a two-column grid, fetched page by page from
 * an endpoint chosen by the "page" argument, with pull-to-refresh and load-more driven by the
 * XRefreshView listener. onRefresh resets pageIndex and calls requestData(true), which replaces
 * the shared mVideoListEntityList and mBean. onLoadMore calls requestData(false), which appends to
 * both. refreshType is set before each request and decides which indicator the success and failure
 * paths stop. When page is "1", a horizontal follow row is added as the adapter header and is
 * refilled by loadMediaData on each refresh; playback is paused when the fragment stops or is
 * hidden.
 */
package main.index.refresh.shortVideo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import bean.AliVideoInfoBean;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.RxUtils;
import core.util.ToastCustomUtils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.shortVideo.adapter.FollowAdapter;
import main.likeshoot.adapter.AmberHotRcvAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import utils.Utility;

import ralretec.player.util.WDTVideoUtils;

import widget.LazyFragment;

//热门碎片
public class AmberHotChildFragment extends LazyFragment {

    private static final String TAG = "AmberHotChildFragment";

    private String nextPageURL = "";                        //加载更多数据的地址
    private XRefreshView mRefreshView;                      //刷新组件
    private RecyclerView mRcyclerView;                      //RecyclerView
    private AmberHotRcvAdapter mAdapter;                    //RecyclerView适配器
    private AliVideoInfoBean mBean;                         //视频信息实体类
    private List<AliVideoInfoBean.VideoListEntity>
            mVideoListEntityList = new ArrayList<>();       //视频列表实体类
    /**
     * Entries of the follow row, handed to FollowAdapter in initRefreshView; loadMediaData edits
     * this list and then notifies that adapter.
     */
    private List<JSONObject> followDatas = new ArrayList<>();
    private FollowAdapter followAdapter;

    /**
     * Chooses the endpoint in requestData and whether the follow header exists; stays empty when
     * no arguments or no "page" key are given.
     */
    private String page="";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if (bundle!=null){
            page=bundle.getString("page", "");
        }
    }
    private String url;                                     //请求的地址
    private static final int REFRESH = 1;                   //刷新状态
    private static final int LOADMORE = 2;                  //加载更多状态
    /**
     * Read when a response arrives, not when it is sent, so it reflects the most recently started
     * operation.
     */
    private int refreshType = REFRESH;                      //刷新状态 默认是刷新

    private String report_nodeId;                           //统计日志的栏目id
    private String report_channelId;                        //统计日志的频道id

    private boolean first = true;
    /**
     * Sent as pageNum; it starts at 1, so the first request asks for page 1.
     */
    private int pageIndex=1;                      //请求的页码
    @Override
    protected int getLayoutId() {
        return R.layout.short_video_fragment;
    }

    @Override
    protected void initViews() {
        initLayout();
    }

    @Override
    protected void loadData() {
        url="/portal/resources/v1/hupoNodePage.jsp";
        // Starting the refresh here leads into the listener's onRefresh, which issues the first
        // request.
        mRefreshView.startRefresh();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        mRefreshView = findView(R.id.amber_recommend_xrefreshview);
        mRcyclerView = findView(R.id.rv_amber_recommend);
        mRcyclerView.setHasFixedSize(true);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(header);
        initRefreshView();
    }

    /**
     * 初始化刷新组件
     */
    private void initRefreshView() {
        // mAdapter is created here and must exist before the footer and RecyclerView use it; mBean
        // is still null at this point and reaches the adapter later through
        // setmAmberVideoInfoBean.
        initAdapter();
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        mRcyclerView.setAdapter(mAdapter);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                //检测有无网络
                if (!NetUtils.isNetAvailable(getActivity())) {
                    //无网络联接直接返回
                    mRefreshView.stopRefresh(false);
                    // With no network the refresh is ended as failed before any request, and
                    // pageIndex keeps its old value.
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both fields are set before requestData because the request reads pageIndex when
                // it is built and the callback reads refreshType.
                refreshType = REFRESH;
                pageIndex=1;
                requestData(true);
                // followAdapter is only created when page is "1", so the follow data is only
                // loaded in that case.
                if (page.equals("1")){
                    loadMediaData();
                }


            }

            @Override
            public void onLoadMore(boolean isSlience) {

                // Unlike onRefresh, the mode is switched before the network check, so the failure
                // path below still stops the footer.
                refreshType = LOADMORE;
                //检测有无网络
                if (!NetUtils.isNetAvailable(getActivity())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    mRefreshView.stopLoadMore();
                } else {
                    // Clears any earlier load-complete state so the footer can load again.
                    mRefreshView.setLoadComplete(false);
                    requestData(false);
                }
            }

        });

        if(page.equals("1")){
            // Inflates the follow header; the horizontal list inside it scrolls sideways and is
            // backed by followDatas.
            View v = mAdapter.setHeaderView(R.layout.shortvideo_follow_head, mRcyclerView);
            RecyclerView rv =  (RecyclerView) v.findViewById(R.id.horizontal_rv);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(linearLayoutManager);
            followAdapter = new FollowAdapter(getContext(), followDatas, "");
            rv.setAdapter(followAdapter);
            mAdapter.setHeaderView(v, mRcyclerView);
            mAdapter.setAmberNodeId("1346");

        }
        // Two columns per row: a video takes one column, the follow header (page "1") and the
        // load-more footer the whole row.
        GridLayoutManager gridLayoutManager= new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with getStart() of 1 and 10 videos, positions 0 (header) and 11
                // (footer) take both columns, and positions 1 to 10 take one each.
                if (position<mAdapter.getStart() || position>=mAdapter.getStart()+mAdapter.getAdapterItemCount()){
                    return 2;
                }else {
                    return 1;
                }

            }
        });
        mRcyclerView.setLayoutManager(gridLayoutManager);
    }


    private void loadMediaData(){
        // This resets the follow row to three empty entries and a trailing "关注更多" entry, then
        // notifies the adapter before the request returns. The success callback clears these
        // placeholders before adding the real entries.
        followDatas.clear();
        for (int i = 0; i < 3; i++) {
            followDatas.add(new JSONObject());
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nickName", "关注更多");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        followDatas.add(jsonObject);
        followAdapter.notifyDataSetChanged();

        // Posts to cpList with no parameters.
        RestClient.builder()
                .url("/portal/relation/cpList")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The list is cleared only after the response parses, so a malformed
                            // response leaves the placeholders on screen.
                            followDatas.clear();
                            // 9007 is the only res value whose "obj" array is copied in; any other
                            // value leaves just the trailing "关注更多" entry.
                            if (jsonObject.optInt("res") == 9007) {
                                Utility.addJSONArray2List(jsonObject.optJSONArray("obj"), followDatas);
                                JSONObject moreItem = new JSONObject();
                                moreItem.put("nickName", "关注更多");
                                followDatas.add(moreItem);
                                followAdapter.notifyDataSetChanged();
                            } else {
                                JSONObject moreItem = new JSONObject();
                                moreItem.put("nickName", "关注更多");
                                followDatas.add(moreItem);
                                followAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    // Failure and error leave the placeholder row as it was.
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
     * 请求服务器数据
     * isFirst:是否第一次进入
     * @param isFirst
     */
    private void requestData(final boolean isFirst) {
        // When the user is not signed in, "test" is sent as userId; otherwise the stored token is
        // sent.
        String token = "test";
        if (AccountManager.getSignState()) {
            token = FrameWorkPreference.getCustomAppProfile("token");
        }
        // "0" and "2" pick their own endpoints; "1", the empty string and any other value use
        // getVideoByLatLon.
        String url="/app/vodVideo/getVideoByLatLon";
        if(page.equals("0")){
            url="/app/vodVideo/getVideoByAI";
        }else if(page.equals("1")){
            url="/app/vodVideo/getVideoByLatLon";
        }else if(page.equals("2")){
            url="/app/vodVideo/getVideoByLikedNums";
        }

        // GET with a fixed page size of 10, and longitude and latitude both sent as 0.
        RestClient.builder()
                .url(url)
                .params("pageNum", pageIndex)
                .params("pageSize",10)
                .params("userId", token)
                .params("longitude", 0)
                .params("latitude", 0)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // pageIndex advances only once a page has been handled successfully.
                            // It is reset to 1 only in onRefresh.
                            String msg;
                            // Captured before appending so the inserted range can be computed
                            // below.
                            int oldSize = mVideoListEntityList.size();
                            if (!isFirst) {
                                AliVideoInfoBean mAdditionalInfo = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
                                msg = mAdditionalInfo.msg;
                                // An empty page stops the footer after 500 ms and returns before
                                // pageIndex++, so a later load-more asks for the same page again.
                                if ("success".equals(msg) && (mAdditionalInfo.rows == null || mAdditionalInfo.rows.size() == 0)) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            mRefreshView.stopLoadMore(true);
                                        }
                                    }, 500);
                                    ToastCustomUtils.showShortCenterCustomToast(getActivity(), "没有更多了");
                                    return;
                                }
                                if ("success".equals(msg)) {
                                    mVideoListEntityList.addAll(mAdditionalInfo.rows);
                                    // mBean.rows is extended as well, so the bean handed to the
                                    // adapter matches the list.
                                    mBean.rows.addAll(mAdditionalInfo.rows);
                                }
                            } else {
                                //第一次请求网络数据 或者 是下拉刷新的情况下的请求操作
                                mBean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
                                // Null rows make addAll throw inside the try, which ends in the
                                // catch below and stops the indicator as failed.
                                msg = mBean.msg;
                                mVideoListEntityList.clear();
                                mVideoListEntityList.addAll(mBean.rows);
                            }


                            // Only a msg of "success" updates the adapter and ends the refresh or
                            // load-more indicator. Any other msg is logged, and the indicator is
                            // stopped as failed.
                            if ("success".equals(msg)) {
                                //设置adapter的数据源
                                if (isFirst) {
                                    // The whole list was replaced, so a full refresh of the
                                    // adapter is used.
                                    mAdapter.notifyDataSetChanged();
                                }else {
                                    // Notifies the appended rows, offset by the header.
                                    int positionNotify = mAdapter.getStart() + oldSize;
                                    mAdapter.notifyItemRangeInserted(positionNotify, mVideoListEntityList.size() - oldSize);
                                }
                                mAdapter.setmAmberVideoInfoBean(mBean);
                                //根据是刷新操作还是加载更多的操作调用不同的刷新成功回调
                                if (refreshType == REFRESH) {
                                    //刷新成功
                                    mRefreshView.stopRefresh();
                                } else {
                                    mRefreshView.stopLoadMore();
                                }
                                pageIndex++;
                            } else {
                                FrameWorkLogger.e(TAG, msg);
                                stopIndicatorOnFailure();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The adapter is redrawn from whatever the list holds when the
                            // exception was thrown.
                            mAdapter.notifyDataSetChanged();
                            stopIndicatorOnFailure();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override

                    public void onFailure() {
                        // Failure and error callbacks stop the indicator of the current
                        // refresh or load-more.
                        stopIndicatorOnFailure();            //刷新不成功
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        stopIndicatorOnFailure();            //刷新不成功
                    }
                })
                .build()
                .get();
    }

    /**
     * Ends the refresh header with a failed state, or simply stops the load-more footer, depending
     * on the mode of the last request.
     */
    private void stopIndicatorOnFailure() {
        if (refreshType == REFRESH) {
            mRefreshView.stopRefresh(false);
        } else {
            mRefreshView.stopLoadMore();
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {

        mAdapter = new AmberHotRcvAdapter(getActivity(), mBean, mVideoListEntityList);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the fragment stops.
        closeAutoTiny(mRcyclerView, getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Pausing happens only on becoming hidden, 100 ms later; becoming visible does nothing
        // here.
        if (!isVisibleToUser) {
            //延时暂停视频
            RxUtils.delayMillisecondsRun(100, new Runnable() {
                @Override
                public void run() {
                    closeAutoTiny(mRcyclerView, getActivity());
                }
            });
        }
    }


    /**
     * 切换频道的时候停止视频播放或者页面不可见时候
     *
     * @param context
     */
    public void closeAutoTiny(RecyclerView mRecyclerView, Context context) {
        // Only the context is used; the pause goes through WDTVideoUtils regardless of which
        // RecyclerView is passed.
        WDTVideoUtils.pauseVideoPlayer(context);
    }
}
