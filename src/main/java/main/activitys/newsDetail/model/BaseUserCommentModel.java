/*
 * Holds a list response whose RowsBean rows each give an uploaded file, a name and a user id,
 * together with a status code, a total and a message.
 */
package main.activitys.newsDetail.model;

import java.util.List;

public class BaseUserCommentModel {
    private int code;
    private List<RowsBean> rows;
    private int total;
    private String msg;
    public int getCode() { return code; }
    public List<RowsBean> getRows() { return rows; }
    public int getTotal() { return total; }
    public String getMsg() { return msg; }
    /**
     * A static nested class, so rows can be built without a BaseUserCommentModel instance.
     */
    public static class RowsBean {
        private String uploadFile;
        private String sname;
        private String userId;
        public String getUploadFile() { return uploadFile; }
        public String getSname() { return sname; }
        public String getUserId() { return userId; }
    }
}
