/*
 * Shows the follow list by placing one FollowFragment in the id_root container of a shared tab
 * layout, and makes the back arrow close the screen. onCreate sets the layout before initView and
 * initEvents look up views in it. Every list request and all paging happen inside the fragment.
 */
package main.mine.myfollow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.calnolor.business.R;

import core.appwidget.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.TabPagerAdapter;

public class MyFollowActivity extends BaseActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private String[] mData = {"用户"};
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    private PagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar(true);
        setContentView(R.layout.activity_common_tab);

        initView();
        initEvents();
    }

    private void initView() {
        // After recreation, for example a rotation, the fragment manager restores the earlier
        // FollowFragment on its own. Adding another one would stack a second list, with its own
        // requests, on top of the first.
        if (getSupportFragmentManager().findFragmentById(R.id.id_root) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added only when the manager has not already restored one into the
        // container.
        transaction.add(R.id.id_root, FollowFragment.newInstance());
        transaction.commit();
    }

    private void initEvents() {
        // arrow_back must exist in activity_common_tab. Otherwise findViewById returns null and
        // setting the listener throws.
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        mTabLayout.removeAllTabs();
        mFragments.clear();
        mTitles.clear();
        for(String title : mData) {
            TabLayout.Tab tab = mTabLayout.newTab();
            mTabLayout.addTab(tab.setText(title));
            if(title.equals("用户")){
                FollowFragment myFollowFragment = FollowFragment.newInstance();
                mFragments.add(myFollowFragment);
            }else {
                SocialFragment socialFragment = SocialFragment.newInstance();
                mFragments.add(socialFragment);
            }
            mTitles.add(title);
        }
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mAdapter.notifyDataSetChanged();
    }

    private void initPager() {
        mAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);
    }

    private void initTabLayout() {
        mTabLayout.setTabIndicatorFullWidth(false);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.wdt_white));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * No extras are passed, because FollowFragment loads its data by itself once it is shown.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyFollowActivity.class);
        context.startActivity(intent);
    }
}
