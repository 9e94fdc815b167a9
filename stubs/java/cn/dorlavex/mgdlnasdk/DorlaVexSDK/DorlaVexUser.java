// Stand-in for the DorlaVex DLNA SDK (cn.dorlavex.mgdlnasdk): the user who casts.
package cn.dorlavex.mgdlnasdk.DorlaVexSDK;

public class DorlaVexUser {
    public final String phone, name;

    public DorlaVexUser(String phone, String name, String type, String level) {
        this.phone = phone;
        this.name = name;
    }
}
