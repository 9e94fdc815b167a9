/*
 * Shows one bottom-tab screen whose top tabs come from the server's channel menu for the plate
 * passed in the arguments, with one child fragment built per channel. initData requests the menu,
 * showView parses it, applies the user's saved channel order and calls refreshChannelView, which
 * builds the fragments and hands tabs and fragments to the indicator layout. mChannelList and
 * mFragments are kept index-aligned, so tab i shows fragment i. Event-bus messages toggle the
 * cover flag, jump to a tab or rerun the visibility check. A weak-referenced handler later moves
 * the pager to a saved tab, either after launch or after the channel list is reset.
 */
package main.home.cover;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.InnerAdInfoBean;

import chama.TvStationInsertCode;

import com.acker.simplezxing.activity.CaptureActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.FrameWorkCore;
import core.delegates.bottom.BottomItemDelegate;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.BooleanUtils;
import core.util.NetUtils;
import core.util.ThreadManager;
import core.util.file.FileUtil;
import core.util.permission.PermissionUtils;
import core.util.storage.FrameWorkPreference;

import diaolog.AdAdviseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import main.activitys.WebBrowserActivity;
import main.activitys.search.SearchActivity;
import main.home.bean.BaseChannelModel;
import main.home.bean.ChannelModel;
import main.home.bean.TodayNewsModel;
import main.home.cover.fragment.ChinaTvFragment;
import main.home.cover.fragment.WebViewFragment;
import main.home.cover.view.CustomChinaTvLayout;
import main.home.likesee.LikeSeeFragment;
import main.home.livebroadcast.LiveBroadcastFragment;
import main.home.province.ProvinceFragment;
import main.index.refresh.album.AlbumFragment;
import main.index.refresh.map.MapFragment;
import main.index.refresh.shortVideo.ShortVideoFragment;
import main.index.refresh.topic.TopicFragment;
import main.model.MenuModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PropertiesUtil;
import utils.Utility;

import widget.CustomLoading;

public class InfoFlowDelegate extends BottomItemDelegate {
    private static final String TAG = "InfoFlowDelegate";
    /**
     * Argument key for the MenuModel read in onLazyInitView; without it mMenu stays null and
     * requestNewsColumn sends no request.
     */
    public static final String KEY_DAYA = "bottom_data";
    private int REQUEST_CODE_SCAN = 101;
    //顶部自定义条形view
    private CustomChinaTvLayout mCustomIndicatorLayout;
    //首页的fragment
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tabs in display order; initFragment rebuilds mFragments from it, so both lists must be
     * changed together or tab and page indexes drift apart.
     */
    private List<ChannelModel> mChannelList = new ArrayList<>();
    // 是否显示封面页
    private boolean showCover = true;
    /**
     * Plate descriptor from the arguments; its plate id is the only request parameter for the
     * channel menu and its css styles the top bar.
     */
    private MenuModel mMenu;
    private JSONObject coverObj;

    // 含增加按钮的布局
    private LinearLayout ll_topAdd;

    /**
     * Id of the channel whose type is C8; showView records it there instead of giving it a tab.
     */
    private String firstNodeId = "";

    /**
     * Created in onLazyInitView before any channel data can arrive, because refreshChannelView and
     * resetFromChannel post message 0 to it.
     */
    private MyHandler mHandler;
    // 是否是换肤
    private boolean mIsSkin;
    // 是否皮肤切换了
    private String mSkinSwitch;

    private LinearLayout mRequestFailLayout;
    private CustomLoading mCustomLoading;
    private TextView mTvRequestFailed;
    private FrameLayout rl_head;
    private RelativeLayout infoflowdelegate_layout;
    private int mColumnWidth;
    /**
     * Holds the event-bus subscription made in initEvent; onDestroy clears it so events stop
     * reaching this delegate.
     */
    private CompositeDisposable mCompositeDisposable;
    private Disposable mDisposable;

    @Override
    public Object setLayout() {
        return R.layout.delegate_infoflow;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
    }

