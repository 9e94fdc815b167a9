/*
 * Base fragment that builds its root view from setLayout and hands it to onBindView. It also
 * offers view lookup, status-bar sizing and a permission flow. requestPermission and
 * startCameraWithCheck ask the system only when something is not yet granted.
 * onRequestPermissionsResult then routes the answer by request code to allowPermission,
 * denyPermission or the camera launch.
 */
package core.delegates;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.calnolor.business.R;
import com.gyf.immersionbar.ImmersionBar;

import core.ui.camera.FrameWorkCamera;
import me.yokeyword.fragmentation.SupportFragment;

public abstract class FrameWorkDelegate extends SupportFragment {
    private static final int REQUEST_PERMISSION = 0x102;
    private static final int REQUEST_CAMERA = 0x103;
    protected View mRootView;

    public abstract Object setLayout();

    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView);

    public abstract void allowPermission();

    public abstract void denyPermission();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setLayout may return a layout resource id, which is inflated without attaching, or a
        // ready View; any other type throws.
        Object layout = setLayout();
        if (layout instanceof Integer) {
            mRootView = inflater.inflate((Integer) layout, container, false);
        } else if (layout instanceof View) {
            mRootView = (View) layout;
        } else {
            throw new ClassCastException("setLayout() type must be int or View!");
        }
        onBindView(savedInstanceState, mRootView);
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T $(int viewId) {
        return (T) mRootView.findViewById(viewId);
    }

    public final AppCompatActivity getProxyActivity() {
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        return (AppCompatActivity) getActivity();
    }

    public void initStatusBarHeight() {
        // Does nothing unless the root exists and holds a view with id view_status; that view's
        // height is then set to the status bar height.
        View status = mRootView == null ? null : mRootView.findViewById(R.id.view_status);
        if (status != null) {
            ViewGroup.LayoutParams params = status.getLayoutParams();
            params.height = ImmersionBar.getStatusBarHeight(this);
            status.setLayoutParams(params);
        }
    }

    public void requestPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                // One missing permission is enough to request the whole list again; when every
                // permission is granted, or the list is empty, allowPermission runs at once.
                requestPermissions(permissions, REQUEST_PERMISSION);
                return;
            }
        }
        allowPermission();
    }

    public void startCameraWithCheck() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            FrameWorkCamera.start(this);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array counts as denied; otherwise every entry must be granted, so
        // {granted, denied} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // A denied camera request leads to nothing further, and results with any other request
        // code are ignored.
        if (requestCode == REQUEST_CAMERA && granted) {
            FrameWorkCamera.start(this);
        } else if (requestCode == REQUEST_PERMISSION) {
            if (granted) {
                allowPermission();
            } else {
                denyPermission();
            }
        }
    }
}
