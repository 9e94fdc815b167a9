/*
 * Runs the "mine" tab of a bottom-navigation screen. It binds a profile header, three counters, a
 * sign-in button and a four-column grid of menu rows, then switches the header between logged-in
 * and logged-out layouts each time the tab becomes visible. onBindView runs initViews,
 * initBottomDatas and initEvents in that order, because the later two read the view fields that
 * initViews fills. On a visible logged-in tab, initUi loads the cached user and fires several
 * RestClient requests whose success callbacks write straight into the header views, in whatever
 * order they return. The isLogin flag decides whether many click handlers open their screen or
 * send the user to LoginActivity.
 */
package main.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.ListBean;
import bean.UserProfileBean;
import bean.user.UserBean;

import chama.TvStationInsertCode;

import com.acker.simplezxing.activity.CaptureActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.delegates.bottom.BottomItemDelegate;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.ui.myscrollview.AlphaScrollView;
import core.util.DialogUtils;
import core.util.Md5Util;
import core.util.StringUtils;
import core.util.ToastCustomUtils;
import core.util.Utils;
import core.util.cache.CacheUtils;
import core.util.callback.CallbackManager;
import core.util.callback.CallbackType;
import core.util.callback.IGlobalCallback;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import main.activitys.X5WebViewActivity;
import main.mine.authenticate.AuthenticateActivity;
import main.mine.biz.BrowseHistroyBiz;
import main.mine.feedback.FeedbackActivity;
import main.mine.help.MyHelpActivity;
import main.mine.history.BrowseHistoryActivity;
import main.mine.homepage.MyHomePageActivity;
import main.mine.list.ListAdapter;
import main.mine.message.MyMessageActivity;
import main.mine.mycollect.MyCollectListActivity;
import main.mine.myenter.MyEnterActivity;
import main.mine.myfollow.MyFollowActivity;
import main.mine.mypublish.MyPublishActivity;
import main.mine.myvote.MyVoteActivity;
import main.mine.personalinfo.PersonalInfoActivity;
import main.mine.points.MyPointsActivity;
import main.mine.politics.MyPoliticsActivity;
import main.mine.setings.AboutActivity;
import main.mine.setings.InvitationalActivity;
import main.mine.setings.SettingActivity;
import main.mine.social.MySocialActivity;

import org.json.JSONException;
import org.json.JSONObject;

import share.ShareQRImageActivity;

import sign.activity.ForgetActivity;
import sign.activity.LoginActivity;
import sign.activity.SignUpActivity;
import sign.user.UserManager;

import utils.PropertiesUtil;

import webview.AgentWebActivity;

public class PersonalDelegate extends BottomItemDelegate implements View.OnClickListener {

    /**
     * Tag for the Log.e calls in this class; the counter queries log under their own tag instead.
     */
    private static final String TAG = "PersonalDelegate";
    /**
     * START_ALPHA and END_ALPHA bound the top bar's background alpha: fully transparent at scroll
     * 0, fully opaque (255) once the scroll reaches fadingHeight.
     */
    private static final int START_ALPHA = 0;
    private static final int END_ALPHA = 255;
    /**
     * Cached user read from UserManager in initUi; a null value there sends the tab down the
     * logged-out path.
     */
    private UserBean mUser = null;
    /**
     * Share payload handed to ShareQRImageActivity by qrShare; with shareURL still empty, qrShare
     * returns without starting anything.
     */
    private String shareURL = "";
    private String text = "";
    private String title = "";
    private String shareImageURL = "";
    private RecyclerView mBottomRv;
    private LinearLayout mSignLayout;
    private AppCompatImageView mSignIv;
    private TextView mSignTv;
    /**
     * Rows shown in the bottom grid; initBottomDatas clears and refills it, so calling it again
     * never duplicates rows.
     */
    private List<ListBean> data = new ArrayList<>();
    private CircleImageView mUserAvatar;
    private boolean isLoad = false;
    /**
     * Boxed flag written only through setSignState; when true, tapping the sign-in layout shows a
     * toast instead of opening the sign-in web page.
     */
    private Boolean isSign = false;
    /**
     * Point total copied from the profile response in getPersonInfoToUpdateUI.
     */
    private int poinSum = 0;

    private LinearLayoutCompat mLlScan;
    private TextView mMyPage;
    private LinearLayoutCompat mLlScan1;
    private LinearLayoutCompat mLlBroweHistory;
    private LinearLayoutCompat mLlConcerns;
    private LinearLayoutCompat mLlConnection;
    /**
     * Request code 1001 used when starting the sign-in web page; onActivityResult compares this
     * value against the result code to decide whether to re-query the sign-in state.
     */
    private int REQUEST_CODE_SIGN = 1001;
    /**
     * Request code 103 for the QR scanner started in allowPermission, matched in onActivityResult
     * before the scan text is read.
     */
    private int REQUEST_CODE_SCAN = 103;
    private TextView mTvBrowseNum;
    private TextView mTvConcernsNum;
    private TextView mTvCollectionNum;
    private AppCompatImageView mIvMessage;
    private AlphaScrollView mScrollView;
    private RelativeLayout mTopBar;
    private TextView mUserName;
    private LinearLayoutCompat mLlUnLoginView;
    private LinearLayoutCompat mLlLoginView;
    /**
     * Scroll distance in pixels over which the top bar fades from transparent to opaque; also the
     * divisor in the alpha formula, so it must stay above zero.
     */
    private int fadingHeight = 300;
    /**
     * Background drawable of the top bar; the scroll listener changes its alpha in place, which
     * repaints the bar without calling setBackground again.
     */
    private Drawable mDrawable;

