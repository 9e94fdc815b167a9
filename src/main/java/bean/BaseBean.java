/*
 * Common response values read through getters only: two int codes, four message strings and a
 * UserBean. Having no setters or constructor arguments, the fields stay 0 or null unless filled by
 * reflection.
 */
package bean;

import bean.user.UserBean;

public class BaseBean {
    private int code;
    private int res;
    private String msg;
    private String resMsg;
    private String resultMsg;
    private String scoreMsg;
    private UserBean user;
    public int getCode() { return code; }
    public int getRes() { return res; }
    public String getMsg() { return msg; }
    public String getResMsg() { return resMsg; }
    public String getResultMsg() { return resultMsg; }
    public String getScoreMsg() { return scoreMsg; }
    public UserBean getUser() { return user; }
}
