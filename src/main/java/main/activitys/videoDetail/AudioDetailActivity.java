/*
 * Shows one audio item with its player, author row, share actions, a paged comment list and
 * casting to a LAN device. onCreate reads the audio id and object id from the intent and builds
 * the views, the player view and the comment list. It then calls getDetailData, whose success
 * fills the share fields, author and follow state, writes the play URL into the static
 * PlayParameter and starts playback. The same success adds the bottom comment menu fragment and
 * loads the first comment page. Player callbacks come through static nested listeners that hold
 * the activity weakly and forward to private methods. DorlaVexManager callbacks drive the device
 * popup and the cast-state label on the player.
 */
package main.activitys.videoDetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.dorlavex.mgdlnasdk.DorlaVexSDK.DorlaVexDeviceChangeCallback;
import cn.dorlavex.mgdlnasdk.DorlaVexSDK.DorlaVexManager;
import cn.dorlavex.mgdlnasdk.DorlaVexSDK.DorlaVexPlayInfo;
import cn.dorlavex.mgdlnasdk.DorlaVexSDK.DorlaVexStatus;
import cn.dorlavex.mgdlnasdk.DorlaVexSDK.DorlaVexStatusChangeCallback;
import cn.dorlavex.mgdlnasdk.DorlaVexSDK.DorlaVexUser;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnStoppedListener;
import com.aliyun.vodplayerview.playlist.AlivcVideoInfo;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.FixedToastUtils;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.utils.VidStsUtil;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.view.choice.AlivcActionListDialog;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog;
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue;
import com.aliyun.vodplayerview.view.more.DanmakuSettingView;
import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.view.softinput.SoftInputDialogFragment;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVPlayerView;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.zendarel.dlna.UPnPDevice;
import com.zendarel.dlna.UPnPResponse;
import com.umeng.socialize.UMShareAPI;
import com.calnolor.business.R;

import constant.FontSizeHelper;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.appwidget.adpter.CommonAdapter;
import core.appwidget.adpter.ViewHolder;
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import main.activitys.newsDetail.bottomdialog.MyBottomSheetDialog;
import main.activitys.newsDetail.bottommenu.BottomCommentModel;
import main.activitys.newsDetail.bottommenu.BottomMenuFragment;
import main.activitys.newsDetail.model.BaseCommentModel;
import main.activitys.newsDetail.model.CommentModel;
import main.activitys.newsDetail.newadapter.CommentContentAdapter;
import main.index.refresh.CustomFooter;
import main.index.refresh.map.MediaAccountActivity;

import org.json.JSONException;
import org.json.JSONObject;

import share.ShareActivity;
import share.ShareQRImageActivity;

import sign.activity.LoginActivity;

import ralretec.player.util.WDTVideoUtils;

/**
 * Besides being the screen, the activity is its own listener for image clicks, comment long-press
 * sheets, the bottom comment menu and bottom-sheet data changes; those overrides mostly forward to
 * shareArticle, locateToComment or showSheetDialog.
 */
public class AudioDetailActivity extends BaseActivity implements ImageTextUtil.OnImageClickListener, CommentContentAdapter.showDialogListener, BottomMenuFragment.BottomCommentListener, MyBottomSheetDialog.DataChangeListener {

    /**
     * 下载出现错误时界面更新
     */
    private static final int DOWNLOAD_ERROR = 1;
    /**
     * 错误信息
     */
    private static final String DOWNLOAD_ERROR_KEY = "error_key";
    /**
     * Log tag used by the STS request's failure and error logs.
     */
    private static final String TAG = "VideoDetailActivity";
    /**
     * Created empty in initView; only onStsSuccess reads it afterwards.
     */
    private ArrayList<AlivcVideoInfo.DataBean.VideoListBean> alivcVideoInfos;
    private AliyunVPlayerView mAliyunVodPlayerView = null;
    private Context mContext;
    /**
     * First entry's audioUrl from the detail response; used both as the local play source and as
     * the URL sent to a cast device.
     */
    private String mPlayUrl;
    /**
     * Built in getDetailData from the response's share URL plus the audio id, and passed to both
     * share screens.
     */
    private String shareURL = "";
    private String shareImageURL = "";
    private String shareDesc = "";
    private XRefreshView mRefresh;//刷新控件
    private RecyclerView mRecyclerView;//列表
    private List<CommentModel> mCommentListData;// 评论列表数据
    /**
     * Set to 0 before every first-page reload and raised by the scroll listener when the list is
     * still empty; the page number actually sent comes from mCurrentPage.
     */
    private int mCurPage = 0;
    private CommentContentAdapter mAdapter;
    private BottomMenuFragment mMenuFragment;
    private MyBottomSheetDialog mMyBottomSheetDialog;
    private final int mPageSize = 10;//下次加载评论列表大小
    /**
     * Holds the RxBus subscription so onDestroy can end it with clear().
     */
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    private String videoId;
    private int objectId;
    /**
     * The "data" object of the detail response; null until getDetailData succeeds, which is why
     * the author click first checks mCpId, assigned only after this field.
     */
    private JSONObject videoData;
    private LinearLayout commentLayout;
    private LinearLayout rootView;//文章内容、评论信息的总布局
    private CircleImageView authorPic;
    private ImageView back_imgview;
    private TextView author;
    private TextView focus;
    private TextView desc;
    private RelativeLayout ll_main;
    private LinearLayout mCommentLayout;
    private TextView title_label;
    private ImageView player_cover;
    private AlivcShowMoreDialog showMoreDialog;
    private AlivcActionListDialog alivcActionListDialog;
    private Common commenUtils;
    /**
     * Last accepted click time in milliseconds, shared by the player-view click and the show-more
     * click, so a click on either within one second of the other is dropped.
     */
    private long oldTime;
    /**
     * Separate click time for the download button in the more dialog, with the same one-second
     * window.
     */
    private long downloadOldTime;

    private AliyunScreenMode mCurrentDownloadScreenMode;

    /**
     * 是否需要在屏幕停留中显示添加到下载按钮
     */
    private boolean showAddDownloadView;
    private AliyunDownloadManager downloadManager;

    /**
     * Tracks network state from the player: UnConnectInternet after a disconnect, Normal after a
     * reconnect.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;
    /**
     * Chooses the STS play path in getDetailData and gates getSTSVedio; it starts false and no
     * shown code sets it true.
     */
    private boolean isFromAli = false;
    private ModifyFontSizeDialog mFontDialog;
    private String videoSize;
    /**
     * Backed by the "detail_font_size" preferences file opened in initData.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private String contId;
    private String mContName;
    private SendDetailCommentDialog sendDetailCommentDialog;
    /**
     * Filled from the detail response's audioUrls array; only the first element is played.
     */
    private List<JSONObject> videos = new ArrayList<>();
    /**
     * Number of the last comment page requested: getCommentList sets it to 1, getMoreCommentList
     * pre-increments it and rolls it back on any failure.
     */
    private int mCurrentPage = 1;
    /**
     * Decides whether load-more asks for another page; updated after each page by comparing the
     * loaded row count with the server total.
     */
    private boolean hasNextPage = false;
    /**
     * Derived as (grade + 1) * 20 by initGestureByGrade, so the initial 14 is replaced in
     * initData.
     */
    private int mTotalDist = 14;
    /**
     * Official account id of the author; empty until the detail loads, which disables the author
     * click and feeds the follow requests.
     */
    private String mCpId = "";
    /**
     * Overwritten in initData from preferences, where the fallback is 2, not this 3.
     */
    private int mCurFontSizeGrade = 3;

