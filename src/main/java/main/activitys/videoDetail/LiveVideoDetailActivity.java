/*
 * Shows one video with its title, author, summary, comments and a follow button, and plays it in a
 * card player at the top of the screen. onCreate reads the extras, then initView, initData and
 * initEvent must run in that order. When a play URL was passed, it also sizes and starts the
 * player, adds the bottom menu fragment and loads the first page of comments. getCommentList
 * replaces the shared comment list with page 1, and getMoreCommentList appends the next page; both
 * set hasNextPage, which the load-more listener reads. Follow state, comment posting and sharing
 * each go through their own REST call or screen and update views from the reply.
 */
package main.activitys.videoDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;

import cn.dorlavex.mgdlnasdk.DorlaVexSDK.DorlaVexManager;
import cn.dorlavex.mgdlnasdk.DorlaVexSDK.DorlaVexStatusChangeCallback;

import com.aliyun.vodplayerview.constants.PlayParameter;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.zendarel.dlna.UPnPResponse;
import com.umeng.socialize.UMShareAPI;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.ImageTextUtil;
import core.util.NetUtils;
import core.util.ToastCustomUtils;
import core.util.Utility;
import core.util.Utils;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import de.hdodenhof.circleimageview.CircleImageView;

import diaolog.ModifyFontSizeDialog;
import diaolog.SendDetailCommentDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import listener.OnBtnClickListener;

import main.activitys.newsDetail.bottomdialog.MyBottomSheetDialog;
import main.activitys.newsDetail.bottommenu.BottomCommentModel;
import main.activitys.newsDetail.bottommenu.BottomMenuFragment;
import main.activitys.newsDetail.model.BaseCommentModel;
import main.activitys.newsDetail.model.CommentModel;
import main.activitys.newsDetail.newadapter.CommentContentAdapter;
import main.index.refresh.NoMoreDataFooterView;
import main.index.refresh.map.MediaAccountActivity;

import org.json.JSONException;
import org.json.JSONObject;

import share.ShareActivity;
import share.ShareQRImageActivity;

import sign.activity.LoginActivity;

import utils.PropertiesUtil;

import ralretec.player.source.Video;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoViewCard;

/**
 * Besides being a screen, the activity serves as the callback target for the comment adapter, the
 * bottom menu fragment and the comment bottom sheet, and each callback sends the call on to
 * sharing, scrolling or comment reloading.
 */
