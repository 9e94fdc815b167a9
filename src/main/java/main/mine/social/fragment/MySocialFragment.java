/*
 * Shows one page of the social screen: a pull-to-refresh list whose row kind follows the title
 * given to newInstance. newInstance stores the title under CONTENT_TYPE. initViews attaches a
 * MySocialAdapter that shares the datas list and configures the XRefreshView. loadData reads the
 * title into mType and starts a refresh. onRefresh checks the network and calls initDatas, which
 * refills datas with 20 rows of the matching type; load-more adds nothing.
 */
package main.mine.social.fragment;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.calnolor.business.R;

import core.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;
import main.mine.social.adapter.MySocialAdapter;
import main.mine.social.adapter.MySocialItemType;
import main.mine.social.bean.MySocialBean;

import widget.LazyFragment;

/*
 * 这个Fragment主要封装 XRefreashView 和 RecyclerView
 * */
public class MySocialFragment extends LazyFragment {
    /**
     * Codes for refreshType, which the listener sets to the action that last started.
     */
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private int refreshType = REFRESH;
    /**
     * Argument key written by newInstance and read back in loadData.
     */
    public static final String CONTENT_TYPE = "content_type";
    private XRefreshView mRefreshView;
    private RecyclerView mMySocialRv;
    /**
     * The same list object is handed to the adapter, so clearing and refilling it here is what
     * changes the rows shown.
     */
    private List<MySocialBean> datas = new ArrayList<>();
    private MySocialAdapter mAdapter;
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initViews() {
        mRefreshView = (XRefreshView) findView(R.id.id_refresh_view);
        mMySocialRv = (RecyclerView) findView(R.id.id_content_rv);
        mRefreshView = (XRefreshView) findView(R.id.id_refresh_view);
        mMySocialRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before initEvents, which gives it the load-more footer.
        mAdapter = new MySocialAdapter(getContext(), datas);
        mMySocialRv.setAdapter(mAdapter);
        initEvents();
    }

    private void initEvents() {
        mRefreshView.setPullRefreshEnable(true);
        // No automatic refresh; loadData starts the first one explicitly.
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
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(activity));
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, the refresh ends as failed with a toast, and the current rows stay as
                // they were.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check),//网络不可用时
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                refreshType = REFRESH;
                initDatas();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                refreshType = LOADMORE;
                // No data is added here; after one second the load-more is reported finished, and
                // offline it is reported finished right away.
                if (NetUtils.isNetAvailable(getContext())) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshView.stopLoadMore(true);
                        }
                    }, 1000);
                } else {
                    mRefreshView.stopLoadMore(true);
                }
            }
        });
    }

    private void initDatas() {
        // Clearing first makes each refresh replace the 20 rows instead of appending another 20.
        datas.clear();
        // mType is set in loadData; for example the title 动态 yields 20 ITEM_DYNAMIC_LIST_CONTENT
        // beans, so every row uses the dynamic layout.
        if (mType.equals("动态")) {
            for (int i = 0; i < 20; i++) {
                MySocialBean bean = new MySocialBean(MySocialItemType.ITEM_DYNAMIC_LIST_CONTENT);
                datas.add(bean);
            }
            //设置RecyclerView样式（默认LinearLayoutManager）
            if (mMySocialRv.getItemDecorationCount() == 0) {
                mMySocialRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }
        } else if (mType.equals("评论")) {
            for (int i = 0; i < 20; i++) {
                MySocialBean bean = new MySocialBean(MySocialItemType.ITEM_COMMENT_LIST_CONTENT);
                datas.add(bean);
            }
            if (mMySocialRv.getItemDecorationCount() == 0) {
                mMySocialRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }
        } else {
            for (int i = 0; i < 20; i++) {
                MySocialBean bean = new MySocialBean(MySocialItemType.ITEM_FOLLOW_LIST_CONTENT);
                datas.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Passing true reports the refresh as successful.
        mRefreshView.stopRefresh(true);
    }

    @Override
    protected void loadData() {
        // Without arguments, mType keeps its earlier value.
        if (getArguments() != null) {
            mType = getArguments().getString(CONTENT_TYPE);
        }
        // startRefresh leads into the onRefresh set in initEvents, which fills the list.
        mRefreshView.startRefresh();
    }

    public static MySocialFragment newInstance(String title) {
        Bundle args = new Bundle();
        MySocialFragment fragment = new MySocialFragment();
        args.putString(CONTENT_TYPE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }
}
