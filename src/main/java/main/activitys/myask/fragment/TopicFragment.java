/*
 * Shows a paged list of dynamics filtered by a topic id and a zone id taken from the fragment
 * arguments, inside a pull-to-refresh container. It has no header list, and the floating publish
 * button is hidden. initDatas and loadMore share datas and mCurrentPage; every request sends
 * pageNum together with both filter ids. Like and follow events over EventBus patch single rows in
 * place.
 */
package main.activitys.myask.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.EmptyView;
import core.util.GsonUtil;
import core.util.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.AskRecycleViewAdapter;
import main.activitys.myask.adapter.TopicAdapter;
import main.activitys.myask.bean.AskBean;
import main.activitys.myask.bean.TopicBean;
import main.activitys.myask.event.BottomZanEvent;
import main.activitys.myask.event.FollowEvent;
import main.index.refresh.topic.topicdetail.TopicDetailActivity;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import widget.LazyFragment;

@SuppressWarnings("unused")
public class TopicFragment extends LazyFragment implements TopicAdapter.OnTopicClickListener {

    /**
     * Argument keys: newInstance writes them and initViews reads them.
     */
    private static final String KEY_TOPIC_ID = "key_topic_id";
    private static final String KEY_ZONE_ID = "key_zone_id";

    private RecyclerView mHelpMainRv;
    private EmptyView mEmptyView;
    private XRefreshView mRefreshView;
    private TopicAdapter mAdapter;

    private RecyclerView mHeader;
    private AskRecycleViewAdapter mHeaderAdapter;

    private List<TopicBean> datas = new ArrayList<>();
    private List<AskBean> headerDatas = new ArrayList<>();

    private String mTopicId;
    private String mZoneId;
    /**
     * Last page requested. A refresh resets it to 1, loadMore pre-increments it, and it is rolled
     * back when that page request does not succeed.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initViews() {
        // Registration happens whether or not arguments exist, and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        Bundle arguments = getArguments();
        // The filter ids, views, adapter and refresh listeners are set up only when arguments are
        // present.
        if (arguments != null) {
            mZoneId = arguments.getString(KEY_ZONE_ID);
            mTopicId = arguments.getString(KEY_TOPIC_ID);

            mHelpMainRv = findView(R.id.id_content_rv);
            mRefreshView = findView(R.id.id_refresh_view);
            mEmptyView = findView(R.id.empty_view);

            TextView idTvFloat = findView(R.id.id_tv_float);
            idTvFloat.setVisibility(View.GONE);

            mHelpMainRv.setLayoutManager(new LinearLayoutManager(getContext()));
            // Fixed size skips re-measuring on content changes. Turning off change animations lets
            // notifyItemChanged from the event handlers rebind a row without a cross-fade.
            mHelpMainRv.setHasFixedSize(true);
            ((SimpleItemAnimator) mHelpMainRv.getItemAnimator()).setSupportsChangeAnimations(false);

            mAdapter = new TopicAdapter(getContext(), datas);
            mAdapter.setTopicClickListener(this);
            mHelpMainRv.setAdapter(mAdapter);

            initEvents();
        }
    }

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
                // When offline, the refresh ends as failed with a toast. Unlike the feed without
                // filters, no error view is shown here, and the list contents stay unchanged.
                if (!NetUtils.isNetAvailable(TopicFragment.this.getActivity())) {
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));

                    return;
                }

                initDatas();
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                if (!NetUtils.isNetAvailable(TopicFragment.this.getContext())) {
                    mRefreshView.stopLoadMore();
                    return;
                }

                loadMore();
            }
        });

    }

    /**
     * Requests page 1 with the topic and zone filters. A code 0 response replaces all rows, while
     * a non-zero code, an error or a failure only ends the refresh and keeps the current rows.
     */
    private void initDatas() {
        JSONObject requestBody = new JSONObject();
        requestBody.put("pageNum", 1);
        requestBody.put("topicId", mTopicId);
        requestBody.put("zoneId", mZoneId);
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
                            mRefreshView.stopRefresh(false);
                            // Clearing, resetting the page and adding, in this order, leaves datas
                            // holding exactly page 1, so the next loadMore sends pageNum 2.
                            datas.clear();
                            mCurrentPage = 1;
                            datas.addAll(topicBeans);
                            mAdapter.notifyDataSetChanged();

                            // The empty view reflects only the latest successful page 1. Zero rows
                            // shows it, and any rows hide it.
                            if (datas.isEmpty()) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }

                            // For example, 20 rows with a total of 20 marks loading as complete.
                            // 20 rows with a total of 45 keeps load-more enabled.
                            if (datas.size() >= respObj.getIntValue("total")) {
                                mRefreshView.setLoadComplete(true);
                            } else {
                                mRefreshView.setLoadComplete(false);
                            }
                        } else {
                            mRefreshView.stopRefresh(false);
                            ToastUtils.showShort(respObj.getString("msg"));
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefreshView.stopRefresh(false);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRefreshView.stopRefresh(false);
                    }
                })
                .build()
                .post();
    }

    /**
     * With page 1 loaded, the pre-increment sends pageNum 2 with the same filters. If the request
     * does not succeed, the counter returns to 1 so the next attempt asks for page 2 again.
     */
    private void loadMore() {
        JSONObject requestBody = new JSONObject();
        requestBody.put("pageNum", ++mCurrentPage);
        requestBody.put("topicId", mTopicId);
        requestBody.put("zoneId", mZoneId);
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
    protected void loadData() {
        mRefreshView.startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateZanUi(BottomZanEvent event) {
        int position = event.getPosition();
        // The event position indexes datas directly. An index outside the current list is
        // ignored, and the id check after this guards against rows from another list.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        TopicBean data = datas.get(position);
        if (data != null && data.getDynamicId().equals(event.getId())) {
            data.setIsLike(event.isZan());
            data.setLikeCount(event.getNum());
            // No header view is set on this adapter, so the adapter position equals the index into
            // datas.
            mAdapter.notifyItemChanged(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFollowUi(FollowEvent event) {
        int position = event.getPosition();
        if (position < 0 || position >= datas.size()) {
            return;
        }
        TopicBean data = datas.get(position);
        if (data != null && data.getUserId().equals(event.getUserId())) {
            data.setIsFollow(event.isFollow());
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Both ids go into the argument Bundle. A fragment created without arguments skips the setup
     * in initViews.
     */
    public static TopicFragment newInstance(String topicId, String zoneId) {
        Bundle args = new Bundle();
        args.putString(KEY_TOPIC_ID, topicId);
        args.putString(KEY_ZONE_ID, zoneId);

        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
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
