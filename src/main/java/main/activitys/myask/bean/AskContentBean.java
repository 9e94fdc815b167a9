/*
 * Carries one question-style post: identifiers, title and body text, dates, status codes,
 * counters, a list of AskReplyBean replies, and nested objects for the post's module, its author
 * and its linked official accounts. Every exposed field uses a plain getter and setter with no
 * checks or conversions, so a value comes back exactly as it was stored. The static nested classes
 * ModuleBean, AskUserBean and OfficialAccountListBean model those nested objects with the same
 * accessor pattern.
 */
package main.activitys.myask.bean;

import java.util.List;

import tool.BaseDataBean;

public class AskContentBean implements BaseDataBean{
    /**
     * Identifiers, dates and codes in this group are Strings, so an unset value reads as null
     * rather than a default. Any numeric comparison on them needs parsing by the caller.
     */
    private String isStatus;
    private String artId;
    private String userId;
    private String offAccountId;
    private String artTitleId;
    private String artTitle;
    private String artWork;
    private String artDate;
    private String artType;
    private String artUrl;
    private String replyDate;
    private String prop3;
    private String phone;
    private String offAccountName;
    private String browseSumString;

    /**
     * Unlike the String fields, these status codes and flags are primitives. An unset value reads
     * as 0 or false and cannot be told apart from an explicit 0 or false.
     */
    private int artStatus;
    private String artHwork;
    private int isDel;
    private int artHbstatus;
    private int artHstatus;
    /**
     * pay and operation have no getter or setter in this class, so code outside it cannot read or
     * change them through accessors.
     */
    private boolean pay;
    private boolean operation;

    /**
     * bestAnswerId also has no accessor here, unlike the other String fields.
     */
    private String bestAnswerId;

    private ModuleBean cmsModuleVo;
    /**
     * These counters are boxed Longs and stay null until set. Unboxing them into long arithmetic,
     * for example getBrowseSum() + 1, throws NullPointerException when the value is unset.
     */
    private Long browseSum;
    private Long commentsSum;

    /**
     * replyList has no getter or setter in this class. appUserInfo, on the next line, has both.
     */
    private List<AskReplyBean> replyList;
    private AskUserBean appUserInfo;
    /**
     * Exposed as the property officialAccount through getOfficialAccount and setOfficialAccount,
     * although the field itself is named officialAccountList.
     */
    private List<OfficialAccountListBean> officialAccountList;

    public String getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(String isStatus) {
        this.isStatus = isStatus;
    }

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

    /**
     * Returns 0 when no status was ever set, the same as an explicit 0.
     */
    public int getArtStatus() {
        return artStatus;
    }

    public void setArtStatus(int artStatus) {
        this.artStatus = artStatus;
    }

    /**
     * artHbstatus and artHstatus are separate ints. Setting one never changes the other.
     */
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

    public String getArtHwork() {
        return artHwork;
    }

