/*
 * Base activity that routes back presses through onBackPressedSupport, sizes a status-bar spacer
 * view, and shows one reusable progress dialog. The dialog is dismissed in onDestroy.
 */
package core.appwidget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import com.calnolor.business.R;
import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportActivity;

public class BaseActivity extends SupportActivity {
    private ProgressDialog mLoading;
    protected Activity mActivity = this;
    protected View mViewStatus;

    @Override
    public void onBackPressed() {
        // A subclass that overrides onBackPressedSupport takes over back handling; this version
        // passes the press to the superclass's onBackPressed.
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    public boolean isStrangePhone() {
        android.view.WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
        // True only on API 28 and up when the decor view has root insets with a display cutout;
        // before the view is attached the insets are null, so the result is false.
        return android.os.Build.VERSION.SDK_INT >= 28 && insets != null && insets.getDisplayCutout() != null;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public void initActionBar(boolean hide) {
        if (hide && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public void initStatusBarHeight() {
        // mViewStatus is used when set, otherwise the view with id view_status; with neither,
        // nothing changes.
        View status = mViewStatus != null ? mViewStatus : findViewById(R.id.view_status);
        if (status != null) {
            ViewGroup.LayoutParams params = status.getLayoutParams();
            params.height = ImmersionBar.getStatusBarHeight(this);
            status.setLayoutParams(params);
        }
    }

    public void startLoading() {
        // One cancelable dialog is created once and reused; it is not shown while the activity is
        // finishing.
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setCancelable(true);
        }
        if (!isFinishing()) {
            mLoading.show();
        }
    }

    public void stopLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so the dialog is not left showing on a destroyed activity.
        stopLoading();
        super.onDestroy();
    }
}
