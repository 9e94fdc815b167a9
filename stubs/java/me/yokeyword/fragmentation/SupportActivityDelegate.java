// Stand-in for Fragmentation (me.yokeyword.fragmentation): fragment transactions on behalf of an activity.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import java.util.List;

public class SupportActivityDelegate {
    private final FragmentActivity activity;

    public SupportActivityDelegate(FragmentActivity activity) { this.activity = activity; }

    /** Puts the fragment over the top one (or the content view), on the back stack. */
    public void start(ISupportFragment to) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment f = (Fragment) to, top = null;
        List<Fragment> all = fm.getFragments();
        for (int i = all.size() - 1; i >= 0 && top == null; i--) if (all.get(i).getId() != 0 && !all.get(i).isHidden()) top = all.get(i);
        FragmentTransaction t = fm.beginTransaction().add(top != null ? top.getId() : android.R.id.content, f, f.getClass().getName());
        if (top != null) t.hide(top);
        t.addToBackStack(f.getClass().getName()).commitAllowingStateLoss();
    }

    /** Pops the top fragment, or closes the activity when there is none. */
    public void pop() {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
        else activity.finish();
    }
}
