/*
 * Shows one comment thread inside a bottom sheet: the top comment's author bar and header, a paged
 * list of replies loaded from the server, and like, collect, share and reply actions. newInstance
 * stores a CommentModel in the arguments, initViews reads it back and calls init to bind views,
 * the adapter and the header, and loadData then calls setNewData, which resets paging, binds the
 * top bar and header and requests the first reply page. The host must call setCommentList and
 * setCurrentPage before data loads, because setNewData and both like callbacks read the comment
 * list at currentPage and write like state back into it. Reply pages are counted in
 * mDialogCurrentPage, which each request increments and each failed request rolls back. Tapping
 * "more" in the header adds or shows one reused UserListFragment in id_user_root, and
 * backToComment or removeUserList removes it.
 */
package main.activitys.newsDetail.bottomsheetbehavior;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import main.onclick.CustomClickListener;
import main.onclick.SceneHomePageOnClick;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import widget.LazyFragment;

/**
 * Acts as its own click listener and as the header holder's "more" callback, which opens the user
 * list.
 */
public class CommentBaseFragment extends LazyFragment implements View.OnClickListener, CommentHeaderHolder.OnUserListMoreClick {

    private static final String TAG = "CommentBaseFragment";
    /**
     * Argument key for the CommentModel. newInstance and update write it and initViews reads it.
     */
    public static final String KEY_COMMENT_DATA = "key_comment_data";
    /**
     * Number of the last requested reply page. 0 means none yet. getMoreComment increments it
     * before each request and decrements it on any failure, so the next load-more asks for the
     * same page again.
     */
    private int mDialogCurrentPage = 0;
    /**
     * The adapter gets this same list instance, so addAll followed by notifyDataSetChanged is
     * enough to show new rows. setNewData clears it.
     */
    private List<MoreCommentModel> mMoreCommentModels = new ArrayList<>();
    private BottomSheetAdapter mBottomSheetAdapter;
    /**
     * Top comment id as a string. getMoreComment puts it in the request path.
     */
    private String mCommentId;
    private CommentHeaderHolder mCommentHeaderHolder;
    private EditText mEditText;
    private TextView mTextViewComment;
    private SendDetailCommentDialog mSendDetailCommentDialog;

    private Context mContext;
    /**
     * Current top comment. init and loadData do nothing while it is null.
     */
    private CommentModel model;
    private String mDataObjId;
    /**
     * Host-owned list set by setCommentList. Entries are read and mutated in place at index
     * currentPage.
     */
    private List<CommentModel> mCommentListData;
    private DataChangeListener mListener;
    private boolean isZan;
    private boolean isCollection;
    /**
     * Index into mCommentListData, not a reply page number.
     */
    private int currentPage;
    private ImageView mIvShare;
    private ImageView mIvTopHeader;
    private ImageView mImageViewCollection;
    private TextView mImageViewZan;
    private TextView mTvTopName;
    private TextView mTvTitle;
    /**
     * Created lazily in onMoreClick and reused afterwards. backToComment and removeUserList expect
     * it to exist already.
     */
    protected UserListFragment mUserListFragment;
    /**
     * Both hide flags are read only in init, so they must be set before the views are initialized.
     */
    private boolean hideShare = false;
    private boolean hideCollection = false;

