/*
 * Shows a paged, vertically scrolling list of search results for one key, fetched by POST one page
 * at a time and appended as the user scrolls. The key arrives through the fragment arguments.
 * loadData reads it and asks for the first page, and the adapter's load-more listener asks for
 * each later page through the same initData method. mCurrentPage is shared by every request: it is
 * raised before each request and lowered again on any failure, so a failed page is asked for again
 * next time. Row taps go to an optional OnItemClickListener.
 */
package main.activitys.myask.sort;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import core.util.storage.FrameWorkPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import widget.LazyFragment;

public class SearchFragment extends LazyFragment {

    /**
     * Argument key that holds the search key; newInstance and update write it and loadData reads
     * it.
     */
    public static final String ARG_CONTENT_SEARCH_KEY = "CONTENT_SEARCH_KEY";
    private static final String ARG_CONTENT_FLAG_KEY = "CONTENT_FLAG_KEY";

    private BaseQuickAdapter mAdapter;
    /**
     * Backing list handed to the adapter, so any change to it must be followed by a notify call
     * before the rows redraw.
     */
    private List<MediaNumberSortBean> mList = new ArrayList<>();
    private String mSearchKey;
    /**
     * Number of the last page asked for; 0 means none yet, so the next request sends pageNum 1.
     */
    private int mCurrentPage = 0;
    private RecyclerView mRecyclerView;
    private TextView mTvEmpty;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(MediaNumberSortBean bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("@@##", "oncreate++++++SearchFragment");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("@@##", "onCreateView++++++SearchFragment");

        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        isViewCreated = true;
        return rootView;
    }

    @Override
    protected void initViews() {
        Log.e("@@##", "initViews++++++SearchFragment");
        mRecyclerView = (RecyclerView) findView(R.id.rv_vertical_menu_list);
        mTvEmpty = (TextView) findView(R.id.id_tv_empty);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // No item animator, so notifyDataSetChanged redraws rows without change animations.
        mRecyclerView.setItemAnimator(null);

        // Each row shows the name, the follower count after its label, and the header image, with
        // a default header drawable passed to the image loader.
        mRecyclerView.setAdapter(mAdapter = new LoadMoreQuickAdapter<MediaNumberSortBean, BaseViewHolder>(R.layout.item_officical_content, mList) {
            @Override
            protected void convert(BaseViewHolder helper, final MediaNumberSortBean bean) {
                helper.setText(R.id.id_tv_name, bean.getOfficialName());
                helper.setText(R.id.id_tv_desc, "粉丝 " + bean.getFenshiNum());
                ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_header), bean.getOfficialIcon(), R.mipmap.mine_icon_headimg);
                // The listener is set on every bind and captures that bind's bean, so a recycled
                // row view always reports the bean it now shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != mOnItemClickListener) {
                            mOnItemClickListener.onItemClickListener(bean);
                        }
                    }
                });
            }
        });

        // Scrolling to the end asks for the next page with flag false, which appends rows and
        // reports failures back to the load-more module.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData(false);
            }
        });

        // The first page is asked for as soon as the views exist.
        loadData();
    }

    @Override
    protected void loadData() {
        // Without arguments nothing is loaded and mSearchKey keeps its old value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSearchKey = bundle.getString(ARG_CONTENT_SEARCH_KEY);
            mList.clear();
            initData(true);//显示加载动画
        }
    }

    /**
     * A flag of true marks a first page, which replaces the list on success. A flag of false marks
     * a load-more page, which is appended, and whose failure calls loadMoreFail. Any open loading
     * dialog is hidden before a new one is shown.
     */
    private void initData(final boolean flag) {
        Log.e("@@##", "++++++SearchFragment" + flag);
        mTvEmpty.setVisibility(View.GONE);
        hideLoadingDialog();
        showLoadingDialog();

        JSONObject object = new JSONObject();
        object.put("officialName", mSearchKey);
        // Pre-increment, so from page 0 this sends 1 and stores 1.
        object.put("pageNum", ++mCurrentPage);
        object.put("appId", FrameWorkPreference.getAppId("mpp_appid"));

        RestClient.builder()
                .url("/app/account/getListByUserIdAndOfficialName")
                .raw(object.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String json) {
                        Log.e("@@##", "++++++response" + json);
                        // This local object hides the request object, so the total read below
                        // comes from the response.
                        JSONObject object = JSON.parseObject(json);
                        String rows = object.getString("rows");
                        Type type = new TypeToken<List<MediaNumberSortBean>>() {
                        }.getType();
                        List<MediaNumberSortBean> list = GsonUtil.getGson().fromJson(rows, type);
                        // An answer without rows (an error answer) is handled as a failed page.
                        if (list == null) {
                            // Undo the increment so the same page number is sent on the next try.
                            mCurrentPage--;
                            if (!flag) {
                                mAdapter.getLoadMoreModule().loadMoreFail();
                            }
                            hideLoadingDialog();
                            return;
                        }
                        if (flag) {
                            mList.clear();
                        }
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // Example with total 25 and pages of 10: after the second page 20 < 25, so
                        // loadMoreComplete lets the next scroll load more. After the third page 30
                        // >= 25, so loadMoreEnd(true) stops further loads.
                        if (mAdapter.getData().size() >= object.getIntValue("total")) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        hideLoadingDialog();
                        // The empty label depends on the whole list, not on the page just
                        // received, so it only shows when no rows are held at all.
                        if (mList.isEmpty()) {
                            mTvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Transport failure: the page number is rolled back just as in the no-rows
                        // case.
                        mCurrentPage--;
                        if (!flag) {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        hideLoadingDialog();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Server error: same rollback, so the page can be asked for again.
                        mCurrentPage--;
                        if (!flag) {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        hideLoadingDialog();
                    }
                })
                .build()
                .post();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Uses mAdapter and mTvEmpty directly, so it needs initViews to have run. Paging is reset to 0
     * so the new key starts at pageNum 1, and the request is sent at once.
     */
    public void setKey(String searchKey) {
        this.mSearchKey = searchKey;
        mCurrentPage = 0;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        initData(true);
    }

    /**
     * Only stores the key, resets the paging state and clears the rows shown. No request is made;
     * the new key is read from the arguments the next time loadData runs.
     */
    public void update(String searchKey) {
        // The adapter check allows this to run before initViews has built the list.
        mCurrentPage = 0;
        mList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        Bundle bundle = getArguments();

        if (bundle != null) {
            // With no arguments the new key is dropped.
            bundle.putString(ARG_CONTENT_SEARCH_KEY, searchKey);
        }
    }

    /**
     * 创建一个Fragment
     *
     * @param key      搜索key
     */
    public static SearchFragment newInstance(String key) {

        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT_SEARCH_KEY, key);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SearchFragment newInstance(String key, boolean isNull) {

        // Same as the one-argument form, but also stores isNull under ARG_CONTENT_FLAG_KEY.
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT_SEARCH_KEY, key);
        bundle.putBoolean(ARG_CONTENT_FLAG_KEY, isNull);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty: this fragment takes no action on permission results.
     */
    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

}
