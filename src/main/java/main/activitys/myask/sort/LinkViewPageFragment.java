/*
 * Hosts a pager of ContentFragments with swiping turned off, so pages change only through
 * setCurrentItem, which jumps without animation. loadData builds the adapter over mFragments, and
 * setFragments swaps that list's contents in place and notifies the adapter. mAdapter stays null
 * until loadData has run, so setFragments must come after it.
 */
package main.activitys.myask.sort;

import android.annotation.SuppressLint;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.util.Log;

import com.calnolor.business.R;

import java.util.ArrayList;
import java.util.List;

import widget.LazyFragment;

public class LinkViewPageFragment extends LazyFragment {
    private NoScrollViewPager mViewPager;
    private MyPagerAdapter mAdapter;

    /**
     * Shared by reference with MyPagerAdapter, which is why setFragments clears and refills it
     * rather than replacing it.
     */
    private List<ContentFragment> mFragments = new ArrayList<>();

    public LinkViewPageFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_pager;
    }

    @Override
    protected void initViews() {
        mViewPager = (NoScrollViewPager) findView(R.id.id_view_pager);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void loadData() {
        Log.e("@@##","++++++LinkViewPageFragment");
        // Every page is kept alive so switching never reloads a list. The limit follows the
        // list size and is set again in setFragments.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments));
        mViewPager.setScanScroll(false);
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    /**
     * Replaces the pages and raises the offscreen limit to the new count, so every page stays
     * alive.
     */
    public void setFragments(List<ContentFragment> fragments) {
        mFragments.clear();
        mFragments.addAll(fragments);
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mAdapter.notifyDataSetChanged();
    }

    public void setCurrentItem(int position) {
        mViewPager.setCurrentItem(position, false);
    }

    /**
     * Pager adapter that returns the ready-made fragment instances from the shared list instead of
     * creating new ones.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private List<ContentFragment> mFragments;

        public MyPagerAdapter(FragmentManager fm, List<ContentFragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
