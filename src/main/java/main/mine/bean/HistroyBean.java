/*
 * Holds a paged history response: code, message, total count and rows. Each row has a title,
 * creation time, origin, numeric type and id. Each row also carries an isChecked selection flag,
 * its only mutable state, which can be set directly or through setChecked.
 */
package main.mine.bean;

import java.util.List;

public class HistroyBean {
    private int code;
    private List<DataBean> rows;
    private int total;
    private String msg;
    public int getCode() { return code; }
    public List<DataBean> getRows() { return rows; }
    public int getTotal() { return total; }
    public String getMsg() { return msg; }
    public static class DataBean {
        private String title;
        private String create_time;
        private String origin;
        public boolean isChecked;
        private int data_obj_id;
        private String id;
        public String getTitle() { return title; }
        public String getCreate_time() { return create_time; }
        public String getOrigin() { return origin; }
        public int getData_obj_id() { return data_obj_id; }
        public String getId() { return id; }
        public boolean isChecked() { return isChecked; }
        public void setChecked(boolean checked) { isChecked = checked; }
    }
}
