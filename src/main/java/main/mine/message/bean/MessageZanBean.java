/*
 * Holds one page of like results as plain data, using the same wrapper fields msg, code, total and
 * pageNum as the other message beans, plus a list of ZanMessageBean rows. Each row is a flat
 * record of String fields from the dz, sp and wz groups, all stored independently. No method
 * checks, converts or derives a value: setters store their argument and getters return it. Every
 * field starts as null, except the wrapper's ints, which start at 0, until a setter is called.
 */
package main.mine.message.bean;

import java.util.List;

public class MessageZanBean {

    private String msg;
    private int total;
    /**
     * code, total and pageNum are primitive ints, so an unset value reads 0. No relation between
     * total and the size of rows is enforced.
     */
    private int code;
    private int pageNum;
    /**
     * rows is null until setRows is called, so an unset page is null rather than an empty list.
     */
    private List<ZanMessageBean> rows;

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

    public List<ZanMessageBean> getRows() {
        return rows;
    }

    /**
     * Stores the list reference as given, so the caller and this wrapper share one list object.
     */
    public void setRows(List<ZanMessageBean> rows) {
        this.rows = rows;
    }

    /**
     * Declared static, so rows exist on their own without an enclosing MessageZanBean instance.
     */
    public static class ZanMessageBean {

        /**
         * userId is a String here, while CommentMessageBean uses a boxed Long for its userId.
         * Moving a value between the two needs an explicit conversion, and Long.parseLong throws
         * NumberFormatException on null or non-numeric text.
         */
        private String userId;
        private String dzId;
        /**
         * objId, wzobjId and wzartObjId are three separate fields with no link between them.
         * Setting one never changes another, so code that needs them to agree must set each one.
         */
        private String objId;
        private String dzobjTypeId;
        private String dzuserId;
        /**
         * dzthumbsUpDate is stored as raw text and never parsed, so any format, or null, is kept
         * as set.
         */
        private String dzthumbsUpDate;
        private String dzname;
        private String dzportrait;
        private String spvideoId;
        private String spuserId;
        private String sptitle;
        /**
         * spduration is a String, not a number, so any arithmetic on it needs a parse first, and
         * that parse can fail on empty or non-numeric text.
         */
        private String spduration;
        private String spcoverUrl;
        private String wzcontId;
        private String wzTitle;
        private String wzcontType;
        private String wzcontStatus;
        private String wzdataObjId;
        private String wzartId;
        private String wzartTitleId;
        private String wzartTitle;
        private String wzartWork;
        private String wzartUrl;
        private String wzartType;
        /**
         * wzisDel is a String rather than a boolean, so it can carry any text. Null is a separate
         * state from every value a caller might test for.
         */
        private String wzisDel;
        private String wzobjId;
        private String wzartObjId;
        /**
         * message belongs to each row and is separate from the wrapper's msg. Setting one has no
         * effect on the other.
         */
        private String message;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDzId() {
            return dzId;
        }

        public void setDzId(String dzId) {
            this.dzId = dzId;
        }

        public String getObjId() {
            return objId;
        }

        public void setObjId(String objId) {
            this.objId = objId;
        }

        public String getDzobjTypeId() {
            return dzobjTypeId;
        }

        public void setDzobjTypeId(String dzobjTypeId) {
            this.dzobjTypeId = dzobjTypeId;
        }

        public String getDzuserId() {
            return dzuserId;
        }

        public void setDzuserId(String dzuserId) {
            this.dzuserId = dzuserId;
        }

        public String getDzthumbsUpDate() {
            return dzthumbsUpDate;
        }

        public void setDzthumbsUpDate(String dzthumbsUpDate) {
            this.dzthumbsUpDate = dzthumbsUpDate;
        }

        public String getDzname() {
            return dzname;
        }

        public void setDzname(String dzname) {
            this.dzname = dzname;
        }

        public String getDzportrait() {
            return dzportrait;
        }

        public void setDzportrait(String dzportrait) {
            this.dzportrait = dzportrait;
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

        public String getWzobjId() {
            return wzobjId;
        }

        public void setWzobjId(String wzobjId) {
            this.wzobjId = wzobjId;
        }

        public String getWzartObjId() {
            return wzartObjId;
        }

        public void setWzartObjId(String wzartObjId) {
            this.wzartObjId = wzartObjId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
