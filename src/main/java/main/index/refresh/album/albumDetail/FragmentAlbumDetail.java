/*
 * Lists an album's contents in a pull-to-refresh list, paging the getAlbumContents endpoint 20
 * rows at a time for the id taken from the fragment arguments. initViews sets up the views and the
 * XRefreshView listener. loadData starts a refresh: onRefresh resets pageIndex and requests page
 * 1, while onLoadMore requests the next page. requestData replaces or extends datas, the list
 * LikeSeeAdapter reads. It ends the gesture according to refreshType, which the listener sets
 * before each request.
 */
package main.index.refresh.album.albumDetail;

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

import org.json.JSONArray;
import org.json.JSONObject;

import widget.LazyFragment;

public class FragmentAlbumDetail extends LazyFragment {
    private static final String TAG = "FragmentMePhoto";
    private final static int REFRESH = 1;
    private final static int LOADMORE = 2;
    private RecyclerView mRcyclerView;
    private LikeSeeAdapter mAdapter;
    private XRefreshView mRefreshView;
    /**
     * Records which gesture is running so that every response path chooses between stopRefresh and
     * stopLoadMore.
     */
    private int refreshType = REFRESH;
    private List<JSONObject> datas = new ArrayList<>();
    /**
     * 1-based page number sent as pageNum; reset to 1 on refresh and incremented in requestData.
     */
    private int pageIndex = 1;
    private String id_2;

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

    @Override
    protected void initViews() {
        // getArguments() must be non-null here; AlbumDetailActivity sets a bundle with the "id"
        // key before adding this fragment.
        id_2 = getArguments().getString("id");
        mRefreshView = (XRefreshView) findView(R.id.amber_recommend_xrefreshview);
        mRcyclerView = (RecyclerView) findView(R.id.rv_amber_recommend);
        mRcyclerView.setHasFixedSize(true);
        mRcyclerView.addItemDecoration(new LineItemDecoration(getActivity(),
                1, R.drawable.list_divider));
        mRcyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds datas itself, so requestData only changes the list and calls
        // notifyDataSetChanged.
        mAdapter = new LikeSeeAdapter(getContext(), datas);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1000);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(header);
        initRefreshView();
    }

    private void initRefreshView() {
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        mRcyclerView.setAdapter(mAdapter);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                if (!NetUtils.isNetAvailable(getActivity())) {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                //刷新数据
                refreshType = REFRESH;
                pageIndex = 1;
                requestData(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Set before the network check, so the load-more path is recorded even when no
                // request is sent.
                refreshType = LOADMORE;
                if (!NetUtils.isNetAvailable(getActivity())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    mRefreshView.stopLoadMore();
                } else {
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

    /**
     * isFirst decides whether the rows replace datas or are appended to it. The gesture to end is
     * taken from refreshType, not from isFirst.
     */
    private void requestData(final boolean isFirst) {
        RestClient.builder()
                .url("/product/cmsContentAlbum/getAlbumContents")
                .params("id", id_2)
                .params("pageNum", pageIndex)
                .params("pageSize", 20)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getAlbumContents==", response);

                        try {
                            JSONObject repJson = new JSONObject(response);
                            if (repJson.optInt("code") == 0) {
                                // Advances on every response with code 0, including one that turns
                                // out to have no more rows.
                                pageIndex++;
                                // Example with total 30: page 1 fills 20 rows; load-more page 2
                                // sees 20 < 30 and appends up to 30; the next load-more sees 30 >=
                                // 30 and stops without reading rows. The check uses the count
                                // before this page is added, and a missing total reads as 0, so
                                // every load-more then stops here.
                                if (!isFirst) {
                                    //点击加载更多按钮
                                    if (datas.size() >= repJson.optInt("total")) {
                                        // Returns early, so the stopLoadMore below is skipped and
                                        // this stopLoadMore(true) call ends the gesture.
                                        mRefreshView.stopLoadMore(true);
                                        ToastCustomUtils.showShortCenterCustomToast(getActivity(), "没有更多了");
                                        return;
                                    } else {
                                        Utility.addJSONArray2List(repJson.optJSONArray("rows"), datas);
                                    }
                                } else {
                                    //刷新
                                    datas.clear();
                                    // On refresh the old rows are dropped only once a code-0
                                    // response arrives, so a failed refresh keeps the previous
                                    // list.
                                    JSONArray rows = repJson.optJSONArray("rows");
                                    Utility.addJSONArray2List(rows, datas);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero code shows the server's msg and leaves datas and
                                // pageIndex unchanged; the gesture is still ended below.
                                Toast.makeText(getContext(), repJson.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                            // Ends the refresh or load-more according to refreshType, for both
                            // code-0 and non-zero responses.
                            if (refreshType == REFRESH) {
                                mRefreshView.stopRefresh();
                            } else {
                                mRefreshView.stopLoadMore();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // The failure and error paths end whichever gesture started the request.
                        if (refreshType == REFRESH) {
                            mRefreshView.stopRefresh(false);
                        } else {
                            mRefreshView.stopLoadMore();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (refreshType == REFRESH) {
                            mRefreshView.stopRefresh(false);
                        } else {
                            mRefreshView.stopLoadMore();
                        }
                    }
                })
                .build()
                .get();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }
}
