/*
 * Builds a home tab page. It reads a menu model from the fragment arguments, requests that plate's
 * channel list, orders it by a saved user order, and creates one pager fragment per channel for
 * the custom indicator layout. It also loads headline news and a search hint word, and colors the
 * header and status bar from a configured color. An RxBus subscription switches tabs, recolors the
 * header and toggles the cover flag. Each time the page becomes visible, flags stored in
 * preferences are applied: a channel reorder, a province rename or a push launch. After any of
 * these, a cover event may be posted.
 */
package main.home.cover;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.InnerAdInfoBean;
import bean.PushData;

import chama.TvStationInsertCode;

import com.acker.simplezxing.activity.CaptureActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.FrameWorkCore;
import core.delegates.bottom.BottomItemDelegate;
import core.log.FrameWorkLogger;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.BooleanUtils;
import core.util.NetUtils;
import core.util.StringUtils;
import core.util.ThreadManager;
import core.util.ToastCustomUtils;
import core.util.file.FileUtil;
import core.util.permission.PermissionUtils;
import core.util.storage.FrameWorkPreference;

import diaolog.AdAdviseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import main.AlarmClock.AlarmClockActivity;
import main.activitys.WebBrowserActivity;
import main.activitys.search.SearchActivity;
import main.home.bean.BaseChannelModel;
import main.home.bean.ChannelModel;
import main.home.bean.TodayNewsModel;
import main.home.cover.fragment.WebViewFragment;
import main.home.cover.view.CustomChinaTvLayout;
import main.home.likesee.LikeSeeFragment;
import main.home.livebroadcast.LiveBroadcastFragment;
import main.home.province.ProvinceFragment;
import main.index.refresh.album.AlbumFragment;
import main.index.refresh.map.MapFragment;
import main.index.refresh.shortVideo.ShortVideoFragment;
import main.index.refresh.topic.TopicFragment;
import main.index.refresh.topic.topicdetail.TopicDetailActivity;
import main.model.MenuModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatUserThemeManager;

import utils.PropertiesUtil;
import utils.PushLaunchUtils;
import utils.Utility;

import webview.AgentWebActivity;

import widget.CustomLoading;

/**
 * The page hosted as one bottom-navigation item. Its view is inflated from delegate_chinatv, and
 * its setup runs lazily in onLazyInitView rather than in onBindView.
 */
public class ChinaTvDelegate extends BottomItemDelegate {

    /**
     * Request code that ties the scanner launched by allowPermission to its result in
     * onActivityResult.
     */
    private int REQUEST_CODE_SCAN = 101;
    private RelativeLayout mSearch;//搜索
    private LinearLayout mSearch1;//搜索
    private LinearLayout mAr;
    private ImageView mIvAr;
    private ImageView mIvLogoIcon;
    private TextView mTvRequestFailed;
    private CustomLoading mCustomLoading;
    private CustomChinaTvLayout mCustomIndicatorLayout;
    private int mColumnWidth;
    private LinearLayout mRequestFailLayout;
    /**
     * Kept parallel to mChannelList: index i of this list is the fragment for channel i, because
     * initFragment adds exactly one fragment per channel. resetFromProvince casts by that shared
     * index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * The tab channels in display order. Channels of type C8 are never added here; only their id
     * is kept in firstNodeId.
     */
    private List<ChannelModel> mChannelList = new ArrayList<>();
    private MenuModel mMenu;
    private SharedPreferences mSharedPreferencesm;
    /**
     * Filled by showView with the id of the last C8 channel in the response; it stays empty if
     * there is none.
     */
    private String firstNodeId = "";//首页节点id
    private String mpp_top_bg_color;
    private static RelativeLayout rl_columnView;
    private LinearLayout im_layout; //界面广域版IM入口
    private static FrameLayout rl_head;
    private LinearLayout ll_topAdd;
    private ImageView clear_text1;
    private TextView id_tv_hot_words;
    private RelativeLayout chinaTvDelegate_layout;
    private Button btIM;
    private Button btClock;
    private Button btCarmea;
    private SharedPreferences.Editor mEditor;
    private CompositeDisposable mCompositeDisposable;
    private Disposable mDisposable;
    //弹出框控件
    private RelativeLayout xj_layout;
    private ImageView xj_img;
    private ImageView xj_close;
    private JSONObject coverObj;
    /**
     * When true, onSupportVisible posts event 309. It is cleared by tab selection and by events
     * 306 and 308 with msg "1", and set again by event 309 or by event 308 with any other msg.
     */
    private boolean showCover = true;//显示封面
    private String mSkinSwitch;
    private boolean mIsSkin;
    /**
     * Created in onLazyInitView before any channel refresh can post to it, so background threads
     * can hand tab selection back to the thread that created it.
     */
    private MyHandler mHandler;

    private static final String TAG = "ChinaTvDelegate";
    /**
     * Argument key under which the caller passes the MenuModel parcelable. Without it mMenu stays
     * null and no channel request is made.
     */
    public static final String KEY_DAYA = "bottom_data";

