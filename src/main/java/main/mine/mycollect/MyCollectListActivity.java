/*
 * Shows the collected items in a paged list with pull-to-refresh and automatic load-more. initView
 * builds the RecyclerView with a MyInformationAdapter over the shared mDatas list, and initEvents
 * configures the XRefreshView and starts a first refresh. The refresh listener calls initData for
 * page 1 or loadMore for the next page, and each posts getPageJson to the same endpoint. On a 401
 * both success handlers clear the sign state, open login and close this screen; otherwise they
 * parse a MyCollectBean and update mDatas, mCurrentPage and hasNextPage together. The adapter
 * holds mDatas itself, so the list is only cleared and refilled in place.
 */
package main.mine.mycollect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

/**
 * 功能:我的收藏列表
 */

public class MyCollectListActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private XRefreshView mRefreshView;
    /**
     * List shared with the adapter; change it in place and follow with notifyDataSetChanged, since
     * replacing the reference would leave the adapter showing the old list.
     */
    private List<MyCollectBean.DataBean> mDatas = new ArrayList<>();
    private MyInformationAdapter mAdapter;
    /**
     * Last page loaded. loadMore raises it before its request and lowers it again on any failure,
     * so after each request it matches the number of pages held in mDatas.
     */
    private int mCurrentPage=1;
    /**
     * Set false once mDatas reaches the server total; onLoadMore then only shows a toast instead
     * of sending a request.
     */
    private boolean hasNextPage = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        initActionBar(true);
        initView();
    }

    private void initView() {
        findViewById(R.id.arrow_back).setOnClickListener(this);
        TextView textView = findViewById(R.id.id_tv_title);
        textView.setText("我的收藏");
        mRefreshView = (XRefreshView) findViewById(R.id.id_refresh_view);
        mRecyclerView = (RecyclerView) findViewById(R.id.id_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MyInformationAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        initEvents();
    }

    private void initEvents() {
        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);

        CustomGifHeader header = new CustomGifHeader(this);
        mRefreshView.setCustomHeaderView(header);

        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(true);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network the refresh ends at once with a hint and no request is made.
                if(!NetUtils.isNetAvailable(MyCollectListActivity.this)){
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(R.string.request_network_check);
                    return;
                }
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if(!NetUtils.isNetAvailable(MyCollectListActivity.this)){
                    mRefreshView.stopLoadMore();
                    return;
                }

                // Once the last page is in, no request is sent and setLoadComplete keeps the
                // footer in its finished state.
                if (!hasNextPage) {
                    ToastUtils.showShort("没有更多了");
                    mRefreshView.setLoadComplete(true);
                    return;
                }

                loadMore();
            }
        });
        // Triggers the first load through the listener, so onRefresh with its network check runs
        // before initData.
        mRefreshView.startRefresh();
    }

    private void initData() {
        RestClient.builder()
                .url("/app/ContentOperate/queryCollectionList")
                .raw(getPageJson(1))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "++++++queryCollectionList" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // The 401 check reads the raw JSON before full parsing; the early
                            // return skips stopRefresh and the list update because the screen is
                            // finishing.
                            if ("401".equals(code)) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(MyCollectListActivity.this);
                                finish();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mRefreshView.stopRefresh(false);

                        MyCollectBean bean = FrameWorkCore.getJsonObject(response, MyCollectBean.class);
                        if (bean.getCode() == 0) {
                            // A refresh always restarts paging at page 1 and replaces the whole
                            // list rather than appending.
                            mCurrentPage = 1;
                            mDatas.clear();
                            mDatas.addAll(bean.getRows());
                            mAdapter.notifyDataSetChanged();
                            // Example: a total of 25 with 10 rows from page 1 gives 10 below 25,
                            // so hasNextPage stays true and load-more remains open.
                            if (mDatas.size()>=bean.getTotal()){//已经加载完毕
                                hasNextPage = false;
                                mRefreshView.setLoadComplete(true);
                            }else {
                                hasNextPage = true;
                                mRefreshView.setLoadComplete(false);
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mRefreshView.stopRefresh(false);

            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                mRefreshView.stopRefresh(false);

            }
        }).build()
                .post();

    }

    private void loadMore() {
        RestClient.builder()
                .url("/app/ContentOperate/queryCollectionList")
                .raw(getPageJson(++mCurrentPage))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The footer is stopped first, before the 401 check, so it is reset on
                        // every success response.
                        mRefreshView.stopLoadMore(true);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if ("401".equals(code)) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(MyCollectListActivity.this);
                                finish();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MyCollectBean bean = FrameWorkCore.getJsonObject(response, MyCollectBean.class);
                        if (bean.getCode() == 0) {
                            mDatas.addAll(bean.getRows());
                            mAdapter.notifyDataSetChanged();
                            // No else branch is needed here because load-more only runs while
                            // hasNextPage is already true.
                            if (mDatas.size()>=bean.getTotal()){//已经加载完毕
                                hasNextPage = false;
                                mRefreshView.setLoadComplete(true);
                            }
                        } else {
                            // Undo the page bump so the next attempt asks for the same page again.
                            mCurrentPage--;
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mCurrentPage--;
                mRefreshView.stopLoadMore(true);
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                mCurrentPage--;
                mRefreshView.stopLoadMore(true);
            }
        }).build()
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
     * Builds the request body: pageNum as a number, pageSize as the string 10, and the app id
     * stored under the key mpp_appid.
     */
    private String getPageJson(int pageCurr) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageCurr);
            jsonObject.put("pageSize", "10");
            jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Starts the screen with no extras; all data comes from the refresh that initEvents triggers.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectListActivity.class);
        context.startActivity(intent);
    }
}
