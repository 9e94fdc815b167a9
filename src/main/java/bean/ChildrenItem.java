/*
 * Read-only reply summary with answer id, text and author id and name; with no setters, the fields
 * stay null unless filled by reflection.
 */
package bean;

public class ChildrenItem {
    private String answerId;
    private String desc;
    private String userId;
    private String userName;
    public String getAnswerId() { return answerId; }
    public String getDesc() { return desc; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
}
