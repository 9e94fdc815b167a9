/*
 * Holds an update-check response: a data object with the update type, download URL, explanation
 * and version code, all as strings with getters only.
 */
package core.delegates.bean;

public class Update {
    private DataBean data;
    public DataBean getData() { return data; }
    public static class DataBean {
        private String updateType;
        private String downloadUrl;
        private String explanation;
        private String versionCode;
        public String getUpdateType() { return updateType; }
        public String getDownloadUrl() { return downloadUrl; }
        public String getExplanation() { return explanation; }
        public String getVersionCode() { return versionCode; }
    }
}
