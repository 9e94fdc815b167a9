/*
 * Shows recommended pictures in a two-column staggered grid with pull-to-refresh and pull-up
 * loading. The adapter is filled once with ten sample items built locally. The refresh callbacks
 * check the network, set the paging fields and close the header or footer. Both the back arrow and
 * the re-read control close the screen.
 */
package main.activitys.newsDetail;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import main.activitys.newsDetail.adapter.RecommendPicsAdapter;
import main.index.refresh.CustomGifHeader;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendPicsActivity extends BaseActivity implements View.OnClickListener {

    private XRefreshView mRefreshView;
    private RecyclerView mRcyclerView;
    private RecommendPicsAdapter mAdapter;
    private final static int REFRESH = 1;
    private final static int LOADMORE = 2;
    /**
     * Written by the refresh callbacks: REFRESH on pull-down, LOADMORE on pull-up.
     */
    private int refreshType = REFRESH;
    /**
     * One-based page number, reset to 1 on every refresh that finds a network.
     */
    private int pageIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piclist_recommend);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        initViews();

    }

    private void initViews() {
        mRefreshView = findView(R.id.amber_recommend_xrefreshview);
        mRcyclerView = findView(R.id.rv_amber_recommend);
        //设置固定大小
        mRcyclerView.setHasFixedSize(true);
        //创建瀑布流布局
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //关闭瀑布流空白部分自动填充的功能
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //设置布局管理器
        mRcyclerView.setLayoutManager(gridLayoutManager);
        //设置上拉加载更多是否可用
        mRefreshView.setPullLoadEnable(true);
        //设置刷新完成后头部停留时间
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        //刷新头部
        CustomGifHeader header = new CustomGifHeader(this);
        mRefreshView.setCustomHeaderView(header);

        // Runs after the layout manager is set so the adapter attaches to a configured grid.
        initRefreshView();
        findView(R.id.arrow_back).setOnClickListener(this);
        findView(R.id.rl_reRead).setOnClickListener(this);
    }

    private void initRefreshView() {
        // Must come first because the next lines dereference mAdapter, which is null until
        // initAdapter assigns it.
        initAdapter();
        XRefreshViewFooter footer = new XRefreshViewFooter(this);
        mAdapter.setCustomLoadMoreView(footer);
        mRcyclerView.setAdapter(mAdapter);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                //判断网络请求
                if (!NetUtils.isNetAvailable(RecommendPicsActivity.this)) {
                    // Passing false marks the refresh as failed. With a network, the no-argument
                    // stopRefresh below ends it normally after the state is reset.
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(RecommendPicsActivity.this, getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                } else {
                    refreshType = REFRESH;
                    pageIndex = 1;
                    mRefreshView.stopRefresh();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                refreshType = LOADMORE;
                //判断网络请求
                if (!NetUtils.isNetAvailable(RecommendPicsActivity.this)) {
                    Toast.makeText(RecommendPicsActivity.this, getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    mRefreshView.stopLoadMore();
                } else {
                    // With a network the load is not marked complete, so the footer remains
                    // available for further pulls.
                    mRefreshView.setLoadComplete(false);
                }
            }

        });
    }

    private void initAdapter() {
        List<JSONObject> jsonObjects = new ArrayList<>();
        // Builds ten copies of one item with keys dec and picurl; org.json accepts the
        // single-quoted form. A parse failure adds null, so the list always has ten entries.
        for (int i = 0; i < 10; i++) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject("{'dec':'流窜作案的14岁问题少女 现身：流连酒吧','picurl':'https://p0.ssl.qhimgs1.com/sdr/400__/t01cfd004c21bf3c446.webp'}");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonObjects.add(jsonObject);
        }
        mAdapter = new RecommendPicsAdapter(RecommendPicsActivity.this, jsonObjects);
    }

    @Override
    public void onClick(View v) {
        // Both ids lead to the same result, closing the activity.
        if (v.getId() == R.id.arrow_back) {
            this.finish();
        } else if (v.getId() == R.id.rl_reRead) {
            this.finish();
        }
    }
}
