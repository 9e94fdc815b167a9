/*
 * Fragment that shows followed accounts in a pull-to-refresh list with paged loading. initViews
 * finds the refresh view and list, installs a vertical divider and the adapter, and then
 * initEvents attaches the header, footer and refresh listener. loadData starts a refresh through
 * that listener. Load-more checks the network and hasNextPage, then loadMore requests the next
 * page. It appends rows to mData and rolls mCurrentPage back when the request does not succeed.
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

import org.json.JSONException;
import org.json.JSONObject;

import widget.LazyFragment;

/**
 * 说明：关注
 */
public class SocialFragment extends LazyFragment {


    private XRefreshView mRefreshView;
    private RecyclerView mRecyclerView;
    private MySocialAdapter mAdapter;
    /**
     * The same instance is handed to the adapter, so rows appended here reach it without a copy.
     */
    private List<MyFollowBean.RowsBean> mData = new ArrayList<>();

    /**
     * Last page asked for; loadMore increments it before sending, so starting from 1 the first
     * load-more asks for page 2.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared once the loaded rows reach the server's total; onLoadMore then stops without making
     * a request.
     */
    private boolean hasNextPage = true;

    /**
     * The layout must contain id_refresh_view and id_content_rv, which initViews looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initViews() {
        mRefreshView = findView(R.id.id_refresh_view);
        mRecyclerView = findView(R.id.id_content_rv);
        mRefreshView = findView(R.id.id_refresh_view);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        mRecyclerView.addItemDecoration(divider);

        mAdapter = new MySocialAdapter(getContext(), mData);
        mRecyclerView.setAdapter(mAdapter);

        // Must run after the adapter exists, because initEvents sets the adapter's load-more
        // footer.
        initEvents();
    }

    private void initEvents() {
        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(customGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(true);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(activity));

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network connection the refresh ends as unsuccessful and no request is
                // made.
                if (!NetUtils.isNetAvailable(getActivity())){
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));
                    return;
                }
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Checked in order, network first and then hasNextPage; loadMore runs only when
                // both pass.
                if (!NetUtils.isNetAvailable(getContext())){
                    mRefreshView.stopLoadMore(true);
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));
                    return;
                }else if (!hasNextPage){
                    ToastUtils.showShort("没有更多了");
                    // Tells the refresh view that all data has been loaded.
                    mRefreshView.setLoadComplete(true);
                    return;
                }
                loadMore();
            }
        });
    }

    @Override
    protected void loadData() {
        // Runs onRefresh through the listener installed in initEvents, so the views must already
        // be initialised.
        mRefreshView.startRefresh();
    }

    public static SocialFragment newInstance() {
        return new SocialFragment();
    }

    /**
     * Adapter built on XRefreshView's BaseRecyclerAdapter, which takes its item count from
     * getAdapterItemCount and passes an isItem flag to the create and bind methods.
     */
    class MySocialAdapter extends BaseRecyclerAdapter<MySocialAdapter.SimpleViewHolder> {
        private LayoutInflater mInflater;
        private Context mContext;
        private List<MyFollowBean.RowsBean> mData;

        public MySocialAdapter(Context context, List<MyFollowBean.RowsBean> data) {
            mContext = context;
            this.mData = data;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public SimpleViewHolder getViewHolder(View view) {
            return new SimpleViewHolder(view);
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType,boolean isItem) {
            // Inflates item_my_social_follow, whose child views SimpleViewHolder looks up.
            return new SimpleViewHolder(mInflater.inflate(R.layout.item_my_social_follow, parent, false));
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position,boolean isItem) {
            holder.mName.setText("男生女生向前冲");
            holder.mFollow.setSelected(true);
            holder.mDesc.setText("动态678  粉丝1.2w");
            holder.mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        /**
         * Posts officialId and appId to the follow endpoint. Codes 1 and 0 are both treated as
         * normal answers, any other code shows the server's message, and the failure and error
         * callbacks take no action.
         */
        private void follow(int officialId){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("officialId",officialId);
                // appId is read from the stored preference under the key mpp_appid, the same value
                // getParam sends.
                jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RestClient.builder()
                    .url("/app/officialFollow/follow")
                    .raw(jsonObject.toString())
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                final JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.optInt("code") != 1 && jsonObject.optInt("code") != 0){
                                    ToastUtils.showShort(jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("Json解析异常！");
                            }
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {

                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {

                        }
                    })
                    .build().post();
        }


        @Override
        public int getAdapterItemCount() {
            return 8;
        }

        /**
         * Caches the avatar, name, follow button and description views of item_my_social_follow.
         */
        public class SimpleViewHolder extends RecyclerView.ViewHolder {

            private CircleImageView mImageView;
            private TextView mName;
            private TextView mFollow;
            private TextView mDesc;

            public SimpleViewHolder(@NonNull View itemView) {
                super(itemView);
                mImageView = (CircleImageView) itemView.findViewById(R.id.id_iv_header);
                mName = (TextView) itemView.findViewById(R.id.id_tv_name);
                mFollow = (TextView) itemView.findViewById(R.id.id_tv_add_follow);
                mDesc = (TextView) itemView.findViewById(R.id.id_tv_desc);

            }
        }
    }


    private void initData() {
    }

    /**
     * Requests the page after mCurrentPage. On code 0 the rows are appended, and hasNextPage is
     * cleared once the list reaches total. Any other code, a failure or an error decrements
     * mCurrentPage, so the same page is asked for next time.
     */
    private void loadMore() {
        RestClient.builder()
                .url("/app/officialFollow/queryFollowList")
                .raw(getParam(++mCurrentPage))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final MyFollowBean jsonObject = FrameWorkCore.getJsonObject(response, MyFollowBean.class);
                        // Ends the footer's loading state for every parsed response, before the
                        // code is checked.
                        mRefreshView.stopLoadMore(true);
                        if (jsonObject.getCode()==0){
                            mData.addAll(jsonObject.getRows());
                            mAdapter.notifyDataSetChanged();
                            // Example: with 20 rows held and a total of 25, a page of 5 brings the
                            // size to 25 and clears hasNextPage.
                            if (mData.size()>=jsonObject.getTotal()){
                                hasNextPage = false;
                            }
                        }else {
                            // Undoes the increment made when the request was built, so a retry
                            // asks for the same page.
                            mCurrentPage--;
                            ToastUtils.showShort(jsonObject.getMsg());
                        }
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
                mCurrentPage--;
                mRefreshView.stopLoadMore(true);
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mCurrentPage--;
                mRefreshView.stopLoadMore(true);
            }
        }).build().post();
    }

    /**
     * Builds the request body from the requested page, a page size sent as the string 10, and the
     * appId from preferences. A JSONException is printed, and the partly filled object is still
     * returned.
     */
    private String getParam(int cPage) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum",cPage);
            object.put("pageSize","10");
            object.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    protected void allowPermission() {
    }

    @Override
    protected void denyPermission() {

    }
}
