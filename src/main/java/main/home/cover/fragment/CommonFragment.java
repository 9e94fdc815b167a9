/*
 * Shows a channel's items as a vertical list inside an XRefreshView with a GIF pull-down header
 * and silent load-more. initViews builds the RecyclerView and its LikeSeeAdapter over mDatas,
 * reads the channel id from the fragment arguments, and then calls initEvents to configure the
 * refresh view. In the listeners installed by initEvents, both gestures end at once when the
 * network is down; otherwise they only record in refreshType which gesture happened.
 */
package main.home.cover.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.calnolor.business.R;

import core.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import main.home.adapter.LikeSeeAdapter;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONObject;

import tool.BaseTools;

import widget.LazyFragment;

public class CommonFragment extends LazyFragment{

    private RecyclerView recyclerView;
    private XRefreshView mRefreshView;
    private CustomGifHeader mCustomGifHeader;
    private NoMoreDataFooterView customFooter;

    private TextView tvNewsEmpty;
    private LikeSeeAdapter mAdapter;

    /**
     * Holds REFRESH or LOADMORE for the most recent gesture; only the listeners in initEvents
     * write it.
     */
    private int refreshType = REFRESH;
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private int mScreenWidth = 0;



    /**
     * The same list instance is handed to LikeSeeAdapter in initViews, so the adapter draws
     * whatever this list holds.
     */
    private List<JSONObject> mDatas = new ArrayList<>();

    /**
     * Argument key that initViews reads the channel id from.
     */
    public final static String COMMON_CHANNEL_ID = "common_channel_id";

    private String mChanelId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.custom_chinatv_layout;
    }

    @Override
    protected void initViews() {
        mRefreshView = findView(R.id.xrefreshview);
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());

        recyclerView = findView(R.id.rv_news_list);
        recyclerView.setHasFixedSize(true);

        //RecyclerView 布局
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new LineItemDecoration(activity, LinearLayoutManager.VERTICAL, R.drawable.list_divider));
        mAdapter = new LikeSeeAdapter(activity,mDatas);
        recyclerView.setAdapter(mAdapter);

        // When the fragment has no arguments, mChanelId keeps its initial value.
        Bundle bundle = getArguments();
        if (bundle!=null){
            mChanelId = bundle.getString(COMMON_CHANNEL_ID);
        }
        // initEvents must run after the adapter is created, because it installs the load-more
        // footer on mAdapter.
        initEvents();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    protected void loadData() {

    }



    private void initEvents() {
        //设置是否可以下拉刷新
        mRefreshView.setPullRefreshEnable(true);
        //设置是否自动刷新
        mRefreshView.setAutoRefresh(false);
        //设置是否可以上拉加载
        mRefreshView.setPullLoadEnable(true);
        //固定刷新时间
        mRefreshView.setPinnedTime(1500);
        //设置是否支持横向移动
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(header);
        //设置是否可以释放加载更多
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        //设置静默加载模式
        mRefreshView.setAutoLoadMore(true);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(activity));
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the pull-down is closed at once with stopRefresh(false) and
                // refreshType is left unchanged.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    return;
                }
                refreshType = REFRESH;

            }
            @Override
            public void onLoadMore(boolean isSilence) {
                // refreshType is set before the network check, so it reads LOADMORE even when the
                // load-more is stopped for lack of network.
                refreshType = LOADMORE;
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.stopLoadMore();
                }
            }
        });

    }

}
