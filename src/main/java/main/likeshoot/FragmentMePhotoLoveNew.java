/*
 * Shows the signed-in user's liked videos in a three-column staggered grid, with pull-to-refresh
 * and load-more, paging through a server list 20 items at a time. A refresh gesture (or loadData)
 * reaches requestData(true), which asks for page 1 and replaces the list. A load-more gesture
 * calls requestData(false), which asks for pageIndex and appends. Each response is parsed into an
 * AliVideoInfoBean kept in mBean. Its rows are copied into mVideoListEntityList, the list handed
 * to the adapter, and the adapter is then notified. pageIndex, refreshType, mBean and the list are
 * the state shared between the gesture listener and the network callbacks.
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

import core.app.FrameWorkCore;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.ToastCustomUtils;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.likeshoot.adapter.AmberMePhotoMineRcvAdapter;

import widget.LazyFragment;

/**
 * 我喜欢的-新版
 */
public class FragmentMePhotoLoveNew extends LazyFragment {
    /**
     * Used only as the log tag when a response's msg is not "success".
     */
    private static final String TAG = "FragmentMePhoto";
    private XRefreshView mRefreshView;
    private RecyclerView mRcyclerView;
    /**
     * Records which gesture started the latest request; on success it picks stopRefresh or
     * stopLoadMore, while failures choose by isFirst instead.
     */
    private int refreshType = REFRESH;
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private AmberMePhotoMineRcvAdapter mAdapter;//adapter,视频列表
    private AliVideoInfoBean mBean;
    /**
     * Callbacks clear and refill this list on a first page and append to it on later pages, then
     * notify the adapter that was built with it.
     */
    private List<AliVideoInfoBean.VideoListEntity> mVideoListEntityList = new ArrayList<>();
    /**
     * Next page number sent as pageNum: reset to 1 for a first-page request and incremented only
     * after a page is handled with msg "success". After page 1 succeeds it is 2, so the next
     * load-more asks for page 2.
     */
    private int pageIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Beyond calling super, nothing else happens here on either branch of the pageIndex check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(pageIndex==1){
            return;
        }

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
        // Both views come from the layout returned by getLayoutId, and initRefreshView below needs
        // them already assigned.
        mRefreshView = findView(R.id.amber_recommend_xrefreshview);
        mRcyclerView = findView(R.id.rv_amber_recommend);

        mRcyclerView.setHasFixedSize(true);//该属性为true，可确保RecyclerView大小不会更改
        //item是通过瀑布流的方式展示的
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the staggered layout does not move items around to fill gaps
        // between columns.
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

        // Must run last, because it sets the adapter on mRcyclerView and the listener on
        // mRefreshView, both of which are found above.
        initRefreshView();
    }

    /**
     * The adapter has to exist before its footer view is set and before it is attached. The
     * listener then turns each gesture into a requestData call.
     */
    private void initRefreshView() {
        initAdapter();
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        mRcyclerView.setAdapter(mAdapter);

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the header is stopped as failed and no request is sent, so
                // pageIndex and the list stay as they were.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                } else {
                    refreshType = REFRESH;
                    requestData(true);
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // 处理上拉加载
                refreshType = LOADMORE;
                // refreshType is set before the network check, so it reads LOADMORE even when no
                // request follows.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    mRefreshView.stopLoadMore();
                } else {
                    // Clears a finished state that stopLoadMore(true) left after an empty page, so
                    // the footer can load again.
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
        // mBean is still null here, because this runs before any response has arrived. Each
        // successful page later hands the parsed bean over through setmAmberVideoInfoBean.
        mAdapter = new AmberMePhotoMineRcvAdapter(getActivity(), mBean, mVideoListEntityList);
    }


    @Override
    protected void loadData() {
        // Starts the header refresh, so the first page goes through the same onRefresh path as a
        // pull, including its network check.
        mRefreshView.startRefresh();
    }

    /**
     * isFirst decides whether the response replaces or extends the list, and which indicator a
     * failure stops. The GET sends the current pageIndex as pageNum with pageSize 20.
     */
    public void requestData(final boolean isFirst) {
        if(isFirst){
            // Resetting here means any first-page request asks for page 1, however far earlier
            // load-mores had advanced.
            pageIndex = 1;
        }
        RestClient.builder()
                .url("/app/vodVideo/getLikeVideoList")
                .params("pageNum",pageIndex)
                .params("pageSize",20)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        LogUtils.d("getLikeVideoList==",response);
                        // The page counter advances only once a page has been handled
                        // successfully, so a retry after an empty or failed page asks for it again.
                        try {
                            String msg;
                            int oldSize = mVideoListEntityList.size();
                            // The load-more branch appends to both mBean.rows and the adapter's
                            // list, so mBean must already hold a first page. If mBean is still
                            // null, the exception is thrown before the list is touched, caught
                            // below, and loading is stopped as failed.
                            if(!isFirst){
                                AliVideoInfoBean jsonObject = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
                                msg = jsonObject.msg;
                                // An empty "success" page marks the footer as having no more data
                                // and returns before pageIndex++, so the page number stays where
                                // it was.
                                if ("success".equals(msg) && (jsonObject.rows == null || jsonObject.rows.isEmpty())) {
                                    mRefreshView.stopLoadMore(true);
                                    ToastCustomUtils.showShortCenterCustomToast(getActivity(), "没有更多了");
                                    return;
                                }else if ("success".equals(msg)){
                                    mBean.rows.addAll(jsonObject.rows);
                                    mVideoListEntityList.addAll(jsonObject.rows);
                                }
                            }else{
                                // A first page replaces mBean. An empty "success" first page
                                // clears the list before it returns, so rows from an earlier load
                                // do not stay shown.
                                mBean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
                                msg = mBean.msg;
                                // If msg is not "success" and rows are empty, the list is left as
                                // it is, but the header and footer are still stopped and the toast
                                // is shown.
                                if (mBean.rows == null || mBean.rows.isEmpty()) {
                                    if ("success".equals(msg)) {
                                        mVideoListEntityList.clear();
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    mRefreshView.stopRefresh();
                                    mRefreshView.stopLoadMore(true);
                                    ToastCustomUtils.showShortCenterCustomToast(getActivity(), "没有更多了");
                                    return;
                                } else {
                                    mVideoListEntityList.clear();
                                    mVideoListEntityList.addAll(mBean.rows);
                                }
                            }
                            // The adapter is notified and the header or footer stopped only when
                            // the page's msg is "success". Any other msg is logged and loading is
                            // stopped as failed.
                            if ("success".equals(msg)) {
                                if (isFirst) {
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // 通知 FooterView 刷新
                                    int size = mVideoListEntityList.size();
                                    // Only the new tail is announced. For example, with 20 items
                                    // already shown and 20 appended, oldSize is 20 and size is 40,
                                    // so the range (20, 20) is inserted.
                                    mAdapter.notifyItemRangeInserted(oldSize, size - oldSize);
                                }
                                // The adapter gets the current bean after every successful page,
                                // including the first, which replaces the null it was built with.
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
                        // A failed request stops the header or footer of the request that
                        // failed.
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
     * The false argument stops the header (first page) or the footer (load-more) in its failed
     * state. Every failure path calls this, and it leaves pageIndex unchanged.
     */
    private void stopLoadingFailed(boolean firstPage) {
        if (firstPage) {
            mRefreshView.stopRefresh(false);
        } else {
            mRefreshView.stopLoadMore(false);
        }
    }


    /**
     * Permission grant and denial have no effect on this screen.
     */
    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }
}