    /**
     * Handles back, author name/avatar and follow button clicks, wired to those views in initView.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.back_imgview) {
                finish();
            } else if (id == R.id.author || id == R.id.author_pic) {
                // An empty id means the detail has not loaded yet (videoData may still be null),
                // so the click is ignored.
                if (mCpId.length() == 0) {
                    return;
                }
                // Opens the official account page with the id, the account name and the icon taken
                // from the detail data.
                MediaAccountActivity.start(mContext, mCpId, Utils.checkValue(videoData.optString("cpName")),
                        videoData.optString("offcialIcon"));
            } else if (id == R.id.focus) {
                // Follow needs a signed-in user; follow() redirects to login otherwise.
                follow();
            }
        }
    };

    /**
     * The call order matters: initView finds the views that initData and the player setup use, and
     * getDetailData runs last because its callback touches the player view, the refresh control
     * and the adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_detail);
        FrameWorkPreference.setAppFlag("pushvidoA", true);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        try {
            // Missing extras give 0 for the object id and null for the audio id; the try block
            // swallows any failure reading them.
            objectId = getIntent().getIntExtra("dataObjId", 0);
            videoId = getIntent().getStringExtra("audioId");
        } catch (Exception e) {
        }

        mContext = this;
        //初始化控件
        initView();
        // The player view and its listeners must exist before getDetailData sets a play source on
        // it.
        initAliyunPlayerView();
        //初始化具体业务类
        initData();

        initEvent();
        // Asset copying runs asynchronously; the download manager exists only after its success
        // callback.
        copyAssets();
        DatabaseManager.getInstance().createDataBase(this);
        // Download prompting stays off until the player's download view is clicked.
        this.showAddDownloadView = false;
        getDetailData();
    }

    private void initView() {
        // This head view later becomes the adapter's header, so the audio info scrolls with the
        // comments.
        rootView = (LinearLayout) findView(R.id.head_view);
        mRefresh = (XRefreshView) findViewById(R.id.refresh_list);
        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        author = (TextView) findViewById(R.id.author);
        authorPic = (CircleImageView) findViewById(R.id.author_pic);
        back_imgview = (ImageView) findViewById(R.id.back_imgview);
        back_imgview.setOnClickListener(mOnClickListener);
        author.setOnClickListener(mOnClickListener);
        authorPic.setOnClickListener(mOnClickListener);
        focus = (TextView) findViewById(R.id.focus);
        focus.setOnClickListener(mOnClickListener);
        desc = (TextView) findViewById(R.id.desc);
        ll_main = (RelativeLayout) findView(R.id.ll_main);
        // Created here so onStsSuccess never sees null.
        alivcVideoInfos = new ArrayList<>();
        mCommentLayout = (LinearLayout) findView(R.id.comment_layout);
        player_cover = (ImageView) findView(R.id.player_cover);
        title_label = (TextView) findViewById(R.id.title_label);
        // Fixed title shown in the top bar.
        title_label.setText("音频详情");//设置标题

    }

    /**
     * 事件响应
     */
    private void initEvent() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        // Only these three codes pass; every other bus event is dropped before the
                        // thread switch.
                        return event.what == 276 ||
                                event.what == 326 ||
                                event.what == 327;//更新评论列表、停止dlna投屏和横竖屏切换
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        switch (event.what) {
                            case 276:
                                //发表评论之后应将列表重置,从第一页开始加载
                                mCurPage = 0;
                                getCommentList();
                                break;
                            case 326:
                                // Asks the cast device to stop; the result is ignored.
                                DorlaVexManager.getIstance().playStop(new DorlaVexStatusChangeCallback() {
                                    @Override
                                    public void callback(boolean success, UPnPResponse response) {
                                    }
                                });
                                // Turning this off stops notifyStatus from updating the player's
                                // cast label.
                                showScreenCostState = false;
                                break;
                            case 327:
                                if (event != null) {
                                    int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;

                                    // Clears fullscreen first so the status bar shows in both
                                    // branches.
                                    getWindow().clearFlags(flag);
                                    mAliyunVodPlayerView.setSystemUiVisibility(0);

                                    // A "Full" message makes the player cover the screen: height
                                    // is screen height plus 30dp, width is the screen width.
                                    if ("Full".equals(event.msg)) {
                                        FrameLayout.LayoutParams aliVcVideoViewLayoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                                        aliVcVideoViewLayoutParams.topMargin = 0;
                                        aliVcVideoViewLayoutParams.height = ScreenUtils.getHeight(AudioDetailActivity.this) + WDTVideoUtils.dp2px(AudioDetailActivity.this, 30);
                                        aliVcVideoViewLayoutParams.width = ScreenUtils.getWidth(AudioDetailActivity.this);
                                    } else {
                                        // Otherwise the player sits 64dp from the top at 16:9; for
                                        // a 1080 px wide screen the height is 1080 * 9 / 16 =
                                        // 607.5, cast to 607.
                                        FrameLayout.LayoutParams aliVcVideoViewLayoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                                        aliVcVideoViewLayoutParams.topMargin = WDTVideoUtils.dp2px(AudioDetailActivity.this, 64);
                                        aliVcVideoViewLayoutParams.height = (int) ((ScreenUtils.getWidth(AudioDetailActivity.this) * 9.0f) / 16);
                                        aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    }

                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        // Registered so onDestroy's clear() disposes of it.
        compositeDisposable.add(disposable);
    }

    /**
     * 具体业务类初始化
     */
    private void initData() {
        mSharedPreferences = mContext.getSharedPreferences("detail_font_size",MODE_PRIVATE);
        reSetContentFontSize();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only load-more is used; the first page is loaded by getDetailData, not by pulling down.
        mRefresh.setPullRefreshEnable(false);//不支持下拉刷新
        mRefresh.setAutoRefresh(false);
        mRefresh.setPullLoadEnable(true);
        mRefresh.setAutoLoadMore(true);
        mRefresh.setPinnedTime(1500);
        mRefresh.setMoveForHorizontal(true);
        mCommentListData = new ArrayList<>();
        // The list is new, so the clear has no effect here; the adapter is given this same
        // instance below.
        mCommentListData.clear();//先清空数据，在添加，防止刷新后重复累加
        mCurPage = 0;
        // Adapter and activity share mCommentListData, so later clear/addAll followed by
        // notifyDataSetChanged is what updates the screen.
        mAdapter = new CommentContentAdapter(mContext, mCommentListData);
        //添加脚布局
        mAdapter.setCustomLoadMoreView(new CustomFooter(mContext));
        //添加文章主体布局和评论的总布局
        mAdapter.setHeaderView(rootView, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // Adds an extra load trigger when the user scrolls down to the last fully visible item.
        mRecyclerView.addOnScrollListener(new MyScrollChange());
        mRefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            //刷新评论列表
            @Override
            public void onRefresh() {
                //没有网络连接
                if (!NetUtils.isNetAvailable(mContext)) {
                    // Without a network the refresh is ended at once as failed and a toast is
                    // shown; no request is made.
                    mRefresh.stopRefresh(false);
                    ToastCustomUtils.showShortTopCustomToast(AudioDetailActivity.this, getResources().getString(R.string.request_network_check));
                    return;
                }
                getCommentList();
            }

            //加载下一页评论数据
            @Override
            public void onLoadMore(boolean isSilence) {
                //没有连接网络
                if (!NetUtils.isNetAvailable(mContext)) {
                    ToastUtils.showShort(getResources().getString(R.string.request_network_check));
                    mRefresh.stopLoadMore();
                    return;
                }
                // When the last page has arrived, load-more is marked complete and no request is
                // sent.
                if (!hasNextPage) {
                    ToastUtils.showShort("没有更多了");
                    mRefresh.setLoadComplete(true);
                    return;
                }
                // Requests the page after mCurrentPage and appends it.
                getMoreCommentList();
            }
        });
        // Comment items report long presses back to showBottomSheetDialog.
        mAdapter.setOnShowBottomDialogListener(this);
    }

    /**
     * Reads the stored font grade, fallback 2, and derives mTotalDist from it.
     */
    private void reSetContentFontSize() {
        mCurFontSizeGrade = mSharedPreferences.getInt("fontSizeGrade", 2);
        initGestureByGrade();
        FontSizeHelper.getFontSizeByGrade(mCurFontSizeGrade);
    }

    private void initGestureByGrade() {
        // For example grade 2 gives (2 + 1) * 20 = 60, and grade 0 gives 20.
        mTotalDist = (mCurFontSizeGrade + 1) * 20;
    }


