/*
 * Abstract base activity that shows a paged comment list below a header supplied by the subclass,
 * with a bottom menu fragment and a reply sheet fragment. onCreate registers with EventBus, sets
 * the layout and runs initView, which wires the views, the refresh listener, the adapter with its
 * header, and finally the subclass's initData. The subclass then calls setContentId, which stores
 * the content id and mode flag, adds the bottom menu and loads page one. Refresh and load-more
 * choose between two endpoint families by mFlag, and all of them share mCommentListData,
 * mCurrentPage and the refresh view's load-complete state. Tapping a comment opens
 * CommentBehaviorFragment on the same list, and login events reload the list and close that sheet.
 */
package main.activitys;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import main.activitys.newsDetail.bottomdialog.MyBottomSheetDialog;
import main.activitys.newsDetail.bottommenu.BottomCommentModel;
import main.activitys.newsDetail.bottommenu.BottomMenuFragment;
import main.activitys.newsDetail.bottomsheetbehavior.CommentBaseFragment;
import main.activitys.newsDetail.bottomsheetbehavior.CommentBehaviorFragment;
import main.activitys.newsDetail.model.BaseCommentModel;
import main.activitys.newsDetail.model.CommentModel;
import main.activitys.newsDetail.newadapter.CommentContentAdapter;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sign.event.UserLoginEvent;

import widget.CustomLoading;

