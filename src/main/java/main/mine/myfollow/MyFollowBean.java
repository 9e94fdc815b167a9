/*
 * Holds one page of the follow list response, parsed by FollowFragment through
 * FrameWorkCore.getJsonObject: a status code and message, the total count across all pages, a page
 * number and the rows of that page. FollowFragment reads code, msg, total and rows. Each RowsBean
 * supplies the name, icon, follower count and id of one followed account. The getters and setters
 * only read and write their fields, with no checks or conversions.
 */
package main.mine.myfollow;

import java.util.List;

public class MyFollowBean {

    /**
     * Text shown to the user as a toast when code is not 0.
     */
    private String msg;
    /**
     * Count of all rows on the server, not just this page. FollowFragment stops paging once its
     * list size reaches this value, so a value of 0 stops paging after the first page.
     */
    private int total;
    /**
     * FollowFragment treats 0 as success. Any other value makes it show msg and leave its list
     * unchanged, and during load-more it also rolls the page number back.
     */
    private int code;
    private int pageNum;
    /**
     * Rows of this page, which FollowFragment passes straight to addAll, either after clearing its
     * list for page 1 or appended to it for later pages.
     */
    private List<RowsBean> rows;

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One followed account. Most fields are kept as received strings; official_id is the only int.
     */
    public static class RowsBean {

        private String create_by;
        private String create_time;
        /**
         * Follower count kept as a String and shown after a label without parsing, so whatever
         * text the response holds appears as it is.
         */
        private String fans;
        private String isofficial_V;
        private String offcial_status_content;
        private String official_admin_id;
        private String official_area;
        private String official_class;
        private String official_content;
        private String official_disenable;
        private String official_features_type;
        /**
         * Image address given to ImageLoaderManager for the row's round avatar, and also passed on
         * to MediaAccountOnClick.
         */
        private String official_icon;
        /**
         * Converted with String.valueOf before it reaches MyFollowOnClick and MediaAccountOnClick.
         * As a primitive int it stays 0 if it is never set.
         */
        private int official_id;
        private String official_keyword;
        /**
         * Shown as the row title and passed to MediaAccountOnClick along with the id and icon.
         */
        private String official_name;
        private String official_operator;
        private String official_operator_carId;
        private String official_operator_img;
        private String official_status;
        private String official_status_time;
        private String official_type;
        private String update_by;
        private String update_time;

        public String getOfficial_name() {
            return official_name;
        }

        public void setOfficial_name(String official_name) {
            this.official_name = official_name;
        }

        public int getOfficial_id() {
            return official_id;
        }

        public void setOfficial_id(int official_id) {
            this.official_id = official_id;
        }

        public String getOfficial_content() {
            return official_content;
        }

        public void setOfficial_content(String official_content) {
            this.official_content = official_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOfficial_class() {
            return official_class;
        }

        public void setOfficial_class(String official_class) {
            this.official_class = official_class;
        }

        public String getOfficial_status_time() {
            return official_status_time;
        }

        public void setOfficial_status_time(String official_status_time) {
            this.official_status_time = official_status_time;
        }

        public String getOfficial_admin_id() {
            return official_admin_id;
        }

        public void setOfficial_admin_id(String official_admin_id) {
            this.official_admin_id = official_admin_id;
        }

        public String getOfficial_status() {
            return official_status;
        }

        public void setOfficial_status(String official_status) {
            this.official_status = official_status;
        }

        public String getOfficial_keyword() {
            return official_keyword;
        }

        public void setOfficial_keyword(String official_keyword) {
            this.official_keyword = official_keyword;
        }

        public String getIsofficial_V() {
            return isofficial_V;
        }

        public void setIsofficial_V(String isofficial_V) {
            this.isofficial_V = isofficial_V;
        }

        public String getOfficial_disenable() {
            return official_disenable;
        }

        public void setOfficial_disenable(String official_disenable) {
            this.official_disenable = official_disenable;
        }

        public String getOfficial_type() {
            return official_type;
        }

        public void setOfficial_type(String official_type) {
            this.official_type = official_type;
        }

        public String getCreate_by() {
            return create_by;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public String getOfficial_icon() {
            return official_icon;
        }

        public void setOfficial_icon(String official_icon) {
            this.official_icon = official_icon;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getOfficial_operator_img() {
            return official_operator_img;
        }

        public void setOfficial_operator_img(String official_operator_img) {
            this.official_operator_img = official_operator_img;
        }

        public String getOffcial_status_content() {
            return offcial_status_content;
        }

        public void setOffcial_status_content(String offcial_status_content) {
            this.offcial_status_content = offcial_status_content;
        }

        public String getOfficial_area() {
            return official_area;
        }

        public void setOfficial_area(String official_area) {
            this.official_area = official_area;
        }

        public String getOfficial_operator_carId() {
            return official_operator_carId;
        }

        public void setOfficial_operator_carId(String official_operator_carId) {
            this.official_operator_carId = official_operator_carId;
        }

        public String getOfficial_operator() {
            return official_operator;
        }

        public void setOfficial_operator(String official_operator) {
            this.official_operator = official_operator;
        }

        public String getUpdate_by() {
            return update_by;
        }

        public void setUpdate_by(String update_by) {
            this.update_by = update_by;
        }

        public String getOfficial_features_type() {
            return official_features_type;
        }

        public void setOfficial_features_type(String official_features_type) {
            this.official_features_type = official_features_type;
        }

        /**
         * Returns the count unconverted, so callers get text, not a number.
         */
        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }
    }
}
