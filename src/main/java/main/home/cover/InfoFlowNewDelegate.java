/*
 * Builds a bottom-tab page for one plate: it loads the plate's channel list from the server,
 * reorders it by a user-saved id order, and shows one child fragment per channel in a ViewPager
 * with tabs. onLazyInitView reads the MenuModel argument, looks up the views and sends the channel
 * request. The success callback, showView, fills mChannelList and then calls initViewPager, whose
 * adapter builds each page from that same list. The selected channel's name is saved to the
 * "chanel" preferences. On a same-city plate, the first page also requests a section list into
 * mDatas, which the RecyclerView shows. The mpp_package property switches colors, the tab bar and
 * the top search bar.
 */
package main.home.cover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.delegates.bottom.BottomItemDelegate;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.file.FileUtil;
import core.util.permission.PermissionUtils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.activitys.search.SearchActivity;
import main.home.adapter.InfoFlowFragmentPagerAdapter;
import main.home.adapter.LikeSeeAdapter;
import main.home.bean.BaseChannelModel;
import main.home.bean.ChannelModel;
import main.home.cover.fragment.WebViewFragment;
import main.home.likesee.LikeSeeFragment;
import main.home.livebroadcast.LiveBroadcastFragment;
import main.home.province.ProvinceFragment;
import main.index.refresh.LineItemDecoration;
import main.index.refresh.album.AlbumFragment;
import main.index.refresh.map.MapFragment;
import main.index.refresh.shortVideo.ShortVideoFragment;
import main.index.refresh.topic.TopicFragment;
import main.model.MenuModel;
import main.videos.SubscribeVideoFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PropertiesUtil;

import widget.CustomLoading;

/**
 * Bottom-tab fragment whose pages come from the server channel list. It implements
 * View.OnClickListener, but onClick does nothing with the view.
 */
public class InfoFlowNewDelegate extends BottomItemDelegate implements View.OnClickListener {

    /**
     * Argument key for the MenuModel Parcelable that names the plate (id and name) this page
     * shows.
     */
    public static final String KEY_DAYA = "bottom_data";

    private ViewPager viewpager;
    private InfoFlowFragmentPagerAdapter mAdapetr;
    private TabLayout tabLayout;
    /**
     * Shared by showView, which fills and reorders it, by the pager adapter, which maps index to
     * page and title, and by the page listener. Its order is the tab order.
     */
    private List<ChannelModel> mChannelList = new ArrayList<>();
    private MenuModel mMenu;
    private CustomLoading mCustomLoading;
    private LinearLayout mRequestFailLayout;


    private static final String TAG = "InfoFlowNewDelegate";


    private int mSelectColor;
    private int mUnSelectColor;
    private int mPosition;

    private SharedPreferences.Editor mEditor;

    private SharedPreferences mSharedPreferencesm;

    private RecyclerView recyclerView;
    private LikeSeeAdapter mNewsAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();


    /**
     * Starts as "" so the package comparisons below are false until onLazyInitView reads the real
     * property value.
     */
    private String mpp_package = "";

    @Override
    public Object setLayout() {
        return R.layout.delegate_infoflownew;
    }


    @Override
    public void denyPermission() {
        PermissionUtils.showDenyPermissionDialog(getResources().getString(R.string.permission_advise_two), getActivity());
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

    }

