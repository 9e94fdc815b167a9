// Stand-in for FlycoTabLayout fork (com.flyco.tablayout): SlidingTabLayout whose tabs come from CustomTabEntity, with icons.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.listener.CustomTabEntity;
import java.util.ArrayList;
import java.util.List;

public class SlidingTabImageLayout extends SlidingTabLayout {
    private final List<CustomTabEntity> entities = new ArrayList<>();

    public SlidingTabImageLayout(Context context) { this(context, null); }
    public SlidingTabImageLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setViewPager(ViewPager vp, List<? extends CustomTabEntity> tabs, FragmentActivity activity, List<? extends Fragment> fragments) {
        String[] t = new String[tabs.size()];
        for (int i = 0; i < t.length; i++) t[i] = tabs.get(i).getTabTitle();
        entities.clear();
        entities.addAll(tabs);
        vp.setAdapter(new InnerPagerAdapter(activity.getSupportFragmentManager(), fragments, t));
        setViewPager(vp, t);
    }

    /** Replaces the tab entries of an already bound pager. */
    public void setViewPager(List<? extends CustomTabEntity> tabs) {
        entities.clear();
        entities.addAll(tabs);
        titles.clear();
        for (CustomTabEntity e : tabs) titles.add(e.getTabTitle());
        notifyDataSetChanged();
    }

    @Override
    protected void updateTabStyles() {
        super.updateTabStyles();
        for (int i = 0; i < getTabCount() && i < entities.size(); i++) {
            CustomTabEntity e = entities.get(i);
            int icon = i == currentTab ? e.getTabSelectedIcon() : e.getTabUnselectedIcon();
            TextView tv = getTitleView(i);
            if (tv != null) tv.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
    }
}
