/*
 * Bottom-tab page whose layout hosts a single LiveBroadcastFragment as a child fragment.
 * onBindView shows position 0 through showFragment and then turns on a dark status-bar font.
 * showFragment finds the child by its position tag or creates one, hides the child shown before,
 * and records the new one in currentFragment.
 */
package main.configuration;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.delegates.bottom.BottomItemDelegate;

import main.home.livebroadcast.LiveBroadcastFragment;

import widget.LazyFragment;

public class LivebroadcastDelegate extends BottomItemDelegate implements View.OnClickListener {

    private LazyFragment currentFragment;


    @Override
    public Object setLayout() {
        return R.layout.delegate_livebroadcast;
    }

    @Override
    public void allowPermission() {

    }

    @Override
    public void denyPermission() {

    }


    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        showFragment(0);

        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();


    }

    private void showFragment(int position) {
        FragmentManager fm = getChildFragmentManager(); // 使用childFragmentManager
        FragmentTransaction ft = fm.beginTransaction();
        // The tag is the position as text, so position 0 is stored and found under "0".
        LazyFragment fragment = (LazyFragment) fm.findFragmentByTag(position + "");
        if (fragment == null) {
            fragment = getFragment(position);
        }
        if (currentFragment != null) {
            // When the requested child is already shown it returns before committing, and the
            // begun transaction is left unused.
            if (currentFragment.equals(fragment))
                return;
            ft.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.livebroadcast_container, fragment, position + "");
        }
        ft.commitAllowingStateLoss();
        // Runs the commit at once so the child is attached before it is stored as currentFragment
        // and a later tag lookup finds it.
        fm.executePendingTransactions();
        currentFragment = fragment;
    }

    private LazyFragment getFragment(int index) {
        // Returns a new LiveBroadcastFragment whatever the index.
        return new LiveBroadcastFragment();
    }

    @Override
    public void onClick(View v) {

    }
}
