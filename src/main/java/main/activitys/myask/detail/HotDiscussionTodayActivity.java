/*
 * Shows a pull-to-refresh, paged list of HelpBean items, requested through HelpBiz.listByPage with
 * the arguments "1" and "20". Pull-down calls initDatas, which fetches page 1 and replaces the
 * list. Load-more calls loadMore, which asks for the next page and appends it, but only while the
 * last response reported hasNextPage. mDatas, mCurrentPage and hasNextPage are shared by both
 * paths and the adapter. initViews must run before initEvents, because the listeners attach to the
 * views it looks up.
 */
package main.activitys.myask.detail;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.NetUtils;
import core.util.ToastCustomUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.HotListAdapter;
import main.activitys.myask.bean.HelpBean;
import main.activitys.myask.biz.HelpBiz;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

/**
 * @Des 今日热议
 */
public class HotDiscussionTodayActivity extends BaseActivity {
    private static final String TAG = "HotDiscussionTodayActiv";

    /**
     * Drives both the pull-down refresh and the automatic load-more; every request path ends by
     * calling stopRefresh or stopLoadMore on it.
     */
    private XRefreshView mRefreshView;

    private RecyclerView mHotListRv;
    private RelativeLayout mBack;

    private HotListAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is only changed in place
     * (clear/addAll) and never reassigned; otherwise the adapter would keep showing the old list.
     */
    private List<HelpBean> mDatas = new ArrayList<>();

    private HelpBiz mHelpBiz = new HelpBiz();
    /**
     * Last page successfully requested: reset to 1 by a refresh, raised before each load-more
     * request and lowered again if that request errors or fails.
     */
    private int mCurrentPage = 1;

    //是否还有下一页数据
    private boolean hasNextPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_today);

        // 沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        initViews();
        initEvents();
        initDatas();
    }

    private void initViews() {
        ((TextView)findViewById(R.id.toolbar_title)).setText("今日热议");
        mBack = findViewById(R.id.arrow_back);

        mRefreshView = findViewById(R.id.id_refresh_view);

        mHotListRv = findViewById(R.id.id_hot_list_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mHotListRv.setLayoutManager(manager);

        // The adapter gets the still-empty shared list; rows appear once the callbacks fill it and
        // call notifyDataSetChanged.
        mAdapter = new HotListAdapter(this, mDatas);

        // 设置是否可以下拉刷新
        mRefreshView.setPullRefreshEnable(true);
        // 设置是否可以上拉加载
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        // 设置刷新完成后的停留时间
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);

        CustomGifHeader header = new CustomGifHeader(this);
        mRefreshView.setCustomHeaderView(header);

        // 上拉加载更多设置
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(true);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
        mHotListRv.setAdapter(mAdapter);

    }

    private void initEvents(){
        // 返回
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 下拉刷新与上拉加载
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline: the refresh is ended as unsuccessful and a network-check toast is
                // shown, without sending any request.
                if(!NetUtils.isNetAvailable(HotDiscussionTodayActivity.this)){
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(HotDiscussionTodayActivity.this, HotDiscussionTodayActivity.this.getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                initDatas();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Offline load-more just stops the footer, with no toast.
                if(!NetUtils.isNetAvailable(HotDiscussionTodayActivity.this)){
                    mRefreshView.stopLoadMore();
                    return;
                }

                // 没有更多数据
                if(!hasNextPage){
                    ToastCustomUtils.showShortCenterCustomToast(HotDiscussionTodayActivity.this, "没有更多了");
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mRefreshView.stopLoadMore(true);
                        }
                    }, 500);
                    return;
                }

                loadMore();
            }
        });

        // Called only after the listener is registered, so refresh events reach the handlers
        // above.
        mRefreshView.startRefresh();
    }

    /**
     * Always fetches page 1 and reads retdata.list and retdata.hasNextPage from the response; a
     * success replaces the list, while an error or failure only stops the refresh header.
     */
    private void initDatas(){
        mHelpBiz.listByPage(1, "1", new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject object = jsonObject.getJSONObject("retdata");
                String listStr = object.getString("list");
                hasNextPage = object.getBoolean("hasNextPage");

                //使用GSON，直接转成Bean对象
                Type listType = new TypeToken<ArrayList<HelpBean>>() {}.getType();
                List<HelpBean> dataList = GsonUtil.getGson().fromJson(listStr, listType);

                mDatas.clear();
                mDatas.addAll(dataList);
                // Resetting here makes the next loadMore request page 2.
                mCurrentPage = 1;
                mAdapter.notifyDataSetChanged();

                mRefreshView.stopRefresh(false);
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                mRefreshView.stopRefresh(false);
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                mRefreshView.stopRefresh(false);
            }
        }, "20");
    }

    private void loadMore(){
        // Pre-increment means the raised number is sent: after a refresh, mCurrentPage goes from 1
        // to 2 and page 2 is requested.
        mHelpBiz.listByPage(++mCurrentPage, "1", new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject object = jsonObject.getJSONObject("retdata");
                String listStr = object.getString("list");
                hasNextPage = object.getBoolean("hasNextPage");

                //使用GSON，直接转成Bean对象
                Type listType = new TypeToken<ArrayList<HelpBean>>() {}.getType();
                List<HelpBean> dataList = GsonUtil.getGson().fromJson(listStr, listType);

                // Appended rather than replaced, so earlier pages stay above the new rows.
                mDatas.addAll(dataList);
                mRefreshView.stopLoadMore(true);
                mAdapter.notifyDataSetChanged();
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                // Rolls back the page number so a retry asks for the same page: a failed request
                // for page 3 resets it to 2, and the next load-more asks for 3 again.
                --mCurrentPage;
                mRefreshView.stopLoadMore(true);
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                --mCurrentPage;
                mRefreshView.stopLoadMore(true);
            }
        }, "20");
    }
}
