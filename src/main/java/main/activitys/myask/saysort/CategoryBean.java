/*
 * Holds a category's id and name, which are read only, and a check flag that callers can change
 * through setCheck.
 */
package main.activitys.myask.saysort;

public class CategoryBean {
    private String categoryId;
    private String categoryName;
    private boolean check;
    public String getCategoryId() { return categoryId; }
    public String getCategoryName() { return categoryName; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