    private OnCloseListener onCloseListener;
    /**
     * Called when the first reply page started by setNewData finishes, whether it succeeds or
     * fails.
     */
    private OnCreateCompleteListener mOnCompleteListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottomsheet;
    }

    /**
     * Views are bound only when the arguments carry a model. loadData checks the same field, so
     * the two stay consistent.
     */
    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            model = (CommentModel) arguments.getSerializable(KEY_COMMENT_DATA);
        }

        if (model != null) {
            mContext = getContext();
            init();
        }

    }

    /**
     * Lazy-load hook. update also calls it directly to reload with a new model.
     */
    @Override
    protected void loadData() {
        if (model != null) {
            setNewData(model);
        }
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_ll_close) {
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }

    /**
     * Binds the views, the reply adapter and its load-more handler, the scroll toggle and the
     * header. setNewData uses the fields assigned here, so init must run first.
     */
    public void init() {

        RecyclerView recyclerView = (RecyclerView) findView(R.id.id_dialog_recycle_view);

        final LinearLayout node = (LinearLayout) findView(R.id.id_ll_top);
        final TextView tvCommentNumber = (TextView) findView(R.id.id_tv_comment_num);

        // Swaps the title row and the top author bar while the header is scrolled. It acts only
        // while position 0, the header view, is visible, so once the header has scrolled fully
        // away the last state stays.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                int firstPosition = layoutManager.findFirstVisibleItemPosition();

                if (firstPosition == 0) {
                    View firstVisibleView = layoutManager.findViewByPosition(firstPosition);
                    if (firstVisibleView == null) {
                        return;
                    }

                    LinearLayout layHead = (LinearLayout) firstVisibleView.findViewById(R.id.lay_head);
                    if (layHead == null) {
                        return;
                    }

                    // If lay_head is 200px tall with 20px bottom padding, totalHeight is 180. With
                    // a first item top of -100, visibleHeight is 100 and the comment count stays
                    // visible. At -190 the author bar is shown instead.
                    int totalHeight = layHead.getHeight() - layHead.getPaddingBottom();
                    int visibleHeight = -firstVisibleView.getTop();
                    if (tvCommentNumber != null && node != null) {

                        if (visibleHeight <= totalHeight) {
                            node.setVisibility(View.GONE);
                            tvCommentNumber.setVisibility(View.VISIBLE);
                        } else {
                            tvCommentNumber.setVisibility(View.GONE);
                            node.setVisibility(View.VISIBLE);
                        }
                    }

                }


            }
        });

        // The adapter also receives the content type id, as a string, from the model.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mBottomSheetAdapter = new BottomSheetAdapter(mMoreCommentModels, String.valueOf(model.getDataObjId()));
        recyclerView.setAdapter(mBottomSheetAdapter);
        mBottomSheetAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!NetUtils.isNetAvailable(mContext)) {
                    ToastUtils.showShort(mContext.getResources().getString
                            (R.string.request_network_check));
                    // With no network, load-more is marked failed, so it can be retried once the
                    // network is back.
                    mBottomSheetAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    // false means a plain load-more, so the create-complete listener is not
                    // notified.
                    getMoreComment(false);
                }
            }
        });

        mEditText = (EditText) findView(R.id.detail_edittext);
        // Not focusable, so a tap goes to CommentClick and opens the reply dialog instead of
        // raising the keyboard here.
        mEditText.setFocusable(false);
        // Same view id as tvCommentNumber, so setNewData's title text and the scroll toggle act on
        // one TextView.
        mTvTitle = (TextView) findView(R.id.id_tv_comment_num);
        mIvTopHeader = (ImageView) findView(R.id.id_top_img_icon);
        mTvTopName = (TextView) findView(R.id.id_top_author_name);
        LinearLayout close = (LinearLayout) findView(R.id.id_ll_close);
        mImageViewZan = (TextView) findView(R.id.zan);
        mImageViewCollection = (ImageView) findView(R.id.collection);
        mTextViewComment = (TextView) findView(R.id.comment);
        mIvShare = (ImageView) findView(R.id.share);

        if (hideShare) {
            mIvShare.setVisibility(View.GONE);
        } else {
            mIvShare.setVisibility(View.VISIBLE);
        }

        if (hideCollection) {
            mImageViewCollection.setVisibility(View.GONE);
        } else {
            mImageViewCollection.setVisibility(View.VISIBLE);
        }

        // The header is inflated and its holder created only when the adapter has no header yet.
        // setNewData relies on mCommentHeaderHolder built here, including its llZan view.
        if (mBottomSheetAdapter.getHeaderLayout() == null) {
            View header = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_sheet_header, null);
            mBottomSheetAdapter.setHeaderView(header);
            LinearLayout headerLayout = mBottomSheetAdapter.getHeaderLayout();
            mCommentHeaderHolder = new CommentHeaderHolder(mContext, headerLayout);
            mCommentHeaderHolder.setOnMoreListener(this);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is left entirely to the host listener. Without one, the tap does
                // nothing.
                if (mListener != null) {
                    mListener.bottomSheetShare();
                }
            }
        });

    }

    /**
     * Requests page ++mDialogCurrentPage of replies for mCommentId. isRefresh is true only when
     * called from setNewData, and then every outcome (success, bad code, parse error, failure,
     * error) calls onComplete exactly once.
     */
    private void getMoreComment(final boolean isRefresh) {
        RestClient.builder()
                .url("/app/appUserComment/getComment/" + mCommentId + "?pageNum=" + ++mDialogCurrentPage)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseMoreCommentModel baseMoreCommentModel = FrameWorkCore.getJsonObject(response, BaseMoreCommentModel.class);
                            if (baseMoreCommentModel.getCode() == 0) {
                                // Rows are appended, not replaced. On a new model, setNewData has
                                // already cleared the list.
                                mMoreCommentModels.addAll(baseMoreCommentModel.getRows());
                                mBottomSheetAdapter.notifyDataSetChanged();
                                if (isRefresh && mOnCompleteListener != null) {
                                    mOnCompleteListener.onComplete();
                                }
                                // Paging stops once the loaded row count reaches the server total.
                                // With total 23 and pages of 10, the third page brings the size to
                                // 23 and further load-more requests end. A non-zero code adds
                                // nothing and is handled like a failed request.
                                if (mMoreCommentModels.size() >= baseMoreCommentModel.getTotal()) {
                                    mBottomSheetAdapter.getLoadMoreModule().loadMoreEnd(true);
                                    mBottomSheetAdapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    mBottomSheetAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                            } else {
                                mBottomSheetAdapter.getLoadMoreModule().loadMoreFail();
                                mDialogCurrentPage--;
                                if (isRefresh && mOnCompleteListener != null) {
                                    mOnCompleteListener.onComplete();
                                }
                            }
                        } catch (Exception e) {
                            // A parse error or missing rows ends here and is rolled back like a
                            // failed request. If page 3 fails, the counter goes from 3 back to 2,
                            // so the next load-more asks for 3 again.
                            e.printStackTrace();
                            mBottomSheetAdapter.getLoadMoreModule().loadMoreFail();
                            mDialogCurrentPage--;
                            if (isRefresh && mOnCompleteListener != null) {
                                mOnCompleteListener.onComplete();
                            }
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Transport failure uses the same rollback as the error callback below.
                        mBottomSheetAdapter.getLoadMoreModule().loadMoreFail();
                        mDialogCurrentPage--;
                        if (isRefresh && mOnCompleteListener != null) {
                            mOnCompleteListener.onComplete();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mBottomSheetAdapter.getLoadMoreModule().loadMoreFail();
                        mDialogCurrentPage--;
                        if (isRefresh && mOnCompleteListener != null) {
                            mOnCompleteListener.onComplete();
                        }
                    }
                })
                .build()
                .get();

    }


    /**
     * Resets the reply list and page counter before binding, so replies of a previous model are
     * not mixed in. The first page is requested last, as a refresh.
     */
    private void setNewData(CommentModel model) {
        this.model = model;
        mMoreCommentModels.clear();
        mDialogCurrentPage = 0;
        mCommentId = "" + model.getId();

        // Shows a no-replies text for 0, and otherwise the count followed by "replies", e.g. 5
        // gives "5条回复".
        if (model.getNum() == 0) {
            mTvTitle.setText("暂无回复");
        } else {
            mTvTitle.setText(model.getNum() + "条回复");
        }


        ImageLoaderManager.getInstance().displayImageForView(mIvTopHeader, model.getUploadFile(), R.mipmap.mine_icon_headimg);

        mTvTopName.setText(model.getCreateBy());
        // The collected state comes from the host through setCollection, not from the model.
        setCollectionIcon(isCollection);

        MyLikedOnClick topLiked = new MyLikedOnClick(mContext, mImageViewZan, "" + model.getId());
        topLiked.setFlag(true);

        // The initial like icon on the top bar follows the model's own like flag.
        if (model.isLike()) {
            setZanIcon(true);
        } else {
            setZanIcon(false);
        }

        mIvTopHeader.setOnClickListener(new SceneHomePageOnClick(mContext, String.valueOf(model.getCreateId())));

        mImageViewZan.setOnClickListener(topLiked);

        // After liking from the top bar, the list entry gets both the new state and the count, the
        // host is told, and the header is rebound and refetched so it shows the same numbers.
        topLiked.setListener(new MyLikedOnClick.StateListener() {
            @Override
            public void success(boolean isLiked, int number) {
                // get throws if currentPage is outside the host list, so setCurrentPage and
                // setCommentList must agree.
                CommentModel thisModel = mCommentListData.get(currentPage);
                if (thisModel != null) {
                    thisModel.setLike(isLiked);
                    thisModel.setLikeNum(number);
                    if (mListener != null) {
                        mListener.notifyListChanged();
                    }
                    if (mCommentHeaderHolder != null) {
                        mCommentHeaderHolder.bindData(mCommentListData.get(currentPage));
                        mCommentHeaderHolder.getHeaderData(String.valueOf(model.getId()));
                    }
                }
            }
        });
        mImageViewCollection.setOnClickListener(new CollectionClick(mImageViewCollection));
        // The text button and the read-only edit text open the same reply dialog for this model.
        mTextViewComment.setOnClickListener(new CommentClick(model));
        mEditText.setOnClickListener(new CommentClick(model));

        mBottomSheetAdapter.setNameClickListener(new BottomSheetAdapter.OnNameClickListener() {
            @Override
            public void nameClicked(MoreCommentModel commentModel, int index) {
                // Opens the home page of the reply's author, taken from getPvo().getCreateId().
                MyHomePageActivity.start(mContext, String.valueOf(commentModel.getPvo().getCreateId()));
            }
        });

        // Like handler on the header's like view for the same comment id. Its callback updates
        // only the like flag and then syncs the header data and the top bar icon.
        MyLikedOnClick click = new MyLikedOnClick(mContext, mCommentHeaderHolder.llZan, "" + model.getId());

        click.setListener(new MyLikedOnClick.StateListener() {
            @Override
            public void success(boolean isLikes, int number) {
                CommentModel thisModel = mCommentListData.get(currentPage);
                if (thisModel != null) {
                    thisModel.setLike(isLikes);
                    if (mListener != null) {
                        mListener.notifyListChanged();
                    }
                    mCommentHeaderHolder.getHeaderData(String.valueOf(model.getId()));
                    setZanIcon(isLikes);
                }
            }
        });

        mCommentHeaderHolder.llZan.setOnClickListener(click);




        // The header is bound from the host list entry rather than from model, so that entry is
        // expected to describe the same comment.
        mCommentHeaderHolder.bindData(mCommentListData.get(currentPage));
        mCommentHeaderHolder.getHeaderData(String.valueOf(model.getId()));

        getMoreComment(true);

    }

    /**
     * Builds the like icon at 22dp square. setCompoundDrawables draws nothing for a drawable with
     * no bounds, so setBounds has to come first.
     */
    private void setZanIcon(boolean isLike) {
        Drawable icon;
        if (isLike) {
            icon = mContext.getResources().getDrawable(R.mipmap.icon_list_zan_blue);

        } else {
            icon = mContext.getResources().getDrawable(R.mipmap.icon_list_zan);
        }

        icon.setBounds(0, 0, DisplayUtils.dip2px(mContext, 22), DisplayUtils.dip2px(mContext, 22));
        mImageViewZan.setCompoundDrawables(icon, null, null, null);
    }

    /**
     * Switches between the filled and outline collect icons.
     */
    private void setCollectionIcon(boolean isCollection) {
        if (isCollection) {
            mImageViewCollection.setImageResource(R.mipmap.conment_part_collect_color);
        } else {
            mImageViewCollection.setImageResource(R.mipmap.conment_part_collect);
        }
    }

    /**
     * Reuses one UserListFragment. It is shown again if it was added but hidden, and otherwise
     * added into id_user_root. If it is already added and visible, it is only shown again. The
     * commit allows state loss, so it does not throw after onSaveInstanceState.
     */
    @Override
    public void onMoreClick(String title, String id) {
        if (mUserListFragment == null) {

            mUserListFragment = new UserListFragment();
        }
        // Title and id are set and update is called on every tap, so a reused fragment shows the
        // list for the latest request.
        mUserListFragment.setTitle(title);
        mUserListFragment.setId(id);

        mUserListFragment.update();

        // getActivity must be non-null here, which holds only while this fragment is attached.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.push_right_in, 0);
        if (mUserListFragment.isAdded()) {
            transaction.show(mUserListFragment);
        } else {
            transaction.add(R.id.id_user_root, mUserListFragment);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Posts a second-level reply to the given comment. The user must be signed in and the text
     * must not be blank, and a failure of either check shows a toast and sends nothing.
     */
    private void replyOtherComment(CommentModel model, String content) {
        // 判断有没有登录&&判断有没有输入
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(mContext);
            return;
        }

        // Whitespace-only input trims to empty and is rejected.
        if (content.trim().equals("")) {
            ToastUtils.showShort("输入内容为空");
            return;
        }
        //   回复评论
        JSONObject json = new JSONObject();
        try {
            json.put("dataObjId", model.getDataObjId());
            json.put("objectTitle", model.getObjectTitle());
            json.put("repComId", model.getId());
            json.put("comLevel", "2");
            json.put("comCont", content);
            json.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
            // The content id key depends on dataObjId: 10, 11 and 12 send artId, 8 sends videoId,
            // 20 sends dramaId, and any other value sends contId. For 15 contId is filled from
            // getDynamicId, otherwise from getContId.
            if (10 == model.getDataObjId() || 11 == model.getDataObjId() || 12 == model.getDataObjId()) {
                json.put("artId", model.getArtId());
            } else if (8 == model.getDataObjId()) {
                json.put("videoId", model.getVideoId());
            } else if (15 == model.getDataObjId()) {
                json.put("contId", model.getDynamicId());
            } else if (20 == model.getDataObjId()) {
                json.put("dramaId", model.getDramaId());
            } else {
                json.put("contId", model.getContId());
            }

        } catch (JSONException e) {
            // If a put fails, the request below is still sent with the fields added so far.
            e.printStackTrace();
        }

        RestClient.builder()
                .url("/app/appUserComment/addSave")
                .raw(json.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optString turns a numeric 401 into "401", so both forms match. The
                            // sign-in state is cleared and login opened. Any other response just
                            // toasts the server's msg.
                            if ("401".equals(jsonObject.optString("code"))) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        ToastUtils.showShort("回复失败");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort("回复失败");
                    }
                })
                .build()
                .post();
    }

    /**
     * Builds the collect request body. 10 and 11 send artId, filled from getContId. 15 adds objId
     * "200" before contId, and the rest send contId. Returns an empty string if building fails.
     */
    private String getJsonContentId() {
        String json = "";
        try {
            JSONObject object = new JSONObject();
            if (10 == model.getDataObjId() || 11 == model.getDataObjId()) {
                object.put("artId", model.getContId());
            } else {
                if (15 == model.getDataObjId()) {
                    object.put("objId", "200");
                }
                object.put("contId", model.getContId());
            }
            json = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }


    /**
     * Toggles the collected state of the current content on the server. Clicks that
     * CustomClickListener routes to onFastClick are ignored.
     */
    private class CollectionClick extends CustomClickListener {

        /**
         * Weak so a pending request does not keep the icon alive. onSuccess checks for null before
         * updating it.
         */
        private WeakReference<ImageView> mWeakReference;

        public CollectionClick(ImageView imageView) {
            mWeakReference = new WeakReference<>(imageView);
        }

        @Override
        protected void onSingleClick(View v) {
            // A signed-out user is sent to login and no request is made.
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
                                JSONObject jsonObject = new JSONObject(response);
                                ImageView imageView = mWeakReference.get();
                                if ("401".equals(jsonObject.optString("code"))) {
                                    AccountManager.setSignState(false);
                                    ToastUtils.showShort("请登录后操作");
                                    LoginActivity.start(mContext);
                                    return;
                                }
                                // Code 1 means now collected and 0 means no longer collected. Each
                                // updates the host and the icon, while any other code only shows
                                // the toast below.
                                if (jsonObject.optInt("code") == 1) {
                                    if (mListener != null) {
                                        mListener.bottomSheetCollection(true);
                                    }
                                    if (imageView != null) {
                                        imageView.setImageResource(R.mipmap.conment_part_collect_color);
                                    }
                                } else if (jsonObject.optInt("code") == 0) {
                                    if (mListener != null) {
                                        mListener.bottomSheetCollection(false);
                                    }
                                    if (imageView != null) {
                                        imageView.setImageResource(R.mipmap.conment_part_collect);
                                    }
                                }
                                // This endpoint's text is read from "message", not the "msg" used
                                // by the reply endpoint.
                                ToastUtils.showShort(jsonObject.optString("message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .build()
                    .post();
        }

        @Override
        protected void onFastClick(View v) {

        }
    }

    /**
     * Opens a new send dialog on each tap, bound to the model captured when setNewData ran.
     */
    private class CommentClick implements View.OnClickListener {

        private CommentModel model;

        public CommentClick(CommentModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            // Stored in the field so both dialog callbacks can dismiss it.
            mSendDetailCommentDialog = new SendDetailCommentDialog(mContext, "", new OnBtnClickListener() {
                @Override
                public void onSure(Object result) {


                    mSendDetailCommentDialog.dismiss();

                    // The dialog is dismissed before sending. Its result is cast to the reply
                    // text.
                    replyOtherComment(model, (String) result);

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
     * Host callbacks: refresh the list after in-place like edits, mirror collect state changes,
     * and handle share.
     */
    public interface DataChangeListener {
        void notifyListChanged();

        void bottomSheetCollection(boolean isCollection);

        void bottomSheetShare();
    }

    public void setDataObjId(String dataObjId) {
        mDataObjId = dataObjId;

    }

    /**
     * Kept by reference, so the like callbacks change the host's own entries before calling
     * notifyListChanged.
     */
    public void setCommentList(List<CommentModel> commentList) {
        mCommentListData = commentList;
    }


    protected CommentHeaderHolder getCommentHeaderHolder() {
        return mCommentHeaderHolder;
    }

    public void setDataChangeListener(DataChangeListener listener) {
        mListener = listener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setOnCreateCompleteListener(OnCreateCompleteListener onCreateCompleteListener) {
        mOnCompleteListener = onCreateCompleteListener;
    }

    /**
     * Removes the user list with a slide-out animation. mUserListFragment must already have been
     * created by onMoreClick.
     */
    protected void backToComment() {
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(0, R.anim.push_left_out)
                .remove(mUserListFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Same removal without an exit animation.
     */
    protected void removeUserList() {
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(mUserListFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Must be a valid index into the list passed to setCommentList before loadData or update runs.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    /**
     * Read only in setNewData, so set it before loading or updating.
     */
    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    /**
     * Stores the new model in the arguments, so a re-created fragment restores it, then reloads
     * through loadData. It has no effect when the fragment has no arguments, and it does not rerun
     * init, so the views must already be bound.
     */
    public void update(CommentModel model) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putSerializable(KEY_COMMENT_DATA, model);
            this.model = model;
            loadData();
        }
    }

    /**
     * Preferred constructor. The model travels in the arguments so initViews can read it back.
     */
    public static CommentBaseFragment newInstance(CommentModel model) {
        CommentBaseFragment fragment = new CommentBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_COMMENT_DATA, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Takes effect the next time init runs.
     */
    public void setHideShare(boolean hideShare) {
        this.hideShare = hideShare;
    }

    public void setHideCollection(boolean hideCollection) {
        this.hideCollection = hideCollection;
    }

    public interface OnCloseListener {
        void onClose();
    }

    /**
     * Lets the host know the first reply page has finished, whether it loaded or failed.
     */
    public interface OnCreateCompleteListener {
        void onComplete();
    }

}
