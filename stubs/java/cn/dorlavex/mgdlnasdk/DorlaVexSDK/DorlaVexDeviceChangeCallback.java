// Stand-in for the DorlaVex DLNA SDK (cn.dorlavex.mgdlnasdk): told when the device list changes.
package cn.dorlavex.mgdlnasdk.DorlaVexSDK;

public interface DorlaVexDeviceChangeCallback {
    void callback();
}
