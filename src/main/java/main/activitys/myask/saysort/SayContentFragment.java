/*
 * Shows one category's circles or topics as a paged list that loads lazily. newInstance stores the
 * category id and two flags in the arguments, and loadData reads them and requests page 1.
 * isCircle chooses between zone fields with the zone endpoint and topic fields with the topic
 * endpoint. argFlag chooses whether rows show a follow button and open a detail screen, or pass
 * taps to the registered listener. mCurrentPage goes up before each request and back down on any
 * failed or empty answer, so the next load-more asks for the same page again.
 */
package main.activitys.myask.saysort;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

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

public class SayContentFragment extends LazyFragment {
    private
    RecyclerView mRecyclerView;
    /**
     * Bundle keys shared by newInstance and loadData.
     */
    private static final String ARG_CONTENT_ID = "CONTENT_ID";
    private static final String ARG_IS_CIRCLE_FLAG = "CONTENT_IS_CIRCLE_FLAG";
    private static final String ARG_CONTENT_FLAG = "CONTENT_FLAG";
    private BaseQuickAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    private String mContentId = "";
    private List<ZoneTopicBean> mList = new ArrayList<>();
    /**
     * argFlag true means follow buttons and detail screens; false means taps go to
     * mOnItemClickListener. isCircle picks zone data over topic data.
     */
    private boolean argFlag, isCircle;
    /**
     * Number of the last requested page, 0 before the first load.
     */
    private int mCurrentPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_list;
    }

    @Override
    protected void initViews() {
        mRecyclerView = (RecyclerView) findView(R.id.rv_vertical_menu_list);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter = new LoadMoreQuickAdapter<ZoneTopicBean,
                BaseViewHolder>(R.layout.item_officical_content, mList) {

            @Override
            protected void convert(BaseViewHolder helper, final ZoneTopicBean item) {
                // Each bound field comes from the zone or the topic side of the same bean,
                // depending on isCircle.
                helper.setText(R.id.id_tv_name, isCircle ? item.getZoneName() : item.getTopicName());
                helper.setText(R.id.id_tv_desc, "粉丝 " + item.getFollowCount());
                ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_header),
                        isCircle ? item.getZoneIcon() : item.getTopicIcon(),
                        R.mipmap.mine_icon_headimg);
                if (argFlag) {
                    // The follow state only picks the grey or the normal add icon; the click
                    // handler below owns the follow action.
                    if (item.isFollow()) {
                        helper.setImageResource(R.id.id_iv_add, R.mipmap.choose_add_grey);
                    } else {
                        helper.setImageResource(R.id.id_iv_add, R.mipmap.choose_add);
                    }
                    ImageView imgView = helper.getView(R.id.id_iv_add);
                    // The follow handler receives the zone id, or the topic id in topic mode,
                    // together with the item and the flag.
                    imgView.setOnClickListener(new SaySortFollowOnClick(mContext, imgView
                            , isCircle ? item.getZoneId() : item.getTopicId(), item, isCircle));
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
                    // Without argFlag the row has no follow handling, and taps do nothing unless a
                    // listener is set.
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
        // Load-more asks for the next page and appends it to the current rows.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData(false);
            }
        });
    }

    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        // With no arguments nothing is requested and the list stays empty.
        if (null != bundle) {
            mContentId = bundle.getString(ARG_CONTENT_ID);
            argFlag = bundle.getBoolean(ARG_CONTENT_FLAG);
            isCircle = bundle.getBoolean(ARG_IS_CIRCLE_FLAG);
            // Clearing here empties the rows right away; initData(true) also clears again once the
            // first page arrives.
            mList.clear();
            initData(true);
        }
    }

    /**
     * Any exception from laying out children is printed and swallowed instead of crashing the
     * list, and predictive item animations are turned off.
     */
    public class MyLinearLayoutManager extends LinearLayoutManager {
        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

    private void initData(final boolean flag) {
        JSONObject jsonObject = new JSONObject();
        // The page goes up before the request, so the first call asks for page 1.
        mCurrentPage++;
        jsonObject.put("pageNum", mCurrentPage);
        String url;
        if (isCircle) {
            // Both modes send the category under the same key; only the endpoint differs.
            jsonObject.put("categoryId", mContentId);
            url = "/app/communicationZone/zoneClassList";
        } else {
            jsonObject.put("categoryId", mContentId);
            url = "/app/communicationTopic/topicClassList";
        }
        RestClient.builder().url(url).raw(jsonObject.toString()).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                String data = jsonObject.getString("rows");
                Type type = new TypeToken<List<ZoneTopicBean>>() {
                }.getType();
                List<ZoneTopicBean> list = GsonUtil.getGson().fromJson(data, type);
                // An answer without rows (an error answer) is handled as a failed page.
                if (list == null) {
                    mCurrentPage--;
                    if (!flag) {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    return;
                }
                // A first load replaces the rows, and a load-more appends to them.
                if (flag) {
                    mList.clear();
                }
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // Compares the number of loaded rows with the server total. For example, with a
                // total of 25 and pages of 10, page 3 brings the count to 25 and ends load-more;
                // before that, each page just completes.
                if (mAdapter.getData().size() >= jsonObject.getIntValue("total")) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // Rolls the page back so a retry asks for the same page. Load-more state is
                // completed only for load-more calls, since the first load never started it.
                mCurrentPage--;
                if (!flag) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mCurrentPage--;
                if (!flag) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }).build().post();
    }

    /**
     * Used only when the fragment was created with argFlag false.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(ZoneTopicBean bean);
    }

    /**
     * The category id and both flags travel in the arguments and are read in loadData.
     */
    public static SayContentFragment newInstance(String contentId, boolean argFlag, boolean isCircle) {
        final Bundle args = new Bundle();
        args.putString(ARG_CONTENT_ID, contentId);
        args.putBoolean(ARG_CONTENT_FLAG, argFlag);
        args.putBoolean(ARG_IS_CIRCLE_FLAG, isCircle);
        final SayContentFragment fragment = new SayContentFragment();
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
