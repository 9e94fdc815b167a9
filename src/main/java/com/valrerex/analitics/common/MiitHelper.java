/*
 * Requests the OAID, VAID and AAID identifiers through the MdidSdk library and passes them on.
 * getDeviceIds starts the request through MdidSdkHelper with this object as the listener. The
 * library then calls OnSupport, which copies the values into SdkUtil's static fields, shuts the
 * supplier down and notifies the AppIdsUpdater given to the constructor. When the device reports
 * no support, all three fields get "notSupport" instead.
 */
package com.valrerex.analitics.common;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    /**
     * 直接调用SDK方式
     */
    private int InitWithSdk(Context cxt) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt, this);
    }

    /**
     * 通过SdkHelper方式
     */
    private int InitWithHelper(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    @Override
    public void OnSupport(boolean nSupport, IdSupplier supplier) {
        // A null supplier leaves the SdkUtil fields unchanged and the listener is not called.
        if (supplier == null) {
            return;
        }
        String oaid = supplier.getOAID();
        String vaid = supplier.getVAID();
        String aaid = supplier.getAAID();
        if (supplier.isSupported()) {
            SdkUtil.OAID = oaid;
            SdkUtil.VAID = vaid;
            SdkUtil.AAID = aaid;
        } else {
            Log.e(getClass().getSimpleName(), "此设备不支持获取设备唯一标志");
            SdkUtil.OAID = "notSupport";
            SdkUtil.VAID = "notSupport";
            SdkUtil.AAID = "notSupport";
        }

        supplier.shutDown();
        // The listener gets the supplier's own values even in the unsupported case, not the
        // "notSupport" placeholders.
        if (_listener != null) {
            _listener.OnIdsAvalid(nSupport, oaid, vaid, aaid);
        }
    }

    public void getDeviceIds(Context cxt) {
        long timeCost = System.currentTimeMillis();
        int errCode;
        //推荐通过MdidSDKHelper方式来调用
        errCode = InitWithHelper(cxt);
        timeCost = System.currentTimeMillis() - timeCost;
        // Only the init return code is logged here; the identifiers reach callers through
        // OnSupport.
        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(errCode));
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(boolean bSupport, String oaid, String vaid, String aaid);
    }
}
