/*
 * Wraps a single-item response: an int code, a message and one detail object describing a report
 * by its category name, title, content, time, address and photo URLs, all strings, plus an int
 * verify status. Only getters exist and nothing here assigns the fields, so unset ones read as 0
 * or null.
 */
package main.mine.mypublish;

public class BaseContentDetailBean {
    private int code;
    private ContentDetailBean data;
    private String msg;
    public int getCode() { return code; }
    public ContentDetailBean getData() { return data; }
    public String getMsg() { return msg; }
    public static class ContentDetailBean {
        private String reportCategoryName;
        private String reportTitle;
        private String reportContent;
        private String reportTime;
        private int verifyStatus;
        private String reportPhotoUrls;
        private String reportAddress;
        public String getReportCategoryName() { return reportCategoryName; }
        public String getReportTitle() { return reportTitle; }
        public String getReportContent() { return reportContent; }
        public String getReportTime() { return reportTime; }
        public int getVerifyStatus() { return verifyStatus; }
        public String getReportPhotoUrls() { return reportPhotoUrls; }
        public String getReportAddress() { return reportAddress; }
    }
}
