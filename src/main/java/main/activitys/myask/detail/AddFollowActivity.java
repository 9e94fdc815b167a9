/*
 * Shows a pull-to-refresh list screen titled 热门圈子 whose rows come from mDatas, a list the adapter
 * shares by reference. onCreate sets the layout, then initViews finds the views and attaches the
 * adapter. initEvents runs after it because it wires the back button and the XRefreshView using
 * the fields initViews sets. A refresh with network available fills the list locally with 20
 * default AddFollowListBean items and makes no request; load-more adds nothing.
 */
package main.activitys.myask.detail;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.FollowListAdapter;
import main.activitys.myask.bean.AddFollowListBean;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

/**
 * 热门圈子列表
 * */
public class AddFollowActivity extends BaseActivity {

    private XRefreshView mRefreshView;
    private RecyclerView mHotListRv;
    private FollowListAdapter mAdapter;
    /**
     * This list is handed to FollowListAdapter in initViews, so it must be changed in place and
     * followed by notifyDataSetChanged rather than replaced with a new list.
     */
    private List<AddFollowListBean> mDatas = new ArrayList<>();
    private RelativeLayout mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_today);

        ImmersionBar.with(this).statusBarDarkFont(false).init();
        initViews();
        initEvents();
    }

    private void initViews() {
        ((TextView)findViewById(R.id.tv_title)).setText("热门圈子");
        mBack=findViewById(R.id.arrow_back);
        mRefreshView = (XRefreshView) findViewById(R.id.id_refresh_view);
        mHotListRv = (RecyclerView) findViewById(R.id.id_hot_list_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // LinearLayoutManager(this) lays the rows out vertically, one per line.
        mHotListRv.setLayoutManager(manager);

        mAdapter = new FollowListAdapter(this,mDatas);
        mHotListRv.setAdapter(mAdapter);
    }

    private void initEvents() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshView.setPullRefreshEnable(true);
        // Auto refresh stays off here because startRefresh below begins the first load.
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);

        CustomGifHeader header = new CustomGifHeader(this);
        mRefreshView.setCustomHeaderView(header);

        // 设置是否可以上拉加载
        mRefreshView.enableReleaseToLoadMore(false);
        // 是否可用通过自动刷新完成上拉
        mRefreshView.enableRecyclerViewPullUp(true);

        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(true);//自动加载更多
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
                // Both branches call stopRefresh(false) first. When offline, the list keeps its
                // old rows and only a toast appears.
                if (!NetUtils.isNetAvailable(AddFollowActivity.this)) { // 网络不可用

                    mRefreshView.stopRefresh(false);
                    Toast.makeText(AddFollowActivity.this, AddFollowActivity.this.getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                }else {
                    mRefreshView.stopRefresh(false);
                    initDatas();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Whether or not the network is available, this method adds no rows.
                if (!NetUtils.isNetAvailable(AddFollowActivity.this)){
                    return;
                }
            }
        });
        // Starts a refresh once the listener is set, so the first list load comes from onRefresh
        // and not from onCreate.
        mRefreshView.startRefresh();
    }
    /**
     * Clearing first keeps the list at exactly 20 rows after each refresh; without the clear, a
     * second refresh would show 40.
     */
    private  void initDatas(){
        mDatas.clear();
        for (int i=0;i<20;i++){
            AddFollowListBean data=new AddFollowListBean();
            mDatas.add(data);
        }
        mAdapter.notifyDataSetChanged();
    }
}
