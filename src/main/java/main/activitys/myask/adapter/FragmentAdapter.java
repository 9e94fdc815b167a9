/*
 * Feeds a ViewPager from a fragment list and a parallel title list, with one page per fragment and
 * titles for a TabLayout.
 */
package main.activitys.myask.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter<T extends Fragment>extends FragmentPagerAdapter {

    private List<T> mFragmentList;
    private List<String> mTitleList;

    public FragmentAdapter(@NonNull FragmentManager fm, List<T> fragmentList, List<String> titleList) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }


    @NonNull
    @Override
    public T getItem(int i) {
        // Returns the fragment instance the caller supplied instead of creating one.
        return mFragmentList.get(i);
    }


    public List<T> getFragmentList() {
        return mFragmentList;
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, so mTitleList needs at least as many
        // entries or getPageTitle throws IndexOutOfBoundsException.
        return mFragmentList.size();
    }

    public List<String> getTitleList() {
        return mTitleList;
    }

    /**
     * 判断此方法是否执行，如果执行，返回名称作为TabLayout titles显示
     */
    @Override
    public CharSequence getPageTitle(int position) {

        return mTitleList.get(position);
    }
}