public abstract class CommentBaseActivity extends BaseActivity implements CommentContentAdapter.showDialogListener,
        MyBottomSheetDialog.DataChangeListener, BottomMenuFragment.BottomCommentListener,
        View.OnClickListener,CommentBaseFragment.DataChangeListener{

    /**
     * Bottom menu created in setContentId and null until then, which is why the hide and set
     * methods check it before use.
     */
    private BottomMenuFragment mMenuFragment;
    private XRefreshView mRefreshView;
    private RecyclerView mRecyclerView;
    private TextView mTitle;
    private CustomLoading mCustomLoading;
    /**
     * Reply sheet created on the first comment tap and reused for every later tap.
     */
    private CommentBehaviorFragment mCommentBehaviorFragment;
    /**
     * Single list instance shared by the adapter and the reply sheet. Refreshes clear and refill
     * it in place, so both keep pointing at the same object.
     */
    private List<CommentModel> mCommentListData = new ArrayList<>();
    private CommentContentAdapter mCommentAdapter;
    /**
     * Last page number requested. Refresh resets it to 1, each load-more increments it before
     * building the URL, and failed load-mores decrement it so the next attempt asks for the same
     * page.
     */
    private int mCurrentPage = 1;
    /**
     * Content id taken from setContentId and placed in every request URL; requests are skipped
     * when it is empty.
     */
    private String mId;
    private BottomCommentModel mBottomCommentModel;
    /**
     * When false, refresh and load-more use the selectById or dynamic endpoints; when true, they
     * use the art first-level endpoint.
     */
    private boolean mFlag = false;//此标志是区分是动态评论还是文章、视频评论

    /**
     * Position of the last tapped comment, -1 until a tap; notifyListChanged redraws the row at
     * this position plus one.
     */
    private int mCurrentPosition = -1;
    private LinearLayout mLinearLayoutCommentTop;
    private TextView mTvCommentTop;
    private ImageView mIvRight;
    /**
     * Kept as a field so a reply sheet created after hideShareBtn still receives the setting, even
     * if the menu fragment did not exist at the time of the call.
     */
    private boolean hideShare = false;//是否隐藏了分享按钮
    private boolean hideCollection=false;
    /**
     * Data object id of the current content. It controls whether the right icon is visible and is
     * rewritten in onClick before the report screen opens.
     */
    private String mDataObjId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so login events reach the activity only while
        // it exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_base_comment);
        initActionBar(true);
        // Runs after setContentView because every findViewById in initView needs the inflated
        // layout.
        initView();
    }

    private void initView(){
        mTitle = (TextView) findViewById(R.id.toolbar_title);
        mRefreshView = (XRefreshView) this.findViewById(R.id.id_refresh_view);
        mRecyclerView = (RecyclerView) this.findViewById(R.id.id_recycler_view);
        mIvRight = (ImageView) findViewById(R.id.id_iv_right);
        mCustomLoading = (CustomLoading) findViewById(R.id.custom_loading);

        // initEvent must set the layout manager before initRecycleView attaches the adapter and
        // header. initData runs last so the subclass sees fully wired views and its header.
        initEvent();
        initRecycleView();
        initData();
    }

    /**
     * 初始化recyclerview
     */
    private void initRecycleView() {
        // The adapter wraps mCommentListData itself, so later changes only need a notify call.
        mCommentAdapter = new CommentContentAdapter(this,mCommentListData);
        mCommentAdapter.setOnShowBottomDialogListener(this);
        mCommentAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
        mRecyclerView.setAdapter(mCommentAdapter);
        View view;
        // setHeaderLayout may be called up to three times here and should return the same thing
        // each time. An Integer is treated as a layout resource and inflated; a View is used as
        // is; anything else throws.
        if (setHeaderLayout() instanceof Integer) {
            view = LayoutInflater.from(this).inflate((Integer)setHeaderLayout(), null);
        } else if (setHeaderLayout() instanceof View) {
            view = (View) setHeaderLayout();
        } else {
            throw new ClassCastException("setHeaderLayout() type must be int or view");
        }
        mCommentAdapter.setHeaderView(view, mRecyclerView);//必须在recycleview setadapter或者setlayoutmanager后才设置
        // The header must contain these ids. If it does not, these fields stay null, and
        // initCommentTop and the refresh callbacks check for that before touching them.
        mLinearLayoutCommentTop = (LinearLayout) view.findViewById(R.id.id_ll_comment_top_num);
        mTvCommentTop = (TextView) view.findViewById(R.id.id_tv_comment_number);
        // Called after the header is attached to the adapter, so the subclass can fill it.
        initHeader(view);

    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        findViewById(R.id.arrow_back).setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        // Pull-to-refresh is manual and load-more triggers automatically at the bottom.
        // pullUpWhenLoadCompleted keeps pull-up usable after setLoadComplete(true) has marked the
        // end of the list.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setAutoRefresh(false);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        mRefreshView.setCustomHeaderView(customGifHeader);
        mRefreshView.enableReleaseToLoadMore(false);
        mRefreshView.enableRecyclerViewPullUp(true);
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
                // With no network, refresh stops at once with a toast and no request is sent.
                if (!NetUtils.isNetAvailable(CommentBaseActivity.this)){
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));
                    return;
                }
                // The mode flag chooses which endpoint family reloads page one.
                if (!mFlag){
                    initCommentList();
                }else{
                    initOtherCommentList();
                }

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Stops the load-more without touching mCurrentPage, because the page has not been
                // incremented yet on this path.
                if (!NetUtils.isNetAvailable(CommentBaseActivity.this)){
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));
                    mRefreshView.stopLoadMore();
                    return;
                }
                if (!mFlag){
                    loadMoreCommentList();
                }else{
                    loadMoreOtherCommentList();
                }

            }
        });

    }

    /**
     * 初始化评论列表
     */
    private void initCommentList() {
        // An empty content id means no request is made.
        if (!"".equals(mId)) {
            String url = "";
            // A data object id of "15" selects the dynamic first-level endpoint; any other value
            // uses selectById. Both always request page 1.
            if ("15".equals(mBottomCommentModel.getDataObjId())) {
                url = "/app/appUserComment/dynamic/firstLevel/" + mId + "?pageNum=1";
            } else {
                url = "/app/appUserComment/selectById/" + mId + "?pageNum=1";
            }
            RestClient.builder()
                    .url(url)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                BaseCommentModel baseCommentModel = FrameWorkCore.getJsonObject(response, BaseCommentModel.class);
                                // Code 0 is the only response treated as success; any other code
                                // shows the server message as a toast.
                                if (baseCommentModel.getCode() == 0) {
                                    mCurrentPage = 1;
                                    // Clears and refills in place rather than assigning a new
                                    // list, so the adapter and reply sheet keep the same
                                    // reference.
                                    mCommentListData.clear();
                                    mCommentListData.addAll(baseCommentModel.getRows());
                                    mCommentAdapter.notifyDataSetChanged();
                                    mRefreshView.stopRefresh(false);
                                    // The list is marked complete once the loaded count reaches
                                    // the server total. For example, 10 rows of a total of 25
                                    // leave load-more active, while 10 rows of a total of 10 end
                                    // it.
                                    if (mCommentListData.size() >= baseCommentModel.getTotal()) {
                                        mRefreshView.setLoadComplete(true);
                                    } else {
                                        mRefreshView.setLoadComplete(false);
                                    }
                                    // A positive total shows "评论 N" in the header; zero hides that
                                    // header block.
                                    if (baseCommentModel.getTotal() > 0) {
                                        initCommentTop(String.valueOf(baseCommentModel.getTotal()));
                                    } else {//没有评论，隐藏评论初始layout
                                        if (mLinearLayoutCommentTop != null) {
                                            mLinearLayoutCommentTop.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    mRefreshView.stopRefresh(false);
                                    ToastUtils.showShort(baseCommentModel.getMsg());
                                }
                            } catch (Exception e) {
                                // A parse or mapping error still ends the refresh animation.
                                mRefreshView.stopRefresh(false);
                                e.printStackTrace();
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
                    .build()
                    .get();
        }
    }
    /**
     * 初始化评论列表
     */
    private void initOtherCommentList() {
        if (!"".equals(mId)) {
            // This mode always uses the art first-level endpoint, whatever the data object id is.
            String url = "/app/appUserComment/art/firstLevel/" + mId + "?pageNum=1";
            RestClient.builder()
                    .url(url)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                BaseCommentModel baseCommentModel = FrameWorkCore.getJsonObject(response, BaseCommentModel.class);
                                if (baseCommentModel.getCode() == 0) {
                                    mCurrentPage = 1;
                                    mCommentListData.clear();
                                    mCommentListData.addAll(baseCommentModel.getRows());
                                    mCommentAdapter.notifyDataSetChanged();
                                    mRefreshView.stopRefresh(false);
                                    if (mCommentListData.size() >= baseCommentModel.getTotal()) {
                                        mRefreshView.setLoadComplete(true);
                                    } else {
                                        mRefreshView.setLoadComplete(false);
                                    }
                                    if (baseCommentModel.getTotal() > 0) {
                                        initCommentTop(String.valueOf(baseCommentModel.getTotal()));
                                    } else {//没有评论，隐藏评论初始layout
                                        if (mLinearLayoutCommentTop != null) {
                                            mLinearLayoutCommentTop.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    mRefreshView.stopRefresh(false);
                                    ToastUtils.showShort(baseCommentModel.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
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
                    .build()
                    .get();
        }
    }

    /**
     * 加载更多
     */
    private void loadMoreCommentList() {
        String url = "";
        if (!"".equals(mId)) {
            if ("15".equals(mBottomCommentModel.getDataObjId())) {
                // The pre-increment happens before the request. After a refresh, the first
                // load-more asks for pageNum=2 and mCurrentPage already holds 2.
                url = "/app/appUserComment/dynamic/firstLevel/" + mId + "?pageNum=" + ++mCurrentPage;
            } else {
                url = "/app/appUserComment/selectById/" + mId + "?pageNum=" + ++mCurrentPage;
            }
            RestClient.builder()
                    .url(url)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                BaseCommentModel baseCommentModel = FrameWorkCore.getJsonObject(response, BaseCommentModel.class);
                                if (baseCommentModel.getCode() == 0) {
                                    // Load-more appends to the list and never clears it, so the
                                    // list grows page by page.
                                    mCommentListData.addAll(baseCommentModel.getRows());
                                    mCommentAdapter.notifyDataSetChanged();
                                    mRefreshView.stopLoadMore();
                                    if (mCommentListData.size() >= baseCommentModel.getTotal()) {
                                        mRefreshView.setLoadComplete(true);
                                    } else {
                                        mRefreshView.setLoadComplete(false);
                                    }
                                } else {
                                    // Rolls back the earlier increment so a retry asks for the
                                    // same page again.
                                    mCurrentPage--;
                                    mRefreshView.stopLoadMore();
                                    ToastUtils.showShort(baseCommentModel.getMsg());
                                }
                            } catch (Exception e) {
                                mCurrentPage--;
                                mRefreshView.stopLoadMore();
                                e.printStackTrace();
                            }
                        }

                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            mCurrentPage--;
                            mRefreshView.stopLoadMore();
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            // Same rollback as on failure and on a non-success server response.
                            mCurrentPage--;
                            mRefreshView.stopLoadMore();
                        }
                    })
                    .build()
                    .get();
        }

    }

    /**
     * 加载更多
     */
    private void loadMoreOtherCommentList() {
        String url = "";
        if (!"".equals(mId)) {
            // Same paging as loadMoreCommentList, always on the art endpoint.
            url = "/app/appUserComment/art/firstLevel/" + mId + "?pageNum=" + ++mCurrentPage;
            RestClient.builder()
                    .url(url)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                BaseCommentModel baseCommentModel = FrameWorkCore.getJsonObject(response, BaseCommentModel.class);
                                if (baseCommentModel.getCode() == 0) {
                                    // Appends the new page and applies the same size-versus-total
                                    // rule to end load-more.
                                    mCommentListData.addAll(baseCommentModel.getRows());
                                    mCommentAdapter.notifyDataSetChanged();
                                    mRefreshView.stopLoadMore();
                                    if (mCommentListData.size() >= baseCommentModel.getTotal()) {
                                        mRefreshView.setLoadComplete(true);
                                    } else {
                                        mRefreshView.setLoadComplete(false);
                                    }
                                } else {
                                    mCurrentPage--;
                                    mRefreshView.stopLoadMore();
                                    ToastUtils.showShort(baseCommentModel.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            mCurrentPage--;
                            mRefreshView.stopLoadMore();
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            mCurrentPage--;
                            mRefreshView.stopLoadMore();
                        }
                    })
                    .build()
                    .get();
        }

    }


    @Override
    public void showBottomSheetDialog(CommentModel commentModel, int currentPosition) {
        // Stores the position so notifyListChanged can redraw this row when the sheet reports a
        // change.
        mCurrentPosition = currentPosition;
        showSheetDialog(commentModel, currentPosition);

    }

    /**
     * 显示bottomdialog
     */
    private void showSheetDialog(CommentModel commentModel, int currentPosition) {
        // Copies the content id onto the tapped comment before handing it to the sheet.
        commentModel.setContId(mBottomCommentModel.getContId());
        // Three cases. The first tap creates, configures and shows the sheet. A tap while it is
        // visible closes it. Any other tap reconfigures it with the current list and position,
        // updates its comment and shows it again.
        if(mCommentBehaviorFragment == null){
            mCommentBehaviorFragment = CommentBehaviorFragment.getInstance(commentModel);
            //注册监听
            mCommentBehaviorFragment.setDataChangeListener(this);
            mCommentBehaviorFragment.setCommentList(mCommentListData);
            mCommentBehaviorFragment.setCurrentPage(currentPosition);
            // Seeds the sheet's collection state from the bottom menu, which setContentId must
            // therefore have created before any tap.
            mCommentBehaviorFragment.setCollection(mMenuFragment.getCollection());
            mCommentBehaviorFragment.setDataObjId("1");
            mCommentBehaviorFragment.setHideShare(hideShare);
            // The hide flags are passed only when the sheet is first created; the reuse branch
            // does not set them again.
            mCommentBehaviorFragment.setHideCollection(hideCollection);
            // The sheet is shown inside the R.id.container view of this activity's layout.
            mCommentBehaviorFragment.show(this, R.id.container);

        }else if(mCommentBehaviorFragment.isVisible()) {
            mCommentBehaviorFragment.close();
        }else{
            //注册监听
            mCommentBehaviorFragment.setDataChangeListener(this);
            mCommentBehaviorFragment.setCommentList(mCommentListData);
            mCommentBehaviorFragment.setCurrentPage(currentPosition);
            mCommentBehaviorFragment.setCollection(mMenuFragment.getCollection());
            mCommentBehaviorFragment.setDataObjId("1");
            //更新数据
            mCommentBehaviorFragment.update(commentModel);
            mCommentBehaviorFragment.show(this, R.id.container);
        }
    }

    @Override
    public void notifyListChanged() {
        // Adds one to the stored position before notifying, matching locateToComment, which treats
        // adapter position 1 as the first comment after the header. For example, stored position 3
        // refreshes adapter position 4.
        mCommentAdapter.notifyItemChanged(mCurrentPosition + 1);
    }

    /**
     * Each subclass supplies sharing; the reply sheet reaches it through bottomSheetShare.
     */
    @Override
    public abstract void share();

    @Override
    public void bottomSheetShare() {
        share();
    }

    @Override
    public void bottomSheetCollection(boolean collection) {
        // Carries a collection change made in the reply sheet over to the bottom menu's state.
        if (mMenuFragment != null) {
            mMenuFragment.setCollection(collection);
        }
    }

    @Override
    public void clickComment() {
        // The bottom menu's comment button scrolls the list to the comments.
        locateToComment();
    }

    //定位到评论
    private void locateToComment() {
        if(mRecyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }


            // With no comments, the code decides whether to stack the list from the end by
            // comparing the scroll range with the visible extent.
            int commentItemCount = mCommentListData.size();
            if (commentItemCount == 0) {
                // If the range exceeds the extent and stacking from the end is off, it turns
                // stacking on and returns. If the range does not exceed the extent and stacking is
                // on, it turns stacking off and then scrolls to the last adapter item.
                boolean isNotFull = mRecyclerView.computeVerticalScrollRange() > mRecyclerView.computeVerticalScrollExtent();
                if (isNotFull && !layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(true);
                    return;
                } else if (!isNotFull && layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(false);
                }
                layoutManager.scrollToPositionWithOffset(
                        mCommentAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            } else {
                // With comments present, position 1 is the first comment, since the header sits at
                // position 0. Its top is then placed the bottom container's height below the top
                // of the list, or 0 if that container is not found.
                mRecyclerView.scrollToPosition(1);
                int height = 0;
                ContentFrameLayout contentFrameLayout = (ContentFrameLayout) findViewById(R.id.root_bottom);
                if (contentFrameLayout != null) {
                    height = contentFrameLayout.getHeight();
                }
                layoutManager.scrollToPositionWithOffset(1, height);
            }
        }
    }

    /**
     * Delivered on the main thread because the handler touches views and fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        // 登录后，关闭评论回复弹出
        if(mCommentBehaviorFragment != null && mCommentBehaviorFragment.isAdded()){
            mCommentBehaviorFragment.close();
        }
        // TextUtils.isEmpty also skips a null id here, so a login before setContentId triggers no
        // request.
        if (!TextUtils.isEmpty(mId)) {
            if (!mFlag) {
                initCommentList();
            } else {
                initOtherCommentList();
            }
        }
        if(mMenuFragment != null) {
            // Lets the bottom menu refresh its state after login.
            mMenuFragment.update();
        }

    }

    /**
     * 显示评论总数
     */
    private void initCommentTop(String commentTotalNumber) {
        // Sets the count text only when both header views exist and the count string is non-empty.
        if (mLinearLayoutCommentTop != null && !TextUtils.isEmpty(commentTotalNumber) && mTvCommentTop != null) {
            mTvCommentTop.setText("评论 " + commentTotalNumber);
            mLinearLayoutCommentTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hook that initView calls last, after the views, listener, adapter and header are ready.
     */
    public abstract void initData();

    /**
     * Receives the inflated or supplied header view so the subclass can bind it.
     */
    public abstract void initHeader(View headerView);

    /**
     * Must return an Integer layout resource or a View; any other type makes initRecycleView throw
     * ClassCastException.
     */
    public abstract Object setHeaderLayout();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The subclass calls this once its content is known; it must run after onCreate, because it
     * uses mIvRight and starts a load that updates the adapter. A null argument is ignored.
     */
    protected void setContentId(BottomCommentModel bottomCommentModel) {
        if (bottomCommentModel == null) {
            return;
        }
        mBottomCommentModel = bottomCommentModel;
        mDataObjId = mBottomCommentModel.getDataObjId();
        // Data object ids "10", "11" and "12" show the right icon that opens the report screen;
        // any other id hides it.
        if("10".equals(mDataObjId) || "11".equals(mDataObjId) || "12".equals(mDataObjId)) {
            mIvRight.setVisibility(View.VISIBLE);
        }else{
            mIvRight.setVisibility(View.GONE);
        }
        mId = bottomCommentModel.getContId();
        mFlag = bottomCommentModel.isFlag();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The bottom menu is built from the same model and added into R.id.root_bottom, the same
        // container whose height locateToComment uses as a scroll offset.
        mMenuFragment = BottomMenuFragment.getInstance(bottomCommentModel);
        mMenuFragment.setOnBottomCommentListener(this);
        fragmentTransaction.add(R.id.root_bottom, mMenuFragment)
                .commit();
        // The first page loads right away, choosing the endpoint by the flag just stored.
        if (!mFlag) {
            initCommentList();
        } else {
            initOtherCommentList();
        }
    }

    protected void setTitle(String title) {
        // An empty or null title leaves the toolbar text unchanged.
        if(!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
    }

    protected void showLoading(){
        // Makes the loading view visible before starting it, and closeLoading reverses the order;
        // subclasses call the two in pairs around their own work.
        mCustomLoading.setVisibility(View.VISIBLE);
        mCustomLoading.startLoading();
    }

    protected void closeLoading(){
        mCustomLoading.stopLoading();
        mCustomLoading.setVisibility(View.GONE);
    }

    /**
     * 隐藏分享
     */
    public void hideShareBtn() {
        if (mMenuFragment != null) {
            mMenuFragment.setShareFlag(false);
        }
        // The flag is set even when the menu does not exist yet, so a reply sheet created later
        // also hides share.
        hideShare = true;
    }
    /**
     * 隐藏点赞
     */
    public void hideZanBtn() {
        // Unlike share and collection, this choice is not stored, so it only affects an existing
        // menu.
        if (mMenuFragment != null) {
            mMenuFragment.setShowZan(false);
        }
    }

    /**
     * 隐藏收藏
     */
    public void hideCollectionBtn() {
        if (mMenuFragment != null) {
            mMenuFragment.setShowCollection(false);
        }
        // Stored for the reply sheet in the same way as hideShare.
        hideCollection = true;
    }

    /**
     * 设置是否 赞了 | 取消赞
     */
    public void setZan(boolean zanFlag) {
        // Forwards the like state to the menu and does nothing before setContentId.
        if (mMenuFragment != null) {
            mMenuFragment.setZanFlag(zanFlag);
        }
    }

    /**
     * 设置是否收藏 | 取消收藏
     */
    public void setCollection(boolean collectionFlag) {
        if (mMenuFragment != null) {
            mMenuFragment.setCollectionFlag(collectionFlag);
        }
    }


    protected RecyclerView getRecyclerView(){
        return mRecyclerView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.id_iv_right) {
            // Per the inline comments, "11" becomes "4" and "10" becomes "5" before reporting;
            // "12" passes through unchanged. The field is overwritten, so later clicks send the
            // already mapped value.
            if(!TextUtils.isEmpty(mDataObjId)) {
                if ("11".equals(mDataObjId)) {//4-文章
                    mDataObjId = "4";
                }else if("10".equals(mDataObjId)){//5-视频
                    mDataObjId = "5";
                }
                ReportActivity.start(this,mDataObjId, mId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 关闭评论回复
        if(mCommentBehaviorFragment != null && mCommentBehaviorFragment.isAdded()){
            mCommentBehaviorFragment.onBackPressed();
            return;
        }

        super.onBackPressed();

    }

    public BottomMenuFragment getMenuFragment() {
        // Returns null until setContentId has run.
        return mMenuFragment;
    }
}
