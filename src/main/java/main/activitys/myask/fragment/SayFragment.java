/*
 * Shows a feed screen with a header list of home items above a paged list of dynamics, inside a
 * pull-to-refresh container. initViews wires the views, nests a second RecyclerView as the header
 * of mAdapter and sets up the publish button. initEvents routes refresh and load-more gestures to
 * initDatas and loadMore, which share datas, headerDatas and mCurrentPage. loadData starts the
 * first refresh. Like and follow events arriving over EventBus patch single rows in place; the
 * fragment registers in initViews and unregisters in onDestroy.
 */
package main.activitys.myask.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.EmptyView;
import core.ui.NetErrorView;
import core.util.GsonUtil;
import core.util.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.WorldPublishActivity;
import main.activitys.myask.adapter.AskRecycleViewAdapter;
import main.activitys.myask.adapter.TopicAdapter;
import main.activitys.myask.bean.AskBean;
import main.activitys.myask.bean.SayHomeBean;
import main.activitys.myask.bean.TopicBean;
import main.activitys.myask.event.BottomZanEvent;
import main.activitys.myask.event.FollowEvent;
import main.index.refresh.topic.topicdetail.TopicDetailActivity;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sign.activity.LoginActivity;

import widget.LazyFragment;

@SuppressWarnings("unused")
public class SayFragment extends LazyFragment implements TopicAdapter.OnTopicClickListener {

    private RecyclerView mHelpMainRv;
    private EmptyView mEmptyView;
    private XRefreshView mRefreshView;
    private TopicAdapter mAdapter;

    private RecyclerView mHeader;
    private AskRecycleViewAdapter mHeaderAdapter;

    /**
     * Rows backing mAdapter: replaced on refresh, appended on load-more, and indexed by the
     * EventBus handlers using the position carried in each event.
     */
    private List<TopicBean> datas = new ArrayList<>();
    /**
     * Wrapped header entries backing mHeaderAdapter; rebuilt completely on every successful header
     * response.
     */
    private List<AskBean> headerDatas = new ArrayList<>();

    /**
     * Last list page requested. A refresh resets it to 1, loadMore pre-increments it, and it is
     * rolled back when that page request does not succeed.
     */
    private int mCurrentPage = 1;

