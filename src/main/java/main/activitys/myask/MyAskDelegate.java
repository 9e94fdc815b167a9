/*
 * Shows a tabbed screen whose tabs come from a module list fetched when the view is bound, and
 * keeps the header icons and event codes in step with the selected tab. onBindView looks up the
 * views and wires the click handlers, then posts the request. Its success callback fills mTabs and
 * rowsBeans and only then builds the pager, so the adapter and the page listener read lists that
 * are already filled. Both the first page and later page changes go through changeFloat, which
 * picks header icons from the row's prop1 code. The help, department and header buttons check
 * sign-in first and open the login screen otherwise.
 */
package main.activitys.myask;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.delegates.bottom.BottomItemDelegate;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.ISuccess;
import core.util.ToastCustomUtils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.FragmentAdapter;
import main.activitys.myask.bean.TabBean;
import main.activitys.myask.biz.MyAskBiz;
import main.activitys.myask.fragment.HelpFragment;
import main.activitys.myask.fragment.SayFragment;
import main.mine.help.MyHelpActivity;
import main.mine.politics.MyPoliticsActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import widget.LazyFragment;

public class MyAskDelegate extends BottomItemDelegate {
    private static final String TAG = "MyAskDelegate";
    private MagicIndicator mMagicIndicator;
    private ViewPager mAskViewPager;
    private TabLayout mTabLayout;
    private TextView mSayFloatIv;
    private TextView mHelperFloatIv;
    private ImageView mTopPoliticsRight;
    private ImageView mTopSayRight;
    private ImageView mTophelperRight;
    private TextView mDepartmentFloat;
    /**
     * Pages and titles for initTab; the pager built by initViewPager reads rowsBeans instead.
     */
    private ArrayList<LazyFragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Rows from the last successful response, looked up by pager position in the click handlers
     * and page listeners; each success appends to it rather than replacing it.
     */
    private List<TabBean.RowsBean> mTabs = new ArrayList<>();
    /**
     * The response's own row list, which backs SectionsPagerAdapter; it stays null until a
     * successful response with rows arrives.
     */
    private List<TabBean.RowsBean> rowsBeans;
    private MyAskBiz mBiz = new MyAskBiz();

    @Override
    public Object setLayout() {
        return R.layout.delegate_my_ask;
    }


    @Override
    public void allowPermission() {

    }

    @Override
    public void denyPermission() {

    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Views must be found before initEvents attaches listeners to them, and the request goes
        // last because its callback uses the pager and tab layout.
        initViews();
        initEvents();
        initDatas();
    }

