/*
 * Shows a ranking list in a pull-to-refresh RecyclerView filled with ten locally built entries
 * rather than fetched ones. initViews configures the XRefreshView, then initEvent starts a refresh
 * and attaches the listener. loadData builds the list, binds the adapter and closes the refresh
 * header half a second later. The refresh and load-more callbacks only check connectivity and
 * close their indicators, load-more after a 500 ms delay, so pulling never changes the list.
 */
package main.activitys.myask.fragment;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.calnolor.business.R;

import core.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.ChartsAdater;
import main.activitys.myask.bean.ChartsBean;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

import widget.LazyFragment;

public class ChartsFragment extends LazyFragment {
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;

    private RecyclerView rv_news_list;
    private XRefreshView xrefreshview;
    private int refreshType = REFRESH;
    private String pageIndex = "0";
    private int chartsIndex = 0;
    private ChartsAdater mAdapter;
    private CustomGifHeader mCustomGifHeader;

    /**
     * Stores the given index in the arguments Bundle under the key "index" so it survives fragment
     * recreation.
     */
    public static ChartsFragment newInstance(int index) {
        Bundle args = new Bundle();
        ChartsFragment fragment = new ChartsFragment();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charts;
    }

    @Override
    protected void initViews() {
        xrefreshview = (XRefreshView) findView(R.id.xrefreshview);
        rv_news_list = (RecyclerView) findView(R.id.rv_news_list);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setAutoLoadMore(true);
        xrefreshview.setPinnedTime(1000);
        xrefreshview.setMoveForHorizontal(true);
        mCustomGifHeader = new CustomGifHeader(activity);
        xrefreshview.setCustomHeaderView(mCustomGifHeader);
        xrefreshview.enableReleaseToLoadMore(false);
        xrefreshview.enableRecyclerViewPullUp(true);
        xrefreshview.enablePullUpWhenLoadCompleted(true);

        initEvent();
    }

    @Override
    protected void loadData() {
        // placeholder ranking entries
        List<ChartsBean> datas = new ArrayList<>();
        // Builds ten entries whose ranking runs from "0" to "9" while the username number is one
        // higher, so i = 0 yields ranking "0" and name number 1.
        for (int i = 0; i < 10; i++) {
            ChartsBean bean = new ChartsBean();
            bean.setRanking("" + i);
            bean.setUsername("我是掼蛋" + (i + 1) + "号");
            datas.add(bean);
        }
        mAdapter = new ChartsAdater(getActivity(), datas);
        // The custom footer is set on the adapter, which XRefreshView uses as the load-more view
        // at the list bottom.
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(activity));
        rv_news_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_news_list.setAdapter(mAdapter);

        // Handler() binds to the calling thread's looper, so stopRefresh(false) runs on that
        // thread 500 ms later and closes a refresh header that is still showing.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                xrefreshview.stopRefresh(false);
            }
        }, 500);
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    private void initEvent() {
        xrefreshview.startRefresh();
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, the header is closed at once and a toast reports the network problem;
                // otherwise the mode is recorded and the header closed without reloading anything.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    xrefreshview.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                refreshType = REFRESH;
                xrefreshview.stopRefresh(false);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // refreshType is recorded before the connectivity check; offline,
                // setLoadComplete(true) marks loading as finished instead of waiting for a result.
                refreshType = LOADMORE;
                if (!NetUtils.isNetAvailable(getContext())) {
                    xrefreshview.setLoadComplete(true);
                    return;
                }
                // Whether or not pageIndex equals "100", the footer is closed 500 ms later with
                // stopLoadMore(false); no further page is fetched or appended.
                if (!pageIndex.equals("100")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            xrefreshview.stopLoadMore(false);
                        }
                    }, 500);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            xrefreshview.stopLoadMore(false);
                        }
                    }, 500);
                }

            }
        });
    }

}
