/*
 * Pages through a fragment list supplied by the caller with FragmentStatePagerAdapter. The list is
 * held, not copied, so edits to it show after notifyDataSetChanged.
 */
package main.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class InfoFlowFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;

    public InfoFlowFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as removed on notifyDataSetChanged and
        // rebuild each one from getItem.
        return PagerAdapter.POSITION_NONE;
    }
}