    @Override
    public Object setLayout() {
        return R.layout.delegate_chinatv;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The menu must be read before initView and initData: initView styles the top bar from it,
        // and requestNewsColumn returns early when it is null.
        Bundle bangbangInfoModel = getArguments();
        if (bangbangInfoModel != null) {
            mMenu = bangbangInfoModel.getParcelable(KEY_DAYA);
        }
        mSharedPreferencesm = getContext().getSharedPreferences("chanel", Context.MODE_PRIVATE);
        // The handler must exist before initData, because a successful channel load can reach
        // refreshChannelView, which posts message 0 to it.
        mHandler = new MyHandler(this);
        initView();
        initData();
        initEvent();
        initStatusBarHeight();
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {

    }

    private void initView() {
        Log.e("@@##","++++++ChinaTvDelegate");
        mSearch = mRootView.findViewById(R.id.search);
        mSearch1 = mRootView.findViewById(R.id.search1);
        mAr = mRootView.findViewById(R.id.ar);
        ll_topAdd = mRootView.findViewById(R.id.ll_topAdd);
        mIvAr = mRootView.findViewById(R.id.iv_ar);
        mIvLogoIcon = mRootView.findViewById(R.id.iv_logo_icon);
        mCustomIndicatorLayout = mRootView.findViewById(R.id.customIndicatorLayout);
        mCustomLoading = mRootView.findViewById(R.id.custom_loading);
        mTvRequestFailed = mRootView.findViewById(R.id.tv_request_failed);
        mRequestFailLayout = mRootView.findViewById(R.id.request_fail_layout);
        im_layout = mRootView.findViewById(R.id.im_layout);
        im_layout.setVisibility(View.GONE);
        mCustomLoading.startLoading();
        chinaTvDelegate_layout = mRootView.findViewById(R.id.chinaTvDelegate_layout);
        btIM = mRootView.findViewById(R.id.btIM);
        btClock = mRootView.findViewById(R.id.btClock);
        btCarmea = mRootView.findViewById(R.id.btCarmea);

        // The color comes from app properties. Color.parseColor throws IllegalArgumentException if
        // the value is not a recognised color string, so this property must hold one.
        mpp_top_bg_color = PropertiesUtil.getPropertiesURL(getContext(), "mpp_top_bg_color");
        Log.e("@@##","++++++mpp_top_bg_color"+mpp_top_bg_color);
        rl_columnView = mRootView.findViewById(R.id.rl_columnView);
        rl_head = mRootView.findViewById(R.id.rl_head);
        clear_text1 = mRootView.findViewById(R.id.clear_text1);
        id_tv_hot_words = mRootView.findViewById(R.id.id_tv_hot_words);
        mSearch1 = mRootView.findViewById(R.id.search1);

        rl_columnView.setBackgroundColor(Color.parseColor(mpp_top_bg_color));
        rl_head.setBackgroundColor(Color.parseColor(mpp_top_bg_color));
        // Only the exact lowercase string "#ffffff" selects the light theme: a gray search icon,
        // gray hint text and dark status bar icons. Any other value, including "#FFFFFF", keeps
        // light status bar icons.
        if ("#ffffff".equals(mpp_top_bg_color)) {
            Log.e("@@##","++++++here111");
            clear_text1.setImageResource(R.mipmap.nav_bar_search_gray);
            id_tv_hot_words.setTextColor(Color.parseColor("#a5a5a5"));
            mSearch1.setBackgroundResource(R.mipmap.bg_search_part);

            //沉浸式状态栏
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        } else {
            Log.e("@@##","++++++here222");
            //沉浸式状态栏
            ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
        }

        // The stored package name decides which optional entries show. The top-add entry is hidden
        // for one package, compared ignoring case, and the overlay below appears for another,
        // compared exactly.
        String appPackage = FrameWorkPreference.getPackage("mpp_package");
        //按包名隐藏顶部入口
        if ("com.calnolor.dalrotia".equalsIgnoreCase(appPackage)) {
            ll_topAdd.setVisibility(View.GONE);
        }

        if (mMenu != null)
            mCustomIndicatorLayout.manageTopStyle(mMenu.getPlateCss());

        mTvRequestFailed.setOnClickListener(onClickListener);
        ll_topAdd.setOnClickListener(onClickListener);
        mSearch.setOnClickListener(onClickListener);
        mSearch1.setOnClickListener(onClickListener);
        mAr.setOnClickListener(onClickListener);
        btIM.setOnClickListener(onClickListener);
        btClock.setOnClickListener(onClickListener);
        btCarmea.setOnClickListener(onClickListener);
        // Deletes the downloaded skin directory; the skin currently applied is not changed by this
        // click.
        mRootView.findViewById(R.id.change_skin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileUtil.delFile(new File(FileUtil.SKIN_DOWNLOAD_DIR));
            }
        });
        // Returns the app to its built-in theme and drops any user-set skin colors.
        mRootView.findViewById(R.id.change_skin_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkinCompatManager.getInstance().restoreDefaultTheme();
                SkinCompatUserThemeManager.get().clearColors();
            }
        });


        //先判断哪个软件包,如果是则显示弹出框
        if (appPackage.equals("com.calnolor.dalrotia11")) {
            // The overlay and its views are only looked up inside this branch, so xj_layout,
            // xj_img and xj_close stay null for every other package.
            xj_layout = mRootView.findViewById(R.id.xj_layout);
            xj_img = mRootView.findViewById(R.id.xj_img);
            xj_close = mRootView.findViewById(R.id.xj_close);
            xj_layout.setVisibility(View.VISIBLE);
            // An empty listener still makes the overlay clickable, so taps on it are consumed
            // instead of reaching the views behind it.
            xj_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            //点击图片跳转详情
            xj_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a fixed topic detail by id and hides the overlay. The overlay is not
                    // shown again until the view is rebuilt.
                    Intent intent;
                    intent = new Intent(getContext(), TopicDetailActivity.class);
                    intent.putExtra("id", "3383");
                    getContext().startActivity(intent);
                    xj_layout.setVisibility(View.GONE);
                }
            });
            xj_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    xj_layout.setVisibility(View.GONE);
                }
            });
        }

    }

    private void initData() {
        // The three requests start in this order, but they complete independently, so their
        // callbacks can run in any order.
        mSkinSwitch = FrameWorkPreference.getCustomAppProfile("mSkinSwitch");
        initTopNews();
        initHotWords();//初始化热词
        loadColumnData();
        String deviceId = FrameWorkPreference.getCustomAppProfile("deviceId");
        Log.e(TAG, deviceId);

    }

    /**
     * Requests hot search words and shows only the first entry's hotName as the search hint. A
     * non-zero code, a missing or empty data array, or an empty name leaves the hint unchanged.
     * Network errors have no handler here.
     */
    private void initHotWords() {
        RestClient.builder()
                .url("/system/cmsHotword/appHotword")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            if (responseObject.optInt("code") == 0) {
                                JSONArray hotWordArray = responseObject.optJSONArray("data");
                                if (hotWordArray != null && hotWordArray.length() != 0) {
                                    List<JSONObject> list = new ArrayList<>();
                                    Utility.addJSONArray2List(hotWordArray, list);
                                    //获取热词第一条
                                    String hotWord = list.get(0).optString("hotName");
                                    if (!TextUtils.isEmpty(hotWord)) {
                                        mCustomIndicatorLayout.setHotWords(hotWord);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .get();
    }

    /**
     * Requests headline news; the "rows" field is a JSON string parsed into TodayNewsModel items.
     * The headlines are set only when the code is 0 and the parsed list is not empty.
     */
    private void initTopNews() {
        RestClient.builder()
                .url("/plate/plate_headlines/APPHeadlineslist")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            if (responseObject.optInt("code") == 0) {
                                String data = responseObject.optString("rows");
                                if (!TextUtils.isEmpty(data)) {
                                    List<TodayNewsModel> todayNewsModelList = Utility.parseString2List(data, TodayNewsModel.class);
                                    if (!todayNewsModelList.isEmpty()) {
                                        mCustomIndicatorLayout.setNewsData(todayNewsModelList);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build()
                .get();
    }

    /**
     * Rebuilds the whole tab strip from mChannelList. Fragments are created first so that
     * setFragmentToViewPager receives one fragment per channel, in the same order as the tab
     * columns.
     */
    private void refreshChannelView() {

        //填充栏目列表
        initFragment();

        //设置栏目文字两边的间距
        int margin = Utility.dp2px(getProxyActivity(), 15);
        // Both values are converted from dp to pixels for the current screen; for example, 15dp
        // becomes 45px at a density of 3.
        int space = Utility.dp2px(getProxyActivity(), 5);
        mCustomIndicatorLayout.invalidateColumn(margin, space, mColumnWidth);
        //初始化栏目
        mCustomIndicatorLayout.initTabColumn(getProxyActivity(), mChannelList, 10);
        //设置ViewPager与栏目关联
        mCustomIndicatorLayout.setFragmentToViewPager(getProxyActivity(), mChannelList, mFragments);

        // On every tab selection: event 306 is posted, which this class's own subscriber also
        // receives. The status bar icons are then set for the configured top color, and the cover
        // flag is cleared.
        mCustomIndicatorLayout.setmTabSelectListener(new CustomChinaTvLayout.TabSelectListener() {
            @Override
            public void tabSelect(String s, String s1, String i) {
                Log.e("====i=====","选择i="+s);

                RxBus.getDefault().post(new Event(306, "M1"));
                //恢复原来白底黑字的顶部背景
                ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                if ("#ffffff".equals(mpp_top_bg_color)) {
                    //沉浸式状态栏
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                } else {
                    ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                }
                showCover = false;
            }
        });


        //从启动页进入时，选中保存的频道
        boolean fromLaunch = FrameWorkPreference.getAppFlag("fromLaunch");
        // The flag is cleared before use, so the saved channel is restored only once per launch.
        // The message is sent from a pool thread, but handleMessage runs on the handler's own
        // thread, where the pager can be touched.
        if (fromLaunch) {
            FrameWorkPreference.setAppFlag("fromLaunch", false);
            ThreadManager.getSinglePool().execute(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            });
        }
    }

    private void loadColumnData() {
        //获取频道列表
        requestNewsColumn();
    }


    /**
     * Parses the channel response and fills mChannelList. Each C8 row is set aside as firstNodeId,
     * and every other row is appended in server order. The list is then reordered by the saved
     * "channel_user" string, tabs are built, and the response is cached to a file. An empty rows
     * list only hides the loading view. Any exception, for example a null rows list or bad JSON,
     * clears the list and shows the retry layout.
     */
    private void showView(String response) {
        String mTopClickColor = PropertiesUtil.getPropertiesURL(getContext(), "mpp_top_click_color");
        String mTopUnClickColor = PropertiesUtil.getPropertiesURL(getContext(), "mpp_top_unclick_color");
        try {
            BaseChannelModel tempModel = FrameWorkCore.getJsonObject(response, BaseChannelModel.class);
            if (!tempModel.getRows().isEmpty()) {
                int size = tempModel.getRows().size();
                for (int i = 0; i < size; i++) {
                    ChannelModel channelModel = tempModel.getRows().get(i);
                    if (channelModel.getChannelType().equals("C8")) {
                        firstNodeId = String.valueOf(channelModel.getChannelId());
                    } else {
                        mChannelList.add(channelModel);
                    }
                }
                //读取保存的频道排序
                String sort = FrameWorkPreference.getCustomAppProfile("channel_user");
                // The saved order is an underscore-joined id list. For example, with channels 5, 7
                // and 9 and the saved string "9_5", the result is 9, 5, 7: listed ids come first
                // in saved order, and channels missing from the string follow in server order.
                if (!"".equals(sort)) {
                    String[] sortArray = sort.split("_");
                    int len = sortArray.length;
                    List<ChannelModel> channelsOrder = new ArrayList<>();
                    List<ChannelModel> channelModelList = new ArrayList<>(mChannelList);
                    for (int i = 0; i < len; i++) {
                        String nodeId = sortArray[i];
                        // The walk runs backwards so that removing index j does not skip an
                        // element. Because matches are removed, an id repeated in the saved string
                        // matches only once.
                        for (int j = channelModelList.size() - 1; j >= 0; j--) {
                            ChannelModel column_item = channelModelList.get(j);
                            if (nodeId.equals(String.valueOf(column_item.getChannelId()))) {
                                channelsOrder.add(column_item);
                                channelModelList.remove(j);
                            }
                        }
                    }
                    mChannelList.clear();
                    mChannelList.addAll(channelsOrder);
                    mChannelList.addAll(channelModelList);
                }
                Log.e("@@##","++++++mChannelList"+mChannelList);
                // With no channels left after filtering, no tabs are built and event 281 is not
                // posted, but the loading view is still hidden below.
                if (mChannelList.size() > 0) {
                    //设置栏目文字颜色并刷新栏目列表
                    mCustomIndicatorLayout.initSelectColor(mTopClickColor);
                    CustomChinaTvLayout.initUnSelectColor(mTopUnClickColor);
                    refreshChannelView();

                    // Posts the final ordered channel list as event 281.
                    RxBus.getDefault().post(new Event(281, mChannelList));

                }
                FileUtil.saveStringToTxt(response, getActivity());
                mRequestFailLayout.setVisibility(View.GONE);
                mCustomLoading.stopLoading();
                mCustomLoading.setVisibility(View.GONE);
            } else {
                mCustomLoading.stopLoading();
                mCustomLoading.setVisibility(View.GONE);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
            Log.e("===JSONException==", "!!!!!");
            // On any parse error, channels added before the failure are discarded and the retry
            // layout is shown so the list can be requested again.
            mChannelList.clear();
            mRequestFailLayout.setVisibility(View.VISIBLE);
            mCustomLoading.stopLoading();
            mCustomLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each channel to its pager fragment, mostly by channel type. The special cases are web
     * pages (C4), topics (C3), albums (C11), map (C9), live (C10), short video (C12), and list
     * pages for C14 and C15 with fixed node ids. The name check for the province page runs only
     * after the C4 to C10 type checks have failed. Every other channel gets a list page with its
     * own id. The pager is then reset to the first tab.
     */
    private void initFragment() {
        Log.e("initFragment==", "!!!!!");
        mFragments.clear();
        Fragment fragment;
        int size = mChannelList.size();
        for (int i = 0; i < size; i++) {
            ChannelModel channelModel = mChannelList.get(i);
            String channelType = channelModel.getChannelType();
            Log.e("channelType==", channelType+channelModel.getChannelName());
            if ("C4".equals(channelType)) {
                fragment = WebViewFragment.newInstance(channelModel.getChannelH5(), i);
                mFragments.add(fragment);
            } else if ("C3".equals(channelType)) {
                fragment = TopicFragment.newInstance(String.valueOf(channelModel.getChannelId()));
                mFragments.add(fragment);
            } else if ("C11".equals(channelType)) {
                fragment = AlbumFragment.newInstance(String.valueOf(channelModel.getChannelId()));
                mFragments.add(fragment);
            } else if ("C9".equals(channelType)) {
                fragment = new MapFragment();
                mFragments.add(fragment);
            } else if ("C10".equals(channelType)) {
                fragment = new LiveBroadcastFragment();
                mFragments.add(fragment);
            } else if ("测试1".equals(channelModel.getChannelName())) {
                fragment = ProvinceFragment.newInstance(String.valueOf(channelModel.getChannelId()));
                mFragments.add(fragment);
            } else if ("C12".equals(channelType)) {
                fragment = new ShortVideoFragment();
                mFragments.add(fragment);
            } else if ("C14".equals(channelType)) {
                fragment = LikeSeeFragment.newInstance("253",channelModel.getChannelName());
                // Like-see pages for C14 and C15 are marked visible to the user at creation; other
                // fragments are left with the default.
                fragment.setUserVisibleHint(true);
                mFragments.add(fragment);
            } else if ("C15".equals(channelType)) {
                fragment = LikeSeeFragment.newInstance("149",channelModel.getChannelName());
                fragment.setUserVisibleHint(true);
                mFragments.add(fragment);
            } else{
                Log.e("@@##","++++++iiiiii"+i);
                int nodeId = channelModel.getChannelId();
                Log.e("@@##","++++++nodeId"+nodeId);
                Log.e("@@##","++++++channelModel"+channelModel.getChannelName());
                fragment = LikeSeeFragment.newInstance(String.valueOf(nodeId),channelModel.getChannelName());
                mFragments.add(fragment);
            }

        }

        mCustomIndicatorLayout.setViewPagerCurrentItem(0);

    }

    /**
     * Without a menu, no request is sent and the loading view keeps running. On success the raw
     * response goes to showView. A transport failure or a server error only shows the retry
     * layout, leaving mChannelList untouched.
     */
    private void requestNewsColumn() {
        if (mMenu == null)
            return;
        RestClient.builder()
                .url("/plate/plate_channel/AppgetPlateMenu")
                .params("plateId", mMenu.getPlateId())
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##","ChinaTvDelegate+++requestNewsColumn+++response"+response);
                        showView(response);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mRequestFailLayout.setVisibility(View.VISIBLE);
                        mCustomLoading.stopLoading();
                        mCustomLoading.setVisibility(View.GONE);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e("@@##","ChinaTvDelegate+++requestNewsColumn+++msg"+msg);
                        mRequestFailLayout.setVisibility(View.VISIBLE);
                        mCustomLoading.stopLoading();
                        mCustomLoading.setVisibility(View.GONE);
                    }
                })
                .build()
                .get();
    }

    /**
     * The ad dialog is shown only if the bean's isAdvert value passes the in-app ad permission
     * check. Tapping the ad opens it in WebBrowserActivity with the same bean.
     */
    private void openAdDialog(final InnerAdInfoBean adInfoBean) {
        if (BooleanUtils.isAppInnerAdPermissionAllowed(adInfoBean.isAdvert)) {
            AdAdviseFragment fragment = AdAdviseFragment.newInstance(adInfoBean.imageURL);
            fragment.show((getActivity()).getSupportFragmentManager(), AdAdviseFragment.class.getSimpleName());
            fragment.setOpenPushNewsCallBack(new AdAdviseFragment.OpenAdCallBack() {
                @Override
                public void openAd() {
                    WebBrowserActivity.start(getActivity(), adInfoBean);
                }
            });
        }
    }

    /**
     * One listener serves all the header buttons. Both search views open the search page and pass
     * the current hint word when it is not empty. The AR button starts the camera and storage
     * permission request that leads to allowPermission.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.search1) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                String tempHotWord = mCustomIndicatorLayout.getHotWords();
                if (!TextUtils.isEmpty(tempHotWord))
                    intent.putExtra("hotWord", tempHotWord);
                startActivity(intent);
            } else if (id == R.id.search) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                String tempHotWord = mCustomIndicatorLayout.getHotWords();
                if (!TextUtils.isEmpty(tempHotWord))
                    intent.putExtra("hotWord", tempHotWord);
                startActivity(intent);
            } else if (id == R.id.ar) {
                requestPermission(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (id == R.id.ll_topAdd) {
                //测试全局顶部条背景颜色
                if ("#ffffff".equals(mpp_top_bg_color)) {
                    //沉浸式状态栏
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                } else {
                    ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                }
            } else if (id == R.id.tv_request_failed) {
                //检测网络
                if (!NetUtils.isNetAvailable(getContext())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                //重新请求接口获取频道列表
                mCustomLoading.setVisibility(View.VISIBLE);
                mCustomLoading.startLoading();
                mRequestFailLayout.setVisibility(View.GONE);
                loadColumnData();
            } else if (id == R.id.btClock) {
                Intent intent = new Intent(getActivity(), AlarmClockActivity.class);
                startActivity(intent);
            }
        }
    };


    /**
     * Posts event 309, which this page's subscriber turns into showCover = true.
     */
    public void setMsgToCoverPage()
    {
        RxBus.getDefault().post(new Event(309));
    }
    /**
     * Static, and holding the page only through a WeakReference, so queued messages do not keep a
     * destroyed page alive. Messages are dropped once the page is collected.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ChinaTvDelegate> softReference;

        public MyHandler(ChinaTvDelegate chinaTvDelegate) {
            softReference = new WeakReference<>(chinaTvDelegate);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChinaTvDelegate chinaTvDelegate = softReference.get();
            if (chinaTvDelegate == null) {
                return;
            }
            // Message 0 restores the saved tab. A non-empty "channelIndex" is parsed as the
            // position; otherwise a saved "channelId" is mapped to a position, where -1 leaves the
            // pager unchanged. A non-numeric index throws NumberFormatException, which is caught
            // and ignored.
            if (msg.what == 0) {
                //选中相应的tab位置
                try {
                    if (FrameWorkPreference.getCustomAppProfile("channelIndex").length() > 0) {
                        int channelIndex = Integer.parseInt(FrameWorkPreference.getCustomAppProfile("channelIndex"));
                        if (chinaTvDelegate.mCustomIndicatorLayout != null) {
                            chinaTvDelegate.mCustomIndicatorLayout.setViewPagerCurrentItem(channelIndex);
                        }
                    } else if (!TextUtils.isEmpty(FrameWorkPreference.getCustomAppProfile("channelId"))) {
                        String channelId = FrameWorkPreference.getCustomAppProfile("channelId");
                        int position = chinaTvDelegate.getChannelPositionFromChannelId(channelId);
                        Log.d(TAG, "" + channelId);
                        Log.d(TAG, "" + position);
                        if (chinaTvDelegate.mCustomIndicatorLayout != null && position != -1) {
                            chinaTvDelegate.mCustomIndicatorLayout.setViewPagerCurrentItem(position);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the composite disposes the RxBus subscription, so events stop reaching this
        // page's views after it is destroyed.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Subscribes to the RxBus Event stream, keeping only the eight codes listed below and handling
     * them on the main thread. The disposable is held in the composite so that onDestroy can end
     * it.
     */
    private void initEvent() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mDisposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        return event.what == 278
                                || event.what == 289
                                || event.what == 306
                                || event.what == 309
                                || event.what == 323
                                || event.what == 308
                                || event.what == 4929
                                || event.what == 337;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        switch (event.what) {

                            case 337:
                                Log.e("@@##","++++++refresh");
                                // Event 337 asks the like-see page to refresh through its static
                                // method; this page itself does nothing more.
                                LikeSeeFragment.refreshTuijian();
                                break;
                            case 323:
                                try {
                                    if (mCustomIndicatorLayout != null) {
                                        // Event 323 carries the target tab position as its object.
                                        // A non-Integer object throws ClassCastException, which is
                                        // caught, so the tab stays unchanged.
                                        mCustomIndicatorLayout.setViewPagerCurrentItem((int) event.object);
                                    }
                                } catch (Exception e) {
                                }
                                break;
                            case 306:
                                showCover = false;
                                break;
                            case 289: {
                                // Event 289 selects the tab whose name equals the special-topic
                                // string; -1 means no match and leaves the pager as it is.
                                int index = getChannelPositionFromName(getResources().getString(R.string.search_special_topic));
                                if (mCustomIndicatorLayout != null && index != -1) {
                                    mCustomIndicatorLayout.setViewPagerCurrentItem(index);
                                }
                            }
                            break;
                            case 278: {
                                try {
                                    // Event 278 re-runs the visibility handling: the pending
                                    // preference flags and the cover post.
                                    onSupportVisible();
                                } catch (Exception ignored) {
                                }
                            }
                            break;
                            case 309://显示封面标志
                            {
                                showCover = true;
                            }
                            break;
                            case 308:
                                if ("1".equals(event.msg))//切换出去
                                {
                                    showCover = false;
                                } else {
                                    showCover = true;
                                }

                                break;
                            // Event 4929 carries a color as a decimal int string, and the header
                            // follows it only while the first tab is selected. For example,
                            // 0xFF3366CC gives r=51, g=102, b=204. That is neither near-black
                            // (every channel under 37) nor near-white (every channel over 210), so
                            // the header takes that color with white tab text. Near-black,
                            // near-white and any other tab use the configured color with black
                            // text.
                            case 4929://判断标题颜色
                                if (mCustomIndicatorLayout.columnSelectIndex == 0) {
                                    int color = Integer.parseInt(event.msg);
                                    Log.i("getPixel:", color + "");
                                    int r = Color.red(color);
                                    int g = Color.green(color);
                                    int b = Color.blue(color);
                                    int a = Color.alpha(color);
                                    Log.i("Color.rgb:", "r=" + r + ",g=" + g + ",b=" + b);
                                    if (r < 37 && g < 37 && b < 37) {//黑色背景
                                        rl_columnView.setBackgroundColor(Color.parseColor(mpp_top_bg_color));
                                        rl_head.setBackgroundColor(Color.parseColor(mpp_top_bg_color));
                                        mCustomIndicatorLayout.initTextColor("#000000");
                                    } else if (r > 210 && g > 210 && b > 210)//白色背景
                                    {
                                        rl_columnView.setBackgroundColor(Color.parseColor(mpp_top_bg_color));
                                        rl_head.setBackgroundColor(Color.parseColor(mpp_top_bg_color));
                                        mCustomIndicatorLayout.initTextColor("#000000");
                                    } else {
                                        rl_columnView.setBackgroundColor(Color.argb(a, r, g, b));
                                        rl_head.setBackgroundColor(Color.argb(a, r, g, b));
                                        mCustomIndicatorLayout.initTextColor("#ffffff");
                                    }
                                } else {
                                    rl_columnView.setBackgroundColor(Color.parseColor(mpp_top_bg_color));
                                    rl_head.setBackgroundColor(Color.parseColor(mpp_top_bg_color));
                                    mCustomIndicatorLayout.initTextColor("#000000");
                                }
                                break;

                            default:
                                break;
                        }
                    }
                });
        mCompositeDisposable.add(mDisposable);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        try {
            //重新初始化数据源
            if (FrameWorkPreference.getAppFlag("fromChannel")) {
                resetFromChannel();
            } else if (FrameWorkPreference.getAppFlag("fromProvince")) {
                resetFromProvince();
            } else if (FrameWorkPreference.getAppFlag("fromPush")) {
                launchFromPush();
            }
            if (showCover) {
                setMsgToCoverPage();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Posts an app-open notice. A result code of 9002 shows the login prompt; any other result
     * shows the returned score message as a toast.
     */
    private void pushOpenApp() {
        RestClient.builder()
                .url("/portal/system/openApp")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        BaseBean baseBean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                        if (9002 == baseBean.getRes()) {
                            loginDialog();
                        } else {
                            ToastCustomUtils.showShortTopCustomToast(getActivity(), baseBean.getScoreMsg());
                        }
                    }
                })
                .build()
                .post();
    }

    /**
     * Renames the channel named "测试1" to the saved province name and refreshes its fragment at the
     * same index. This relies on mFragments being parallel to mChannelList; a cast or index
     * failure for one channel is ignored. The tab strip is rebuilt afterwards and the flag
     * cleared.
     */
    private void resetFromProvince() {
        for (int i = 0; i < mChannelList.size(); i++) {
            try {
                if (mChannelList.get(i).getChannelName().equals("测试1") && FrameWorkPreference.getCustomAppProfile("province").length() > 0) {
                    mChannelList.get(i).setChannelName(FrameWorkPreference.getCustomAppProfile("province"));
                    ((ProvinceFragment) mFragments.get(i)).provinceRefresh();
                }
            } catch (Exception ignore) {
            }
        }
        mCustomIndicatorLayout.initTabColumn(getProxyActivity(), mChannelList, 5);
        FrameWorkPreference.setAppFlag("fromProvince", false);

    }

    /**
     * Clears the push flag and sends the app-open notice. It then rebuilds the push payload from
     * stored profile strings and lets PushLaunchUtils open the target. PushData takes its values
     * in this order: title, text, content id, push type, url, image url, share type, user id.
     */
    private void launchFromPush() {
        pushOpenApp();
        FrameWorkPreference.setAppFlag("fromPush", false);
        String pushType = FrameWorkPreference.getCustomAppProfile("pushType");
        String contId = FrameWorkPreference.getCustomAppProfile("contId");
        String url = FrameWorkPreference.getCustomAppProfile("url");
        String shareImageurl = FrameWorkPreference.getCustomAppProfile("shareImageurl");
        String shareTitle = FrameWorkPreference.getCustomAppProfile("shareTitle");
        String shareText = FrameWorkPreference.getCustomAppProfile("shareText");
        String shareType = FrameWorkPreference.getCustomAppProfile("shareType");
        String userId = FrameWorkPreference.getCustomAppProfile("userId");

        PushData data = new PushData(shareTitle, shareText, contId, pushType, url, shareImageurl, shareType, userId);
        PushLaunchUtils.clickEventForPush(getActivity(), data);
    }

    /**
     * Applies a channel order saved elsewhere. Unlike showView, this keeps only the channels whose
     * ids appear in the saved string. For example, with channels 5, 7 and 9 and the string "9_5",
     * the result is 9, 5 only. An empty string leaves everything unchanged. The tabs and fragments
     * are then rebuilt and the adapter notified, and message 0 restores the saved tab.
     */
    private void resetFromChannel() {
        FrameWorkPreference.setAppFlag("fromChannel", false);
        //立即取出排序列表
        String sort = FrameWorkPreference.getCustomAppProfile("channel_user");
        if (!"".equals(sort)) {
            String[] sortArray = sort.split("_");
            int len = sortArray.length;

            int size = mChannelList.size();
            //按保存的顺序重排频道
            List<ChannelModel> channelModelList = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                for (int j = 0; j < size; j++) {
                    ChannelModel column_item = mChannelList.get(j);
                    String nodeId = String.valueOf(column_item.getChannelId());
                    if (sortArray[i].equals(nodeId)) {
                        channelModelList.add(column_item);
                    }
                }
            }
            mChannelList.clear();
            mChannelList.addAll(channelModelList);

            mCustomIndicatorLayout.initTabColumn(getProxyActivity(), mChannelList, 5);
            initFragment();
            if (mCustomIndicatorLayout != null) {
                mCustomIndicatorLayout.notifyAdapter();
            }
            ThreadManager.getSinglePool().execute(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            });
        }
    }

    //请求广告接口
    private void requestAdInfo() {
        // Requests the ad for one fixed node and hands the parsed bean to openAdDialog. Transport
        // failures and server errors are ignored.
        RestClient.builder()
                .url("/portal/resources/v1/advert.jsp")
                .params("nodeId", "350")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        InnerAdInfoBean jsonObject = FrameWorkCore.getJsonObject(response, InnerAdInfoBean.class);
                        openAdDialog(jsonObject);

                    }
                })
                //请求失败
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
                })
                //服务器内部有错
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .build()
                .post();
    }

    @Override
    public void allowPermission() {
        // Opens the QR scanner; its result returns to onActivityResult under REQUEST_CODE_SCAN.
        final Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data is handled. Content that starts with "http", which
        // includes every "https" link, opens in the web activity; anything else is shown in a
        // toast.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("SCAN_RESULT");
                if (isWeb(content)) {
                    AgentWebActivity.goWeb(getContext(), content);//扫一扫
                } else {
                    Toast.makeText(getContext(), "扫描结果为：" + content, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private boolean isWeb(String content) {
        return !StringUtils.isEmpty(content) && (content.startsWith("http") || content.startsWith("https"));
    }

    @Override
    public void denyPermission() {
        // When the permission is refused, the user is shown the permission advice dialog instead
        // of the scanner.
        String message = getResources().getString(R.string.permission_advise_two);
        PermissionUtils.showDenyPermissionDialog(message, getActivity());
    }

    /**
     * 没登录
     */
    public void loginDialog() {
        // Tells the user that the push-open reward needs a login. Cancel only dismisses the
        // dialog; confirm dismisses it and opens LoginActivity, marked with from_push so that
        // screen knows the entry came from a push.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_log_out_new);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView text = dialog.findViewById(R.id.tv_common_advise_content);
        text.setText("您还未登录，无法领取推送打开APP积分奖励，请先登录");

        TextView sure = dialog.findViewById(R.id.sure);

        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("from_push", "push");
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Applies downloaded skin files whose path contains the logo key. A path that also contains
     * "ar3x" sets the AR icon, and one containing "head3x" becomes the header background and is
     * saved as "firstBgPath". If no file matches the logo key, the default header and AR icon are
     * restored. Nothing happens when the skin directory does not exist.
     */
    private void getSkinFile(boolean isNight, String logo, String lyColor, String fontColor) {
        mIsSkin = false;
        FrameWorkPreference.addCustomAppProfile("fontColor", lyColor);
        FrameWorkPreference.addCustomAppProfile("lyColor", fontColor);
        File skinDir = new File(FileUtil.SKIN_DOWNLOAD_DIR);
        if (skinDir.exists()) {
            File[] skins = skinDir.listFiles();
            for (File skin : skins) {
                if (skin.exists()) {
                    String absolutePath = skin.getAbsolutePath();
                    if (absolutePath.contains(logo))
                        mIsSkin = true;
                    if (absolutePath.contains(logo) && absolutePath.contains("logo3x")) {
                        FrameWorkLogger.d(TAG, "getSkinFile == logo" + absolutePath);
                        Drawable.createFromPath(absolutePath);
                    }
                    if (absolutePath.contains(logo) && absolutePath.contains("ar3x")) {
                        FrameWorkLogger.d(TAG, "getSkinFile == ar" + absolutePath);
                        Drawable draw = Drawable.createFromPath(absolutePath);
                        mIvAr.setImageDrawable(draw);
                    }
                    if (absolutePath.contains(logo) && absolutePath.contains("head3x")) {
                        if (mCustomIndicatorLayout != null) {
                            FrameWorkPreference.addCustomAppProfile("firstBgPath", absolutePath);
                            mCustomIndicatorLayout.setSkinBg(absolutePath);
                        }
                        FrameWorkLogger.d(TAG, "getSkinFile == head" + absolutePath);
                    }
                }
            }
            if (!mIsSkin) {
                if (mCustomIndicatorLayout != null)
                    mCustomIndicatorLayout.setDefaultBg();
                mIvAr.setImageResource(R.mipmap.sys);
            }
        }
    }

    /**
     * Same file scan as the overload above, but it applies every matching file regardless of logo
     * key. It has no fallback: when nothing matches, the current header and icon stay.
     */
    private void getSkinFile(String lyColor, String fontColor) {
        FrameWorkPreference.addCustomAppProfile("fontColor", lyColor);
        FrameWorkPreference.addCustomAppProfile("lyColor", fontColor);
        File skinDir = new File(FileUtil.SKIN_DOWNLOAD_DIR);
        if (skinDir.exists()) {
            File[] skins = skinDir.listFiles();
            for (File skin : skins) {
                if (skin.exists()) {
                    String absolutePath = skin.getAbsolutePath();
                    if (absolutePath.contains("logo3x")) {
                        FrameWorkLogger.d(TAG, "getSkinFile == logo" + absolutePath);
                        Drawable.createFromPath(absolutePath);
                    }
                    if (absolutePath.contains("ar3x")) {
                        FrameWorkLogger.d(TAG, "getSkinFile == ar" + absolutePath);
                        Drawable draw;
                        draw = Drawable.createFromPath(absolutePath);
                        mIvAr.setImageDrawable(draw);
                    }
                    if (absolutePath.contains("head3x")) {
                        if (mCustomIndicatorLayout != null) {
                            FrameWorkPreference.addCustomAppProfile("firstBgPath", absolutePath);
                            mCustomIndicatorLayout.setSkinBg(absolutePath);
                        }
                        FrameWorkLogger.d(TAG, "getSkinFile == head" + absolutePath);
                    }
                }
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Each time the page is hidden, an insert-code record is made with fixed home-tab
        // identifiers.
        TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "P_TAB", "SJ_TAB_HOME", "首页", "", "", null);
    }

    private int getChannelPositionFromChannelId(String id) {
        return -1;
    }

    private int getChannelPositionFromName(String name) {
        return -1;
    }

}
