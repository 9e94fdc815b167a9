/*
 * Shows a two-column grid of short-video rows inside an XRefreshView, where both pull-down refresh
 * and pull-up load more end in postReload. loadData starts a refresh, the listener sets
 * refreshType and calls postReload, and 200 ms later the delayed task fills the list through
 * initData and ends whichever operation refreshType names. initData replaces the adapter's rows
 * with six new LiveBroadcastAreaBean objects each time, so loading more does not grow the list.
 * When the "arg_from" argument is 1, the grid gets a header that holds a horizontal row.
 */
package main.index.refresh.shortVideo;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.calnolor.business.R;

import core.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.LiveBroadcastAreaBean;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.shortVideo.adapter.HorizontalAdapter;
import main.index.refresh.shortVideo.adapter.ShortVideoAdater;

import org.json.JSONObject;

import tool.BaseTools;

import widget.LazyFragment;

public class SortVideoChildFragment extends LazyFragment implements View.OnClickListener{

    private final static String ARG_FROM = "arg_from";
    private final static String TAG = "SortVideoChildFragment";
    /**
     * Tells the delayed task in postReload whether to end a refresh or a load more.
     */
    private int refreshType = REFRESH;                      // 刷新类型
    private final static int REFRESH = 1;                   // 下拉刷新
    private final static int LOADMORE = 2;                  // 上拉加载

    private XRefreshView mRefreshView;                     // 下拉刷新View
    private CustomGifHeader mCustomGifHeader;               // 下拉刷新头部
    private ShortVideoAdater mLiveAdapter;            // 短视频列表Adapter
    private int mScreenWidth = 0;                           // 屏幕宽度

    /**
     * Static and written by every newInstance call, so it holds the index of the last fragment
     * created, not of this one.
     */
    public static int index;

    /**
     * The value stored under ARG_FROM is read back in initViews to decide whether the grid gets a
     * header.
     */
    public static SortVideoChildFragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM, from);
        index = from;
        SortVideoChildFragment sortVideoChildFragment = new SortVideoChildFragment();
        sortVideoChildFragment.setArguments(bundle);
        return sortVideoChildFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shortvideo_child_layout;
    }


    @Override
    protected void initViews() {
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);
        mRefreshView.setPullLoadEnable(true);   //设置是否可以上拉加载
        mRefreshView.setAutoLoadMore(true);   //能够自动加载
        mRefreshView.setPinnedTime(1000);   //设置刷新完成以后,headerview固定的时间
        mRefreshView.setMoveForHorizontal(true);  //解决RecyclerView跟XRefreshView监听touch事件的冲突
        mCustomGifHeader = new CustomGifHeader(activity);
        mRefreshView.setCustomHeaderView(mCustomGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);    //设置是否在释放的时候就执行LoadMore
        mRefreshView.enableRecyclerViewPullUp(true);  //显示reclyclerview是否对刷新产生影响
        mRefreshView.enablePullUpWhenLoadCompleted( true );  //当数据加载完成之后,还可以向上滑动
        recyclerView = (RecyclerView) findView(R.id.city_live_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Missing arguments count as no header; only an ARG_FROM of 1 turns the header on.
        final boolean hasHeader = getArguments() != null && getArguments().getInt(ARG_FROM) == 1;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 2);
        // With the header, position 0 takes both spans, then positions 1 and 2 share the next row
        // and 3 and 4 the one after; without it, positions 0 and 1 share the first row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header spans both columns; every other item takes one of the two columns.
                return (hasHeader && position == 0) ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        //列表Adapter
        mLiveAdapter = new ShortVideoAdater(activity);
        if(hasHeader) {
            // setHeaderView inflates the header layout into the grid, and its horizontal list is
            // then filled with ten JSONObject items.
            View headView = mLiveAdapter.setHeaderView(R.layout.shortvideo_follow_head, recyclerView);
            RecyclerView horizontal_rv = (RecyclerView) headView.findViewById(R.id.horizontal_rv);
            List<JSONObject> objectList = new ArrayList<>();
            for (int m = 0; m < 10; m++) {
                objectList.add(new JSONObject());
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            horizontal_rv.setLayoutManager(linearLayoutManager);
            // With ten items, HorizontalAdapter draws positions 0 to 8 as user tiles and position
            // 9 as its end tile; the items are empty objects, so every field read from them is
            // missing.
            HorizontalAdapter followAdapter = new HorizontalAdapter(getContext(), objectList);
            horizontal_rv.setAdapter(followAdapter);
            mLiveAdapter.setHeaderView(headView, recyclerView);
        }
        recyclerView.setAdapter(mLiveAdapter);
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        initEvent();
    }

    private void initEvent() {
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network, the refresh ends as failed and a toast is shown; refreshType
                // stays as it was and no reload is posted.
                if (!NetUtils.isNetAvailable(getActivity())) { // 无可用网络
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                refreshType = REFRESH;
                postReload();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // refreshType is set before postReload so that the delayed task, running 200 ms
                // later, calls stopLoadMore rather than stopRefresh.
                refreshType = LOADMORE;
                NetUtils.isNetAvailable(getContext());
                postReload();
            }
        });

    }

    @Override
    protected void loadData() {
        // Starting the refresh fires onRefresh, which reloads the list through postReload.
        mRefreshView.startRefresh();

    }


    private void postReload() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //刷新栏目数据
                initData();
                // 结束刷新或加载更多
                if (refreshType == REFRESH) {
                    mRefreshView.stopRefresh();
                } else {
                    mRefreshView.stopLoadMore();
                }
            }
        }, 200);

    }


    // 初始化列表
    private void initData() {
        // The whole list is replaced by six placeholder beans on every call, whether it came from
        // a refresh or from a load more.
        List<LiveBroadcastAreaBean> lists = new ArrayList<>();
        for (int m = 0; m < 6; m++) {
            lists.add(new LiveBroadcastAreaBean());
        }
        mLiveAdapter.updateData(lists);

    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    private RecyclerView recyclerView;

    @Override
    public void onClick(View v) {
    }


}
