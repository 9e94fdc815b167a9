/*
 * Holds a user home page response: code and message, follower and product counts kept as strings,
 * and a nested user with a name and an upload file value.
 */
package main.mine.homepage;

public class HomePageInfoBean {
    private String code;
    private String followCount;
    private String productCount;
    private HomePageUser user;
    private String msg;
    public String getCode() { return code; }
    public String getFollowCount() { return followCount; }
    public String getProductCount() { return productCount; }
    public HomePageUser getUser() { return user; }
    public String getMsg() { return msg; }
    public static class HomePageUser {
        private String sname;
        private String uploadFile;
        public String getSname() { return sname; }
        public String getUploadFile() { return uploadFile; }
    }
}
