/*
 * Shows one news article. It reads an article id and a data object id from the launching Intent,
 * fetches the article detail, fills the title, author, time and source views, and renders either
 * an external link or the article HTML in a WebView. The article layout is handed to the comment
 * RecyclerView adapter as its header, so the article, a recommendation list and the paged comments
 * scroll as one list inside an XRefreshView. The first comment page is fetched only after the
 * detail loads, and pulling up loads later pages while hasNextPage is true. Like, comment, follow
 * and share actions depend on mInformationModel, mCpId or mShareURL, which are set by the detail
 * response.
 */
package main.activitys.newsDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.svideo.base.widget.MarqueeText;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.calnolor.business.R;
import com.wuxiaolong.androidutils.library.SharedPreferencesUtil;

import constant.FontSizeHelper;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.DisplayUtils;
import core.util.ImageTextUtil;
import core.util.NetUtils;
import core.util.ToastCustomUtils;
import core.util.Utils;
import core.util.glide.GlideOptionsUtils;
import core.util.permission.PermissionUtils;
import core.util.storage.FrameWorkPreference;

import diaolog.ModifyFontSizeDialog;
import diaolog.SendDetailCommentDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import listener.OnBtnClickListener;

import main.activitys.X5WebViewActivity;
import main.activitys.newsDetail.adapter.InformationContentAdapter;
import main.activitys.newsDetail.adapter.NewsAdapter;
import main.activitys.newsDetail.adapter.NewsLinkAdapter;
import main.activitys.newsDetail.bean.NewsContent;
import main.activitys.newsDetail.bottomdialog.MyBottomSheetDialog;
import main.activitys.newsDetail.bottommenu.BottomCommentModel;
import main.activitys.newsDetail.bottommenu.BottomMenuFragment;
import main.activitys.newsDetail.bottomsheetbehavior.CommentBaseFragment;
import main.activitys.newsDetail.bottomsheetbehavior.CommentBehaviorFragment;
import main.activitys.newsDetail.model.BaseCommentModel;
import main.activitys.newsDetail.model.CommentModel;
import main.activitys.newsDetail.newadapter.CommentContentAdapter;
import main.home.adapter.LikeSeeAdapter;
import main.home.bean.InformationModel;
import main.index.refresh.CustomGifHeader;
import main.index.refresh.NoMoreDataFooterView;
import main.index.refresh.map.MediaAccountActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import share.ShareActivity;
import share.ShareQRImageActivity;
import share.ShareUtils;

import sign.activity.LoginActivity;
import sign.event.UserLoginEvent;

import utils.PropertiesUtil;
import utils.Utility;

import ralretec.player.audio.WDTAudioView;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoView;

import widget.ClickLinkMovementMethod;
import widget.CustomLoading;

