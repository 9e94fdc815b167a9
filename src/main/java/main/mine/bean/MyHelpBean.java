/*
 * Plain data holder for an article-style record, with a getter and setter per field. It carries
 * ids, title, work, url, date and type strings, four int flags, a phone string and an extra prop3
 * string. The nested static UserInfo holds a name, an upload file string and a numeric user id,
 * and is attached through appUserInfo. No field is given an initial value.
 */
package main.mine.bean;

public class MyHelpBean {

    /**
     * Object fields start as null and int fields as 0 until they are set.
     */
    private String artId;
    /**
     * Kept as a String here, while UserInfo.userId is a long, so comparing the two needs a
     * conversion.
     */
    private String userId;
    private String offAccountId;
    private String artTitleId;
    private String artTitle;
    private String artWork;
    private String artUrl;
    private String artDate;
    private String artType;
    /**
     * artStatus, artHbstatus, artHstatus and isDel are ints, so an unset value reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int artStatus;
    private int artHbstatus;
    private int artHstatus;
    private String phone;
    private int isDel;
    private String prop3;
    /**
     * Null until set, so check it before reading sname or uploadFile.
     */
    private UserInfo appUserInfo;

    public String getArtId() {
        return artId;
    }

    public void setArtId(String artId) {
        this.artId = artId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOffAccountId() {
        return offAccountId;
    }

    public void setOffAccountId(String offAccountId) {
        this.offAccountId = offAccountId;
    }

    public String getArtTitleId() {
        return artTitleId;
    }

    public void setArtTitleId(String artTitleId) {
        this.artTitleId = artTitleId;
    }

    public String getArtTitle() {
        return artTitle;
    }

    public void setArtTitle(String artTitle) {
        this.artTitle = artTitle;
    }

    public String getArtWork() {
        return artWork;
    }

    public void setArtWork(String artWork) {
        this.artWork = artWork;
    }

    public String getArtUrl() {
        return artUrl;
    }

    public void setArtUrl(String artUrl) {
        this.artUrl = artUrl;
    }

    public String getArtDate() {
        return artDate;
    }

    public void setArtDate(String artDate) {
        this.artDate = artDate;
    }

    public String getArtType() {
        return artType;
    }

    public void setArtType(String artType) {
        this.artType = artType;
    }

    public int getArtStatus() {
        return artStatus;
    }

    public void setArtStatus(int artStatus) {
        this.artStatus = artStatus;
    }

    public int getArtHbstatus() {
        return artHbstatus;
    }

    public void setArtHbstatus(int artHbstatus) {
        this.artHbstatus = artHbstatus;
    }

    public int getArtHstatus() {
        return artHstatus;
    }

    public void setArtHstatus(int artHstatus) {
        this.artHstatus = artHstatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getProp3() {
        return prop3;
    }

    public void setProp3(String prop3) {
        this.prop3 = prop3;
    }

    public UserInfo getAppUserInfo() {
        return appUserInfo;
    }

    public void setAppUserInfo(UserInfo appUserInfo) {
        this.appUserInfo = appUserInfo;
    }

    /**
     * Static nested class, so it can be created without an enclosing MyHelpBean.
     */
    public static class UserInfo {

        private String sname;
        private String uploadFile;
        /**
         * A primitive long, so an unset id reads as 0 rather than null.
         */
        private long userId;

        public String getUploadFile() {
            return uploadFile;
        }

        public void setUploadFile(String uploadFile) {
            this.uploadFile = uploadFile;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }


        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
