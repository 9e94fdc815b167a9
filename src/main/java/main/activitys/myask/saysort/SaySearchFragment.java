/*
 * Shows paged search results for circle or topic names. Arguments carry the key, the flag and the
 * mode. loadData reads them and fetches the first page; the adapter's load-more hook fetches each
 * next page. mCurrentPage goes up before every request and back down on every failed one, so a
 * retry asks for the same page. With the flag set, rows show a follow toggle and open detail
 * pages; otherwise a row tap goes to the listener. The hosting activity re-searches through
 * update() before showing the fragment, or through setKey() while it is visible.
 */
package main.activitys.myask.saysort;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import core.ui.recycler.LoadMoreQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.detail.CircleDetailActivity;
import main.index.refresh.topic.topicdetail.TopicDetailActivity;

import widget.LazyFragment;

public class SaySearchFragment extends LazyFragment {

    private static final String ARG_CONTENT_SEARCH_KEY = "CONTENT_SEARCH_KEY";
    private static final String ARG_CONTENT_FLAG_KEY = "CONTENT_FLAG_KEY";
    private static final String ARG_CONTENT_IS_CIRCLE_KEY = "ARG_CONTENT_IS_CIRCLE_KEY";
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private boolean argFlag;
    /**
     * Backing list given to the adapter. Clearing it and notifying empties the view.
     */
    private List<ZoneTopicBean> mList = new ArrayList<>();
    private String mSearchKey;
    /**
     * Number of the last page requested; 0 means none, so the next request sends pageNum 1.
     */
    private int mCurrentPage = 0;
    private OnItemClickListener mOnItemClickListener;
    private boolean isCircle;
    private TextView mTvEmpty;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_list;
    }

    @Override
    protected void initViews() {
        mRecyclerView = (RecyclerView) findView(R.id.rv_vertical_menu_list);
        mTvEmpty = (TextView) findView(R.id.id_tv_empty);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter = new LoadMoreQuickAdapter<ZoneTopicBean, BaseViewHolder>(R.layout.item_officical_content, mList) {
            @Override
            protected void convert(BaseViewHolder helper, final ZoneTopicBean item) {
                // Name and icon fields are chosen by mode, since one bean type serves both circles
                // and topics.
                helper.setText(R.id.id_tv_name, isCircle ? item.getZoneName() : item.getTopicName());
                helper.setText(R.id.id_tv_desc, "粉丝 " + item.getFollowCount());
                ImageLoaderManager.getInstance().displayImageForView(((ImageView) helper.getView(R.id.id_iv_header)),
                        isCircle ? item.getZoneIcon() : item.getTopicIcon(), R.mipmap.mine_icon_headimg);
                // In flag mode rows are not returned as picks. The follow icon toggles follow
                // state and a row tap opens the detail page.
                if (argFlag) {
                    if (item.isFollow()) {
                        // The grey icon marks an item the user already follows.
                        helper.setImageResource(R.id.id_iv_add, R.mipmap.choose_add_grey);
                    } else {
                        helper.setImageResource(R.id.id_iv_add, R.mipmap.choose_add);
                    }
                    final ImageView addFollow = ((ImageView) helper.getView(R.id.id_iv_add));
                    // The handler gets the zone or topic id for the mode and the bean itself, so
                    // it can flip the bean's follow state and icon after the request.
                    addFollow.setOnClickListener(new SaySortFollowOnClick(mContext, addFollow,
                            isCircle ? item.getZoneId() : item.getTopicId(), item, isCircle));
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isCircle) {
                                CircleDetailActivity.start(mContext, item.getZoneId());
                            } else {
                                TopicDetailActivity.start(mContext, item.getTopicId());
                            }
                        }
                    });
                } else {
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClickListener(item);
                            }
                        }
                    });
                }
            }

        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more appends, so it passes false and keeps the current rows.
                initData(false);
            }
        });
    }

    @Override
    protected void loadData() {
        Bundle args = getArguments();
        // Without arguments no search runs and the list stays as it was.
        if (args != null) {
            mSearchKey = args.getString(ARG_CONTENT_SEARCH_KEY);
            argFlag = args.getBoolean(ARG_CONTENT_FLAG_KEY);
            isCircle = args.getBoolean(ARG_CONTENT_IS_CIRCLE_KEY);
            mList.clear();
            initData(true);
        }
    }

    /**
     * drop true means the result replaces the list, as for a new search. False appends the next
     * page.
     */
    private void initData(final boolean drop) {
        mTvEmpty.setVisibility(View.GONE);
        // Any dialog still open from an earlier request is closed before a new one opens.
        hideLoadingDialog();
        showLoadingDialog();
        String url;
        JSONObject json = new JSONObject();
        // Pre-increment: after a reset the counter is 0 and this sends 1; the next load-more sends
        // 2.
        json.put("pageNum", ++mCurrentPage);
        // The mode chooses both the name field the key goes into and the endpoint.
        if (isCircle) {
            json.put("zoneName", mSearchKey);
            url = "/app/communicationZone/zoneClassList";
        } else {
            json.put("topicName", mSearchKey);
            url = "/app/communicationTopic/topicClassList";
        }
        RestClient.builder()
                .url(url)
                .raw(json.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject obj = JSON.parseObject(response);
                        String succes = obj.getString("rows");
                        Type type = new TypeToken<List<ZoneTopicBean>>() {
                        }.getType();
                        List<ZoneTopicBean> list = GsonUtil.getGson().fromJson(succes, type);
                        // An answer without rows (an error answer) is handled as a failed page.
                        if (list == null) {
                            mCurrentPage--;
                            hideLoadingDialog();
                            if (!drop) {
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            return;
                        }
                        // The list is cleared here as well as in the callers, so rows appended
                        // while a new search was in flight do not survive it.
                        if (drop){
                            mList.clear();
                        }
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // Paging ends once loaded rows reach the server total. For example, with
                        // total 25 and pages of 10: after 20 rows load-more stays on, and after
                        // the third page of 5 it ends. The true argument hides the end footer.
                        if (mAdapter.getData().size() >= obj.getIntValue("total")) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        hideLoadingDialog();
                        // The empty view reflects the whole list, so an empty later page does
                        // not show it over existing rows.
                        if (mList.isEmpty()) {
                            mTvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // The page number is rolled back so the next load-more retries the same
                        // page. For a first-page load, the load-more state is left alone.
                        mCurrentPage--;
                        hideLoadingDialog();
                        if (!drop) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Server errors get the same rollback and load-more reset as network
                        // failures.
                        mCurrentPage--;
                        hideLoadingDialog();
                        if (!drop) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                })
                .build()
                .post();
    }


    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    public interface OnItemClickListener {
        void onItemClickListener(ZoneTopicBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * 更换搜索的key
     *
     * @param key
     */
    public void setKey(String key) {
        // Used while the fragment is visible. It resets paging and the list, then starts the first
        // page at once.
        mSearchKey = key;
        mCurrentPage = 0;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        initData(true);
    }

    /**
     * 显示搜索fragment之前更新key
     *
     * @param key
     */
    public void update(String key) {
        // Fetches nothing. It only resets state and rewrites the argument, so the next loadData
        // reads the new key. mAdapter is null until the views exist, hence the check.
        mCurrentPage = 0;
        mList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        Bundle args = getArguments();
        if (args != null) {
            args.putString(ARG_CONTENT_SEARCH_KEY, key);
        }
    }


    /**
     * The key, flag and mode go into arguments, which loadData reads when the fragment loads.
     */
    public static SaySearchFragment newInstance(String key, boolean flag, boolean isCircle) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT_SEARCH_KEY, key);
        bundle.putBoolean(ARG_CONTENT_FLAG_KEY, flag);
        bundle.putBoolean(ARG_CONTENT_IS_CIRCLE_KEY, isCircle);
        SaySearchFragment fragment = new SaySearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
