// Stand-in for Fragmentation (me.yokeyword.fragmentation): a fragment told when it becomes visible or hidden
// (onSupportVisible / onSupportInvisible), with onLazyInitView on its first showing.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * This stub lacks most of Fragmentation's SupportFragment API, such as its own start, pop and
 * startForResult methods and its transition animations. Here only the visibility callbacks and
 * lazy init are modelled.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;
    private final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);
    private boolean visible, lazyDone;
    private Bundle saved;

    @Override
    public SupportFragmentDelegate getSupportDelegate() { return delegate; }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saved = savedInstanceState;
    }

    @Override
    public void onResume() { super.onResume(); check(); }

    @Override
    public void onPause() { super.onPause(); check(); }

    @Override
    public void onHiddenChanged(boolean hidden) { super.onHiddenChanged(hidden); check(); }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) { super.setUserVisibleHint(isVisibleToUser); if (isAdded()) check(); }

    @SuppressWarnings("deprecation")
    private void check() {
        Fragment p = getParentFragment();
        boolean v = isResumed() && !isHidden() && getUserVisibleHint() && (!(p instanceof SupportFragment) || ((SupportFragment) p).visible);
        if (v == visible) return;
        visible = v;
        if (v) {
            if (!lazyDone) { lazyDone = true; onLazyInitView(saved); }
            onSupportVisible();
        } else onSupportInvisible();
        for (Fragment f : getChildFragmentManager().getFragments()) if (f instanceof SupportFragment) ((SupportFragment) f).check();
    }

    @Override
    public void onSupportVisible() {}

    @Override
    public void onSupportInvisible() {}

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {}

    @Override
    public boolean onBackPressedSupport() { return false; }

    @Override
    public void putNewBundle(Bundle newBundle) {}
}