public class NewsDetailActivity extends BaseActivity implements ImageTextUtil.OnImageClickListener ,CommentContentAdapter.showDialogListener ,
        BottomMenuFragment.BottomCommentListener, MyBottomSheetDialog.DataChangeListener, CommentBaseFragment.DataChangeListener{

    private static final String TAG ="NewsDetailActivity" ;

    /**
     * Intent extra keys written by start and startNewFlag and read in onCreate. Both values travel
     * as strings, so the int dataId is converted with String.valueOf before it is put.
     */
    private static final String KEY_ID ="key_id" ;

    private static final String KEY_DATA_OBJ_ID ="key_data_obj_id" ;

    /**
     * Page number of the last comment page merged into mCommentListData. getCommentList resets it
     * to 1, and getMoreCommentList raises it before each request and lowers it again on any
     * failure.
     */
    private int mCurrentPage =1;
    /**
     * Set after every comment response by comparing the loaded count with the server total.
     * onLoadMore only sends a request for another page while this is true.
     */
    private boolean hasNextPage =false;    //评论是否还有下一页
    /**
     * Read once, when the activity object is constructed, so a login during this screen's life
     * does not change it. The comment requests read the user id from preferences again on every
     * call.
     */
    final String mUserId= FrameWorkPreference.getCustomAppProfile("userId");

    private TextView title;   //标题
    private TextView time;    //日期
    private TextView tv_origin;     //来源
    private TextView author;    //作者
    private TextView author_name;   //作者简介
    private ImageView mAuthorPortrait;  //作者头像
    private WebView mContentWebView;     //文章内容
    private WDTVideoView mWDTVideoPlayer;
    private RecyclerView  mContentList;//垂直的推荐列表

    private LinearLayout  mLlColumn;   //栏目
    private LinearLayout mLlDesc;   //栏目 简介
    WebChromeClient.CustomViewCallback compatCallback;
    FrameLayout container;

    /**
     * Static, so it is shared by every instance of this activity. The handler refills it as a copy
     * of mImgList after each collected image, and the back button branch clears it.
     */
    public static ArrayList<String>         mImgListTo   = null;
    /**
     * Image URLs collected from the article through the handler, in arrival order. onImageClick
     * uses this list both to find the tapped index and as the list passed to the preview.
     */
    private ArrayList<String>                  mImgList   = null;
    /**
     * 相关链接布局
     */
    private LinearLayout mLinkLl;
    /**
     * 相关链接RecyclerView
     */
    private RecyclerView mLinkRcv;
    private NewsLinkAdapter mNewsLinkAdapter;
    private List<JSONObject>        mLinkList = new ArrayList<>();

    /**
     * 推荐
     */
    private RecyclerView    mRecommendRcv;
    private LinearLayout    mRecommendLl;


    private List<JSONObject>        mNewsList = new ArrayList<>();
    private List<InformationModel>  mContentDataList = new ArrayList<>();   //文章内容列表数据;


    private boolean                 mIsComUpdate = false;

    private    String  mId;
    private    String  mObjId;
    private    JSONObject mObj = null;
    private    String     mCoverPath;
    private    String     mContName;
    private    String     mImageValue;
    private    String     mUrl;
    private    String     mReportChannelId;
    private    String     mReportNodeId;
    private    String     mReportTime;
    private    boolean    mCollectionFlag;
    private    ArrayList<String>  mImageList = new ArrayList<>();

    private ArrayList<String>     mPaths = new ArrayList<>();
    private    boolean            mHaveZan = false;

    private    boolean            mIsFavorite = false;   //是否收藏

    private    String             mShareImageURL = "";

    private    String             mShareDesc = "";

    private    String             mShareTitle = "";

    private    String             mContId = "";
    private    String             mReferer = "";
    private    String             mCpId = "";
    private    String             mMainBody = "";
    private    String             mColumnName = "";

    private    String             mNode_id = "";

    private    String             mNodeType = "";

    private    String             mNodeUrl = "";

    private    String             mModeType = "";

    private    String             mParentNodeId = "";

    private    String             mIsSubscribe = "";

    private    int                mTempValue;

    private    Context            mContext;

    private    float              mScale    = 5.0f;

    private    BottomMenuFragment mMenuFragment;     //底部菜单栏
    private    SharedPreferences.Editor      mEditor;
    private    SharedPreferences mSharedPreferences;
    /**
     * Reset to 0 before each first-page comment reload; the comment requests themselves page with
     * mCurrentPage.
     */
    private    int               mCurPage = 0;      //起始页
    private final int               mPageSize = 10;    //页大小
    /**
     * Request code checked in onActivityResult; results with this code and RESULT_OK are passed to
     * setDataToView.
     */
    private final static int        REQUEST_CODE_CHOOSE = 23;
    private    Disposable       disposable;

    public static final String REGULAR_FONT = "fonts/FZLTKHK.TTF";
    public static final String FONT_FAMILY = "Fzltkhk";
    /**
     * Created in onCreate and given the activity's handler; it is also passed to the content
     * adapter built in initView.
     */
    public ClickLinkMovementMethod mClickLinkMovementMethod;


    private    LinearLayout mRootView;
    private    RelativeLayout mUpRv;   //顶部滚动栏布局
    private    ImageView mBarIv;        //头像
    private    TextView mBarAuthor;     //作者姓名
    private    TextView mBarTime;       //时间
    private    CustomLoading mCustomLoading;

    /**
     * Holds the RxBus subscriptions so that onDestroy can clear them together.
     */
    private    CompositeDisposable compositeDisposable;

    private    XRefreshView  mRefresh;

    private    ImageView                       mReturnToTopBtn;       //回到顶部按钮
    private    RecyclerView                    mCommentRecyclerView;  //评论页面recyclerview的布局
    private    CommentContentAdapter                     mCommentAdapter;       //评论页面recyclerview的adapter
    /**
     * Backs mCommentAdapter. getCommentList replaces its contents, getMoreCommentList appends to
     * it, and showSheetDialog hands it to the comment sheet.
     */
    private   List<CommentModel> mCommentListData;   //评论列表数据

    private LinearLayout mCommentLayout;  //评论列表布局

    private List<JSONObject>           mTuiDatas = new ArrayList<>();    //推荐列表数据
    private LikeSeeAdapter mTuiAdapter;
    private InformationContentAdapter  mNewsContentAdapter;     // 文章内容适配器

    private    ModifyFontSizeDialog mFontDialog;

    private    MarqueeText mToolbarTitle;


    /**
     * Created lazily by showSheetDialog and reused afterwards. onBackPressed and onLogin check
     * isAdded before they route to it or close it.
     */
    private CommentBehaviorFragment mCommentBehaviorFragment;

    /**
     * Screen height in pixels. MyScrollChange uses it as the scroll distance after which the
     * return-to-top button appears.
     */
    private int mScreenHeight;

    private WDTAudioView mWDTAudioView;
    private    String mPlayUrl;     //播放视频的url
    private    String mVideoImageURL;



    private   InformationModel mInformationModel;

    private SendDetailCommentDialog mSendDetailCommentDialog;

    private LinearLayout mLinearLayoutCommentTop;


    String imgUrl;

    private String mShareURL = "";
    private LinearLayout mShareLl;
    private TextView mTvFollow;
    private TextView mWxTv;
    private TextView mPyq;
    private TextView mWeiBo;
    private TextView mTxtQr;

    private SharedPreferences mSharedPreferencesm;

    private TextView mFollow;
    private MyBottomSheetDialog mMyBottomSheetDialog;
    private NewsAdapter mNewsAdapter;

    /**
     * Font size grade stored under fontSizeGrade in the detail_font_size preferences.
     * reSetContentFontSize replaces this initial value with the stored grade, or with 2 when none
     * is stored.
     */
    private int mCurFontSizeGrade = 3;
    /**
     * Gesture distance that maps back to the current grade. initGestureByGrade sets it to 20 per
     * grade step: grade 2 gives 60, and getGradeByGesture(60) returns 2 again.
     */
    private int mTotalDist = 14;
    private int mMaxDist = 100;
    private int mMinDist = 0;

    /**
     * Guard for the onScrolled handler in MyScrollChange, which does nothing while this value is
     * 0.
     */
    private int mLlAythorHeight = 0;

    private TextView mTvNewsContent;
    private TextView mTvNewsDetailColumn; //所属栏目

    /**
     * Builds the screen in a fixed order: layout, EventBus registration (undone in onDestroy), the
     * image lists, the link movement method, then the Intent extras. Without both ids the screen
     * finishes at once. Otherwise initView must run before initData, because initData configures
     * the views that initView looked up and then starts the detail request.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_content);
        EventBus.getDefault().register(this);
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        FrameWorkPreference.setAppFlag("pushA", true);
        mImgList = new ArrayList<>();
        mImgListTo = new ArrayList<>();

        mClickLinkMovementMethod = ClickLinkMovementMethod.getInstance();
        // Sends this movement method's messages to handler. Its case 1 collects image URLs and its
        // case 2 opens the image preview.
        mClickLinkMovementMethod.setHandler(handler);


        mSharedPreferencesm = getSharedPreferences("chanel", Context.MODE_PRIVATE);
        // Any exception while the extras are read is swallowed. The ids then stay null, and the
        // empty check below finishes the screen.
        try {
            Intent intent = getIntent();
            if (intent!=null){
               mId= intent.getStringExtra(KEY_ID);
               mObjId = intent.getStringExtra(KEY_DATA_OBJ_ID);
            }

            LogUtils.d("getChannelName:", mSharedPreferencesm.getString("chanelName", "default"));

        }catch(Exception e) {

        }
        if (TextUtils.isEmpty(mId) || TextUtils.isEmpty(mObjId)){
            finish();
           return;
        }
        mContext = NewsDetailActivity.this;
        initView();
        initData();
        // Applied after the views exist; it asks for dark status bar icons.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Subscribes, on the main thread, to RxBus events whose what equals 276, and reloads the first
     * comment page for each one. The filter and the check inside accept test the same value. The
     * subscription is added to compositeDisposable so that onDestroy can clear it.
     */
    private void initEvent() {
        if (compositeDisposable==null){
            compositeDisposable = new CompositeDisposable();
        }
        disposable = RxBus.getDefault().register(Event.class).filter(new Predicate<Event>() {
            @Override
            public boolean test(Event event) throws Exception {
                return event.what == 276;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                if (event.what == 276) {
                    mCurPage = 0;
                    mIsComUpdate = true;
                    getCommentList();
                }
            }
        });
        compositeDisposable.add(disposable);
    }


    /**
     * Looks up the views and wires their click handlers; it binds no data. The content starts
     * hidden behind a running loading view until getDetailData succeeds.
     */
    private void initView() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mCustomLoading = (CustomLoading) findViewById(R.id.custom_loading);

        mCustomLoading.startLoading();

        mRootView=(LinearLayout) findView(R.id.news_layout);


        // Kept hidden until the detail response fills it, so empty title and author views are
        // never on screen.
        mRootView.setVisibility(View.GONE);
        title = (TextView) findViewById(R.id.title);
        time = (TextView) findViewById(R.id.time);
        tv_origin = (TextView) findViewById(R.id.tv_origin);
        mLinearLayoutCommentTop = (LinearLayout) findView(R.id.id_ll_comment_top_num);
        author = (TextView) findViewById(R.id.author);
        author_name = (TextView) findViewById(R.id.author_name);
        mLlDesc = (LinearLayout) findViewById(R.id.id_ll_desc);
        mAuthorPortrait = (ImageView) findView(R.id.author_portrait);


        mReturnToTopBtn = (ImageView) findViewById(R.id.img_return_to_top);
        mReturnToTopBtn.setOnClickListener(mOnClickListener);

        mTvNewsContent = (TextView) findViewById(R.id.news_content);

        mContentWebView = (WebView) findViewById(R.id.id_web_view_content);

        Drawable nav_up=getResources().getDrawable(R.mipmap.conment_part_zan);
        nav_up.setBounds(0, 0, DisplayUtils.dip2px(this, 22), DisplayUtils.dip2px(this, 22));
        mCommentLayout = (LinearLayout) findView(R.id.comment_layout);

        mRefresh = (XRefreshView) findView(R.id.refresh_list);

        mCommentRecyclerView = (RecyclerView) findView(R.id.list);

        mFollow = (TextView) findView(R.id.follow);
        mTvFollow = (TextView) findView(R.id.id_tv_add_follow);
        mLlColumn= (LinearLayout) findView(R.id.ll_column);
        mTvNewsDetailColumn = (TextView) findView(R.id.tv_news_detail_column);

        // Share row. getDetailData makes it visible once the share fields are built, and each
        // button sends the loaded article to one target.
        mShareLl = (LinearLayout) findView(R.id.layout_share);
        mWxTv = (TextView) findView(R.id.wx);
        mWxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weiXin();
            }
        });
        mPyq = (TextView) findView(R.id.pyq);
        mPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixinCircle();
            }
        });
        mWeiBo = (TextView) findView(R.id.weibo);
        mWeiBo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sina();
            }
        });
        mTxtQr = (TextView)findView(R.id.txt_qr);
        mTxtQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qrShare();
            }
        });

        // Both follow buttons call follow, which posts the same request for mCpId.
        mFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follow();
            }
        });
        mTvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follow();
            }
        });


        // Toolbar title. It receives the article title but starts GONE.
        mToolbarTitle = (MarqueeText) findView(R.id.toolbar_title);
        mToolbarTitle.setVisibility(View.GONE);


        // Compact author bar. Tapping it goes through mOnClickListener, which opens the account
        // page for mCpId.
        mUpRv = (RelativeLayout) findView(R.id.id_rv_up_show);
        mUpRv.setOnClickListener(mOnClickListener);
        mBarIv = (ImageView) findView(R.id.id_bar_iv);
        mBarAuthor = (TextView) findView(R.id.id_up_author);
        mBarTime = (TextView) findView(R.id.id_up_time);


        /*底部推荐栏*/
        mRecommendLl = (LinearLayout) findView(R.id.layout_tuijian);
        mContentList =(RecyclerView)findView(R.id.tui_list);
        // Turns off vertical scrolling for the recommendation list. The list then lays out all its
        // rows and moves with the outer comment list instead of scrolling on its own.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mContentList.setLayoutManager(manager);
        mNewsContentAdapter = new InformationContentAdapter(this,mContentDataList,mClickLinkMovementMethod);
        mTuiAdapter = new LikeSeeAdapter(this,mTuiDatas);
        // The list shows mTuiDatas through LikeSeeAdapter; getDetailData fills that list from the
        // response's artList array.
        mContentList.setAdapter(mTuiAdapter);
    }

    /**
     * Prepares the font size, the comment list and the refresh behavior, then starts the detail
     * request last. Every callback that request triggers therefore finds the adapter and the
     * refresh view already configured.
     */
    private void initData() {
        /** 设置字体预览样式 **/
        mSharedPreferences = mContext.getSharedPreferences("detail_font_size", Context.MODE_PRIVATE);

        // Runs before any content loads. The text zoom it sets stays on the WebView settings and
        // applies to whichever load call comes later.
        reSetContentFontSize();

        mCommentRecyclerView.setHasFixedSize(true);
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Pull-down refreshes the first comment page and pull-up loads more automatically. Pulling
        // up still works after loading completes, because enablePullUpWhenLoadCompleted is true.
        mRefresh.setPullRefreshEnable(true);
        mRefresh.setAutoRefresh(false);
        mRefresh.setPullLoadEnable(true);
        mRefresh.setAutoLoadMore(true);
        mRefresh.setPinnedTime(1500);
        mRefresh.setMoveForHorizontal(true);
        CustomGifHeader header=new CustomGifHeader(mContext);
        mRefresh.setCustomHeaderView(header);
        mRefresh.enableReleaseToLoadMore(false);
        mRefresh.enableRecyclerViewPullUp(true);
        mRefresh.enablePullUpWhenLoadCompleted(true);
        mCommentListData = new ArrayList<CommentModel>();
        mCurPage = 0;
        mIsComUpdate = true;
        mCommentAdapter = new CommentContentAdapter(mContext,mCommentListData);
        mCommentAdapter.setOnShowBottomDialogListener(this);
        mCommentAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(mContext));
        mCommentRecyclerView.setAdapter(mCommentAdapter);
        // The article layout becomes the adapter's header. MyScrollChange reads it back through
        // getHeadView to measure how far the article has scrolled.
        mCommentAdapter.setHeaderView(mRootView,mCommentRecyclerView);

        /***设置评论页面recyclerview的滚动事件**/
        mCommentRecyclerView.addOnScrollListener(new MyScrollChange());
        // Both gestures check connectivity first. When offline they end the refresh or load-more
        // state themselves, because no request callback would run to do it.
        mRefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener(){
            @Override
            public void onRefresh() {
                if (!NetUtils.isNetAvailable(mContext))  {
                    mRefresh.stopRefresh(false);
                    ToastCustomUtils.showShortTopCustomToast(NewsDetailActivity.this,getResources().getString(R.string.request_network_check));
                } else {
                    getCommentList();
                }
            }
            @Override
            public void onLoadMore(boolean isSilentLoad) {

                if (!NetUtils.isNetAvailable(mContext)){
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));
                    mRefresh.stopLoadMore();

                }else{
                    // When the previous response already reached the total, load-more stops here
                    // without sending a request and marks the list complete.
                    if (!hasNextPage){
                        ToastUtils.showShort("没有更多了");
                        mRefresh.setLoadComplete(true);
                    }else {
                        getMoreCommentList();
                    }
                }
            }
        });

        getDetailData();

    }

    /**
     * Opens the share screen with request code 0, so its result codes reach onActivityResult. It
     * refuses while mShareURL is empty, which stays so until the detail response arrives. Unlike
     * shareArticle, it passes no repType or repId.
     */
    private void onShare() {
        if (TextUtils.isEmpty(mShareURL)) {
            Toast.makeText(this, "当前文章未加载完，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        ShareActivity.setShareListener(mShareListener);
        Intent mIntent = new Intent(mContext, ShareActivity.class);
        mIntent.putExtra("shareURL", TextUtils.isEmpty(mShareURL)?"":mShareURL);
        mIntent.putExtra("shareImageURL",(TextUtils.isEmpty(mShareImageURL)?"":mShareImageURL));
        mIntent.putExtra("title", mShareTitle);
        mIntent.putExtra("text", mShareDesc);
        startActivityForResult(mIntent, 0);
    }

    /***定位到评论模块**/
    private void locateToComment() {
        // Scrolls the comment list to the comment section. With no comments loaded: if the list
        // can scroll and is not yet stacked from the end, it only turns stackFromEnd on and
        // returns, and the next layout pins the bottom. Otherwise it turns stackFromEnd off when
        // nothing can scroll and jumps to the last item. With comments loaded, it places position
        // 1 below an offset equal to mCommentLayout's height.
        if(mCommentRecyclerView != null) {
            LinearLayoutManager layoutManager =
                    (LinearLayoutManager)mCommentRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            if(mCommentListData.size() == 0) {
                boolean canScroll =
                        mCommentRecyclerView.computeVerticalScrollRange() > mCommentRecyclerView.computeVerticalScrollExtent();
                if(canScroll && !layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(true);
                    return;
                }else if (!canScroll && layoutManager.getStackFromEnd()){
                    layoutManager.setStackFromEnd(false);
                }
                // Integer.MIN_VALUE is LinearLayoutManager's INVALID_OFFSET, so this brings the
                // last item into view without a fixed offset.
                layoutManager.scrollToPositionWithOffset(mCommentAdapter.getItemCount() - 1,Integer.MIN_VALUE);
            }else {
                mCommentRecyclerView.scrollToPosition(1);
                layoutManager.scrollToPositionWithOffset(1,mCommentLayout.getHeight());
            }
        }
    }

    /**
     * Sends a like for mId; a signed-out user is sent to login before any request. A response code
     * string "401" also signs the user out and opens login. Numeric code 1 sets mHaveZan and plays
     * the +1 animation, code 0 changes no state, and any other code shows the server message.
     */
    private void zan(){
        Log.e("@@##","++++++zan"+ AccountManager.getSignState());
        if (!AccountManager.getSignState()){
            ToastCustomUtils.showShortTopCustomToast(this,"请登录后操作");
            LoginActivity.start(this);
            return;
        }

        // Starts as an empty string, so the log line and the request still get a string if getJson
        // throws.
        String jsonStr ="";
        try {
            jsonStr = getJson(mId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("@@##","+++++++++++json.toString()"+ jsonStr.toString());
        RestClient.builder()
                .url("/app/ContentOperate/ThumbsUp")
                .raw(jsonStr)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##","admire++++++++"+response);
                        try {
                            JSONObject obj=new JSONObject(response);
                            String msg=obj.optString("code");
                            if("401".equals(msg)){
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                            if (obj.optInt("code")==1){
                                mHaveZan = true;
                              Drawable nav_up=getResources().getDrawable(R.mipmap.icon_list_zan_blue);
                              nav_up.setBounds(0, 0, DisplayUtils.dip2px(mContext, 22), DisplayUtils.dip2px(mContext, 22));
                              zanAnimation();
                            }else if (obj.optInt("code")==0){
                              Drawable nav_up=getResources().getDrawable(R.mipmap.icon_list_zan);
                              nav_up.setBounds(0, 0, DisplayUtils.dip2px(mContext, 22), DisplayUtils.dip2px(mContext, 22));
                            } else {
                                ToastCustomUtils.showShortTopCustomToast(NewsDetailActivity.this,obj.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                Log.e("@@##","admire++++++++msg"+msg);
            }
        }).build()
                .post();
    }
    /**
     * Shows the +1 label with the anime_add1 animation and hides it again through a post delayed
     * by 1000 ms.
     */
    private void zanAnimation(){
        final TextView addOne_tv = (TextView) findViewById(R.id.addOne_tv);
        Animation anime_add1=AnimationUtils.loadAnimation(mContext, R.anim.anime_add1);
        addOne_tv.setVisibility(View.VISIBLE);
        addOne_tv.startAnimation(anime_add1);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                addOne_tv.setVisibility(View.GONE);
            }
        }, (long)1000);
    }

    /**
     * True for an optional sign followed only by digits. "-12" and "+7" match and "1.5" does not;
     * the empty string also matches, because the digit group may be empty.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    private void collection(){
        if (!AccountManager.getSignState()){
            ToastCustomUtils.showShortTopCustomToast(this,"请登录后操作");
            LoginActivity.start(this);
            return;
        }

        try {
            getJson(mId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 评论接口
     * @param content
     */

    private void replyDetailComment(String content){
        // Requires a signed-in user and non-blank text. getParam then reads mInformationModel, so
        // this must run after the detail response. On success it shows the server's msg and
        // reloads page one so the new comment appears.
        Log.e("@@##","replyDetailComment++++++++"+content);
        if (!AccountManager.getSignState()){
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(this);
            return;
        }

        // Text that is blank after trimming, such as three spaces, is rejected before any request
        // is sent.
        if(content.trim().equals("")){
            ToastUtils.showShort("输入内容为空");
            return;
        }
        String param = getParam(content);

        Log.e("@@##","param++++++++"+param);
        RestClient.builder()
                .url("/app/appUserComment/addSave")
                .raw(param)
                .loader(this,null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##","reply++++++++"+response);
                        try {
                            JSONObject obj=new JSONObject(response);
                            String msg=obj.optString("code");
                            if("401".equals(msg)){
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                            ToastUtils.showShort(obj.optString("msg"));

                            getCommentList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Log.e("@@##","onFailure++++++++msg");
                        ToastUtils.showShort("回复失败");
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                Log.e("@@##","reply++++++++msg"+msg);
                ToastUtils.showShort("回复失败");
            }
        }).build()
                .post();

    }

    /**
     * Builds the comment request body. dataObjId and comLevel are fixed to "1"; the title and
     * contId come from the loaded mInformationModel.
     */
    private String getParam(String content){
        JSONObject json = new JSONObject();
        try {
            json.put("dataObjId","1");
            json.put("objectTitle",mInformationModel.getTitle());
            json.put("comLevel","1");
            json.put("comCont",content);
            json.put("contId",mInformationModel.getId());
            json.put("appId",FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Loads the article detail for mId and mObjId and drives the rest of the screen from it. A
     * non-zero code shows the server message and stops. Success builds the share fields, fills the
     * header views, installs the bottom menu fragment, configures and loads the WebView, reveals
     * the content, starts the first comment page and fills the recommendations. onLogin calls this
     * again, so every step runs a second time on the same views.
     */
    private void getDetailData(){
        // Cleared before each load, so image URLs collected by handler from an earlier load do not
        // stay in the preview list.
        mImgList.clear();

        RestClient.builder()
                .url("/product/cmsContent/getContentDetails")
                .params("id",mId)
                .params("dataObjId",mObjId)
                .success(new ISuccess() {
                    @Override
                    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
                    public void onSuccess(String response) {
                        /***获得新闻详情*/
                        LogUtils.d("getContentDetails",response);
                        try{

                            // Ends any pull-to-refresh state first, so it stops even when the
                            // parsing below fails.
                            mRefresh.stopRefresh();

                            NewsContent resultData = FrameWorkCore.getJsonObject(response, NewsContent.class);   //获得数据

                            if (resultData.getCode()!=0){
                                ToastUtils.showShort(resultData.getMsg());
                                return;
                            }

                            mInformationModel = resultData.getData();   //获得各种详细数据


                            if (mInformationModel.getOffcialIcon() != null
                                    && !mInformationModel.getOffcialIcon().isEmpty()) {
                                imgUrl = mInformationModel.getOffcialIcon();
                            }


                            // The share link always opens its query string here, which lets the
                            // share methods append "&appId=..." directly. For example, shareUrl
                            // "<base>" with mId "42" and dataObjId 7 gives
                            // "<base>?id=42&dataObjId=7".
                            mShareURL = mInformationModel.getShareUrl() + "?id=" + mId +"&dataObjId=" + mInformationModel.getDataObjId();

                            // Cover URL of the first article image, or empty when there are no
                            // article images. qrShare later falls back to logo.png when this is
                            // empty.
                            mShareImageURL = mInformationModel.getArticleImgs().isEmpty() ? ""
                                    : Utils.checkValue(mInformationModel.getArticleImgs().get(0).getCoverImgUrl());

                            mShareDesc = Utils.checkValue(mInformationModel.getShareAbstract());

                            mShareTitle = Utils.checkValue(mInformationModel.getShareTitle());

                            if (TextUtils.isEmpty(mShareTitle)) {
                                mShareTitle = Utils.checkValue(mInformationModel.getTitle());

                            }
                            // When there is no share abstract, the description becomes a fixed
                            // slogan chosen by the mpp_appid value; unknown ids get the same
                            // slogan as the first branch.
                            if(mShareDesc.length() == 0) {
                                if ("1".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))){
                                    mShareDesc = "手中有我，更爱生活。";
                                }else if ("96".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))){
                                    mShareDesc = "从这里读懂歙县";
                                }else if ("91".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))){
                                    mShareDesc = "从这里读懂涡阳";
                                }else {
                                    mShareDesc = "手中有我，更爱生活。";
                                }

                            }

                            mShareLl.setVisibility(View.VISIBLE);
                            // Starts downloading the share image using the final mShareImageURL,
                            // which may be empty.
                            Utils.downloadShareImg(NewsDetailActivity.this, mShareImageURL);

                            if (!TextUtils.isEmpty(imgUrl)) {
                                Glide.with(mContext).load(imgUrl).apply(
                                        GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg)).into(mAuthorPortrait);
                                Glide.with(mContext).load(imgUrl).apply(
                                        GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg)).into(mBarIv);
                            }
                            // The top bar prefers author over cpName and myTime over displayTime.
                            // The header views below use the same order.
                            if (mInformationModel.getAuthor() != null && !mInformationModel.getAuthor().isEmpty()) {
                                mBarAuthor.setText(Utils.checkValue(mInformationModel.getAuthor()));
                            }else {
                                mBarAuthor.setText(Utils.checkValue(mInformationModel.getCpName()));
                            }
                            if (mInformationModel.getMyTime() != null && !mInformationModel.getMyTime().isEmpty()) {
                                mBarTime.setText(Utils.checkValue(mInformationModel.getMyTime()));
                            }else {
                                mBarTime.setText(Utils.checkValue(mInformationModel.getDisplayTime()));
                            }
                            mCpId =  Utils.checkValue(mInformationModel.getCpId());
                            // A cpId of "-1" hides the follow button and switches mCpId to
                            // createCpId, which the author bar then uses to open the account page.
                            // Any other value keeps cpId and shows the button.
                            if ("-1".equalsIgnoreCase(mCpId)){
                                mTvFollow.setVisibility(View.GONE);
                                mCpId = Utils.checkValue(mInformationModel.getCreateCpId());
                            }else {
                                mCpId = Utils.checkValue(mInformationModel.getCpId());
                                mTvFollow.setVisibility(View.VISIBLE);
                            }

                            Log.e("@@##","++++++mCpId"+mCpId);
                            title.setText(Utils.checkValue(mInformationModel.getTitle()));
                            mToolbarTitle.setText(Utils.checkValue(mInformationModel.getTitle()));
                            //作者
                            if (mInformationModel.getAuthor() != null && !mInformationModel.getAuthor().isEmpty()) {
                                author.setText("作者：" + Utils.checkValue(mInformationModel.getAuthor()));
                            } else if (mInformationModel.getCpName() != null && !mInformationModel.getCpName().isEmpty()) {
                                author.setText("作者：" + Utils.checkValue(mInformationModel.getCpName()));
                            }else {
                                author.setVisibility(View.GONE);
                            }

                            if (mInformationModel.getMyTime() != null && !mInformationModel.getMyTime().isEmpty()) {
                                time.setText(Utils.checkValue(mInformationModel.getMyTime()));
                            }else {
                                time.setText(Utils.checkValue(mInformationModel.getDisplayTime()));
                            }

                            PropertiesUtil.getPropertiesURL(mContext, "mpp_package");

                            // The source line falls back from cpName to createCpName to origin.
                            if (mInformationModel.getCpName() != null && !mInformationModel.getCpName().isEmpty()) {
                                tv_origin.setText(Utils.checkValue(mInformationModel.getCpName()));
                            } else if (mInformationModel.getCreateCpName() != null && !mInformationModel.getCreateCpName().isEmpty()){
                                tv_origin.setText(Utils.checkValue(mInformationModel.getCreateCpName()));
                            }else {
                                tv_origin.setText(Utils.checkValue(mInformationModel.getOrigin()));
                            }

                            mLlDesc.setVisibility(View.GONE);

                            // A new BottomMenuFragment replaces whatever is in root_bottom, so a
                            // reload after login swaps in a fresh one. Comments are enabled when
                            // commentSwitch is 0.
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            BottomCommentModel model = new BottomCommentModel(String.valueOf(mInformationModel.getDataObjId()) ,mInformationModel.getTitle()
                                    , "1"
                                    ,String.valueOf(mInformationModel.getId()),mInformationModel.getCommentSwitch() == 0);
                            mMenuFragment = BottomMenuFragment.getInstance(model);
                            mMenuFragment.setOnBottomCommentListener(NewsDetailActivity.this);
                            fragmentTransaction.replace(R.id.root_bottom,mMenuFragment).commit();
                            // These settings are applied on every successful load, before any of
                            // the loadUrl or loadData calls below.
                            mContentWebView.getSettings().setJavaScriptEnabled(true);
                            mContentWebView.getSettings().setAppCacheEnabled(true);
                            mContentWebView.getSettings().setDatabaseEnabled(true);
                            mContentWebView.getSettings().setDomStorageEnabled(true);
                            mContentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            mContentWebView.getSettings().setAllowContentAccess(true);
                            //支持多窗口
                            mContentWebView.getSettings().setSupportMultipleWindows(true);
                            //支持插件
                            mContentWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                            //不保存密码

                            mContentWebView.getSettings().setSavePassword(false);
                            mContentWebView.getSettings().setLoadWithOverviewMode(true);
                            //设置地理位置有效
                            mContentWebView.getSettings().setGeolocationEnabled(true);
                            //允许文件访问
                            mContentWebView.getSettings().setAllowFileAccess(true);
                            // On API 16 and above, pages loaded from file URLs may not reach other
                            // file URLs or cross-origin URLs.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                mContentWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                                mContentWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                            }

                            // Every navigation the page asks for opens in X5WebViewActivity
                            // instead. Returning true keeps this WebView on the article, and
                            // errors while launching are ignored.
                            mContentWebView.setWebViewClient(new MyWebViewClient(){
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    try {
                                        X5WebViewActivity.start(NewsDetailActivity.this,url, "");
                                    }catch (Exception e){}
                                    return true;
                                }
                            });

                            // From API 21 on, http resources inside an https page are allowed to
                            // load.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                mContentWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                            }
                            // Resets the horizontal offset to 0 on every scroll change and keeps
                            // the vertical position, so the article never pans sideways.
                            mContentWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                                @Override
                                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                    mContentWebView.scrollTo(0,scrollY);
                                }
                            });
                            // Requests from the page to show a fullscreen view go to
                            // showFullScreen, and requests to hide it go to hideFullScreen.
                            mContentWebView.setWebChromeClient(new WebChromeClient(){
                                @Override
                                public void onShowCustomView(View view, CustomViewCallback callback) {

                                    super.onShowCustomView(view, callback);
                                    //就全屏呗
                                    showFullScreen(callback, view);
                                }

                                @Override
                                public void onHideCustomView() {
                                    super.onHideCustomView();
                                    hideFullScreen();

                                }
                            });

                            // An external link is loaded as a page. Otherwise the article HTML,
                            // with its media sized by getNewData, is loaded as data.
                            if(!TextUtils.isEmpty(mInformationModel.getExtLink())){
                                mContentWebView.loadUrl(mInformationModel.getExtLink());
                                Log.e("mContentWebView","++++++111");
                            }else {
                                Log.e("mContentWebView","++++++222");
                                String localFontPath = SharedPreferencesUtil.getString(mContext,"CURRENT_FONTS","");
                                if(!localFontPath.equals("")) {
                                    //正文字体转换
                                    String articleTextData = getNewData(mInformationModel.getArticleDetails());
                                    articleTextData = getLocalFontInHTML(articleTextData,FONT_FAMILY,localFontPath);

                                    mContentWebView.loadDataWithBaseURL("file:///android_asset/",
                                            articleTextData, "text/html", "UTF-8", null);
                                }
                                else {
                                    mContentWebView.loadDataWithBaseURL(null, getNewData(mInformationModel.getArticleDetails()), "text/html", "UTF-8", null);
                                }
                            }
                            // The content becomes visible only here, after the WebView load has
                            // been started.
                            mRootView.setVisibility(View.VISIBLE);
                            mCustomLoading.stopLoading();
                            mCustomLoading.setVisibility(View.GONE);

                            // Comment loading starts only after the detail request has succeeded.
                            mCurPage = 0;
                            mIsComUpdate = true;
                            getCommentList();

                            // 相关推荐
                            final JSONObject objJson = new JSONObject(response);

                            // When artList is absent, the previous recommendations and the
                            // section's visibility stay as they were.
                            if(objJson.optJSONObject("data").optJSONArray("artList") != null){
                                mTuiDatas.clear();
                                Utility.addJSONArray2List(objJson.optJSONObject("data").optJSONArray("artList"),mTuiDatas);

                                mTuiAdapter.notifyDataSetChanged();
                                mRecommendLl.setVisibility(View.VISIBLE);
                            }

                        }
                        catch (Exception exp){
                            exp.printStackTrace();
                            mCustomLoading.stopLoading();
                            mCustomLoading.setVisibility(View.GONE);
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mCustomLoading.stopLoading();
                        mCustomLoading.setVisibility(View.GONE);
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mCustomLoading.stopLoading();
                mCustomLoading.setVisibility(View.GONE);
            }
        }).build()
                .get();
    }

    /**
     * Takes over the whole window with the page's fullscreen view. The view goes into a black,
     * clickable FrameLayout added to the decor view, the WebView is hidden and the screen turns
     * landscape. It returns at once while a container already exists, so a second request cannot
     * stack another layer. The callback is stored for hideFullScreen.
     */
    public void showFullScreen(WebChromeClient.CustomViewCallback callback, View view) {
        if (container != null) {
            return;
        }
        container = new FrameLayout(this);//定制自己的容器
        container.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);

