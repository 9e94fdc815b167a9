/*
 * Shows the user's browse history as a paged list with pull-to-refresh and pull-up loading, and
 * lets the user delete checked rows or the whole history. onCreate builds the views, registers the
 * refresh listener and starts a refresh. onRefresh reloads page 1 through initDatas, and
 * onLoadMore fetches the next page through loadMore; both fill the one datas list that
 * HistoryAdapter also holds. A manage tap or a long press on a row enters delete mode by setting
 * the adapter's isDelete flag, and the complete button leaves it. Deleting sends the checked ids,
 * then drops those rows locally once the server answers with code 0.
 */
package main.mine.history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import chama.TvStationInsertCode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.ToastCustomUtils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;
import main.mine.bean.HistroyBean;
import main.mine.biz.BrowseHistroyBiz;

/**
 * @Description: 浏览记录历史页
 */
public class BrowseHistoryActivity extends BaseActivity implements HistoryAdapter.OnItemLongClickListener {

    private static final String TAG = "BrowseHistoryActivity";

    private XRefreshView mRefreshView;
    private RecyclerView mHistoryRv;
    private HistoryAdapter mAdapter;
    private Boolean mLongclick = false;
    private RelativeLayout mComplete;//完成
    private RelativeLayout mDelete;//删除
    private Boolean mChoose = true;
    private RelativeLayout mDeleteLayout;

    private BrowseHistroyBiz mBiz = new BrowseHistroyBiz();
    private int index = 0;
    private TextView mTvDelete;
    /**
     * Page number of the last page loaded: a successful refresh resets it to 1, loadMore
     * increments it before asking, and loadMore's error paths step it back.
     */
    private int mCurrentPage = 1;
    private int pageSize = 10;//每页的条数
    /**
     * Turns false once the loaded row count reaches the server's total or a page comes back empty;
     * onLoadMore then shows a toast instead of sending a request.
     */
    private boolean hasNextPage = true;
    /**
     * Read once, when the activity object is constructed.
     */
    private String user_id = FrameWorkPreference.getCustomAppProfile("userId");
    /**
     * The same list instance is handed to HistoryAdapter, so every change made here needs
     * notifyDataSetChanged before it shows on screen.
     */
    private List<HistroyBean.DataBean> datas = new ArrayList<>();
    private TextView mEmptyView;

