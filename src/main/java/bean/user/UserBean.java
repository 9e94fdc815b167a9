/*
 * Holds the signed-in user's profile, account, login and status values as one flat object with 54
 * private fields, each behind a plain getter and setter. Instances come from the empty
 * constructor, which leaves everything null or 0 for a mapper or caller to fill, or from the
 * constructor taking all 54 values in field order. Most values, counts and flags included, are
 * strings; only userId is a long, and isSpeech, isLiving, experience, gradeId and integral are
 * ints. appUserSocietyList is the only nested value.
 */
package bean.user;

import java.util.List;

/** Signed-in user, stored in table "user_data" by UserBeanDao. */
public class UserBean {
    /**
     * searchValue through endTime are eight free strings; createTime, updateTime, beginTime and
     * endTime hold times as text, so nothing here parses, checks or orders them as dates.
     */
    private String searchValue;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
    private String beginTime;
    private String endTime;
    /**
     * A primitive long, so a user with no id reads as 0 rather than null; 0 is what an unset id
     * looks like.
     */
    private long userId;
    private String name;
    /**
     * password, salt, verifyCode, oldPwd and pwd are plain strings stored and returned exactly as
     * given; no method here transforms or clears them.
     */
    private String password;
    private String mobile;
    private String sname;
    private String area;
    private String birthday;
    private String sex;
    private String predesc;
    private String interGroups;
    private String mail;
    private String sign;
    private String salt;
    private String uploadFile;
    private String uploadFileAudit;
    /**
     * followers and fans, like pointSum and balance, are numbers held as strings, so arithmetic or
     * sorting needs parsing first; sorted as text, "10" comes before "9".
     */
    private String followers;
    private String fans;
    private String cpId;
    private String cpNickName;
    /**
     * isSpeech and isLiving are ints that default to 0, while isVideo, isArticle and isAudit are
     * strings that default to null, so the two groups are tested differently: == on the ints,
     * equals on the strings.
     */
    private int isSpeech;
    private String pointSum;
    private String tempWords;
    private String fileName;
    private int isLiving;
    private String isVideo;
    private String isArticle;
    private String isAudit;
    private String auditName;
    private String source;
    private String accountEnabled;
    /**
     * experience, gradeId and integral are ints that start at 0 when not set.
     */
    private int experience;
    private int gradeId;
    private String status;
    private String delFlag;
    private String gradeName;
    private int integral;
    private String balance;
    private String loginIp;
    private String loginDate;
    private String verifyCode;
    private String oldPwd;
    private String pwd;
    private String inviteesPhone;
    /**
     * token and gameToken are plain strings kept next to the rest of the profile, so anything that
     * stores or logs the whole bean carries them too.
     */
    private String token;
    private String gameToken;
    /**
     * The only reference to another bean type; it is null until set.
     */
    private List<AppUserSocietyListBean> appUserSocietyList;

    /**
     * Leaves every reference field null and every number 0; reflection-based mappers such as Gson
     * use a no-argument constructor when one exists.
     */
    public UserBean() {}

