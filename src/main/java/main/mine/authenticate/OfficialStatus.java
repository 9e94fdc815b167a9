/*
 * Holds an authentication status response: a code, a message and a nested data block. The data
 * block carries the official account's name, status and status text, creation and status times,
 * description, backstage address and login user name and password. Every field is private and
 * exposed only through getters, with no setters in either class.
 */
package main.mine.authenticate;

public class OfficialStatus {
    private int code;
    private DataBean data;
    private String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }
    public static class DataBean {
        private String officialName;
        private String createTime;
        private String officialStatus;
        private String backstageUrl;
        private String userName;
        private String password;
        private String offcialStatusContent;
        private String officialStatusTime;
        private String officialContent;
        public String getOfficialName() { return officialName; }
        public String getCreateTime() { return createTime; }
        public String getOfficialStatus() { return officialStatus; }
        public String getBackstageUrl() { return backstageUrl; }
        public String getUserName() { return userName; }
        public String getPassword() { return password; }
        public String getOffcialStatusContent() { return offcialStatusContent; }
        public String getOfficialStatusTime() { return officialStatusTime; }
        public String getOfficialContent() { return officialContent; }
    }
}
