// Stand-in for the DorlaVex DLNA SDK (cn.dorlavex.mgdlnasdk): casting states.
package cn.dorlavex.mgdlnasdk.DorlaVexSDK;

public enum DorlaVexStatus {
    DorlaVexStatus_none, DorlaVexStatus_connecting, DorlaVexStatus_disconnect, DorlaVexStatus_playing,
    DorlaVexStatus_willFinish, DorlaVexStatus_pause, DorlaVexStatus_stop, DorlaVexStatus_stopByUser
}
