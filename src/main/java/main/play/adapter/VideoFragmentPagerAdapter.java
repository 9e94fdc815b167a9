/*
 * Feeds a fragment list to a ViewPager and takes each page title from the name field of the JSON
 * object at the same position. setFragments swaps in a new list after first removing the old
 * fragments from the FragmentManager. getItemPosition's POSITION_NONE then makes the pager rebuild
 * every page after the swap.
 */
package main.play.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VideoFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private FragmentManager fm;
    private List<JSONObject> mList;

    /**
     * Leaves fragments null, so setFragments must be called before the pager asks for a count.
     */
    public VideoFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public VideoFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<JSONObject> list) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title list needs at least as many entries as there are fragments, one title per
        // page.
        return mList.get(position).optString("name");
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        // Old fragments are removed and the transaction executed at once, so when pages are
        // re-instantiated the manager no longer holds fragments under the tags
        // FragmentPagerAdapter reuses, and getItem supplies the new ones.
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so notifyDataSetChanged makes the pager destroy and
        // recreate all pages instead of keeping the old ones.
        return POSITION_NONE;
    }
}
