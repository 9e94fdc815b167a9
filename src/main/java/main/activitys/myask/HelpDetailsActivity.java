/*
 * Shows the detail page for one help request, which arrives as a serialized HelpBean. initView
 * builds the widgets and adapters. initData fills the header from the bean, attaches mRootView as
 * the header of the comment RecyclerView, and then getDetailData turns the bean's comments into
 * CommentBean rows. Bottom-bar taps go through one shared listener, which posts like, favorite,
 * comment and share requests with RestClient and reports them through syncAction and logRecord. A
 * Handler fed by the shared ClickLinkMovementMethod turns image-span taps into a preview screen
 * and pinch deltas into a stored font-size grade, while a comment picture goes from permission
 * request to the picker, compression and a VOD upload.
 */
package main.activitys.myask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.AmberAccessBean;
import bean.BaseBean;
import bean.ChildrenBean;
import bean.CommentBean;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.calnolor.business.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MatisseStaticConstant;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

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
import core.ui.imageview.RadiusImageView;
import core.util.DisplayUtils;
import core.util.SpanUtils;
import core.util.ToastCustomUtils;
import core.util.Utils;
import core.util.file.FileUtil;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import listener.OnBtnClickListener;
import listener.OnCommentPictureListener;

import main.activitys.homePage.MyHomePageActivity;
import main.activitys.myask.adapter.HelperDtailCommentAdapter;
import main.activitys.myask.bean.HelpBean;
import main.activitys.newsDetail.ImgPreviewActivity;
import main.activitys.newsDetail.NewsDetailCommentRes;
import main.activitys.newsDetail.adapter.NewsAdapter;
import main.activitys.newsDetail.adapter.NewsContentAdapter;
import main.activitys.newsDetail.adapter.NewsLinkAdapter;
import main.activitys.newsDetail.bean.CommentObjBean;
import main.activitys.newsDetail.bean.ContentBean;

import org.json.JSONException;
import org.json.JSONObject;

import share.ShareActivity;
import share.ShareQRImageActivity;
import share.ShareUtils;

import sign.activity.LoginActivity;

import utils.PropertiesUtil;

import ralretec.player.audio.WDTAudioView;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoView;

import widget.ClickLinkMovementMethod;
import widget.CustomLoading;
import widget.MyImageSpan;

/**
 * Implements the content adapter's image callback through imageClick, which opens the preview over
 * mImageList, the same list the header thumbnails use.
 */
public class HelpDetailsActivity extends BaseActivity implements NewsContentAdapter.ImageClickCallBack {
    private static final String TAG = "NewsDetailActivity";
    /**
     * Request code for the Matisse picker; onActivityResult tells it apart from request code 0,
     * which both share screens use.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;//定义请求码常量
    /**
     * Extra key under which goHelperDetail stores the HelpBean and initData reads it back with
     * getSerializableExtra.
     */
    public static final String KEY_DETAIL_DATA = "key_detail_data";
    private Context mContext;
    private XRefreshView mRefresh;
    private RecyclerView mCommentRecyclerView;
    /**
     * Header-capable adapter that shows mCommentListData under mRootView, so the article and its
     * comments scroll as one list.
     */
    private HelperDtailCommentAdapter mCommentAdapter;
    private TextView comment;
    private ImageView mCollection, mShare, mReturnToTopBtn, mBackIv, mAuthorPortrait;
    private TextView title, time, zan, author_name;
    private TextView txt_content;
    private LinearLayout guanfang_layout;
    private LinearLayout mCommentLayout;
    private EditText mEditText;
    private List<CommentBean> mCommentListData;
    /**
     * Created anew on each tap of the comment box; setDataToView shows the picked picture in it
     * and a successful reply dismisses it.
     */
    private SendDetailCommentDialog mSendDetailCommentDialog;
    private ModifyFontSizeDialog mFontDialog;
    private LinearLayout mRootView;
    private CustomLoading mCustomLoading;
    private TextView mFollow;
    private RecyclerView mRecommendRcv, mContentList, mLinkRcv;
    private LinearLayout mRecommendLl, mLlColumn, mShareLl, mLinkLl;
    private TextView mTvNewsDetailColumn;
    private TextView mWxTv, mPyq, mWeiBo, mTxtQr;
    private NewsAdapter mNewsAdapter;
    private NewsLinkAdapter mNewsLinkAdapter;
    /**
     * Recommended and link rows; getDetailData only reveals their sections when a list is
     * non-empty.
     */
    private List<JSONObject> mNewsList = new ArrayList<>();
    private List<JSONObject> mLinkList = new ArrayList<>();
    /**
     * Rows behind mNewsContentAdapter; the font-size code re-attaches that adapter so these rows
     * rebind at the new size.
     */
    private List<ContentBean.ContentTextListEntity> mContentDataList = new ArrayList<>();
    private NewsContentAdapter mNewsContentAdapter;
    /**
     * When true, the next comment result replaces mCommentListData instead of being appended to
     * it; it is set before each full reload.
     */
    private boolean mIsComUpdate = false;
    private JSONObject mObj = null;
    private String mContName;
    private String mCoverPath;
    /**
     * Header image URLs in display order; initHeaderData rebuilds it, and both imageClick and
     * imgOnClick pass it to the preview screen with an index into it.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Paths returned by the picker; only the first entry becomes the comment picture, and deleting
     * the picture in the dialog clears the list.
     */
    private ArrayList<String> mPaths = new ArrayList<>();
    /**
     * Set only after the like request succeeds and checked before sending another, so a tap after
     * a successful like sends nothing.
     */
    private boolean mHaveZan = false;
    /**
     * Chooses between the add and cancel favorite requests; the add and cancel responses set it.
     */
    private boolean mIsFavorite = false;
    /**
     * Share fields: an empty URL is sent as "", an empty image URL falls back to "logo.png", and
     * getDetailData fills an empty description with a default picked by app id.
     */
    private String mShareURL = "";
    private String mShareImageURL = "";
    private String mShareDesc = "";
    /**
     * Content id from the "contId" extra; syncAction, zan, both favorite requests and logRecord
     * all send it.
     */
    private String mContId = "";
    private String mReferer = "";
    /**
     * Author id sent to logRecord as cpId; the portrait tap does nothing while it is empty.
     */
    private String mCpId = "";
    private String mMainBody = "";
    private String mColumnName = "";
    private String mNode_id = "";
    /**
     * Only "0" makes getDetailData show the follow button.
     */
    private String mNodeType = "";
    private String mNodeUrl = "";
    private String mModeType = "";
    private String mParentNodeId = "";
    /**
     * Holds "0" or "1"; subscribeColumn picks the add or cancel endpoint from it and flips it
     * after a successful response.
     */
    private String mIsSubscribe = "";
    /**
     * Sent by logRecord as n_id, ch_id and disp_time; they stay null unless assigned.
     */
    private String mReportChannelId, mReportNodeId, mReportTime;
    /**
     * Last pinch delta taken from handler messages 3 and 4.
     */
    private float mScale = 5;
    @SuppressLint("HandlerLeak")
    Handler handler;
    public ClickLinkMovementMethod mClickLinkMovementMethod;
    /**
     * Static copy of mImgList handed to the preview; it outlives the activity, so onCreate
     * replaces it and both back paths clear it.
     */
    public static ArrayList<String> mImgListTo;//大图浏览
    private ArrayList<String> mImgList;
    private String mPlayUrl;//视频地址
    private String mVideoImageURL;//视频封面图
    private WDTVideoView mWDTVideoPlayer;
    private WDTAudioView mWDTAudioView;

    private String mUrl;

    /**
     * Page counter; it is set back to 0 before every full reload of the comments.
     */
    private int mCurPage = 0;
    //每页显示个数
    private final int mPageSize = 10;

