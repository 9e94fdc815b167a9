/*
 * Holds only a type string, read through getType and with no setter.
 */
package bean.user;

public class AppUserSocietyListBean {
    private String type;
    public String getType() { return type; }
}
