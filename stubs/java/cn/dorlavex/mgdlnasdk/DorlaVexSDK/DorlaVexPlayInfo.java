// Stand-in for the DorlaVex DLNA SDK (cn.dorlavex.mgdlnasdk): what to cast.
package cn.dorlavex.mgdlnasdk.DorlaVexSDK;

public class DorlaVexPlayInfo {
    public final String url;
    public final DorlaVexUser user;

    public DorlaVexPlayInfo(String url, String title, String cover, int p1, int p2, int p3, boolean live, DorlaVexUser user) {
        this.url = url;
        this.user = user;
    }
}
