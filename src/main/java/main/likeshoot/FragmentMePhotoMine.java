/*
 * Shows the videos the user has published in a three-column staggered grid, with pull-to-refresh
 * and load-more of 20 items per page. A refresh gesture (or loadData) sets pageIndex to 1 and
 * calls requestData(true). A load-more gesture calls requestData(false) with the current
 * pageIndex. Each request carries a token taken from the account's sign-in state. The response is
 * parsed into mBean, and its rows replace or extend mVideoListEntityList, the list given to the
 * adapter. pageIndex, refreshType, mBean and that list are shared between the gesture listener and
 * the network callbacks.
 */
package main.likeshoot;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import bean.AliVideoInfoBean;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.blankj.utilcode.util.LogUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.ToastCustomUtils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.likeshoot.adapter.AmberMePhotoMineRcvAdapter;

import widget.LazyFragment;

/**
 * 我发布的
 */
public class FragmentMePhotoMine extends LazyFragment {
    /**
     * Used only when logging a msg that is not "success".
     */
    private static final String TAG = "FragmentMePhoto";
    private XRefreshView mRefreshView;
    private RecyclerView mRcyclerView;
    /**
     * Set by the listener before each request; on success it chooses stopRefresh or stopLoadMore,
     * while failures choose by isFirst.
     */
    private int refreshType = REFRESH;
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private AmberMePhotoMineRcvAdapter mAdapter;//adapter,视频列表
    private AliVideoInfoBean mBean;
    private List<AliVideoInfoBean.VideoListEntity> mVideoListEntityList = new ArrayList<>();
    /**
     * pageNum for the next request. It is set back to 1 in onRefresh and incremented only after a
     * "success" page, so page 1 succeeding makes the next load-more ask for page 2.
     */
    private int pageIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void requestPermission(String... permissions) {
        super.requestPermission(permissions);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
    }

    @Override
    public void showContentServerFail() {
        super.showContentServerFail();
    }

    @Override
    public void showContentServerError(String error) {
        super.showContentServerError(error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.amber_fragment_me_photo_mine;
    }

    @Override
    protected void initViews() {
        mRefreshView = findView(R.id.amber_recommend_xrefreshview);
        mRcyclerView = findView(R.id.rv_amber_recommend);

        // The grid below uses three vertical columns, and the view lookups above must finish
        // before initRefreshView attaches the adapter.
        mRcyclerView.setHasFixedSize(true);//该属性为true，可确保RecyclerView大小不会更改
        //item是通过瀑布流的方式展示的
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRcyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRcyclerView.addItemDecoration(new LineItemDecoration(getActivity(), 1, R.drawable.list_divider));
        //设置可以加载更多
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);

        //自定义headerview
        CustomGifHeader header = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(header);

        initRefreshView();
    }

