/*
 * Holds one location client that asks for a single fix with address details and hands results to
 * the caller's listener. initLocation stops and destroys any earlier client first, so at most one
 * is active.
 */
package utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationUtills {
    private AMapLocationClient mClient;

    public void initLocation(Context context, AMapLocationListener listener) {
        stopLocation();
        // The client is given the application context, so it is not handed the caller's activity.
        mClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mClient.setLocationOption(option);
        mClient.setLocationListener(listener);
        mClient.startLocation();
    }

    public void stopLocation() {
        if (mClient != null) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
        }
    }
}
