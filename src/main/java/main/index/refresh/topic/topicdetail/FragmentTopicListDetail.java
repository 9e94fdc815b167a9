/*
 * Shows a paged list of content for the id and contTypeId passed in the arguments, with a divider
 * between rows. The lazy load starts a refresh, which resets the page to 1 and clears noData
 * before calling requestData(true). Load-more calls requestData(false) when online. refreshType
 * records which gesture started the request, so each callback stops the matching animation. Rows
 * are accepted only while noData is false, and noData is set once the list reaches the server's
 * total.
 */
package main.index.refresh.topic.topicdetail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.blankj.utilcode.util.LogUtils;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.ToastCustomUtils;
import core.util.Utility;

import java.util.ArrayList;
import java.util.List;

import main.home.adapter.LikeSeeAdapter;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.LineItemDecoration;

import org.json.JSONObject;

import widget.LazyFragment;

public class FragmentTopicListDetail extends LazyFragment {

    private static final String TAG = "FragmentMePhoto";
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;
    private XRefreshView mRefreshView;
    private RecyclerView mRcyclerView;
    private LikeSeeAdapter mAdapter;
    /**
     * Set by each listener callback just before a request and read in every response handler to
     * choose between stopRefresh and stopLoadMore.
     */
    private int refreshType = REFRESH;
    private List<JSONObject> datas = new ArrayList<>();
    /**
     * Only pull-to-refresh clears it. While it is true, a successful response skips its rows and
     * shows the no-more toast instead.
     */
    private boolean noData = false;
    private String id_2;
    private String contTypeId;
    /**
     * Sent as pageNum. It is reset to 1 on refresh and advanced after each accepted page.
     */
    private int pageIndex = 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.amber_fragment_me_photo_mine;
    }




    /**
     * The arguments bundle must be set before this runs, because it is read without a null check.
     * Both values are sent unchanged as request parameters.
     */
    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        id_2 = bundle.getString("id");
        contTypeId = bundle.getString("contTypeId");

        mRefreshView = (XRefreshView) findView(R.id.amber_recommend_xrefreshview);
        mRcyclerView = (RecyclerView) findView(R.id.rv_amber_recommend);
        mRcyclerView.setHasFixedSize(true);
        // Adds a vertical divider between rows, drawn with the list_divider drawable.
        mRcyclerView.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,R.drawable.list_divider));
        mRcyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LikeSeeAdapter(getContext(), datas);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(header);


        initRefreshView();


    }

    private void initRefreshView() {
        // Uses the library's stock footer for the load-more view.
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        mRcyclerView.setAdapter(mAdapter);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                if (!NetUtils.isNetAvailable(getActivity())){
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(),getResources().getString(R.string.request_network_check),Toast.LENGTH_SHORT).show();
                    return;
                }
                // All three resets must come before requestData. Page 1 requests the first page,
                // and clearing noData lets its rows be accepted even when the previous list was
                // complete.
                refreshType = REFRESH;
                pageIndex = 1;
                noData = false;
                requestData(true);
            }
            @Override
            public void onLoadMore(boolean isSilence) {

                // refreshType is set before the network check, so both the offline branch and any
                // later response treat this as a load-more.
                refreshType = LOADMORE;
                if (!NetUtils.isNetAvailable(getActivity())){
                    Toast.makeText(getContext(),getResources().getString(R.string.request_network_check),Toast.LENGTH_SHORT).show();
                    mRefreshView.stopLoadMore();
                }else {
                    // There is no local noData check here, so the request is always sent and the
                    // response handler decides whether rows are added.
                    mRefreshView.setLoadComplete(false);
                    requestData(false);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        mRefreshView.startRefresh();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }


    /**
     * isFirst only decides whether rows replace the list or are appended. refreshType, not
     * isFirst, decides which animation stops.
     */
    private void requestData(final boolean isFirst) {
        RestClient.builder()
                .url("/product/cmsContent/getTypeContent")
                .params("id", id_2)
                .params("contTypeId", contTypeId)
                .params("pageNum", pageIndex)
                .params("pageSize", 20)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getTypeContent==",response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Example with total 30 and pageSize 20: the first page brings 20 rows
                            // and the second brings 10. That reaches 30, so noData becomes true,
                            // and a third load shows the toast and adds nothing.
                            if (object.optInt("code") == 0 && !noData) {
                                // The page number moves forward only when the rows are accepted.
                                pageIndex++;
                                if(!isFirst){
                                    Utility.addJSONArray2List(object.optJSONArray("rows"), datas);
                                }else{
                                    datas.clear();
                                    Utility.addJSONArray2List(object.optJSONArray("rows"), datas);
                                }

                                mAdapter.notifyDataSetChanged();
                            } else{
                                ToastCustomUtils.showShortCenterCustomToast(getActivity(),"没有更多了");
                            }
                            // This check runs even when the rows were rejected. A missing total
                            // reads as 0 and sets noData at once.
                            if(datas.size() >= object.optInt("total")){
                                noData = true;
                            }
                            // On success the refresh is stopped without the false argument that
                            // the error paths pass.
                            if(refreshType == REFRESH)
                                mRefreshView.stopRefresh();
                            else mRefreshView.stopLoadMore();
                        } catch (Exception e) {
                            // Any exception in the block, whether from parsing or from the adapter
                            // update, stops the animation the same way a failure does.
                            e.printStackTrace();
                            if(refreshType == REFRESH)
                                mRefreshView.stopRefresh(false);
                            else mRefreshView.stopLoadMore();
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error stop whichever animation the request started.
                        if(refreshType == REFRESH)
                            mRefreshView.stopRefresh(false);
                        else mRefreshView.stopLoadMore();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if(refreshType == REFRESH)
                            mRefreshView.stopRefresh(false);
                        else mRefreshView.stopLoadMore();
                    }
                })
                .build()
                .get();
    }


}