    public void setArtHwork(String artHwork) {
        this.artHwork = artHwork;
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

    public ModuleBean getCmsModuleVo() {
        return cmsModuleVo;
    }

    public void setCmsModuleVo(ModuleBean cmsModuleVo) {
        this.cmsModuleVo = cmsModuleVo;
    }

    /**
     * May return null, because the field is a boxed Long with no default.
     */
    public Long getBrowseSum() {
        return browseSum;
    }

    public void setBrowseSum(Long browseSum) {
        this.browseSum = browseSum;
    }

    public Long getCommentsSum() {
        return commentsSum;
    }

    public void setCommentsSum(Long commentsSum) {
        this.commentsSum = commentsSum;
    }

    /**
     * Returns the stored list reference itself, not a copy. Changes a caller makes to that list
     * are therefore seen by every other holder of this object.
     */
    public List<OfficialAccountListBean> getOfficialAccount() {
        return officialAccountList;
    }

    /**
     * Stores the given reference as is. A null argument is accepted and later returned by
     * getOfficialAccount.
     */
    public void setOfficialAccount(List<OfficialAccountListBean> officialAccountList) {
        this.officialAccountList = officialAccountList;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public AskUserBean getAppUserInfo() {
        return appUserInfo;
    }

    public void setAppUserInfo(AskUserBean appUserInfo) {
        this.appUserInfo = appUserInfo;
    }

    public String getProp3() {
        return prop3;
    }

    public void setProp3(String prop3) {
        this.prop3 = prop3;
    }

    public String getOffAccountName() {
        return offAccountName;
    }

    public void setOffAccountName(String offAccountName) {
        this.offAccountName = offAccountName;
    }

    /**
     * Kept apart from browseSum: setting either one never updates the other, so a caller that
     * changes the count must set both.
     */
    public String getBrowseSumString() {
        return browseSumString;
    }

    public void setBrowseSumString(String browseSumString) {
        this.browseSumString = browseSumString;
    }


    /**
     * Nested model stored in cmsModuleVo, holding a module name and one extra prop1 string. It is
     * static, so it can be built without an enclosing AskContentBean.
     */
    public static class ModuleBean{
        private String moduleName;
        private String prop1;

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getProp1() {
            return prop1;
        }

        public void setProp1(String prop1) {
            this.prop1 = prop1;
        }
    }


    /**
     * Nested model stored in appUserInfo. It holds the poster's sname and an uploadFile string,
     * both plain Strings that read null until set.
     */
    public static class AskUserBean{
        private String sname;
        private String uploadFile;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getUploadFile() {
            return uploadFile;
        }

        public void setUploadFile(String uploadFile) {
            this.uploadFile = uploadFile;
        }
    }


    /**
     * One element of officialAccountList. It holds audit fields (creator, creation time, updater,
     * update time), a params object, an int officialId and String descriptors of the account's
     * class, name, type, icon, operator, status and area. Being static, it can be created on its
     * own.
     */
    public static class OfficialAccountListBean{

        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private ParamsBean params;
        /**
         * officialId is an int here, while MediaNumberBean keeps officialId as a String. Moving
         * ids between the two needs a conversion such as String.valueOf or Integer.parseInt.
         */
        private int officialId;
        private String officialClass;
        private String officialName;
        private String officialType;
        private String isofficialV;
        private String officialIcon;
        private String officialAdminId;
        private String officialOperator;
        private String officialOperatorCarid;
        private String officialOperatorImg;
        private String officialFeaturesType;
        private String officialStatus;
        private String officialDisenable;
        /**
         * This field and its getter and setter share the same spelling, so callers must use
         * offcialStatusContent exactly.
         */
        private String offcialStatusContent;
        private String officialStatusTime;
        private String officialArea;

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public int getOfficialId() {
            return officialId;
        }

        public void setOfficialId(int officialId) {
            this.officialId = officialId;
        }

        public String getOfficialClass() {
            return officialClass;
        }

        public void setOfficialClass(String officialClass) {
            this.officialClass = officialClass;
        }

        public String getOfficialName() {
            return officialName;
        }

        public void setOfficialName(String officialName) {
            this.officialName = officialName;
        }

        public String getOfficialType() {
            return officialType;
        }

        public void setOfficialType(String officialType) {
            this.officialType = officialType;
        }

        public String getIsofficialV() {
            return isofficialV;
        }

        public void setIsofficialV(String isofficialV) {
            this.isofficialV = isofficialV;
        }

        public String getOfficialIcon() {
            return officialIcon;
        }

        public void setOfficialIcon(String officialIcon) {
            this.officialIcon = officialIcon;
        }

        public String getOfficialAdminId() {
            return officialAdminId;
        }

        public void setOfficialAdminId(String officialAdminId) {
            this.officialAdminId = officialAdminId;
        }

        public String getOfficialOperator() {
            return officialOperator;
        }

        public void setOfficialOperator(String officialOperator) {
            this.officialOperator = officialOperator;
        }

        public String getOfficialOperatorCarid() {
            return officialOperatorCarid;
        }

        public void setOfficialOperatorCarid(String officialOperatorCarid) {
            this.officialOperatorCarid = officialOperatorCarid;
        }

        public String getOfficialOperatorImg() {
            return officialOperatorImg;
        }

        public void setOfficialOperatorImg(String officialOperatorImg) {
            this.officialOperatorImg = officialOperatorImg;
        }

        public String getOfficialFeaturesType() {
            return officialFeaturesType;
        }

        public void setOfficialFeaturesType(String officialFeaturesType) {
            this.officialFeaturesType = officialFeaturesType;
        }

        public String getOfficialStatus() {
            return officialStatus;
        }

        public void setOfficialStatus(String officialStatus) {
            this.officialStatus = officialStatus;
        }

        public String getOfficialDisenable() {
            return officialDisenable;
        }

        public void setOfficialDisenable(String officialDisenable) {
            this.officialDisenable = officialDisenable;
        }

        public String getOffcialStatusContent() {
            return offcialStatusContent;
        }

        public void setOffcialStatusContent(String offcialStatusContent) {
            this.offcialStatusContent = offcialStatusContent;
        }

        public String getOfficialStatusTime() {
            return officialStatusTime;
        }

        public void setOfficialStatusTime(String officialStatusTime) {
            this.officialStatusTime = officialStatusTime;
        }

        public String getOfficialArea() {
            return officialArea;
        }

        public void setOfficialArea(String officialArea) {
            this.officialArea = officialArea;
        }

        /**
         * ParamsBean declares no fields or methods, so a params value carries no data beyond being
         * null or an instance.
         */
        public static class ParamsBean{
        }


    }


}
