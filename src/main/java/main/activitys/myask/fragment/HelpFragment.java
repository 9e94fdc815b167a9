/*
 * Shows one tab's paged list of ask entries under a header that holds a horizontal list of
 * official media accounts plus two shortcut links. initViews reads the tab bean from the
 * arguments, binds the adapter and header, then initEvents wires the XRefreshView listener and
 * calls loadData. loadData requests the header list and starts a refresh, whose onRefresh goes to
 * loadDatas for page 1, while scrolling down calls loadMore for later pages via HelpBiz.
 * mCurrentPage and datas are shared by both paths. Login and logout events arriving over EventBus
 * refetch the header list, and onDestroy unregisters from the bus.
 */
package main.activitys.myask.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.NetUtils;
import core.util.storage.FrameWorkPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import main.activitys.adkandhelp.SatisfactionActivity;
import main.activitys.myask.PublishDataActivityNew;
import main.activitys.myask.adapter.AskRecycleViewAdapter;
import main.activitys.myask.adapter.HorizontalMediaAdapter;
import main.activitys.myask.bean.AskBean;
import main.activitys.myask.bean.AskContentBean;
import main.activitys.myask.bean.AskListBean;
import main.activitys.myask.bean.MediaNumberBean;
import main.activitys.myask.bean.TabBean;
import main.activitys.myask.biz.HelpBiz;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;
import main.index.refresh.map.MediaAccountActivity;
import main.index.refresh.topic.topicdetail.TopicDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sign.activity.LoginActivity;
import sign.event.UserExitEvent;
import sign.event.UserLoginEvent;

import widget.LazyFragment;

public class HelpFragment extends LazyFragment implements View.OnClickListener {
    private static final String TAG = "HelpFragment";
    /**
     * CONTENT_ID is also the argument key under which newInstance stores the whole tab bean.
     */
    public static final String CONTENT_ID = "content_id";
    public static final String CONTENT_TITLE = "content_title";
    public static final String CONTENT_TYPE = "content_type";

    private RecyclerView mHelpMainRv;
    private XRefreshView mRefreshView;
    private List<AskBean> datas = new ArrayList<>();
    /**
     * Number of the last page loaded; reset to 1 by a successful refresh and moved forward or back
     * by loadMore.
     */
    private int mCurrentPage = 1;
    private String mId;
    private String mType;
    private AskRecycleViewAdapter mAdapter;
    private String mContentId;

    private TabBean.RowsBean mTabBean;

