/*
 * Base fragment that inflates the subclass's layout and delays its data load until the view exists
 * and the fragment is visible, loading once per view. Both onViewCreated and setUserVisibleHint
 * call lazyLoad, so whichever comes last starts loadData. onDestroyView clears the flags, so a
 * recreated view loads again. Permission checks end in exactly one allowPermission or
 * denyPermission call. A progress dialog, created on first use, is reused until the view is
 * destroyed.
 */
package widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class LazyFragment extends Fragment {
    private static final int REQUEST_PERMISSION = 0x101;
    protected Context mContext;
    protected Activity activity;
    protected View rootView;
    protected boolean isViewCreated;
    private boolean isDataLoaded;
    private ProgressDialog mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void loadData();

    protected abstract void allowPermission();

    protected abstract void denyPermission();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Set after initViews, so loadData never runs before the subclass has found its views.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; lazyLoad then waits for onViewCreated.
        // Outside a pager the hint keeps its default of true, so the load happens in
        // onViewCreated.
        lazyLoad();
    }

    private void lazyLoad() {
        if (isViewCreated && getUserVisibleHint() && !isDataLoaded) {
            // Marked before loading, so a hint change during loadData cannot start a second load.
            isDataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoadingDialog();
        mLoadingDialog = null;
        isViewCreated = false;
        // Both flags reset, so the next view created for this fragment instance loads its data
        // again.
        isDataLoaded = false;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) rootView.findViewById(id);
    }

    public void requestPermission(String... permissions) {
        for (String permission : permissions) {
            // One missing permission is enough to request the whole array again. allowPermission
            // is called directly only when every permission is already granted, and an empty array
            // counts as granted.
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, REQUEST_PERMISSION);
                return;
            }
        }
        allowPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes belong to other requesters and are ignored.
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // The first denied result calls denyPermission and stops. An empty result array falls
        // through to allowPermission.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                denyPermission();
                return;
            }
        }
        allowPermission();
    }

    public void show(FragmentActivity activity, int containerId) {
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, but the add is then not kept if that state is restored.
        activity.getSupportFragmentManager().beginTransaction().add(containerId, this).commitAllowingStateLoss();
    }

    public void close() {
        // Removing a fragment that is not added would have no manager to commit through, so the
        // call does nothing then.
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public void showLoadingDialog() {
        // Built on first use and reused. onDestroyView dismisses it and drops it, so the next view
        // builds one from its own context.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getContext());
        }
        mLoadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showContentServerFail() {
        Toast.makeText(getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
    }

    public void showContentServerError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
