// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the SDK object; see MdidSdkHelper.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {
    public int InitSdk(Context context, IIdentifierListener listener) { return MdidSdkHelper.InitSdk(context, false, listener); }
}