    /**
     * 存放白点的布局
     */
    private View mWhiteDot;
    /**
     * Guide overlay that onClick hides when a view with id mine_guide is clicked.
     */
    private LinearLayout mine_guide;
    /**
     * Set to true by goCamera when it has to request storage permissions before the camera can
     * start.
     */
    private boolean requestPermissions = false;
    private void appShare() {
    }
    /**
     * Path of the cropped avatar image received through the ON_CROP callback; the upload's success
     * handler deletes the file and resets this to an empty string.
     */
    private String tempImageFilePath = "";
    /**
     * Main login flag for this screen: set in onSupportVisible, cleared by initUi when no user is
     * cached, and cleared again when queryFollowCount or getPersonInfoToUpdateUI sees a rejected
     * session.
     */
    private boolean isLogin = false;
    private BrowseHistroyBiz mHistoryBiz = new BrowseHistroyBiz();
    /**
     * Point total as a string, written by queryIntegralCount and passed to MyPointsActivity; it
     * stays null until that response arrives, so an early tap passes null.
     */
    private String totalIntegral;

    /**
     * Returns the layout resource id, which the base delegate inflates into mRootView before
     * onBindView runs.
     */
    @Override
    public Object setLayout() {
        return R.layout.delegate_personal;
    }

    /**
     * The order matters: initBottomDatas and initEvents dereference the views that initViews looks
     * up, and would throw a NullPointerException if run first.
     */
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initViews();
        initBottomDatas();
        initEvents();
    }

    /**
     * Runs every time the tab is shown, not just once, so the header reflects a login or logout
     * done on another screen.
     */
    @Override
    public void onSupportVisible() {
        Log.e(TAG, "onSupportVisible被调用了");
        super.onSupportVisible();
        // Re-applies dark status-bar text on each show, because this setting belongs to the
        // activity and is not kept per tab.
        ImmersionBar.with(getActivity()).statusBarDarkFont(true)
                .init();
        // The stored sign state picks the branch: initUi loads the user and the counters, while
        // unLoginInitUi resets the header to placeholders.
        if (AccountManager.getSignState()) {

            isLogin = true;
            initUi();
        } else {

            isLogin = false;
            unLoginInitUi();
        }

    }

    /**
     * Restores the logged-out header: the sign button goes back to its unsigned state, the login
     * block is swapped for the register/login block, the default avatar is shown and each counter
     * shows "- -" in place of a number.
     */
    private void unLoginInitUi() {

        setSignState(false);
        mLlUnLoginView.setVisibility(View.VISIBLE);
        mLlLoginView.setVisibility(View.GONE);
        mUserAvatar.setImageResource(R.mipmap.mine_icon_headimg);
        mTvBrowseNum.setText("- -");
        mTvConcernsNum.setText("- -");
        mTvCollectionNum.setText("- -");
    }


    /**
     * Marks the tab as loaded and reads the cached user. If one exists, it fills the header, shows
     * the logged-in block and checks today's sign-in state. If none exists, it removes the stored
     * user record and falls back to the logged-out header even though the sign state said logged
     * in.
     */
    private void initUi() {
        isLoad = true;
        mUser = UserManager.getInstance().getUser();
        if (mUser != null) {
            updateUser();
            mLlLoginView.setVisibility(View.VISIBLE);
            mLlUnLoginView.setVisibility(View.GONE);
            //查询签到状态
            checkSigned();
        } else {
            // Clears the stale user record so that later reads of UserManager agree with the
            // logged-out UI shown next.
            UserManager.getInstance().removeUser();

            isLogin = false;
            unLoginInitUi();
        }
    }

    /**
     * Prefers the audited avatar URL over the plain upload URL and loads the first non-empty one
     * with the default head image as placeholder and error image. If both are empty, the avatar
     * keeps whatever image it already had. The three count queries then run independently, and
     * each one updates its own TextView.
     */
    private void updateUser() {

        mUserName.setText(mUser.getSname());
        if (mUser.getUploadFileAudit() != null && !"".equals(mUser.getUploadFileAudit())) {
            Glide.with(getContext()).load(mUser.getUploadFileAudit()).apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg)).into(mUserAvatar);
        } else {
            if (mUser.getUploadFile() != null && !"".equals(mUser.getUploadFile())) {
                Glide.with(getContext()).load(mUser.getUploadFile()).apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg)).into(mUserAvatar);
            }
        }

        queryCollectionCount();
        queryFollowCount();
        queryIntegralCount();


    }


    /**
     * Reads the stored userId and asks BrowseHistroyBiz for a count, parsing retdata.total from
     * the reply; a reply without a retdata object throws JSONException, which is only printed.
     * Error and failure callbacks are passed as null.
     */
    private void getBrowseHistoryNum() {
        String userId = FrameWorkPreference.getCustomAppProfile("userId");
        mHistoryBiz.getCount(userId, new ISuccess() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject result = jsonObject.getJSONObject("retdata");
                    String num = result.optString("total");
                    if (!TextUtils.isEmpty(num)) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null, null);

    }

    /**
     * Routes most header views through this class's onClick; the user name, register, follow and
     * "to login" views get their own listeners below.
     */
    private void initEvents() {
        mUserAvatar.setOnClickListener(this);
        mMyPage.setOnClickListener(this);
        mLlBroweHistory.setOnClickListener(this);
        mLlConcerns.setOnClickListener(this);
        mLlConnection.setOnClickListener(this);
        mSignLayout.setOnClickListener(this);
        mLlScan.setOnClickListener(this);
        mIvMessage.setOnClickListener(this);

        mUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the user name only does something for a logged-out user, who is taken to
                // the login screen.
                if (!isLogin) {
                    goLogin();

                }
            }
        });

        // The views id_follow and id_register both record the same register event and open
        // SignUpActivity.
        mRootView.findViewById(R.id.id_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_REGISTER", "立即注册");
                Intent intent = new Intent(getActivity(), SignUpActivity.class);
                startActivity(intent);

            }
        });
        mRootView.findViewById(R.id.id_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_REGISTER", "立即注册");
                Intent intent = new Intent(getActivity(), SignUpActivity.class);
                startActivity(intent);

            }
        });


        mRootView.findViewById(R.id.id_tv_to_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goLogin();
            }
        });

        // Fades the top bar in as the page scrolls, using only the vertical offset t.
        mScrollView.setOnScrollListener(new AlphaScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // Clamps t into the range 0 to fadingHeight, so overscroll or scrolling past the
                // fade zone cannot push the alpha outside 0 to 255.
                if (t > fadingHeight) {
                    t = fadingHeight;
                } else if (t < 0) {
                    t = 0;
                }
                // Multiplying before dividing keeps integer precision: with fadingHeight 300 and t
                // = 150, 255 * 150 = 38250, and 38250 / 300 = 127, about half opacity; t = 300
                // gives 255.
                mDrawable.setAlpha(START_ALPHA + (END_ALPHA - START_ALPHA) * t / fadingHeight);
            }
        });
    }


    /**
     * Looks up every header view once and caches it in a field; the other methods assume these
     * fields are non-null.
     */
    private void initViews() {
        mBottomRv = (RecyclerView) mRootView.findViewById(R.id.id_mine_rv);
        // Four spans with vertical scrolling turned off, so the grid lays out at full height
        // inside the AlphaScrollView and the outer view does all the scrolling. Each row uses span
        // size 4, so every row fills one full line.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBottomRv.setLayoutManager(layoutManager);
        mUserAvatar = (CircleImageView) mRootView.findViewById(R.id.id_img_user_avatar);
        mSignIv = (AppCompatImageView) mRootView.findViewById(R.id.id_iv_sign);
        mSignTv = (TextView) mRootView.findViewById(R.id.id_tv_sign);
        mSignLayout = (LinearLayout) mRootView.findViewById(R.id.id_ll_sign);
        mLlScan = (LinearLayoutCompat) mRootView.findViewById(R.id.id_scan);
        mMyPage = (TextView) mRootView.findViewById(R.id.id_my_page);
        mLlBroweHistory = (LinearLayoutCompat) mRootView.findViewById(R.id.id_browse_history);
        mLlConcerns = (LinearLayoutCompat) mRootView.findViewById(R.id.id_my_concerns);
        mLlConnection = (LinearLayoutCompat) mRootView.findViewById(R.id.id_my_collection);
        mTvBrowseNum = (TextView) mRootView.findViewById(R.id.id_tv_browse_num);
        mTvConcernsNum = (TextView) mRootView.findViewById(R.id.id_tv_concerns_num);
        mTvCollectionNum = (TextView) mRootView.findViewById(R.id.id_tv_collection_num);
        mIvMessage = (AppCompatImageView) mRootView.findViewById(R.id.id_iv_message);
        mScrollView = (AlphaScrollView) mRootView.findViewById(R.id.id_alpha_scroll_view);
        mTopBar = (RelativeLayout) mRootView.findViewById(R.id.id_top_bar);
        mUserName = (TextView) mRootView.findViewById(R.id.id_tv_user_name);
        mLlUnLoginView = (LinearLayoutCompat) mRootView.findViewById(R.id.id_ll_no_login);
        mLlLoginView = (LinearLayoutCompat) mRootView.findViewById(R.id.id_ll_login);
        mWhiteDot = mRootView.findViewById(R.id.id_view_dot);

        // The color resource becomes a drawable whose alpha starts at 0, so the bar is transparent
        // until the user scrolls.
        mDrawable = getResources().getDrawable(R.color.COLOR_5e9bec);
        mDrawable.setAlpha(START_ALPHA);
        mTopBar.setBackground(mDrawable);
        //等级
        mRootView.findViewById(R.id.id_ll_level).setOnClickListener(this);
        FrameWorkPreference.getAppFlag("MINE_GUIDE");

    }

    /**
     * Dispatches header clicks by view id. Branches that need an account fall back to goLogin when
     * isLogin is false; the scan branch starts without a login check.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_img_user_avatar) {

            if (!isLogin) {
                goLogin();

            } else {

                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_USERINFO", "个人资料");
                Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                getActivity().startActivity(intent);
            }

        } else if (id == R.id.id_scan) {
            goScan();

        } else if (id == R.id.id_ll_sign) {//当点击签到的时候

            if (!isLogin) {
                goLogin();

            } else {
                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_SIGN", "签到");
                // When today's sign-in is not yet done, it opens the sign-in web page with the
                // stored token appended as a query parameter, started for result so that
                // onActivityResult can re-check the state.
                if (!isSign) {
                    Intent intent = new Intent(getContext(), X5WebViewActivity.class);
                    String url = "https://c.mobile-portal.example/api/sign/?token=" + FrameWorkPreference.getCustomAppProfile("token");
                    intent.putExtra("url", url);
                    intent.putExtra("title", "签到");
                    startActivityForResult(intent, REQUEST_CODE_SIGN);
                } else {

                    ToastUtils.showShort("今日已经签到完成");
                }

            }
        } else if (id == R.id.id_my_page) {
            if (!isLogin) {
                goLogin();

            } else {
                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_GRZY", "个人主页");
                MyHomePageActivity.start(getContext());
            }
        } else if (id == R.id.id_browse_history) {
            // The id_browse_history view opens the points screen with totalIntegral, which matches
            // mTvBrowseNum showing the point total from queryIntegralCount.
            if (!isLogin) {
                goLogin();

            } else {
                MyPointsActivity.start(getContext(), totalIntegral);
            }
        } else if (id == R.id.id_my_concerns) {
            if (!isLogin) {
                goLogin();
            } else {
                MyFollowActivity.start(getContext());
                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_WDGZ", "我的关注");
            }
        } else if (id == R.id.id_my_collection) {
            if (!isLogin) {
                goLogin();
            } else {
                MyCollectListActivity.start(getContext());
                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_WDSC", "我的收藏");
            }
        } else if (id == R.id.id_iv_message) {
            if (!isLogin) {
                goLogin();

            } else {
                MyMessageActivity.start(getContext());
                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_MESSAGE", "消息");
            }
        } else if (id == R.id.mine_guide) {
            mine_guide.setVisibility(View.GONE);
        } else if (id == R.id.id_ll_level) {
        }

    }

    /**
     * Builds the grid rows. Item type 20 is a plain row and type 21 also shows a value on the
     * right, used here for the cache size. The id chooses the click action: 0 for rows told apart
     * by their text, 5 for settings, 7 for clearing the cache, 8 for about, 11 for feedback.
     */
    private void initBottomDatas() {
        data.clear();
        ListBean myTipsRow = new ListBean.Builder()
                .setItemType(20)
                .setId(0)
                .setSpanSize(4)
                .setText("我的爆料")
                .setImageRes(R.mipmap.wd_wdbl)
                .setShowLine(true)
                .build();
        ListBean signUpRow = new ListBean.Builder()
                .setItemType(20)
                .setId(0)
                .setSpanSize(4)
                .setText("在线报名")
                .setImageRes(R.mipmap.my_grfw_bm)
                .setShowLine(true).build();
        ListBean voteRow = new ListBean.Builder()
                .setItemType(20)
                .setId(0)
                .setSpanSize(4)
                .setText("在线投票")
                .setImageRes(R.mipmap.my_grfw_tp)
                .setShowLine(true).build();
        ListBean quizRow = new ListBean.Builder()
                .setItemType(20)
                .setId(0)
                .setSpanSize(4)
                .setText("在线答题")
                .setImageRes(R.mipmap.my_grfw_dt)
                .setShowLine(true).build();
        ListBean pointsMallRow = new ListBean.Builder()
                .setItemType(20)
                .setId(0)
                .setSpanSize(4)
                .setText("积分商城")
                .setImageRes(R.mipmap.my_yhzc_sc)
                .setShowLine(true).build();
        ListBean lotteryRow = new ListBean.Builder()
                .setItemType(20)
                .setId(0)
                .setSpanSize(4)
                .setText("福利抽奖")
                .setImageRes(R.mipmap.my_yhzc_fl)
                .setShowLine(true).build();
        ListBean historyRow = new ListBean.Builder()
                .setItemType(20)
                .setId(0)
                .setSpanSize(4)
                .setText("浏览历史")
                .setImageRes(R.mipmap.wd_wdyy)
                .setShowLine(true).build();
        ListBean feedbackRow = new ListBean.Builder()
                .setItemType(20)
                .setId(11)
                .setSpanSize(4)
                .setText("意见反馈")
                .setImageRes(R.mipmap.wd_wdyy)
                .setShowLine(true).build();
        ListBean settingsRow = new ListBean.Builder()
                .setItemType(20)
                .setImageRes(R.mipmap.wd_sz)
                .setId(5)
                .setSpanSize(4)
                .setText("系统设置")
                .setShowLine(true).build();
        // The cache size text is computed once while building the row; after a clear, setCacheText
        // rewrites it on the clicked view itself.
        ListBean clearCacheRow = new ListBean.Builder()
                .setItemType(21)
                .setImageRes(R.mipmap.wd_qchc)
                .setId(7)
                .setValue("缓存大小（" + getCacheText() + "）")
                .setSpanSize(4)
                .setText("清除缓存")
                .setShowLine(false).build();
        //关于我们

        ListBean aboutUsRow = new ListBean.Builder()
                .setItemType(20)
                .setImageRes(R.mipmap.wd_aboutus)
                .setId(8)
                .setCls(ForgetActivity.class)
                .setSpanSize(4)
                .setText("关于我们")
                .setShowLine(true).build();


        // The mpp_package property decides which rows exist, and the order of the add calls is the
        // display order. One package value leaves out the tips row; two other values add the
        // sign-up, vote, quiz, points-mall and lottery rows right after it.
        String mppPackage = PropertiesUtil.getPropertiesURL(getContext(), "mpp_package");
        if (!mppPackage.equals("com.calnolor.yinji")) {
            data.add(myTipsRow);
        }


        if (mppPackage.equals("com.calnolor.dalrotia")) {
            data.add(signUpRow);
            data.add(voteRow);
            data.add(quizRow);
            data.add(pointsMallRow);
            data.add(lotteryRow);
        }

        if (mppPackage.equals("com.calnolor.shexian")) {
            data.add(signUpRow);
            data.add(voteRow);
            data.add(quizRow);
            data.add(pointsMallRow);
            data.add(lotteryRow);
        }

        // Rows added for every package; the cache row goes last and is the only one built with
        // showLine false.
        data.add(historyRow);
        data.add(feedbackRow);
        data.add(settingsRow);

        data.add(aboutUsRow);

        data.add(clearCacheRow);
        // The adapter is created over the shared data list, so the rows it shows are the ones this
        // method just added.
        ListAdapter listAdapter = new ListAdapter(data);
        mBottomRv.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row back from the adapter's data by position, so the switch works on
                // the row as built and not on the visible text.
                ListBean bean = (ListBean) adapter.getData().get(position);

                // Several rows share id 0, so the text comparison picks the action for them; the
                // text must equal the string given to the builder exactly. A logged-in tap on an
                // id-0 row with unmatched text shows the "under construction" toast.
                switch (bean.getId()) {
                    case 0:
                        if (!isLogin) {
                            goLogin();

                        } else {
                            if (bean.getText().equals("申请认证")) {
                                AuthenticateActivity.start(getContext());
                            } else if (bean.getText().equals("用户反馈")) {

                            } else if (bean.getText().equals("我的主页")) {
                                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_GRZY", "个人主页");
                                MyHomePageActivity.start(getContext());
                            } else if (bean.getText().equals("我的积分")) {

                                MyPointsActivity.start(getContext(), totalIntegral);
                            } else if (bean.getText().equals("我的爆料")) {
                                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_WDBL", "我的爆料");
                                MyPublishActivity.start(getContext());
                            } else if (bean.getText().equals("在线报名")) {

                                MyEnterActivity.start(getContext());
                            } else if (bean.getText().equals("在线投票")) {

                                MyVoteActivity.start(getContext());
                            } else if (bean.getText().equals("在线答题")) {
                                // Adds the stored token and app id to the address, then removes
                                // every "/api" occurrence from the whole string before it opens in
                                // the in-app web view with the row text as title.
                                String url = "https://c.mobile-portal.example/api/answer/?token=" + FrameWorkPreference.getCustomAppProfile("token") + "&appId=1";

                                url = url.replace("/api", "");
                                String title = Utils.checkValue(bean.getText());
                                X5WebViewActivity.start(getContext(), url, title);
                            } else if (bean.getText().equals("积分商城")) {
                                String pointUrl = "https://c.mobile-portal.example/api/integralShop/?token=" + FrameWorkPreference.getCustomAppProfile("token") + "&appId=1";
                                pointUrl = pointUrl.replace("/api", "");
                                String title = Utils.checkValue(bean.getText());
                                X5WebViewActivity.start(getContext(), pointUrl, title);
                            } else if (bean.getText().equals("福利抽奖")) {
                                String pointUrl = "https://c.mobile-portal.example/api/luckydraw/?token=" + FrameWorkPreference.getCustomAppProfile("token") + "&appId=1";
                                pointUrl = pointUrl.replace("/api", "");
                                String title = Utils.checkValue(bean.getText());
                                X5WebViewActivity.start(getContext(), pointUrl, title);
                            } else if (bean.getText().equals("我的圈子")) {
                                startActivity(new Intent(getContext(), MySocialActivity.class));
                            } else if (bean.getText().equals("我的问政")) {
                                MyPoliticsActivity.start(getContext());
                                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_WDWZ", "我的问政");
                            } else if (bean.getText().equals("我的举报")) {
                                MyHelpActivity.start(getContext());
                                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_WDQZ", "我的求助");
                            } else if (bean.getText().equals("邀请注册")) {
                                InvitationalActivity.start(getContext());
                                TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_YQZC", "邀请注册");
                            } else if (bean.getText().equals("浏览历史")) {
                                BrowseHistoryActivity.start(getContext());
                            } else {
                                ToastUtils.showShort("功能正在建设中，敬请期待");
                            }

                        }

                        break;
                    case 1:
                        if (!isLogin) {
                            goLogin();

                        } else {
                            MyMessageActivity.start(getContext());
                            TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_MESSAGE", "消息");
                        }
                        break;
                    case 5:
                        getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
                        TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_YHSZ", "用户设置");
                        break;
                    // Starts whichever activity class the row carries through setCls and records
                    // the forgot-password event.
                    case 6:
                        Intent rowIntent = new Intent(getActivity(), bean.getCls());
                        getActivity().startActivity(rowIntent);
                        TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_WJMM", "忘记密码");

                        break;
                    // Clears all caches first, then passes the clicked item view to setCacheText
                    // so its right-hand label shows the new size.
                    case 7:
                        CacheUtils.clearAllCache(getContext());
                        setCacheText(view);
                        TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_QCHC", "清除缓存");
                        break;
                    case 8:
                        AboutActivity.start(getContext());
                        break;
                    case 11:
                        if (!isLogin) {
                            goLogin();

                        } else {
                            FeedbackActivity.start(getContext());
                            TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_YHFK", "用户反馈");
                        }
                        break;
                    case 15:
                        getActivity().startActivity(new Intent(getActivity(), bean.getCls()));
                        break;
                    default:
                        break;

                }

            }
        });
    }

    /**
     * Records the login event and opens LoginActivity; several gated click paths here end in this
     * method.
     */
    private void goLogin() {
        TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_LOGIN", "登录");
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    /**
     * Called by the base delegate once the permissions asked for in goScan are granted; it opens
     * the scanner for result under request code 103.
     */
    @Override
    public void allowPermission() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);

    }

    @Override
    public void denyPermission() {

    }

    /**
     * 设置签到的状态
     *
     * @param isSignIn 是否已签到
     */
    private void setSignState(boolean isSignIn) {
        // This is the only place that keeps the isSign flag, the button label and the icon's
        // selected state in step; the logged-out reset and checkSigned both go through it.
        isSign = isSignIn;
        mSignTv.setText(isSignIn ? "已签到" : "签到");
        mSignIv.setSelected(isSignIn);
    }

    public void isSignIn(String token) throws UnsupportedEncodingException {
    }

    /**
     * Records the scan event and asks for camera and storage permissions. The outcome arrives
     * through allowPermission or denyPermission, not through a return value.
     */
    private void goScan() {
        TvStationInsertCode.getInstance().mineInsertCode("P_WD", "S_SCAN", "扫一扫");

        requestPermission(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * From API 23 on, it starts the camera only if both storage permissions are already granted;
     * otherwise it requests them and sets requestPermissions. Below API 23 it starts the camera
     * directly. In every case it then registers an ON_CROP callback that uploads the cropped image
     * as the new avatar.
     */
    private void goCamera() {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkSelfPermission1 = getContext().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int checkSelfPermission2 = getContext().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            List<String> list = new ArrayList<>();
            if (checkSelfPermission1 != PackageManager.PERMISSION_GRANTED) {
                list.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission2 != PackageManager.PERMISSION_GRANTED) {
                list.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (list.isEmpty()) {
                startCameraWithCheck();
            } else {
                requestPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                requestPermissions = true;
            }
        } else {
            startCameraWithCheck();
        }
        CallbackManager
                .getInstance()
                .addCallback(CallbackType.ON_CROP, new IGlobalCallback<Uri>() {
                    @Override
                    public void executeCallback(@Nullable Uri args) {
                        FrameWorkLogger.d("ON_CROP", args);
                        tempImageFilePath = args.getPath();
                        try {
                            // A request dialog is shown before the upload begins and dismissed in
                            // the success handler.
                            final Dialog dialog = DialogUtils.creatRequestDialog(PersonalDelegate.this.getContext());
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                            RestClient.builder().url("/portal/account/headerImage").file(args.getPath())
                                    .success(new ISuccess() {
                                        @Override
                                        public void onSuccess(String response) {
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            // The cropped temp file is deleted only after a
                                            // successful upload, and the path is cleared.
                                            new File(tempImageFilePath).delete();
                                            tempImageFilePath = "";
                                            // Shows the score message from the server reply, then
                                            // reloads the profile so the new avatar and counters
                                            // appear.
                                            BaseBean baseBean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                                            ToastCustomUtils.showShortTopCustomToast(getActivity(), baseBean.getScoreMsg());
                                            try {
                                                getPersonInfoToUpdateUI();
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    })
                                    .build().encode_upload();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Handles three cases: a successful scan (request code 103), result code 3 from the share
     * flow, and a result code equal to REQUEST_CODE_SIGN, which triggers a fresh sign-in state
     * query.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("SCAN_RESULT");
                // Web addresses open in AgentWebActivity; any other scan text is shown in a toast.
                if (isWeb(result)) {
                    AgentWebActivity.goWeb(getContext(), result);
                } else {
                    Toast.makeText(getContext(), "扫描结果为：" + result, Toast.LENGTH_SHORT).show();
                }


            }
        } else if (resultCode == 3) {
            // Result code 3 starts the QR share screen and also forwards the result to the Umeng
            // share API.
            qrShare();
            UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == REQUEST_CODE_SIGN) {

            checkSigned();

        }
    }

    /**
     * 判断扫码结果是否为网址
     */
    private boolean isWeb(String result) {
        // Any text starting with "http" passes, so the "https" test never adds a case; empty or
        // null text returns false before startsWith is called.
        return !StringUtils.isEmpty(result) && (result.startsWith("http") || result.startsWith("https"));
    }

    /**
     * Posts to the account detail endpoint with a signature built by Md5Util from an empty
     * parameter map. Only res 9007 counts as a valid profile: its fields are saved to preferences
     * and shown in the header. Any other res clears the feature flags and the sign state and shows
     * the logged-out header.
     */
    private void getPersonInfoToUpdateUI() throws UnsupportedEncodingException {
        HashMap<String, String> params = new HashMap<>();
        String url = "/portal/account/detail?" + Md5Util.getRequstSignUrl(params);
        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        Log.e(TAG, "userinfo" + response);
                        UserProfileBean userProfileBean = FrameWorkCore.getJsonObject(response, UserProfileBean.class);
                        if (9007 == userProfileBean.getRes()) {

                            //用户签到信息
                            try {
                                JSONObject json = new JSONObject(response);
                                // Each field is read with optString from the "obj" object; missing
                                // keys are stored as empty strings and not skipped.
                                FrameWorkPreference.addCustomAppProfile("mobil", json.optJSONObject("obj").optString("mobile"));
                                FrameWorkPreference.addCustomAppProfile("isSpeech", json.optJSONObject("obj").optString("isSpeech"));
                                FrameWorkPreference.addCustomAppProfile("isLiving", json.optJSONObject("obj").optString("isLiving"));
                                FrameWorkPreference.addCustomAppProfile("isVideo", json.optJSONObject("obj").optString("isVideo"));
                                FrameWorkPreference.addCustomAppProfile("isArticle", json.optJSONObject("obj").optString("isArticle"));
                                FrameWorkPreference.addCustomAppProfile("userIcon", json.optJSONObject("obj").optString("uploadfile"));
                                FrameWorkPreference.addCustomAppProfile("sname", json.optJSONObject("obj").optString("sname"));
                                FrameWorkPreference.addCustomAppProfile("userId", json.optJSONObject("obj").optString("userId"));
                                //cpId
                                FrameWorkPreference.addCustomAppProfile("cpId", json.optJSONObject("obj").optString("cpId"));
                                //isAudit
                                FrameWorkPreference.addCustomAppProfile("isAudit", json.optJSONObject("obj").optString("isAudit"));
                                FrameWorkPreference.addCustomAppProfile("mobileCopy", json.optJSONObject("obj").optString("mobileCopy"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            isLogin = true;
                            poinSum = userProfileBean.getObj().getPointSum();
                            mUserName.setText(userProfileBean.getObj().getSname());

                            mTvConcernsNum.setText(String.valueOf(userProfileBean.getObj().getFollows()));
                            mTvCollectionNum.setText(String.valueOf(userProfileBean.getObj().getFavorites()));

                            getBrowseHistoryNum();

                            Log.e(TAG, "getUploadfile=" + userProfileBean.getObj().getUploadfile());
                            // An upload value of "0" skips the Glide load, leaving the current
                            // avatar in place.
                            if (!userProfileBean.getObj().getUploadfile().equals("0")) {
                                Glide.with(getContext()).load(userProfileBean.getObj().getUploadfile())
                                        .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg))
                                        .into(mUserAvatar);
                            }
                        } else {

                            FrameWorkPreference.addCustomAppProfile("isLiving", "0");
                            FrameWorkPreference.addCustomAppProfile("isVideo", "0");
                            FrameWorkPreference.addCustomAppProfile("isArticle", "0");
                            AccountManager.setSignState(false);

                            isLogin = false;
                            unLoginInitUi();
                        }

                    }
                })
                .build()
                .post();
    }

    private void qrShare() {

        // Opens the QR share screen only when shareURL is non-empty; an empty image URL falls back
        // to "logo.png". Request code 0 is used, so onActivityResult ignores its result unless the
        // result code is 3.
        if (!TextUtils.isEmpty(shareURL)) {
            Intent i = new Intent(getActivity(), ShareQRImageActivity.class);

            i.putExtra("shareURL", TextUtils.isEmpty(shareURL) ? "" : shareURL);
            i.putExtra("shareImageURL", TextUtils.isEmpty(shareImageURL) ? "logo.png" : shareImageURL);
            i.putExtra("title", title);
            i.putExtra("text", text);

            startActivityForResult(i, 0);
        }
    }

    /**
     * Returns the total cache size text, or an empty string if reading it throws, in which case
     * the row shows empty brackets.
     */
    public String getCacheText() {
        String totalCacheSize = "";
        try {
            totalCacheSize = CacheUtils.getTotalCacheSize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalCacheSize;
    }

    /**
     * Looks up the right-hand label inside the given grid item view, skipping the update if that
     * item has no such label, and then cleans the video cache directory. The size shown is read
     * before that directory is cleaned.
     */
    public void setCacheText(View view) {
        TextView text = (TextView) view.findViewById(R.id.id_tv_right);
        try {

            if (text != null) {
                text.setText("缓存大小（" + CacheUtils.getTotalCacheSize(getContext()) + "）");
            }
            ralretec.player.util.Utils.cleanVideoCacheDir(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测是否有未读消息
     */
    private void isShowMessage() {
        // Asks the message endpoint about node 381; an "obj" value of "1" shows the white dot on
        // the message icon, and any other value hides it.
        RestClient.builder()
                .url("/portal/message/messages")
                .params("nodeId", "381")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {

                            JSONObject json = new JSONObject(response);
                            if (json.optString("obj").equals("1")) {
                                mWhiteDot.setVisibility(View.VISIBLE);
                            } else {
                                mWhiteDot.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build().post();


    }

    /**
     * 隐藏
     */
    @Override
    public void onSupportInvisible() {
        // Records a tab event through the tracking helper each time this tab stops being visible.
        super.onSupportInvisible();
        TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "P_TAB", "SJ_TAB_WD", "我的", "", "", null);
    }

    /**
     * 查询关注数量
     */
    private void queryFollowCount() {
        // Sends the app id as a raw JSON body. A reply code of 401 is treated as an expired
        // session: the feature flags and the sign state are cleared and the logged-out header is
        // shown. Otherwise the follow count is shown, as 0 when the key is missing.
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RestClient.builder()
                .url("/app/officialFollow/queryFollowCount")
                .raw(paramObj.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "++++++queryFollowCount" + response);

                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.optInt("code");
                            if (code == 401) {
                                FrameWorkPreference.addCustomAppProfile("isLiving", "0");
                                FrameWorkPreference.addCustomAppProfile("isVideo", "0");
                                FrameWorkPreference.addCustomAppProfile("isArticle", "0");
                                AccountManager.setSignState(false);

                                isLogin = false;
                                unLoginInitUi();

                            } else {
                                int followCount = json.optInt("followCount");
                                mTvConcernsNum.setText(String.valueOf(followCount));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).build().post();
    }

    /**
     * 查询收藏数量
     */
    private void queryCollectionCount() {
        // Same request shape as the follow query, but without 401 handling; a missing
        // collectionCount is shown as 0, because optInt falls back to zero.
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RestClient.builder()
                .url("/app/ContentOperate/queryCollectionCount")
                .raw(paramObj.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "++++++queryCollectionCount" + response);

                        try {
                            JSONObject json = new JSONObject(response);
                            int collectionCount = json.optInt("collectionCount");
                            mTvCollectionNum.setText(String.valueOf(collectionCount));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).build().post();
    }


    /**
     * Fetches the point total and keeps it both as text in mTvBrowseNum and in the totalIntegral
     * field that is passed to MyPointsActivity.
     */
    private void queryIntegralCount() {
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RestClient.builder()
                .url("/app/integral/getTotalIntegral")
                .raw(paramObj.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "++++++queryIntegralCount" + response);

                        try {
                            JSONObject json = new JSONObject(response);
                            // The code is read with optString, so a numeric 401 becomes the text
                            // "401" and still matches. On 401 it clears the sign state and opens
                            // LoginActivity directly, without resetting isLogin or the header.
                            String code = json.optString("code");
                            if ("401".equals(code)) {

                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(getContext());
                            } else {
                                int totalIntegral = json.optInt("totalIntegral");
                                PersonalDelegate.this.totalIntegral = String.valueOf(totalIntegral);
                                mTvBrowseNum.setText(PersonalDelegate.this.totalIntegral);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).build().post();
    }

    /**
     * GET request for today's sign-in record. The isSigned flag defaults to false when absent; a
     * reply without a "data" object throws JSONException, which leaves the current sign state as
     * it was. Error and failure callbacks only log.
     */
    private void checkSigned() {
        RestClient.builder()
                .url("/app/appUserSignRecord/getSignRecordDetail")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            boolean isSigned = new JSONObject(response).getJSONObject("data").optBoolean("isSigned");
                            setSignState(isSigned);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, "onError");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Log.e(TAG, "onFailure");
                    }
                })
                .build()
                .get();
    }

}