    private HelpBiz mHelpBiz = new HelpBiz();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    /**
     * The tab bean is stored as a Serializable under CONTENT_ID and read back with the same key in
     * initViews.
     */
    public static HelpFragment newInstance(TabBean.RowsBean tabBean) {
        Bundle bundle = new Bundle();
        HelpFragment fragment = new HelpFragment();
        bundle.putSerializable(CONTENT_ID, tabBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        //注册
        EventBus.getDefault().register(this);

        mHelpMainRv = (RecyclerView) findView(R.id.id_content_rv);
        mRefreshView = (XRefreshView) findView(R.id.id_refresh_view);
        mTvFloat = (TextView) findView(R.id.id_tv_float);
        mTvFloat.setOnClickListener(this);
        mHelpMainRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AskRecycleViewAdapter(getContext(), datas);
        // The header must be attached before initHeaderView, which looks up its child views
        // through getHeaderView.
        mAdapter.setHeaderView(R.layout.adapter_item_ask_horizontal, mHelpMainRv);
        mHelpMainRv.setAdapter(mAdapter);
        if (getArguments() != null) {

            mTabBean = (TabBean.RowsBean) getArguments().getSerializable(CONTENT_ID);
            // mType and mId stay null when no tab bean was passed.
            if (mTabBean != null) {
                mTvFloat.setVisibility(View.VISIBLE);
                mType = mTabBean.getProp1();
                mId = mTabBean.getModuleId();
                // The floating button label follows the tab type code; types other than T01 and
                // T02 keep the layout's text.
                if ("T01".equals(mType)) {
                    mTvFloat.setText("举报");
                } else if ("T02".equals(mType)) {
                    Log.e("@@##", "++++++T02");
                    mTvFloat.setText("问政");
                }
            }
        }
        // initHeaderView runs after mType is read, because it picks the header title from it.
        View headerView = mAdapter.getHeaderView();
        initHeaderView(headerView);
        initEvents();
    }

    /**
     * Declared below initViews but assigned there; field order does not matter for instance
     * methods.
     */
    private TextView mTvFloat;
    private List<MediaNumberBean> mMediaNumberData = new ArrayList<>();
    private HorizontalMediaAdapter mHAdapter;

    private void initHeaderView(View headerView) {
        // Any exception during header setup is printed and the remaining steps of the block are
        // skipped.
        try {
            TextView tvTitle = (TextView) headerView.findViewById(R.id.id_tv_title);
            TextView tvRank = (TextView) headerView.findViewById(R.id.id_tv_rank);
            LinearLayout llZfrx = (LinearLayout) headerView.findViewById(R.id.ll_zfrx);
            LinearLayout llMyd = (LinearLayout) headerView.findViewById(R.id.ll_myd);
            Log.e("@@##", "++++++mType" + mType);
            if (!TextUtils.isEmpty(mType)) {
                if ("T01".equals(mType)) {
                    tvTitle.setText("举报监督");
                } else if ("T02".equals(mType)) {
                    Log.e("@@##", "++++++T02");
                    tvTitle.setText("问政部门");
                }
            }
            llZfrx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                    // Opens the topic detail screen with a fixed id rather than one taken from the
                    // tab data.
                    intent.putExtra("id", "4392");
                    getContext().startActivity(intent);
                }
            });
            llMyd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SatisfactionActivity.class);
                    startActivity(intent);
                }
            });
            RecyclerView rvHorizontal = (RecyclerView) headerView.findViewById(R.id.id_item_ask_content_horizontal_rv);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
            rvHorizontal.setLayoutManager(linearLayoutManager);
            mHAdapter = new HorizontalMediaAdapter(mMediaNumberData, 30);
            rvHorizontal.setAdapter(mHAdapter);
            // The tapped position indexes mMediaNumberData, the list initHeaderData refills in
            // place before notifying mHAdapter.
            mHAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    MediaAccountActivity.start(HelpFragment.this.getContext(),
                            mMediaNumberData.get(i).getOfficialId(),
                            mMediaNumberData.get(i).getOfficialName(),
                            mMediaNumberData.get(i).getOfficialIcon());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Configures refresh and load-more behaviour and the listener before loadData, so the
     * startRefresh in loadData has a listener to reach.
     */
    private void initEvents() {
        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        // 刷新完成的视觉停留时间
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(customGifHeader);

        // 释放后是否可以继续上拉
        mRefreshView.enableReleaseToLoadMore(false);
        // 底部加载时RecyclerView是否可以滑动
        mRefreshView.enableRecyclerViewPullUp(true);
        // 底部加载完成时RecyclerView是否可以滑动
        mRefreshView.enablePullUpWhenLoadCompleted(true);

        mRefreshView.setAutoLoadMore(true);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(activity));

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, the header is closed and a toast shown; online, the first page is
                // requested.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));
                    return;
                }
                initDatas();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Offline, the footer is closed and mCurrentPage is left unchanged, so the next
                // attempt asks for the same page.
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.stopLoadMore();
                    return;
                }
                loadMore();
            }
        });
        loadData();

    }

    @Override
    protected void loadData() {
        Log.e("@@##", "++++++loadData");

        // The header list request and the first-page refresh are independent and may complete in
        // either order.
        initHeaderData();
        mRefreshView.startRefresh();
    }

    private void initDatas() {
        Log.e("@@##", "++++++initDatas");
        loadDatas();
    }

    private void loadDatas() {
        Log.e("@@##", "++++++loadDatas");
        // Always asks for page 1; mCurrentPage and datas are reset only after a success, so a
        // failed refresh keeps the current list.
        mHelpBiz.listByPage(1, mId, new ISuccess() {
            @Override
            public void onSuccess(String response) {
                Log.e("@@##", "++++++loadDatas" + response);
                AskListBean askListBean = GsonUtil.getGson().fromJson(response, AskListBean.class);
                if (askListBean.getCode() == 0) {
                    AskBean askBean = null;
                    mCurrentPage = 1;
                    datas.clear();
                    List<AskContentBean> rows = askListBean.getRows();
                    int size = rows.size();
                    for (int i = 0; i < size; i++) {
                        // mType is fixed for the fragment, so every row of a page is built with
                        // the same constructor value: 43 for T01 and 32 otherwise.
                        if ("T01".equals(mType)) {
                            askBean = new AskBean(43);
                        } else {
                            askBean = new AskBean(32);
                        }
                        askBean.setContentBeans(rows.get(i));
                        datas.add(askBean);
                    }
                    mAdapter.notifyDataSetChanged();
                    mRefreshView.stopRefresh(false);
                    // Load-more is disabled once the loaded count reaches the server total: with a
                    // total of 25, 20 loaded rows keep it enabled and 25 end it.
                    if (datas.size() >= askListBean.getTotal()) {
                        mRefreshView.setLoadComplete(true);
                    } else {
                        mRefreshView.setLoadComplete(false);
                    }
                } else {
                    mRefreshView.stopRefresh(false);
                }
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                mRefreshView.stopRefresh(false);
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                mRefreshView.stopRefresh(false);
            }
        });
    }

    private void initHeaderData() {
        Log.e("@@##", "++++++initHeaderData");
        final String userId = FrameWorkPreference.getCustomAppProfile("userId");
        String id="";
        // A missing or empty stored user id is sent as "0", so the same request works for
        // signed-out users.
        if ("".equals(userId) || userId == null) {//未登录
            id = "0";
        } else {//登录
            id = userId;
        }
        mHelpBiz.getOfficialList(mType, id, new ISuccess() {
            @Override
            public void onSuccess(String response) {
                Log.e("@@##", "initHeaderData++++++response" + response);
                // A reply without "rows" gives null here, so null is not passed to addAll.
                String rowsJson = JSON.parseObject(response).getString("rows");
                // The anonymous TypeToken subclass keeps the generic List<MediaNumberBean> type,
                // which Gson needs to build typed elements from the JSON array.
                Type type = new TypeToken<List<MediaNumberBean>>() {
                }.getType();
                List<MediaNumberBean> mediaNumberBeans = GsonUtil.getGson().fromJson(rowsJson, type);
                // The shared list is cleared before refilling, so a reply without rows empties the
                // header list.
                mMediaNumberData.clear();
                if (mediaNumberBeans != null) {
                    mMediaNumberData.addAll(mediaNumberBeans);
                }
                mHAdapter.notifyDataSetChanged();
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                Log.e("@@##", "++++++msg" + msg);
            }
        }, new IFailure() {
            @Override
            public void onFailure() {

            }
        });


    }

    private void loadMore() {
        // Pre-increment requests the next page; every failure path decrements it again, so after
        // page 1 a failed request for 2 returns the counter to 1 and the next scroll asks for 2
        // again.
        mHelpBiz.listByPage(++mCurrentPage, mId, new ISuccess() {
            @Override
            public void onSuccess(String response) {
                AskListBean askListBean = GsonUtil.getGson().fromJson(response, AskListBean.class);
                if (askListBean.getCode() == 0) {
                    AskBean askBean = null;
                    List<AskContentBean> rows = askListBean.getRows();
                    int size = rows.size();
                    for (int i = 0; i < size; i++) {
                        if ("T01".equals(mType)) {
                            askBean = new AskBean(43);
                        } else {
                            askBean = new AskBean(32);
                        }
                        askBean.setContentBeans(rows.get(i));
                        datas.add(askBean);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A successful page closes the footer with stopLoadMore, as the error paths do.
                    mRefreshView.stopLoadMore(true);
                    // Rows are appended, so the same total check as in loadDatas compares the
                    // whole accumulated list.
                    if (datas.size() >= askListBean.getTotal()) {
                        mRefreshView.setLoadComplete(true);
                    } else {
                        mRefreshView.setLoadComplete(false);
                    }
                } else {
                    mCurrentPage--;
                    mRefreshView.stopLoadMore(true);
                }
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                mCurrentPage--;
                mRefreshView.stopLoadMore(true);

            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                mCurrentPage--;
                mRefreshView.stopLoadMore(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_tv_float) {
            // Signed-out users get a login prompt and are sent to LoginActivity instead of the
            // publish screen.
            if (!AccountManager.getSignState()) {
                ToastUtils.showShort("请登录后操作");
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }

            //发布数据
            PublishDataActivityNew.goPublishData(getContext(), mTabBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both handlers run on the main thread; signing in or out changes the user id that
     * initHeaderData sends, so the header list is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFollowUi(UserExitEvent userExitEvent) {
        Log.i("helpFragment", "UserExitEvent");
        initHeaderData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent userLoginEvent) {
        Log.i("helpFragment", "UserLoginEvent");
        initHeaderData();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }
}
