/*
 * Bottom-tab page that shows a MapFragment as a child fragment and sets a dark status-bar font
 * when its view is bound. showFragment looks the child up by its position tag, creates it when
 * absent, hides the child shown before, then shows or adds the new one and keeps it in
 * currentFragment.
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

import main.index.refresh.map.MapFragment;

import widget.LazyFragment;

public class MapDelegate extends BottomItemDelegate implements View.OnClickListener {

    /**
     * Child now shown; a request for the same child returns early.
     */
    private LazyFragment currentFragment;


    @Override
    public Object setLayout() {
        return R.layout.delegate_map;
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
        LazyFragment fragment = (LazyFragment) fm.findFragmentByTag(position + "");
        if (fragment == null) {
            fragment = getFragment(position);
        }
        if (currentFragment != null) {
            // A repeat request for the visible child returns without committing anything.
            if (currentFragment.equals(fragment))
                return;
            ft.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            // A new child is added under its position tag so the next call finds it with
            // findFragmentByTag.
            ft.add(R.id.livebroadcast_container, fragment, position + "");
        }
        ft.commitAllowingStateLoss();
        // Forces the add or show to run now, before currentFragment is updated.
        fm.executePendingTransactions();
        currentFragment = fragment;
    }

    private LazyFragment getFragment(int index) {
        return new MapFragment();
    }

    @Override
    public void onClick(View v) {

    }
}