    /**
     * Replaced by uploadVideoCover for each picture; the upload callback uses it to attach the
     * upload credentials.
     */
    private VODUploadClient mUploader;
    private SharedPreferences mSharedPreferences;
    /**
     * Font-size grade, read from the "fontSizeGrade" preference with a default of 2 and written
     * back by saveFontSize.
     */
    private int mCurFontSizeGrade = 0;
    /**
     * Running pinch distance, held between mMinDist and mMaxDist. initGestureByGrade sets it to
     * (grade + 1) * 20 so a pinch continues from the stored grade, and getGradeByGesture maps it
     * back to a grade.
     */
    private int mTotalDist = 13;
    private int mMaxDist = 100;
    private int mMinDist = 0;
    private int mTempValue;
    private SharedPreferences.Editor mEditor;
    private HelpBean mHelpBean;
    /**
     * Image URL from the upload-key response; cleared when the picture is deleted or a reply
     * fails.
     */
    private String mImgUrl = "";
    /**
     * Screen height in pixels, the scroll distance after which MyScrollChange shows the
     * return-to-top button.
     */
    private int mScreenHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_details_layout);
        // Read before the list can scroll so MyScrollChange has its threshold ready.
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        FrameWorkPreference.setAppFlag("pushA", true);

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mImgList = new ArrayList<>();
        // mImgListTo is static, so each new activity starts it empty instead of inheriting URLs
        // from an earlier page.
        mImgListTo = new ArrayList<>();
        mClickLinkMovementMethod = ClickLinkMovementMethod.getInstance();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        String picurl = (String) msg.obj;
                        // Images named line.png are kept out of the preview list; mImgListTo is
                        // rebuilt from mImgList after each add, so both hold the same URLs.
                        if (!picurl.contains("line.png")) {
                            mImgList.add(picurl);
                            mImgListTo.clear();
                            mImgListTo.addAll(mImgList);
                        }

                    }
                    break;
                    case 2: {
                        MyImageSpan span = (MyImageSpan) msg.obj;
                        // A URL that is not found in mImgListTo opens the preview at the first
                        // image.
                        int index = 0;
                        for (int i = 0; i < mImgListTo.size(); i++) {
                            if (span.getUrl().equals(mImgListTo.get(i))) {
                                index = i;
                                break;
                            }
                        }
                        Intent intent = new Intent(HelpDetailsActivity.this, ImgPreviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", index);
                        bundle.putStringArrayList("imglist", mImgListTo);
                        intent.putExtra("b", bundle);
                        startActivity(intent);

                    }
                    break;
                    case 3: {
                        // Message 3 shrinks the text: the delta is subtracted and the total
                        // clamped at mMinDist. From grade 2 the total is 60; a delta of 5 gives 55
                        // and ceil(55 / 20) - 1 = 2, so nothing changes. Reaching 40 gives
                        // ceil(2.0) - 1 = 1, so the new grade is toasted, saved and applied.
                        mScale = (float) msg.obj;
                        //记录手势操作的总距离
                        mTotalDist -= mScale;
                        if (mTotalDist < mMinDist) {
                            mTotalDist = mMinDist;
                        }
                        mTempValue = getGradeByGesture(mTotalDist);
                        if (mCurFontSizeGrade != mTempValue) {
                            //计算新的字体梯度
                            mCurFontSizeGrade = mTempValue;
                            //显示提示
                            ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, FontSizeHelper.getFontSizeStr(mCurFontSizeGrade));
                            //保存字体到sp
                            saveFontSize();
                            //字号刷新
                            if (mNewsContentAdapter != null) {
                                // Setting the same adapter again and notifying rebinds every
                                // content row, so the text picks up the new size.
                                mContentList.setAdapter(mNewsContentAdapter);
                                mNewsContentAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    break;
                    case 4: {
                        // Message 4 is the mirror case: the delta is added and the total clamped
                        // at mMaxDist. At 80 (grade 3) a delta of 25 gives 105, which is clamped
                        // to 100, and ceil(100 / 20) - 1 = 4.
                        mScale = (float) msg.obj;
                        mTotalDist += mScale;
                        if (mTotalDist > mMaxDist) {
                            mTotalDist = mMaxDist;
                        }
                        mTempValue = getGradeByGesture(mTotalDist);
                        if (mCurFontSizeGrade != mTempValue) {
                            //计算新的字体梯度
                            mCurFontSizeGrade = mTempValue;
                            //显示提示
                            ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, FontSizeHelper.getFontSizeStr(mCurFontSizeGrade));
                            //保存字体到sp
                            saveFontSize();
                            //字号刷新
                            if (mNewsContentAdapter != null) {
                                mContentList.setAdapter(mNewsContentAdapter);
                                mNewsContentAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                    break;
                }
            }
        };
        // Connects the shared movement method to this activity's handler; onDestroy sets it back
        // to null.
        mClickLinkMovementMethod.setHandler(handler);
        // Absent extras come back as null; mContId then fails the isEmpty check below and no open
        // action is synced.
        try {
            mContId = getIntent().getStringExtra("contId");
            mUrl = getIntent().getStringExtra("url");
            mReferer = getIntent().getStringExtra("referer");
        } catch (Exception e) {

        }
        mContext = this;
        // initView must run first, because initData and reSetContentFontSize use the views and
        // adapters it creates, such as mCommentRecyclerView, mRootView and mNewsContentAdapter.
        initView();
        initData();


        if (!TextUtils.isEmpty(mContId)) {
            // Type "1" is the page-open action; the other call sites send "2" for favorite, "3"
            // for like and "4" for QR share.
            syncAction(mContId, mReferer, "1");
        }
    }

    /**
     * Posts one action record with the device id, content id, referer and type; the success
     * callback ignores the response and no failure handler is set.
     */
    private void syncAction(String contId, String referer, String params) {
        // A null or empty referer is sent as an empty string.
        if (referer == null || referer.length() == 0) {
            referer = "";
        }

        RestClient.builder()
                .url("/portal/logRecord/syncAction")
                .params("imei", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .params("contId", contId)
                .params("referer", referer)
                .params("type", params)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                    }
                })
                .build()
                .post();
    }

    private Disposable disposable;
    private CompositeDisposable compositeDisposable;

    private void initEvent() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        disposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        switch ((event.what)) {
                            case 276:
                                return true;
                        }
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {

                        switch (event.what) {
                            case 276:
                                mCurPage = 0;
                                mIsComUpdate = true;
                                getCommentList();
                                break;
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 控件
     */
    private void initView() {
        findView(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDetailsActivity.this.finish();
            }
        });
        // The loading view starts here; getDetailData stops and hides it on both its normal and
        // its exception path.
        mCustomLoading = (CustomLoading) findViewById(R.id.custom_loading);
        mCustomLoading.startLoading();
        mRootView = findView(R.id.news_layout);
        title = (TextView) findViewById(R.id.title);
        title.setFocusable(true);
        title.setFocusableInTouchMode(true);
        title.requestFocus();
        time = (TextView) findViewById(R.id.time);
        author_name = (TextView) findViewById(R.id.author_name);
        mAuthorPortrait = (ImageView) findView(R.id.author_portrait);
        mAuthorPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored while mCpId is empty; otherwise the user page opens with
                // toType "1" and the author id.
                if (mCpId.length() == 0) {
                    return;
                }
                Intent gotoUserIntent = new Intent(mContext, MyHomePageActivity.class);
                gotoUserIntent.putExtra("toType", "1");
                gotoUserIntent.putExtra("toUserId", mCpId);
                mContext.startActivity(gotoUserIntent);
            }
        });
        mEditText = (EditText) findViewById(R.id.detail_edittext);
        mReturnToTopBtn = (ImageView) findViewById(R.id.img_return_to_top);
        mReturnToTopBtn.setOnClickListener(mOnClickListener);
        mBackIv = (ImageView) findViewById(R.id.back_imgview);
        mBackIv.setOnClickListener(mOnClickListener);
        // The box is not focusable, so a tap reaches mOnClickListener and opens the comment dialog
        // instead of the keyboard.
        mEditText.setFocusable(false);
        mEditText.setOnClickListener(mOnClickListener);
        comment = (TextView) findViewById(R.id.comment);
        comment.setOnClickListener(mOnClickListener);
        zan = (TextView) findViewById(R.id.zan);
        Drawable zanDraw = getResources().getDrawable(R.mipmap.conment_part_zan);
        // setCompoundDrawables draws a drawable at its own bounds, so the like icon gets an
        // explicit 22 dp square here; zan sets 15 dp bounds on the blue icon after a successful
        // like.
        zanDraw.setBounds(0, 0, DisplayUtils.dip2px(this, 22), DisplayUtils.dip2px(this, 22));
        zan.setCompoundDrawables(zanDraw, null, null, null);
        zan.setOnClickListener(mOnClickListener);

        mCollection = (ImageView) findViewById(R.id.collection);
        mCollection.setOnClickListener(mOnClickListener);
        mShare = (ImageView) findViewById(R.id.share);
        mShare.setOnClickListener(mOnClickListener);

        guanfang_layout = findView(R.id.guanfang_layout);
        txt_content = findView(R.id.txt_content);
        mCommentLayout = findView(R.id.comment_layout);

        mRefresh = findView(R.id.refresh_list);
        mCommentRecyclerView = findView(R.id.list);
        mFollow = findView(R.id.follow);
        mLlColumn = findView(R.id.ll_column);
        mTvNewsDetailColumn = findView(R.id.tv_news_detail_column);
        mShareLl = findView(R.id.layout_share);
        mWxTv = findView(R.id.wx);
        mWxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weiXin();
            }
        });
        mPyq = findView(R.id.pyq);
        mPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixinCircle();
            }
        });
        mWeiBo = findView(R.id.weibo);
        mWeiBo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sina();
            }
        });

        mTxtQr = findView(R.id.txt_qr);
        mTxtQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qrShare();
            }
        });

        mFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribeColumn();
            }
        });

        mRecommendLl = findView(R.id.layout_tuijian);
        mRecommendRcv = findView(R.id.tui_list);
        mContentList = findView(R.id.content_list);
        //线性布局
        mRecommendRcv.setLayoutManager(new LinearLayoutManager(this));
        mContentList.setLayoutManager(new LinearLayoutManager(this));
        mNewsAdapter = new NewsAdapter(this, mNewsList);
        // The content adapter gets the shared movement method, so image spans and pinches in its
        // text reach handler, and it gets this activity as its image callback.
        mNewsContentAdapter = new NewsContentAdapter(this, mContentDataList, mClickLinkMovementMethod, this);
        mRecommendRcv.setAdapter(mNewsAdapter);

        mLinkLl = findView(R.id.layout_link);
        mLinkRcv = findView(R.id.link_list);
        //线性布局
        mLinkRcv.setLayoutManager(new LinearLayoutManager(this));
        mNewsLinkAdapter = new NewsLinkAdapter(this, mLinkList);
        mLinkRcv.setAdapter(mNewsLinkAdapter);
    }


    /**
     * 赋值
     */
    private void initData() {


        if (getIntent() != null) {

            // The bean may be absent; initHeaderData then hides the official-reply block and
            // leaves the other header fields as laid out.
            mHelpBean = (HelpBean) getIntent().getSerializableExtra(KEY_DETAIL_DATA);
        }


        // Mode 0 is private mode; these preferences must exist before reSetContentFontSize reads
        // the stored grade.
        mSharedPreferences = mContext.getSharedPreferences("detail_font_size", 0);


        reSetContentFontSize();

        mCommentRecyclerView.setHasFixedSize(true);
        //设置布局管理器
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Pull-to-refresh is off, and the comment list is filled from the bean in one pass.
        mRefresh.setPullRefreshEnable(false);
        mCommentListData = new ArrayList<>();
        mCommentListData.clear();
        mCurPage = 0;
        mIsComUpdate = true;

        if (mHelpBean != null && mHelpBean.getUserVO() != null) {
            author_name.setText(mHelpBean.getUserVO().getSname());
        }


        // The adapter shares mCommentListData, so clear and addAll on that list followed by
        // notifyDataSetChanged refresh it.
        mCommentAdapter = new HelperDtailCommentAdapter(mContext, mCommentListData);
        // Header fields are filled before mRootView becomes the list header, so the whole article
        // scrolls with the comments; locateToComment therefore treats position 1 as the first
        // comment.
        initHeaderData();
        mCommentAdapter.setHeaderView(mRootView, mCommentRecyclerView);
        mCommentRecyclerView.setAdapter(mCommentAdapter);
        mCommentRecyclerView.addOnScrollListener(new MyScrollChange());
        // Runs last because it fills mCommentListData, which the adapter set up above already
        // shows.
        getDetailData();
    }


    /**
     * 选择照片
     */
    private void selectPicture() {
        // Clears the picker's static camera flag before the picker opens.
        MatisseStaticConstant.isCamera = false;
        // The app's package prefix from a properties file; the capture strategy builds its
        // FileProvider authority as that prefix plus ".fileprovider".
        String mpp_packagePre = PropertiesUtil.getPropertiesURL(mContext, "mpp_package");
        Log.e("@@##", "++++++mpp_package" + mpp_packagePre);

        Matisse.from(HelpDetailsActivity.this)
                //选择可以同时显示的类型
                .choose(MimeType.ofImage(), true)
                //是否显示选择序号
                .countable(true)
                //是否可以拍照
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, mpp_packagePre + ".fileprovider", "test"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                //设置屏幕显示方向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                //图片的清晰度，大于0，小于1
                .thumbnailScale(0.85f)
                //图片加载引擎
                .imageEngine(new GlideEngine())
                //选择监听
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);

                    }
                })
                //是否使用原图
                .originalEnable(true)
                .maxOriginalSize(10)
                //是否自动隐藏顶部工具栏和底部
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                //仅可选择图片还是视频和图片
                .showSingleMediaType(true)
                .forResult(REQUEST_CODE_CHOOSE);

    }

    private void setDataToView(Intent data) {
        mPaths.clear();
        mPaths = (ArrayList<String>) Matisse.obtainPathResult(data);
        // Only the first selected path is used, and an empty result throws here, which
        // onActivityResult catches. The dialog exists at this point because the picker is only
        // reached from that dialog's picture button.
        mCoverPath = mPaths.get(0);
        mSendDetailCommentDialog.showPicture(mCoverPath);
        // The local file is shown at once and the upload runs afterwards; mImgUrl is set when the
        // upload credentials arrive, before the upload itself ends.
        getAmberImageKey(mCoverPath);
    }


    /**
     * 页面点击事件
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.img_return_to_top) {
                if (mCommentRecyclerView != null) {
                    mCommentRecyclerView.scrollToPosition(0);
                    // After the jump, scrollToPositionWithOffset(0, 0) pins the header's top to
                    // the top of the list, and the button hides itself.
                    LinearLayoutManager manager = ((LinearLayoutManager) mCommentRecyclerView.getLayoutManager());
                    manager.scrollToPositionWithOffset(0, 0);
                    mReturnToTopBtn.setVisibility(View.INVISIBLE);
                }
            } else if (id == R.id.back_imgview) {
                // The static preview list is cleared on this back path and in
                // onBackPressedSupport, so it carries no URLs to the next page.
                mImgListTo.clear();
                mImgList.clear();
                finish();
                //暂停音频播放
                WDTVideoUtils.pauseAudioPlayer(HelpDetailsActivity.this);
            } else if (id == R.id.detail_edittext) {
                // A new dialog per tap. Its confirm button passes the typed text to
                // replyDetailComment, its picture button starts the permission request that leads
                // to selectPicture, and deleting the picture clears mPaths, mCoverPath and
                // mImgUrl.
                mSendDetailCommentDialog = new SendDetailCommentDialog(mContext, "", new OnBtnClickListener() {
                    @Override
                    public void onSure(Object object) {
                        String content = (String) object;
                        replyDetailComment(content);
                    }

                    @Override
                    public void onCancel() {
                        mSendDetailCommentDialog.dismiss();
                    }
                }, new OnCommentPictureListener() {
                    @Override
                    public void onPictureSelect() {
                        //读相机权限
                        requestPermission(Manifest.permission.CAMERA, Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void onPictureDelete() {
                        mPaths.clear();
                        mCoverPath = "";
                        mImgUrl = "";
                    }

                    @Override
                    public void onPictureShow() {

                    }
                }, 0);

                mSendDetailCommentDialog.show();
            } else if (id == R.id.comment) {
                //定位到评论的位置
                locateToComment();
            } else if (id == R.id.zan) {
                // A like is sent only while mHaveZan is false; the like action is synced right
                // away, before the server answers.
                if (!mHaveZan) {
                    zan();
                    syncAction(mContId, mReferer, "3");
                }
            } else if (id == R.id.collection) {

                // The tap toggles on mIsFavorite; only adding a favorite is synced, as type "2".
                if (mIsFavorite) {
                    //取消收藏
                    cancelcollection();
                } else {
                    //收藏
                    collection();
                    syncAction(mContId, mReferer, "2");
                }
            } else if (id == R.id.share) {
                //open share framework
                ShareActivity.setShareListener(mShareListener);
                // Both share extras get defaults when empty. The share screen's result returns to
                // onActivityResult under request code 0, where 1 opens the font dialog and 3
                // starts the QR share.
                Intent intent = new Intent(mContext, ShareActivity.class);
                intent.putExtra("shareURL", TextUtils.isEmpty(mShareURL) ? "" : mShareURL);
                intent.putExtra("shareImageURL", TextUtils.isEmpty(mShareImageURL) ? "logo.png" : mShareImageURL);
                intent.putExtra("title", title.getText().toString());
                intent.putExtra("text", mShareDesc);
                startActivityForResult(intent, 0);

            }
        }
    };

    ShareActivity.ShareListener mShareListener = new ShareActivity.ShareListener() {

        // Reports a completed share as logRecord type 4; the QR listener below does the same.
        @Override
        public void doReport() {
            //分享上报
            logRecord(4);
        }
    };

    ShareQRImageActivity.ShareListener mShareQRListener = new ShareQRImageActivity.ShareListener() {

        @Override
        public void doReport() {
            //分享上报
            logRecord(4);
        }
    };

    /**
     * 直接定位到评论的地方
     */
    private void locateToComment() {
        if (mCommentRecyclerView != null) {
            //获取管理器
            LinearLayoutManager manager = ((LinearLayoutManager) mCommentRecyclerView.getLayoutManager());
            // With comments, position 1 is the first comment after the header, and an offset of
            // mCommentLayout's height leaves that much space above it. With no comments the list
            // just scrolls by 10000 pixels, and the RecyclerView stops at the end of its content.
            if (mCommentListData.size() > 0) {
                //让其滚动到居首的位置
                mCommentRecyclerView.scrollToPosition(1);
                manager.scrollToPositionWithOffset(1, mCommentLayout.getHeight());

            } else {
                mCommentRecyclerView.scrollBy(0, 10000);
            }
        }
    }

    private void zan() {
        // Posts a like for the content with the device id; the response is read in two passes
        // below.
        RestClient.builder()
                .url("/app/ContentOperate/ThumbsUp")
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .params("type", "1")
                .params("typeId", mContId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The first pass only checks for code "401": the user is marked signed
                            // out, asked to log in and sent to the login screen, and nothing else
                            // runs. A parse failure falls through to the second pass.
                            final JSONObject object = new JSONObject(response);
                            String code = object.optString("code");
                            if ("401".equals(code)) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        BaseBean bean = null;
                        try {
                            final JSONObject object = new JSONObject(response);
                            // Res "9009" means the like was recorded. It is reported as logRecord
                            // type 6, mHaveZan blocks further likes, the icon turns blue and the
                            // +1 animation plays.
                            if (object.optString("res").equals("9009")) {
                                logRecord(6);
                                mHaveZan = true;
                                Drawable zanIcon = getResources().getDrawable(R.mipmap.icon_list_zan_blue);
                                zanIcon.setBounds(0, 0, DisplayUtils.dip2px(mContext, 15), DisplayUtils.dip2px(mContext, 15));
                                zan.setCompoundDrawables(zanIcon, null, null, null);
                                zanAnimation();
                                // The count only rises when the label is a plain integer: "12"
                                // becomes "13", while an empty or non-numeric label keeps num at
                                // -1 and is left as it is.
                                int num = -1;
                                String numStr = (String) zan.getText();
                                if (isInteger(numStr)) {
                                    num = Integer.parseInt(numStr);
                                }
                                if (num != -1) {
                                    zan.setText(String.valueOf(num + 1));
                                }

                                // The score message is parsed and shown only for signed-in users.
                                if (AccountManager.getSignState()) {
                                    bean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                                    ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, bean.getScoreMsg());
                                }
                            } else {
                                // Any other res code shows the server's resMsg.
                                ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, object.optString("resMsg"));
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
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build()
                .post();
    }

    private void zanAnimation() {
        // The floating +1 label is shown, animated, and hidden again 1000 ms later.
        final TextView addOne = (TextView) findViewById(R.id.addOne_tv);
        Animation mAnim = AnimationUtils.loadAnimation(mContext, R.anim.anime_add1);
        addOne.setVisibility(View.VISIBLE);
        addOne.startAnimation(mAnim);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() { // 1秒钟后关掉
                addOne.setVisibility(View.GONE);
            }

        }, 1000);
    }

    /**
     * 判断是否为整数
     *
     * @param str 传入的字符串
     * @return 是整数返回true, 否则返回false
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }


    private void collection() {
        // Only signed-in users can add a favorite; others get a toast and the login screen. The
        // add action is reported as logRecord type 3 before the request is sent.
        if (AccountManager.getSignState()) {
            logRecord(3);
            RestClient.builder()
                    .url("/portal/favorite/add")
                    .params("type", "1")
                    .params("typeId", mContId)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                BaseBean bean = null;
                                bean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                                // Res 5109 means success: the icon turns colored, mIsFavorite is
                                // set, and the score message is shown, or a fixed text when it is
                                // empty. Any exception while handling the response is caught and
                                // printed.
                                if (bean != null && bean.getRes() == 5109) {
                                    mCollection.setImageDrawable(getResources().getDrawable(R.mipmap.conment_part_collect_color));
                                    mIsFavorite = true;
                                    if (!TextUtils.isEmpty(bean.getScoreMsg())) {
                                        ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, bean.getScoreMsg());
                                    } else {
                                        ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, "已收藏");
                                    }
                                } else {
                                    ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, bean.getResMsg());
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .build()
                    .post();
        } else {
            ToastCustomUtils.showShortTopCustomToast(this, "请登录后操作");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    private void cancelcollection() {
        // Cancelling posts without a sign-in check. Res "9009" clears mIsFavorite and restores the
        // plain icon; any other code shows resMsg.
        RestClient.builder()
                .url("portal/favorite/cancel")
                .params("type", "1")
                .params("typeId", mContId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("res").equals("9009")) {
                                mCollection.setImageDrawable(getResources().getDrawable(R.mipmap.conment_part_collect));
                                mIsFavorite = false;
                                ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, "取消收藏");
                            } else {
                                ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, object.optString("resMsg"));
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
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build()
                .post();
    }

    /**
     * 评论接口
     *
     * @param content
     */
    private void replyDetailComment(String content) {
        // Checks run in order: signed in, not muted (isSpeech "1"), and text that is not blank
        // after trimming. Each failed check shows a toast and returns before any request.
        if (AccountManager.getSignState()) {
            //禁言
            if (FrameWorkPreference.getCustomAppProfile("isSpeech").equals("1")) {
                ToastCustomUtils.showShortTopCustomToast(this, "您已被禁言！");
                return;
            }

            if (content.trim().equals("")) {
                ToastCustomUtils.showShortTopCustomToast(this, "输入内容为空");
                return;
            }
            String userId = FrameWorkPreference.getCustomAppProfile("userId");
            // Sends the article id from mHelpBean, the text and the stored user id; the loader
            // shows progress while the request runs.
            RestClient.builder()
                    .url("/backend/askPolitics/commentPlReply")
                    .params("art_id", mHelpBean.getArt_id())
                    .params("com_content", content)
                    .params("user_id", userId)
                    .loader(mContext, null)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                String code = object.optString("retcode");
                                String msg = object.optString("retmsg");

                                // The server's retmsg is shown and the dialog closed whatever
                                // retcode holds.
                                ToastCustomUtils.showShortCenterCustomToast(HelpDetailsActivity.this, msg);
                                mSendDetailCommentDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            // Failure and error both reset mImgUrl and show the same retry
                            // message.
                            mImgUrl = "";
                            ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, "回复失败，请稍后重试");
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            mImgUrl = "";
                            ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, "回复失败，请稍后重试");

                        }
                    })
                    .build().postNew();
        } else {
            ToastCustomUtils.showShortTopCustomToast(this, "请登录后操作");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }


    /**
     * 文章详情
     */
    private void getDetailData() {

        // Nothing is fetched here: the page state comes from fields already set, and
        // getNewCommentList then builds the comments from mHelpBean.
        try {

            mRefresh.stopRefresh();

            if (TextUtils.isEmpty(mColumnName)) {
                mLlColumn.setVisibility(View.GONE);
            }

            // The follow button appears only for node type "0", with its label first set from
            // mIsSubscribe.
            if (!TextUtils.isEmpty(mNodeType) && mNodeType.equals("0")) {
                updateSubscribe(mIsSubscribe);
                mFollow.setVisibility(View.VISIBLE);
            } else {
                mFollow.setVisibility(View.GONE);
            }

            // An empty share description gets a default text picked by the configured app id; ids
            // not listed get the same text as id "1".
            if (mShareDesc.length() == 0) {
                if ("1".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
                    mShareDesc = "手中有我，更爱生活。";
                } else if ("96".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
                    mShareDesc = "从这里读懂歙县";
                } else if ("91".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
                    mShareDesc = "从这里读懂涡阳";
                } else {
                    mShareDesc = "手中有我，更爱生活。";
                }
            }

            // The share row and column row are hidden, and loading ends before the comment list is
            // built.
            mShareLl.setVisibility(View.GONE);

            mLlColumn.setVisibility(View.GONE);
            mCustomLoading.stopLoading();
            mCustomLoading.setVisibility(View.GONE);
            if (mNewsList.size() > 0) {
                mRecommendLl.setVisibility(View.VISIBLE);
            }

            if (mLinkList.size() > 0) {
                mLinkLl.setVisibility(View.VISIBLE);
            }

            // Resets paging so the comment list is replaced, not appended.
            mCurPage = 0;
            mIsComUpdate = true;
            getNewCommentList();
        } catch (Exception e) {
            // Any exception still stops and hides the loading view, so the page does not keep
            // spinning.
            e.printStackTrace();
            mCustomLoading.stopLoading();
            mCustomLoading.setVisibility(View.GONE);
        }
    }

    /**
     * 文末推荐栏目
     */
    private void initRecommendColumn() {
        String content = "点击" + mColumnName + "阅读更多精彩内容";
        SpannableString ss = SpanUtils.getSpannableString(this, new SpanUtils.SpanClickCallBack() {
            @Override
            public void spanClick() {
                clickIntoPager();
            }
        }, 2, mColumnName.length() + 2, content, R.color.blue);

        mTvNewsDetailColumn.setText(ss);
        mLlColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickIntoPager();
            }
        });
    }

    private void clickIntoPager() {
        if (mNodeType.equals("1")) {
        } else if (mNodeType.equals("2")) {
        }
    }

    /**
     * 音频模块
     */
    private void initAudioPlayer(String audioURL, String audioInfo, int duration) {
        mWDTAudioView = (WDTAudioView) findViewById(R.id.wd_audio_view);
        mWDTAudioView.setVisibility(View.VISIBLE);
        mWDTAudioView.setUp(audioURL, null, audioInfo, duration * 1000);
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        guanfang_layout.setVisibility(View.VISIBLE);
        txt_content.setText(Html.fromHtml("<font color=#666666>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;轨道交通4号线南延线由丰乐河路站至华南城国际大道，满足华南城对轨道交通的迫切需要，同时带动柏坡湖地区居住用地规划的实现，线路全长约13km。目前，线路方案处于前期研究阶段，具体站点、开工和建设时间暂未最终确定。。</font> "));
        mCommentLayout.setVisibility(View.VISIBLE);

        NewsDetailCommentRes res = new NewsDetailCommentRes();
        res.setRes(9007);
        CommentObjBean obj = new CommentObjBean();
        obj.setSize(10);
        List<CommentBean> comments = new ArrayList<>();
        CommentBean firstComment = new CommentBean();
        firstComment.setCommentId("2000000000002");
        firstComment.setContId("1000002061");
        firstComment.setContName("再创世界纪录");
        firstComment.setUserId("1000000000003");
        firstComment.setDesc("人民的英雄，向他致敬！！！");
        firstComment.setCreateTime("2019-04-11 09:05");
        firstComment.setStatus("101");
        firstComment.setUserName("张三");
        firstComment.setUserUploadfile("");
        firstComment.setAdmireNum(311);
        firstComment.setIsAdmire("1");
        List<ChildrenBean> childrens = null;
        firstComment.setChildren(childrens);
        comments.add(firstComment);
        for (int i = 0; i < 10; i++) {
            CommentBean comment1 = new CommentBean();
            comment1.setCommentId("2000000000002");
            comment1.setContId("1000002061");
            comment1.setContName("再创世界纪录");
            comment1.setUserId("1000000000003");
            comment1.setDesc("人民的英雄，向他学习！！！");
            comment1.setCreateTime("2019-04-11 09:05");
            comment1.setAdmireNum(213);
            firstComment.setIsAdmire("0");
            comment1.setStatus("101");
            comment1.setUserName("李四");
            comment1.setUserUploadfile("");
            List<ChildrenBean> childrens1 = null;
            comment1.setChildren(childrens1);
            comments.add(comment1);
            List<ChildrenBean> list_child = new ArrayList<>();
            ChildrenBean reply_comment = new ChildrenBean();
            reply_comment.setAdmireNum(211);
            reply_comment.setCommentId("2000000000002");
            reply_comment.setReplyId("1000002061");
            reply_comment.setUserId("1000000000003");
            reply_comment.setDesc("人民的英雄，向他学习！！！");
            reply_comment.setCreateTime("2019-04-11 09:05");
            reply_comment.setAdmireNum(213);
            reply_comment.setIsAdmire("0");
            reply_comment.setStatus("101");
            reply_comment.setUserName("刘六");
            reply_comment.setUserUploadfile("");
            list_child.add(reply_comment);
            comment1.setChildren(list_child);
        }
        obj.setComments(comments);
        res.setObj(obj);

        if (res.getRes() == 9007 && res.getObj() != null) {
            int total = res.getObj().getSize();
            comment.setText(String.valueOf(total));
            if (mIsComUpdate) {
                mCommentListData.clear();
                if (!Utils.collectionIsEmpty(res.getObj().getComments())) {
                    mCommentListData.addAll(res.getObj().getComments());
                    mCommentAdapter.notifyDataSetChanged();
                }
                mRefresh.stopLoadMore();
            } else {
                if (!Utils.collectionIsEmpty(res.getObj().getComments())) {
                    mRefresh.stopLoadMore(false);
                    mCommentListData.addAll(res.getObj().getComments());
                    mCommentAdapter.notifyDataSetChanged();
                } else {
                    mRefresh.stopLoadMore(true);
                }
            }
        }
    }

    /**
     * 判断是否收藏过
     */
    private void isfavorita() {
        RestClient.builder()
                .url("/portal/favorite/isFavorite")
                .params("id", mContId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("res").equals("5107")) {
                                mCollection.setImageDrawable(getResources().getDrawable(R.mipmap.conment_part_collect_color));
                                mIsFavorite = true;
                            } else if (object.optString("res").equals("5108")) {
                                mCollection.setImageDrawable(getResources().getDrawable(R.mipmap.conment_part_collect));
                                mIsFavorite = false;
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build()
                .post();
    }

    @Override
    public void imageClick(String url) {
        int index = 0;
        for (int i = 0; i < mImageList.size(); i++) {
            if (url.equals(mImageList.get(i))) {
                index = i;
                break;
            }
        }
        Intent intent = new Intent(HelpDetailsActivity.this, ImgPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        bundle.putStringArrayList("imglist", mImageList);
        intent.putExtra("b", bundle);
        startActivity(intent);
    }


    private void setImgToList(List<ContentBean.ContentTextListEntity> list) {
        mImageList.clear();
        for (ContentBean.ContentTextListEntity contentBean : list) {
            if (!TextUtils.isEmpty(contentBean.imageURL) && !contentBean.imageURL.contains("line.png")) {
                mImageList.add(contentBean.imageURL);
            }
        }
    }

    /**
     * 行为数据上报
     *
     * @param type 上报类型
     */
    private void logRecord(final int type) {
        RestClient.builder()
                .url("/portal/logRecord/count")
                .params("cpId", mCpId)
                .params("contId", mContId)
                .params("ca", String.valueOf(type))
                .params("pl", "1")
                .params("uuid", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .params("n_id", mReportNodeId)
                .params("ch_id", mReportChannelId)
                .params("disp_time", mReportTime)
                .params("cont_type", "100")
                .params("vType", "1.0.2")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // && binds tighter than ||, so this reads as (signed in and type 1) or
                        // (signed in and type 4); only then is the score message parsed and shown.
                        if (AccountManager.getSignState() && type == 1 || AccountManager.getSignState() && type == 4) {
                            BaseBean bean = null;
                            bean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                            ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, bean.getScoreMsg());
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build()
                .post();
    }


    private void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attr);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= ~(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
        }
    }

    public void requestPermission(String... perm) {
        // RxPermissions asks for every permission at once and emits one Boolean, true only if all
        // were granted; that value chooses between opening the picker and the denial dialog.
        new RxPermissions(this)
                .request(perm)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            selectPicture();
                        } else {
                            denyPermission();
                        }
                    }
                });
    }

    public void denyPermission() {
        // Explains the refusal with the permission advice string from resources.
        PermissionUtils.showDenyPermissionDialog(getResources().getString(R.string.permission_advise_one), this);
        return;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes from both share screens: result 1 opens the font dialog and result
        // 3 starts the QR share.
        if (requestCode == 0) {
            if (resultCode == 1) {
                showModifyDialog();
            } else if (resultCode == 3) {
                qrShare();
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            //获取选择器返回的数据
            try {
                // Wrapped because setDataToView throws on an empty or absent result; the failure
                // is only logged.
                setDataToView(data);
            } catch (Exception e) {
                FrameWorkLogger.d(TAG, "no update data");
            }
        }

        // Forwarded for every request code so the share SDK receives the results of its own
        // screens.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showModifyDialog() {
        // Confirming re-reads the stored grade and posts event 304, the same event saveFontSize
        // posts after a pinch.
        mFontDialog = new ModifyFontSizeDialog(mContext, new OnBtnClickListener() {
            @Override
            public void onSure(Object object) {
                //重新设置shareperfs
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

    private void reSetContentFontSize() {
        // Grade 2 is the default when nothing is stored; initGestureByGrade then moves the pinch
        // total to match, so the next pinch starts from this grade.
        mCurFontSizeGrade = mSharedPreferences.getInt("fontSizeGrade", 2);
        initGestureByGrade();
        // The content adapter is refreshed only when the grade maps to a nonzero size and the
        // adapter exists.
        if (FontSizeHelper.getFontSizeByGrade(mCurFontSizeGrade) != 0 && mNewsContentAdapter != null) {
            mContentList.setAdapter(mNewsContentAdapter);
            mNewsContentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 先拿AccessKey
     */
    private void getAmberImageKey(final String path) {
        // Fetches the upload credentials and the final image URL; a null bean or obj ends the
        // chain without a message.
        RestClient.builder()
                .url("/portal/appPublish/getUploadImageUrl")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final AmberAccessBean mBean = FrameWorkCore.getJsonObject(response, AmberAccessBean.class);
                        if (mBean == null || mBean.getObj() == null) {
                            return;
                        }
                        mImgUrl = mBean.getObj().imgUrl;
                        // The compressed file is uploaded; if compression fails, the uncompressed
                        // file at path is uploaded instead, so the picture is sent either way.
                        FileUtil.lubanImageZIP(HelpDetailsActivity.this, path, 3, new FileUtil.LubanCallbackLisener() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                FrameWorkLogger.d(TAG, "onSuccess ===== " + file.getPath());
                                uploadVideoCover(mBean.getObj().imgUploadAuth, mBean.getObj().imgUploadAddress, mBean.getObj().imgUrl, file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                FrameWorkLogger.d(TAG, "onError ===== " + e.getMessage());
                                uploadVideoCover(mBean.getObj().imgUploadAuth, mBean.getObj().imgUploadAddress, mBean.getObj().imgUrl, path);
                            }
                        });

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastCustomUtils.showShortCenterCustomToast(HelpDetailsActivity.this, msg);

                    }
                })
                .build()
                .post();
    }

    /**
     * 上传图片
     *
     * @param imgUploadAuth
     * @param imgUploadAddress, imgUrl, zipPath
     */
    private void uploadVideoCover(String imgUploadAuth, String imgUploadAddress, String imgUrl, String zipPath) {

        Context context = getApplicationContext();
        //上传
        mUploader = new VODUploadClientImpl(context);
        //上传文件之前，先调用init
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {

                FrameWorkLogger.d(TAG, "onUploadSucceed ===== " + zipPath);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                FrameWorkLogger.d(TAG, "onUploadFailed" + message);
            }

            /**
             * 上传进度回调，uploadedSize已上传大小
             */
            @Override
            public void onUploadProgress(final UploadFileInfo info, final long uploadedSize, final long totalSize) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FrameWorkLogger.d(TAG, "onUploadProgress" + uploadedSize);
                    }
                });
            }

            @Override
            public void onUploadTokenExpired() {
                FrameWorkLogger.d(TAG, "onUploadTokenExpired");
            }

            @Override
            public void onUploadRetry(String code, String message) {
                FrameWorkLogger.d(TAG, "onUploadRetry");

            }

            @Override
            public void onUploadRetryResume() {
                FrameWorkLogger.d(TAG, "onUploadRetryResume");
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                FrameWorkLogger.d(TAG, "onUploadStarted");

                // The credentials from getAmberImageKey are attached to the file as its upload
                // starts, through the same mUploader that runs it.
                mUploader.setUploadAuthAndAddress(info, imgUploadAuth, imgUploadAddress);
            }
        };

        // init comes before addFile and start; the callback given here receives every event of
        // this upload.
        mUploader.init(callback);
        VodInfo vodInfo = new VodInfo();
        // 设置本地文件路径
        mUploader.addFile(zipPath, vodInfo);
        //设置分片大小
        mUploader.setPartSize(245760);
        // 开始上传
        mUploader.start();
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {

        mWDTVideoPlayer = (WDTVideoView) findViewById(R.id.nice_video_player);
        ViewGroup.LayoutParams wdtvieViewParams = mWDTVideoPlayer.getLayoutParams();
        wdtvieViewParams.width = getResources().getDisplayMetrics().widthPixels;
        wdtvieViewParams.height = (int) (wdtvieViewParams.width * 9.0f / 16.0f);
        mWDTVideoPlayer.setLayoutParams(wdtvieViewParams);
        mWDTVideoPlayer.setVisibility(View.VISIBLE);
        mWDTVideoPlayer.saveShareURL(mShareURL);
        mWDTVideoPlayer.saveShareImageURL(mShareImageURL);
        mWDTVideoPlayer.saveSharetitle(title.getText().toString());
        mWDTVideoPlayer.saveSharetext(mShareDesc);
        mWDTVideoPlayer.setUp(mPlayUrl, mContName);
        Glide.with(mContext)
                .load(mVideoImageURL)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(mWDTVideoPlayer.getThumb());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The video is paused whenever the page leaves the screen.
        WDTVideoUtils.pauseVideoPlayer(HelpDetailsActivity.this);
    }

    @Override
    public void onDestroy() {
        // Removing pending messages and detaching the handler from the shared movement method
        // keeps later taps or pinches from reaching a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mClickLinkMovementMethod != null) {
            mClickLinkMovementMethod.setHandler(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The video helper can take the back press; normal back handling runs only when it returns
        // false.
        if (WDTVideoUtils.backPress(this)) {
            return;
        }
        super.onBackPressed();
    }

    private void initGestureByGrade() {
        // Grade 0 maps to 20, grade 2 to 60 and grade 4 to 100, the upper clamp; each is the top
        // of its band in getGradeByGesture.
        mTotalDist = (mCurFontSizeGrade + 1) * 20;
    }

    private int getGradeByGesture(int mTotalDist) {
        // The parameter hides the field, so these changes are local. Totals above 100 wrap (130
        // becomes 30) and totals of 0 or less count as 1. Then 1–20 gives grade 0, 21–40 grade 1,
        // and so on up to 81–100 for grade 4; the handler keeps totals within 0..100, so only the
        // lower adjustment applies there.
        if (mTotalDist > 100) {
            mTotalDist = mTotalDist % 100;
        }
        if (mTotalDist <= 0) {
            mTotalDist = 1;
        }
        return (int) Math.ceil(mTotalDist / 20.0) - 1;
    }

    /**
     * 保存到sp
     */
    private void saveFontSize() {
        // commit writes synchronously, so the grade is stored before event 304 is posted.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("fontSizeGrade", mCurFontSizeGrade);
        mEditor.commit();
        RxBus.getDefault().post(new Event(304));
    }

    @Override
    public void onBackPressedSupport() {
        // Also clears the static preview lists and finishes the activity.
        super.onBackPressedSupport();
        mImgListTo.clear();
        mImgList.clear();
        finish();
    }

    /*
 *订阅栏目接口
 */
    private void subscribeColumn() {
        // A user who is not signed in gets a toast and the login screen, and no request is sent.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            Intent intent = new Intent(HelpDetailsActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            // The state at tap time is captured, so the response branch matches the request that
            // was sent even if mIsSubscribe changes in the meantime.
            final String isFocusOn = mIsSubscribe;
            String toUserId = mNode_id;
            String url = null;
            // "0" subscribes to the node and "1" cancels the subscription.
            if (isFocusOn.equals("0")) {
                url = "/portal/relation/add";
            } else if (isFocusOn.equals("1")) {
                url = "/portal/relation/cancel";

            }
            RestClient.builder()
                    .url(url)
                    .params("toType", "3")
                    .params("toUserId", toUserId)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                // On "9009" the label and mIsSubscribe flip to the new state; any
                                // other code shows resMsg, and a parse failure shows a JSON error
                                // toast.
                                if (object.optString("res").equals("9009")) {
                                    if (isFocusOn.equals("0")) {
                                        ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, "订阅成功");
                                        mFollow.setText("已订阅");
                                        mFollow.setTextColor(HelpDetailsActivity.this.getResources().getColor(R.color.blue));
                                        mFollow.setBackgroundResource(R.mipmap.all_column_ding);
                                        mIsSubscribe = "1";
                                    } else {
                                        ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, "取消成功");
                                        mFollow.setText("订阅");
                                        mFollow.setTextColor(HelpDetailsActivity.this.getResources().getColor(R.color.blue));
                                        mFollow.setBackgroundResource(R.mipmap.all_column_ding);
                                        mIsSubscribe = "0";
                                    }
                                } else {
                                    ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, object.optString("resMsg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastCustomUtils.showShortTopCustomToast(HelpDetailsActivity.this, "Json解析异常！");
                            }
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                        }
                    })
                    .build()
                    .post();

        }
    }

    private void updateSubscribe(String isSubScribe) {
        // Only "1" counts as subscribed; null, empty or any other value shows the subscribe label.
        // The color and background are the same in both states.
        if (!TextUtils.isEmpty(isSubScribe) && isSubScribe.equals("1")) {
            mFollow.setText("已订阅");
            mFollow.setTextColor(HelpDetailsActivity.this.getResources().getColor(R.color.blue));
            mFollow.setBackgroundResource(R.mipmap.all_column_ding);
        } else {
            mFollow.setText("订阅");
            mFollow.setTextColor(HelpDetailsActivity.this.getResources().getColor(R.color.blue));
            mFollow.setBackgroundResource(R.mipmap.all_column_ding);
        }
    }

    public void weiXin() {
        // Shares only when the app that isWeixinAvilible looks for is installed, reporting type 4
        // before the share opens; weixinCircle below does the same for the WEIXIN_CIRCLE target.
        if (isWeixinAvilible(this)) {
            logRecord(4);
            ShareUtils.shareWeb(this, mShareURL, title.getText().toString(), mShareDesc, mShareImageURL, R.mipmap.logo, SHARE_MEDIA.WEIXIN);
        } else {
            ToastCustomUtils.showShortTopCustomToast(this, "请先安装微信");
        }
    }

    public void weixinCircle() {
        if (isWeixinAvilible(this)) {
            logRecord(4);
            ShareUtils.shareWeb(this, mShareURL, title.getText().toString(), mShareDesc, mShareImageURL, R.mipmap.logo, SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            ToastCustomUtils.showShortTopCustomToast(this, "请先安装微信");
        }
    }

    public void sina() {
        if (isWeiboAvilible(this)) {
            logRecord(4);
            // This target sends the title as both the title and the description.
            ShareUtils.shareWeb(this, mShareURL, title.getText().toString(), title.getText().toString(), mShareImageURL, R.mipmap.logo, SHARE_MEDIA.SINA);
        } else {
            ToastCustomUtils.showShortTopCustomToast(this, "请先安装微博");
        }
    }

    /**
     * Walks every installed package looking for an exact package-name match; a null or empty list
     * gives false. isWeiboAvilible below does the same for its own package name.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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

    public static boolean isWeiboAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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

    private void qrShare() {
        // Syncs action "4", registers the report listener, and opens the QR screen with the same
        // extras and request code 0 as the share button.
        syncAction(mContId, mReferer, "4");

        ShareQRImageActivity.setShareListener(mShareQRListener);
        Intent intent = new Intent(mContext, ShareQRImageActivity.class);
        intent.putExtra("shareURL", TextUtils.isEmpty(mShareURL) ? "" : mShareURL);
        intent.putExtra("shareImageURL", TextUtils.isEmpty(mShareImageURL) ? "logo.png" : mShareImageURL);
        intent.putExtra("title", title.getText().toString());
        intent.putExtra("text", mShareDesc);
        startActivityForResult(intent, 0);
    }

    @SuppressLint("SimpleDateFormat")
    private void initHeaderData() {
        LinearLayout llOfficial = (LinearLayout) findViewById(R.id.id_ll_official);
        // Without a bean only the official-reply block is hidden; the other header fields keep
        // their layout defaults.
        if (mHelpBean == null) {
            llOfficial.setVisibility(View.GONE);
            return;
        }
        TextView tvTitle = (TextView) findViewById(R.id.id_tv_title);
        TextView tvStatues = (TextView) findViewById(R.id.id_tv_statues);
        TextView tvContent = (TextView) findViewById(R.id.id_tv_content);
        RadiusImageView ivImg1 = (RadiusImageView) findViewById(R.id.id_iv_img1);
        RadiusImageView ivImg2 = (RadiusImageView) findViewById(R.id.id_iv_img2);
        RadiusImageView ivImg3 = (RadiusImageView) findViewById(R.id.id_iv_img3);

        ImageView ivIcon = (ImageView) findViewById(R.id.img_icon);
        TextView tvName = (TextView) findViewById(R.id.author_name1);
        TextView tvTime1 = (TextView) findViewById(R.id.txt_time);
        TextView tvContent1 = (TextView) findViewById(R.id.txt_content);

        tvTitle.setText(mHelpBean.getArt_title());

        if (mHelpBean.getUserVO() != null) {
            Glide.with(mContext).load(mHelpBean.getUserVO().getUploadfile()).apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg)).into(mAuthorPortrait);
        }
        Date date = new Date();
        // The art date is in epoch milliseconds and is shown as yyyy-MM-dd HH:mm in the device
        // time zone.
        date.setTime(mHelpBean.getArt_date());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        time.setText(format.format(date));

        // With no official reply the status reads unanswered in red and the view is selected;
        // otherwise it reads answered and is not selected.
        if (mHelpBean.getOffReply() == null) {
            tvStatues.setText("未回复");
            tvStatues.setSelected(true);
            tvStatues.setTextColor(mContext.getResources().getColor(R.color.my_red));
        } else {
            tvStatues.setText("已回复");
            tvStatues.setSelected(false);
        }
        tvContent.setText(mHelpBean.getArt_work() == null ? "" : mHelpBean.getArt_work());

        // count numbers only the images actually shown, starting at 1, and is stored as each
        // view's tag so imgOnClick can use tag - 1 as the index into mImageList. With url1 empty
        // and url2 and url3 set, ivImg2 gets tag 1, ivImg3 gets tag 2, and the list is [url2,
        // url3].
        int count = 0;
        mImageList.clear();
        if (mHelpBean.getArt_url1() != null && !TextUtils.isEmpty(mHelpBean.getArt_url1())) {
            count += 1;
            ivImg1.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mHelpBean.getArt_url1()).apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small)).into(ivImg1);
            mImageList.add(mHelpBean.getArt_url1());
            ivImg1.setTag(count);
        } else {
            ivImg1.setVisibility(View.GONE);
        }

        if (mHelpBean.getArt_url2() != null && !TextUtils.isEmpty(mHelpBean.getArt_url2())) {
            count += 1;
            ivImg2.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mHelpBean.getArt_url2()).apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small)).into(ivImg2);
            mImageList.add(mHelpBean.getArt_url2());
            ivImg2.setTag(count);
        } else {
            ivImg2.setVisibility(View.GONE);
        }

        if (mHelpBean.getArt_url3() != null && !TextUtils.isEmpty(mHelpBean.getArt_url3())) {
            count += 1;
            ivImg3.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mHelpBean.getArt_url3()).apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small)).into(ivImg3);
            mImageList.add(mHelpBean.getArt_url3());
            ivImg3.setTag(count);
        } else {
            ivImg3.setVisibility(View.GONE);
        }

        // The official block shows the avatar, replier, content and, only when off_time is
        // nonzero, the reply time; the same Date and format are reused for it.
        if (mHelpBean.getOffReply() != null) {
            llOfficial.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mHelpBean.getOffReply().getAvatar_url()).apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg)).into(ivIcon);
            tvName.setText(mHelpBean.getOffReply().getReply() == null ? "" : mHelpBean.getOffReply().getReply());
            tvContent1.setText(mHelpBean.getOffReply().getOff_content());
            if (mHelpBean.getOffReply().getOff_time() != 0) {
                date.setTime(mHelpBean.getOffReply().getOff_time());
                tvTime1.setText(format.format(date));
            }
        } else {
            llOfficial.setVisibility(View.GONE);
        }
        // Hidden thumbnails cannot be tapped, so every tappable one carries a tag.
        ivImg1.setOnClickListener(new imgOnClick());
        ivImg2.setOnClickListener(new imgOnClick());
        ivImg3.setOnClickListener(new imgOnClick());
    }

    private class imgOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Tags are 1-based, hence the index - 1 below.
            int index = (int) v.getTag();
            Intent intent = new Intent(HelpDetailsActivity.this, ImgPreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", index - 1);
            bundle.putStringArrayList("imglist", mImageList);
            intent.putExtra("b", bundle);
            startActivity(intent);
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void getNewCommentList() {
        mCommentLayout.setVisibility(View.VISIBLE);
        List<CommentBean> commentBeanList = new ArrayList<>();
        // Expects mHelpBean, its comment list and every nested user object to be non-null.
        List<HelpBean.CommentlistBean> commentlist = mHelpBean.getCommentlist();
        int size = commentlist.size();
        for (int i = 0; i < size; i++) {
            HelpBean.CommentlistBean beanActual = commentlist.get(i);
            CommentBean commentBean = new CommentBean();
            // Each server comment becomes one CommentBean: ids are turned into strings, the time
            // is formatted from epoch milliseconds, and the admire count, admire flag and status
            // are fixed values.
            commentBean.setCommentId(String.valueOf(beanActual.getCommentPllist().getCom_id()));
            commentBean.setContId(String.valueOf(beanActual.getCommentPllist().getArt_id()));
            commentBean.setContName("");
            commentBean.setUserName(beanActual.getCommentPllist().getUserVO().getSname());
            commentBean.setUserId(String.valueOf(beanActual.getCommentPllist().getUser_id()));
            commentBean.setDesc(beanActual.getCommentPllist().getCom_content() == null ? "" : beanActual.getCommentPllist().getCom_content());
            Date date = new Date();
            date.setTime(beanActual.getCommentPllist().getCom_time());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            commentBean.setCreateTime(format.format(date));
            commentBean.setAdmireNum(213);
            commentBean.setIsAdmire("0");
            commentBean.setStatus("101");
            commentBean.setUserUploadfile(beanActual.getCommentPllist().getUserVO().getUploadfile());
            // Each detail entry becomes one ChildrenBean reply. The reply name comes from
            // userVODetail and the user name from userVO, and the comment's Date object is reused
            // for each time.
            List<HelpBean.CommentlistBean.CommentWplDetaillistBean> commentWplDetaillist = beanActual.getCommentWplDetaillist();
            int imax = commentWplDetaillist.size();
            List<ChildrenBean> list_child = new ArrayList<>();
            for (int j = 0; j < imax; j++) {
                HelpBean.CommentlistBean.CommentWplDetaillistBean det = commentWplDetaillist.get(j);
                ChildrenBean reply_comment = new ChildrenBean();
                reply_comment.setAdmireNum(211);
                reply_comment.setCommentId(String.valueOf(det.getCom_id()));
                reply_comment.setReplyId("1000002061");
                reply_comment.setReplyName(det.getUserVODetail().getSname());
                reply_comment.setUserId(String.valueOf(det.getUser_id()));
                reply_comment.setDesc(det.getComd_content());
                date.setTime(det.getComd_time());
                reply_comment.setCreateTime(format.format(date));
                reply_comment.setAdmireNum(213);
                reply_comment.setIsAdmire("0");
                reply_comment.setStatus("101");
                reply_comment.setUserName(det.getUserVO().getSname());
                reply_comment.setUserUploadfile("");
                list_child.add(reply_comment);
            }
            commentBean.setChildren(list_child);
            commentBeanList.add(commentBean);
        }
        // The result replaces the list in one step; the adapter holds this same list object, so
        // one notify refreshes it.
        mCommentListData.clear();
        mCommentListData.addAll(commentBeanList);
        mCommentAdapter.notifyDataSetChanged();
    }

    //监听
    public class MyScrollChange extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Acts only when scrolling stops. The header's top goes negative as it scrolls off,
            // and the button appears once that distance reaches one screen height: on a 1920 px
            // screen a top of -2000 gives 80 and shows it, while -1000 gives -920 and hides it.
            View headerView = mCommentAdapter.getHeadView();
            if (headerView != null) {
                int top = headerView.getTop();
                int absTop = Math.abs(top);
                int i = absTop - mScreenHeight;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 头部滚出超过一屏时显示回到顶部按钮
                    if (i >= 0) {
                        mReturnToTopBtn.setVisibility(View.VISIBLE);
                    } else {
                        mReturnToTopBtn.setVisibility(View.INVISIBLE);
                    }
                }
            }


        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    }

    public static void goHelperDetail(Context context, HelpBean helpBean) {
        // The bean is passed as a Serializable extra under KEY_DETAIL_DATA, and its art id as
        // "contId", which onCreate reads for syncAction.
        Intent intent = new Intent(context, HelpDetailsActivity.class);
        intent.putExtra(KEY_DETAIL_DATA, helpBean);
        intent.putExtra("contId", helpBean.getArt_id());
        context.startActivity(intent);
    }
}
