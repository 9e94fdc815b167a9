/*
 * Builds a refreshable list of channel sections and runs an auto-advancing banner. loadData fills
 * datas with three row descriptors of view types 40, 41 and 42. A pull-to-refresh clears the
 * poster, feature and recommend lists, and requstData refills them from the first three response
 * rows for channelId. The adapter receives all four lists at construction; this fragment then only
 * changes them in place and notifies the adapter. Becoming visible, or a successful refresh,
 * restarts a Timer that posts a message every 3000 ms. mHandler receives that message on the main
 * thread and moves mBannerViewPager forward one page.
 */
package main.play;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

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
import java.util.Timer;
import java.util.TimerTask;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.index.refresh.NoMoreDataFooterView;
import main.play.adapter.LocalBean;
import main.play.adapter.LocalRecycleViewAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import utils.Utility;

import ralretec.player.source.Video;

import widget.LazyFragment;

public class LocalFragment extends LazyFragment {
    private NoMoreDataFooterView customFooter;
    private RecyclerView mRcyclerView;
    private XRefreshView mRefreshView;
    private LocalRecycleViewAdapter mAdapter;

    private List<Video> videoList = new ArrayList<>();

    private List<JSONObject> mInfoList = new ArrayList<>();

    private String nextPageURL = "";
    private String channelId;
    /**
     * Set after a successful refresh; from then on onLoadMore waits 500 ms before ending the
     * load-more state.
     */
    private boolean nodata = false;
    private List<LocalBean> datas = new ArrayList<>();
    private List<JSONObject> posterList = new ArrayList<>();
    private List<JSONObject> articleList = new ArrayList<>();
    private List<JSONObject> gameGatas = new ArrayList<>();
    //轮播唱定时器
    private Timer timer = new Timer();
    //轮播间隔时间
    private int ms = 0;
    //将要轮播的位置
    private int autoCurrIndex = 0;
    private static final int UPTATE_VIEWPAGER = 0;
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    ViewPager mBannerViewPager;
    /**
     * Timer tasks run on their own thread, so they post here; this Handler uses the looper of the
     * thread that creates the fragment, and the ViewPager is changed there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UPTATE_VIEWPAGER:
                    autoCurrIndex++;
                    // arg1 is the page to show; nonzero pages scroll with animation, page 0 jumps
                    // straight there.
                    if (msg.arg1 != 0) {
                        mBannerViewPager.setCurrentItem(msg.arg1);
                    } else {
                        //false 当从末页自动翻到首页是，不会出现翻页动画效果
                        mBannerViewPager.setCurrentItem(msg.arg1, false);
                    }
                    break;

            }
        }
    };

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // channelId stays null without arguments and is sent as is as the request parameter.
        Bundle args = getArguments();
        if (args != null) {
            channelId = args.getString("channelId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_local_layout;
    }

    @Override
    protected void initViews() {

        initLayout();
    }

    /**
     * The three rows are built in a fixed order, so row 0 has type 40, row 1 type 41 and row 2
     * type 42.
     */
    @Override
    protected void loadData() {
        mRefreshView.startRefresh();
        // Clearing first keeps the list at three rows when the lazy load runs again.
        datas.clear();
        for (int i = 0; i < 3; i++) {
            LocalBean bean = null;
            if (i == 0) {
                bean = new LocalBean(40);
            } else if (i == 1) {
                bean = new LocalBean(41);
            } else if (i == 2) {
                bean = new LocalBean(42);
            } else {
                bean = new LocalBean(42);
            }
            datas.add(bean);

        }

        mRefreshView.stopRefresh(false);
        mAdapter.notifyDataSetChanged();
    }

    private void initLayout() {
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);
        mRcyclerView = (RecyclerView) findView(R.id.rv_news_list);
        mRcyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManger = new LinearLayoutManager(getActivity());
        mRcyclerView.setLayoutManager(layoutManger);

        mRcyclerView.addItemDecoration(new LineItemDecoration(getActivity(), 1, R.drawable.list_divider));

        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(getActivity());
        mRefreshView.setCustomHeaderView(header);