    /**
     * Runs the setup chain once the view first becomes visible: arguments are read before initView
     * so the top style can use mMenu, and views are bound before initData starts the request whose
     * callbacks write to them.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
           mMenu = bundle.getParcelable(KEY_DAYA);
        }
        mHandler = new MyHandler(this);
        initView();
        initData();
        initEvent();

        initStatusBarHeight();
    }

    private  void  initView(){
        rl_head = mRootView.findViewById(R.id.rl_head);
        rl_head.setVisibility(View.GONE);
        ll_topAdd = mRootView.findViewById(R.id.ll_topAdd);

        mCustomIndicatorLayout = mRootView.findViewById(R.id.customIndicatorLayout);
        mCustomLoading = mRootView.findViewById(R.id.custom_loading);
        mTvRequestFailed = mRootView.findViewById(R.id.tv_request_failed);
        mRequestFailLayout = mRootView.findViewById(R.id.request_fail_layout);
        // The spinner started here is stopped by initFragment on success, by the failure and error
        // callbacks, or by the catch block in showView.
        mCustomLoading.startLoading();

        infoflowdelegate_layout = mRootView.findViewById(R.id.infoflowdelegate_layout);


        if (mMenu != null){
            // The top bar style comes from the plate's css field, so this runs only when arguments
            // supplied a menu.
            mCustomIndicatorLayout.manageTopStyle(mMenu.getPlateCss());
        }

        // Within this file only the retry text and the add button get this listener, so only those
        // two onClick branches are reachable from here.
        mTvRequestFailed.setOnClickListener(onClickListener);
        ll_topAdd.setOnClickListener(onClickListener);

    }

    private  void  initData() {
        // Reads the stored skin switch value before loading channels.
        mSkinSwitch = FrameWorkPreference.getCustomAppProfile("mSkinSwitch");
        loadColumnData();

        String deviceId= FrameWorkPreference.getCustomAppProfile("deviceId");
        Log.e(TAG, deviceId);
    }

    private void initHotWords() {
        RestClient.builder()
                .url("/system/cmsHotword/appHotword")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optInt("code") == 0) {
                                JSONArray dataArray = object.optJSONArray("data");
                                if (dataArray == null || dataArray.length() == 0) {
                                    return;
                                }
                                List<JSONObject> dataList = new ArrayList<>();
                                Utility.addJSONArray2List(dataArray, dataList);
                                String hotName = dataList.get(0).optString("hotName");
                                if (!TextUtils.isEmpty(hotName)) {
                                    mCustomIndicatorLayout.setHotWords(hotName);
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


    private void initTopNews() {

        RestClient.builder()
                .url("/plate/plate_headlines/APPHeadlineslist")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optInt("code") == 0) {
                                String dataArray = object.optString("rows");
                                if (!TextUtils.isEmpty(dataArray)) {
                                    List<TodayNewsModel> todayList = Utility.parseString2List(dataArray, TodayNewsModel.class);
                                    if (!todayList.isEmpty()) {
                                        mCustomIndicatorLayout.setNewsData(todayList);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).build().get();
    }

    /**
     * 根据频道刷新首页内容
     */
    private void refreshChannelView() {
        initFragment();
        // Margins are converted from dp to pixels for the current screen, e.g. 15 dp becomes 45 px
        // at density 3.
        int lrMargin= Utility.dp2px(getProxyActivity(), 15);  //左右两边Margin
        int columnMargin= Utility.dp2px(getProxyActivity(), 5);
        // Column layout is set before initTabColumn so the tabs are measured with these margins
        // and the column width.
        mCustomIndicatorLayout.invalidateColumn(lrMargin,columnMargin,mColumnWidth);

        //顶部标签
        mCustomIndicatorLayout.initTabColumn(getProxyActivity(), mChannelList,5);
        // 初始化fragment，手动传入
        mCustomIndicatorLayout.setFragmentToViewPager(getProxyActivity(), mChannelList, mFragments);
        // Picking any tab turns off the cover flag and switches the status bar to light text.
        mCustomIndicatorLayout.setmTabSelectListener(new CustomChinaTvLayout.TabSelectListener() {
            @Override
            public void tabSelect(String url, String channelName, String channelId) {
                Log.e("====i=====","选择i="+url);
                ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                showCover = false;
            }
        });

        // One-shot flag: it is cleared before the message is posted, so only the first channel
        // refresh after launch jumps to the saved tab.
        if (FrameWorkPreference.getAppFlag("fromLaunch")) {
            FrameWorkPreference.setAppFlag("fromLaunch", false);
            // The pool thread only posts message 0; the handler was created during onLazyInitView,
            // so handleMessage runs on that thread's looper and may touch views.
            ThreadManager.getSinglePool().execute(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            });
        }
    }

    /**
     * 请求频道栏目
     */
    private void loadColumnData() {
        requestNewsColumn();
    }

    /**
     * 解析所有栏目id
     * @param response
     */
    private void showView(String response) {
        // Both colors are read before the try so the catch block can still apply them when it
        // shows a partial channel list.
        String clickColor = PropertiesUtil.getPropertiesURL(getContext(), "mpp_top_click_color");
        String unclickColor = PropertiesUtil.getPropertiesURL(getContext(), "mpp_top_unclick_color");

        try {
            BaseChannelModel channelModel = FrameWorkCore.getJsonObject(response, BaseChannelModel.class);
            // An empty row list hides the spinner and returns without showing the failure layout
            // or building any tabs.
            if (channelModel.getRows().isEmpty()) {
                mCustomLoading.stopLoading();
                mCustomLoading.setVisibility(View.GONE);
                return;
            }

            // Splits the rows: C8 channels are recorded in firstNodeId and all other channels are
            // appended to mChannelList in server order.
            int len = channelModel.getRows().size();
            for (int i = 0; i < len; i++) {
                ChannelModel model = channelModel.getRows().get(i);
                // A row with a null channel type throws here, and the catch below then shows
                // whatever channels were collected before it.
                if (model.getChannelType().equals("C8")) {
                    firstNodeId = String.valueOf(model.getChannelId());
                } else {
                    mChannelList.add(model);
                }
            }
            String channel_user = FrameWorkPreference.getCustomAppProfile("channel_user");
            // Applies the saved order, an underscore-separated id list. Example: server list A(1),
            // B(2), C(3) with saved value 3_1 gives matched C, A plus leftover B, so the tabs read
            // C, A, B. Channels not in the saved value are kept at the end.
            if (!"".equals(channel_user)) {
                String[] channelsFromSP = channel_user.split("_");
                int countChannel = channelsFromSP.length;
                List<ChannelModel> channelModelList = new ArrayList<>();
                List<ChannelModel> channelModelListNew = new ArrayList<>(mChannelList);
                for (int i = 0; i < countChannel; i++) {
                    String channelId = channelsFromSP[i];
                    // Walks backwards so remove(k) does not shift the unvisited entries. A saved
                    // id listed twice matches only once, because its channel has already been
                    // removed from the leftover list.
                    for (int k = channelModelListNew.size() - 1; k >= 0; k--) {
                        ChannelModel eventModel = channelModelListNew.get(k);
                        String channelIdNew = String.valueOf(eventModel.getChannelId());
                        if (channelId.equals(channelIdNew)) {
                            channelModelList.add(eventModel);
                            channelModelListNew.remove(k);
                        }
                    }
                }
                // Matched channels first, in saved order, then unmatched channels in server order.
                mChannelList.clear();
                mChannelList.addAll(channelModelList);
                mChannelList.addAll(channelModelListNew);
            }
            // With at least one tab, colors are set before refreshChannelView builds the tabs. The
            // finished list is then posted as event 281 for other screens.
            if (mChannelList.size() > 0) {

                mCustomIndicatorLayout.initSelectColor(clickColor);
                mCustomIndicatorLayout.initUnSelectColor(unclickColor);
                refreshChannelView();

                Log.e("@@##","++++++mChannelList"+mChannelList);
                RxBus.getDefault().post(new Event(281, (Object) mChannelList));
            }
            FileUtil.saveStringToTxt(response, getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("===JSONException==","!!!!!");
            if (mChannelList.isEmpty()) {
                mRequestFailLayout.setVisibility(View.VISIBLE);
            } else {
                mCustomIndicatorLayout.initSelectColor(clickColor);
                mCustomIndicatorLayout.initUnSelectColor(unclickColor);
                refreshChannelView();
                mRequestFailLayout.setVisibility(View.GONE);
            }
            mCustomLoading.stopLoading();
            mCustomLoading.setVisibility(View.GONE);

        }
    }

    /**
     * 设置fragment 到viewPager 绑定fragment
     */
    private void initFragment() {
        Log.e("@@##+++initFragment==","!!!!!");
        // Cleared first so a rebuild after resetFromChannel replaces the old pages instead of
        // appending to them.
        mFragments.clear();
        int mChannelListSize = mChannelList.size();
        for (int i = 0; i < mChannelListSize; i++) {
            ChannelModel model = mChannelList.get(i);
            String channelType = model.getChannelType();
            Log.e("channelType==",channelType+model.getChannelName());
            // The checks run in order and the first match wins. The channel-name test comes after
            // the C10 test, so it applies only to channels whose type is none of C4, C3, C11, C9
            // or C10. Example: a C12 channel with that name gets a ProvinceFragment.
            if ("C4".equals(channelType)) {
                // Web channels receive their H5 address and their tab index i.
                WebViewFragment fragment = WebViewFragment.newInstance(model.getChannelH5(), i);
                mFragments.add(fragment);
            } else if ("C3".equals(channelType)) {
                TopicFragment fragment = TopicFragment.newInstance(String.valueOf(model.getChannelId()));
                mFragments.add(fragment);
            } else if ("C11".equals(channelType)) {
                AlbumFragment fragment = AlbumFragment.newInstance(String.valueOf(model.getChannelId()));
                mFragments.add(fragment);
            } else if ("C9".equals(channelType)) {
                //地图
                MapFragment fragment = new MapFragment();
                mFragments.add(fragment);
            }
            else if ("C10".equals(channelType)) {
                LiveBroadcastFragment fragment = new LiveBroadcastFragment();
                mFragments.add(fragment);
            }  else if ("测试1".equals(model.getChannelName())) {
                //省份选择页面
                ProvinceFragment fragment = ProvinceFragment.newInstance(String.valueOf(model.getChannelId()));
                mFragments.add(fragment);
            } else if ("C12".equals(channelType)) {
                //短视频页面
                ShortVideoFragment fragment = new ShortVideoFragment();
                mFragments.add(fragment);
            } else if ("C14".equals(channelType)) {
                // C14 and C15 pass a fixed id to LikeSeeFragment in place of the channel's own id,
                // together with the channel name.
                LikeSeeFragment fragment = LikeSeeFragment.newInstance("308", model.getChannelName());
                fragment.setUserVisibleHint(true);
                mFragments.add(fragment);
            } else if ("C15".equals(channelType)) {
                LikeSeeFragment fragment = LikeSeeFragment.newInstance("149", model.getChannelName());
                fragment.setUserVisibleHint(true);
                mFragments.add(fragment);
            }
            else {
                LikeSeeFragment fragment = LikeSeeFragment.newInstance(String.valueOf(model.getChannelId()), model.getChannelName());
                fragment.setUserVisibleHint(true);
                mFragments.add(fragment);
            }
        }

        // Building the fragments counts as a successful load, so the failure layout and spinner
        // are hidden here.
        mRequestFailLayout.setVisibility(View.GONE);
        mCustomLoading.stopLoading();
        mCustomLoading.setVisibility(View.GONE);
    }

    //封面页
    private void addCoverPage() {
        ChinaTvFragment chinaTvFragment = new ChinaTvFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        mCustomIndicatorLayout.setCoverFragment(chinaTvFragment, fragmentManager);
    }


    /**
     * 获取顶部栏目
     */
    private void requestNewsColumn() {
        // Without a plate there is nothing to request, and the call returns silently.
        if (mMenu == null){
            return;
        }
        RestClient.builder()
                .url("/plate/plate_channel/AppgetPlateMenu")
                .params("plateId",mMenu.getPlateId())
                .loader(getContext(),null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##","requestNewsColumn++++++response"+response);
                        // The raw menu response goes to showView, which does all parsing and view
                        // updates.
                        showView(response);

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error handling are the same: show the retry layout and stop
                        // the spinner. Tapping the retry text calls loadColumnData again.
                        mRequestFailLayout.setVisibility(View.VISIBLE);
                        mCustomLoading.stopLoading();
                        mCustomLoading.setVisibility(View.GONE);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mRequestFailLayout.setVisibility(View.VISIBLE);
                        mCustomLoading.stopLoading();
                        mCustomLoading.setVisibility(View.GONE);
                    }
                })
                .build()
                .get();
    }


    private void requestAdInfo(){

        RestClient.builder()
                .url("/portal/resources/v1/advert.jsp")
                .params("nodeId","350")//固定写死350
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        InnerAdInfoBean bean=FrameWorkCore.getJsonObject(response,InnerAdInfoBean.class);
                        openAdDialog(bean);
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
    public void onSupportVisible() {
        super.onSupportVisible();
        try {
            // Only the channel flag triggers work: it rebuilds tabs from the saved subscription.
            // The province and push flags are checked but do nothing, and exceptions are
            // swallowed.
            if (FrameWorkPreference.getAppFlag("fromChannel")) {
                resetFromChannel();
            } else if (FrameWorkPreference.getAppFlag("fromProvince")) {
            } else if (FrameWorkPreference.getAppFlag("fromPush")) {

            }
        } catch (Exception e) {
        }
    }

    private int getChannelPositionFromChannelId(String chnanelId) {
        return -1;
    }

    /**
     * 用于处理订阅重置过子频道之后响应
     */
    private static class MyHandler extends Handler {
        /**
         * Weak reference so a queued message does not keep a destroyed delegate in memory. A
         * cleared reference makes handleMessage return early.
         */
        private WeakReference<InfoFlowDelegate> softReference;

        public MyHandler(InfoFlowDelegate infoFlowFragment) {
            softReference = new WeakReference<>(infoFlowFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            InfoFlowDelegate infoFlowFragment = softReference.get();
            if (infoFlowFragment == null) {
                return;
            }
            // Only message 0 is handled: it moves the pager to a saved tab.
            if (msg.what == 0) {
                try {
                    // A stored numeric index takes precedence over a stored channel id. A
                    // non-numeric index makes parseInt throw, and the empty catch then leaves the
                    // current tab unchanged.
                    if (FrameWorkPreference.getCustomAppProfile("channelIndex").length() > 0) {
                        int mCurIndexId = Integer.parseInt(FrameWorkPreference.getCustomAppProfile("channelIndex"));

                        if (infoFlowFragment.mCustomIndicatorLayout != null) {
                            infoFlowFragment.mCustomIndicatorLayout.setViewPagerCurrentItem(mCurIndexId);
                        }
                    } else if (!TextUtils.isEmpty(FrameWorkPreference.getCustomAppProfile("channelId"))) {
                        String mCurIndexStr = FrameWorkPreference.getCustomAppProfile("channelId");
                        int pos = infoFlowFragment.getChannelPositionFromChannelId(mCurIndexStr);
                        Log.d(TAG, "" + mCurIndexStr);
                        Log.d(TAG, "" + pos);
                        // The pager moves only when the lookup returns something other than -1 and
                        // the layout exists.
                        if (infoFlowFragment.mCustomIndicatorLayout != null && pos != -1) {
                            infoFlowFragment.mCustomIndicatorLayout.setViewPagerCurrentItem(pos);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }
    /**
     * 重置自订阅的频道数据
     */
    private void resetFromChannel() {
        // The flag is cleared first so the next onSupportVisible does not repeat the reset.
        FrameWorkPreference.setAppFlag("fromChannel", false);
        String channel_user = FrameWorkPreference.getCustomAppProfile("channel_user");
        if (!"".equals(channel_user)) {
            String[] channelsFromSP = channel_user.split("_");
            int countChannel = channelsFromSP.length;
            int mChannelListSize = mChannelList.size();
            List<ChannelModel> channelModelListNew = new ArrayList<>();
            // Looping over saved ids on the outside makes the result follow the saved order.
            // Unlike showView, channels missing from the saved value are dropped. Example: list
            // A(1), B(2), C(3) with saved 3_1 becomes C, A. An id saved twice adds its channel
            // twice.
            for (int i = 0; i < countChannel; i++) {
                for (int k = 0; k < mChannelListSize; k++) {
                    ChannelModel eventModel = mChannelList.get(k);
                    String channelIdNew = String.valueOf(eventModel.getChannelId());
                    if (channelsFromSP[i].equals(channelIdNew)) {
                        channelModelListNew.add(eventModel);
                    }
                }
            }
            mChannelList.clear();
            mChannelList.addAll(channelModelListNew);
            //顶部标签
            mCustomIndicatorLayout.initTabColumn(getProxyActivity(), mChannelList,5);
            initFragment();
            if (mCustomIndicatorLayout != null) {
                mCustomIndicatorLayout.notifyAdapter();
            }
            //处理选中频道
            ThreadManager.getSinglePool().execute(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            });
        }
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Search opens SearchActivity and forwards the current hot word when the layout has
            // one. The scan button asks for camera and storage permissions, and the base class
            // then calls allowPermission or denyPermission.
            if (v.getId() == R.id.search || v.getId() == R.id.search1) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                String hotWord = mCustomIndicatorLayout.getHotWords();
                if (!TextUtils.isEmpty(hotWord)){
                    intent.putExtra("hotWord",hotWord);
                }

                startActivity(intent);
            } else if (v.getId() == R.id.ar) {
                requestPermission("android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE");
            }
            else if (v.getId() == R.id.ll_topAdd) {
                // 跳转我的栏目
                ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                //顶部展开
                RxBus.getDefault().post(new Event(279));
            }else if (v.getId() == R.id.tv_request_failed) {
                // Retry is refused with a toast while no network is available, so the failure
                // layout stays in place.
                if (!NetUtils.isNetAvailable(getContext())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shows the spinner and hides the failure layout before requesting again,
                // mirroring the state set in initView.
                mCustomLoading.setVisibility(View.VISIBLE);
                mCustomLoading.startLoading();
                mRequestFailLayout.setVisibility(View.GONE);
                //请求频道数据
                loadColumnData();
            }

        }
    };


    @Override
    public void allowPermission() {
        // Runs once the permissions are granted: it opens the QR scanner with request code 101
        // (REQUEST_CODE_SCAN).
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void denyPermission() {
        // On refusal, shows a dialog with the permission advice text instead of opening the
        // scanner.
        PermissionUtils.showDenyPermissionDialog(getResources().getString(R.string.permission_advise_two), getActivity());

    }

    /**
     * 统计用来流量
     * 离开首页上报
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Sends one statistics event each time this tab stops being visible.
        TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "P_TAB", "SJ_TAB_HOME", "首页", "", "", null);
    }


    private void openAdDialog(final InnerAdInfoBean bean){
        if (BooleanUtils.isAppInnerAdPermissionAllowed(bean.isAdvert) ){
            AdAdviseFragment fragment=AdAdviseFragment.newInstance(bean.imageURL);
            fragment.show(getActivity().getSupportFragmentManager(),AdAdviseFragment.class.getSimpleName());
            fragment.setOpenPushNewsCallBack(new AdAdviseFragment.OpenAdCallBack() {
                @Override
                public void openAd() {
                    WebBrowserActivity.start( getActivity(),bean);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a delegate destroyed before onLazyInitView ran initEvent.
        // CompositeDisposable.clear disposes the bus subscription.
        if (mCompositeDisposable !=null){
            mCompositeDisposable.clear();
        }
    }

    private void initEvent() {
        // Created lazily and reused, so a second initEvent call adds to the same container that
        // onDestroy clears.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // Only the six listed event codes pass the filter. They are delivered on the Android main
        // thread because several handlers touch views.
        mDisposable = RxBus.getDefault().register(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) throws Exception {
                        return (event.what == 278)
                                || event.what == 289
                                || event.what == 306
                                || event.what == 309
                                || event.what == 323
                                || event.what == 308;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        // Cover flag: 306 turns it off, 309 turns it on, and 308 turns it off only
                        // when the message is "1".
                        switch (event.what) {
                                case 306: {
                                showCover = false;
                                break;

                            }
                            case 308: {
                                if ("1".equals(event.msg)) {
                                    showCover = false;
                                } else {
                                    showCover = true;
                                }
                                break;
                            }
                            case 309: {
                                showCover = true;
                                break;
                            }
                            // Event 278 reruns the visibility check, so a pending channel reset is
                            // applied without this tab being reshown.
                            case 278:{
                                try {
                                    onSupportVisible();
                                } catch (Exception e) {
                                }

                                break;
                            }
                            //切换到指定频道页
                            case 323:{
                                try {
                                    // The event object must be an Integer tab index. A null or
                                    // another type throws, and the empty catch ignores the event.
                                    int mViewPagerCurrentItem = (int) event.object;
                                    if (mCustomIndicatorLayout != null) {
                                        mCustomIndicatorLayout.setViewPagerCurrentItem(mViewPagerCurrentItem);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // This break sits after the block's closing brace but still ends case
                            // 323, so control does not fall into case 289.
                            break;
                            //专题频道
                            case 289:{
                                // Looks up the topic channel by its localized name and moves the
                                // pager only for a result other than -1.
                                int pos = getChannelPositionFromName(getResources().getString(R.string.search_special_topic));
                                if (mCustomIndicatorLayout != null && pos != -1) {
                                    mCustomIndicatorLayout.setViewPagerCurrentItem(pos);
                                }
                                break;
                            }
                        }
                    }
                });

                mCompositeDisposable.add(mDisposable);

    }

    private int getChannelPositionFromName(String search_special_topic) {
        return -1;
    }


}