    /**
     * Assigns all 54 fields from arguments in declaration order. Long runs of String parameters
     * mean two swapped arguments still compile, for example passing mobile before password stores
     * the number as the password; the only non-String slots are userId (9th), isSpeech (28th),
     * isLiving (32nd), experience (39th), gradeId (40th), integral (44th) and appUserSocietyList
     * (54th).
     */
    public UserBean(String searchValue, String createBy, String createTime, String updateBy, String updateTime, String remark, String beginTime, String endTime, long userId, String name, String password, String mobile, String sname, String area, String birthday, String sex, String predesc, String interGroups, String mail, String sign, String salt, String uploadFile, String uploadFileAudit, String followers, String fans, String cpId, String cpNickName, int isSpeech, String pointSum, String tempWords, String fileName, int isLiving, String isVideo, String isArticle, String isAudit, String auditName, String source, String accountEnabled, int experience, int gradeId, String status, String delFlag, String gradeName, int integral, String balance, String loginIp, String loginDate, String verifyCode, String oldPwd, String pwd, String inviteesPhone, String token, String gameToken, List<AppUserSocietyListBean> appUserSocietyList) {
        this.searchValue = searchValue;
        this.createBy = createBy;
        this.createTime = createTime;
        this.updateBy = updateBy;
        this.updateTime = updateTime;
        this.remark = remark;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.userId = userId;
        this.name = name;
        this.password = password;
        this.mobile = mobile;
        this.sname = sname;
        this.area = area;
        this.birthday = birthday;
        this.sex = sex;
        this.predesc = predesc;
        this.interGroups = interGroups;
        this.mail = mail;
        this.sign = sign;
        this.salt = salt;
        this.uploadFile = uploadFile;
        this.uploadFileAudit = uploadFileAudit;
        this.followers = followers;
        this.fans = fans;
        this.cpId = cpId;
        this.cpNickName = cpNickName;
        this.isSpeech = isSpeech;
        this.pointSum = pointSum;
        this.tempWords = tempWords;
        this.fileName = fileName;
        this.isLiving = isLiving;
        this.isVideo = isVideo;
        this.isArticle = isArticle;
        this.isAudit = isAudit;
        this.auditName = auditName;
        this.source = source;
        this.accountEnabled = accountEnabled;
        this.experience = experience;
        this.gradeId = gradeId;
        this.status = status;
        this.delFlag = delFlag;
        this.gradeName = gradeName;
        this.integral = integral;
        this.balance = balance;
        this.loginIp = loginIp;
        this.loginDate = loginDate;
        this.verifyCode = verifyCode;
        this.oldPwd = oldPwd;
        this.pwd = pwd;
        this.inviteesPhone = inviteesPhone;
        this.token = token;
        this.gameToken = gameToken;
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // through this bean.
        this.appUserSocietyList = appUserSocietyList;
    }
    /**
     * Each of the 54 fields has one getter and one setter like these, with no validation or
     * copying; the setters accept null for every reference field.
     */
    public String getSearchValue() { return searchValue; }
    public void setSearchValue(String searchValue) { this.searchValue = searchValue; }
    public String getCreateBy() { return createBy; }
    public void setCreateBy(String createBy) { this.createBy = createBy; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getUpdateBy() { return updateBy; }
    public void setUpdateBy(String updateBy) { this.updateBy = updateBy; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getBeginTime() { return beginTime; }
    public void setBeginTime(String beginTime) { this.beginTime = beginTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    /**
     * Takes a long, so an int id widens without a cast, and ids above Integer.MAX_VALUE still fit.
     */
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getSname() { return sname; }
    public void setSname(String sname) { this.sname = sname; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getPredesc() { return predesc; }
    public void setPredesc(String predesc) { this.predesc = predesc; }
    public String getInterGroups() { return interGroups; }
    public void setInterGroups(String interGroups) { this.interGroups = interGroups; }
    public String getMail() { return mail; }
    public void setMail(String mail) { this.mail = mail; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getSalt() { return salt; }
    public void setSalt(String salt) { this.salt = salt; }
    public String getUploadFile() { return uploadFile; }
    public void setUploadFile(String uploadFile) { this.uploadFile = uploadFile; }
    public String getUploadFileAudit() { return uploadFileAudit; }
    public void setUploadFileAudit(String uploadFileAudit) { this.uploadFileAudit = uploadFileAudit; }
    public String getFollowers() { return followers; }
    public void setFollowers(String followers) { this.followers = followers; }
    public String getFans() { return fans; }
    public void setFans(String fans) { this.fans = fans; }
    public String getCpId() { return cpId; }
    public void setCpId(String cpId) { this.cpId = cpId; }
    public String getCpNickName() { return cpNickName; }
    public void setCpNickName(String cpNickName) { this.cpNickName = cpNickName; }
    /**
     * Returns 0 when never set; no mapping to a boolean happens here.
     */
    public int getIsSpeech() { return isSpeech; }
    public void setIsSpeech(int isSpeech) { this.isSpeech = isSpeech; }
    /**
     * pointSum comes back as a string; a total such as "120" has to be parsed before it can be
     * added to.
     */
    public String getPointSum() { return pointSum; }
    public void setPointSum(String pointSum) { this.pointSum = pointSum; }
    public String getTempWords() { return tempWords; }
    public void setTempWords(String tempWords) { this.tempWords = tempWords; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    /**
     * isLiving is an int, so an unset value and a value set to 0 look the same.
     */
    public int getIsLiving() { return isLiving; }
    public void setIsLiving(int isLiving) { this.isLiving = isLiving; }
    public String getIsVideo() { return isVideo; }
    public void setIsVideo(String isVideo) { this.isVideo = isVideo; }
    public String getIsArticle() { return isArticle; }
    public void setIsArticle(String isArticle) { this.isArticle = isArticle; }
    public String getIsAudit() { return isAudit; }
    public void setIsAudit(String isAudit) { this.isAudit = isAudit; }
    public String getAuditName() { return auditName; }
    public void setAuditName(String auditName) { this.auditName = auditName; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getAccountEnabled() { return accountEnabled; }
    public void setAccountEnabled(String accountEnabled) { this.accountEnabled = accountEnabled; }
    public int getExperience() { return experience; }
    public void setExperience(int experience) { this.experience = experience; }
    public int getGradeId() { return gradeId; }
    public void setGradeId(int gradeId) { this.gradeId = gradeId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getDelFlag() { return delFlag; }
    public void setDelFlag(String delFlag) { this.delFlag = delFlag; }
    public String getGradeName() { return gradeName; }
    public void setGradeName(String gradeName) { this.gradeName = gradeName; }
    /**
     * integral is an int, unlike pointSum; both are returned as stored.
     */
    public int getIntegral() { return integral; }
    public void setIntegral(int integral) { this.integral = integral; }
    /**
     * balance is a string, so an amount keeps the exact text it was set with, for example "10.50"
     * stays "10.50".
     */
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String getLoginIp() { return loginIp; }
    public void setLoginIp(String loginIp) { this.loginIp = loginIp; }
    public String getLoginDate() { return loginDate; }
    public void setLoginDate(String loginDate) { this.loginDate = loginDate; }
    public String getVerifyCode() { return verifyCode; }
    public void setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; }
    public String getOldPwd() { return oldPwd; }
    public void setOldPwd(String oldPwd) { this.oldPwd = oldPwd; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getInviteesPhone() { return inviteesPhone; }
    public void setInviteesPhone(String inviteesPhone) { this.inviteesPhone = inviteesPhone; }
    /**
     * Returns whatever setToken last stored on this instance, or null if it was never set.
     */
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getGameToken() { return gameToken; }
    public void setGameToken(String gameToken) { this.gameToken = gameToken; }
    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's list; null when never set.
     */
    public List<AppUserSocietyListBean> getAppUserSocietyList() { return appUserSocietyList; }
    /**
     * Keeps the given reference; passing null clears the list.
     */
    public void setAppUserSocietyList(List<AppUserSocietyListBean> appUserSocietyList) { this.appUserSocietyList = appUserSocietyList; }
}
