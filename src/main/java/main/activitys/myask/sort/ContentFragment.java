/*
 * Shows one category's accounts as a paged list fetched from the server. The first page loads when
 * the lazy fragment loads, and later pages load through the adapter's load-more module when the
 * list is scrolled to its end. loadData reads the category id and mode flag that newInstance
 * stored in the arguments. initData then posts requests whose page number comes from mCurrentPage,
 * which each request increments up front and each failed request decrements again. The mode flag
 * decides what rows do: with it set, a row offers a follow button and opens the account; without
 * it, a tap is handed to the registered OnItemClickListener.
 */
package main.activitys.myask.sort;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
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

import main.onclick.MediaAccountOnClick;

import widget.LazyFragment;

public class ContentFragment extends LazyFragment {

    /**
     * Bundle keys written by newInstance and read back by loadData.
     */
    private static final String ARG_CONTENT_ID = "CONTENT_ID";
    private static final String ARG_CONTENT_FLAG = "CONTENT_FLAG";
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;

    private String mContentId = "";
    /**
     * Backing list handed to the adapter at construction; initData changes it in place and then
     * notifies, so this instance must stay the one the adapter holds.
     */
    private List<MediaNumberSortBean> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Last page requested; starting at 0 makes the first request send pageNum 1.
     */
    private int mCurrentPage = 0;
    /**
     * Set in loadData before the first request, so every row bound afterwards sees the final mode.
     */
    private boolean argFlag;

    public ContentFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_list;
    }

    @Override
    protected void initViews() {
        mRecyclerView = (RecyclerView) findView(R.id.rv_vertical_menu_list);

        // Layout manager that drops layout exceptions instead of crashing; see
        // MyLinearLayoutManager below.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new LoadMoreQuickAdapter<MediaNumberSortBean, BaseViewHolder>(R.layout.item_officical_content, mList) {
            @Override
            protected void convert(BaseViewHolder helper, final MediaNumberSortBean item) {
                helper.setText(R.id.id_tv_name, item.getOfficialName());
                // The follower count is shown as text after a fixed label.
                helper.setText(R.id.id_tv_desc, "粉丝 " + item.getFenshiNum());
                ImageLoaderManager.getInstance().displayImageForView(((ImageView) helper.getView(R.id.id_iv_header)), item.getOfficialIcon(), R.mipmap.mine_icon_headimg);
                // Follow mode: the icon is the grey variant when isAttention is "1" and the normal
                // one for any other value, including null.
                if (argFlag) {
                    if ("1".equals(item.getIsAttention())) {
                        helper.setImageResource(R.id.id_iv_add, R.mipmap.choose_add_grey);
                    } else {
                        helper.setImageResource(R.id.id_iv_add, R.mipmap.choose_add);
                    }
                    ImageView imageView = helper.getView(R.id.id_iv_add);
                    // A fresh listener on every bind because row views are recycled; it holds this
                    // row's bean, so a follow result changes the same object the next bind reads.
                    imageView.setOnClickListener(new LinkSortFollowOnClick(mContext, imageView, item.getOfficialId(), item));
                    helper.itemView.setOnClickListener(new MediaAccountOnClick(mContext, item.getOfficialId(), item.getOfficialName(), item.getOfficialIcon()));
                } else {
                    // Pick mode: with no listener registered, taps do nothing.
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
        };
        mRecyclerView.setAdapter(mAdapter);
        // Reaching the end requests the next page with flag false, so the page is appended instead
        // of replacing the list.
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
        // Without arguments nothing loads; newInstance always sets them.
        if (bundle != null) {
            mContentId = bundle.getString(ARG_CONTENT_ID);
            argFlag = bundle.getBoolean(ARG_CONTENT_FLAG);
            mList.clear();
            initData(true);
        }

    }

    /**
     * Requests page mCurrentPage+1 of category mContentId. Flag true marks the first load: its
     * page replaces the list, and a failure leaves the load-more state untouched because no
     * load-more is pending.
     */
    private void initData(final boolean flag) {
        RestClient.builder()
                .url("/app/account/officialClasslList")
                .params("officialClass", mContentId)
                .params("pageNum", ++mCurrentPage)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("officialTypeContent=" + response);
                        JSONObject jo = JSON.parseObject(response);
                        // "rows" holds the page as a JSON array string, which Gson turns into
                        // beans through the TypeToken below.
                        String data = jo.getString("rows");
                        Type type = new TypeToken<List<MediaNumberSortBean>>() {
                        }.getType();
                        List<MediaNumberSortBean> result = GsonUtil.getGson().fromJson(data, type);
                        // An answer without rows (an error answer) is handled as a failed page.
                        if (result == null) {
                            mCurrentPage--;
                            if (!flag)
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            return;
                        }
                        // A first load replaces whatever the list already holds.
                        if (flag) {
                            mList.clear();
                        }
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                        // Stops further loading once the loaded count reaches "total". For
                        // example, with total 25, a count of 20 keeps load-more open, and a count
                        // of 25 ends it. When "total" is missing, getIntValue yields 0, which ends
                        // loading at once.
                        if (mAdapter.getData().size() >= jo.getIntValue("total")) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // A network failure rolls the page back and, for a load-more, releases the
                        // spinner so the user can scroll to retry.
                        mCurrentPage--;
                        if (!flag)
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // A server error is handled the same way as a failure.
                        mCurrentPage--;
                        if (!flag)
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                })
                .build()
                .post();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    /**
     * The only shown way to create this fragment; it packs the category id and mode into arguments
     * that loadData later reads.
     */
    public static ContentFragment newInstance(String contentId, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT_ID, contentId);
        bundle.putBoolean(ARG_CONTENT_FLAG, flag);
        ContentFragment contentFragment = new ContentFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * Linear layout manager with predictive animations off and exceptions from the layout pass
     * swallowed.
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

        /**
         * Any exception thrown during layout is printed and dropped instead of propagating, so
         * that layout pass simply ends.
         */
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

    /**
     * Receives the tapped bean in pick mode (flag false).
     */
    public interface OnItemClickListener {
        void onItemClickListener(MediaNumberSortBean item);
    }
}