    /**
     * Network error view, shown in place of the empty view only when a refresh fails while datas
     * holds no rows.
     */
    private NetErrorView errorView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initViews() {
        // Registration happens before any view is built and is paired with unregister in
        // onDestroy, so the handlers below run only while this fragment is registered.
        EventBus.getDefault().register(this);

        mHelpMainRv = findView(R.id.id_content_rv);
        mRefreshView = findView(R.id.id_refresh_view);
        mEmptyView = findView(R.id.empty_view);
        errorView = findView(R.id.tv_error_net);

        TextView idTvFloat = findView(R.id.id_tv_float);
        idTvFloat.setVisibility(View.VISIBLE);
        idTvFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Signed-out users get a toast and the login screen. The publish screen and the
                // tracking call below are reached only when signed in.
                if (!AccountManager.getSignState()){
                    ToastUtils.showShort("请登录后操作");
                    // 跳转登录界面
                    Intent intent=new Intent(SayFragment.this.getContext(),LoginActivity.class);
                    SayFragment.this.startActivity(intent);
                    return;
                }

                WorldPublishActivity.start(SayFragment.this.getContext());

                //打码: 发布说说
                TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_SS_FBSS",
                        "发布说说");
            }
        });

        mHelpMainRv.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new TopicAdapter(getContext(), datas);
        // The header is a separate RecyclerView built in code and handed to mAdapter as its header
        // view. It scrolls with the list and takes the first adapter position, which is why the
        // event handlers add one to a row index.
        mHeader = new RecyclerView(getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 1 pixel gap between the header list and the first row.
        params.bottomMargin = 1;
        mHeader.setLayoutParams(params);
        mAdapter.setHeaderView(mHeader, mHelpMainRv);
        mAdapter.setTopicClickListener(this);
        mHelpMainRv.setAdapter(mAdapter);
        // Fixed size lets RecyclerView skip re-measuring when the contents change. Turning off
        // change animations on the next line makes notifyItemChanged from the event handlers
        // rebind a row in place without a cross-fade.
        mHelpMainRv.setHasFixedSize(true);
        ((SimpleItemAnimator) mHelpMainRv.getItemAnimator()).setSupportsChangeAnimations(false);

        mHeader.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header adapter shares headerDatas, so initDatas only mutates that list and calls
        // notifyDataSetChanged.
        mHeader.setAdapter(mHeaderAdapter = new AskRecycleViewAdapter(getContext(), headerDatas));

        // Must run after mAdapter exists, because initEvents sets the load-more footer on it.
        initEvents();
    }

    /**
     * Configures pull-down refresh with the GIF header, and automatic load-more near the bottom
     * instead of release-to-load. Pull-up stays possible after loading completes, so the
     * no-more-data footer can still be shown. The header stays pinned for 1500 ms after a refresh
     * ends.
     */
    private void initEvents() {
        mRefreshView.setPullRefreshEnable(true);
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

        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(getContext()));

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the refresh ends as failed and shows a toast. The error view
                // replaces the empty view only when nothing has been loaded yet, so existing rows
                // stay on screen.
                if (!NetUtils.isNetAvailable(SayFragment.this.getActivity())) {
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));

                    if (datas.size() == 0) {
                        errorView.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                    }

                    return;
                }

                initDatas();
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // Offline load-more returns before loadMore, so mCurrentPage is not incremented
                // and needs no rollback.
                if (!NetUtils.isNetAvailable(SayFragment.this.getContext())) {
                    mRefreshView.stopLoadMore();
                    return;
                }

                loadMore();
            }
        });
    }

    /**
     * Sends two independent POSTs: one for the header items and one for page 1 of the list. Their
     * callbacks can arrive in either order; each one touches only its own list and adapter.
     */
    private void initDatas() {
        RestClient.builder()
                .url("/app/communicationDynamic/index")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject respObj = JSONObject.parseObject(response);
                        int code = respObj.getIntValue("code");
                        if (code == 0) {
                            Type type = new TypeToken<List<SayHomeBean>>(){}.getType();
                            List<SayHomeBean> homeBeans = GsonUtil.getGson().fromJson(respObj.getString("data"), type);
                            // The header list is cleared only after a code 0 response, so a
                            // non-zero code keeps the previous header entries.
                            headerDatas.clear();

                            int size = homeBeans.size();
                            for(int i = 0; i < size; i++) {
                                AskBean helpHeaderBean = new AskBean();

                                SayHomeBean sayHomeBean = homeBeans.get(i);
                                // Maps the server type to an adapter item type: 1 to 49, 2 to 51,
                                // 3 to 53. Any other type gets no setItemType call but is still
                                // added to headerDatas.
                                if (sayHomeBean.getType() == 1) {
                                    helpHeaderBean.setItemType(49);
                                } else if (sayHomeBean.getType() == 2) {
                                    helpHeaderBean.setItemType(51);
                                } else if (sayHomeBean.getType() == 3) {
                                    helpHeaderBean.setItemType(53);
                                }

                                helpHeaderBean.setSayHomeBean(sayHomeBean);
                                headerDatas.add(helpHeaderBean);
                            }

                            mHeaderAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(respObj.getString("msg"));
                        }
                    }
                })
                .build()
                .post();

        JSONObject requestBody = new JSONObject();
        // A refresh always asks for page 1, whatever mCurrentPage currently holds.
        requestBody.put("pageNum", 1);
        RestClient.builder()
                .url("/app/communicationDynamic/list")
                .raw(requestBody.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Any successful HTTP response hides the error view, even when the body
                        // code is non-zero.
                        errorView.setVisibility(View.GONE);
                        JSONObject respObj = JSONObject.parseObject(response);
                        int code = respObj.getIntValue("code");
                        if (code == 0) {
                            Type type = new TypeToken<List<TopicBean>>(){}.getType();
                            List<TopicBean> topicBeans = GsonUtil.getGson().fromJson(respObj.getString("rows"), type);
                            mRefreshView.stopRefresh(false);
                            // Clearing, resetting the page and adding, in this order, leaves datas
                            // holding exactly page 1, so the next loadMore asks for page 2.
                            datas.clear();
                            mCurrentPage = 1;
                            datas.addAll(topicBeans);
                            mAdapter.notifyDataSetChanged();

                            // For example, 10 rows with a total of 10 marks loading as complete.
                            // 10 rows with a total of 35 keeps load-more enabled.
                            if (datas.size() >= respObj.getIntValue("total")) {
                                mRefreshView.setLoadComplete(true);
                            } else {
                                mRefreshView.setLoadComplete(false);
                            }
                        } else {
                            mRefreshView.stopRefresh(false);
                            ToastUtils.showShort(respObj.getString("msg"));
                        }

                        // Once rows exist the empty view is hidden. This runs for non-zero codes
                        // too, so a failed refresh over existing rows does not show it.
                        if (datas.size() != 0) {
                            mEmptyView.setVisibility(View.GONE);
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Error and failure both end the refresh as failed. The error view appears
                        // only when no rows were ever loaded.
                        mRefreshView.stopRefresh(false);

                        if (datas.size() == 0) {
                            errorView.setVisibility(View.VISIBLE);
                            mEmptyView.setVisibility(View.GONE);
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRefreshView.stopRefresh(false);

                        if (datas.size() == 0) {
                            errorView.setVisibility(View.VISIBLE);
                            mEmptyView.setVisibility(View.GONE);
                        }
                    }
                })
                .build()
                .post();
    }

    /**
     * Pre-increments the page before building the body. With page 1 loaded, pageNum 2 is sent.
     * Success appends rows. A non-zero code, an error or a failure decrements the counter again,
     * so the next load-more retries the same page.
     */
    private void loadMore() {
        JSONObject requestBody = new JSONObject();
        requestBody.put("pageNum", ++mCurrentPage);
        RestClient.builder()
                .url("/app/communicationDynamic/list")
                .raw(requestBody.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject respObj = JSONObject.parseObject(response);
                        int code = respObj.getIntValue("code");
                        if (code == 0) {
                            Type type = new TypeToken<List<TopicBean>>(){}.getType();
                            List<TopicBean> topicBeans = GsonUtil.getGson().fromJson(respObj.getString("rows"), type);
                            mRefreshView.stopLoadMore(true);
                            datas.addAll(topicBeans);
                            mAdapter.notifyDataSetChanged();

                            // Load-complete is only ever set to true here. The next refresh
                            // recomputes it in both directions.
                            if (datas.size() >= respObj.getIntValue("total")) {
                                mRefreshView.setLoadComplete(true);
                            }
                        } else {
                            // Undoes the increment from the request so the page is not skipped.
                            mCurrentPage--;
                            mRefreshView.stopLoadMore(true);
                            ToastUtils.showShort(respObj.getString("msg"));
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mCurrentPage--;
                        mRefreshView.stopLoadMore(true);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mCurrentPage--;
                        mRefreshView.stopLoadMore(true);
                    }
                })
                .build()
                .post();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateZanUi(BottomZanEvent event) {
        Log.i("updateZanUi", "updateZanUi :" + event.toString());
        int position = event.getPosition();
        TopicBean data = datas.get(position);
        if (data != null && data.getDynamicId().equals(event.getId())) {
            data.setIsLike(event.isZan());
            data.setLikeCount(event.getNum());
            mAdapter.notifyItemChanged(position + 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFollowUi(FollowEvent event) {
        int position = event.getPosition();
        TopicBean data = datas.get(position);
        if (data != null && data.getUserId().equals(event.getUserId())) {
            data.setIsFollow(event.isFollow());
            mAdapter.notifyItemChanged(position + 1);
        }
    }

    @Override
    protected void loadData() {
        mRefreshView.startRefresh();
    }

    public static SayFragment newInstance() {
        return new SayFragment();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    public void topicClicked(String topicId, int position) {
        TopicDetailActivity.start(getContext(), topicId);
    }
}
