/*
 * Wraps a list response: an int code, a message, an int total and rows describing one entry each,
 * with its name, logo, start and end time strings, a link and an id. Each row nests a relation
 * object carrying a report time and a status, both strings. Only getters exist and nothing here
 * assigns a field, so an unset field reads as 0 or null.
 */
package main.mine.myenter;

import java.util.List;

public class BaseEnterBean {
    private int code;
    private List<EnterBean> rows;
    private int total;
    private String msg;
    public int getCode() { return code; }
    public List<EnterBean> getRows() { return rows; }
    public int getTotal() { return total; }
    public String getMsg() { return msg; }
    public static class EnterBean {
        private String activeName;
        private String activeLogo;
        private ActiveRelationBean activeRelation;
        private String startTimeStr;
        private String endTimeStr;
        private String url;
        private String activeId;
        public String getActiveName() { return activeName; }
        public String getActiveLogo() { return activeLogo; }
        public ActiveRelationBean getActiveRelation() { return activeRelation; }
        public String getStartTimeStr() { return startTimeStr; }
        public String getEndTimeStr() { return endTimeStr; }
        public String getUrl() { return url; }
        public String getActiveId() { return activeId; }
        public static class ActiveRelationBean {
            private String reportTime;
            private String status;
            public String getReportTime() { return reportTime; }
            public String getStatus() { return status; }
        }
    }
}
