/*
 * Holds one page of follower results as plain data: the shared wrapper fields msg, code, total and
 * pageNum plus a list of FansMessageBean rows, each carrying six String fields. No method here
 * transforms or checks a value. Each setter stores its argument, and each getter returns it
 * unchanged.
 */
package main.mine.message.bean;

import java.util.List;

public class MessageFansBean {

    private String msg;
    private int total;
    private int code;
    private int pageNum;
    /**
     * rows remains null until setRows is called. An empty page and an unset page therefore differ:
     * one is an empty list and the other is null.
     */
    private List<FansMessageBean> rows;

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

    public List<FansMessageBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference without copying, so edits made to that list later are
     * visible through getRows.
     */
    public void setRows(List<FansMessageBean> rows) {
        this.rows = rows;
    }

    /**
     * Declared static, so a row can be built and used with no outer MessageFansBean instance.
     */
    public static class FansMessageBean {

        private String auserId;
        private String asName;
        private String auploadFile;
        /**
         * bfollowDate is plain text that is never parsed, so its format is whatever the setter
         * received.
         */
        private String bfollowDate;
        /**
         * follow is a String, not a boolean, so it can hold any text or null. Callers must decide
         * which values they treat as meaningful.
         */
        private String follow;
        private String bofficialId;

        public String getAuserId() {
            return auserId;
        }

        public void setAuserId(String auserId) {
            this.auserId = auserId;
        }

        public String getAsName() {
            return asName;
        }

        public void setAsName(String asName) {
            this.asName = asName;
        }

        public String getAuploadFile() {
            return auploadFile;
        }

        public void setAuploadFile(String auploadFile) {
            this.auploadFile = auploadFile;
        }

        public String getBfollowDate() {
            return bfollowDate;
        }

        public void setBfollowDate(String bfollowDate) {
            this.bfollowDate = bfollowDate;
        }

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public String getBofficialId() {
            return bofficialId;
        }

        public void setBofficialId(String bofficialId) {
            this.bofficialId = bofficialId;
        }
    }
}
