/*
 * Hosts a tabbed screen where each title in datas becomes one tab and one MySocialFragment page.
 * onCreate sets the layout and a dark status-bar font. Next, initViews finds the TabLayout and
 * ViewPager and links them, and initEvents wires the back arrow to finish. Last, initDatas builds
 * the pages and installs a TabPagerAdapter over them. initViews must run before initDatas, which
 * uses both views.
 */
package main.mine.social;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import main.mine.social.fragment.MySocialFragment;

/*
 * 我的社交
 * */
public class MySocialActivity extends BaseActivity {
    /**
     * Each title becomes a tab label and is also the argument MySocialFragment compares to pick
     * its row type, so editing a title changes which list its page shows.
     */
    private String[] datas = new String[]{"动态", "评论", "关注"};
    /**
     * mFragments and mTitles are parallel: index i of each describes page i, and the adapter reads
     * these same list objects.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private PagerAdapter mAdapter;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_social);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initViews();
        initEvents();
        initDatas();
    }

    private void initDatas() {
        // Clearing the tabs and both lists first keeps a repeat call from doubling the pages.
        mTabLayout.removeAllTabs();
        mFragments.clear();
        mTitles.clear();
        for (String title : datas) {
            TabLayout.Tab newTab = mTabLayout.newTab();
            mTabLayout.addTab(newTab.setText(title));
            MySocialFragment fragment = MySocialFragment.newInstance(title);
            mFragments.add(fragment);
            mTitles.add(title);
        }
        // A limit equal to the page count, three here, keeps every page alive while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // Building the adapter after the lists are filled lets the pager report all three pages.
        initPager();
    }

    private void initPager() {
        mAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);
    }

    private void initEvents() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        mTabLayout = (TabLayout) findViewById(R.id.id_tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.id_view_pager);
        initTabLayout();
        initPager();
    }

    private void initTabLayout() {
        mTabLayout.setTabIndicatorFullWidth(false);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.wdt_white));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mTitles;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.mFragments = fragments;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
