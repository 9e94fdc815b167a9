/*
 * Holds one page of the collection list as returned by the server: a status block, the overall
 * item count and the rows of that page, each row a DataBean of String and int values.
 * MyCollectListActivity turns the raw response text into this type with
 * FrameWorkCore.getJsonObject. It treats code 0 as success, appends getRows to its own list and
 * compares that list's size with getTotal to decide whether another page exists. Every member is a
 * plain accessor with no checks, so any field that is never set keeps the Java default, null for
 * objects and 0 for int.
 */
package main.mine.mycollect;

import java.util.List;

public class MyCollectBean {

    /**
     * Text that the list activity shows as a toast whenever code is not 0.
     */
    private String msg;
    /**
     * Status number of the response; the list activity reads 0 as success and any other value as
     * an error, while a 401 is caught earlier from the raw JSON text, not from this field.
     */
    private int code;
    private String message;
    private String status;
    /**
     * Number of collected items across all pages, not the size of this page; once the list
     * activity's loaded list reaches it, no further page is requested.
     */
    private int total;
    /**
     * Items of the requested page only; the list activity appends them in the order given, so this
     * order is the display order.
     */
    private List<DataBean> rows;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Compared against 0 right after parsing, and no other value counts as success.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Example: with a total of 25 and 10 rows per page, pages 1 and 2 give a loaded size of 20,
     * below 25, so another page is asked for; page 3 brings the size to 25, which ends loading.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, and the caller hands it straight to addAll on
     * its own list.
     */
    public List<DataBean> getRows() {
        return rows;
    }

    /**
     * Keeps the given list as is, so later changes made through that reference also show through
     * this bean.
     */
    public void setRows(List<DataBean> rows) {
        this.rows = rows;
    }

    /**
     * One collected entry, shown as one row by MyInformationAdapter through the list activity's
     * mDatas. It has no logic of its own: apart from toString every member reads or writes exactly
     * one field.
     */
    public static class DataBean {

        /**
         * int fields start at 0 and String fields at null until a setter runs; nothing here
         * supplies any other default or validates a value.
         */
        private int update_id;
        private String pro_ins_id;
        private String keywords;
        private String cp_name;
        private int cp_id;
        private String title;
        private String cont_type;
        private String create_by;
        private String update_time;
        private String online_time;
        private int create_id;
        private String publish_time;
        /**
         * id is a String while update_id, cp_id, create_id and data_obj_id are int, so compare id
         * with equals, not with ==.
         */
        private String id;
        private String update_by;
        private String create_time;
        private String node_ins_id;
        private int cont_status;
        private int show_data;
        private String cms_cont_key;
        private String display_time;
        private int version;
        private String share_abstract;
        private String offline_time;
        private String share_title;
        private int data_obj_id;
        private int approve_switch;
        private String cont_id;
        private String share_image;
        private String collect_date;
        private String art_id;
        private String coll_type;
        /**
         * origin is declared after all other fields but its getter and setter come first, and
         * toString does not print it.
         */
        private String origin;

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        /**
         * Getter and setter names keep the underscore of each field, such as getUpdate_id or
         * setCp_name, so callers must use those exact spellings.
         */
        public int getUpdate_id() {
            return update_id;
        }

        public void setUpdate_id(int update_id) {
            this.update_id = update_id;
        }

        public String getPro_ins_id() {
            return pro_ins_id;
        }

