/*
 * Shows three fixed tabs, each backed by a MySocialFragment built from its label, in a pager tied
 * to a tab layout. initViews links the tab layout to the pager and sets an adapter over the
 * still-empty lists; initDatas then fills the lists and initPager replaces that adapter with one
 * that has the pages.
 */
package main.activitys.myask;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.TabPagerAdapter;
import main.activitys.myask.mysocial.fragment.MySocialFragment;

public class MySocialActivity extends BaseActivity {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    /**
     * Tab labels, also passed to each fragment; their order sets both tab and page order.
     */
    private String[] datas = new String[]{"动态", "评论", "关注"};
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_social);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        initViews();
        initEvents();
        initDatas();
    }

    private void initDatas() {


        // Clearing first keeps the lists from doubling if this runs again.
        mTabLayout.removeAllTabs();
        mFragments.clear();
        mTitles.clear();
        for (String data : datas) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Tabs added here are replaced: the tab layout was linked to the pager, so setting the
            // new adapter rebuilds its tabs from that adapter's page titles.
            mTabLayout.addTab(tab.setText(data));
            MySocialFragment mySocialFragment = MySocialFragment.newInstance(data);
            mFragments.add(mySocialFragment);
            mTitles.add(data);
        }
        // With three pages and a limit of three, all pages stay alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        initPager();
    }

    private void initPager() {
        mAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);
    }

    private void initEvents() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        mTabLayout = findViewById(R.id.id_tab_layout);
        mViewPager = findViewById(R.id.id_view_pager);
        initTabLayout();
        initPager();

    }

    private void initTabLayout() {
        mTabLayout.setTabIndicatorFullWidth(false);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.wdt_white));
        // Linking before any adapter with pages is set lets later adapter changes refresh the
        // tabs.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
