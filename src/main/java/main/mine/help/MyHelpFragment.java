/*
 * Loads the current user's entries page by page into a pull-to-refresh list and shows an
 * empty-state text when the first page has none. initViews builds the adapter on the shared datas
 * list and calls initEvents, which configures the XRefreshView and starts a refresh. The refresh
 * listener calls initDatas for page 1, and the load-more listener calls loadMore for the next
 * page. Both success paths replace or extend datas, notify the adapter, and compare the list size
 * with the server's total to decide whether more pages remain; mCurrentPage is the state the two
 * paths share.
 */
package main.mine.help;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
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

public class MyHelpFragment extends LazyFragment {

    /**
     * Left empty; the first load is started by the refresh view at the end of initEvents instead.
     */
    @Override
    protected void loadData() {

    }

    private XRefreshView mRefreshView;
    private MyHelpAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<MyHelpBean> datas = new ArrayList<>();
    private TextView mEmptyView;
    HelpBiz mHelpBiz = new HelpBiz();
    /**
     * Page last loaded or being requested; loadMore raises it before the request and lowers it
     * again on error or failure.
     */
    private int mCurrentPage = 1;
    /**
     * Sent unchanged with every page request.
     */
    private String mType = "T01";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ask;
    }


    @Override
    protected void initViews() {
        mRefreshView = (XRefreshView) findView(R.id.id_refresh_view);
        RecyclerView mContentRv = (RecyclerView) findView(R.id.id_content_rv);
        mEmptyView = (TextView) findView(R.id.tv_news_empty);
        mContentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyHelpAdapter(getContext(), datas);
        mContentRv.setAdapter(mAdapter);
        initEvents();
    }


    /**
     * Fetches page 1 and replaces the whole list, so a pull-to-refresh discards any pages loaded
     * so far.
     */
    private void initDatas() {
        mHelpBiz.mineListByPage(1, mType, new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject result = JSON.parseObject(response);
                String rows = result.getString("rows");
                mCurrentPage = 1;
                Type type = new TypeToken<List<MyHelpBean>>() {
                }.getType();
                List<MyHelpBean> mBeanList = GsonUtil.getGson().fromJson(rows, type);

                // A null result from Gson, for example when "rows" is absent, is treated like an
                // empty list.
                if (null == mBeanList || mBeanList.isEmpty()) {
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                }
                datas.clear();
                if (mBeanList != null) {
                    datas.addAll(mBeanList);
                }

                mAdapter.notifyDataSetChanged();
                // The error and failure callbacks also stop the header, marking the refresh as
                // failed.
                mRefreshView.stopRefresh(false);
                // fastjson returns 0 for a missing total, and any size is at least 0, so paging
                // then stops. Example: total 25 with 20 rows loaded keeps load-more open; 30 rows
                // closes it.
                int total = result.getIntValue("total");

                if (datas.size() >= total) {
                    mRefreshView.setLoadComplete(true);
                } else {
                    mRefreshView.setLoadComplete(false);
                }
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
        });
    }


    //事件
    private void initEvents() {
        mRefreshView.setPullRefreshEnable(true);
        // Auto refresh stays off because startRefresh at the end of this method triggers the first
        // load explicitly, once the listener is set.
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(header);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(true);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(getContext()));
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network the header is stopped and a toast is shown; no request is
                // made.
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(getContext().getResources().getString(R.string.request_network_check));
                    return;
                }
                initDatas();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Returning before loadMore leaves mCurrentPage unchanged, so the same page is
                // asked for on the next attempt.
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.stopLoadMore(true);
                    return;
                }
                loadMore();
            }
        });
        // Must follow setXRefreshViewListener, otherwise the first onRefresh would reach no
        // listener and initDatas would not run.
        mRefreshView.startRefresh();
    }


    /**
     * Appends the next page to datas. Example: after page 1, ++mCurrentPage requests page 2; if
     * that fails, the decrement returns it to 1 so the next attempt asks for page 2 again.
     */
    private void loadMore() {
        mHelpBiz.mineListByPage(++mCurrentPage, mType, new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject result = JSON.parseObject(response);
                String rows = result.getString("rows");
                Type type = new TypeToken<List<MyHelpBean>>() {
                }.getType();
                List<MyHelpBean> mBeanList = GsonUtil.getGson().fromJson(rows, type);
                // A null parse result adds nothing, but the footer is still stopped and the total
                // check still runs.
                if (mBeanList != null) {
                    datas.addAll(mBeanList);
                }
                mRefreshView.stopLoadMore(true);
                mAdapter.notifyDataSetChanged();

                int total = result.getIntValue("total");

                if (datas.size() >= total) {
                    mRefreshView.setLoadComplete(true);
                } else {
                    mRefreshView.setLoadComplete(false);
                }
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                --mCurrentPage;
                mRefreshView.stopLoadMore(true);
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                --mCurrentPage;
                mRefreshView.stopLoadMore(true);
            }
        });
    }


    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

}