public class LiveVideoDetailActivity extends BaseActivity implements ImageTextUtil.OnImageClickListener ,
        CommentContentAdapter.showDialogListener,
        BottomMenuFragment.BottomCommentListener, MyBottomSheetDialog.DataChangeListener {

    private TextView title;
    private TextView time;
    private TextView author;
    private CircleImageView authorPic;
    private TextView videoResource;
    private TextView focus;
    private TextView desc;
    private TextView commentCount;
    private String userId;
    private String userName;
    private String image;
    private String videoId;
    private String contId;
    /**
     * Holds the "data" object of a detail reply with code 0, and getDetailData reads every
     * remaining field from it.
     */
    private JSONObject videoData;
    /**
     * Parcel passed in by start; onCreate hands it to the player's setUp and takes the title and
     * thumbnail URL from it.
     */
    private Video video;
    private XRefreshView mRefresh;
    private ImageView back_imgview;
    /**
     * Looked up only inside onCreate's play-URL branch, so the lifecycle methods check it for null
     * before pausing.
     */
    private WDTVideoViewCard mWDTVideoPlayer;
    /**
     * Added under root_bottom by onCreate or getDetailData; showSheetDialog reads its like and
     * collection state, so it must exist before a comment sheet opens.
     */
    private BottomMenuFragment mMenuFragment;
    /**
     * Holds the RxBus subscription made in initEvent, and onDestroy clears it.
     */
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private ModifyFontSizeDialog mFontDialog;
    private SharedPreferences.Editor mEditor;

    /**
     * The share fields start as "" so that shareArticle still has non-null strings when the detail
     * or the extras never fill them.
     */
    private String cpId = "";
    private String shareURL = "";
    private String shareImageURL = "";
    private String shareDesc = "";
    /**
     * Comes from the "mPlayUrl" extra and decides whether onCreate builds the player;
     * getDetailData replaces it with the first entry of videoUrls when there is one.
     */
    private String mPlayUrl;
    /**
     * The "dataObjId" extra, which falls back to 0 when absent; it is sent as a string to the
     * bottom menu model and as a parameter of the detail request.
     */
    private int objectId;
    private String videoShowType = "";
    private String description = "";
    private String videoTitle = "";
    /**
     * Message code and bundle key that PlayerHandler looks for when it shows an error text.
     */
    private static final int DOWNLOAD_ERROR = 1;
    private static final String DOWNLOAD_ERROR_KEY = "error_key";
    private String headPage;

    private boolean inRequest;

    /**
     * Set true together with mCurPage = 0 whenever the list is reset, and false by the scroll
     * listener when it starts a load-more.
     */
    private boolean isComUpdate = false;

    /**
     * Zero-based counter kept by resets and the scroll listener; the comment requests use
     * mCurrentPage instead, so this value does not choose the page that is fetched.
     */
    private int mCurPage = 0;
    private final int mPageSize = 10;

    /**
     * Author icon URL from the detail reply, used for the avatar and passed on when the author
     * screen opens.
     */
    String imgUrl;
    private RecyclerView mRecyclerView;
    /**
     * The same list instance is given to the adapter and to the bottom sheet dialog, so the
     * loaders change it in place with clear and addAll; replacing the reference would leave both
     * showing stale data.
     */
    private List<CommentModel> mCommentListData;
    /**
     * Header view that holds the title, author and summary; initData makes it the adapter header,
     * so adapter position 0 is this header and comments start at position 1.
     */
    private LinearLayout rootView;
    private SendDetailCommentDialog sendDetailCommentDialog;
    private LinearLayout mCommentLayout;
    private String mContName;
    private String videoType = "";

    private int mCurFontSizeGrade = 3;

    private String videoStatus;
    private String videoSize;
    /**
     * Only getDetailData reads it and nothing in this class sets it, so that check sets the play
     * type to local source.
     */
    private boolean isFromAli = false;
    private String report_nodeId;
    private String report_channelId;
    private String report_time;
    /**
     * Filled from the detail reply's videoUrls array; its first element supplies both the play URL
     * and the share image.
     */
    private List<JSONObject> videos = new ArrayList<>();
    private CommentContentAdapter mAdapter;
    /**
     * Account id used by the follow query, the follow toggle and the author click; while it is
     * empty, a tap on the author does nothing.
     */
    private String mCpId = "";
    /**
     * Created on the first comment long-press and reused afterwards.
     */
    private MyBottomSheetDialog mMyBottomSheetDialog;
    private boolean mHaveZan = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_video_detail_main);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The extras are read inside the try because a missing "video" parcel throws on getTitle;
        // the later assignments are then skipped and the fields keep their defaults, for example
        // shareURL stays "".
        try {
            objectId = getIntent().getIntExtra("dataObjId", 0);
            videoId = getIntent().getStringExtra("videoId");
            mPlayUrl = getIntent().getStringExtra("mPlayUrl");
            video = getIntent().getParcelableExtra("video");
            videoTitle = video.getTitle();
            // Provisional share link built only from videoId; a successful detail reply replaces
            // it with the server's shareUrl.
            shareURL = "http://share.example/liveShare/play.html?"
                    + "id=" + videoId;
            // A null or empty image URL becomes "", so the thumbnail load and the share extra
            // always get a non-null string.
            shareImageURL = TextUtils.isEmpty(video.getImageUrl()) ? "" : video.getImageUrl();
        } catch (Exception e) {
        }

        // mContext must be set before initData, which uses it for the preferences and the layout
        // manager; initView must come before initData because initData configures the views it
        // binds.
        mContext = this;
        initView();
        initData();
        initEvent();

        // Player, bottom menu and comment loading are all set up only when a play URL came in the
        // intent; without one the page shows just the header views.
        if (mPlayUrl!=null){


            mWDTVideoPlayer = (WDTVideoViewCard) findViewById(R.id.nice_video_player);
            if (mWDTVideoPlayer != null) {
                // The player gets the full screen width and a height of width / 1.725 truncated to
                // int; for example, 1080 px wide gives 1080 / 1.725 = 626.08, so 626 px tall.
                ViewGroup.LayoutParams layoutParams = mWDTVideoPlayer.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                layoutParams.height = (int) (layoutParams.width / 1.725);
                mWDTVideoPlayer.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // The refresh list sits below the player: its top margin is the player height plus
                // 49 dp and its bottom margin is 49 dp, both turned into pixels by dp2px, which
                // leaves room for the bottom menu.
                relativeLayoutParams.setMargins(0, layoutParams.height + WDTVideoUtils.dp2px(mContext, 49), 0, WDTVideoUtils.dp2px(mContext, 49));
                mRefresh.setLayoutParams(relativeLayoutParams);
            }


            // The same loading drawable serves as placeholder and error image, and the thumbnail
            // cross-fades in once loaded.
            Glide.with(this).load(shareImageURL)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(GlideOptionsUtils.baseOptions
                            (R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                    .into(mWDTVideoPlayer.getThumb());
            // setUp must receive the video before start is called, because start plays whatever
            // source setUp gave the player.
            mWDTVideoPlayer.setUp(video, "");
            title.setText(videoTitle);
            mWDTVideoPlayer.start();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Menu model with the object id, title, "1", the video id and a false last flag;
            // getDetailData fills that flag from commentSwitch instead.
            BottomCommentModel model = new BottomCommentModel(String.valueOf(objectId), videoTitle, "1", String.valueOf(videoId), false);
            mMenuFragment = BottomMenuFragment.getInstance(model);
            mMenuFragment.setOnBottomCommentListener(this);
            transaction.add(R.id.root_bottom, mMenuFragment).commit();
            // The page counter is reset before the first load, so the list starts from page 1.
            mCurPage = 0;
            getCommentList();
        }
    }

    private void initView() {
        // Binds every header view and sends back, author, avatar and follow taps through the
        // shared mOnClickListener, which branches on the view id.
        rootView = (LinearLayout) findView(R.id.head_view);
        mRefresh = (XRefreshView) findViewById(R.id.refresh_list);
        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        title = (TextView) findViewById(R.id.title);
        time = (TextView) findViewById(R.id.time);
        author = (TextView) findViewById(R.id.author);
        authorPic = (CircleImageView) findViewById(R.id.author_pic);
        videoResource = (TextView) findViewById(R.id.video_resource);
        back_imgview = (ImageView) findViewById(R.id.back_imgview);
        back_imgview.setOnClickListener(mOnClickListener);
        author.setOnClickListener(mOnClickListener);
        authorPic.setOnClickListener(mOnClickListener);
        focus = (TextView) findViewById(R.id.focus);
        focus.setOnClickListener(mOnClickListener);
        desc = (TextView) findViewById(R.id.desc);
        commentCount = (TextView) findViewById(R.id.comment_count);
        mCommentLayout = (LinearLayout) findView(R.id.comment_layout);
    }


    private void initEvent() {
        // Created only when absent, so a second call adds to the same container that onDestroy
        // clears.
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        // Only three event codes pass the filter, and they are delivered on the main thread
        // because the handlers touch views and the adapter.
        this.disposable = RxBus.getDefault().register(Event.class).filter(new Predicate<Event>() {
            public boolean test(Event rxBusEvent) throws Exception {
                return rxBusEvent.what == 276 || rxBusEvent.what == 326 || rxBusEvent.what == 327;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Event>() {
            public void accept(Event event) throws Exception {
                switch (event.what) {
                    // Resets paging and loads the first comment page again, replacing the list.
                    case 276:
                        mCurPage = 0;
                        isComUpdate = true;
                        getCommentList();
                        break;
                    case 326:
                        // Stops remote playback through the manager with an empty status callback;
                        // there is no break, so control falls into default, which only breaks.
                        // Code 327 passes the filter but also reaches default.
                        DorlaVexManager.getIstance().playStop(new DorlaVexStatusChangeCallback() {
                            @Override
                            public void callback(boolean status, UPnPResponse result) {
                            }
                        });
                    default:
                        break;
                }
            }
        });
        // Registered in the container so that onDestroy's clear disposes it and no event reaches a
        // destroyed screen.
        this.compositeDisposable.add(this.disposable);
    }

    private void initData() {
        // Private preferences file for the detail font size.
        mSharedPreferences = mContext.getSharedPreferences("detail_font_size",
                Context.MODE_PRIVATE);
        //初始化recycleView
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Pull-down refresh is off, and pull-up load-more is on and automatic, so new pages come
        // only from the bottom; a finished refresh stays pinned for 1500 ms.
        mRefresh.setPullRefreshEnable(false);
        mRefresh.setAutoRefresh(false);
        mRefresh.setPullLoadEnable(true);
        mRefresh.setAutoLoadMore(true);
        mRefresh.setPinnedTime(1500);
        mRefresh.setMoveForHorizontal(true);
        mRefresh.enableReleaseToLoadMore(false);
        mRefresh.enableRecyclerViewPullUp(true);
        mRefresh.enablePullUpWhenLoadCompleted(true);

        // The list is created here and handed to the adapter at once, which makes it the one
        // instance both share.
        mCommentListData = new ArrayList<>();
        mCommentListData.clear();
        mCurPage = 0;
        isComUpdate = true;
        mAdapter = new CommentContentAdapter(mContext, mCommentListData);
        mAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(mContext));
        // Inserting the header shifts every comment down by one adapter position, which
        // locateToComment relies on.
        mAdapter.setHeaderView(this.rootView, this.mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // A second trigger for load-more besides the refresh view: it fires when scrolling stops
        // on the last item after a downward move.
        mRecyclerView.addOnScrollListener(new MyScrollChange());

        // 设置下拉刷新和上拉加载更多的监听
        mRefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network, the refresh stops with a failed state and a toast; otherwise
                // the first page is loaded again.
                if (!NetUtils.isNetAvailable(mContext)) {
                    mRefresh.stopRefresh(false);
                    ToastCustomUtils.showShortTopCustomToast(LiveVideoDetailActivity.this,
                            getResources().getString(R.string.request_network_check));
                } else {
                    getCommentList();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Without a network, the load stops at once; otherwise hasNextPage from the last
                // reply decides whether another page is fetched or the footer is marked complete.
                if (!NetUtils.isNetAvailable(mContext)) {
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));
                    mRefresh.stopLoadMore();
                } else {
                    if (hasNextPage){
                        getMoreCommentList();
                    }else {
                        ToastUtils.showShort("没有更多了");
                        mRefresh.setLoadComplete(true);
                    }
                }
            }
        });
        // Long-pressing a comment in the adapter calls back into showBottomSheetDialog.
        mAdapter.setOnShowBottomDialogListener(this);

    }


    /**
     * Fetches the content details with id and dataObjId and, on code 0, fills the share data,
     * author, follow button, play parameters and bottom menu, then reloads the comments.
     */
    private void getDetailData() {
        RestClient.builder()
                .url("/product/cmsContent/getContentDetails")
                .params("id", videoId)
                .params("dataObjId", objectId)
                .success(new ISuccess() {
                    @SuppressLint("SetJavaScriptEnabled")
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Log.i("getDetailData", response);
                            // The refresh indicator stops before parsing, so it also stops when
                            // the body holds a non-zero code or fails to parse.
                            mRefresh.stopRefresh();
                            JSONObject object = new JSONObject(response);
                            if (object.optInt("code") == 0) {
                                videoData = object.optJSONObject("data");

                                // The share link adds the id and dataObjId to the server's
                                // shareUrl; for example, a shareUrl S, videoId 12 and dataObjId 5
                                // give "S?id=12&dataObjId=5".
                                shareURL = videoData.optString("shareUrl") + "?" + "id=" + videoId + "&dataObjId=" + videoData.optString("dataObjId");
                                if (videoData.optString("offcialIcon") != null && videoData.optString("offcialIcon") != "") {
                                    imgUrl = videoData.optString("offcialIcon");
                                }
                                shareDesc = Utils.checkValue(videoData.optString("shareAbstract"));
                                videoTitle = Utils.checkValue(videoData.optString("shareTitle"));

                                if (!TextUtils.isEmpty(imgUrl))
                                    Glide.with(mContext)
                                            .load(imgUrl)
                                            .apply(GlideOptionsUtils.baseOptions
                                                    (
                                                            R.mipmap.mine_icon_headimg,
                                                            R.mipmap.mine_icon_headimg)
                                            )
                                            .into(authorPic);
                                // cpId is read as a number and turned into a string; a value of -1
                                // hides the follow button and takes the account id from createCpId
                                // instead.
                                mCpId = Utils.checkValue("" + videoData.optLong("cpId"));
                                if ("-1".equalsIgnoreCase(mCpId)) {
                                    focus.setVisibility(View.GONE);

                                    mCpId = Utils.checkValue(videoData.optString("createCpId"));
                                } else if (mCpId != null && mCpId != "") {
                                    Log.e("@@##", "++++++111");
                                    focus.setVisibility(View.VISIBLE);
                                }
                                // The follow query runs only after mCpId has its final value,
                                // because isFocussed sends mCpId.
                                isFocussed();
                                // When videoUrls has entries, the first one replaces the play URL
                                // and the share image; an empty array keeps the values from the
                                // intent.
                                Utility.addJSONArray2List(videoData.optJSONArray("videoUrls"), videos);
                                if (videos.size() != 0) {

                                    mPlayUrl = videos.get(0).optString("videoUrl");
                                    shareImageURL = videos.get(0).optString("videoPageUrl");

                                }
                                PropertiesUtil.getPropertiesURL(mContext, "mpp_package");

                                // The author name falls back in order: cpName, then createCpName,
                                // then origin. The emptiness tests compare string contents.
                                if (videoData.optString("cpName") != null && !TextUtils.isEmpty(videoData.optString("cpName"))) {

                                    author.setText(Utils.checkValue(videoData.optString("cpName")));
                                } else if (videoData.optString("createCpName") != null && !TextUtils.isEmpty(videoData.optString("createCpName"))) {
                                    author.setText(Utils.checkValue(videoData.optString("createCpName")));
                                } else {
                                    author.setText(Utils.checkValue(videoData.optString("origin")));
                                }

                                // Each share text falls back to a field of the content:
                                // shareAbstract to videoSummary, and shareTitle to title.
                                if (TextUtils.isEmpty(shareDesc)) {
                                    shareDesc = Utils.checkValue(videoData.optString("videoSummary"));
                                }

                                if (TextUtils.isEmpty(videoTitle)) {
                                    videoTitle = Utils.checkValue(videoData.optString("title"));
                                }

                                // If the description is still empty, the stored app id picks a
                                // fixed slogan; ids "96" and "91" get their own lines and every
                                // other id gets the default.
                                if (shareDesc.length() == 0) {
                                    if ("1".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
                                        shareDesc = "手中有我，更爱生活。";
                                    } else if ("96".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
                                        shareDesc = "从这里读懂歙县";
                                    } else if ("91".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
                                        shareDesc = "从这里读懂涡阳";
                                    } else {
                                        shareDesc = "手中有我，更爱生活。";
                                    }
                                }


                                // The share image is fetched ahead of time so that it is ready
                                // when the share screen opens.
                                Utils.downloadShareImg(LiveVideoDetailActivity.this, shareImageURL);


                                if (TextUtils.isEmpty(videoData.optString("videoSummary"))) {
                                    desc.setText("暂无简介");
                                } else
                                    desc.setText(videoData.optString("videoSummary"));

                                // PlayParameter holds static fields, so the URL and type set here
                                // are seen by any later reader in the process.
                                if (!TextUtils.isEmpty(mPlayUrl)) {
                                    PlayParameter.PLAY_PARAM_URL = mPlayUrl;
                                }
                                // The play type becomes local source unless the flag is true and
                                // videoId is non-empty.
                                if (!isFromAli || TextUtils.isEmpty(videoId)) {
                                    PlayParameter.PLAY_PARAM_TYPE = "localSource";
                                }

                                FragmentManager fm = getSupportFragmentManager();
                                FragmentTransaction transaction = fm.beginTransaction();
                                BottomCommentModel model = new BottomCommentModel(String.valueOf(objectId),
                                        videoTitle,
                                        "1",
                                        String.valueOf(videoId), videoData.optInt("commentSwitch") == 0 ? true : false);
                                mMenuFragment = BottomMenuFragment.getInstance(model);
                                mMenuFragment.setOnBottomCommentListener(LiveVideoDetailActivity.this);
                                transaction.add(R.id.root_bottom, mMenuFragment).commit();
                                mCurPage = 0;
                                getCommentList();
                            } else {
                                Toast.makeText(LiveVideoDetailActivity.this, "详情获取失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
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

            }
        })
                .build()
                .get();
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.back_imgview) {
                finish();
            } else if (id == R.id.detail_edittext) {
                // A new dialog is built on each tap; on confirm it closes, casts the entered
                // object to String and passes it to replyDetailComment.
                sendDetailCommentDialog = new SendDetailCommentDialog(mContext, "", new OnBtnClickListener() {
                    @Override
                    public void onSure(Object object) {
                        sendDetailCommentDialog.dismiss();
                        String content = (String) object;
                        replyDetailComment(content);

                    }

                    @Override
                    public void onCancel() {
                        sendDetailCommentDialog.dismiss();
                    }
                });
                sendDetailCommentDialog.show();
            } else if (id == R.id.comment) {
                // Scrolls to the comment area first and then reloads page 1, which replaces the
                // list.
                locateToComment();
                getCommentList();
            } else if (id == R.id.focus) {
                focus();
            } else if (id == R.id.author || id == R.id.author_pic) {
                // An empty account id means the detail did not provide one, so no author screen
                // opens.
                if (mCpId.length() == 0) {
                    return;
                }
                MediaAccountActivity.start(mContext, mCpId, author.getText().toString(), imgUrl);
            }
        }
    };

    /**
     * Scrolls the list so that the comment area is in view, and with no comments it pins the end
     * of the content instead.
     */
    private void locateToComment() {
        if (this.mRecyclerView != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.mRecyclerView.getLayoutManager();
            if (linearLayoutManager == null) {
                return;
            }
            // With no comments: if the content is taller than the viewport, the method turns on
            // stack-from-end and returns, since that alone brings the end into view; if it is not
            // scrollable, stack-from-end is turned off; then it scrolls to the last adapter item.
            if (this.mCommentListData.size() == 0) {
                boolean isScrollable = this.mRecyclerView.computeVerticalScrollRange() > this.mRecyclerView.computeVerticalScrollExtent();
                if (isScrollable && !linearLayoutManager.getStackFromEnd()) {
                    linearLayoutManager.setStackFromEnd(true);
                    return;
                } else if (!isScrollable && linearLayoutManager.getStackFromEnd()) {
                    linearLayoutManager.setStackFromEnd(false);
                }
                linearLayoutManager.scrollToPositionWithOffset(this.mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            } else {
                // With comments, position 1 is the first comment after the header, and an offset
                // of comment_layout's height leaves that much space above it.
                this.mRecyclerView.scrollToPosition(1);
                linearLayoutManager.scrollToPositionWithOffset(1, this.mCommentLayout.getHeight());
            }
        }
    }


    /**
     * Posts {"officialId": mCpId} and sets the button to followed only when the reply's "follow"
     * equals "yes"; optString gives "" for a missing key, so that case shows as not followed, and
     * a parse error leaves the button unchanged.
     */
    private void isFocussed() {
        String json = getCpIdJson(mCpId);
        Log.i("isFollow", json);
        RestClient.builder()
                .url("/app/officialFollow/queryFollow")
                .raw(json)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i("isFollow", response);
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);
                            if (object.optString("follow").equals("yes")) {
                                focus.setText("已关注");
                                focus.setSelected(true);
                            } else {
                                focus.setText("+ 关注");
                                focus.setSelected(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .post();
    }

    @Override
    public void showBottomSheetDialog(CommentModel commentModel, int position) {
        // Adapter callback that opens the sheet for the long-pressed comment.
        showSheetDialog(commentModel, position);
    }

    @Override
    public void share() {
        shareArticle();
    }

    @Override
    public void clickComment() {
        // Bottom menu callback for its comment button; it only scrolls and does not reload.
        locateToComment();
    }

    @Override
    public void refreshCommentList() {
        getCommentList();
    }

    @Override
    public void notifyListChanged() {
        // Lets the bottom sheet redraw the shared list after it has changed it.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void bottomSheetShare() {
        shareArticle();
    }

    @Override
    public void bottomSheetCollection(boolean collection) {
        // Copies the sheet's collection state back to the menu fragment so that both show the same
        // state.
        if (mMenuFragment != null) {
            mMenuFragment.setCollection(collection);
        }
    }

    /**
     * Re-binds the listener and copies like and collection state from the menu fragment on every
     * call, since the dialog is reused and the fragment may have changed in between.
     */
    private void showSheetDialog(CommentModel commentModel, int position) {
        if (mMyBottomSheetDialog == null) {
            mMyBottomSheetDialog = new MyBottomSheetDialog(this, mCommentListData, "1");
        }
        mMyBottomSheetDialog.setDataChangeListener(this);
        mMyBottomSheetDialog.setZan(mMenuFragment.getZan());
        mMyBottomSheetDialog.setCollection(mMenuFragment.getCollection());
        mMyBottomSheetDialog.setNewData(commentModel, position);
    }

    /**
     * Toggles the follow on the server for a signed-in user and sets the button from the reply
     * code, not from its current label: 1 means followed, 0 means not followed, and any other code
     * shows the server message.
     */
    private void focus() {
        // A signed-out user gets a toast and the login screen, and no request is sent.
        if (!AccountManager.getSignState()){
            com.aliyun.vodplayerview.common.ToastUtils.show(LiveVideoDetailActivity.this, "请登录后操作");
            startActivity(new Intent(LiveVideoDetailActivity.this, LoginActivity.class));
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
                            JSONObject object = new JSONObject(response);
                            if (object.optInt("code") == 1) {
                                focus.setText("已关注");
                                focus.setSelected(true);
                            } else if (object.optInt("code") == 0) {
                                focus.setText("+ 关注");
                                focus.setSelected(false);
                            } else {

                                com.aliyun.vodplayerview.common.ToastUtils.show(LiveVideoDetailActivity.this, object.optString("message"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            com.aliyun.vodplayerview.common.ToastUtils.show(LiveVideoDetailActivity.this, "Json解析异常！");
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
        })
                .build()
                .post();
    }

    //显示点赞动画
    private void zanAnimation() {
        // Shows the "+1" view with its animation and hides it again after 1000 ms; the Handler
        // posts to the looper of the calling thread.
        final TextView addOne_tv = (TextView) findViewById(R.id.addOne_tv);

        Animation addAnime = AnimationUtils.loadAnimation(mContext, R.anim.anime_add1);

        addOne_tv.setVisibility(View.VISIBLE);
        addOne_tv.startAnimation(addAnime);
        //延迟消失
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                addOne_tv.setVisibility(View.GONE);

            }
        }, 1000);
    }


    private boolean isInteger(String str) {
        // Allows an optional sign followed by any number of digits, so "-12" and "+7" match, ""
        // and a lone "+" also match, and "1.5" does not.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }


    /**
     * Posts a top-level comment after three checks in order: signed in, not muted, and text that
     * is not blank after trimming, so "   " is rejected.
     */
    private void replyDetailComment(String str) {
        if (!AccountManager.getSignState()) {
            ToastCustomUtils.showShortTopCustomToast(this, "请登录后操作");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        if (FrameWorkPreference.getCustomAppProfile("isSpeech").equals("1")) {
            ToastCustomUtils.showShortTopCustomToast(this, "您已被禁言！");
            return;
        }

        if (str.trim().equals("")) {
            ToastCustomUtils.showShortTopCustomToast(this, "输入内容为空");
            return;
        }

        RestClient.builder()
                .url("/portal/comment/comment")
                .params("contId", videoId)
                .params("contName", mContName)
                .params("desc", str)
                .params("dataobjid", "5")
                .loader(mContext, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean bean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                            // A reply that parses to null ends here without a toast or a reload.
                            if (bean == null) return;
                            // Res 9009 shows the score message, or the res message when that is
                            // empty; every other res shows the result message, and in both cases
                            // page 1 is reloaded so that the new comment appears.
                            if (bean.getRes() == 9009) {
                                if (!TextUtils.isEmpty(bean.getScoreMsg())) {
                                    ToastCustomUtils.showShortTopCustomToast(LiveVideoDetailActivity.this, bean.getScoreMsg());
                                } else {
                                    ToastCustomUtils.showShortTopCustomToast(LiveVideoDetailActivity.this, bean.getResMsg());
                                }
                            } else {
                                ToastCustomUtils.showShortTopCustomToast(LiveVideoDetailActivity.this, bean.getResultMsg());
                            }

                            mCurPage = 0;
                            isComUpdate = true;
                            getCommentList();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        ToastCustomUtils.showShortTopCustomToast(LiveVideoDetailActivity.this, "回复失败");
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                ToastCustomUtils.showShortTopCustomToast(LiveVideoDetailActivity.this, "回复失败");
            }
        })
                .build()
                .post();


    }

    /**
     * 评论列表
     */
    private int mCurrentPage = 1;

    /**
     * mCurrentPage is the one-based page last loaded; this method always requests page 1, sets
     * mCurrentPage back to 1 and replaces the list, and it is skipped only when videoId equals "".
     */
    private void getCommentList() {
        if (!"".equals(videoId)) {
            RestClient.builder()
                    .url("/app/appUserComment/selectById")
                    .params("cmsContId", videoId)
                    .params("pageNum", "1")
                    .params("userId", FrameWorkPreference.getCustomAppProfile("userId"))
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                Log.i("getCommentList", response);
                                mRefresh.stopRefresh(false);
                                BaseCommentModel model = FrameWorkCore.getJsonObject(response, BaseCommentModel.class);
                                if (model.getCode() == 0) {
                                    mCurrentPage = 1;
                                    mCommentListData.clear();
                                    mCommentListData.addAll(model.getRows());
                                    mAdapter.notifyDataSetChanged();
                                    // hasNextPage depends on the row count compared with the
                                    // server total; for example, with 10 rows per page and a total
                                    // of 25, page 1 leaves more to load, and page 3 brings the
                                    // list to 25 and stops paging.
                                    if (mCommentListData.size() >= model.getTotal()) {
                                        hasNextPage = false;
                                        mRefresh.setLoadComplete(true);
                                    } else {
                                        hasNextPage = true;
                                        mRefresh.setLoadComplete(false);
                                    }
                                } else {
                                    // A non-zero code shows the message and leaves the current
                                    // list as it is.
                                    ToastUtils.showShort(model.getMsg());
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
            })
                    .build()
                    .get();
        }
    }
    /**
     * Written by both loaders and read by onLoadMore to choose between fetching and marking the
     * footer complete.
     */
    private boolean hasNextPage =false;
    /**
     * Pre-increments mCurrentPage for the request, so with page 1 loaded it asks for page 2, then
     * appends the rows and sets hasNextPage again.
     */
    private void getMoreCommentList() {
        if (!"".equals(videoId)) {
            RestClient.builder()
                    .url("/app/appUserComment/selectById")
                    .params("cmsContId", videoId)
                    .params("pageNum", ++mCurrentPage)
                    .params("userId", FrameWorkPreference.getCustomAppProfile("userId"))
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                Log.i("getCommentList", response);
                                mRefresh.stopLoadMore();
                                BaseCommentModel model = FrameWorkCore.getJsonObject(response, BaseCommentModel.class);
                                if (model.getCode() == 0) {
                                    mCommentListData.addAll(model.getRows());
                                    mAdapter.notifyDataSetChanged();
                                    if (mCommentListData.size() >= model.getTotal()){
                                        hasNextPage = false;
                                        mRefresh.setLoadComplete(true);
                                    }else{
                                        hasNextPage = true;
                                        mRefresh.setLoadComplete(false);
                                    }
                                } else {
                                    // A non-zero code or a parse exception also steps the counter
                                    // back, so the same page is asked for next time.
                                    mCurrentPage--;
                                    ToastUtils.showShort(model.getMsg());
                                }
                            } catch (Exception e) {
                                mCurrentPage--;
                                e.printStackTrace();
                            }
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            // This undoes the pre-increment so that a failed page is requested
                            // again next time, as a response with a non-zero code does.
                            mCurrentPage--;
                            mRefresh.stopLoadMore();
                        }
                    }).error(new IError() {
                @Override
                public void onError(int code, String msg) {
                    mCurrentPage--;
                    mRefresh.stopLoadMore();
                }
            })
                    .build()
                    .get();
        }
    }

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a finished
     * activity alive; it drops them once the activity is collected.
     */
    private static class PlayerHandler extends Handler {
        private final WeakReference<LiveVideoDetailActivity>
                mActivty;

        public PlayerHandler(LiveVideoDetailActivity activty) {
            mActivty = new WeakReference<LiveVideoDetailActivity>(activty);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveVideoDetailActivity activity = mActivty.get();
            super.handleMessage(msg);
            if (activity != null) {
                switch (msg.what) {
                    // Shows and logs the text stored under DOWNLOAD_ERROR_KEY; any other message
                    // code is ignored.
                    case DOWNLOAD_ERROR:
                        com.aliyun.vodplayerview.common.ToastUtils.show(activity, msg.getData().getString(DOWNLOAD_ERROR_KEY));
                        Log.d("donwload", msg.getData().getString(DOWNLOAD_ERROR_KEY));
                        break;
                }

            }
        }
    }


    @Override
    public void imageClicked(List<String> imageUrls, int position) {

    }

    /**
     * When scrolling settles on the last completely visible item while moving down, this starts a
     * load-more.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener {
        /**
         * Reflects the last scroll delta: true only after a downward move, and false after an
         * upward move or no movement.
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // 当不滚动时
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Load-more starts only when scrolling has stopped, the last adapter item is fully
            // visible and the last move was downward; with a header and 10 comments, that item is
            // index 10.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //判断是否滚动到底部，并且是向下滚动
                if (manager.findLastCompletelyVisibleItemPosition() == (manager.getItemCount() - 1) && isSlidingToLast) {
                    //加载更多功能的代码
                    mRefresh.invokeLoadMore();
                    // mCurPage and isComUpdate are updated here. The load-more it starts appends
                    // the next page.
                    mCurPage = mCurPage + 1;
                    isComUpdate = false;
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
            if (dy > 0) {
                //大于0表示正在向下滚动
                isSlidingToLast = true;
            } else {
                //小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On resume, stop and destroy, the utility pauses playback for this activity, but only
        // when the player was created.
        if (mWDTVideoPlayer != null) {
            WDTVideoUtils.pauseVideoPlayer(LiveVideoDetailActivity.this);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mWDTVideoPlayer != null) {
            WDTVideoUtils.pauseVideoPlayer(LiveVideoDetailActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.compositeDisposable != null) {
            // Disposing the subscription keeps later bus events from reaching views of a destroyed
            // activity.
            this.compositeDisposable.clear();
        }
        if (mWDTVideoPlayer != null) {
            WDTVideoUtils.pauseVideoPlayer(LiveVideoDetailActivity.this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates to the superclass.
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the share screen opened by shareArticle, and a result code of 3 opens
        // sharing again; every result is then forwarded to the share SDK.
        if (0 == requestCode) {
            if (3 == resultCode)
                shareArticle();
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 时间戳转为yyyyMMdd
     *
     * @param time
     * @return
     */
    public static String times(String time) {
        // Treats the string as epoch milliseconds and formats the day in the device's default time
        // zone; parseLong throws NumberFormatException for null or non-numeric input.
        long timestamp = Long.parseLong(time);
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }


    /**
     * Builds a one-field body of the form {"contId": value}, and JSON errors are passed up to the
     * caller.
     */
    public String getJson(String contId) throws Exception {
        //创建代表请求的json对象
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contId", contId);
        //将最外层的json对象转成字符串
        return jsonObject.toString();
    }

    /**
     * Builds the follow request body; for example, "42" becomes {"officialId":"42"}, and a JSON
     * error is only printed, which leaves an empty object.
     */
    public String getCpIdJson(String officialId) {
        //创建代表请求的json对象
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("officialId", officialId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //将最外层的json对象转成字符串
        return jsonObject.toString();
    }

    /**
     * Listeners with empty report hooks, handed to the share screens.
     */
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

    private void shareArticle() {
        // The listener is set on the share screen's static field before it starts, so that the new
        // screen can find it.
        ShareActivity.setShareListener(mShareListener);
        Intent intent = new Intent(mContext, ShareActivity.class);
        // Empty or null links become "", and the title fills both the title and the text extras.
        intent.putExtra("shareURL", TextUtils.isEmpty(shareURL) ? "" : shareURL);
        intent.putExtra("shareImageURL", TextUtils.isEmpty(shareImageURL) ? "" : shareImageURL);
        intent.putExtra("title", videoTitle);
        intent.putExtra("text", videoTitle);
        intent.putExtra("from", "setting");
        startActivityForResult(intent, 0);
    }

    /**
     * Entry point whose extra keys match the ones onCreate reads; dataObjId goes in as an int, so
     * a missing value would read as 0 there.
     */
    public static void start(Context context, String videoId, int dataObjId, String playUrl,Video video) {
        Intent intent = new Intent(context, LiveVideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("dataObjId", dataObjId);
        intent.putExtra("mPlayUrl",playUrl);
        intent.putExtra("video",video);
        context.startActivity(intent);
    }
}