    /**
     * True while a delete or delete-all request is in flight; goDelete returns early while it is
     * set, and every callback path, including a parse exception, clears it.
     */
    private boolean isRequest = false;
    private TextView all_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_history_old);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // initViews must run first because initEvents registers on mAdapter, and the refresh
        // listener must be set before startRefresh so that the first load reaches initDatas.
        initViews();
        initEvents();
        mRefreshView.startRefresh();
    }

    private void initViews() {
        mRefreshView = (XRefreshView) findViewById(R.id.id_refresh_view);
        mHistoryRv = (RecyclerView) findViewById(R.id.id_content_rv);
        mComplete = (RelativeLayout) findViewById(R.id.id_arrow_complete);

        mDelete = (RelativeLayout) findViewById(R.id.id_arrow_delete);
        mDeleteLayout = (RelativeLayout) findViewById(R.id.id_rv_delete_layout);
        mTvDelete = (TextView) findViewById(R.id.id_tv_delete);
        all_delete = ((TextView) findViewById(R.id.all_delete));
        mEmptyView = (TextView) findViewById(R.id.tv_news_empty);

        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDelete();
            }
        });
        // Asks for confirmation in a reused dialog layout whose text is replaced; only the confirm
        // button calls delAllHistory.
        all_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(BrowseHistoryActivity.this);
                dialog.setContentView(R.layout.dialog_log_out_new);
                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((TextView) dialog.findViewById(R.id.tv_common_advise_content)).setText("确定删除全部记录吗？");
                dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delAllHistory();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Records the tap through TvStationInsertCode, then enters delete mode only when there are
        // rows to pick from.
        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TvStationInsertCode.getInstance().commomInsertCode("P_LLLS", "S_LLLS_GL", "浏览历史管理");
                if (datas.size() > 0) {
                    mAdapter.isDelete = true;
                    showComplete();
                }
            }
        });
        mComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapter.isDelete = false;
                showDelete();
            }
        });
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mHistoryRv.setLayoutManager(linearLayoutManager);
        mAdapter = new HistoryAdapter(this, datas);
        mRefreshView.setPullRefreshEnable(true);
        // Automatic refresh is off because onCreate starts the first refresh itself.
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        mRefreshView.setCustomHeaderView(customGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setAutoLoadMore(true);
        NoMoreDataFooterView footerView = new NoMoreDataFooterView(this);
        mAdapter.setCustomLoadMoreView(footerView);//设置footview
        mHistoryRv.setAdapter(mAdapter);
    }


    /**
     * 选中行删除
     */
    private void goDelete() {

        // Nothing is sent when the list is empty, a delete is already running, or no row is
        // checked.
        if (datas.size() == 0) {
            return;
        }

        if (isRequest) {
            return;
        }

        boolean hasCheck = false;
        StringBuilder ids = new StringBuilder();
        // Walks from the end, so the ids come out in reverse list order; for example, checked ids
        // 5 and 9 at positions 0 and 2 build "9,5,".
        for (int i = datas.size(); i > 0; i--) {
            HistroyBean.DataBean dataBean = datas.get(i - 1);
            if (dataBean.isChecked()) {
                hasCheck = true;
                ids.append(dataBean.getId()).append(",");
            }
        }
        if (!hasCheck) {
            return;
        }
        // hasCheck guarantees at least one trailing comma, so removing the last character is
        // always valid and turns "9,5," into "9,5".
        StringBuilder delectStr = ids.deleteCharAt(ids.length() - 1);

        delHistory(delectStr.toString());

        TvStationInsertCode.getInstance().commomInsertCode("P_LLLS",
                delectStr.toString(), "删除的标题");
    }

    private void showDelete() {
        mDelete.setVisibility(View.VISIBLE);
        mComplete.setVisibility(View.GONE);
        mDeleteLayout.setVisibility(View.GONE);
        // Rebinding every row makes the adapter hide the checkboxes and restore the open-item
        // click handlers.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 完成后   显示删除布局和删除功能
     */
    private void showComplete() {
        mDelete.setVisibility(View.GONE);
        mComplete.setVisibility(View.VISIBLE);
        mDeleteLayout.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }


    private void initDatas() {
        // Always asks for page 1, so a refresh replaces the list instead of appending to it.
        mBiz.listData(1, pageSize, user_id, "", new ISuccess() {
            @Override
            public void onSuccess(String response) {
                mRefreshView.stopRefresh(false);
                JSONObject responseJson = JSON.parseObject(response);
                JSONArray jsonArray = responseJson.getJSONArray("rows");
                // The empty view is decided from the raw "rows" array before the response is
                // mapped to HistroyBean.
                if (jsonArray != null && jsonArray.size() > 0) {
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                }
                HistroyBean historyBean = FrameWorkCore.getJsonObject(response, HistroyBean.class);
                if (historyBean.getCode() == 0) {
                    mCurrentPage = 1;
                    datas.clear();
                    datas.addAll(historyBean.getRows());
                    mAdapter.notifyDataSetChanged();
                    // For example, a total of 7 with a page size of 10 gives 7 >= 7, so there is
                    // no next page and the footer is marked complete; a total of 25 leaves 10 <
                    // 25, and loading more stays possible.
                    if (datas.size() >= historyBean.getTotal()) {
                        hasNextPage = false;
                        mRefreshView.setLoadComplete(true);
                    } else {
                        hasNextPage = true;
                    }
                } else {
                    // A non-zero code leaves the current rows in place but shows the server
                    // message and the empty view.
                    ToastUtils.showShort(historyBean.getMsg());
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                // The refresh request always asks for page 1 without incrementing mCurrentPage, so
                // a failure keeps the counter of the pages shown; only with no rows shown does it
                // step back, so a loadMore after a failed first load asks for page 1.
                if (datas.size() == 0) {
                    mCurrentPage--;
                }
                mRefreshView.stopRefresh(false);
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                if (datas.size() == 0) {
                    mCurrentPage--;
                }
                mRefreshView.stopRefresh(false);
            }
        });
    }

    private void initEvents() {
        mAdapter.setOnItemLongClickListener(this);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network connection, the refresh spinner is stopped and no request is
                // made.
                if (!NetUtils.isNetAvailable(BrowseHistoryActivity.this)) {
                    mRefreshView.stopRefresh(false);
                    Toast.makeText(BrowseHistoryActivity.this, getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                initDatas();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (!NetUtils.isNetAvailable(BrowseHistoryActivity.this)) {
                    mRefreshView.stopLoadMore();
                } else {
                    if (!hasNextPage) {
                        ToastCustomUtils.showShortCenterCustomToast(BrowseHistoryActivity.this, "没有更多了");
                        // The load-more indicator is stopped after a 500 ms delay, so the toast
                        // shows before the footer settles.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mRefreshView.stopLoadMore(true);
                            }
                        }, 500);
                    } else {
                        loadMore();
                    }
                }
            }
        });
    }

    private void loadMore() {
        // The page counter is incremented before the request; for example, with page 2 shown, this
        // asks for page 3.
        mBiz.listData(++mCurrentPage, pageSize, user_id, "", new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject responseJson = JSON.parseObject(response);
                JSONArray jsonArray = responseJson.getJSONArray("rows");
                if (jsonArray != null && jsonArray.size() > 0) {
                    HistroyBean historyBean = FrameWorkCore.getJsonObject(response, HistroyBean.class);
                    datas.addAll(historyBean.getRows());
                    mAdapter.notifyDataSetChanged();
                    // Rows are appended, so the count compared against the total covers every page
                    // loaded so far.
                    if (datas.size() >= historyBean.getTotal()) {
                        hasNextPage = false;
                        mRefreshView.stopLoadMore(true);
                    } else {
                        hasNextPage = true;
                        mRefreshView.stopLoadMore(true);
                    }
                } else {
                    // An empty page ends paging even if the total says more rows exist.
                    hasNextPage = false;
                    mRefreshView.stopLoadMore(true);
                }
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                // Steps the counter back so the next attempt asks for the same page again; for
                // example, a failed page 3 leaves the counter at 2.
                mCurrentPage--;
                mRefreshView.stopLoadMore(true);
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                mCurrentPage--;
                mRefreshView.stopLoadMore(true);
            }
        });
    }

    @Override
    public void onItemLongClickListener() {
        // The adapter has already set isDelete itself; this repeats it and shows the delete
        // controls when there are rows.
        if (datas.size() > 0) {
            mAdapter.isDelete = true;
            showComplete();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BrowseHistoryActivity.class);
        context.startActivity(intent);
    }

    private void delHistory(String data_ids) {
        // Set before the request so that a second tap on delete while it runs is ignored by
        // goDelete.
        isRequest = true;
        mBiz.delete(data_ids, user_id, new ISuccess() {
            @Override
            public void onSuccess(String response) {
             try {
                 JSONObject object = JSON.parseObject(response);
                 // A response without "code" fails on unboxing and lands in the catch, which still
                 // clears isRequest.
                 int code = object.getInteger("code");
                 if (code == 0) {
                     // Rows are removed locally by their checked flag at the time the answer
                     // arrives, rather than by refetching.
                     notifyList();
                 }
                 isRequest = false;
             }catch (Exception e){
                 e.printStackTrace();
                 isRequest = false;
             }
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                ToastCustomUtils.showShortCenterCustomToast(BrowseHistoryActivity.this, msg);
                isRequest = false;
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                isRequest = false;
            }
        });
    }

    private void delAllHistory() {
        isRequest = true;
        mBiz.deleteAll(user_id, new ISuccess() {
            @Override
            public void onSuccess(String response) {
             try {
                 JSONObject object = JSON.parseObject(response);
                 int code = object.getInteger("code");
                 String msg = object.getString("msg");
                     // Any parsable answer triggers a refresh, which rebuilds the list from page 1
                     // using the server's data.
                     mRefreshView.startRefresh();
                 isRequest = false;
             }catch (Exception e){
                 e.printStackTrace();
                 isRequest = false;
             }
            }
        }, new IError() {
            @Override
            public void onError(int code, String msg) {
                ToastCustomUtils.showShortCenterCustomToast(BrowseHistoryActivity.this, msg);
                isRequest = false;
            }
        }, new IFailure() {
            @Override
            public void onFailure() {
                isRequest = false;
            }
        });
    }

    private void notifyList() {
        // Walking backwards keeps the positions of rows not yet visited stable while checked rows
        // are removed.
        for (int i = datas.size(); i > 0; i--) {
            HistroyBean.DataBean dataBean = datas.get(i - 1);
            if (dataBean.isChecked()) {
                datas.remove(dataBean);
            }
        }
        mAdapter.notifyDataSetChanged();
        // The empty view appears only when the last row is gone; it is hidden again by the next
        // refresh that returns rows.
        if (datas.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }
}
