/*
 * Response listing official types, each with an id and a name. Each type also has a mutable check
 * flag that records whether it is selected.
 */
package main.activitys.myask.model;

import java.util.List;

public class OfficalTypeModel {
    private int code;
    private List<TypeNameModel> rows;
    private String msg;
    public int getCode() { return code; }
    public List<TypeNameModel> getRows() { return rows; }
    public String getMsg() { return msg; }
    public static class TypeNameModel {
        private String medId;
        private String medName;
        /**
         * Not set from code here; it starts false and is changed through setCheck.
         */
        private boolean check;
        public String getMedId() { return medId; }
        public String getMedName() { return medName; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
