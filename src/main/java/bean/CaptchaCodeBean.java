/*
 * Response with code, message, score message and user behind getters only; the fields stay 0 or
 * null unless filled by reflection.
 */
package bean;

import bean.user.UserBean;

public class CaptchaCodeBean {
    private int code;
    private String msg;
    private String scoreMsg;
    private UserBean user;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public String getScoreMsg() { return scoreMsg; }
    public UserBean getUser() { return user; }
}
