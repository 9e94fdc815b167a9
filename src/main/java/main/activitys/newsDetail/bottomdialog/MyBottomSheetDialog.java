/*
 * Bottom-sheet dialog that shows one comment with its paged replies, plus a bar for liking,
 * collecting, sharing and replying. The owner builds it with its own comment list and then calls
 * setNewData with a comment and its index. That call resets the reply list and page counter, binds
 * the header and fetches page 1; getMoreComment shows the dialog on a successful page if it is not
 * already showing. Later pages come from the adapter's load-more callback through
 * getMoreComment(true), which shares mDialogCurrentPage and mDialogHasNextPage with that callback.
 * Like results are written back into the owner's list and reported through DataChangeListener, as
 * are collection results and share taps.
 */
package main.activitys.newsDetail.bottomdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.DisplayUtils;
import core.util.NetUtils;
import core.util.dimen.DimenUtil;
import core.util.storage.FrameWorkPreference;

import diaolog.SendDetailCommentDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import listener.OnBtnClickListener;

import main.activitys.newsDetail.header.CommentHeaderHolder;
import main.activitys.newsDetail.model.BaseMoreCommentModel;
import main.activitys.newsDetail.model.CommentModel;
import main.activitys.newsDetail.model.MoreCommentModel;
import main.activitys.newsDetail.newadapter.BottomSheetAdapter;
import main.activitys.newsDetail.onclick.MyLikedOnClick;
import main.mine.homepage.MyHomePageActivity;
import main.onclick.SceneHomePageOnClick;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

public class MyBottomSheetDialog extends BottomSheetDialog {

    /**
     * Last page number requested. setNewData resets it to 0, so the first request asks for page 1.
     * A failed request above page 1 steps it back, so the same page is asked for again.
     */
    private int mDialogCurrentPage = 0;
    /**
     * Set from the last successful page: true while fewer rows are loaded than the server's total.
     * The load-more callback ends paging when it is false.
     */
    private boolean mDialogHasNextPage = false;
    private BottomSheetBehavior mBehavior;
    private RecyclerView mDialogRecyclerView;
    private TextView mTvTitle;
    private ImageView mIvTopHeader;
    private TextView mTvTopName;

    private ImageView mImageViewCollection;
    private TextView mImageViewZan, mTextViewComment;
    private EditText mEditText;

    private BottomSheetAdapter mBottomSheetAdapter;
    private Context mContext;
    /**
     * The same list instance the adapter renders, so it is changed in place with clear and addAll,
     * followed by notifyDataSetChanged, and never replaced.
     */
    private List<MoreCommentModel> mMoreCommentModels = new ArrayList<>();
    /**
     * Id of the comment whose replies are fetched, kept as a string for the request URL; set by
     * setNewData.
     */
    private String mCommentId;
    private SendDetailCommentDialog mSendDetailCommentDialog;
    /**
     * Comment last passed to setNewData. getJsonContentId reads its id, so collecting only works
     * after setNewData has run.
     */
    private CommentModel model;
    private DataChangeListener mListener;
    private String mDataObjId;
    private CommentHeaderHolder mCommentHeaderHolder;
    /**
     * Owner's comment list, indexed by the position given to setNewData; both like callbacks write
     * their results into that entry.
     */
    private List<CommentModel> mCommentListData;

    public MyBottomSheetDialog(@NonNull Context context, List<CommentModel> commentListData, String dataObjId) {
        super(context);
        mContext = context;
        mCommentListData = commentListData;
        mDataObjId = dataObjId;
        init();
    }

