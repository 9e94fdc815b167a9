// Stand-in for the MSA OAID SDK (com.bun.miitmdid): this device offers no identifiers, so the listener hears "not supported" and the result
// code says so.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.supplier.IdSupplier;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {}

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, new IdSupplier() {
            public boolean isSupported() { return false; }
            public String getOAID() { return ""; }
            public String getVAID() { return ""; }
            public String getAAID() { return ""; }
            public void shutDown() {}
        });
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
