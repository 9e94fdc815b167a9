/*
 * Lists the accounts the user follows, fetched page by page from queryFollowList into a
 * pull-to-refresh RecyclerView. loadData starts a refresh, whose listener calls initData to fetch
 * page 1 and replace the list. Scrolling to the end calls loadMore, which appends the next page to
 * the same list. mData is shared by the fragment and MyFollowAdapter, while mCurrentPage and
 * hasNextPage carry the paging state between requests. Row clicks go to MyFollowOnClick and
 * MediaAccountOnClick.
 */
package main.mine.myfollow;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.storage.FrameWorkPreference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;
import main.onclick.MediaAccountOnClick;

import org.json.JSONException;
import org.json.JSONObject;

import widget.LazyFragment;

public class FollowFragment extends LazyFragment {

    private XRefreshView mRefreshView;
    private RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list object, so changes appear once notifyDataSetChanged is
     * called. The list is only cleared and refilled, never replaced, because replacing it would
     * cut the link to the adapter.
     */
    private List<MyFollowBean.RowsBean> mData = new ArrayList<>();
    private MyFollowAdapter mAdapter;
    /**
     * Holds the last page loaded successfully. initData resets it to 1, and loadMore
     * pre-increments it and rolls it back on any failure.
     */
    private int mCurrentPage = 1;
    /**
     * Set by comparing the size of mData with the server's total. onLoadMore checks it so that no
     * request is sent once every row is shown.
     */
    private boolean hasNextPage = true;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void loadData() {
        // startRefresh fires the listener's onRefresh, so the first page is fetched through the
        // same path as a manual pull.
        mRefreshView.startRefresh();
    }

