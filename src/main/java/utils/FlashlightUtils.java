/*
 * Drives the camera torch: steady on, off, or an SOS blink toggled by a main-thread Handler. The
 * first torch call looks up the camera service and the first camera id once, and later calls reuse
 * them. lightsOn and lightOff both clear mSos and pending posts, so either one stops a blink.
 */
package utils;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

public class FlashlightUtils {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CameraManager mManager;
    private String mCameraId;
    private boolean mSos;

    private boolean torch(Context context, boolean on) {
        try {
            if (mManager == null) {
                mManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
                String[] ids = mManager.getCameraIdList();
                mCameraId = ids.length > 0 ? ids[0] : null;
            }
            // When no camera is found, the id stays null and every later call returns false
            // without retrying the lookup.
            if (mCameraId == null) return false;
            mManager.setTorchMode(mCameraId, on);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void lightsOn(Context context) {
        mSos = false;
        mHandler.removeCallbacksAndMessages(null);
        torch(context, true);
    }

    public void lightOff() {
        mSos = false;
        mHandler.removeCallbacksAndMessages(null);
        if (mManager != null && mCameraId != null) {
            try {
                mManager.setTorchMode(mCameraId, false);
            } catch (Exception ignored) {
            }
        }
    }

    public void sos(final Context context, final int speed) {
        lightOff();
        mSos = true;
        // This is the half-period of the blink. Speed 4 gives 250 ms between toggles, and a speed
        // of 0 or below is treated as 1, giving 1000 ms.
        final long interval = 1000L / Math.max(1, speed);
        mHandler.post(new Runnable() {
            boolean on;

            @Override
            public void run() {
                if (!mSos) return;
                on = !on;
                torch(context, on);
                mHandler.postDelayed(this, interval);
            }
        });
    }
}