    /**
     * 网络请求：获取详情
     */
    private void getDetailData() {
        // GETs the content details by audio id and object id; every UI and playback step after
        // loading depends on this response.
        RestClient
                .builder()
                .url("/product/cmsContent/getContentDetails")
                .params("id", videoId)
                .params("dataObjId", objectId)
                .success(new ISuccess() {
                    @SuppressLint("SetJavaScriptEnabled")
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Log.i("getDetailData", response);
                            // Ends any refresh animation before parsing.
                            mRefresh.stopRefresh();
                            JSONObject initialObject = new JSONObject(response);
                            // Only code 0 is success; any other code, a failure, an error or a
                            // parse exception all show the same "detail failed" toast.
                            if (initialObject.optInt("code") == 0) {
                                videoData = initialObject.optJSONObject("data");
                                // The audio id is appended as a query parameter, giving the share
                                // URL followed by "?id=" and the id.
                                shareURL = videoData.optString("shareUrl") + "?id=" + videoId;
                                String headpicurl = videoData.optString("offcialIcon");
                                shareImageURL = Utils.checkValue(videoData.optString("shareImage"));
                                shareDesc = Utils.checkValue(videoData.optString("shareAbstract"));
                                videoTitle = Utils.checkValue(videoData.optString("shareTitle"));
                                if (!TextUtils.isEmpty(headpicurl)) {
                                    Glide.with(mContext).load(headpicurl).apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg)).into(authorPic);
                                }
                                // Set before isFocussed, which sends mCpId in its request body.
                                mCpId = Utils.checkValue(videoData.optLong("cpId") + "");
                                isFocussed();
                                // Appends to the list; getDetailData runs once from onCreate, so
                                // the list starts empty.
                                Utility.addJSONArray2List(videoData.optJSONArray("audioUrls"), videos);
                                if (videos.size() != 0) {
                                    mPlayUrl = videos.get(0).optString("audioUrl");
                                    if (TextUtils.isEmpty(shareImageURL)) {//若返回shareImageURL为空则用音频封面作为分享图片
                                        shareImageURL = videos.get(0).optString("audioPageUrl");
                                    }
                                    // The share image, or the audio cover when the share image is
                                    // empty, becomes both player covers.
                                    mAliyunVodPlayerView.setCoverUri(shareImageURL);
                                    mAliyunVodPlayerView.setCenterCoverViewUri(shareImageURL);
                                }
                                // Fallbacks: an empty share abstract uses the audio summary, and
                                // an empty share title uses the content title.
                                if (TextUtils.isEmpty(shareDesc)) {
                                    shareDesc = Utils.checkValue(videoData.optString("audioSummary"));
                                }
                                if (TextUtils.isEmpty(videoTitle)) {
                                    videoTitle = Utils.checkValue(videoData.optString("title"));
                                }
                                // Fetches the share image ahead of time for the share screens.
                                Utils.downloadShareImg(AudioDetailActivity.this, shareImageURL);
                                author.setText(Utils.checkValue(videoData.optString("cpName")));
                                // Shows a placeholder when the item has no summary.
                                if (TextUtils.isEmpty(videoData.optString("audioSummary"))) {
                                    desc.setText("暂无简介");
                                } else {
                                    desc.setText(videoData.optString("audioSummary"));
                                }

                                // PlayParameter fields are static and shared beyond this activity.
                                // When no audio URL comes back, PLAY_PARAM_URL is set to empty, so
                                // an item played earlier is not played here.
                                if (!TextUtils.isEmpty(mPlayUrl)) {
                                    PlayParameter.PLAY_PARAM_URL = mPlayUrl;
                                } else {
                                    PlayParameter.PLAY_PARAM_URL = "";
                                }
                                //如果当前的播放需要重新刷新，那么从新获取sts进行之力，否则按照原来的数据源地址播放
                                if (isFromAli && !TextUtils.isEmpty(videoId)) {
                                    getSTSVedio();
                                } else {
                                    // With isFromAli false this branch always runs: the URL just
                                    // stored in PlayParameter is played as a local UrlSource.
                                    PlayParameter.PLAY_PARAM_TYPE = "localSource";
                                    setPlaySource();
                                }
                                // The bottom comment/share menu is added only after a successful
                                // load; the boolean passed is true when commentSwitch is 0.
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                BottomCommentModel model = new BottomCommentModel(String.valueOf(objectId), videoTitle, "1",
                                        String.valueOf(videoId), videoData.optInt("commentSwitch") == 0);
                                mMenuFragment = BottomMenuFragment.getInstance(model);
                                mMenuFragment.setOnBottomCommentListener(AudioDetailActivity.this);
                                transaction.add(R.id.root_bottom, mMenuFragment)
                                        .commit();
                                // First comment page is requested only after the detail has
                                // loaded.
                                mCurPage = 0;
                                getCommentList();
                            } else {
                                Toast.makeText(AudioDetailActivity.this, "详情获取失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(AudioDetailActivity.this, "详情获取失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRefresh.stopRefresh();
                        Toast.makeText(AudioDetailActivity.this, "详情获取失败", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRefresh.stopRefresh();
                        Toast.makeText(AudioDetailActivity.this, "详情获取失败", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }

    /**
     * Requests temporary access credentials and, on code 0, stores them in PlayParameter and plays
     * by vid; inRequest blocks overlapping requests.
     */
    private void getSTSVedio() {
        if (!isFromAli) return;
        if (inRequest) return;
        // Set before the request so a second call, for example from the show-more click, returns
        // at once.
        inRequest = true;
        RestClient
                .builder()
                .url("/app//vod/getAkInfo")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optInt("code") == 0) {
                                String akId = object.optString("AccessKeyId");
                                String akSecret = object.optString("AccessKeySecret");
                                String securityToken = object.optString("SecurityToken");

                                PlayParameter.PLAY_PARAM_VID = videoId;
                                PlayParameter.PLAY_PARAM_AK_ID = akId;
                                PlayParameter.PLAY_PARAM_AK_SECRE = akSecret;
                                PlayParameter.PLAY_PARAM_SCU_TOKEN = securityToken;
                                // Cleared before setPlaySource, whose vidsts branch returns
                                // without doing anything while inRequest is true.
                                inRequest = false;

                                PlayParameter.PLAY_PARAM_TYPE = "vidsts";
                                setPlaySource();
                            }
                        } catch (Exception e) {
                            // A parse failure releases the guard so a later call can retry.
                            inRequest = false;
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Log.e(TAG, "onFailure==");
                        inRequest = false;
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, "onError:" + msg);
                        inRequest = false;
                    }
                })
                .build()
                .get();
    }

    /**
     * Copies bundled assets through Common and, once copying succeeds, sets up the download
     * manager; until then downloadManager stays null.
     */
    private void copyAssets() {
        commenUtils = Common.getInstance(getApplicationContext()).copyAssetsToSD("encrypt", "aliyun");
        commenUtils.setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                // The download directory is test_save under external storage; mkdir creates only
                // that one level.
                File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save/");
                if (!f.exists()) {
                    f.mkdir();
                }
                downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
                downloadManager.setDownloadDir(f.getAbsolutePath());
                //最多添加的任务数
                downloadManager.setMaxNum(3);
            }

            @Override
            public void onFailed(String error) {
                Log.e("error", error);
            }
        });
    }

    private static class MyStsListener implements VidStsUtil.OnStsResultListener {
        private WeakReference<AudioDetailActivity> weakActivity;

        MyStsListener(AudioDetailActivity audioDetailActivity) {
            weakActivity = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onSuccess(String vid, String akid, String akSecret, String token) {
            AudioDetailActivity audioDetailActivity = weakActivity.get();
            if (audioDetailActivity != null) {
                audioDetailActivity.onStsSuccess(vid, akid, akSecret, token);
            }
        }

        @Override
        public void onFail() {
            AudioDetailActivity audioDetailActivity = weakActivity.get();
            if (audioDetailActivity != null) {
                audioDetailActivity.onStsFail();
            }

        }
    }

    /**
     * Guard shared by getSTSVedio, the STS success and failure handlers and setPlaySource's vidsts
     * branch.
     */
    private boolean inRequest;

    private void onStsFail() {
        FixedToastUtils.show(getApplicationContext(), R.string.request_vidsts_fail);
        inRequest = false;
    }

    private void onStsSuccess(String vid, String akid, String akSecret, String token) {

        PlayParameter.PLAY_PARAM_VID = vid;
        PlayParameter.PLAY_PARAM_AK_ID = akid;
        PlayParameter.PLAY_PARAM_AK_SECRE = akSecret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN = token;
        inRequest = false;
        if (alivcVideoInfos != null) {
            if (alivcVideoInfos.size() == 0) {
                alivcVideoInfos.clear();
            }
        }
    }

    /**
     * 网络请求：获取最新的评论列表数据
     */
    private void getCommentList() {
        if (!"".equals(videoId)) {
            RestClient
                    .builder()
                    .url("/app/appUserComment/selectById")
                    .params("cmsContId", videoId)
                    .params("pageNum", "1")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                Log.i("getCommentList", response);
                                // Ends the refresh animation in the failed state in every path.
                                mRefresh.stopRefresh(false);
                                BaseCommentModel model =
                                        FrameWorkCore.getJsonObject(response, BaseCommentModel.class);
                                if (model.getCode() == 0) {
                                    // Resets the page counter so the next load-more asks for page
                                    // 2.
                                    mCurrentPage = 1;
                                    mCommentListData.clear();
                                    mCommentListData.addAll(model.getRows());
                                    mAdapter.notifyDataSetChanged();
                                    // For example total 25 with 10 rows loaded sets hasNextPage
                                    // true; total 8 with 8 rows marks loading complete.
                                    if (mCommentListData.size() >= model.getTotal()) {
                                        hasNextPage = false;
                                        mRefresh.setLoadComplete(true);
                                    } else {
                                        hasNextPage = true;
                                        mRefresh.setLoadComplete(false);
                                    }
                                } else {
                                    // A non-zero code leaves the current list untouched and shows
                                    // the server message.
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
                    })
                    .error(new IError() {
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
     * 网络请求：加载下一页评论列表数据
     */
    private void getMoreCommentList() {
        if (!"".equals(videoId)) {
            RestClient
                    .builder()
                    .url("/app/appUserComment/selectById")
                    .params("cmsContId", videoId)
                    .params("pageNum", ++mCurrentPage)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                Log.i("getCommentList", response);
                                mRefresh.stopLoadMore();
                                BaseCommentModel model =
                                        FrameWorkCore.getJsonObject(response, BaseCommentModel.class);
                                if (model.getCode() == 0) {
                                    mCommentListData.addAll(model.getRows());
                                    mAdapter.notifyDataSetChanged();
                                    // For example after page 3 with 30 rows and total 25, no
                                    // further page is requested.
                                    if (mCommentListData.size() >= model.getTotal()) {
                                        hasNextPage = false;
                                        mRefresh.setLoadComplete(true);
                                    } else {
                                        hasNextPage = true;
                                        mRefresh.setLoadComplete(false);
                                    }
                                } else {
                                    // Roll back so the next load-more repeats this page instead of
                                    // skipping it.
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
                            mCurrentPage--;
                            mRefresh.stopLoadMore();
                        }
                    })
                    .error(new IError() {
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
     * 校验是否为数字
     */
    private boolean isInteger(String str) {
        // Optional sign followed by digits; "-12" and "+7" match, "1.5" and "12a" do not.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }


    /**
     * Configures the player view for audio, registers every player listener and prepares the
     * barrage input dialog.
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView = (AliyunVPlayerView) findViewById(R.id.nice_video_player);
        // Puts the player view into audio mode.
        mAliyunVodPlayerView.setAudioFlag(true);
        mAliyunVodPlayerView.setKeepScreenOn(true);
        String config = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        // Caching is turned off; the path, the 3600 s duration and the 300 MB size are passed
        // along with it.
        mAliyunVodPlayerView.setPlayingCache(false, config, 60 * 60 /*时长, s */, 300 /*大小，MB*/);
        mAliyunVodPlayerView.setTheme(AliyunVPlayerView.Theme.Blue);
        // Playback starts as soon as a source is set; onStop turns this off and onResume turns it
        // back on.
        mAliyunVodPlayerView.setAutoPlay(true);
        // Each listener is a nested class holding the activity in a WeakReference and forwarding
        // only while the activity is still reachable.
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        mAliyunVodPlayerView.setNetConnectedListener(new MyNetConnectedListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        mAliyunVodPlayerView.setOnChangeQualityListener(new MyChangeQualityListener(this));
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));
        mAliyunVodPlayerView.setmOnPlayerViewClickListener(new MyPlayViewClickListener(this));
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new MyOnTimeExpiredErrorListener(this));
        mAliyunVodPlayerView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        mAliyunVodPlayerView.setOnSeekCompleteListener(new MySeekCompleteListener(this));
        mAliyunVodPlayerView.setOnSeekStartListener(new MySeekStartListener(this));
        mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));
        mAliyunVodPlayerView.setOnErrorListener(new MyOnErrorListener(this));
        // Starts from the activity window's current brightness.
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        mAliyunVodPlayerView.setSeiDataListener(new MyOnSeiDataListener(this));
        mAliyunVodPlayerView.enableNativeLog();
        mAliyunVodPlayerView.setSoftKeyHideListener(new MyOnSoftKeyHideListener(this));

        // Prepared here so a paint click from the player can show it immediately.
        initSoftDialogFragment();
    }

    /**
     * Forwards the prepared event; the target method does nothing.
     */
    private static class MyPrepareListener implements IPlayer.OnPreparedListener {
        private WeakReference<AudioDetailActivity> activityWeakReference;

        public MyPrepareListener(AudioDetailActivity audioDetailActivity) {
            this.activityWeakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onPrepared() {
            AudioDetailActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    /**
     * Forwards network loss and reconnection to the activity, which records them in currentError.
     */
    private class MyNetConnectedListener implements AliyunVPlayerView.NetConnectedListener {
        WeakReference<AudioDetailActivity> weakReference;

        public MyNetConnectedListener(AudioDetailActivity audioDetailActivity) {
            this.weakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    /**
     * Forwards playback end to onCompletion.
     */
    private static class MyCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<AudioDetailActivity> activityWeakReference;

        public MyCompletionListener(AudioDetailActivity audioDetailActivity) {
            this.activityWeakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onCompletion() {
            AudioDetailActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * Logs SEI messages with their type and payload, decoded as a String in the platform default
     * charset.
     */
    private static class MyOnSeiDataListener implements IPlayer.OnSeiDataListener {

        private WeakReference<AudioDetailActivity> weakReference;

        public MyOnSeiDataListener(AudioDetailActivity audioDetailActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onSeiData(int i, byte[] bytes) {
            AudioDetailActivity activity = weakReference.get();
            Log.e("SEI:", "type:" + i + ",content:" + new String(bytes));
        }
    }

    /**
     * Forwards player errors to onError.
     */
    private static class MyOnErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AudioDetailActivity> weakReference;

        public MyOnErrorListener(AudioDetailActivity audioDetailActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.onError(errorInfo);
            }

        }
    }

    private static class MyStoppedListener implements OnStoppedListener {
        private WeakReference<AudioDetailActivity> activityWeakReference;

        public MyStoppedListener(AudioDetailActivity audioDetailActivity) {
            this.activityWeakReference = new WeakReference<>(audioDetailActivity);
        }

        @Override
        public void onStop() {
            AudioDetailActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }

        }
    }

    /**
     * Forwards quality-change results, which are shown as toasts.
     */
    private static class MyChangeQualityListener implements OnChangeQualityListener {
        private WeakReference<AudioDetailActivity> activityWeakReference;

        public MyChangeQualityListener(AudioDetailActivity audioDetailActivity) {
            this.activityWeakReference = new WeakReference<>(audioDetailActivity);
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            AudioDetailActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onChangeQualitySuccess(finalQuality);
            }
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            AudioDetailActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onChangeQualityFail(code, msg);
            }

        }
    }

    private void onStopped() {

    }

    private void onPrepared() {
    }

    /**
     * Debounced player-view clicks; the download view type records the screen mode and switches on
     * the download prompt.
     */
    private class MyPlayViewClickListener implements AliyunVPlayerView.OnPlayerViewClickListener {
        private WeakReference<AudioDetailActivity> weakReference;

        public MyPlayViewClickListener(AudioDetailActivity audioDetailActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVPlayerView.PlayViewType viewType) {
            // 过滤多次点击
            long currentTime = System.currentTimeMillis();
            // For example clicks at 1000 ms and 1800 ms differ by 800, not more than 1000, so the
            // second is ignored and oldTime keeps 1000.
            if (currentTime - oldTime <= 1 * 1000) {
                return;
            } else {
                oldTime = currentTime;
            }
            if (viewType == AliyunVPlayerView.PlayViewType.Download) {
                mCurrentDownloadScreenMode = screenMode;
                AudioDetailActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showAddDownloadView = true;
                }
                if (mAliyunVodPlayerView != null) {
                    MediaInfo mediaInfo = mAliyunVodPlayerView.getCurrentMediaInfo();
                    if (mediaInfo != null && mediaInfo.getVideoId().equals(PlayParameter.PLAY_PARAM_VID)) {
                        VidSts vidSts = new VidSts();
                        vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
                        vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
                        vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
                        vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
                        vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
                    }
                }
            }

        }
    }

    private static class MyOrientationChangeListener implements AliyunVPlayerView.OnOrientationChangeListener {
        private final WeakReference<AudioDetailActivity> weakReference;

        public MyOrientationChangeListener(AudioDetailActivity nextPlayerActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(nextPlayerActivity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {

                activity.hideDownloadDialog(from, currentMode);
                activity.hideShowMoreDialog(from, currentMode);
            }

        }
    }

    private void hideShowMoreDialog(boolean from, AliyunScreenMode currentMode) {
        if (showMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
            currentScreenMode = currentMode;
        }
    }

    private void hideDownloadDialog(boolean from, AliyunScreenMode currentMode) {
    }

    /**
     * 切换画质成功
     */
    private void onChangeQualitySuccess(String finalQuality) {
        // The chosen quality itself is not shown; only a fixed success message appears.
        FixedToastUtils.show(getApplicationContext(), getString(R.string.log_change_quality_success));
    }

    /**
     * 切换画质失败
     */
    void onChangeQualityFail(int code, String msg) {
        FixedToastUtils.show(getApplicationContext(), getString(R.string.log_change_quality_fail));
    }

    /**
     * 播放出错回调
     */
    private void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
        ErrorCode errorCode = errorInfo.getCode();

        if (errorCode.getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {

        }
    }

    /**
     * Records lost connectivity for the error state.
     */
    private void onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet;
    }

    private void onReNetConnected(boolean isReconnect) {
        currentError = ErrorInfo.Normal;
    }

    /**
     * Closes the barrage settings dialog if it is showing and reports that playback ended.
     */
    private void onCompletion() {
        if (danmakuShowMoreDialog != null && danmakuShowMoreDialog.isShowing()) {
            danmakuShowMoreDialog.dismiss();
        }
        com.aliyun.vodplayerview.common.ToastUtils.show(this, "播放结束");
    }

    /**
     * Recomputes the player layout for the current orientation, then re-enables autoplay and
     * resumes the player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(true);
            mAliyunVodPlayerView.onResume();
        }

    }

    private AlivcActionListDialog.BottomListCheckBuilder builder = new AlivcActionListDialog.BottomListCheckBuilder(this);

    /**
     * Turns autoplay off and stops the player; onResume reverses both.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.onStop();
        }
    }

    /**
     * Ends the RxBus subscription, destroys the player and nulls it so later callbacks' null
     * checks skip it, stops casting and drops the popup reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        DorlaVexManager.getIstance().playStop(new DorlaVexStatusChangeCallback() {
            @Override
            public void callback(boolean success, UPnPResponse response) {
                // Clearing it keeps later status callbacks from writing a cast label.
                showScreenCostState = false;
            }
        });
        window = null;
    }

    /**
     * When the player view declines the key (returns false), the activity also returns false and
     * the default handling is skipped; otherwise the normal behaviour runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Called again on focus changes so the layout matches the orientation after dialogs or system
     * bars change it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    /**
     * 更新播放器模式
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 显示状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(0);

                // 设置view的布局，宽高之类
                if (mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Full) {
                    FrameLayout.LayoutParams aliVcVideoViewLayoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                    aliVcVideoViewLayoutParams.topMargin = 0;
                    aliVcVideoViewLayoutParams.height = ScreenUtils.getHeight(this) + WDTVideoUtils.dp2px(this, 30);
                    aliVcVideoViewLayoutParams.width = ScreenUtils.getWidth(this);
                } else {
                    // In small mode the player is 16:9 with no top margin, and the content below
                    // starts 50dp under it; with 1080 px width that is 607 px plus 50dp.
                    FrameLayout.LayoutParams aliVcVideoViewLayoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                    aliVcVideoViewLayoutParams.topMargin = 0;
                    aliVcVideoViewLayoutParams.height = (int) ((ScreenUtils.getWidth(this) * 9.0f) / 16);
                    aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_main.getLayoutParams();
                    layoutParams.topMargin = aliVcVideoViewLayoutParams.height + WDTVideoUtils.dp2px(this, 50);
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Some devices skip the fullscreen flags, though the player is still sized to fill
                // the parent.
                if (!isStrangePhone()) {
                    // 隐藏状态栏
                    int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setFlags(flag, flag);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                // 设置view的布局，宽高
                FrameLayout.LayoutParams aliVcVideoViewLayoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.topMargin = 0;
                aliVcVideoViewLayoutParams.bottomMargin = 0;
                aliVcVideoViewLayoutParams.leftMargin = 0;
                aliVcVideoViewLayoutParams.rightMargin = 0;
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both share screens start with request code 0; a result code of 3 means QR sharing was
        // chosen, which opens the QR share screen.
        if (requestCode == 0 && resultCode == 3) {
            qrShare();
        }
        // Forwarded to UMShareAPI so the share SDK receives its own results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Parses epoch milliseconds from a string and formats them as yyyyMMdd in the default time
     * zone; non-numeric input throws NumberFormatException.
     */
    public static String times(String compareDate) {
        long compareTime = Long.parseLong(compareDate);
        Date date = new Date(compareTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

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
     * Registers the static report listener before launching, then passes the share URL, image,
     * title and text.
     */
    private void qrShare() {
        ShareQRImageActivity.setShareListener(mShareQRListener);
        Intent intent = new Intent(mContext, ShareQRImageActivity.class);
        intent.putExtra("shareURL", shareURL);
        intent.putExtra("shareImageURL", shareImageURL);
        intent.putExtra("title", videoTitle);
        intent.putExtra("text", shareDesc);
        startActivityForResult(intent, 0);
    }

    private DorlaVexStatus dorlaVexStatus;
    /**
     * Adapter position of the device last tapped in the popup.
     */
    private int selectIndex = 0;
    private String videoTitle = "";
    private UPnPResponse uPnPResponse = null;
    /**
     * Backing list of the device popup's adapter; initDeviceList swaps its contents, not the
     * instance, so the adapter stays bound.
     */
    private ArrayList<UPnPDevice> activDevices = new ArrayList<>();
    /**
     * Created once by popWindow and reused; onDestroy sets it to null.
     */
    private PopupWindow window;
    private CommonAdapter<UPnPDevice> popadpter;
    /**
     * When true, the next chooseDevice call only switches off device list refreshing instead of
     * connecting.
     */
    private boolean isInitial = true;
    /**
     * Gates notifyStatus: labels are written only while it is true; disconnect and stop statuses
     * turn it off, and a new device list turns it on.
     */
    private boolean showScreenCostState = true;

/**
 * 搜索局域网投屏设备
 */

    private void getCanSnapDevice() {
        DorlaVexManager.getIstance().refreshDevice();
        DorlaVexManager.getIstance().initSDK(getApplication());
        // The delayed registration runs on the looper of the thread calling this method, which is
        // the UI thread when started from the more dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DorlaVexManager.getIstance().addDevicesChangedCallback(AudioDetailActivity.this, dorlaVexDeviceChangeCallback);
                DorlaVexManager.getIstance().addStatusChangedCallback(AudioDetailActivity.this, dorlaVexStatusChangeCallback);
            }
        }, 1000);
        Toast.makeText(this, "正在搜索设备...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the found devices into the popup's list on the UI thread, opens or refreshes the
     * popup, and re-enables cast labels.
     */
    private void initDeviceList(final ArrayList<UPnPDevice> aRenders) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activDevices.clear();
                activDevices.addAll(aRenders);
                popWindow(ll_main);
                showScreenCostState = true;
            }
        });
    }

    /**
     * 列表数据选择
     */
    private void chooseDevice(int index) {
        if (isInitial) {
            isInitial = false;
            DorlaVexManager.getIstance().setDeviceListRefresh(false);
        } else {
            // Looked up by index in activDevices, the same list the popup shows.
            DorlaVexManager.getIstance().chooseDevice(activDevices.get(index).uuid);

            ToastCustomUtils.showShortCenterCustomToast(AudioDetailActivity.this, "连接中");
            DorlaVexUser user = new DorlaVexUser("13333333333", "user", "02", "02");
            DorlaVexPlayInfo playInfo = new DorlaVexPlayInfo(mPlayUrl, null, null, 0, 20, 2700, false, user);
            DorlaVexManager.getIstance().playWithInfo(playInfo, new DorlaVexStatusChangeCallback() {
                @Override
                public void callback(boolean success, UPnPResponse response) {
                    Log.d("touping", "btnNearDisplay");
                }
            });
        }
    }

    /**
     * Maps the cast SDK's current status to a label on the player, on the UI thread.
     */
    private void notifyStatus() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (DorlaVexStatus.DorlaVexStatus_connecting == DorlaVexManager.getIstance().getCurrentStatus()) {
                    if (mAliyunVodPlayerView != null && showScreenCostState) {
                        mAliyunVodPlayerView.setScreenCostState("连接中");
                        showScreenCostState = true;
                    }
                } else if (DorlaVexStatus.DorlaVexStatus_disconnect == DorlaVexManager.getIstance().getCurrentStatus() || DorlaVexStatus.DorlaVexStatus_none == DorlaVexManager.getIstance().getCurrentStatus()) {
                    if (mAliyunVodPlayerView != null && showScreenCostState) {
                        mAliyunVodPlayerView.setScreenCostState("连接断开");
                        // After a disconnect label, later statuses write nothing until
                        // showScreenCostState is set true again.
                        showScreenCostState = false;
                    }
                    // When the SDK is refreshing its device list again, the next chooseDevice call
                    // only stops that refresh.
                    if (DorlaVexManager.getIstance().getDeviceListRefresh()) {
                        isInitial = true;
                    }
                } else if (DorlaVexStatus.DorlaVexStatus_playing == DorlaVexManager.getIstance().getCurrentStatus() || DorlaVexStatus.DorlaVexStatus_willFinish == DorlaVexManager.getIstance().getCurrentStatus()) {
                    if (mAliyunVodPlayerView != null && showScreenCostState) {
                        mAliyunVodPlayerView.setScreenCostState("投屏中");
                        showScreenCostState = true;
                    }
                } else if (DorlaVexStatus.DorlaVexStatus_stopByUser == DorlaVexManager.getIstance().getCurrentStatus() || DorlaVexStatus.DorlaVexStatus_stop == DorlaVexManager.getIstance().getCurrentStatus()) {
                    if (mAliyunVodPlayerView != null && showScreenCostState) {
                        mAliyunVodPlayerView.setScreenCostState("投屏中断");
                        showScreenCostState = false;
                    }
                } else if (DorlaVexStatus.DorlaVexStatus_pause == DorlaVexManager.getIstance().getCurrentStatus()) {
                    if (mAliyunVodPlayerView != null && showScreenCostState) {
                        mAliyunVodPlayerView.setScreenCostState("暂停");
                        showScreenCostState = true;
                    }
                }
            }
        });
    }

    /**
     * Called by the SDK when devices change; a null list is ignored.
     */
    private final DorlaVexDeviceChangeCallback dorlaVexDeviceChangeCallback = new DorlaVexDeviceChangeCallback() {
        @Override
        public void callback() {
            ArrayList<UPnPDevice> deviceList = DorlaVexManager.getIstance().getDeviceList();
            if (deviceList != null) {
                initDeviceList(deviceList);
            }
        }
    };

    /**
     * Saves the latest response and status, refreshes the label, and when the track is about to
     * finish sends mPlayUrl again so the cast repeats.
     */
    private DorlaVexStatusChangeCallback dorlaVexStatusChangeCallback = new DorlaVexStatusChangeCallback() {
        @Override
        public void callback(boolean success, UPnPResponse response) {
            uPnPResponse = response;
            dorlaVexStatus = DorlaVexManager.getIstance().getCurrentStatus();
            notifyStatus();
            //播放完成,循环播放
            if (DorlaVexStatus.DorlaVexStatus_stop == dorlaVexStatus) {

            } else if (DorlaVexStatus.DorlaVexStatus_willFinish == dorlaVexStatus) {
                DorlaVexUser user = new DorlaVexUser("13333333333", "user", "02", "02");
                DorlaVexPlayInfo playInfo = new DorlaVexPlayInfo(mPlayUrl, null, null, 0, 20, 0, false, user);
                DorlaVexManager.getIstance().playWithInfo(playInfo, new DorlaVexStatusChangeCallback() {
                    @Override
                    public void callback(boolean success, UPnPResponse response) {
                        Log.d("touping", "btnNearDisplay");
                    }
                });
            } else if (DorlaVexStatus.DorlaVexStatus_playing == dorlaVexStatus && uPnPResponse != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (0 != uPnPResponse.rel_time && 0 != uPnPResponse.track_duration) {
                            long progress = 100 * uPnPResponse.rel_time / uPnPResponse.track_duration;
                        }
                    }
                });
            }
        }
    };

    /**
     * Shows the device list popup centered vertically over v; the popup and its adapter are
     * created on the first call and only refreshed afterwards.
     */
    private void popWindow(View v) {
        if (null != window) {
            // A showing popup only gets its list refreshed; a hidden one is refreshed and shown
            // again.
            if (window.isShowing()) {
                popadpter.notifyDataSetChanged();
            } else {
                popadpter.notifyDataSetChanged();
                window.showAtLocation(v, Gravity.CENTER_VERTICAL, 0, 0);
            }
            return;
        }
        if (null == window) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 一个自定义的布局，作为显示的内容
            View layout = inflater.inflate(R.layout.pop_layout, null);
            ListView popListView = (ListView) layout.findViewById(R.id.pop_list);
            popadpter = new CommonAdapter<UPnPDevice>(this, activDevices, R.layout.item_select_dialog) {
                @Override
                public void convert(ViewHolder viewHolder, UPnPDevice item) {
                    viewHolder.setText(R.id.item_name, item.name);
                    viewHolder.setOnClickListener(R.id.item_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Position comes from the view holder, so it matches the row in
                            // activDevices.
                            selectIndex = viewHolder.getPosition();
                            isInitial = false;
                            chooseDevice(selectIndex);
                            window.dismiss();
                        }
                    });
                }
            };
            popListView.setAdapter(popadpter);
            popListView.setItemsCanFocus(false);
            popListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // Fixed 800 by 600 pixel popup.
            window = new PopupWindow(layout, 800, 600);
        }
        window.setFocusable(true);
        window.setOutsideTouchable(false);

        window.showAtLocation(v, Gravity.CENTER_VERTICAL, 0, 0);
        window.update();
    }

    /**
     * Forwards the seek position to onSeekStart.
     */
    private static class MySeekStartListener implements AliyunVPlayerView.OnSeekStartListener {
        WeakReference<AudioDetailActivity> weakReference;

        MySeekStartListener(AudioDetailActivity audioDetailActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }


        @Override
        public void onSeekStart(int position) {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSeekStart(position);
            }

        }
    }

    /**
     * Forwards seek completion; the target method does nothing.
     */
    private static class MySeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        WeakReference<AudioDetailActivity> weakReference;

        MySeekCompleteListener(AudioDetailActivity audioDetailActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onSeekComplete() {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSeekComplete();
            }
        }
    }

    private void onSeekComplete() {

    }

    /**
     * Sends the player's seek position to the cast device as a string; the result is ignored.
     */
    private void onSeekStart(int position) {
        DorlaVexManager.getIstance().playSeek("" + position, new DorlaVexStatusChangeCallback() {
            @Override
            public void callback(boolean success, UPnPResponse response) {
            }
        });
    }

    /**
     * Forwards play/pause button clicks with the player state code.
     */
    private static class MyPlayStateBtnClickListener implements AliyunVPlayerView.OnPlayStateBtnClickListener {
        WeakReference<AudioDetailActivity> weakReference;

        MyPlayStateBtnClickListener(AudioDetailActivity audioDetailActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playerState);
            }

        }
    }

    /**
     * Opens the more dialog with the same one-second debounce, sharing oldTime with the
     * player-view click.
     */
    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {
        WeakReference<AudioDetailActivity> weakReference;

        MyShowMoreClickLisener(AudioDetailActivity audioDetailActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }


        @Override
        public void showMore() {
            final AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - activity.oldTime <= 1 * 1000) {
                    return;
                } else {
                    activity.oldTime = currentTime;
                }
                activity.showMore(activity);
                // Returns at once unless isFromAli is true and no STS request is running.
                activity.getSTSVedio();
            }
        }
    }

    /**
     * Forwards expired-credential errors so the activity fetches fresh STS credentials.
     */
    public static class MyOnTimeExpiredErrorListener implements AliyunVPlayerView.OnTimeExpiredErrorListener {
        WeakReference<AudioDetailActivity> weakReference;

        public MyOnTimeExpiredErrorListener(AudioDetailActivity audioDetailActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onTimeExpiredError() {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.onTimExpiredError();
            }
        }
    }

    /**
     * Builds a new more dialog each time, fills it with current speed, volume and brightness, and
     * wires download, cast, barrage, speed, brightness and volume controls.
     */
    private void showMore(final AudioDetailActivity activity) {

        showMoreDialog = new AlivcShowMoreDialog(activity);
        //更多的界面里面参数的初始化，根据实际需求修改
        final AliyunShowMoreValue moreValue = new AliyunShowMoreValue();
        moreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        // The player's volume is passed as an int.
        moreValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(activity, moreValue);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();

        showMoreView.setOnDownloadButtonClickListener(new ShowMoreView.OnDownloadButtonClickListener() {
            @Override
            public void onDownloadClick() {
                // 过滤多次点击
                long currentTime = System.currentTimeMillis();
                if (currentTime - downloadOldTime <= 1 * 1000) {
                    return;
                } else {
                    downloadOldTime = currentTime;
                }
                showMoreDialog.dismiss();
                // Download works only for STS sources; URL and local sources, which getDetailData
                // uses, get a "not supported" toast.
                if (!"url".equals(PlayParameter.PLAY_PARAM_TYPE) && !"localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
                    mCurrentDownloadScreenMode = AliyunScreenMode.Full;
                    showAddDownloadView = true;
                    if (mAliyunVodPlayerView != null) {
                        MediaInfo mediaInfo = mAliyunVodPlayerView.getCurrentMediaInfo();
                        // Download is prepared only when the current media's vid matches
                        // PlayParameter's vid, using the stored credentials.
                        if (mediaInfo != null && mediaInfo.getVideoId().equals(PlayParameter.PLAY_PARAM_VID)) {
                            VidSts vidSts = new VidSts();
                            vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
                            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
                            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
                            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
                            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
                            downloadManager.prepareDownload(vidSts);
                        }
                    }
                } else {
                    FixedToastUtils.show(activity, getResources().getString(R.string.alivc_video_not_support_download));
                }
            }
        });
        showMoreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
                showMoreDialog.dismiss();
                // Starts a LAN device search; results open the device popup.
                getCanSnapDevice();
            }
        });
        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
                showDanmakuSettingView();
            }

        });

        //倍速播放选择
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Each radio button selects one playback speed; any other id changes nothing.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
            }
        });

        //初始化亮度和声音
        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }

        //亮度控制
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Brightness changes both the activity window and the player view's stored value.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });


        if (mAliyunVodPlayerView != null) {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }

        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar gives 0 to 100, scaled to 0.0 to 1.0; 50 becomes 0.5.
                mAliyunVodPlayerView.setCurrentVolume(progress / 100.0f);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });

    }

    /**
     * Converts a 0 to 255 level to the window's 0.0 to 1.0 scale; for example 128 becomes about
     * 0.502.
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    // 播放按钮状态同步到投屏设备：3 暂停，4 继续播放
    private void onPlayStateSwitch(int playState) {
        // Any other state sends nothing to the device.
        if (playState == 3) {
            DorlaVexManager.getIstance().playPause(new DorlaVexStatusChangeCallback() {
                @Override
                public void callback(boolean success, UPnPResponse response) {
                }
            });
        } else if (playState == 4) {
            DorlaVexManager.getIstance().playStart(new DorlaVexStatusChangeCallback() {
                @Override
                public void callback(boolean success, UPnPResponse response) {
                }
            });
        }
    }

    /**
     * Applies brightness gestures from the player to the window and to the player view.
     */
    private static class MyOnScreenBrightnessListener implements AliyunVPlayerView.OnScreenBrightnessListener {

        private WeakReference<AudioDetailActivity> weakReference;

        public MyOnScreenBrightnessListener(AudioDetailActivity audioDetailActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(audioDetailActivity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.setWindowBrightness(brightness);
                if (activity.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        }
    }

    /**
     * Requests new STS credentials for the vid in PlayParameter; a success replays the source
     * through onStsRetrySuccess, a failure does nothing.
     */
    private void onTimExpiredError() {
        VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID, new RetryExpiredSts(this));
    }

    private static class RetryExpiredSts implements VidStsUtil.OnStsResultListener {
        private WeakReference<AudioDetailActivity> weakReference;

        public RetryExpiredSts(AudioDetailActivity nextPlayerActivity) {
            weakReference = new WeakReference<AudioDetailActivity>(nextPlayerActivity);
        }

        @Override
        public void onSuccess(String vid, final String akId, final String akSecret, final String token) {
            AudioDetailActivity nextPlayerActivity = weakReference.get();
            if (nextPlayerActivity != null) {
                nextPlayerActivity.onStsRetrySuccess(vid, akId, akSecret, token);
            }
        }

        @Override
        public void onFail() {

        }
    }

    /**
     * Hides the keyboard when the player asks, and opens the barrage input dialog on a paint
     * click.
     */
    private static class MyOnSoftKeyHideListener implements AliyunVPlayerView.OnSoftKeyHideListener {

        private WeakReference<AudioDetailActivity> weakReference;

        public MyOnSoftKeyHideListener(AudioDetailActivity activity) {
            weakReference = new WeakReference<AudioDetailActivity>(activity);
        }

        @Override
        public void softKeyHide() {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.hideSoftKeyBoard(activity);
            }
        }

        @Override
        public void onClickPaint() {
            AudioDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSoftKeyShow();
            }
        }
    }

    /**
     * Stores the refreshed credentials in PlayParameter, releases the request guard and sets a new
     * VidSts source on the player.
     */
    private void onStsRetrySuccess(String vid, String akId, String akSecret, String token) {

        PlayParameter.PLAY_PARAM_VID = vid;
        PlayParameter.PLAY_PARAM_AK_ID = akId;
        PlayParameter.PLAY_PARAM_AK_SECRE = akSecret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN = token;
        inRequest = false;
        VidSts vidSts = new VidSts();
        vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
        vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
        vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
        vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
        vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
        mAliyunVodPlayerView.setVidSts(vidSts);
    }

    private void onUrlTimeExpired(String vid, String title) {
        //获取sts鉴权
        VidSts vidSts = VidStsUtil.getVidSts(vid);
        PlayParameter.PLAY_PARAM_VID = vidSts.getVid();
        PlayParameter.PLAY_PARAM_AK_SECRE = vidSts.getAccessKeySecret();
        PlayParameter.PLAY_PARAM_AK_ID = vidSts.getAccessKeyId();
        PlayParameter.PLAY_PARAM_SCU_TOKEN = vidSts.getSecurityToken();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setVidSts(vidSts);
        }

    }

    /**
     * 设置播放源
     */
    private void setPlaySource() {
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(PlayParameter.PLAY_PARAM_URL);
            // Maximum delay is 5000 ms, lowered to 100 ms for URLs starting with "artp".
            int delayTime = 5000;
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                delayTime = 100;
            }
            if (mAliyunVodPlayerView != null) {
                PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
                playerConfig.mMaxDelayTime = delayTime;
                playerConfig.mEnableSEI = true;
                // The config is applied before the source is set.
                mAliyunVodPlayerView.setPlayerConfig(playerConfig);
                mAliyunVodPlayerView.setLocalSource(urlSource);
            }
        } else if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            // Skipped while credentials are being fetched; the fetch's success handler calls this
            // method again.
            if (inRequest) return;
            VidSts vidSts = new VidSts();
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setVidSts(vidSts);
            }
        }

    }

    /**
     * Shows the barrage input dialog prepared in initSoftDialogFragment.
     */
    private void onSoftKeyShow() {
        if (mSoftInputDialogFragment != null) {
            mSoftInputDialogFragment.show(getSupportFragmentManager(), "SoftInputDialogFragment");
        }
    }

    private void hideSoftKeyBoard(final Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; nothing happens when no view has
            // focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }

    }

    private SoftInputDialogFragment mSoftInputDialogFragment;

    /**
     * Creates the barrage input dialog; sent text goes to the player as a barrage and the dialog
     * closes, but only when the player view exists.
     */
    private void initSoftDialogFragment() {
        mSoftInputDialogFragment = SoftInputDialogFragment.newInstance();
        mSoftInputDialogFragment.setOnBarrageSendClickListener(new SoftInputDialogFragment.OnBarrageSendClickListener() {
            @Override
            public void onBarrageSendClick(String text) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setmDanmaku(text);
                    mSoftInputDialogFragment.dismiss();
                }
            }
        });
    }

    private DanmakuSettingView mDanmakuSettingView;
    /**
     * These progress values are kept between openings so a reopened barrage dialog shows the last
     * settings; speed starts at 30.
     */
    private int mAlphProgress = 0;
    private int mRegionProgress = 0;
    private int mSpeedProgress = 30;
    private AlivcShowMoreDialog danmakuShowMoreDialog;

    /**
     * Opens a new barrage settings dialog, seeds it with the saved progress values, and applies
     * each seek bar change to the player while saving it.
     */
    private void showDanmakuSettingView() {
        danmakuShowMoreDialog = new AlivcShowMoreDialog(this);
        mDanmakuSettingView = new DanmakuSettingView(this);
        mDanmakuSettingView.setAlphaProgress(mAlphProgress);
        mDanmakuSettingView.setSpeedProgress(mSpeedProgress);
        mDanmakuSettingView.setRegionProgress(mRegionProgress);
        danmakuShowMoreDialog.setContentView(mDanmakuSettingView);
        danmakuShowMoreDialog.show();
        mDanmakuSettingView.setOnAlphaSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAlphProgress = progress;
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setDanmakuAlpha(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDanmakuSettingView.setOnRegionSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mRegionProgress = progress;
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setDanmakuRegion(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDanmakuSettingView.setOnSpeedSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSpeedProgress = progress;
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setDanmakuSpeed(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDanmakuSettingView.setOnDefaultListener(new DanmakuSettingView.OnDefaultClickListener() {
            @Override
            public void onDefaultClick() {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setDanmakuDefault();
                }
            }
        });
    }

    /**
     * POSTs the author id as raw JSON and sets the follow button to followed when the response's
     * "follow" is "yes"; a failed request leaves the button as it is.
     */
    private void isFocussed() {

        String profileInfo = getCpIdJson(mCpId);
        Log.i("isFollow", profileInfo);
        RestClient.builder().url("/app/officialFollow/queryFollow").raw(profileInfo).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                Log.i("isFollow", response);
                try {
                    JSONObject initialObject = new JSONObject(response);
                    if (initialObject.optString("follow").equals("yes")) {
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
        }).build().post();

    }
    /**
     * Builds the body used by both follow requests; for cpId "12" it has officialId "12" and appId
     * read from preferences.
     */
    public String getCpIdJson(String cpId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("officialId", cpId);
            jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Sends a follow request for the author, where the server decides the resulting state: code 1
     * shows followed, code 0 shows not followed, and any other code shows the server message.
     */
    private void follow() {
        // Not signed in: a toast, then the login screen, and no request.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        Log.i("subscribeColumn", getCpIdJson(mCpId));
        RestClient.builder().url("/app/officialFollow/follow").raw(getCpIdJson(mCpId)).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject initialObject = new JSONObject(response);
                    if (initialObject.optInt("code") == 1) {
                        focus.setText("已关注");
                        focus.setSelected(true);
                    } else if (initialObject.optInt("code") == 0) {
                        focus.setText("+ 关注");
                        focus.setSelected(false);
                    } else {
                        ToastUtils.showShort(initialObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("Json解析异常！");
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {

            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {

            }
        }).build().post();
    }

    @Override
    public void notifyListChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void bottomSheetShare() {
        shareArticle();
    }

    @Override
    public void bottomSheetCollection(boolean isCollection) {
        // The menu fragment exists only after the detail has loaded, hence the null check.
        if (mMenuFragment != null) {
            mMenuFragment.setCollection(isCollection);
        }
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
    public void showBottomSheetDialog(CommentModel model, int position) {
        showSheetDialog(model, position);
    }

    /**
     * 定位到评论区域
     */
    private void locateToComment() {
        if (mRecyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            if (mCommentListData.size() == 0) {
                // 没有评论时滚动到列表底部
                boolean canScroll = mRecyclerView.computeVerticalScrollRange() > mRecyclerView.computeVerticalScrollExtent();
                // When the content is taller than the view, stacking from the end is switched on
                // and that relayout puts the bottom in view, so the method returns.
                if (canScroll && !layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(true);
                    return;
                }
                if (!canScroll && layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(false);
                }
                // MIN_VALUE as offset pushes the last item as far as possible.
                layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            } else {
                mRecyclerView.scrollToPosition(1);
                // Position 1 is the first comment, because the header takes position 0.
                layoutManager.scrollToPositionWithOffset(1, mCommentLayout.getHeight());
            }
        }
    }

    /**
     * Creates the comment sheet once with the shared list, then refreshes its like and collection
     * state from the menu fragment for each item shown.
     */
    private void showSheetDialog(CommentModel model, int position) {
        if (mMyBottomSheetDialog == null) {
            mMyBottomSheetDialog = new MyBottomSheetDialog(this, mCommentListData, "1");
        }
        mMyBottomSheetDialog.setDataChangeListener(this);
        mMyBottomSheetDialog.setZan(mMenuFragment.getZan());
        mMyBottomSheetDialog.setCollection(mMenuFragment.getCollection());
        mMyBottomSheetDialog.setNewData(model, position);
    }

    private void shareArticle() {
        ShareActivity.setShareListener(mShareListener);
        Intent intent = new Intent(mContext, ShareActivity.class);
        // Empty share values are sent as empty strings.
        intent.putExtra("shareURL", TextUtils.isEmpty(shareURL) ? "" : shareURL);
        intent.putExtra("shareImageURL", TextUtils.isEmpty(shareImageURL) ? "" : shareImageURL);
        intent.putExtra("title", videoTitle);
        intent.putExtra("text", shareDesc);
        // Also passes a type, the audio id and a source tag to the share screen, started with
        // request code 0 so onActivityResult can react.
        intent.putExtra("repType", "2");
        intent.putExtra("repId", videoId);
        intent.putExtra("from", "audioDetail");
        startActivityForResult(intent, 0);
    }

    /**
     * Launches the screen with the extras onCreate reads.
     */
    public static void start(Context context, String audioId, int dataObjId) {
        Intent intent = new Intent(context, AudioDetailActivity.class);
        intent.putExtra("audioId", audioId);
        intent.putExtra("dataObjId", dataObjId);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can start it; the section and
     * publish-time extras are not read here.
     */
    public static void startNewFlag(Context context, String audioId, int dataObjId) {
        Intent intent = new Intent(context, AudioDetailActivity.class);
        intent.putExtra("audioId", audioId);
        intent.putExtra("dataObjId", dataObjId);
        intent.putExtra("sectionId", "");
        intent.putExtra("publishTime", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void imageClicked(List<String> list, int position) {
    }

    @Override
    public void refreshCommentList() {
    }

    /**
     * Triggers loading when scrolling stops with the last item fully visible and the last movement
     * was downward.
     */
    public class MyScrollChange extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 停止滑动且最后一项完全可见时加载
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1
                    && isSlidingToLast) {
                // Lets the refresh control run its own load-more, which goes through onLoadMore
                // and the hasNextPage check.
                mRefresh.invokeLoadMore();
                // getCommentList always requests pageNum 1 and replaces the whole list, so it runs
                // here only while no comment is loaded. Appending later pages happens through
                // getMoreCommentList.
                if (mCommentListData.isEmpty()) {
                    mCurPage = mCurPage + 1;
                    getCommentList();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A positive dy means downward movement; the last onScrolled call decides.
            isSlidingToLast = dy > 0;
        }
    }

    private static class PlayerHandler extends Handler {
        private final WeakReference<AudioDetailActivity> mActivty;

        public PlayerHandler(AudioDetailActivity activity) {
            mActivty = new WeakReference<AudioDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioDetailActivity activity = mActivty.get();
            super.handleMessage(msg);
            if (activity != null && msg.what == DOWNLOAD_ERROR) {
                com.aliyun.vodplayerview.common.ToastUtils.show(activity, msg.getData().getString(DOWNLOAD_ERROR_KEY));
                Log.d("donwload", msg.getData().getString(DOWNLOAD_ERROR_KEY));
            }
        }
    }

}
