/*
 * Lists one user's entries of a single module type in a pull-to-refresh RecyclerView. Both
 * requests post a JSON body with moduleType, userId and pageNum to the same endpoint. The lazy
 * loadData hook reads the arguments set by getInstance and starts a refresh. The refresh listener
 * then calls initDatas, which fetches page 1 and replaces the list, and load-more calls loadMore,
 * which fetches the next page and appends to it. mCurrentPage is shared between the two, and datas
 * is the same list the adapter renders.
 */
package main.mine.homepage;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.AskRecycleViewAdapter;
import main.activitys.myask.bean.AskBean;
import main.activitys.myask.bean.AskContentBean;
import main.activitys.myask.bean.AskListBean;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

import widget.LazyFragment;

/**
 * <pre>
 *     desc   : 他人主页问政与举报
 * </pre>
 */
public class OtherHelpFragment extends LazyFragment {
    private XRefreshView mRefreshView;
    /**
     * The adapter is given this very list, so clearing or appending here followed by
     * notifyDataSetChanged is all it takes to update the screen.
     */
    private List<AskBean> datas= new ArrayList<>();
    private AskRecycleViewAdapter mAdapter;
    /**
     * The last page successfully loaded. initDatas resets it to 1, and loadMore advances it.
     */
    private int mCurrentPage = 1;
    private TextView mEmptyView;

    /**
     * Empty until loadData copies it from the arguments. It is compared with "T01" for every row
     * that is wrapped.
     */
    private String mType = "";

    /**
     * 用户id
     */
    private String mUserId;

    /**
     * Argument keys written by getInstance and read back in loadData.
     */
    public static final String KEY_HELP_TYPE = "key_help_type";

