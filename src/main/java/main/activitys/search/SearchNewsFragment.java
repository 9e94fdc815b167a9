/*
 * Shows one tab of search results in a list that SearchAdapter renders inside an XRefreshView. The
 * keyword and article type come from the fragment arguments, and each page is fetched from the
 * whole-search endpoint. The first lazy load and pull-to-refresh reset to page one and replace the
 * list; load-more advances pageIndex and appends. Loading more stops once the response's pageNum
 * is no longer above pageIndex. An RxBus event whose what is 297 replaces the keyword and, when
 * its type matches this tab, reloads from page one. For type 7 the response is also parsed as an
 * AliVideoInfoBean whose rows build up page by page and are handed to the adapter.
 */
package main.activitys.search;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import android.support.v7.widget.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.AliVideoInfoBean;
import bean.RefreshEventBean;

import com.andview.refreshview.XRefreshView;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.FrameWorkCore;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.EmptyUtils;
import core.util.NetUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import main.home.bean.InformationModel;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONException;
import org.json.JSONObject;

import utils.Utility;

import widget.CustomClassicsFooter;
import widget.CustomLoading;
import widget.LazyFragment;

/**
 * 搜索新闻资讯内容
 */
public class SearchNewsFragment extends LazyFragment {
    private final String TAG = SearchNewsFragment.class.getSimpleName();
    private RecyclerView mSearchRecyclerView;
    private TextView mTvEmpty;
    /**
     * Sent as the title parameter. It is set from the arguments in initView and overwritten by
     * every refresh event with what 297, even when the event's type is for another tab.
     */
    private String status;//搜索条件关键字
    private String url;// 请求网络地址
    /**
     * Query parameter names for the search GET; dataObjId carries mSearchType, the article type
     * this tab filters by.
     */
    private final String REQUEST_PARAMS_KEYWORD = "title";
    private final String REQUEST_PARAMS_PAGE_NUM = "pageNum";
    private final String REQUEST_PARAMS_PAGE_SIZE = "pageSize";
    private final String REQUEST_PARAMS_V = "v";
    private final String REQUEST_PARAMS_TYPE = "dataObjId";//要搜索的文章类型
    /**
     * The only type for which a successful response may keep the list header, as checked in
     * getRefreshData.
     */
    private final String ELECTRICITY_NETWORK_TYPE = "4";
    private static final int REFRESH = 1;
    private static final int LOAD_MORE = 2;
    /**
     * Chooses which indicator a successful response stops: stopRefresh for REFRESH, stopLoadMore
     * for LOAD_MORE. Only the pull listeners change it; the event-driven reload leaves it as it
     * was.
     */
    private int refreshType = REFRESH;
    private String nextPageURL = "";
    private static final String EXTRA_KEY_SEARCH = "searchKey";
    private static final String EXTRA_KEY_SEARCH_TYPE = "searchType";
    private XRefreshView mRefreshView;

    /**
     * Shared with SearchAdapter and only cleared or appended in place, so the adapter sees new
     * rows once notifyDataSetChanged runs.
     */
    private List<InformationModel> mNewsList = new ArrayList<>();
    /**
     * Entries for the horizontal recommendation list in the header. It is cleared on every
     * first-page load, and whether it is empty decides if that list and the header stay visible.
     */
    private List<JSONObject> mCpList = new ArrayList<>();
    private DiscoverRecommendAdapter mCpAdapter;
    private CustomGifHeader mCustomGifHeader;
    private SearchAdapter mNewsAdapter;
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    /**
     * pageIndex is the 1-based page being requested. pageNum is read from the last successful
     * response and compared with pageIndex to decide whether more pages exist. pageSize is sent
     * unchanged with every request.
     */
    private int pageIndex = 1, pageNum = 0, pageSize = 10;
    private CustomLoading customLoading;
    /**
     * For type 7, holds the first page's parsed response with its rows emptied, then refilled page
     * by page; it is passed to the adapter after each response.
     */
    private AliVideoInfoBean amberBean;
    /***
     * 搜索的文章类型
     */
    private String mSearchType;
    /**
     * Header holding the recommendation list; initRecommendSearchMediaUser reads its children, so
     * it must be non-null before that call.
     */
    private View mHeadView;
    //-------------------加载更多需要参数----------------------------//
    //发现频道加载更多（cp,热门）
    public SmartRefreshHorizontal refreshLayout;
    public HorizontalRecyclerView mRecyclerView;
    public TextView txtTitle,txtTitleMore;
    public LinearLayout forumTitleMoreLinear;
    public ImageView ivRecommendCircle;
    public View dividerTop;
    public View dividerBottom;