        public void setPro_ins_id(String pro_ins_id) {
            this.pro_ins_id = pro_ins_id;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getCp_name() {
            return cp_name;
        }

        public void setCp_name(String cp_name) {
            this.cp_name = cp_name;
        }

        public int getCp_id() {
            return cp_id;
        }

        public void setCp_id(int cp_id) {
            this.cp_id = cp_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCont_type() {
            return cont_type;
        }

        public void setCont_type(String cont_type) {
            this.cont_type = cont_type;
        }

        public String getCreate_by() {
            return create_by;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getOnline_time() {
            return online_time;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public int getCreate_id() {
            return create_id;
        }

        public void setCreate_id(int create_id) {
            this.create_id = create_id;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUpdate_by() {
            return update_by;
        }

        public void setUpdate_by(String update_by) {
            this.update_by = update_by;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getNode_ins_id() {
            return node_ins_id;
        }

        public void setNode_ins_id(String node_ins_id) {
            this.node_ins_id = node_ins_id;
        }

        public int getCont_status() {
            return cont_status;
        }

        public void setCont_status(int cont_status) {
            this.cont_status = cont_status;
        }

        public int getShow_data() {
            return show_data;
        }

        public void setShow_data(int show_data) {
            this.show_data = show_data;
        }

        public String getCms_cont_key() {
            return cms_cont_key;
        }

        public void setCms_cont_key(String cms_cont_key) {
            this.cms_cont_key = cms_cont_key;
        }

        public String getDisplay_time() {
            return display_time;
        }

        public void setDisplay_time(String display_time) {
            this.display_time = display_time;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getShare_abstract() {
            return share_abstract;
        }

        public void setShare_abstract(String share_abstract) {
            this.share_abstract = share_abstract;
        }

        public String getOffline_time() {
            return offline_time;
        }

        public void setOffline_time(String offline_time) {
            this.offline_time = offline_time;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public int getData_obj_id() {
            return data_obj_id;
        }

        public void setData_obj_id(int data_obj_id) {
            this.data_obj_id = data_obj_id;
        }

        public int getApprove_switch() {
            return approve_switch;
        }

        public void setApprove_switch(int approve_switch) {
            this.approve_switch = approve_switch;
        }

        public String getCont_id() {
            return cont_id;
        }

        public void setCont_id(String cont_id) {
            this.cont_id = cont_id;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public String getCollect_date() {
            return collect_date;
        }

        public void setCollect_date(String collect_date) {
            this.collect_date = collect_date;
        }

        public String getArt_id() {
            return art_id;
        }

        public void setArt_id(String art_id) {
            this.art_id = art_id;
        }

        public String getColl_type() {
            return coll_type;
        }

        public void setColl_type(String coll_type) {
            this.coll_type = coll_type;
        }

        /**
         * Builds a debug string naming each field except origin; most String values are wrapped in
         * single quotes, while int values and cont_id are printed bare, and a null String appears
         * as the word null through string concatenation.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "update_id=" + update_id +
                    ", pro_ins_id='" + pro_ins_id + '\'' +
                    ", keywords='" + keywords + '\'' +
                    ", cp_name='" + cp_name + '\'' +
                    ", cp_id=" + cp_id +
                    ", title='" + title + '\'' +
                    ", cont_type='" + cont_type + '\'' +
                    ", create_by='" + create_by + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", online_time='" + online_time + '\'' +
                    ", create_id=" + create_id +
                    ", publish_time='" + publish_time + '\'' +
                    ", id='" + id + '\'' +
                    ", update_by='" + update_by + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", node_ins_id='" + node_ins_id + '\'' +
                    ", cont_status=" + cont_status +
                    ", show_data=" + show_data +
                    ", cms_cont_key='" + cms_cont_key + '\'' +
                    ", display_time='" + display_time + '\'' +
                    ", version=" + version +
                    ", share_abstract='" + share_abstract + '\'' +
                    ", offline_time='" + offline_time + '\'' +
                    ", share_title='" + share_title + '\'' +
                    ", data_obj_id=" + data_obj_id +
                    ", approve_switch=" + approve_switch +
                    ", cont_id=" + cont_id +
                    ", share_image='" + share_image + '\'' +
                    ", collect_date='" + collect_date + '\'' +
                    ", art_id='" + art_id + '\'' +
                    ", coll_type='" + coll_type + '\'' +
                    '}';
        }
    }
}
