/*
 * Wraps a list of live entries, each with a name and a type string, readable only through getters.
 */
package main.mine.bean;

import java.util.List;

public class CmsLiveBean {
    private List<CmsLiveRow> rows;
    public List<CmsLiveRow> getRows() { return rows; }
    public static class CmsLiveRow {
        private String liveName;
        private String liveType;
        public String getLiveName() { return liveName; }
        public String getLiveType() { return liveType; }
    }
}