        initRefreshView();
    }


    private void initRefreshView() {

        // The adapter must exist before the footer is attached to it and before it is set on the
        // RecyclerView.
        initAdapter();
        customFooter = new NoMoreDataFooterView(getActivity());
        mAdapter.setCustomLoadMoreView(customFooter);
        mRcyclerView.setAdapter(mAdapter);
        mRcyclerView.addOnScrollListener(new MyScrollChange());

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // The section lists are cleared only when the network is up, so an offline pull
                // keeps the old content and just ends the refresh.
                if (NetUtils.isNetAvailable(getActivity())) {
                    posterList.clear();
                    articleList.clear();
                    gameGatas.clear();
                    requstData(true);
                } else {
                    mRefreshView.stopRefresh(false);
                    ToastCustomUtils.showShortTopCustomToast(getActivity(), getResources().getString(R.string.request_network_check));
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //加载更多
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.setLoadComplete(true);

                }
                if (nodata) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshView.stopLoadMore(false);
                        }
                    }, 500);
                } else {
                    mRefreshView.stopLoadMore(false);
                }
            }
        });
    }

    /**
     * Always requests page 1 for the channel; the result fills the three section lists.
     */
    private void requstData(boolean flag) {

        LogUtils.d("channelList==" + channelId);
        RestClient.builder()
                .url("/plate/cmsPlateSection/AppGetList")
                .params("channelId", channelId)
                .params("pageNum", "1")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = null;
                        // Unparseable text ends the refresh with a failure state and leaves the
                        // lists as they are.
                        try {
                            jsonObject = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mRefreshView.stopRefresh(false);
                            return;
                        }
                        LogUtils.d("channelList==" + response);
                        // Code "0" marks success. Rows 0, 1 and 2 each supply one named array,
                        // which goes with its target list (posters, features, recommendations) to
                        // Utility.addJSONArray2List.
                        if (jsonObject.optString("code").equals("0")) {
                            Utility.addJSONArray2List(jsonObject.optJSONArray("rows").optJSONObject(0).optJSONArray("cmsPlateCarouselList"), posterList);
                            Utility.addJSONArray2List(jsonObject.optJSONArray("rows").optJSONObject(1).optJSONArray("cmsPlateFeaturesList"), gameGatas);

                            Utility.addJSONArray2List(jsonObject.optJSONArray("rows").optJSONObject(2).optJSONArray("cmsPlateRecommendList"), articleList);
                            LogUtils.d("channelList==" + "articleList=" + String.valueOf(articleList));

                            nodata = true;
                            mAdapter.notifyDataSetChanged();
                            // Restarts the banner timer now that new posters exist.
                            setUserVisibleHint(true);
                            // true reports a successful refresh, unlike the false passed on the
                            // failure paths.
                            mRefreshView.stopRefresh(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mRefreshView.stopLoadMore(false);
                                }
                            }, 500);

                        } else {
                            // Any other code shows the server's msg text as a toast.
                            Toast.makeText(getActivity(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();

                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRefreshView.stopRefresh(false);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefreshView.stopRefresh(false);
                    }
                })
                .build()
                .get();
    }

    private void initAdapter() {

        // The adapter gets the same list references that refresh later clears and fills, plus the
        // banner pager field as it is at this point.
        mAdapter = new LocalRecycleViewAdapter(getContext(), datas, posterList, articleList, gameGatas, mBannerViewPager);


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer and dropping queued messages keeps banner updates from reaching a
        // destroyed view.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Becoming visible replaces the timer, because a cancelled java.util.Timer cannot be scheduled
     * again. The new task first runs after 3000 ms and then every 3000 ms. Becoming hidden just
     * cancels the timer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                timer.cancel();
                timer = new Timer();
                ms = 3000;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = UPTATE_VIEWPAGER;
                        msg.arg1 = autoCurrIndex + 1;
                        // Messages are sent only once a banner pager is set, so the handler never
                        // moves a null pager.
                        if (mBannerViewPager != null) {
                            mHandler.sendMessage(msg);
                        }
                    }
                }, ms, ms);
            } catch (Exception e) {

            }


        } else {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Records whether the last scroll moved down, and when scrolling stops at the bottom, updates
     * the load-complete state from network availability.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //获取最后一个完全显示的ItemPosition
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = manager.getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    //加载更多功能的代码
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
            // Only a positive dy (content moving up, finger moving down the list) counts as
            // sliding to the end.
            if (dy > 0) {
                // 大于0表示，正在向下滚动
                isSlidingToLast = true;
            } else {
                // 小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }

}
