/*
 * Shows a channel's albums in a pull-to-refresh list that pages through the
 * getAlbumListByChannelId endpoint, 20 rows per request. initViews builds the views and wires the
 * XRefreshView listener. loadData then starts a refresh: onRefresh resets pageIndex to 1 and calls
 * requstData(true), while onLoadMore calls requstData(false) unless nodata is set. Response rows
 * go into mInfoList, the same list AlbumListAdapter reads, so each change is followed by
 * notifyDataSetChanged. A scroll listener tracks scroll direction and, when the list rests on its
 * last item after a downward scroll, sets the footer's load-complete state from network
 * availability.
 */
package main.index.refresh.album;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.ToastCustomUtils;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONException;
import org.json.JSONObject;

import utils.Utility;

import widget.LazyFragment;

/**
 * 专辑fragemnt
 */
public class AlbumFragment extends LazyFragment {

    public AlbumFragment() {
    }

    /**
     * Bundle key for the channel id; newInstance writes it and initLayout reads it back.
     */
    public static final String CHANNELID = "channel_id";
    private RecyclerView mRcyclerView;
    private AlbumListAdapter mAdapter;
    private XRefreshView mRefreshView;
    private NoMoreDataFooterView customFooter;
    /**
     * Set after a successful page once the list holds at least the reported total; while it is
     * true, onLoadMore closes the footer without sending another request.
     */
    private boolean nodata = false;
    /**
     * Owned here but shared by reference with AlbumListAdapter, so rows appended or cleared here
     * show after notifyDataSetChanged.
     */
    private List<JSONObject> mInfoList = new ArrayList<>();

    /**
     * Sent as channelId. It stays empty when the fragment has no arguments, and becomes null if
     * the arguments lack the key, since Bundle.getString returns null then.
     */
    private String mChanelId = "";
    /**
     * 1-based page number sent as "pageNum". Reset to 1 on refresh and advanced after each page
     * of rows is read.
     */
    private int pageIndex = 1;

    /**
     * Use this instead of the constructor so the channel id travels in the arguments bundle, which
     * Android restores when it recreates the fragment.
     */
    public static AlbumFragment newInstance(String channelId) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle b = new Bundle();
        b.putString(CHANNELID, channelId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.topic_fragment_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initLayout() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mChanelId = bundle.getString(CHANNELID);
        }
        // The views must be looked up before initRefreshView, which attaches the adapter and
        // listeners to them.
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);
        mRcyclerView = (RecyclerView) findView(R.id.rv_video_list);
        mRcyclerView.setHasFixedSize(true);
        mRcyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(getActivity());
        mRefreshView.setCustomHeaderView(header);
        initRefreshView();
    }

    private void initRefreshView() {
        mAdapter = new AlbumListAdapter(getContext(), mInfoList);
        customFooter = new NoMoreDataFooterView(getActivity());
        mAdapter.setCustomLoadMoreView(customFooter);
        mRcyclerView.setAdapter(mAdapter);
        mRcyclerView.addOnScrollListener(new MyScrollChange());
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Without network the refresh header is closed at once, and pageIndex is left
                // unchanged.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    ToastCustomUtils.showShortTopCustomToast(getActivity(), getResources().getString(R.string.request_network_check));
                    return;
                }
                //刷新数据
                pageIndex = 1;
                requstData(true);
            }

            @Override
            public void onLoadMore(boolean isLoadMore) {
                // Without network the footer is put in the load-complete state instead of sending
                // a request.
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.setLoadComplete(true);
                    return;
                }
                if (nodata) {
                    // With nodata set no request is sent; the footer is closed after a 500 ms
                    // delay through a Handler bound to the calling thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mRefreshView.stopLoadMore(false);
                        }
                    }, 500);

                } else {
                    requstData(false);
                }

            }
        });
    }

    /**
     * Fetches page pageIndex for mChanelId. isfirst selects whether the list is replaced (refresh)
     * or appended to (load more), and which XRefreshView stop call ends the gesture on every
     * outcome.
     */
    private void requstData(final boolean isfirst) {
        RestClient.builder()
                .url("/product/cmsContent/getAlbumListByChannelId")
                .params("channelId", mChanelId)
                .params("pageNum", pageIndex)
                .params("pageSize", 20)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getAlbumListByChannelId==" + response);
                        // The list is cleared before parsing, so a refresh whose body cannot be
                        // parsed or carries a non-zero code ends with an empty list.
                        if (isfirst) {
                            //刷新
                            mInfoList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // Stays null if parsing fails, so the code below skips the body.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null) {
                            // optInt returns 0 when "code" is absent, so a body without a code is
                            // treated as success.
                            if (jsonObject.optInt("code") == 0) {
                                Utility.addJSONArray2List(jsonObject.optJSONArray("rows"), mInfoList);
                                mAdapter.notifyDataSetChanged();
                                // Advances only after a page's rows were read.
                                pageIndex++;
                                // Example with total 45: after pages 1 and 2 the list holds 40, so
                                // nodata stays false; page 3 brings it to 45 and sets nodata. A
                                // missing total reads as 0, which sets nodata on the first page.
                                if (mInfoList.size() >= jsonObject.optInt("total")) {
                                    nodata = true;
                                } else {
                                    nodata = false;
                                }
                            }
                        }
                        // A refresh and a load-more each need their own stop call.
                        if (isfirst) {
                            mRefreshView.stopRefresh(false);
                        } else {
                            mRefreshView.stopLoadMore(false);
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (isfirst) {
                            mRefreshView.stopRefresh(false);
                        } else {
                            mRefreshView.stopLoadMore(false);
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (isfirst) {
                            mRefreshView.stopRefresh(false);
                        } else {
                            mRefreshView.stopLoadMore(false);
                        }
                    }
                })
                .build()
                .get();
    }

    /**
     * Records the direction of the latest scroll and, once scrolling stops, adjusts the footer's
     * load-complete state.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener {

        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //判断当前的Item是最后一个条目，配合isSlidingToLast来判断滚动方向
                if (manager.findLastCompletelyVisibleItemPosition() == (manager.getItemCount() - 1) && isSlidingToLast) {
                    // Reached only when the last item is fully visible and the latest scroll moved
                    // downward (positive dy).
                    if (!NetUtils.isNetAvailable(getContext())) {
                        mRefreshView.setLoadComplete(true);
                        ToastCustomUtils.showShortTopCustomToast(getActivity(), "请检查网络是否可用");
                    } else {
                        mRefreshView.setLoadComplete(false);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 当前的滚动方向：上下
            if (dy > 0) {
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
        }
    }

    /**
     * Builds the layout; this must run before loadData, which uses mRefreshView.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 像素转换
     *
     * @param context context
     * @param dpValue dp数值
     * @return 像素数值
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel for positive values. At density 1.5, 3 dp gives 4.5 + 0.5 =
        // 5.0, cast to 5. At density 2.0, 10.5 dp gives 21.5, truncated to 21.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void loadData() {
        // Starts a refresh on the header; the data itself arrives through the onRefresh listener
        // set in initRefreshView.
        mRefreshView.startRefresh();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }
}
