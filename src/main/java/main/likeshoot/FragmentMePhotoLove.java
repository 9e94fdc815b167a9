/*
 * Shows video entries in a two-column grid inside a pull-to-refresh container, above which an
 * eight-column header grid is bound to the same entry list. loadData sets the request path and
 * starts a refresh. The listener checks the network, records refreshType and calls requestData,
 * which clears the list on a refresh before getData adds eight sample entries, updates both
 * adapters and sizes the header grid. Tapping the title opens the video detail activity with
 * nodeId.
 */
package main.likeshoot;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import bean.AliVideoInfoBean;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.blankj.utilcode.util.ScreenUtils;
import com.calnolor.business.R;

import core.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import main.activitys.amber.AmberVideoDetailActivity;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.likeshoot.adapter.AmberMePhotoLoveHeadAdapter;
import main.likeshoot.adapter.AmberMePhotoLoveRcvAdapter;

import utils.Utility;

import widget.LazyFragment;

public class FragmentMePhotoLove extends LazyFragment implements View.OnClickListener {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void requestPermission(String... permissions) {
        super.requestPermission(permissions);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
    }

    @Override
    public void showContentServerFail() {
        super.showContentServerFail();
    }

    @Override
    public void showContentServerError(String message) {
        super.showContentServerError(message);
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    private TextView tv_title;

    private static final String TAG = "FragmentMePhoto";
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private XRefreshView mRefreshView;
    private RecyclerView mRcyclerView;
    private AliVideoInfoBean mBean;
    private AmberMePhotoLoveRcvAdapter mAdapter;
    private int refreshType = REFRESH;
    private String url;
    private String nextPageURL = "";
    private String nodeId = "";
    private String report_nodeId;
    private String report_channelId;
    private List<AliVideoInfoBean.VideoListEntity> mVideoListEntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.amber_fragment_me_photo_love;
    }

    @Override
    protected void initViews() {
        tv_title = (TextView) findView(R.id.tv_title);
        tv_title.setOnClickListener(this);
        mRefreshView = (XRefreshView) findView(R.id.amber_recommend_xrefreshview);
        mRcyclerView = (RecyclerView) findView(R.id.rv_amber_recommend);
        mRcyclerView.setHasFixedSize(true);
        // Position 0 takes one of the two spans and every later position takes both, so the first
        // item sits alone at half width and each later item fills a row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 1;
                }
                return 2;
            }
        });
        mRcyclerView.setLayoutManager(manager);
        mRcyclerView.addItemDecoration(new LineItemDecoration(getActivity(), 1, R.drawable.list_divider));
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(customGifHeader);

        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        // Eight columns match the eight entries getData adds per call and the division by 8 used
        // to size this grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        adapter = new AmberMePhotoLoveHeadAdapter();
        // Shares mVideoListEntityList with mAdapter, so clearing or adding entries changes both
        // grids once they are notified.
        adapter.setList(mVideoListEntityList);
        recyclerView.setAdapter(adapter);
        initRefreshView();
    }


    private void initRefreshView() {
        // Must run first: mAdapter is null until initAdapter builds it, and the footer and the
        // RecyclerView binding both use it.
        initAdapter();
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        mRcyclerView.setAdapter(mAdapter);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Without network the refresh stops with false and a toast shows, so refreshType
                // and the list stay unchanged.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                refreshType = REFRESH;
                requestData(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // refreshType is set before the network check, so a load more that fails offline
                // still leaves LOADMORE recorded until the next refresh.
                refreshType = LOADMORE;
                if (!NetUtils.isNetAvailable(getActivity())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    mRefreshView.stopLoadMore();
                } else {
                    // Reopens loading, then appends without clearing, because requestData(false)
                    // skips the clear.
                    mRefreshView.setLoadComplete(false);
                    requestData(false);
                }
            }
        });
    }

    private void initAdapter() {
        mAdapter = new AmberMePhotoLoveRcvAdapter(getActivity(), mBean, mVideoListEntityList);
    }

    @Override
    protected void loadData() {
        url = "/portal/resources/v1/hupoNodePage.jsp";
        // startRefresh begins a refresh on the container, which reaches onRefresh and its network
        // check instead of loading directly.
        mRefreshView.startRefresh();
    }
    public RecyclerView recyclerView;
    private AmberMePhotoLoveHeadAdapter adapter;
    /**
     * A refresh clears the list before filling it again; a load more appends.
     */
    private void requestData(final boolean isRefresh) {
        if (isRefresh) {
            mVideoListEntityList.clear();
        }
        getData();
    }

    private boolean first=true;

    // Fills the lists with sample entries and sizes the header grid to at most three rows
    private void getData() {
        // Stops the refresh or load more at once because the filling below is synchronous.
        mRefreshView.stopRefresh();
        // stopLoadMore is called only after a load more; stopRefresh above runs for both kinds.
        if (refreshType == LOADMORE) {
            mRefreshView.stopLoadMore();
        }
        for (int i = 0; i < 8; i++) {
            AliVideoInfoBean.VideoListEntity videoListEntity = new AliVideoInfoBean.VideoListEntity();
            videoListEntity.videoId = "1881";
            videoListEntity.title = "肖战《光点》销售额破 亿韩国热议亿韩国热议，换算韩...";
            videoListEntity.creationTime = "1日前";
            mVideoListEntityList.add(videoListEntity);
            // Both adapters are notified inside the loop, once per added entry, so eight times per
            // call.
            mAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        }
        // One header column's width after 15 dp of padding on each side. For example, on a 1080 px
        // screen where 15 dp is 45 px, (1080 - 90) / 8 = 123 px by integer division. With the head
        // adapter reporting 8 items, line is min(3, 1) = 1 and the height is 123 px. At 32 or more
        // items it stays capped at 3 rows, which is 369 px.
        int maxWeight = (ScreenUtils.getScreenWidth() - Utility.dp2px(getActivity(), 15) * 2) / 8;
        int itemCount = adapter.getItemCount();
        int line = Math.min(3, itemCount / 8);
        recyclerView.getLayoutParams().height = maxWeight * line;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title) {
            // Opens the detail screen with the current nodeId, -1 and null as given.
            AmberVideoDetailActivity.launch(getActivity(), nodeId, -1, null);
        }
    }
}
