// Stand-in for Fragmentation (me.yokeyword.fragmentation): fragment transactions on behalf of a fragment.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportFragmentDelegate {
    private final Fragment fragment;

    public SupportFragmentDelegate(Fragment fragment) { this.fragment = fragment; }

    /** Puts the new fragment in this one's container, over it, on the back stack. */
    public void start(ISupportFragment to) {
        Fragment f = (Fragment) to;
        fragment.getParentFragmentManager().beginTransaction().add(fragment.getId(), f, f.getClass().getName())
                .hide(fragment).addToBackStack(f.getClass().getName()).commitAllowingStateLoss();
    }

    public void pop() {
        FragmentManager fm = fragment.getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
        else if (fragment.getActivity() != null) fragment.getActivity().onBackPressed();
    }

    /** Adds the children to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... children) {
        FragmentTransaction t = fragment.getChildFragmentManager().beginTransaction();
        for (int i = 0; i < children.length; i++) {
            Fragment f = (Fragment) children[i];
            if (!f.isAdded()) t.add(containerId, f, f.getClass().getName() + i);
            if (i == showPosition) t.show(f); else t.hide(f);
        }
        t.commitAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment show, ISupportFragment hide) {
        FragmentTransaction t = fragment.getChildFragmentManager().beginTransaction().show((Fragment) show);
        if (hide != null && hide != show) t.hide((Fragment) hide);
        t.commitAllowingStateLoss();
    }
}
