/*
 * Shows a paged list of the users who commented on the item whose id is in mId. Each page is
 * fetched from getCommentPerson and appended to mDatas, and load-more keeps requesting pages until
 * the number of rows reaches the total reported by the server. setTitle and setId configure the
 * list, update resets paging, and the lazy loadData shows the title and fetches the next page.
 * mCurrentPage is raised before each request and lowered again when a request fails, so a retry
 * asks for the same page. close removes the fragment and shows again any hidden fragment in the
 * same container.
 */
package main.activitys.newsDetail.bottomsheetbehavior;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

import main.activitys.newsDetail.model.BaseUserCommentModel;
import main.onclick.SceneHomePageOnClick;

import widget.LazyFragment;

public class UserListFragment extends LazyFragment {
    /**
     * Last page requested; 0 means no page has been requested yet, and pages are numbered from 1.
     */
    private int mCurrentPage = 0;
    /**
     * Set after each successful page; load-more requests are ignored while it is false.
     */
    private boolean hasNextPage = true;
    /**
     * Passed to the adapter when it is built; replies are appended here, followed by
     * notifyDataSetChanged.
     */
    private List<BaseUserCommentModel.RowsBean> mDatas = new ArrayList<>();
    private Context mContext;
    private BaseQuickAdapter<BaseUserCommentModel.RowsBean, BaseViewHolder> mAdapter;
    private String mTitle = "";
    private String mId = "";
    private TextView mTvTitle;

    public UserListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_user;
    }

    @Override
    protected void initViews() {
        init();
    }

    @Override
    protected void loadData() {
        // Clears the rows but leaves mCurrentPage as it is; only update() returns paging to page
        // 1.
        mTvTitle.setText(mTitle);
        mDatas.clear();
        initData();

    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    private void init() {
        mContext = getActivity();
        RecyclerView mRecyclerView = (RecyclerView) findView(R.id.id_recycle_view);
        View arrow_back = findView(R.id.arrow_back);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        mTvTitle = (TextView) findView(R.id.toolbar_title);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new LoadMoreQuickAdapter<BaseUserCommentModel.RowsBean, BaseViewHolder>(R.layout.item_comment_user, mDatas
        ) {
            @Override
            protected void convert(BaseViewHolder helper, BaseUserCommentModel.RowsBean item) {
                // Binds the avatar, using mine_icon_headimg as the default image, and the user
                // name. A tap on the row is handled by SceneHomePageOnClick with the user id as a
                // string.
                ImageLoaderManager.getInstance().displayImageForView((CircleImageView) helper.getView(R.id.id_iv_header), item.getUploadFile(), R.mipmap.mine_icon_headimg);
                helper.setText(R.id.id_tv_user_name, item.getSname());
                helper.itemView.setOnClickListener(new SceneHomePageOnClick(mContext, String.valueOf(item.getUserId())));
            }

        };
        // Empty adapter listener; row taps are handled by the per-row listener set in convert.
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once the last page has arrived, further load-more triggers send no request.
                if (hasNextPage) {
                    initData();
                }
            }
        });
    }

    private void initData() {
        RestClient.builder()
                .url("/app/appUserComment/getCommentPerson/" + mId + "?pageNum=" + (++mCurrentPage))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final BaseUserCommentModel model = FrameWorkCore.getJsonObject(response, BaseUserCommentModel.class);
                        if (model.getCode() == 0) {
                            mDatas.addAll(model.getRows());
                            mAdapter.notifyDataSetChanged();
                            // For example, with a total of 25 and 10 rows per reply, pages 1 and 2
                            // give 10 and 20 rows, which is below 25, so loading continues; page 3
                            // brings the count to 25 and loading ends.
                            if (mAdapter.getData().size() >= model.getTotal()) {
                                hasNextPage = false;
                                mAdapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                hasNextPage = true;
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } else {
                            ToastUtils.showShort(model.getMsg());
                            // Undoes the increment so the next load-more asks for the same page
                            // again; the guard keeps the counter from going below 0.
                            if (mCurrentPage > 0)
                                --mCurrentPage;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // Network failure: the same rollback as for a non-zero code, so a retry asks for
                // the same page.
                if (mCurrentPage > 0)
                    --mCurrentPage;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                if (mCurrentPage > 0)
                    --mCurrentPage;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        })
                .build()
                .get();
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setId(String id) {
        mId = id;
    }

    /**
     * Resets paging and clears the rows without notifying the adapter; the refresh happens when
     * the next page arrives.
     */
    public void update() {
        mCurrentPage = 0;
        mDatas.clear();
    }

    @Override
    public void close() {
        // The list is removed rather than hidden, so the next onMoreClick adds it again and a lazy
        // load starts from page 1. A fragment that opening the list hid in the same container (the
        // comments) is shown again.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(0, R.anim.push_left_out)
                .remove(this);
        for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
            // getId is the id of the container view, so this matches hidden fragments placed in
            // the same container as this list.
            if (fragment.isHidden() && fragment.getId() == getId()) {
                transaction.show(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

}