//设置点击事件屏蔽掉自定义的容器
        container.setClickable(true);
        container.addView(view);
        compatCallback = callback;
        mContentWebView.setVisibility(View.INVISIBLE);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.addView(container);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Undoes showFullScreen in reverse: it removes the container, tells the page its custom view
     * is gone, shows the WebView and returns to portrait. It then clears both fields so a later
     * request can go fullscreen again. Without a container it does nothing.
     */
    public void hideFullScreen() {
        if (container != null) {
            FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            decorView.removeView(container);//移除自定义容器
            compatCallback.onCustomViewHidden();
            mContentWebView.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            container = null;
            compatCallback = null;
        }
    }

    /**
     * Scans the installed packages for the package id named in the loop, logs the result and
     * returns whether it was found.
     */
    private boolean checkFlash(){
        List<PackageInfo> packages = getPackageManager().getInstalledPackages(PackageManager.GET_SERVICES);

        for (PackageInfo p:packages) {
            if ("com.adobe.flashplayer".equals(p.packageName)){
                LogUtils.d("flashplayer=true");
                return true;
            }
        }
        LogUtils.d("flashplayer=false");
        return false;
    }

    /**
     * Posts to handler so the store Intent starts from the handler's thread. The market URI
     * targets the same package id that checkFlash looks for.
     */
    public void goMarket(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("market://details?id=com.adobe.flashplayer");
                i.setData(uri);
                startActivity(i);
            }
        });
    }

    /**
     * Main-thread handler fed by mClickLinkMovementMethod. Message 1 carries an image URL: URLs
     * containing "line.png" are skipped, others are appended to mImgList, and mImgListTo is
     * refilled with the same entries. Message 2 carries an ImageSpan whose source URL opens the
     * preview. onDestroy removes any messages still pending.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 1:
                    String imgUrl = (String)msg.obj;
                    if(!imgUrl.contains("line.png")) {
                        mImgList.add(imgUrl);

                        mImgListTo.clear();
                        mImgListTo.addAll(mImgList);
                    }
                    break;
                case 2:
                    ImageSpan span = (ImageSpan)msg.obj;
                    onImageClick(span.getSource());
                    break;
            }
        }
    };


    /**
     * Injects a script that gives every img an onclick handler. The handler calls
     * window.imagelistener.openImage with the tapped src and the list of all image srcs. The call
     * works only when a JavaScript interface named imagelistener is registered on the WebView.
     */
    private void addImageClickListener(WebView mWebView) {
        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        mWebView.loadUrl("javascript:(function(){ " +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var array=new Array();  " +
                "for(var j=0;j<objs.length;j++){ array[j]=objs[j].src; }  " +
                "for(var i=0;i<objs.length;i++)" +
                "{objs[i].onclick=function()" +
                "{  " +
                "window.imagelistener.openImage(this.src,array);" +
                "}  " +
                "}    " +
                "})()");
    }
    /**
     * Shows the audio view and sets it up with the play URL and cover image. defaultDuration is
     * taken in seconds and passed on in milliseconds, so 90 becomes 90000.
     */
    private void initAudioPlayer(String playUrl,String videoImageURL,int defaultDuration){

        mWDTAudioView = (WDTAudioView) findViewById(R.id.wd_audio_view);
        mWDTAudioView.setVisibility(View.VISIBLE);

        mWDTAudioView.setUp(playUrl,null,videoImageURL,defaultDuration * 1000);
    }

    /**
     * Fetches comment page 1 for mId and replaces the list with it. hasNextPage and the
     * load-complete flag follow from comparing the loaded rows with the server total; for example,
     * 10 rows of 25 leaves more pages. The top comment-count bar shows only when the total is
     * above 0. A non-zero code only shows a toast, and failures and errors only stop the refresh.
     */
    private void getCommentList() {
        // Skipped when mId is empty; onCreate already finishes the activity when there is no id.
        if(!"".equals(mId)) {
            RestClient.builder()
                    .url("/app/appUserComment/selectById")
                    .params("cmsContId", mId)
                    .params("pageNum","1")
                    .params("userId",FrameWorkPreference.getCustomAppProfile("userId"))
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                mRefresh.stopRefresh(false);

                                BaseCommentModel resultData = FrameWorkCore.getJsonObject(response, BaseCommentModel.class);   //获得数据

                                if (resultData.getCode()==0){
                                    // Resets paging, so the next load-more asks for page 2.
                                    mCurrentPage =1;

                                    mCommentListData.clear();
                                    mCommentListData.addAll(resultData.getRows());
                                    mCommentAdapter.notifyDataSetChanged();

                                    if (mCommentListData.size()>= resultData.getTotal()){
                                        hasNextPage = false;
                                        mRefresh.setLoadComplete(true);
                                    }else {
                                        hasNextPage = true;
                                        mRefresh.setLoadComplete(false);
                                    }

                                    if(resultData.getTotal() > 0) {
                                        if(mLinearLayoutCommentTop != null) {
                                            mLinearLayoutCommentTop.setVisibility(View.VISIBLE);
                                        }
                                    }else {
                                        if (mLinearLayoutCommentTop!=null){
                                            mLinearLayoutCommentTop.setVisibility(View.GONE);
                                        }
                                    }

                                }else {
                                    ToastUtils.showShort(resultData.getMsg());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            mRefresh.stopRefresh(false);
                        }
                    }).error(new IError() {
                @Override
                public void onError(int code, String msg) {
                    mRefresh.stopRefresh(false);
                }
            }).build()
                    .get();
        }
    }

    /**
     * Appends the next comment page. mCurrentPage is raised before the request is built, for
     * example from 1 to 2. It is lowered again on a non-zero code, a failure or an error, so a
     * retry asks for the same page. The same total comparison as in getCommentList decides whether
     * more pages remain.
     */
    private void getMoreCommentList() {
        if(!"".equals(mId)) {
            RestClient.builder()
                    .url("/app/appUserComment/selectById")
                    .params("cmsContId", mId)
                    .params("pageNum",++mCurrentPage)
                    .params("userId",FrameWorkPreference.getCustomAppProfile("userId"))
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {

                                Log.i("getCommentList",response);

                                // The load-more state ends before parsing, so it stops even if the
                                // body cannot be read.
                                mRefresh.stopLoadMore();

                                BaseCommentModel resultData = FrameWorkCore.getJsonObject(response, BaseCommentModel.class);   //获得数据

                                if (resultData.getCode()==0){
                                    mCommentListData.addAll(resultData.getRows());
                                    mCommentAdapter.notifyDataSetChanged();

                                    if (mCommentListData.size()>= resultData.getTotal()){
                                        hasNextPage = false;
                                        mRefresh.setLoadComplete(true);
                                    }else {
                                        hasNextPage = true;
                                        mRefresh.setLoadComplete(false);
                                    }
                                }else {
                                    mCurrentPage--;
                                    ToastUtils.showShort(resultData.getMsg());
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
                            mRefresh.stopLoadMore();
                        }
                    }).error(new IError() {
                @Override
                public void onError(int code, String msg) {
                    mCurrentPage--;
                    mRefresh.stopLoadMore();
                }
            }).build()
                    .get();
        }
    }

    /**
     * Opens the image preview at the tapped URL's position in mImgList. A URL not in the list
     * opens at index 0, and an empty list opens nothing.
     */
    private void onImageClick(String url){
        if(mImgList.isEmpty()){
            return;
        }
        int index = 0;
        int imgSize = mImgList.size();
        for(int i = 0; i < imgSize; i++){
            if(url.equals(mImgList.get(i))){
                index = i;
                break;
            }
        }

        Intent intent = new Intent(this, ImgPreviewActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        bundle.putStringArrayList("imglist", mImgList);

        // The preview receives position and imglist inside the bundle stored under the extra "b".
        intent.putExtra("b", bundle);

        startActivity(intent);
    }

    @Override
    public void imageClicked(List<String> imageList, int position) {

    }


    /**
     * Comment rows ask for the comment sheet through this adapter callback.
     */
    @Override
    public void showBottomSheetDialog(CommentModel model, int page) {
        showSheetDialog(model,page);
    }

    @Override
    public void share() {
        shareArticle();
    }

    @Override
    public void clickComment() {
        locateToComment();
    }

    @Override
    public void refreshCommentList() {
        getCommentList();
    }

    @Override
    public void notifyListChanged() {
        mCommentAdapter.notifyDataSetChanged();
    }


    @Override
    public void bottomSheetShare() {
        shareArticle();
    }

    /**
     * Keeps the bottom menu's collection mark in step with the comment sheet. The call is ignored
     * before the menu exists.
     */
    @Override
    public void bottomSheetCollection(boolean isCollected) {
        if (mMenuFragment!=null){
            mMenuFragment.setCollection(isCollected);
        }
    }


    /**
     * Sets or clears only FLAG_FULLSCREEN, using a bitwise OR or AND-NOT, and leaves the other
     * window flags as they were.
     */
    private void setFullScreen(boolean is){
        if (is){
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        }else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        }

    }

    /***
     * 判断是否有权限
     */
    public void requestPermission(String ...permission) {
        // Requests all the given permissions together. RxPermissions emits true only when every
        // one is granted, which leads to selectPicture; otherwise the deny dialog is shown.
        RxPermissions rxPermissions=new RxPermissions(this);
        rxPermissions.request(permission).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean){
                    selectPicture();
                }else {
                    denyPermission();
                }
            }
        });
    }

    public void denyPermission(){
        PermissionUtils.showDenyPermissionDialog(getResources().getString(R.string.permission_advise_one),this);
    }

    private void selectPicture(){
        clickIntoPager();
    }

    private void clickIntoPager(){
    }

    /**
     * Request code 0 is used by both share screens: result 1 opens the font size dialog and result
     * 3 starts the QR share. Every result is also forwarded to UMShareAPI so the share library can
     * finish its own callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {
            if (resultCode == 1) {
                showModifyDialog();
            }else if (resultCode == 3){
                qrShare();
            }
        }
        // Exceptions while the chosen picture is applied are only logged.
        if (requestCode==REQUEST_CODE_CHOOSE && resultCode==RESULT_OK){
            try{
                setDataToView(data);
            }catch (Exception e){
                FrameWorkLogger.d("NewsDetailActivity","no update data");
            }
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void setDataToView(Intent data){
    }

    /**
     * Builds a new font dialog each time. Confirming re-reads the grade from preferences and posts
     * Event 304 on RxBus; cancelling only dismisses the dialog.
     */
    private void showModifyDialog() {
        mFontDialog = new ModifyFontSizeDialog(mContext, new OnBtnClickListener() {
            @Override
            public void onSure(Object content) {
                reSetContentFontSize();
                RxBus.getDefault().post(new Event(304));
            }


            @Override
            public void onCancel() {
                mFontDialog.dismiss();
            }
        });
        mFontDialog.show();
    }

    /**
     * Applies the stored grade, 2 by default, to the gesture distance. When FontSizeHelper returns
     * a non-zero size for that grade, it also sets the WebView's text zoom; that step needs
     * mTvNewsContent to have been found in initView.
     */
    private void reSetContentFontSize() {
        mCurFontSizeGrade = mSharedPreferences.getInt("fontSizeGrade", 2);
        initGestureByGrade();
        if(FontSizeHelper.getFontSizeByGrade(mCurFontSizeGrade) != 0) {
            if (mTvNewsContent != null) {
                mContentWebView.getSettings().setTextZoom(FontSizeHelper.getWebViewFontSizeByGrade(mCurFontSizeGrade));
            }
        }

    }



    /**
     * 定制点击事件
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shared click handler that dispatches on view id: return-to-top, back, comment input,
            // comment, like, collection, share and the author bar.
            int id = v.getId();
            if (id == R.id.img_return_to_top) {
                //置顶
                if(mCommentRecyclerView != null) {
                    // Both calls together bring position 0 flush to the top. The author bar and
                    // this button are then hidden until scrolling shows them again.
                    mCommentRecyclerView.scrollToPosition(0);
                    LinearLayoutManager linearLayoutManager=(LinearLayoutManager)mCommentRecyclerView.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(0,0);
                    mUpRv.setVisibility(View.GONE);
                    mReturnToTopBtn.setVisibility(View.INVISIBLE);
                }
            }else if (id == R.id.back_imgview) {
                // Clears both image lists before leaving; mImgListTo is static and would otherwise
                // keep this article's images.
                mImgListTo.clear();
                mImgList.clear();
                finish();
                WDTVideoUtils.pauseAudioPlayer(NewsDetailActivity.this);
            }else if (id == R.id.detail_edittext) {
                Log.e("@@##","reply++++++++detail_edittext");
                // The dialog is dismissed before the reply is sent; replyDetailComment does its
                // own login and blank checks.
                mSendDetailCommentDialog = new SendDetailCommentDialog(mContext, "", new OnBtnClickListener() {
                    @Override
                    public void onSure(Object content) {

                        Log.e("@@##","reply++++++++1111");
                        mSendDetailCommentDialog.dismiss();
                        replyDetailComment((String) content);
                        Log.e("@@##","reply++++++++2222");

                    }

                    @Override
                    public void onCancel() {
                        mSendDetailCommentDialog.dismiss();
                    }
                });

               mSendDetailCommentDialog.show();

            }else if (id == R.id.comment) {
                locateToComment();

            }else if (id == R.id.zan) {

                zan();

            }else if (id == R.id.collection) {

                collection();

            }else if (id == R.id.share) {
               onShare();

            }else if (id == R.id.id_rv_up_show) {
                //用户关注个人页面
                if(TextUtils.isEmpty(mCpId)){
                    return;
                }
                // Needs a non-empty mCpId from the detail response. It passes the author text as
                // shown, including the label prefix that getDetailData put before the name.
                MediaAccountActivity.start(mContext,mCpId,author.getText().toString(),mInformationModel.getOffcialIcon());

            }
        }
    };

    ShareActivity.ShareListener mShareListener = new ShareActivity.ShareListener() {
        @Override
        public void doReport() {

        }

    };

    ShareQRImageActivity.ShareListener mShareQRListener = new ShareQRImageActivity.ShareListener() {
        @Override
        public void doReport() {

        }
    };

    /**
     * Releases what the screen set up: the RxBus subscriptions, pending handler work such as a
     * posted market launch, and the EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        //解注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sizes the video view to the screen width at 16:9; a width of 1080 gives a height of 607,
     * since the float 607.5 is truncated. It then shows the view with the play URL.
     */
    private void initPlayer(String playUrl){
        mWDTVideoPlayer = (WDTVideoView) findViewById(R.id.nice_video_player);
        ViewGroup.LayoutParams linearParams =  mWDTVideoPlayer.getLayoutParams();
        linearParams.width = getResources().getDisplayMetrics().widthPixels;
        linearParams.height = (int)((float)linearParams.width * 9 / 16);
        mWDTVideoPlayer.setLayoutParams(linearParams);
        mWDTVideoPlayer.setVisibility(View.VISIBLE);
        mWDTVideoPlayer.setUp(playUrl,"");

    }

    /**
     * Pauses the video whenever the screen stops being visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        WDTVideoUtils.pauseVideoPlayer(this);
    }

    /**
     * Back goes first to an open comment sheet, then to the video player, which can consume it,
     * and only then to the default handling that closes the screen.
     */
    @Override
    public void onBackPressed() {
        Log.i("onBackPressed","onBackPressed=1");
        if (mCommentBehaviorFragment!=null && mCommentBehaviorFragment.isAdded()){
            mCommentBehaviorFragment.onBackPressed();
            return;
        }
        if (WDTVideoUtils.backPress(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Puts the gesture distance at the top of the grade's 20-unit band: grade 0 gives 20 and grade
     * 3 gives 80.
     */
    private void initGestureByGrade() {
        mTotalDist = 20 * (mCurFontSizeGrade + 1);
    }

    /**
     * 根据手势距离计算字号等级，每20为一级
     * @param distance
     */
    private int getGradeByGesture(int distance) {
        // Distances above 100 wrap by modulo 100 and non-positive ones become 1; after that, every
        // 20 units is one grade. Examples: 45 gives ceil(2.25)-1 = 2; 150 wraps to 50 and gives 2;
        // 100 gives 4; 200 wraps to 0, becomes 1 and gives 0.
        if (distance > 100) {
            distance = distance % 100;
        }
        if(distance <= 0) {
            distance = 1;
        }
        return (int) Math.ceil(distance / 20.0) - 1;
    }

    /**
     * Stores the current grade with a synchronous commit, then posts Event 304 as the font dialog
     * does.
     */
    private void saveFontSize() {
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("fontSizeGrade", mCurFontSizeGrade);
        mEditor.commit();
        RxBus.getDefault().post(new Event(304));

    }

    /**
     * Support-library back path; it finishes the screen after the superclass handling.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        Log.i("onBackPressed","onBackPressed=2");
        finish();
    }

    /***
     *
     *关注
     */
    private void follow(){
        // Posts a follow request for mCpId; a signed-out user goes to login first. Response code 1
        // marks the button as followed, 0 as not followed, and any other code shows the server
        // message.
        if (!AccountManager.getSignState()){
            ToastUtils.showShort("请登录后操作");
            Intent intent = new Intent(NewsDetailActivity.this,LoginActivity.class);
            startActivity(intent);
            return;
        }
        Log.i("subscribeColumn",getCpIdJson(mCpId));
        RestClient.builder()
                .url("/app/officialFollow/follow")
                .raw(getCpIdJson(mCpId))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject obj=new JSONObject(response);
                            if (obj.optInt("code")==1){
                                mTvFollow.setText("已关注");
                                mTvFollow.setSelected(true);
                            }else if (obj.optInt("code")==0){
                                mTvFollow.setText("+ 关注");
                                mTvFollow.setSelected(false);
                            } else {
                                ToastUtils.showShort(obj.optString("message"));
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
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
            }
        }).build()
                .post();
    }

    /**
     * 是否关注此频道订阅号
     * @param cpId
     */
    private void isFollow(String cpId){
        // Asks the server whether cpId is followed and sets the button to match. Only a "follow"
        // value of "yes" counts as followed; any other or missing value shows the follow prompt.
        String param = getCpIdJson(cpId);
        Log.i("isFollow",param);
        RestClient.builder()
                .url("/app/officialFollow/queryFollow")
                .raw(param)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject obj = null;
                        Log.i("isFollow",response);
                        try {
                            obj = new JSONObject(response);
                            String status = obj.optString("follow");
                            if(status.equals("yes")){
                                mTvFollow.setText("已关注");
                                mTvFollow.setSelected(true);
                            }else{
                                mTvFollow.setText("+ 关注");
                                mTvFollow.setSelected(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .post();
    }

    /**
     * Shares mShareURL plus the appId parameter, with the article title and description, to the
     * WEIXIN target once the package check passes; otherwise it shows a prompt.
     */
    public  void weiXin(){

        if(isWeixinAvilible(this)){
            ShareUtils.shareWebInPage(this,mShareURL + "&appId=" + FrameWorkPreference.getAppId("mpp_appid"),title.getText().toString(),mShareDesc,
                    mShareImageURL, R.mipmap.logo, SHARE_MEDIA.WEIXIN);
        }else{
            ToastCustomUtils.showShortTopCustomToast(this,"请先安装微信");
        }
    }

    public void weixinCircle(){
        // Same as weiXin, but the target is WEIXIN_CIRCLE.
        if(isWeixinAvilible(this)){
            ShareUtils.shareWebInPage(this, mShareURL + "&appId=" + FrameWorkPreference.getAppId("mpp_appid"),title.getText().toString(),mShareDesc,
                    mShareImageURL, R.mipmap.logo, SHARE_MEDIA.WEIXIN_CIRCLE);
        }else{
            ToastCustomUtils.showShortTopCustomToast(this,"请先安装微信");
        }
    }

    public void sina(){
        // Unlike weiXin, this passes the title as both the title and the description.
        if(isWeiboAvilible(this)){
            ShareUtils.shareWebInPage(this,mShareURL+ "&appId=" + FrameWorkPreference.getAppId("mpp_appid"),title.getText().toString(),title.getText().toString(),
                    mShareImageURL, R.mipmap.logo, SHARE_MEDIA.SINA);
        }else{
            ToastCustomUtils.showShortTopCustomToast(this,"请先安装微博");
        }
    }

    /**
     * 判断微信是否可用
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        // Walks the installed package list looking for an exact package name match; a null list
        // counts as not installed.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断微博是否可用
     * @param context
     * @return
     */
    public static boolean isWeiboAvilible(Context context) {
        // Same exact-match scan as isWeixinAvilible, for a different package name.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.sina.weibo")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Launches the QR share screen with request code 0. An empty share URL stays empty instead of
     * getting appId, and an empty image falls back to logo.png.
     */
    private void qrShare() {
        ShareQRImageActivity.setShareListener(mShareQRListener);
        Intent intent = new Intent(mContext, ShareQRImageActivity.class);
        intent.putExtra("shareURL", TextUtils.isEmpty(mShareURL)?"":mShareURL + "&appId=" + FrameWorkPreference.getAppId("mpp_appid"));
        intent.putExtra("shareImageURL",(TextUtils.isEmpty(mShareImageURL)?"logo.png":mShareImageURL));
        intent.putExtra("title", mShareTitle);
        intent.putExtra("text", mShareDesc);
        startActivityForResult(intent, 0);
    }


    /**
     * 获取json
     * @return
     * @throws Exception
     */
    public String getJson(String contId)throws Exception{
        // Request body for the like and collection calls: the given content id plus the app id
        // from preferences.
        JSONObject json = new JSONObject();
        json.put("contId",contId);
        json.put("appId", FrameWorkPreference.getAppId("mpp_appid"));

        return json.toString();
    }

    /**
     * 获取json
     * @return
     */
    public String getCpIdJson(String officialId){
        // The same body shape for the follow calls, with the key officialId. A JSON error is only
        // logged, and the partly built object is still returned.
        JSONObject json = new JSONObject();
        try {
            json.put("officialId", officialId);
            json.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 给图片、视频等元素设置自适应宽度样式
     * @param str
     * @return
     */
    private String getNewData(String str){
        // Parses the article HTML with Jsoup and resizes media to the WebView width. Paragraphs
        // that hold images get max-width and height attributes. img, video and iframe elements
        // also get a style attribute of max-width:100% and height:auto, which replaces any inline
        // style they had. The result is Jsoup's full document text, including the html, head and
        // body wrappers.
        Document doc = Jsoup.parse(str);

        Elements elem = doc.select("p:has(img)");
        for(Element e: elem){
            e.attr("max-width","100%").attr("height", "auto");
        }

        elem = doc.select("img");
        for(Element e: elem){
            e.attr("max-width","100%").attr("height", "auto");
            e.attr("style", "max-width:100%;height:auto");
        }

        elem = doc.select("video");
        for(Element e: elem){
            e.attr("max-width","100%").attr("height", "auto");
            e.attr("style", "max-width:100%;height:auto");
        }

        elem = doc.select("iframe");
        for(Element e: elem){
            e.attr("max-width","100%").attr("height", "auto");
            e.attr("style", "max-width:100%;height:auto");
        }

        return doc.toString();
    }

    /**
     * Watches comment list scrolling. When scrolling settles, it shows the return-to-top button
     * once the header has moved at least one screen height up.
     */
    private class MyScrollChange extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            View headView = mCommentAdapter.getHeadView();
           if(headView!=null){
               int top = headView.getTop();
               int absTop = Math.abs(top);
               // Example with a 2000 px screen: a header top of -2300 gives 300, so the button
               // shows; a top of -1500 gives -500, so it hides.
               int iScrollHeidht= absTop -mScreenHeight;
               // 0 is RecyclerView.SCROLL_STATE_IDLE, so visibility changes only after scrolling
               // stops.
               if (newState==0){
                   if (iScrollHeidht>=0){
                      mReturnToTopBtn.setVisibility(View.VISIBLE);
                   }else {
                       mReturnToTopBtn.setVisibility(View.INVISIBLE);
                   }

               }
           }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Log.e(TAG,"onScrolled="+dy);
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            if (mLayoutManager == null) return;
            if (mLlAythorHeight == 0) return;

            int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItemPosition == 0) {
                View lastVisibleChild = mLayoutManager.findViewByPosition(firstVisibleItemPosition);
                int height = mLlAythorHeight;
                int iScrollHeidht= lastVisibleChild.getTop();
            } else {
                // The author bar is hidden once any row other than 0 is first on screen.
                mUpRv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the comment sheet for model. The first call creates the fragment; later calls close it
     * if it is visible, or refresh its data and show it again. Both paths read mMenuFragment's
     * collection state, so the detail response must have installed the bottom menu first.
     */
    private void showSheetDialog(CommentModel model, int page) {

        if (mCommentBehaviorFragment==null){
            mCommentBehaviorFragment = CommentBehaviorFragment.getInstance(model);
            mCommentBehaviorFragment.setDataChangeListener(this);
            mCommentBehaviorFragment.setCommentList(mCommentListData);
            mCommentBehaviorFragment.setCurrentPage(page);
            mCommentBehaviorFragment.setCollection(mMenuFragment.getCollection());
            mCommentBehaviorFragment.setDataObjId("1");
            mCommentBehaviorFragment.show(NewsDetailActivity.this,R.id.container);
        }else {
            if (mCommentBehaviorFragment.isVisible()){
                mCommentBehaviorFragment.close();
            }else {
                mCommentBehaviorFragment.setDataChangeListener(this);
                mCommentBehaviorFragment.setCommentList(mCommentListData);
                mCommentBehaviorFragment.setCurrentPage(page);
                mCommentBehaviorFragment.setCollection(mMenuFragment.getCollection());
                mCommentBehaviorFragment.setDataObjId("1");
                mCommentBehaviorFragment.update(model);
                mCommentBehaviorFragment.show(this,R.id.container);
            }

        }
    }

    /**
     * Like onShare, but it also sends repType "2" and a repId of mId to the share screen.
     */
    private void shareArticle() {

        if (TextUtils.isEmpty(mShareURL)) {
            Toast.makeText(this, "当前文章未加载完，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        ShareActivity.setShareListener(mShareListener);
        Intent mIntent = new Intent(mContext, ShareActivity.class);
        mIntent.putExtra("shareURL", TextUtils.isEmpty(mShareURL)?"":mShareURL);
        mIntent.putExtra("shareImageURL",(TextUtils.isEmpty(mShareImageURL)?"":mShareImageURL));
        mIntent.putExtra("title", mShareTitle);
        mIntent.putExtra("text", mShareDesc);
        mIntent.putExtra("repType", "2");
        mIntent.putExtra("repId", mId);
        startActivityForResult(mIntent, 0);

    }

    /**
     * EventBus subscriber that runs on the main thread after a login. It closes the comment sheet
     * and reloads the detail, which rebuilds the bottom menu and the comments. It then rechecks
     * the follow state for mCpId and refreshes the current menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent loginEvent) {
        if (mCommentBehaviorFragment!=null &&mCommentBehaviorFragment.isAdded()){
            mCommentBehaviorFragment.close();
        }
        getDetailData();
        isFollow(mCpId);
        if (mMenuFragment!=null) {
            mMenuFragment.update();
        }

    }
    /**
     * Entry point for callers. dataId is turned into a string because onCreate reads both extras
     * with getStringExtra.
     */
    public static void start(Context context,String id,int dataId){
        Intent intent = new Intent(context, NewsDetailActivity.class);
        Log.e("@@##","++++++id"+id);
        Log.e("@@##","++++++objId"+dataId);
        intent.putExtra(KEY_ID,id);
        intent.putExtra(KEY_DATA_OBJ_ID,String.valueOf(dataId));
        context.startActivity(intent);

    }
    /**
     * Same extras as start, plus FLAG_ACTIVITY_NEW_TASK so it can be started from a Context that
     * is not an activity.
     */
    public static void startNewFlag(Context context,String id,int dataId){
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(KEY_ID,id);
        intent.putExtra(KEY_DATA_OBJ_ID,String.valueOf(dataId));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * 注入本地字体
     * @param text
     * @param fontFamily
     * @param fontUrl
     * @return
     */
    public String getLocalFontInHTML(String text,String fontFamily,String fontUrl){
        // Wraps the body HTML in a document whose style declares fontFamily from fontUrl. It
        // forces that family and a 1rem font size on every element with !important, so article
        // font sizes set without !important are overridden.
        return  "<!DOCTYPE html><html><head>" +
                "<style>" +
                "@font-face {" +
                "font-family: "+fontFamily+";" +
                "src: url('"+fontUrl+"');}" +
                "* {font-family: '"+fontFamily+"' !important;}"+
                "* {font-size: 1rem !important;}"+
                "</style>"+
                "</head>" +
                "<body>" +
                text +
                "</body>" +
                "</html>";
    }

}
