/*
 * Builds one search-result page per tab entry. Each JSONObject in the title list gives a navId,
 * which is used with the shared keyword to create a SearchNewsFragment. It also gives a navName,
 * which labels that tab. The page count equals the list size.
 */
package main.activitys.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.json.JSONObject;

public class SearchFragmentAdapter extends FragmentPagerAdapter {

    /**
     * tab标签
     */
    List<JSONObject> mTitles;
    /**
     * 关键字
     */
    String mKey;

    public SearchFragmentAdapter(FragmentManager fm, String key,List<JSONObject> titles) {
        super(fm);
        mTitles = titles;
        mKey = key;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes mTitles directly, so it must lie below getCount(); a missing navId
        // gives an empty type string.
        return SearchNewsFragment.newInstance(mKey,mTitles.get(position).optString("navId"));
    }


    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).optString("navName");
    }
}