    private void initEvents() {
        mSayFloatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the publish screen with no row and no sign-in check, unlike the two
                // buttons below.
                PublishDataActivityNew.goPublishData(getContext(), null);
            }
        });

        mHelperFloatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-out users get a toast and the login screen via startActivity, and the
                // publish screen is not opened.
                if (!AccountManager.getSignState()) {
                    ToastCustomUtils.showShortTopCustomToast(getContext(), "请登录后操作");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Passes the row of the visible page; this relies on mTabs matching the pager
                // order, and does nothing while no tabs are loaded.
                if (mTabs.isEmpty()) {
                    return;
                }
                PublishDataActivityNew.goPublishData(getContext(), mTabs.get(mAskViewPager.getCurrentItem()));
                TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_WYW_QZ", "求助");
            }
        });
        mDepartmentFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountManager.getSignState()) {
                    ToastCustomUtils.showShortTopCustomToast(getContext(), "请登录后操作");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (mTabs.isEmpty()) {
                    return;
                }
                PublishDataActivityNew.goPublishData(getContext(), mTabs.get(mAskViewPager.getCurrentItem()));
                TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_WYW_WZ", "问政");
            }
        });
    }

    private void initViews() {
        mAskViewPager = (ViewPager) mRootView.findViewById(R.id.id_ask_main_view_pager);
        mMagicIndicator = (MagicIndicator) mRootView.findViewById(R.id.magic_indicator);
        mTabLayout = (TabLayout) mRootView.findViewById(R.id.tab_layout_content);
        mSayFloatIv = (TextView) mRootView.findViewById(R.id.id_iv_say_float);
        mHelperFloatIv = (TextView) mRootView.findViewById(R.id.id_iv_helper_float);
        mTopPoliticsRight = (ImageView) mRootView.findViewById(R.id.id_iv_top_politics_right);
        mTopSayRight = (ImageView) mRootView.findViewById(R.id.id_iv_top_say_right);
        mTophelperRight = (ImageView) mRootView.findViewById(R.id.id_iv_top_helper_right);
        mDepartmentFloat = (TextView) mRootView.findViewById(R.id.id_iv_department_float);
        // Header icons use startActivityForResult with request code 101 for login, while the float
        // buttons use plain startActivity.
        mTopPoliticsRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountManager.getSignState()) {
                    ToastUtils.showShort("请登录后操作");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 101);
                    return;
                }
                MyPoliticsActivity.start(getContext());
            }
        });


        mTophelperRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!AccountManager.getSignState()) {
                    ToastUtils.showShort("请登录后操作");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 101);
                    return;
                }

                MyHelpActivity.start(getContext());
            }
        });
    }

    private void initDatas() {
        Log.e("@@##", "++++++initDatas");

        // Request body is a JSON object with the app id read from preferences and a fixed client
        // type; a JSONException is only printed, and the request is still sent with whatever
        // fields were added.
        JSONObject params = new JSONObject();
        try {
            params.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
            params.put("clientType", "android");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RestClient.builder()
                .url("/system/cmsModule/list")
                .raw(params.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "++++++askList" + response);
                        TabBean tabBean = FrameWorkCore.getJsonObject(response, TabBean.class);
                        // The pager is built only when the response code is 0 and the row list is
                        // non-empty, so changeFloat's mTabs.get(0) has a row to read; on any other
                        // response, or on error, no adapter is set and the float buttons return
                        // early because mTabs stays empty.
                        if (tabBean.getCode() == 0 && !tabBean.getRows().isEmpty()) {
                                // For one package name the second row is dropped before copying,
                                // e.g. rows [A, B, C] become [A, C], so the pager, titles and
                                // mTabs all see the same shortened list.
                                if ("com.calnolor.guoyang".equalsIgnoreCase(FrameWorkPreference.getPackage("mpp_package"))) {
                                    tabBean.getRows().remove(1);
                                    mTabs.addAll(tabBean.getRows());
                                    rowsBeans = tabBean.getRows();
                                } else {
                                    mTabs.addAll(tabBean.getRows());
                                    rowsBeans = tabBean.getRows();
                                }
                            initViewPager();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Errors are only logged; nothing is retried and the screen keeps no tabs.
                        Log.e("@@##", "onError++++++msg" + msg);
                    }
                })
                .build()
                .post();

    }

    private void initViewPager() {
        // The adapter uses the child fragment manager, so its pages belong to this delegate rather
        // than to the activity.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mAskViewPager.setAdapter(sectionsPagerAdapter);
        mAskViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position indexes mTabs, which holds the same rows in the same order as
                // rowsBeans, so the page and its prop1 match.
                String prop1 = mTabs.get(position).getProp1();
                changeFloat(prop1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Limit equals the page count, so every page stays alive once created; with 4 rows, up to
        // 4 pages on each side of the current one are kept.
        mAskViewPager.setOffscreenPageLimit(rowsBeans.size());
        // Tabs are built from the adapter's page titles, which are each row's module name.
        mTabLayout.setupWithViewPager(mAskViewPager);
        // Up to three tabs share the width and are centred; with four or more, e.g. 5, the strip
        // scrolls instead.
        if (rowsBeans.size() <= 3) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);//固定每个Item的宽度，不能滚动
            mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);//居中显示
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        mTabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5d9cec"));
        mTabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM);//设置指示器的位置
        mTabLayout.setTabIndicatorFullWidth(false);
        mTabLayout.offsetLeftAndRight(20);//设置tab左右的偏移量
        ViewPagerHelper.bind(mMagicIndicator, mAskViewPager);
        // onPageSelected reports only later changes, so the first page's icons and event codes are
        // applied here directly.
        changeFloat(mTabs.get(0).getProp1());
    }

    private void initTab(List<TabBean.RowsBean> list) {
        mFragments.clear();
        mTitles.clear();
        mTabLayout.removeAllTabs();
        int size = list.size();
        if (list.size() <= 3) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);//固定每个Item的宽度，不能滚动
            mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);//居中显示
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        mTabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5d9cec"));
        mTabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM);//设置指示器的位置
        mTabLayout.setTabIndicatorFullWidth(false);
        mTabLayout.offsetLeftAndRight(20);//设置tab左右的偏移量
        for (int i = 0; i < size; i++) {
            TabBean.RowsBean bean = list.get(i);
            String moduleName = bean.getModuleName();
            mTitles.add(moduleName);
            HelpFragment helpFragment = HelpFragment.newInstance(bean);
            mFragments.add(helpFragment);
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter<>(getActivity().getSupportFragmentManager(), mFragments, mTitles);
        mAskViewPager.setOffscreenPageLimit(mFragments.size());
        mAskViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String prop1 = mTabs.get(position).getProp1();
                changeFloat(prop1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mAskViewPager.setAdapter(fragmentAdapter);
        fragmentAdapter.notifyDataSetChanged();
        ViewPagerHelper.bind(mMagicIndicator, mAskViewPager);
        changeFloat(mTabs.get(0).getProp1());
    }

    /**
     * Maps a tab's prop1 code to the header icons: T02 shows the politics icon and hides the say
     * float, T01 shows the help icon, and any other code, such as T03, leaves all three icons
     * hidden.
     */
    private void changeFloat(String prop1) {
        //T01 求助
        //T02 问政
        //T03 建言
        try {
            // Hiding all icons first means only one shows at a time; a null prop1 then throws on
            // equals, which the catch swallows, so the icons stay hidden.
            closeRightImgAll();
            if (prop1.equals("T02")) {
                mTopPoliticsRight.setVisibility(View.VISIBLE);
                mSayFloatIv.setVisibility(View.GONE);
                // Each switch to a T02 or T01 tab sends its own navigation event code.
                TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_WYW_NAV_WZ", "问政");
            } else if (prop1.equals("T01")) {
                mTophelperRight.setVisibility(View.VISIBLE);
                TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_WYW_NAV_QZ", "求助");
            } else {

                closeRightImgAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showHelperFloatView() {
        mHelperFloatIv.setVisibility(View.VISIBLE);
        mSayFloatIv.setVisibility(View.GONE);
        mDepartmentFloat.setVisibility(View.GONE);
    }

    private void showSayFloatView() {
        mHelperFloatIv.setVisibility(View.GONE);
        mDepartmentFloat.setVisibility(View.GONE);
        mSayFloatIv.setVisibility(View.VISIBLE);
    }

    private void showDepartmentFloatView() {
        mHelperFloatIv.setVisibility(View.GONE);
        mDepartmentFloat.setVisibility(View.VISIBLE);
        mSayFloatIv.setVisibility(View.GONE);
    }

    private void closeRightImgAll() {
        mTopPoliticsRight.setVisibility(View.GONE);
        mTopSayRight.setVisibility(View.GONE);
        mTophelperRight.setVisibility(View.GONE);
    }

    /**
     * Builds pages from rowsBeans, so it must be created only after rowsBeans is set; getCount and
     * getPageTitle read the same list, keeping titles and pages aligned.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Rows coded T03 get a SayFragment that takes no row; every other code gets a
            // HelpFragment built from its row.
            TabBean.RowsBean rowsBean = rowsBeans.get(position);
            if (rowsBean.getProp1().equals("T03")) {
                return SayFragment.newInstance();
            } else {
                return HelpFragment.newInstance(rowsBean);
            }

        }

        @Override
        public int getCount() {
            return rowsBeans.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return rowsBeans.get(position).getModuleName();
        }

        @Override
        public long getItemId(int position) {
            // Defers to FragmentPagerAdapter, whose id is the position, so fragments are cached
            // per position and getItem runs only for positions not yet created.
            return super.getItemId(position);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Sends fixed event codes each time this delegate stops being visible.
        TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "P_TAB", "SJ_TAB_WYW", "我要问", "", "", null);
    }
}
