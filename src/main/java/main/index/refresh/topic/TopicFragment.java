/*
 * Shows a paged list of topic entries for one channel in a pull-to-refresh list. The lazy-load
 * hook starts a refresh. The refresh listener resets the page counter to 1 and calls requstData
 * with isfirst true. Load-more calls requstData with false, unless nodata is already set. Each
 * accepted response appends rows to mInfoList, which the adapter reads directly, and then
 * recomputes nodata by comparing the list size with the server's total. A scroll listener watches
 * for upward swipes that settle at the bottom; it then clears the refresh view's load-complete
 * state, or sets it and shows a toast when offline.
 */
package main.index.refresh.topic;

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

public class TopicFragment extends LazyFragment  {

    public static final String CHANNELID = "channel_id";
    private XRefreshView mRefreshView;
    private RecyclerView mRcyclerView;
    private TopicListAdapter mAdapter;
    /**
     * Recomputed after every accepted page. While it is true, load-more sends no request and only
     * stops the footer.
     */
    private boolean nodata = false;     //是否已读取完毕
    /**
     * The same list object is handed to TopicListAdapter, so rows added or cleared here reach the
     * screen once notifyDataSetChanged runs.
     */
    private List<JSONObject> mInfoList = new ArrayList<JSONObject>();
    private String mChanelId = "";
    /**
     * Sent as pageNum. Pull-to-refresh resets it to 1 and each accepted page adds one, so the
     * second load-more after a refresh asks for page 3.
     */
    private int pageIndex = 1;
    private NoMoreDataFooterView customFooter;

    public TopicFragment() {
        super();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.topic_fragment_layout;
    }

    /**
     * Stores the channel id in the arguments under CHANNELID, where initLayout reads it back.
     * mChanelId stays empty when no arguments were set.
     */
    public static TopicFragment newInstance(String channelId) {
        TopicFragment fragment = new TopicFragment();
        Bundle args = new Bundle();
        args.putString(CHANNELID, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the inflated layout, because the refresh view and list are looked up here. It
     * configures both views and then hands off to initRefreshView to attach the adapter and
     * listener.
     */
    private void initLayout() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mChanelId = bundle.getString(CHANNELID);
        }
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);
        mRcyclerView = (RecyclerView) findView(R.id.rv_video_list);
        mRcyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRcyclerView.setLayoutManager(mLayoutManager);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(getActivity());
        mRefreshView.setCustomHeaderView(header);
        initRefreshView();
    }

    private void initRefreshView() {
        // The adapter gets mInfoList itself, not a copy, which is how requstData's changes show up
        // in the list.
        mAdapter = new TopicListAdapter(getContext(),mInfoList);
           customFooter = new NoMoreDataFooterView(getActivity());

        mAdapter.setCustomLoadMoreView(customFooter);
        mRcyclerView.setAdapter(mAdapter);
        mRcyclerView.addOnScrollListener(new MyScrollChange());
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // An offline refresh stops the header and shows the network toast, leaving the
                // page counter and the current rows untouched.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    ToastCustomUtils.showShortTopCustomToast(getActivity(), getResources().getString(R.string.request_network_check));
                    return;
                } else {
                    // Starting again at page 1 with isfirst true makes the response replace the
                    // list instead of extending it.
                    pageIndex =1;
                   requstData(true);
                }


            }
            @Override
            public void onLoadMore(boolean isSilence) {

                // Without a network the load is marked complete and no request is started.
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.setLoadComplete(true);
                    return;
                }
                // Once every row is loaded, the footer is stopped after a 500 ms delay and no
                // request is made.
                if (nodata) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mRefreshView.stopLoadMore(false);
                        }
                    }, 500);
                    return;
                } else {
                    requstData(false);
                }

            }
        });
    }


    /**
     * Fetches one page of 20 rows for mChanelId at the current pageIndex. With isfirst true the
     * list is cleared before parsing, so a refresh replaces the data; with false the rows are
     * appended. Success, failure and error each stop the refresh header, and also the load-more
     * footer when isfirst is false.
     */
    private void requstData(final boolean isfirst){
        RestClient.builder()
                .url("/product/cmsContent/channel/getSubject/list")
                .params("channelId", mChanelId)
                .params("pageNum", pageIndex)
                .params("pageSize", 20)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getSubjectList=="+response);
                        // The clear happens as soon as any response arrives, before the code is
                        // checked. A first-page response with a non-zero code therefore leaves the
                        // list empty.
                        if (isfirst){
                            mInfoList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            if (jsonObject!=null&&jsonObject.optInt("code")==0){
                                // The page counter advances only when the page's rows arrive, so
                                // after a non-zero code or a bad body the next load asks again.
                                pageIndex++;
                                Utility.addJSONArray2List(jsonObject.optJSONArray("rows"), mInfoList);
                                mAdapter.notifyDataSetChanged();
                                // Example: with total 45, three pages give 20 + 20 + 5 = 45 rows,
                                // so nodata becomes true. A missing total reads as 0, which also
                                // sets it.
                                if (mInfoList.size() >= jsonObject.optInt("total")){
                                    nodata = true;
                                }else{
                                    nodata = false;
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after parsing whether or not it succeeded, so a JSON error still
                        // ends the animations.
                        mRefreshView.stopRefresh(false);
                        if (!isfirst) {
                            mRefreshView.stopLoadMore();
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRefreshView.stopRefresh(false);
                        if (!isfirst) {
                            mRefreshView.stopLoadMore();
                        }
                        LogUtils.d("getSubjectList==onFailure");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefreshView.stopRefresh(false);
                        if (!isfirst) {
                            mRefreshView.stopLoadMore();
                        }
                        LogUtils.d("getSubjectList==onError:"+msg);
                    }
                })
                .build()
                .get();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initViews() {
        initLayout();
    }



    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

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
     * Multiplies dp by the screen density and adds 0.5 before the int cast truncates, which rounds
     * to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * onScrolled records the sign of the latest dy in isSlidingToLast, and onScrollStateChanged
     * reads it once the list comes to rest.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;  //是否是向上滑动

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //获取最后一个完全显示的ItemPosition
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = manager.getItemCount();

                // 判断是否滚动到底部，并且是向上滑动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    //加载更多功能的代码
                    if (!NetUtils.isNetAvailable(getContext())) {
                        mRefreshView.setLoadComplete(true);
                        ToastCustomUtils.showShortTopCustomToast(getActivity(), "请检查网络是否可用");
                        return;
                    }
                    // When online, clearing the load-complete state lets the refresh view load
                    // more again after an earlier offline swipe had marked it complete.
                    mRefreshView.setLoadComplete(false);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                // 大于0表示正在向上滑动
                isSlidingToLast = true;
            } else {
                // 小于等于0 表示停止或向下滑动
                isSlidingToLast = false;
            }
        }
    }


    /**
     * Starting the refresh from code sends the first load through the listener's onRefresh, so it
     * gets the same network check and page reset as a pull.
     */
    @Override
    protected void loadData() {
        mRefreshView.startRefresh();
    }

}
