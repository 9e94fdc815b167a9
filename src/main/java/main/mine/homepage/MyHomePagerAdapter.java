/*
 * Pages through a fixed list of fragments with a matching list of titles, keeping each created
 * fragment in the fragment manager.
 */
package main.mine.homepage;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyHomePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    /**
     * Needs at least as many entries as mFragments, because getPageTitle indexes it by the same
     * position.
     */
    private List<String> mTitles;

    public MyHomePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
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
        // A null fragment list counts as zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
