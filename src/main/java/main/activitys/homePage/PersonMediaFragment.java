/*
 * Shows one user's content in a pull-to-refresh list, choosing what to load from the toType,
 * toUserId and page arguments read in onCreate. Pulling down runs onRefresh, which checks the
 * network, resets paging and calls initData(true); scrolling to the end runs MyScrollChange, which
 * calls initData(false). initData sends page 1 to loadArticleData and page 3 to getAmberVideo;
 * each posts a request, fills the list the adapter shows, then stops the refresh or load-more
 * state. refreshType, articlestartPage and nextPageURL are shared between these paths and decide
 * whether a response replaces or extends the list.
 */
package main.activitys.homePage;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import bean.AliVideoInfoBean;

import com.andview.refreshview.XRefreshView;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.ToastCustomUtils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONObject;

import utils.Utility;

import widget.LazyFragment;

public class PersonMediaFragment extends LazyFragment {
    private XRefreshView mRefreshView;
    private RecyclerView mRcyclerView;
    private GridLayoutManager mLayoutManager;
    /**
     * Which gesture started the current request, REFRESH or LOADMORE; the article and video
     * callbacks read it to choose between stopRefresh and stopLoadMore, so it must be set before
     * initData runs.
     */
    private int refreshType = 1;
    private final static int REFRESH = 1;
    private final static int LOADMORE = 2;
    /**
     * Address for the next video page; getAmberVideo uses it in place of the passed URL when not
     * loading first, then clears it to null, and a null or empty value ends paging.
     */
    private String nextPageURL = "";
    private MyCommontAdapter adapter;
    /**
     * When true, onLoadMore only stops the load-more state after 500 ms.
     */
    private boolean nodata = false;
    private List<JSONObject> articlelist = new ArrayList<JSONObject>(); //文章list
    private List<JSONObject> videolist = new ArrayList<JSONObject>(); //点播list
    private List<JSONObject> qalist = new ArrayList<JSONObject>(); //问答list
    private List<JSONObject> commentlist = new ArrayList<JSONObject>(); //评论list
    private NoMoreDataFooterView customFooter;
    /**
     * Defaults to "-1" until onCreate overwrites it from the arguments; only "1" leads to any
     * request in initData.
     */
    private String toType = "-1";
    private String toUserId;
    /**
     * Tab index from the arguments; with toType "1", 1 loads articles, 3 loads videos, and 0, 2
     * and 4 only end the refresh.
     */
    private int page;
    /**
     * 视频列表实体集合
     */
    private List<AliVideoInfoBean.VideoListEntity> mVideoListEntityList = new ArrayList<>();
    /**
     * Bean from the first video page; load-more pages append their rows to it, and its msg decides
     * success for every later page too.
     */
    private AliVideoInfoBean mBean;
    /**
     * 1-based article page for the next request; the offset sent is (articlestartPage - 1) * 10,
     * so page 3 asks from item 20.
     */
    private int articlestartPage = 1;
    /**
     * Set when a load-more page returns fewer than 10 articles, after which the footer is switched
     * to its complete state.
     */
    private boolean articleend = false;              //内容分页结束

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toType = getArguments().getString("toType");
        toUserId = getArguments().getString("toUserId");
        page = getArguments().getInt("page");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.person_fragment_list_layout;
    }

    @Override
    protected void initViews() {
        initLayout();
    }


    @Override
    protected void loadData() {
        mRefreshView.startRefresh();
    }

    private void initLayout() {
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);
        mRcyclerView = (RecyclerView) findView(R.id.rv_list);
        mRcyclerView.setHasFixedSize(true);
        // This linear manager is replaced by a grid in initAdapter; the divider added here also
        // keeps initAdapter from adding a second one, since the decoration count is no longer
        // zero.
        mRcyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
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
        adapter.setCustomLoadMoreView(customFooter);

        mRcyclerView.setAdapter(adapter);
        mRcyclerView.addOnScrollListener(new MyScrollChange());
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
                // Without a network the refresh ends as failed and nothing is requested, so the
                // list keeps its old rows.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    ToastCustomUtils.showShortTopCustomToast(getActivity(), getResources().getString(R.string.request_network_check));
                    return;
                }
                refreshType = REFRESH;
                // Resets article paging so the refresh asks for offset 0 and the response replaces
                // the list.
                articlestartPage = 1;
                initData(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Only marks the mode and handles the no-network and nodata cases; the next page
                // itself is requested by MyScrollChange calling initData(false).
                refreshType = LOADMORE;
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
                }
            }
        });
    }

    /**
     * Routes by toType and page; isfirst is true for a pull refresh and false for scrolling to the
     * end, and only the video path uses it. Other toType values do nothing.
     */
    private void initData(boolean isfirst) {
        if ("1".equals(toType)) {
            if (page == 0) {
                mRefreshView.stopRefresh();
            } else if (page == 1) {
                loadArticleData();
            } else if (page == 2) {
                mRefreshView.stopRefresh();
            } else if (page == 3) {
                // 直接请求阿里云视频接口
                getAmberVideo("/portal/resources/v1/userHupoList.jsp", "", toUserId, isfirst);
            } else if (page == 4) {
                mRefreshView.stopRefresh();
            }
        } else if ("-1".equals(toType)) {
        } else if ("2".equals(toType)) {
        }
    }

    /**
     * 获取阿里云视频信息
     *
     * @param doURL  请求地址
     * @param userId 用户ID
     * @param cpId   cpID
     */
    private void getAmberVideo(String doURL, String userId, final String cpId, final boolean isfirst) {
        // 非首次加载时使用分页URL
        if (!isfirst) {
            doURL = nextPageURL;
            // Cleared so a second scroll to the end finds no URL and stops instead of repeating
            // the request.
            nextPageURL = null;
        }

        // 没有更多，直接返回
        if (doURL == null || doURL.length() == 0) {
            // Posted 500 ms later through a Handler on the calling thread's looper rather than
            // stopping load-more at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.stopLoadMore(true);
                }
            }, 500);
            return;
        }

        // initData passes userId as the empty string and the profile's toUserId as cpId; the
        // stored deviceId is sent with them.
        RestClient.builder().url(doURL).params("userId", userId).params("cpId", cpId)
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Size before appending, so the inserted range is exact: with 12 rows
                            // and 8 new ones, positions 12 to 19 are announced as inserted.
                            int oldSize = mVideoListEntityList.size();
                            if (!isfirst) {
                                AliVideoInfoBean bean = FrameWorkCore.getJsonObject(response,
                                        AliVideoInfoBean.class);
                                // An empty page ends load-more as failed and shows a toast without
                                // touching the adapter.
                                if (bean.rows == null || bean.rows.isEmpty()) {
                                    mRefreshView.stopLoadMore(false);
                                    ToastCustomUtils.showShortCenterCustomToast(getContext(), "没有更多了");
                                    return;
                                } else {
                                    mVideoListEntityList.addAll(bean.rows);
                                    // Rows go into both the entity list and mBean, which are
                                    // handed to the adapter separately below.
                                    mBean.rows.addAll(bean.rows);
                                }
                            } else {
                                // A first load replaces mBean and the list contents rather than
                                // appending.
                                mBean = FrameWorkCore.getJsonObject(response,
                                        AliVideoInfoBean.class);
                                mVideoListEntityList.clear();
                                mVideoListEntityList.addAll(mBean.rows);
                            }
                            // 请求成功
                            if (mBean.msg.equals("success")) {
                                adapter.setmVideoListEntityList(mVideoListEntityList);
                                if (isfirst) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    int size = mVideoListEntityList.size();
                                    adapter.notifyItemRangeInserted(oldSize, size - oldSize);
                                }
                                adapter.setmAmberVideoInfoBean(mBean);
                                if (refreshType == REFRESH) {
                                    mRefreshView.stopRefresh();
                                } else {
                                    mRefreshView.stopLoadMore();
                                }
                                // When no next-page URL is held, load-more is stopped again with
                                // true after the normal stop.
                                if (nextPageURL == null || nextPageURL.length() == 0) {
                                    mRefreshView.stopLoadMore(true);
                                }

                            } else {
                                FrameWorkLogger.e("personFragment", mBean.msg);
                                if (isfirst) {
                                    mRefreshView.stopRefresh(false);
                                } else {
                                    mRefreshView.stopLoadMore(false);
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or null error ends the matching refresh or load-more state
                            // as failed.
                            e.printStackTrace();
                            if (isfirst) {
                                mRefreshView.stopRefresh(false);
                            } else {
                                mRefreshView.stopLoadMore(false);
                            }
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error end the header refresh even when the request came from
                        // load-more.
                        mRefreshView.stopRefresh(false);
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mRefreshView.stopRefresh(false);
            }
        }).build().post();
    }

    /**
     * 获取文章
     */
    private void loadArticleData() {
        // Asks for 10 articles at the offset derived from articlestartPage.
        RestClient.builder()
                .url("/portal/cp/contents")
                .params("cpId", toUserId)
                .params("pageSize", 10)
                .params("pageOffset", (articlestartPage - 1) * 10)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            // A missing res field reads as 9008, so only an explicit 9007 is
                            // handled as success; any other code changes nothing but still reaches
                            // the finally block.
                            String errorCode = result.optString("res", "9008");
                            if (errorCode.equals("9007")) {
                                // Advanced before the list is updated so the next load-more asks
                                // for the following 10 items.
                                articlestartPage++;
                                if (refreshType == REFRESH) {
                                    // A refresh drops the old articles so the new page replaces
                                    // them.
                                    articlelist.clear();
                                    mRefreshView.stopRefresh();
                                } else {
                                    mRefreshView.stopLoadMore();
                                    // Fewer than 10 items, for example 7, marks the last page;
                                    // exactly 10 keeps paging open.
                                    if (result.optJSONArray("obj").length() < 10) {
                                        articleend = true;
                                    } else {
                                        articleend = false;
                                    }
                                }

                                Utility.addJSONArray2List(
                                        result.optJSONArray("obj"),
                                        articlelist);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after success, parse failure or a non-9007 code, so the header
                            // refresh is ended after every response.
                            mRefreshView.stopRefresh();
                            if (articleend) {
                                customFooter.onStateComplete();
                                mRefreshView.stopLoadMore();
                            }
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error end only the header refresh; articlestartPage is left
                        // unchanged, so a retry asks for the same page.
                        mRefreshView.stopRefresh();
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mRefreshView.stopRefresh();
            }
        }).build().post();
    }

    /**
     * For toType "1" the first condition only tests string literals and is false, so the grid
     * branch runs; both grid branches build a 3-column vertical layout and pass 4 to the adapter.
     * The adapter gets articlelist when toType is "1" and qalist otherwise, which is how rows
     * added by loadArticleData reach it.
     */
    private void initAdapter() {
        if ("1".equals(toType)) {
            if (TextUtils.isEmpty("1")
                    || !"1".equals("1")) {  //列表
                mRcyclerView
                        .setLayoutManager(new LinearLayoutManager(getContext()));
                mRcyclerView
                        .addItemDecoration(new LineItemDecoration(getContext(),
                                1, R.drawable.list_divider));
                adapter = new MyCommontAdapter(getContext(), "1"
                        .equals(toType) ? articlelist : qalist, 0);
            } else {
                mLayoutManager = new GridLayoutManager(getContext(), 3);
                mLayoutManager
                        .setOrientation(GridLayoutManager.VERTICAL);
                mRcyclerView
                        .setLayoutManager(mLayoutManager);
                // initLayout has already added a divider, so this check keeps the grid from
                // getting a second one.
                if (mRcyclerView.getItemDecorationCount() == 0) {
                    mRcyclerView
                            .addItemDecoration(new LineItemDecoration(getContext(),
                                    1, R.drawable.list_divider));
                }
                adapter = new MyCommontAdapter(getContext(), "1"
                        .equals(toType) ? articlelist : qalist, 4);
            }
        } else {
            mLayoutManager = new GridLayoutManager(getContext(), 3);
            mLayoutManager
                    .setOrientation(GridLayoutManager.VERTICAL);
            mRcyclerView
                    .setLayoutManager(mLayoutManager);
            if (mRcyclerView.getItemDecorationCount() == 0) {
                mRcyclerView
                        .addItemDecoration(new LineItemDecoration(getContext(),
                                1, R.drawable.list_divider));
            }
            adapter = new MyCommontAdapter(getContext(), "1"
                    .equals(toType) ? articlelist : qalist, 4);
        }
    }

    /**
     * Requests the next page when scrolling stops with the last item fully visible and the latest
     * scroll step had positive dy.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast holds for the GridLayoutManager set in initAdapter, since it extends
            // LinearLayoutManager.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();

                int totalItemCount = manager.getItemCount();

                // With 10 items, the last fully visible position must be 9 and isSlidingToLast
                // must still be true from onScrolled.
                if (lastVisibleItem == totalItemCount - 1 && isSlidingToLast) {
                    if (!NetUtils.isNetAvailable(getContext())) {
                        mRefreshView.setLoadComplete(true);
                        ToastCustomUtils.showShortTopCustomToast(getActivity(), "请检查网络是否可用");
                        return;
                    }
                    // Clears the complete flag set by an earlier offline attempt before the
                    // request is made.
                    mRefreshView.setLoadComplete(false);
                    initData(false);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                //大于0表示正在向上滚动
                isSlidingToLast = true;
            } else {
                //小于等于0表示停止或向下滚动
                isSlidingToLast = false;
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Both permission callbacks are empty, so a grant or denial changes nothing in this fragment.
     */
    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

}
