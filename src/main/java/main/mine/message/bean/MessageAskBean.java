/*
 * Holds one page of results as plain data. An outer wrapper carries msg, code, total and pageNum
 * beside a list of AskMessageBean rows, and each row is a flat record of String and int fields. No
 * method computes or checks anything: each setter stores its argument and each getter returns the
 * stored field, so the code that fills an instance decides what the values mean. Neither class
 * declares a constructor, so each has only the implicit public no-argument one. Each starts with
 * null references and zero ints until its setters run.
 */
package main.mine.message.bean;

import java.util.List;

public class MessageAskBean {

    private String msg;
    /**
     * total and pageNum are separate ints. Nothing here ties total to the size of rows. Both read
     * 0 when never set, which looks the same as an explicit 0.
     */
    private int total;
    private int code;
    private int pageNum;
    /**
     * rows stays null until setRows is called, so code that loops over getRows must handle null as
     * well as an empty list.
     */
    private List<AskMessageBean> rows;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<AskMessageBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getRows, and changes made through getRows show in the caller's list.
     */
    public void setRows(List<AskMessageBean> rows) {
        this.rows = rows;
    }

    /**
     * Declared static, so rows can be created on their own without an outer MessageAskBean
     * instance, and a row holds no link back to any wrapper that lists it.
     */
    public static class AskMessageBean {

        private String userId;
        private String offAccountId;
        private String artTitle;
        private String artWork;
        private String artUrl;
        private String artDate;
        private String artType;
        /**
         * artStatus, artHbstatus and artHstatus are primitive ints, so an unset value reads as 0,
         * while the String fields in this row read as null. No range is checked on any of them.
         */
        private int artStatus;
        private int artHbstatus;
        private int artHstatus;
        private String artHwork;
        private String phone;
        private String prop1;
        /**
         * No bound is enforced on browseSum, so any int a caller sets, negative or not, is kept
         * and returned unchanged.
         */
        private int browseSum;
        /**
         * artId is a String, so it is compared as text and keeps leading zeros or non-digit
         * characters exactly as set.
         */
        private String artId;
        /**
         * reply is stored as given. An unset reply reads as null, which is a different value from
         * an empty string.
         */
        private String reply;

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

        public String getProp1() {
            return prop1;
        }

        public void setProp1(String prop1) {
            this.prop1 = prop1;
        }

        public int getBrowseSum() {
            return browseSum;
        }

        public void setBrowseSum(int browseSum) {
            this.browseSum = browseSum;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }
    }
}