    @Override
    protected void initViews() {
        mRefreshView = findView(R.id.id_refresh_view);
        mRecyclerView = (RecyclerView) findView(R.id.id_content_rv);
        mRefreshView = findView(R.id.id_refresh_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        // The adapter must exist before initEvents runs, because that method sets the adapter's
        // footer view.
        mAdapter = new MyFollowAdapter(getContext(), mData);
        mRecyclerView.setAdapter(mAdapter);
        initEvents();
    }

    private void initEvents() {
        mRefreshView.setPullRefreshEnable(true);
        // Auto refresh stays off because the first refresh comes from loadData.
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(customGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        // The next page is requested when the list scrolls to its end. The adapter's footer is the
        // NoMoreDataFooterView set on the next line.
        mRefreshView.setAutoLoadMore(true);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(activity));

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // With no network, the refresh is stopped and no request is sent, so mData and the
                // paging state keep their old values.
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));
                    return;
                }
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (!NetUtils.isNetAvailable(getContext())) {
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));
                    mRefreshView.stopLoadMore();
                } else {
                    // Once every row is loaded, the footer is marked complete and a toast is
                    // shown, and no request goes out.
                    if (!hasNextPage) {
                        ToastUtils.showShort("没有更多了");
                        mRefreshView.setLoadComplete(true);
                        return;
                    }
                    loadMore();
                }
            }
        });
    }

    /**
     * Fetches page 1 and replaces the whole list. Every outcome (success, failure and error) calls
     * stopRefresh, so the header is not left spinning.
     */
    private void initData() {
        RestClient.builder()
                .url("/app/officialFollow/queryFollowList")
                .raw(getParam(1))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        MyFollowBean bean = FrameWorkCore.getJsonObject(response, MyFollowBean.class);
                        mRefreshView.stopRefresh(false);
                        // Paging restarts from 1 even when code is non-zero, so the next load-more
                        // asks for page 2.
                        mCurrentPage = 1;
                        if(bean.getCode() == 0) {
                            mData.clear();
                            mData.addAll(bean.getRows());
                            mAdapter.notifyDataSetChanged();
                            // For example, with a total of 23 and 10 rows per page, page 1 gives
                            // 10 < 23, so more pages remain. After page 3 the list holds 23 and
                            // loading is marked complete.
                            if(mData.size() >= bean.getTotal()) {
                                hasNextPage = false;
                                mRefreshView.setLoadComplete(true);
                            } else {
                                hasNextPage = true;
                                mRefreshView.setLoadComplete(false);
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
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
                .build().post();
    }

    /**
     * mCurrentPage is raised before the request body is built, so the request asks for the next
     * page. Each failure path lowers it again, so a retry asks for the same page.
     */
    private void loadMore() {
        RestClient.builder()
                .url("/app/officialFollow/queryFollowList")
                .raw(getParam(++mCurrentPage))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        MyFollowBean bean = FrameWorkCore.getJsonObject(response, MyFollowBean.class);
                        mRefreshView.stopLoadMore(true);
                        if(bean.getCode() == 0) {
                            mData.addAll(bean.getRows());
                            mAdapter.notifyDataSetChanged();
                            // Only this check and initData change hasNextPage, and only a later
                            // initData can set it back to true.
                            if(mData.size() >= bean.getTotal()) {
                                hasNextPage = false;
                                mRefreshView.setLoadComplete(true);
                            }
                        } else {
                            mCurrentPage--;
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mCurrentPage--;
                        mRefreshView.stopLoadMore(true);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mCurrentPage--;
                        mRefreshView.stopLoadMore(true);
                    }
                })
                .build().post();
    }

    /**
     * Builds the JSON request body with pageNum as a number, pageSize as the string "10" and appId
     * read from preferences. A JSONException only prints its trace, and the object built so far is
     * still returned.
     */
    private String getParam(int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", "10");
            jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    public static FollowFragment newInstance() {
        return new FollowFragment();
    }

    /**
     * Binds rows from the list passed in, which is the fragment's own mData object, not a copy.
     */
    public class MyFollowAdapter extends BaseRecyclerAdapter<MyFollowAdapter.SimpleViewHolder> {

        private Context mContext;
        private List<MyFollowBean.RowsBean> mData;
        private LayoutInflater mInflater;

        public MyFollowAdapter(Context mContext, List<MyFollowBean.RowsBean> data) {
            this.mContext = mContext;
            this.mData = data;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public SimpleViewHolder getViewHolder(View view) {
            return new SimpleViewHolder(view);
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            return new SimpleViewHolder(mInflater.inflate(R.layout.item_my_social_follow, parent, false));
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position, boolean isItem) {
            MyFollowBean.RowsBean bean = mData.get(position);
            ImageLoaderManager.getInstance().displayImageForView(holder.mImageView, bean.getOfficial_icon());
            holder.mName.setText(bean.getOfficial_name());
            // Each row is bound in the selected state with the followed label, whatever the row
            // data holds.
            holder.mFollow.setSelected(true);
            holder.mFollow.setText("已关注");
            // fans is a String, so it is shown after the label exactly as received.
            holder.mDesc.setText("粉丝 " + bean.getFans());
            // A new listener is created on each bind, so a recycled holder always points at its
            // current row's id. The int id is turned into the String these handlers take.
            holder.mFollow.setOnClickListener(new MyFollowOnClick(mContext, holder.mFollow, String.valueOf(bean.getOfficial_id())));
            holder.itemView.setOnClickListener(new MediaAccountOnClick(mContext, String.valueOf(bean.getOfficial_id()), bean.getOfficial_name(), bean.getOfficial_icon()));
        }

        @Override
        public int getAdapterItemCount() {
            // Counts data rows only; a null list gives zero rows.
            return mData == null ? 0 : mData.size();
        }

        public class SimpleViewHolder extends RecyclerView.ViewHolder {

            private CircleImageView mImageView;
            private TextView mName;
            private TextView mFollow;
            private TextView mDesc;

            public SimpleViewHolder(@NonNull View itemView) {
                super(itemView);
                mImageView = itemView.findViewById(R.id.id_iv_header);
                mName = itemView.findViewById(R.id.id_tv_name);
                mFollow = itemView.findViewById(R.id.id_tv_add_follow);
                mDesc = itemView.findViewById(R.id.id_tv_desc);
            }
        }
    }

}
