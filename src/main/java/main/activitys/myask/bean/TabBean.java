/*
 * Response listing tab modules, each with an id, a name and an extra prop1 value.
 */
package main.activitys.myask.bean;

import java.io.Serializable;
import java.util.List;

public class TabBean {
    private int code;
    private List<RowsBean> rows;
    public int getCode() { return code; }
    public List<RowsBean> getRows() { return rows; }
    /**
     * Serializable, so a single tab row can be passed in an Intent or Bundle extra.
     */
    public static class RowsBean implements Serializable {
        private String prop1;
        private String moduleId;
        private String moduleName;
        public String getProp1() { return prop1; }
        public String getModuleId() { return moduleId; }
        public String getModuleName() { return moduleName; }
    }
}
