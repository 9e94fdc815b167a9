/*
 * Holds a paged system message response: a code, a total and rows. Each row carries a title,
 * content, push time, type and content type, ids for itself and its content, and an address. Each
 * row also has an operate value, the only field with a setter and so the only row value code can
 * change after the row is built.
 */
package main.mine.message.bean;

import java.util.List;

public class MessageSystemBean {
    private int code;
    private List<RowsBean> rows;
    private int total;
    public int getCode() { return code; }
    public List<RowsBean> getRows() { return rows; }
    public int getTotal() { return total; }
    public static class RowsBean {
        private String operate;
        private String title;
        private String content;
        private String push_time;
        private String type;
        private String content_type;
        private String id;
        private String content_id;
        private String url;
        public String getOperate() { return operate; }
        public void setOperate(String operate) { this.operate = operate; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getPush_time() { return push_time; }
        public String getType() { return type; }
        public String getContent_type() { return content_type; }
        public String getId() { return id; }
        public String getContent_id() { return content_id; }
        public String getUrl() { return url; }
    }
}