    /**
     * 多功能滚动监听,主要用来控制文字加载更多,等事件监听管理
     */
    private OnMultiPurposeListener onMultiPurposeListener = new OnMultiPurposeListener() {


        //如果动作跟手 topHeight-当前的下拉高度值
        @Override
        public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
            // Beyond an offset of 120 the footer shows the release prompt. If the finger has
            // lifted at that distance, load-more is finished at once without any request. Below
            // 120 the keep-sliding prompt shows. The cast holds because
            // initRecommendSearchMediaUser installs a CustomClassicsFooter on refreshLayout.
            if (offset > 120) {
                ((CustomClassicsFooter) footer).setTitleStatus("松", "手", "即", "可", "查", "看", "全", "部");
                if (!isDragging)
                    refreshLayout.finishLoadMore();
            } else {
                ((CustomClassicsFooter) footer).setTitleStatus("继", "续", "滑", "动", "查", "看", "全", "部");
            }
        }


        @Override
        public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

        }

        @Override
        public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

        }

        @Override
        public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {
        }


        @Override
        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

        }

        @Override
        public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

        }

        //完成下拉
        @Override
        public void onHeaderFinish(RefreshHeader header, boolean success) {

        }

        //完成上拉
        @Override
        public void onFooterFinish(RefreshFooter footer, boolean success) {

        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        }
    };

    /**
     * Keeps the key and type in the arguments bundle so initView can read them when the fragment
     * is recreated. searchType must be a numeric string, because initRecycler parses it.
     */
    public static SearchNewsFragment newInstance(String key, String searchType) {
        SearchNewsFragment homeFragment = new SearchNewsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_SEARCH, key);
        args.putString(EXTRA_KEY_SEARCH_TYPE, searchType);
        homeFragment.setArguments(args);
        return homeFragment;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initViews() {
        // Views, the adapter and the event subscription must exist before the first request,
        // because the response handler uses customLoading, mRefreshView and mNewsAdapter.
        initView();
        getSearchNews(true);
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the RxBus subscription, so later refresh events no longer reach this
        // fragment's views.
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }


    private void initView() {
        // Relies on the arguments set by newInstance; a fragment created any other way would have
        // none here.
        status = getArguments().getString(EXTRA_KEY_SEARCH);
        mSearchType = getArguments().getString(EXTRA_KEY_SEARCH_TYPE);
        mSearchRecyclerView = (RecyclerView) findView(R.id.draft_recyclerview);
        mRefreshView = (XRefreshView) findView(R.id.xrefreshview);
        mTvEmpty = (TextView) findView(R.id.tv_empty);
        customLoading = (CustomLoading) findView(R.id.custom_loading);
        // The spinner stays up until the first response, failure or error hides it.
        customLoading.startLoading();
        initRecycler();
        initEvent();
    }

    private void initRecycler() {
        mSearchRecyclerView.setHasFixedSize(true);
        // mSearchType must parse as an integer here. Type 7 gets a two-column grid where every
        // item fills one column; any other type gets a vertical list with a divider drawable
        // between rows.
        if (7 == Integer.parseInt(mSearchType)) {
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 2);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every item takes one of the grid's two spans.
                    return 1;
                }
            });
            mSearchRecyclerView.setLayoutManager(mGridLayoutManager);
        } else {
            mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mSearchRecyclerView.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));
        }


        // Pull-up loading is on and starts automatically near the end of the list, so onLoadMore
        // is the path for every page after the first; the custom GIF header replaces the default
        // refresh header.
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        mCustomGifHeader = new CustomGifHeader(activity);
        mRefreshView.setCustomHeaderView(mCustomGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        //S1  S2  S3 九宫格
        if (7 == Integer.parseInt(mSearchType))//新闻类型分类为  图文集
            mNewsAdapter = new SearchAdapter(getActivity(), mNewsList, amberBean, Integer.parseInt(mSearchType));
        else
            mNewsAdapter = new SearchAdapter(getActivity(), mNewsList,
                    TextUtils.isEmpty(mSearchType) ? 1 : Integer.parseInt(mSearchType));


        mNewsAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(getActivity()));
        mSearchRecyclerView.setAdapter(mNewsAdapter);

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, refresh ends at once with a toast, leaving the list, pageIndex and
                // refreshType as they were.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(SearchNewsFragment.this.getContext(), SearchNewsFragment.this.getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                refreshType = REFRESH;
                getSearchNews(true);
            }

            @Override
            public void onLoadMore(boolean fca) {
                // refreshType is switched before the network check. Offline, setLoadComplete(true)
                // ends the footer without sending any request.
                refreshType = LOAD_MORE;
                if (!NetUtils.isNetAvailable(SearchNewsFragment.this.getContext())) {
                    mRefreshView.setLoadComplete(true);
                    return;
                }
                // When online the load-complete flag is set to false before
                // getSearchNews(false).
                mRefreshView.setLoadComplete(false);
                getSearchNews(false);
            }
        });
    }

    private void initEvent() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Only events with what 297 pass the filter. They are delivered on the main thread because
        // the handler touches the loading view and the list.
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        if (event.what == 297) {
                            return true;
                        }
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        if (event.what == 297) {
                            // event.object must be a RefreshEventBean, or the cast throws inside
                            // the subscriber.
                            RefreshEventBean eventBean = (RefreshEventBean) event.object;
                            status = eventBean.searchKey;
                            // Only the tab whose type equals the event's searchType reloads from
                            // page one; the other tabs just keep the new keyword for their next
                            // request.
                            if (!TextUtils.isEmpty(mSearchType) && mSearchType.equals(eventBean.searchType)) {
                                customLoading.startLoading();
                                customLoading.setVisibility(View.VISIBLE);
                                getRefreshData(true);
                            }
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 重置分页参数等数据
     */
    private void getSearchNews(boolean isFirst) {
        // true starts over from page one; false goes through getLoadMoreData, which checks whether
        // another page exists and advances pageIndex.
        if (isFirst) {
            getRefreshData(true);
        } else {
            getLoadMoreData(false);
        }
    }


    /**
     * Sends the GET for pageIndex. isFirst resets pageIndex to 1 and makes the success handler
     * replace the rows instead of appending them. The failure and error handlers use isFirst to
     * decide whether to roll pageIndex back.
     */
    private void getRefreshData(final boolean isFirst) {
        if (isFirst) {
            // 刷新时从第一页重新请求
            pageIndex = 1;
        }
        url = "/product/cmsContent/wholeSearch";
        RestClient.builder()
                .url(url)
                .params(REQUEST_PARAMS_KEYWORD, status)
                .params(REQUEST_PARAMS_TYPE, mSearchType)
                .params(REQUEST_PARAMS_PAGE_NUM, pageIndex)
                .params(REQUEST_PARAMS_PAGE_SIZE, pageSize)
                .params(REQUEST_PARAMS_V, "1.0.2")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("searchByType::", response);
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);
                            // Old rows are dropped before the response code is checked, so a
                            // first-page response with a non-zero code leaves the list empty and
                            // the empty view shows.
                            if (isFirst) {
                                mNewsList.clear();
                                mNewsAdapter.notifyDataSetChanged();

                                if (7 == Integer.parseInt(mSearchType)) {
                                    // The rows are emptied because this same page's rows are added
                                    // again a few lines below; without this they would appear
                                    // twice.
                                    amberBean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
                                    amberBean.rows.clear();
                                }
                                mCpList.clear();
                                if (mCpAdapter != null)
                                    mCpAdapter.notifyDataSetChanged();
                            }
                            if (object.optInt("code") == 0) {
                                pageNum = object.optInt("pageNum");
                                // The header is removed unless the type is 4 and mCpList has
                                // entries. For example, a type-8 response always removes it and
                                // hides mHeadView if it exists.
                                if (TextUtils.isEmpty(mSearchType) || !mSearchType.equals(ELECTRICITY_NETWORK_TYPE) || !EmptyUtils.isNotEmpty(mCpList)) {
                                    mNewsAdapter.setHeaderView(null, mSearchRecyclerView);
                                    if (mHeadView != null) {
                                        mHeadView.setVisibility(View.GONE);
                                    }
                                }
                                // Items are tagged with dataObjId 7 or 8 when the tab has that
                                // type; any other type keeps the value parsed from the row.
                                List list = Utility.parseString2List(object.optString("rows"), InformationModel.class);
                                for (int i = 0; i < list.size(); i++) {
                                    if (7 == Integer.parseInt(mSearchType)) {
                                        ((InformationModel) list.get(i)).setDataObjId(7);
                                    } else if (8 == Integer.parseInt(mSearchType)) {
                                        ((InformationModel) list.get(i)).setDataObjId(8);
                                    }
                                }
                                mNewsList.addAll(list);
                                mNewsAdapter.setKeyword(status);
                                if (7 == Integer.parseInt(mSearchType)) {
                                    AliVideoInfoBean responseBean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
                                    if (responseBean.rows != null && responseBean.rows.size() > 0) {
                                        amberBean.rows.addAll(responseBean.rows);
                                    }
                                    mNewsAdapter.setAmberVideoInfoBean(amberBean);
                                }
                                mNewsAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getActivity(), object.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                            customLoading.stopLoading();
                            customLoading.setVisibility(View.GONE);
                            // Stops whichever indicator started this request, so the pull header
                            // or the load footer does not keep spinning.
                            if (refreshType == REFRESH) {
                                mRefreshView.stopRefresh();
                            } else {
                                mRefreshView.stopLoadMore();
                            }

                            // For example, if pageNum is 3 and pageIndex is 3, then 3 <= 3 holds
                            // and the footer is told no more data follows. At pageIndex 1 the list
                            // stays open for load-more.
                            if (pageNum == 0 || pageNum <= pageIndex) {
                                mRefreshView.stopLoadMore(false);
                            }
                            ifShowEmptyView();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error stop the indicator of the request in progress; a failed
                        // load-more steps pageIndex back so that page is asked for again.
                        if (isFirst) {
                            mRefreshView.stopRefresh();
                        } else {
                            mRefreshView.stopLoadMore();
                            pageIndex--;
                        }
                        customLoading.stopLoading();
                        customLoading.setVisibility(View.GONE);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (isFirst) {
                            mRefreshView.stopRefresh();
                        } else {
                            mRefreshView.stopLoadMore();
                            pageIndex--;
                        }
                        customLoading.stopLoading();
                        customLoading.setVisibility(View.GONE);
                    }
                })
                .build()
                .get();
    }

    /**
     * Binds the header's recommendation views and sets up a horizontal SmartRefresh with refresh
     * turned off and the custom footer and listener above. The list and its adapter are set only
     * when mCpList already has entries.
     */
    private void initRecommendSearchMediaUser() {
        forumTitleMoreLinear = (LinearLayout) mHeadView.findViewById(R.id.forum_title_more_linear);
        dividerTop = mHeadView.findViewById(R.id.divider_top);
        dividerBottom = mHeadView.findViewById(R.id.divider_bottom);
        refreshLayout = (SmartRefreshHorizontal) mHeadView.findViewById(R.id.refreshLayout);
        mRecyclerView = (HorizontalRecyclerView) mHeadView.findViewById(R.id.grid_view);
        txtTitle = (TextView) mHeadView.findViewById(R.id.forum_title);
        txtTitleMore = (TextView) mHeadView.findViewById(R.id.forum_title_more);
        ivRecommendCircle = (ImageView) mHeadView.findViewById(R.id.iv_recommend_circle);

        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setInterceptTouch(true);
        refreshLayout.setEnableRefresh(false);//禁用刷新
        refreshLayout.setEnablePureScrollMode(false);//禁用纯滚动
        refreshLayout.setRefreshFooter(new CustomClassicsFooter(getActivity()));//设置底部自定义footer
        refreshLayout.setOnMultiPurposeListener(onMultiPurposeListener);
        forumTitleMoreLinear.setVisibility(View.GONE);
        if (mCpList != null && mCpList.size() > 0) {
            //显示推荐用户的全部item.
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // mCpAdapter exists only after this branch runs; getRefreshData notifies it only when
            // it is non-null.
            mCpAdapter = new DiscoverRecommendAdapter(mCpList, status);
            mRecyclerView.setAdapter(mCpAdapter);
        } else {
            //只显示热门item。
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 上拉加载更多
     */
    private void getLoadMoreData(boolean isFirst) {
        // For example, with pageNum 2 and pageIndex 2 no request is sent, and stopLoadMore(true)
        // runs 500 ms later on the thread that created the Handler.
        if (pageNum == 0 || pageNum <= pageIndex) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mRefreshView.stopLoadMore(true);
                }
            }, 500);//毫秒
            return;
        }
        if (!isFirst) {
            // Advanced only for load-more. A failed or errored request decrements it again, so the
            // next attempt asks for the same page.
            pageIndex++;
        }
        getRefreshData(isFirst);
    }

    //当无数据的时候显示空数据图片
    private void ifShowEmptyView() {
        // Checked after every successful response. An empty list shows the empty text and has the
        // footer hide once loading is complete.
        if (mNewsList.size() == 0) {
            mRefreshView.setHideFooterWhenComplete(true);
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }

    }

}
