/*
 * Shows a paged list fetched through HelpBiz.mineListByPage for type T02, with pull-to-refresh and
 * automatic load-more. initViews creates the adapter over the shared datas list, then initEvents
 * configures the refresh view and starts a refresh, which runs initDatas to replace the list with
 * page 1. Load-more runs loadMore, which advances mCurrentPage and appends. Both paths compare the
 * list size with the response's total to mark loading complete, and the failure paths of loadMore
 * step the page back.
 */
package main.mine.politics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.calnolor.business.R;

import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.biz.HelpBiz;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;
import main.mine.bean.MyHelpBean;

import widget.LazyFragment;

public class MyPoliticsFragment extends LazyFragment {
    private XRefreshView mRefreshView;
    private TextView mEmptyView;
    private MyPoliticsAdapter mAdapter;
    /**
     * The same instance is handed to the adapter, so it must be changed in place with clear and
     * addAll and never reassigned.
     */
    private List<MyHelpBean> datas = new ArrayList<>();
    HelpBiz mHelpBiz = new HelpBiz();
    /**
     * Number of the last page loaded; pages start at 1.
     */
    private int mCurrentPage = 1;

    private String mType = "T02";

    @Override
    protected void initViews() {
        mRefreshView = (XRefreshView) findView(R.id.id_refresh_view);
        final RecyclerView root = (RecyclerView) findView(R.id.id_content_rv);
        mEmptyView = (TextView) findView(R.id.tv_news_empty);
        root.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyPoliticsAdapter(getContext(), datas);
        root.setAdapter(mAdapter);
        // Must follow setAdapter, because initEvents sets a footer on mAdapter and its
        // startRefresh fills the list.
        initEvents();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ask;
    }

    /**
     * Left empty because the first load comes from startRefresh in initEvents.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    private void initDatas() {
        mHelpBiz.mineListByPage(1, mType, new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // The response is a JSON object with a rows array and a total count, and rows is
                // handed to Gson as raw JSON text.
                JSONObject obj = JSON.parseObject(response);
                String rows = obj.getString("rows");
                // A successful refresh restarts paging at page 1, whatever page load-more had
                // reached.
                mCurrentPage = 1;
                Type type = new TypeToken<List<MyHelpBean>>() {
                }.getType();
                List helpBean = GsonUtil.getGson().fromJson(rows, type);
                // The empty label shows for an empty array and also for a null result, for example
                // when rows is absent.
                if (helpBean == null || helpBean.isEmpty()) {
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                }
                datas.clear();
                if (helpBean != null) {
                    datas.addAll(helpBean);
                }
                mAdapter.notifyDataSetChanged();
                // 结束刷新状态 参数为是否告诉用户刷新结束的结果
                mRefreshView.stopRefresh(false);
                // getIntValue gives 0 when total is missing, so the list then counts as complete.
                // With 10 rows and a total of 25, loading stays open; a size of 25 or more closes
                // it.
                int total = obj.getIntValue("total");
                if (datas.size() >= total) {
                    mRefreshView.setLoadComplete(true);
                } else {
                    mRefreshView.setLoadComplete(false);
                }
            }
        }, new IError() {
            // Refresh errors and failures stop the header and report an unsuccessful refresh.
            @Override
            public void onError(int code, String msg) {
                mRefreshView.stopRefresh(false);
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                mRefreshView.stopRefresh(false);
            }
        });
    }


    private void initEvents() {
        // 设置是否可以下拉刷新
        mRefreshView.setPullRefreshEnable(true);
        // Auto-refresh is off; the single startRefresh at the end of this method does the first
        // load.
        mRefreshView.setAutoRefresh(false);
        // 设置是否可以上拉加载
        mRefreshView.setPullLoadEnable(true);
        // 设置刷新完成以后，headerview固定的时间
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);
        // 使用自定义头部
        CustomGifHeader header = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(header);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        //设置静默加载模式
        mRefreshView.setAutoLoadMore(true);
        //添加Footer
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(getContext()));
        // Both callbacks check the network first, and without it they stop the header or footer at
        // once so the view does not stay in a loading state.
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            // 下拉刷新
            @Override
            public void onRefresh() {
                if (!NetUtils.isNetAvailable(getContext())) {//网络不可用
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                initDatas();
            }

            // 上拉加载更多
            @Override
            public void onLoadMore(boolean isSilence) {
                if (!NetUtils.isNetAvailable(getContext())) {//网络不可用
                    mRefreshView.stopLoadMore();
                    return;
                }
                loadMore();
            }
        });
        // Comes after the listener is set, since the refresh it starts is handled by onRefresh.
        mRefreshView.startRefresh();
    }

    //加载下一页数据
    private void loadMore() {

        // The page is advanced before the request, and each failure path below takes it back. At
        // page 2, a failed call asks for page 3 and falls back to 2.
        ++mCurrentPage;
        mHelpBiz.mineListByPage(mCurrentPage, mType, new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject obj = JSON.parseObject(response);
                String rows = obj.getString("rows");
                Type type = new TypeToken<List<MyHelpBean>>() {
                }.getType();
                List<MyHelpBean> lst = GsonUtil.getGson().fromJson(rows, type);
                // 结束加载更多状态
                mRefreshView.stopLoadMore(true);
                // A missing or null rows field (an error answer) adds nothing and steps the page
                // back, so the next load-more asks for the same page.
                if (lst == null) {
                    mCurrentPage--;
                    return;
                }
                datas.addAll(lst);
                mAdapter.notifyDataSetChanged();
                // Same completion rule as initDatas, applied to the size after appending.
                int total = obj.getIntValue("total");
                if (datas.size() >= total) {
                    mRefreshView.setLoadComplete(true);
                } else {
                    mRefreshView.setLoadComplete(false);
                }
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                mCurrentPage--;
                mRefreshView.stopLoadMore(true);
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                mCurrentPage--;
                mRefreshView.stopLoadMore(true);
            }
        });
    }

}
