/*
 * Holds the version getVRequstSignUrlAll sends and signs as v.
 */
package core.net;

public class NetworkVersion {
    //全局app选择连接网络版本号
    public static final String versionCode = "410";
}
