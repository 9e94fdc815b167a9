/*
 * Wraps an invitation response: an int code, a message and a data object whose nested invite
 * setting carries an app invite code, content text and an Android download URL. Callers go through
 * data and then inviteSetting, and either step can be null.
 */
package main.mine.setings;

public class InvitationBean {
    private int code;
    private DataBean data;
    private String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }
    public static class DataBean {
        private InviteSettingBean inviteSetting;
        public InviteSettingBean getInviteSetting() { return inviteSetting; }
        public static class InviteSettingBean {
            private String appInviteCode;
            private String appContent;
            private String androidDownloadUrl;
            public String getAppInviteCode() { return appInviteCode; }
            public String getAppContent() { return appContent; }
            public String getAndroidDownloadUrl() { return androidDownloadUrl; }
        }
    }
}
