/*
 * Wraps a list response of report summaries: an int code, a message, an int total and rows, each
 * with a photo URL string, title, category name, time, report id and an int verify status. Only
 * getters are offered, so a field nothing sets reads as 0 or null.
 */
package main.mine.mypublish;

import java.util.List;

public class BaseContentItemBean {
    private int code;
    private List<ContentItemBean> rows;
    private int total;
    private String msg;
    public int getCode() { return code; }
    public List<ContentItemBean> getRows() { return rows; }
    public int getTotal() { return total; }
    public String getMsg() { return msg; }
    public static class ContentItemBean {
        private String reportPhotoUrls;
        private String reportTitle;
        private String reportCategoryName;
        private String reportTime;
        private int verifyStatus;
        private String reportId;
        public String getReportPhotoUrls() { return reportPhotoUrls; }
        public String getReportTitle() { return reportTitle; }
        public String getReportCategoryName() { return reportCategoryName; }
        public String getReportTime() { return reportTime; }
        public int getVerifyStatus() { return verifyStatus; }
        public String getReportId() { return reportId; }
    }
}
