// Stand-in for the DorlaVex DLNA SDK (cn.dorlavex.mgdlnasdk): no renderer is ever found here, so the device list stays empty, the status stays
// "none" and every casting call answers failure.
package cn.dorlavex.mgdlnasdk.DorlaVexSDK;

import android.app.Application;
import android.content.Context;
import com.zendarel.dlna.UPnPDevice;
import java.util.ArrayList;

public class DorlaVexManager {
    private static final DorlaVexManager INSTANCE = new DorlaVexManager();
    private boolean deviceListRefresh = true;

    public static DorlaVexManager getIstance() { return INSTANCE; }

    public void initSDK(Application application) {}

    public void refreshDevice() {}

    public ArrayList<UPnPDevice> getDeviceList() { return new ArrayList<>(); }

    public void setDeviceListRefresh(boolean refresh) { deviceListRefresh = refresh; }

    public boolean getDeviceListRefresh() { return deviceListRefresh; }

    public void addDevicesChangedCallback(Context context, DorlaVexDeviceChangeCallback callback) {}

    public void addStatusChangedCallback(Context context, DorlaVexStatusChangeCallback callback) {}

    public void chooseDevice(String uuid) {}

    public DorlaVexStatus getCurrentStatus() { return DorlaVexStatus.DorlaVexStatus_none; }

    public void playWithInfo(DorlaVexPlayInfo info, DorlaVexStatusChangeCallback callback) { fail(callback); }

    public void playStart(DorlaVexStatusChangeCallback callback) { fail(callback); }

    public void playPause(DorlaVexStatusChangeCallback callback) { fail(callback); }

    public void playStop(DorlaVexStatusChangeCallback callback) { fail(callback); }

    public void playSeek(String position, DorlaVexStatusChangeCallback callback) { fail(callback); }

    private static void fail(DorlaVexStatusChangeCallback callback) { if (callback != null) callback.callback(false, null); }
}