    public static final String KEY_HELP_USER_ID = "key_help_user_id";



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ask;
    }

    @Override
    protected void initViews() {
        mRefreshView = (XRefreshView)findView(R.id.id_refresh_view);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.id_content_rv);
        mEmptyView = (TextView) findView(R.id.tv_news_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter must exist before initEvents runs, because initEvents installs the load-more
        // footer on it.
        mAdapter = new AskRecycleViewAdapter(getContext(), datas);
        recyclerView.setAdapter(mAdapter);
        initEvents();
    }

    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        // Without arguments no refresh starts, so a fragment not created through getInstance stays
        // empty.
        if (bundle != null) {
            mType = bundle.getString(KEY_HELP_TYPE);
            mUserId = bundle.getString(KEY_HELP_USER_ID);
            // This triggers the listener's onRefresh, which checks the network and then calls
            // initDatas.
            mRefreshView.startRefresh();
        }
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }


    private void initDatas() {
        // The fastjson object is serialized and sent as the raw request body.
        JSONObject map = new JSONObject();
        map.put("moduleType", mType);
        map.put("userId", mUserId);
        // A refresh always asks for page 1, whatever was loaded before.
        map.put("pageNum", 1);

        RestClient.builder()
          .url("/system/articleContent/listForYou")
          .raw(map.toString())
          .success(new ISuccess() {
              @Override
              public void onSuccess(String response) {
                  AskListBean result = GsonUtil.getGson().fromJson(response, AskListBean.class);
                  if (result.getCode() == 0) {
                      // The page counter and the list are reset only when a successful response
                      // arrives, so a failed refresh keeps the old rows on screen.
                      mCurrentPage = 1;
                      datas.clear();
                      List<AskContentBean> contentBeans = result.getRows();
                      // A null or empty row list shows the empty text, and the null case is
                      // treated as zero rows in the loop below.
                      if (contentBeans == null || contentBeans.isEmpty()) {
                          mEmptyView.setVisibility(View.VISIBLE);
                      } else {
                          mEmptyView.setVisibility(View.GONE);
                      }
                      int size = contentBeans == null ? 0 : contentBeans.size();
                      for (int i = 0; i < size; i++) {
                          AskBean askBean;
                          // Each row is wrapped in an AskBean whose constructor value is chosen
                          // only by mType, so all rows in one fragment get the same value.
                          if (mType.equals("T01")) {
                              askBean = new AskBean(43);
                          } else {
                              askBean = new AskBean(32);
                          }
                          askBean.setContentBeans(contentBeans.get(i));
                          datas.add(askBean);
                      }
                      mAdapter.notifyDataSetChanged();
                      mRefreshView.stopRefresh(false);
                      // Loading stops once the list holds at least the server total. For example,
                      // with a total of 12 and 12 rows loaded, the footer is marked complete.
                      if (datas.size() >= result.getTotal()) {
                          mRefreshView.setLoadComplete(true);
                      } else {
                          mRefreshView.setLoadComplete(false);
                      }
                  } else {
                      // A non-zero code only ends the spinner, and the list stays as it was.
                      mRefreshView.stopRefresh(false);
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

    private void initEvents() {
        mRefreshView.setPullRefreshEnable(true);
        // Auto refresh is off because loadData starts the first refresh explicitly once the
        // arguments are read.
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);

        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        mRefreshView.setCustomHeaderView(customGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        // Pull-up stays enabled after loading is complete, so the footer can still be shown.
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(true);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(getContext()));

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
                // Without a network the spinner is stopped and a toast is shown, and no request is
                // sent.
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                initDatas();
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // Without a network the load-more spinner is stopped and the page counter is left
                // untouched.
                if (!NetUtils.isNetAvailable(getContext())) {
                    mRefreshView.stopLoadMore();
                } else {
                    loadMore();
                }
            }
        });
    }

    /**
     * Appends the next page. mCurrentPage is incremented before the request and rolled back when
     * the server returns an error code, so the next attempt asks for the same page again.
     */
    private void loadMore() {
        JSONObject map = new JSONObject();
        map.put("moduleType", mType);
        map.put("userId", mUserId);
        // Pre-increment: right after a refresh the counter is 1, so this asks for page 2.
        map.put("pageNum", ++mCurrentPage);

        RestClient.builder()
          .url("/system/articleContent/listForYou")
          .raw(map.toString())
          .success(new ISuccess() {
              @Override
              public void onSuccess(String response) {
                  AskListBean result = GsonUtil.getGson().fromJson(response, AskListBean.class);
                  if (result.getCode() == 0) {
                      // Rows are appended without clearing, using the same wrapping as initDatas.
                      List<AskContentBean> contentBeans = result.getRows();
                      int size = contentBeans == null ? 0 : contentBeans.size();
                      for (int i = 0; i < size; i++) {
                          AskBean askBean;
                          if (mType.equals("T01")) {
                              askBean = new AskBean(43);
                          } else {
                              askBean = new AskBean(32);
                          }
                          askBean.setContentBeans(contentBeans.get(i));
                          datas.add(askBean);
                      }
                      mAdapter.notifyDataSetChanged();
                      mRefreshView.stopLoadMore();
                      // The same completion check as in initDatas, applied to the list after the
                      // append.
                      if (datas.size() >= result.getTotal()) {
                          mRefreshView.setLoadComplete(true);
                      } else {
                          mRefreshView.setLoadComplete(false);
                      }
                  } else {
                      mCurrentPage--;
                      mRefreshView.stopLoadMore();
                  }
              }
          })
          .error(new IError() {
              @Override
              public void onError(int code, String msg) {
                  // A transport error also rolls back the page counter, so the next load-more asks
                  // for the same page again.
                  mCurrentPage--;
                  mRefreshView.stopLoadMore();
              }
          })
          .failure(new IFailure() {
              @Override
              public void onFailure() {
                  // A failed request rolls back in the same way as an error response.
                  mCurrentPage--;
                  mRefreshView.stopLoadMore();
              }
          })
          .build()
          .post();

    }

    /**
     * Packs userId and helpType into the arguments, which loadData reads when the fragment first
     * loads.
     */
    public static OtherHelpFragment getInstance(String userId, String helpType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_HELP_TYPE, helpType);
        bundle.putString(KEY_HELP_USER_ID, userId);
        OtherHelpFragment otherHelpFragment = new OtherHelpFragment();
        otherHelpFragment.setArguments(bundle);
        return otherHelpFragment;
    }


}