    @Override
    public void allowPermission() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // When no arguments are set, mMenu stays null: requestNewsColumn then returns at once
            // and onSupportVisible skips its status-bar work.
            mMenu = (MenuModel) args.getParcelable(KEY_DAYA);
        }
        // Private preferences file that saveChannelName writes the current channel name into.
        mSharedPreferencesm = getContext().getSharedPreferences("chanel", Context.MODE_PRIVATE);
        mpp_package = PropertiesUtil.getPropertiesURL(getContext(), "mpp_package");
        // initView must run before requestNewsColumn, because the request callbacks use
        // mCustomLoading, mRequestFailLayout and tabLayout, which initView looks up.
        initView();
        requestNewsColumn();
        initStatusBarHeight();

        // For this package value, the red top bar with its search entry is shown and its search
        // button opens SearchActivity. For any other value, the bar is hidden.
        if (mpp_package.equals("com.calnolor.yinji")) {
            mRootView.findViewById(R.id.bg).setBackgroundColor(Color.parseColor("#EA4A3B"));
            mRootView.findViewById(R.id.input_top_layout).setBackgroundColor(Color.parseColor("#EA4A3B"));
            mRootView.findViewById(R.id.input_top_layout).setVisibility(View.VISIBLE);

            mRootView.findViewById(R.id.search1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SearchActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            mRootView.findViewById(R.id.input_top_layout).setVisibility(View.GONE);
        }

    }

    private void initView() {
        viewpager = mRootView.findViewById(R.id.viewpager);
        mCustomLoading = (CustomLoading) mRootView.findViewById(R.id.custom_loading);
        mRequestFailLayout = (LinearLayout) mRootView.findViewById(R.id.request_fail_layout);
        // The layout holds two tab bars; the package value picks which one is used. The package is
        // read again here instead of from mpp_package, so the choice does not depend on the field
        // having been set.
        if (PropertiesUtil.getPropertiesURL(getContext(), "mpp_package").equals("com.calnolor.yinji")) {
            tabLayout = mRootView.findViewById(R.id.yj_tabs);
        } else {
            tabLayout = mRootView.findViewById(R.id.tabs);
        }
        tabLayout.setVisibility(View.VISIBLE);
        // The spinner keeps running until showView or a failed channel request stops and hides it.
        mCustomLoading.startLoading();


        recyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_news_list);
        recyclerView.setHasFixedSize(true);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LineItemDecoration(getContext(), LinearLayout.VERTICAL, R.drawable.list_divider));

        // mDatas is built by its field initializer when the object is created, so it already
        // exists here. requestSameCityMenuList later refills this same list and calls
        // notifyDataSetChanged on the adapter.
        mNewsAdapter = new LikeSeeAdapter(getContext(), mDatas);
        recyclerView.setAdapter(mNewsAdapter);
    }

    @SuppressLint("InflateParams")
    private void initViewPager() {
        // Uses the child fragment manager, so the channel pages are nested in this fragment's
        // lifecycle.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(mSectionsPagerAdapter);
        // Sets the off-screen limit to the channel count, so every page is kept alive. getItem
        // therefore runs for each channel once pages are laid out, and its status-bar and
        // background changes happen then, not when a tab is chosen.
        viewpager.setOffscreenPageLimit(mChannelList.size());
        tabLayout.setupWithViewPager(viewpager);
        // Example: 3 channels give fixed, centered tabs; 4 or more make the tab strip scrollable.
        if (mChannelList.size() <= 3) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5d9cec"));
        tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM);
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.offsetLeftAndRight(20);
        // onPageSelected saves the chosen channel's name. It does not fire for the first page
        // shown, which is why showView saves entry 0 itself.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                saveChannelName(mChannelList.get(position).getChannelName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Replaces the indicator color set above and paints the tab bar red for this package.
        if (PropertiesUtil.getPropertiesURL(getContext(), "mpp_package").equals("com.calnolor.yinji")) {
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.yj_red));
            tabLayout.setBackgroundColor(Color.parseColor("#EA4A3B"));
        }

    }

    /**
     * commit writes the value at once, on the calling thread. The key is "chanelName" in the
     * "chanel" file.
     */
    private void saveChannelName(String title) {
        LogUtils.d("saveChannelName:", title);
        mEditor = mSharedPreferencesm.edit();
        mEditor.putString("chanelName", title);
        mEditor.commit();
    }


    /**
     * 各频道页面的Fragment适配器
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {


        SectionsPagerAdapter(FragmentManager fmr) {
            super(fmr);

        }

        @Override
        public Fragment getItem(int position) {

            // Picks the page type from channelType. The checks run top to bottom, so the name test
            // for "测试1" only applies to channels whose type is not C4, C3, C11, C9 or C10.
            final ChannelModel channel = mChannelList.get(position);
            String mChannelType = channel.getChannelType();
            Log.e("@@##", "++++++++++channelType" + mChannelType + channel.getChannelName());
            if ("C4".equals(mChannelType)) {
                String mH5Url = channel.getChannelH5();
                return WebViewFragment.newInstance(mH5Url, position);
            } else if ("C3".equals(mChannelType)) {
                return TopicFragment.newInstance(String.valueOf(channel.getChannelId()));
            } else if ("C11".equals(mChannelType)) {
                return AlbumFragment.newInstance(String.valueOf(channel.getChannelId()));
            } else if ("C9".equals(mChannelType)) {
                return new MapFragment();
            } else if ("C10".equals(mChannelType)) {
                LiveBroadcastFragment f = new LiveBroadcastFragment();
                Bundle plateArgs = new Bundle();
                plateArgs.putInt("plateId", channel.getPlateId());
                f.setArguments(plateArgs);
                return f;
            } else if ("测试1".equals(channel.getChannelName())) {
                return ProvinceFragment.newInstance(String.valueOf(channel.getChannelId()));
            } else if ("C12".equals(mChannelType)) {
                return new ShortVideoFragment();
            } else if ("C14".equals(mChannelType)) {
                // C14 and C15 pass a fixed id string, not the channel's own id, together with the
                // channel name.
                LikeSeeFragment fragment = LikeSeeFragment.newInstance("253", channel.getChannelName());
                fragment.setUserVisibleHint(true);
                return fragment;
            } else if ("C15".equals(mChannelType)) {
                LikeSeeFragment fragment = LikeSeeFragment.newInstance("149", channel.getChannelName());
                fragment.setUserVisibleHint(true);
                return fragment;
            } else {
                int channelId = channel.getChannelId();
                // mMenu is not null here: pages only exist after showView, which only runs after
                // requestNewsColumn has passed its null check on mMenu. On a "同城" plate, outside
                // the "com.calnolor.feixi" package, the first page shows the same-city list,
                // starts its section request and returns a LikeSeeFragment with the same_city flag
                // set.
                if (position == 0 && mMenu.getPlateName().equals("同城") && !mpp_package.equals("com.calnolor.feixi")) {
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(true)
                            .init();
                    mRootView.findViewById(R.id.bg).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    recyclerView.setVisibility(View.VISIBLE);
                    requestSameCityMenuList(channelId + "");
                    LikeSeeFragment fragment = new LikeSeeFragment();
                    Bundle args = new Bundle();
                    args.putString("channel_id", channelId + "");
                    args.putBoolean("same_city", true);
                    args.putString("title", "同城");
                    fragment.setArguments(args);
                    fragment.setUserVisibleHint(true);
                    return fragment;
                } else if (mMenu.getPlateName().equals("皖视听")) {
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(false)
                            .init();
                    mRootView.findViewById(R.id.bg).setBackgroundColor(getResources().getColor(R.color.black));
                    SubscribeVideoFragment subscribeVideoFragment = new SubscribeVideoFragment();
                    Bundle bl = new Bundle();
                    bl.putString("channelId", channel.getChannelId() + "");
                    bl.putString("channelName", channel.getChannelName());
                    subscribeVideoFragment.setArguments(bl);
                    subscribeVideoFragment.setUserVisibleHint(true);
                    return subscribeVideoFragment;
                } else {
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(true)
                            .init();
                    LikeSeeFragment fragment = LikeSeeFragment.newInstance(String.valueOf(channelId), channel.getChannelName());
                    fragment.setUserVisibleHint(true);
                    return fragment;
                }
            }
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // The tab labels come from here through setupWithViewPager.
            return mChannelList.get(position).getChannelName();
        }

        // 设置页卡数量
        @Override
        public int getCount() {
            return mChannelList.size();
        }


    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 请求栏目
     */
    private void requestNewsColumn() {
        if (mMenu == null) return;
        // Sends a GET with the plate id. Success passes the raw body to showView. Failure and
        // error handling are the same: show the retry layout and hide the spinner.
        RestClient.builder()
                .url("/plate/plate_channel/AppgetPlateMenu")
                .params("plateId", mMenu.getPlateId())
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "requestNewsColumn++++++response" + response);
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
                        mRequestFailLayout.setVisibility(View.VISIBLE);
                        mCustomLoading.stopLoading();
                        mCustomLoading.setVisibility(View.GONE);
                    }
                })
                .build()
                .get();
    }

    private void showView(String response) {
        BaseChannelModel mBaseChannelModel;
        try {
            // Any exception during parsing or building, such as null rows, is caught below, and
            // the fail layout is shown.
            mBaseChannelModel = FrameWorkCore.getJsonObject(response, BaseChannelModel.class);
            // An empty row list only hides the spinner: no pager is built and the fail layout
            // stays as it was.
            if (mBaseChannelModel.getRows().isEmpty()) {
                mCustomLoading.stopLoading();
                mCustomLoading.setVisibility(View.GONE);
                return;
            }
            final int size = mBaseChannelModel.getRows().size();
            for (int i = 0; i < size; i++) {
                final ChannelModel channelModel = mBaseChannelModel.getRows().get(i);
                mChannelList.add(channelModel);
            }
            //按用户保存的频道顺序重新排列
            String channelIds = FrameWorkPreference.getCustomAppProfile("channel_user");
            if (!"".equals(channelIds)) {
                String[] ids = channelIds.split("_");
                final int Length = ids.length;
                List<ChannelModel> tempList = new ArrayList<>();
                List<ChannelModel> HotList = new ArrayList<>(mChannelList);
                for (int i = 0; i < Length; i++) {
                    String id = ids[i];
                    // Walks backward so that remove(j) only shifts entries already checked.
                    // Several server channels with the same id are all moved, last one first.
                    for (int j = HotList.size() - 1; j >= 0; j--) {
                        ChannelModel channel = HotList.get(j);
                        if (id.equals(String.valueOf(channel.getChannelId()))) {
                            tempList.add(channel);
                            HotList.remove(j);
                        }
                    }
                }
                mChannelList.clear();
                mChannelList.addAll(tempList);
                mChannelList.addAll(HotList);
            }
            if (mChannelList.size() > 0) {
                Log.e("@@##", "++++++mChannelList" + mChannelList);
                // Saves the first channel's name because onPageSelected is not called for the page
                // shown first.
                saveChannelName(mChannelList.get(0).getChannelName());
                mRequestFailLayout.setVisibility(View.GONE);
                mCustomLoading.stopLoading();
                mCustomLoading.setVisibility(View.GONE);
                initViewPager();
            }
            // With a single channel the tab bar is hidden, because there is nothing to switch
            // between.
            if (mChannelList.size() == 1) {
                tabLayout.setVisibility(View.GONE);

            }
            // Stores the raw channel response through FileUtil.
            FileUtil.saveStringToTxt(response, getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            mRequestFailLayout.setVisibility(View.VISIBLE);
            mCustomLoading.stopLoading();
            mCustomLoading.setVisibility(View.GONE);

        }
        // This local variable hides the field and reads the property again. Note that it runs
        // after the catch block as well.
        String mpp_package = PropertiesUtil.getPropertiesURL(getContext(), "mpp_package");
        if (mMenu.getPlateName().equals("服务") && mpp_package.equals("com.calnolor.dalrotia")) {
            // On the "服务" plate in the "com.calnolor.dalrotia" package, it jumps to the channel
            // named "皖事通". If several channels have that name, the last one found is selected.
            for (int i = 0; i < mChannelList.size(); i++) {
                if (mChannelList.get(i).getChannelName().equals("皖事通")) {
                    viewpager.setCurrentItem(i);
                }
            }
        }

    }

    private List<JSONObject> mDatas = new ArrayList<>();

    private void requestSameCityMenuList(String menuid) {
        // An empty channel id returns without sending a request.
        if (TextUtils.isEmpty(menuid)) return;
        RestClient.builder()
                .url("/plate/cmsPlateSection/AppGetList")
                .params("channelId", menuid)
                .params("pageNum", "1")
                .loader(getContext(), null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "channelList++++++response" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.optInt("code");
                            // A code of 0 replaces mDatas with only the rows whose sectionType is
                            // "S2". Any other code shows resultMsg in a toast and leaves the list
                            // unchanged.
                            if (status == 0) {
                                mDatas.clear();
                                JSONArray Array = jsonObject.optJSONArray("rows");
                                for (int i = 0; i < Array.length(); i++) {
                                    JSONObject CardsObj = Array.optJSONObject(i);
                                    String sectionType = CardsObj.optString("sectionType");
                                    if (sectionType.equals("S2")) {
                                        mDatas.add(CardsObj);
                                    }
                                }

                                mNewsAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.showShort(jsonObject.optString("resultMsg"), 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    // Failure is ignored and an error is only logged, so the same-city list keeps
                    // its previous content.
                    @Override
                    public void onFailure() {
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e("@@##", "channelList++++++msg" + msg);
                    }
                })
                .build()
                .get();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplies the status-bar style each time this tab becomes visible, because other pages
        // may have changed it. "皖视听" gets light text and the bottom_page_color background; every
        // other plate gets dark text.
        if (mMenu != null) {
            if (mMenu.getPlateName().equals("皖视听")) {
                ImmersionBar.with(getActivity())
                        .statusBarDarkFont(false)
                        .init();
                mRootView.findViewById(R.id.bg).setBackgroundColor(getResources().getColor(R.color.bottom_page_color));
            } else {
                ImmersionBar.with(getActivity())
                        .statusBarDarkFont(true)
                        .init();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
