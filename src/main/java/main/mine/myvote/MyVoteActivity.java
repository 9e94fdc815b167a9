/*
 * Shows a paged list of vote entries fetched by POST from the vote list endpoint, inside an
 * XRefreshView that drives pull-to-refresh and automatic load-more on a RecyclerView. onCreate
 * builds the views and initEvents registers the refresh listener, then calls startRefresh, which
 * reaches initData for page 1; loadMore then fetches the following pages. The activity owns mDatas
 * and hands the same list to MyVoteAdapter, so changing it and calling notifyDataSetChanged
 * updates the rows. mCurrentPage follows the last page requested, and the empty and network-error
 * views are switched depending on whether any rows are loaded.
 */
package main.mine.myvote;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.EmptyView;
import core.ui.NetErrorView;
import core.util.GsonUtil;
import core.util.NetUtils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

public class MyVoteActivity extends BaseActivity implements View.OnClickListener {
    private XRefreshView mRefreshView;
    private MyVoteAdapter mAdapter;
    /**
     * Shared by reference with the adapter: a refresh clears and refills it, and load-more appends
     * to it.
     */
    private List<BaseVoteBean.VoteBean> mDatas = new ArrayList<>();
    private EmptyView mEmptyView;
    private NetErrorView errorView;
    /**
     * Set to 1 by a successful refresh; loadMore raises it before each request and lowers it again
     * when that request fails or returns a non-zero code.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        initActionBar(true);
        initView();
    }

    private void initView() {
        findViewById(R.id.arrow_back).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.id_tv_title);
        mEmptyView = (EmptyView) findView(R.id.empty_view);
        errorView = (NetErrorView) findView(R.id.tv_error_net);
        title.setText("在线投票");
        mRefreshView = (XRefreshView) findViewById(R.id.id_refresh_view);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.id_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MyVoteAdapter(this, mDatas);
        recyclerView.setAdapter(mAdapter);
        // Must run after mAdapter exists, because initEvents sets the adapter's load-more footer.
        initEvents();
    }

    private void initEvents() {
        mRefreshView.setPullRefreshEnable(true);
        // Auto refresh is off, so the first load comes only from the explicit startRefresh at the
        // end of this method.
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        mRefreshView.setCustomHeaderView(customGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(true);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the spinner stops and the error view appears only if nothing is
                // loaded yet, so a list that is already shown stays visible.
                if (!NetUtils.isNetAvailable(MyVoteActivity.this)) {
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(R.string.request_network_check);
                    if (mDatas.size() == 0) {
                        errorView.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                    }
                    return;
                }

                initData();

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // An offline load-more stops before any request, so mCurrentPage is left
                // unchanged.
                if (!NetUtils.isNetAvailable(MyVoteActivity.this)) {
                    mRefreshView.stopLoadMore();
                    return;
                }
                loadMore();
            }
        });
        // Fires onRefresh, which makes the first page request through initData.
        mRefreshView.startRefresh();
    }

    /**
     * Always asks for page 1 with page size 10, and on success replaces the whole list instead of
     * appending.
     */
    private void initData() {
        JSONObject object = new JSONObject();
        object.put("pageNum", 1);
        object.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        RestClient.builder()
                .url("/app/vote/vote/getAppList")
                .params("pageNum", 1)
                .params("pageSize", 10)
                .params("appId", FrameWorkPreference.getAppId("mpp_appid"))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("queryMyActive=" + response);
                        mRefreshView.stopRefresh(false);
                        errorView.setVisibility(View.GONE);
                        BaseVoteBean baseVoteBean = GsonUtil.getGson().fromJson(response, BaseVoteBean.class);
                        // Code 0 counts as success; any other code shows the server's message and
                        // leaves the current rows as they are.
                        if (baseVoteBean.getCode() == 0) {
                            mDatas.clear();
                            // Resetting here makes the next loadMore ask for page 2.
                            mCurrentPage = 1;
                            mDatas.addAll(baseVoteBean.getRows());
                            mAdapter.notifyDataSetChanged();
                            // Load-more turns off once the rows loaded reach the reported total;
                            // for example, with a total of 25, the first page of 10 keeps it on,
                            // and it only turns off after the third page brings the count to 25.
                            if (mDatas.size() >= baseVoteBean.getTotal()) {
                                mRefreshView.setLoadComplete(true);
                            } else {
                                mRefreshView.setLoadComplete(false);
                            }

                            // The empty view appears only when the server reports success but
                            // returns no rows.
                            if (mDatas.isEmpty()) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showShort(baseVoteBean.getMsg());
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefreshView.stopRefresh(false);
                        // The error view is kept for an empty list, so a failed refresh leaves
                        // earlier rows on screen.
                        if (mDatas.size() == 0) {
                            errorView.setVisibility(View.VISIBLE);
                            mEmptyView.setVisibility(View.GONE);
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRefreshView.stopRefresh(false);
                        if (mDatas.size() == 0) {
                            errorView.setVisibility(View.VISIBLE);
                            mEmptyView.setVisibility(View.GONE);
                        }
                    }
                })
                .build()
                .post();
    }

    private void loadMore() {
        JSONObject object = new JSONObject();
        // Pre-increment so the request targets the next page; right after a refresh, 1 becomes 2
        // here and that value is also sent as the pageNum param.
        object.put("pageNum", ++mCurrentPage);
        object.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        RestClient.builder()
                .url("/app/vote/vote/getAppList")
                .params("pageNum", mCurrentPage)
                .params("pageSize", 10)
                .params("appId", FrameWorkPreference.getAppId("mpp_appid"))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mRefreshView.stopLoadMore(true);
                        BaseVoteBean baseVoteBean = GsonUtil.getGson().fromJson(response, BaseVoteBean.class);
                        if (baseVoteBean.getCode() == 0) {
                            mDatas.addAll(baseVoteBean.getRows());
                            mAdapter.notifyDataSetChanged();
                            // Only switches load-complete on; switching it back off is done by the
                            // next refresh.
                            if (mDatas.size() >= baseVoteBean.getTotal()) {
                                mRefreshView.setLoadComplete(true);
                            }
                        } else {
                            // Rolling back makes the next load-more retry the same page rather
                            // than skip it.
                            mCurrentPage--;
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Same rollback as for a non-zero code, so a failed page is asked for
                        // again next time.
                        mCurrentPage--;
                        mRefreshView.stopLoadMore(true);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mCurrentPage--;
                        mRefreshView.stopLoadMore(true);
                    }
                })
                .build()
                .post();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
        }
    }

    /**
     * Launches the screen from any Context with a plain explicit Intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyVoteActivity.class);
        context.startActivity(intent);
    }
}
