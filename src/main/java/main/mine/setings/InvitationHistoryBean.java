/*
 * Wraps a response holding an int code, a message and a list of records, each with an upload file
 * string, a mobile string and a creation time string.
 */
package main.mine.setings;

import java.util.List;

public class InvitationHistoryBean {
    private int code;
    private List<DataBean> data;
    private String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }
    public static class DataBean {
        private String uploadFile;
        private String mobile;
        private String createTime;
        public String getUploadFile() { return uploadFile; }
        public String getMobile() { return mobile; }
        public String getCreateTime() { return createTime; }
    }
}