    /**
     * The adapter is created first, so its load-more footer can be set and it can be attached
     * before the listener starts sending requests.
     */
    private void initRefreshView() {
        initAdapter();
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        mRcyclerView.setAdapter(mAdapter);

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline refreshes stop the header as failed without a request, leaving pageIndex
                // and the list untouched.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                } else {
                    refreshType = REFRESH;
                    // The page reset lives here rather than in requestData, so only a refresh that
                    // passes the network check starts again from page 1.
                    pageIndex = 1;
                    requestData(true);
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // 处理上拉加载
                refreshType = LOADMORE;
                // refreshType is already LOADMORE when this check runs, even if the device is
                // offline and no request is sent.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    mRefreshView.stopLoadMore();
                } else {
                    // Reopens load-more after an empty page has ended it with stopLoadMore(true).
                    mRefreshView.setLoadComplete(false);
                    requestData(false);
                }
            }
        });
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // Built while mBean is still null; the parsed bean reaches the adapter through
        // setmAmberVideoInfoBean after each successful page.
        mAdapter = new AmberMePhotoMineRcvAdapter(getActivity(), mBean, mVideoListEntityList);
    }


    @Override
    protected void loadData() {
        // Starting the header refresh sends the first page through onRefresh, which resets
        // pageIndex and checks the network.
        mRefreshView.startRefresh();
    }

    /**
     * Sends pageNum, pageSize 20 and a token. isFirst decides whether the response replaces or
     * extends the list, and which indicator a failure stops.
     */
    private void requestData(final boolean isFirst) {
        String token;

        // When not signed in, the literal "test" is sent as the token; otherwise it is read from
        // the stored profile under "token".
        if (!AccountManager.getSignState()) {
            token = "test";
        } else {
            token = FrameWorkPreference.getCustomAppProfile("token");
        }

        RestClient.builder()
                .url("/app/vodVideo/getPersonalVideoList")
                .params("token",token)
                .params("pageNum",pageIndex)
                .params("pageSize",20)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        LogUtils.d("getPersonalVideoList==",response);
                        // The page counter advances only once a page has been handled
                        // successfully.
                        try {
                            String msg;
                            int oldSize = mVideoListEntityList.size();
                            // The load-more branch appends to both the list and mBean.rows. It
                            // needs mBean from a prior first page; otherwise the exception is
                            // caught and loading is stopped as failed.
                            if(!isFirst){
                                AliVideoInfoBean jsonObject = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
                                msg = jsonObject.msg;
                                // An empty "success" page ends load-more, shows the toast and
                                // returns before pageIndex++, so the same page is requested next
                                // time.
                                if ("success".equals(msg) && (jsonObject.rows == null || jsonObject.rows.isEmpty())) {
                                    mRefreshView.stopLoadMore(true);
                                    ToastCustomUtils.showShortCenterCustomToast(getActivity(), "没有更多了");
                                    return;
                                }else if ("success".equals(msg)){
                                    mVideoListEntityList.addAll(jsonObject.rows);
                                    mBean.rows.addAll(jsonObject.rows);
                                }
                            }else{
                                // A first page replaces mBean even when its msg is not "success".
                                // If rows is null, addAll throws, and the catch stops the header
                                // as failed.
                                mBean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
                                msg = mBean.msg;
                                mVideoListEntityList.clear();
                                mVideoListEntityList.addAll(mBean.rows);
                            }
                            // Views update only on "success"; any other msg is logged and
                            // loading is stopped as failed.
                            if ("success".equals(msg)) {
                                if (isFirst) {
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // 通知 FooterView 刷新
                                    int size = mVideoListEntityList.size();
                                    // Only the appended range is announced. For example, 40 items
                                    // before and 20 appended give oldSize 40 and size 60, so the
                                    // range (40, 20) is inserted.
                                    mAdapter.notifyItemRangeInserted(oldSize, size - oldSize);
                                }
                                // Refreshes the adapter's bean after each successful page,
                                // replacing the null it was built with.
                                mAdapter.setmAmberVideoInfoBean(mBean);

                                if (refreshType == REFRESH) {
                                    mRefreshView.stopRefresh();
                                } else {
                                    mRefreshView.stopLoadMore();
                                }
                                pageIndex++;
                            } else {
                                FrameWorkLogger.e(TAG, msg);
                                stopLoadingFailed(isFirst);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            stopLoadingFailed(isFirst);
                        }


                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Network failure and server error both stop the header or footer of
                        // the current request as failed.
                        stopLoadingFailed(isFirst);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        stopLoadingFailed(isFirst);
                    }
                })
                .build()
                .get();
    }


    /**
     * Passing false stops the header for a first page or the footer for load-more as failed.
     * pageIndex is not advanced on this path.
     */
    private void stopLoadingFailed(boolean firstPage) {
        if (firstPage) {
            mRefreshView.stopRefresh(false);
        } else {
            mRefreshView.stopLoadMore(false);
        }
    }

    /**
     * Neither permission result changes anything on this screen.
     */
    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }
}
