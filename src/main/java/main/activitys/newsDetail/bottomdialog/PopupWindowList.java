/*
 * Shows a full-screen popup listing users (avatar and name) fetched page by page from a REST
 * endpoint into a RecyclerView. Callers set the id and title, then call showPupWindow, which
 * resets paging and requests the first page. The popup only appears, anchored below the weakly
 * held view, after a successful response. Later pages load through the adapter's load-more
 * callback while hasNextPage is true. mCurrentPage is raised before each request and lowered again
 * on any failure, so the next attempt asks for the same page.
 */
package main.activitys.newsDetail.bottomdialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import core.ui.recycler.LoadMoreQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import main.activitys.newsDetail.model.BaseUserCommentModel;
import main.onclick.SceneHomePageOnClick;

public class PopupWindowList extends PopupWindow {
    private Context mContext;
    private View mContentView;
    /**
     * Held weakly so the popup does not keep the anchor alive; if it has been collected by the
     * time data arrives, the popup is simply not shown.
     */
    private WeakReference<View> mWeakReference;
    private TextView mTvTitle;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<BaseUserCommentModel.RowsBean, BaseViewHolder> mAdapter;
    /**
     * Number of the last requested page; 0 means nothing requested yet, because initData
     * pre-increments before building the URL.
     */
    private int mCurrentPage = 0;
    /**
     * Cleared once the loaded rows reach the server total; load-more requests are skipped while it
     * is false.
     */
    private boolean hasNextPage = true;
    /**
     * Backing list shared with the adapter, so clearing it in showPupWindow empties the view after
     * notifyDataSetChanged.
     */
    private List<BaseUserCommentModel.RowsBean> mDatas = new ArrayList<>();
    private String mTitle = "";
    private String mId = "";

    public PopupWindowList(Context context, View windowView) {
        super(context);
        mContext = context;
        mWeakReference = new WeakReference<>(windowView);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.activity_comment_user, null);
        setContentView(mContentView);
        // FRom right
        setAnimationStyle(R.style.anim_panel_up_from_right);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setTouchable(true);
        setTouchable(true);

        init();
    }

    private void init() {
        // Dismisses on touches outside the window; returning false lets the popup's normal touch
        // handling continue.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    PopupWindowList.this.dismiss();
                }
                return false;
            }
        });
        mRecyclerView = mContentView.findViewById(R.id.id_recycle_view);
        mContentView.findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvTitle = mContentView.findViewById(R.id.toolbar_title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new LoadMoreQuickAdapter<BaseUserCommentModel.RowsBean, BaseViewHolder>(R.layout.item_comment_user, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, BaseUserCommentModel.RowsBean item) {
                ImageLoaderManager.getInstance().displayImageForView((CircleImageView) helper.getView(R.id.id_iv_header), item.getUploadFile(), R.mipmap.mine_icon_headimg);
                helper.setText(R.id.id_tv_user_name, item.getSname());
                // A new listener is set on every bind, so a recycled row opens the home page of
                // the user it currently shows, not the previous one.
                helper.itemView.setOnClickListener(new SceneHomePageOnClick(mContext, String.valueOf(item.getUserId())));
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The hasNextPage check stops requests once the last page has been loaded.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasNextPage) {
                    initData();
                }
            }
        });
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    private void initData() {
        // Pre-increment makes the first call after a reset request pageNum=1, then 2, 3 and so on.
        RestClient.builder().url("/app/appUserComment/getCommentPerson/" + mId + "?pageNum=" + (++mCurrentPage))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i("CommentUserActivity", response);
                        BaseUserCommentModel baseUserCommentModel = FrameWorkCore.getJsonObject(response, BaseUserCommentModel.class);
                        // Only code 0 counts as success; any other code shows the server message
                        // and takes the failure path.
                        if (baseUserCommentModel.getCode() == 0) {
                            mAdapter.addData(baseUserCommentModel.getRows());
                            // Compares the accumulated row count with the server total, e.g. total
                            // 25 with pages of 10 gives sizes 10, 20, 30, and loading ends at 30.
                            if (mAdapter.getData().size() >= baseUserCommentModel.getTotal()) {
                                hasNextPage = false;
                                mAdapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                hasNextPage = true;
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            View mTvShadow = mWeakReference.get();
                            if (mTvShadow != null) {
                                // Showing here means a first request that fails never opens the
                                // popup.
                                showAsDropDown(mTvShadow);
                            }
                        } else {
                            ToastUtils.showShort(baseUserCommentModel.getMsg());
                            // Undo the pre-increment so the retry asks for the same page; the
                            // guard keeps the counter from dropping below 0.
                            if (mCurrentPage > 0) {
                                mCurrentPage--;
                            }
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (mCurrentPage > 0) {
                            mCurrentPage--;
                        }
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (mCurrentPage > 0) {
                            mCurrentPage--;
                        }
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                })
                .build()
                .get();
    }

    /**
     * Resets page, flag and list before fetching so results start again from page 1; setId and
     * setTitle must be called first, since their values are read here and in initData.
     */
    public void showPupWindow() {
        mTvTitle.setText(mTitle);
        mCurrentPage = 0;
        hasNextPage = true;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        initData();

    }
}
