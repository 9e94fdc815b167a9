// Stand-in for the DorlaVex DLNA SDK (cn.dorlavex.mgdlnasdk): result of a casting call.
package cn.dorlavex.mgdlnasdk.DorlaVexSDK;

import com.zendarel.dlna.UPnPResponse;

public interface DorlaVexStatusChangeCallback {
    void callback(boolean success, UPnPResponse response);
}