    public void init() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottomsheet, null);
        setContentView(view);
        // design_bottom_sheet is the container that the Material BottomSheetDialog wraps the
        // content in. Stretching it to MATCH_PARENT and setting the peek height to the full screen
        // height makes the sheet open fully expanded.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomSheet.setLayoutParams(layoutParams);
            mBehavior = BottomSheetBehavior.from(bottomSheet);
            //头部悬停
            mBehavior.setPeekHeight(DimenUtil.getScreenHeight());
        }
        View parent = (View) view.getParent();
        // Clearing the parent's background means only the inflated layout's own background is
        // drawn.
        parent.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        //弹出的布局
        mDialogRecyclerView = (RecyclerView) findViewById(R.id.id_dialog_recycle_view);

        // The scroll listener below swaps ll_top and tv_comment_num. tv_comment_num is the same
        // view that is later kept as mTvTitle.
        LinearLayout ll_top = (LinearLayout) findViewById(R.id.id_ll_top);
        TextView tv_comment_num = (TextView) findViewById(R.id.id_tv_comment_num);
        mDialogRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (null == layoutManager) {
                    return;
                }

                // Only position 0 (the adapter header) is measured. Once it has scrolled fully off
                // screen, whatever state was last set stays.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == 0) {
                    View firstVisableItemView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                    if (firstVisableItemView == null) {
                        return;
                    }
                    LinearLayout ll_layout = (LinearLayout) firstVisableItemView.findViewById(R.id.lay_head);
                    if (ll_layout == null) {
                        return;
                    }
                    int ll_height = ll_layout.getHeight();
                    int ll_bottom = ll_layout.getPaddingBottom();
                    // i is how far the header item has scrolled above the top of the list. For
                    // example, with a lay_head height of 300 px and 20 px of bottom padding, up to
                    // 280 px of scroll keeps the count title. Beyond that, the top author bar
                    // replaces it.
                    int i = -firstVisableItemView.getTop();
                    if (tv_comment_num != null && ll_top != null) {
                        if (i <= ll_height - ll_bottom) {//头部尚未滑出
                            tv_comment_num.setVisibility(View.VISIBLE);
                            ll_top.setVisibility(View.GONE);
                        } else {//头部已滑出
                            tv_comment_num.setVisibility(View.GONE);
                            ll_top.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the shared reply list and the content id as it is at construction
        // time.
        mBottomSheetAdapter = new BottomSheetAdapter(mMoreCommentModels, mDataObjId);
        mDialogRecyclerView.setAdapter(mBottomSheetAdapter);

        // Offline, the load is marked complete without advancing the page. If the last page
        // reported no more rows, paging is ended. Otherwise the next page is fetched.
        mBottomSheetAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!NetUtils.isNetAvailable(mContext)) {
                    ToastUtils.showShort(mContext.getResources().getString(R.string.request_network_check));
                    mBottomSheetAdapter.getLoadMoreModule().loadMoreComplete();
                    return;
                }
                if (!mDialogHasNextPage) {
                    mBottomSheetAdapter.getLoadMoreModule().loadMoreEnd(true);
                    ToastUtils.showShort("没有更多了");
                    return;
                }
                getMoreComment(true);
            }
        });

        mEditText = (EditText) findViewById(R.id.detail_edittext);
        // Not focusable, so a tap reaches the click listener set in setNewData, which opens the
        // send dialog, instead of raising the keyboard.
        mEditText.setFocusable(false);
        mTvTitle = (TextView) findViewById(R.id.id_tv_comment_num);
        mIvTopHeader = (ImageView) findViewById(R.id.id_top_img_icon);
        mTvTopName = (TextView) findViewById(R.id.id_top_author_name);
        LinearLayout closeLayout = (LinearLayout) findViewById(R.id.id_ll_close);

        mImageViewZan = (TextView) findViewById(R.id.zan);

        mImageViewCollection = (ImageView) findViewById(R.id.collection);

        mTextViewComment = (TextView) findViewById(R.id.comment);
        // The header is added to the adapter only once. CommentHeaderHolder wraps it, and
        // setNewData relies on it for llZan and bindData.
        if (mBottomSheetAdapter.getHeaderLayout() == null) {
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_sheet_header, null);
            mBottomSheetAdapter.setHeaderView(headerView);
            LinearLayout headerLayout = mBottomSheetAdapter.getHeaderLayout();
            mCommentHeaderHolder = new CommentHeaderHolder(mContext, headerLayout);
        }
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding through the behavior lets the sheet slide out; cancel() below then
                // finishes closing the dialog.
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.bottomSheetShare();
                }
            }
        });

    }

    /**
     * For short videos: hides the collect and share buttons, leaving like and reply.
     */
    public void setShortVideoView() {
        mImageViewCollection.setVisibility(View.GONE);
        findViewById(R.id.share).setVisibility(View.GONE);
    }

    /**
     * Entry point for each comment. It must run before the bar buttons work, because it sets
     * model, mCommentId and every click listener. position must be a valid index into the owner's
     * list, since both like callbacks and the header binding read that entry.
     */
    public void setNewData(final CommentModel model, final int position) {
        this.model = model;
        mMoreCommentModels.clear();
        mDialogCurrentPage = 0;
        mCommentId = model.getId() + "";

        if (model.getNum() == 0) {
            mTvTitle.setText("暂无回复");
        } else {
            mTvTitle.setText(model.getNum() + "条回复");
        }

        ImageLoaderManager.getInstance().displayImageForView(mIvTopHeader,
                model.getUploadFile(), R.mipmap.mine_icon_headimg);
        mTvTopName.setText(model.getCreateBy());

        // Like handler for the bottom bar. On success it writes the new state into the owner's
        // list, notifies the listener, then re-binds and reloads the header.
        final MyLikedOnClick click = new MyLikedOnClick(mContext, mImageViewZan, model.getId() + "");
        click.setFlag(true);

        if (model.isLike()) {
            setZan(true);
        } else {
            setZan(false);
        }

        mIvTopHeader.setOnClickListener(new SceneHomePageOnClick(mContext,String.valueOf(model.getCreateId())));

        mImageViewZan.setOnClickListener(click);
        click.setListener(new MyLikedOnClick.StateListener() {
            @Override
            public void success(boolean isLike, int likeNum) {
                // The owner's list is read when the callback fires, so the entry at position must
                // still be this comment.
                CommentModel item = mCommentListData.get(position);
                if (item != null) {
                    item.setLike(isLike);
                    item.setLikeNum(likeNum);
                    if (mListener != null) {
                        mListener.notifyListChanged();
                    }
                    if (mCommentHeaderHolder != null) {
                        mCommentHeaderHolder.bindData(mCommentListData.get(position));
                        mCommentHeaderHolder.getHeaderData(String.valueOf(model.getId()));
                    }
                }
            }
        });

        // CollectionClick keeps the icon only through a weak reference.
        mImageViewCollection.setOnClickListener(new CollectionClick(mImageViewCollection));
        mTextViewComment.setOnClickListener(new CommentClick(model));

        mEditText.setOnClickListener(new CommentClick(model));
        mBottomSheetAdapter.setNameClickListener(new BottomSheetAdapter.OnNameClickListener() {
            @Override
            public void nameClicked(MoreCommentModel bean, int position) {
                MyHomePageActivity.start(mContext,String.valueOf(bean.getPvo().getCreateId()));
            }
        });

        // Second like handler, on the header's like view, for the same comment id. On success it
        // also calls setZan, so the bottom bar icon matches the header.
        final MyLikedOnClick mOnClick = new MyLikedOnClick(mContext, mCommentHeaderHolder.llZan, model.getId() + "");
        mOnClick.setListener(new MyLikedOnClick.StateListener() {
            @Override
            public void success(boolean isLike, int likeNum) {
                CommentModel item = mCommentListData.get(position);
                if (item != null) {
                    item.setLike(isLike);
                    item.setLikeNum(likeNum);
                    if (mListener != null) {
                        mListener.notifyListChanged();
                    }
                    mCommentHeaderHolder.getHeaderData(model.getId() + "");
                    setZan(isLike);
                }
            }
        });

        mCommentHeaderHolder.llZan.setOnClickListener(mOnClick);

        // The header is bound from the owner's list entry, then refreshed by id. The reply fetch
        // runs last.
        mCommentHeaderHolder.bindData(mCommentListData.get(position));
        mCommentHeaderHolder.getHeaderData(String.valueOf(model.getId()));

        // Not a load-more, so no load-more state is changed; this fetches page 1 and shows the
        // dialog on success.
        getMoreComment(false);
    }

    /**
     * Chooses the blue or plain icon and sizes it to a 22 dp square. setCompoundDrawables uses the
     * drawable's bounds as they are, so setBounds is needed before it.
     */
    public void setZan(boolean isLike) {
        Drawable zan = null;
        if (isLike) {
            zan = mContext.getResources().getDrawable(R.mipmap.icon_list_zan_blue);
        } else {
            zan = mContext.getResources().getDrawable(R.mipmap.icon_list_zan);
        }
        zan.setBounds(0, 0, DisplayUtils.dip2px(mContext, 22), DisplayUtils.dip2px(mContext, 22));
        mImageViewZan.setCompoundDrawables(zan, null, null, null);
    }

    /**
     * Lets the owner set the initial collected state; CollectionClick updates the same icon after
     * each request.
     */
    public void setCollection(boolean isCollection) {
        if (isCollection) {
            mImageViewCollection.setImageResource(R.mipmap.conment_part_collect_color);
        } else {
            mImageViewCollection.setImageResource(R.mipmap.conment_part_collect);
        }
    }

    /**
     * Each tap opens a new SendDetailCommentDialog. Confirming dismisses it and posts the entered
     * text as a reply to the captured comment.
     */
    private class CommentClick implements View.OnClickListener {
        private CommentModel model;

        public CommentClick(CommentModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            mSendDetailCommentDialog = new SendDetailCommentDialog(mContext, "", new OnBtnClickListener() {
                @Override
                public void onSure(Object data) {
                    mSendDetailCommentDialog.dismiss();
                    // The send dialog is expected to pass a String here; any other type would
                    // throw ClassCastException.
                    String strdata = (String) data;
                    replyOtherComment(model, strdata);
                }

                @Override
                public void onCancel() {
                    mSendDetailCommentDialog.dismiss();
                }
            });
            mSendDetailCommentDialog.show();
        }
    }

    /**
     * Sends a collection request for the current comment's id. The server response says which
     * state the comment is now in.
     */
    private class CollectionClick implements View.OnClickListener {

        /**
         * Held weakly so the pending request does not keep the icon alive; if the reference has
         * been cleared, the icon update is skipped.
         */
        private WeakReference<ImageView> mWeakReference;

        public CollectionClick(ImageView imageView) {
            mWeakReference = new WeakReference<>(imageView);
        }

        @Override
        public void onClick(View v) {
            // The sign-in check runs before any request is sent.
            if (!AccountManager.getSignState()) {
                ToastUtils.showShort("请登录后操作");
                LoginActivity.start(mContext);
                return;
            }
            RestClient.builder()
                    .url("/app/ContentOperate/Collection")
                    .raw(getJsonContentId())
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                ImageView imageView = mWeakReference.get();
                                String code = object.optString("code");
                                // The code is first compared as a string for "401": the sign state
                                // is cleared and the login screen opens. It is then compared as an
                                // int: 1 means collected and 0 means not collected. Any other code
                                // changes nothing but still shows the message.
                                if ("401".equals(code)) {
                                    AccountManager.setSignState(false);
                                    ToastUtils.showShort("请登录后操作");
                                    LoginActivity.start(mContext);
                                    return;
                                }

                                if (object.optInt("code") == 1) {
                                    if (mListener != null) {
                                        mListener.bottomSheetCollection(true);
                                    }
                                    if (imageView != null) {
                                        imageView.setImageResource(R.mipmap.conment_part_collect_color);
                                    }
                                } else if (object.optInt("code") == 0) {
                                    if (mListener != null) {
                                        mListener.bottomSheetCollection(false);
                                    }
                                    if (imageView != null) {
                                        imageView.setImageResource(R.mipmap.conment_part_collect);
                                    }
                                }
                                ToastUtils.showShort(object.optString("message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .build()
                    .post();
        }
    }

    /**
     * 回复评论
     *
     * @param model
     * @param content
     */
    private void replyOtherComment(CommentModel model, String content) {
        // Sign-in and empty-text checks run before any request; text made only of whitespace
        // counts as empty.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(mContext);
            return;
        }
        if (content.trim().equals("")) {
            ToastUtils.showShort("输入内容为空");
            return;
        }
        // The body links the reply to the comment through repComId, and to the content through
        // dataObjId and videoId (the comment's contId). comLevel is always the string "2".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dataObjId", mDataObjId);
            jsonObject.put("objectTitle", model.getObjectTitle());
            jsonObject.put("repComId", model.getId());
            jsonObject.put("comLevel", "2");
            jsonObject.put("comCont", content);
            jsonObject.put("videoId", model.getContId());
            jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RestClient.builder()
                .url("/app/appUserComment/addSave")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    // The response only leads to a toast, or on code "401" to clearing the sign
                    // state and opening the login screen. The reply list is not reloaded here.
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String code = obj.optString("code");
                            if ("401".equals(code)) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                            String msg = obj.optString("msg");
                            ToastUtils.showShort(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
                ToastUtils.showShort(mContext.getResources().getString(R.string.request_network_check));
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        })

                .build()
                .post();
    }

    /**
     * Builds the collection request body from the current model's id and the stored app id. On any
     * exception it returns "" and that is posted unchanged.
     */
    private String getJsonContentId() {
        String param = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contId", model.getId());
            jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
            param = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * 获得评论详情
     *
     * @param isBottom 是否是上拉加载
     */
    private void getMoreComment(final boolean isBottom) {
        // Pre-increment: the page number advances before the request. After setNewData the first
        // call asks for page 1, and each load-more asks for the next page.
        RestClient.builder()
                .url("/app/appUserComment/getComment/" + mCommentId + "?pageNum=" + ++mDialogCurrentPage)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseMoreCommentModel contentCommentBean = FrameWorkCore.getJsonObject(response, BaseMoreCommentModel.class);
                            // Only code 0 appends rows; other codes fail the load-more and step
                            // the page back.
                            if (contentCommentBean.getCode() == 0) {
                                // Rows are appended to the shared adapter list. Paging stops once
                                // the loaded count reaches the server total. For example, with 10
                                // rows per page and a total of 25, the third page brings the count
                                // to 25, and 25 ≥ 25 ends paging.
                                mMoreCommentModels.addAll(contentCommentBean.getRows());
                                mBottomSheetAdapter.notifyDataSetChanged();
                                // Shows the dialog on a successful page if the owner has not shown
                                // it yet.
                                if (!isShowing()) {
                                    show();
                                }
                                if (isBottom) {
                                    mBottomSheetAdapter.getLoadMoreModule().loadMoreComplete();
                                }

                                if (mMoreCommentModels.size() >= contentCommentBean.getTotal()) {
                                    mDialogHasNextPage = false;
                                    mBottomSheetAdapter.getLoadMoreModule().loadMoreEnd(true);
                                } else {
                                    mDialogHasNextPage = true;
                                }
                            } else {
                                if (isBottom) {
                                    mBottomSheetAdapter.getLoadMoreModule().loadMoreFail();
                                }
                                if (mDialogCurrentPage > 1) {
                                    mDialogCurrentPage--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {

                // Same rollback as a non-zero code: the load-more is marked failed so the user can
                // retry, and the page counter is stepped back when it is above 1.
                if (isBottom) {
                    mBottomSheetAdapter.getLoadMoreModule().loadMoreFail();
                }
                if (mDialogCurrentPage > 1) {
                    mDialogCurrentPage--;
                }
            }
        })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Server errors are rolled back the same way as network failures.
                        if (isBottom) {
                            mBottomSheetAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        if (mDialogCurrentPage > 1) {
                            mDialogCurrentPage--;
                        }

                    }
                })
                .build()
                .get();
    }

    /**
     * Only replies built afterwards use the new id; the adapter keeps the id it received in init.
     */
    public void setDataObjId(String dataObjId) {
        mDataObjId = dataObjId;
    }

    /**
     * A back press or outside tap first slides the sheet to hidden. The dialog really cancels only
     * when the sheet is already hidden or the sheet container cannot be found.
     */
    @Override
    public void cancel() {
        if (findViewById(R.id.design_bottom_sheet) != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById(R.id.design_bottom_sheet));
            if (behavior != null && behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                super.cancel();
            }
        } else {
            super.cancel();
        }

    }

    /**
     * The listener may be null; every call site checks it before use.
     */
    public void setDataChangeListener(DataChangeListener listener) {
        mListener = listener;
    }

    /**
     * Callbacks to the owner: notifyListChanged after a like changes the owner's list,
     * bottomSheetCollection with the new collected state, and bottomSheetShare on a share tap.
     */
    public interface DataChangeListener {
        void notifyListChanged();

        void bottomSheetCollection(boolean isCollected);

        void bottomSheetShare();
    }

}
