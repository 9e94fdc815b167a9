/*
 * Holds one page of comment results as plain data, with the same wrapper shape as the other
 * message beans: msg, code, total and pageNum plus a list of CommentMessageBean rows. Each row
 * mixes the pl, sp and wz field groups into one flat record, and no field depends on another.
 * Every setter stores its argument without validation, and every getter returns the stored field.
 * The implicit no-argument constructor leaves object fields null and ints 0 until they are set, so
 * readers must allow for either default.
 */
package main.mine.message.bean;

import java.util.List;

public class MessageCommentBean {

    private String msg;
    /**
     * total, code and pageNum are primitive ints that default to 0. Nothing relates total to the
     * number of entries in rows.
     */
    private int total;
    private int code;
    private int pageNum;
    /**
     * rows is null until setRows runs, so callers must check for null before looping over it.
     */
    private List<CommentMessageBean> rows;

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

    public List<CommentMessageBean> getRows() {
        return rows;
    }

    /**
     * Stores the given list reference itself, so the wrapper and the caller share one list and a
     * change through either is seen by both.
     */
    public void setRows(List<CommentMessageBean> rows) {
        this.rows = rows;
    }

    /**
     * Declared static, so each row is a standalone object that needs no enclosing
     * MessageCommentBean instance and keeps no reference to one.
     */
    public static class CommentMessageBean {

        private String wzartTitle;
        private String wzartId;
        private String wzartType;
        private String spuserId;
        private String plcreateName;
        private String spvideoId;
        private String wzTitle;
        private String plcreateId;
        private String spduration;
        private String wzcontType;
        private String pluploadFile;
        private String plcomCont;
        private String wzcontId;
        /**
         * pldataObjId is the only primitive field in this row, so it reads 0 when never set, while
         * its String neighbours such as wzdataObjId read null.
         */
        private int pldataObjId;
        private String wzartWork;
        private String sptitle;
        /**
         * wzdataObjId is a String while pldataObjId is an int, so comparing them needs an explicit
         * conversion. Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String wzdataObjId;
        /**
         * plcreateTime, like spduration, is kept as raw text. Nothing here parses it, so whatever
         * format was set comes back unchanged.
         */
        private String plcreateTime;
        private String wzcontStatus;
        private String spcoverUrl;
        /**
         * wzisDel is a String rather than a boolean, so it can hold any text. Null is a possible
         * third state beside whatever values callers treat as true or false.
         */
        private String wzisDel;
        private String wzartTitleId;
        private String wzartUrl;
        /**
         * userId is a boxed Long and may be null. Unboxing a null Long into a long throws
         * NullPointerException. Comparing two Long objects with == tests identity, which matches
         * equal values only inside the range that Long.valueOf caches, -128 to 127.
         */
        private Long userId;
        private String plId;

        public Long getUserId() {
            return userId;
        }

        /**
         * Accepts null and stores it as given. The getter then returns null rather than 0.
         */
        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getPlId() {
            return plId;
        }

        public void setPlId(String plId) {
            this.plId = plId;
        }

        public int getPldataObjId() {
            return pldataObjId;
        }

        public void setPldataObjId(int pldataObjId) {
            this.pldataObjId = pldataObjId;
        }

        public String getPlcomCont() {
            return plcomCont;
        }

        public void setPlcomCont(String plcomCont) {
            this.plcomCont = plcomCont;
        }

        public String getPlcreateId() {
            return plcreateId;
        }

        public void setPlcreateId(String plcreateId) {
            this.plcreateId = plcreateId;
        }

        public String getPlcreateName() {
            return plcreateName;
        }

        public void setPlcreateName(String plcreateName) {
            this.plcreateName = plcreateName;
        }

        public String getPlcreateTime() {
            return plcreateTime;
        }

        public void setPlcreateTime(String plcreateTime) {
            this.plcreateTime = plcreateTime;
        }

        public String getPluploadFile() {
            return pluploadFile;
        }

        public void setPluploadFile(String pluploadFile) {
            this.pluploadFile = pluploadFile;
        }

        public String getSpvideoId() {
            return spvideoId;
        }

        public void setSpvideoId(String spvideoId) {
            this.spvideoId = spvideoId;
        }

        public String getSpuserId() {
            return spuserId;
        }

        public void setSpuserId(String spuserId) {
            this.spuserId = spuserId;
        }

        public String getSptitle() {
            return sptitle;
        }

        public void setSptitle(String sptitle) {
            this.sptitle = sptitle;
        }

        public String getSpduration() {
            return spduration;
        }

        public void setSpduration(String spduration) {
            this.spduration = spduration;
        }

        public String getSpcoverUrl() {
            return spcoverUrl;
        }

        public void setSpcoverUrl(String spcoverUrl) {
            this.spcoverUrl = spcoverUrl;
        }

        public String getWzcontId() {
            return wzcontId;
        }

        public void setWzcontId(String wzcontId) {
            this.wzcontId = wzcontId;
        }

        public String getWzTitle() {
            return wzTitle;
        }

        public void setWzTitle(String wzTitle) {
            this.wzTitle = wzTitle;
        }

        public String getWzcontType() {
            return wzcontType;
        }

        public void setWzcontType(String wzcontType) {
            this.wzcontType = wzcontType;
        }

        public String getWzcontStatus() {
            return wzcontStatus;
        }

        public void setWzcontStatus(String wzcontStatus) {
            this.wzcontStatus = wzcontStatus;
        }

        public String getWzdataObjId() {
            return wzdataObjId;
        }

        public void setWzdataObjId(String wzdataObjId) {
            this.wzdataObjId = wzdataObjId;
        }

        public String getWzartId() {
            return wzartId;
        }

        public void setWzartId(String wzartId) {
            this.wzartId = wzartId;
        }

        public String getWzartTitleId() {
            return wzartTitleId;
        }

        public void setWzartTitleId(String wzartTitleId) {
            this.wzartTitleId = wzartTitleId;
        }

        public String getWzartTitle() {
            return wzartTitle;
        }

        public void setWzartTitle(String wzartTitle) {
            this.wzartTitle = wzartTitle;
        }

        public String getWzartWork() {
            return wzartWork;
        }

        public void setWzartWork(String wzartWork) {
            this.wzartWork = wzartWork;
        }

        public String getWzartUrl() {
            return wzartUrl;
        }

        public void setWzartUrl(String wzartUrl) {
            this.wzartUrl = wzartUrl;
        }

        public String getWzartType() {
            return wzartType;
        }

        public void setWzartType(String wzartType) {
            this.wzartType = wzartType;
        }

        public String getWzisDel() {
            return wzisDel;
        }

        public void setWzisDel(String wzisDel) {
            this.wzisDel = wzisDel;
        }
    }
}
