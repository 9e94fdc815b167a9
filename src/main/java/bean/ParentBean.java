/*
 * Read-only reply reference with answer id, text, author and an int viewType; ChildrenBean and
 * ReplyCommentBean.ObjBean each hold lists of it.
 */
package bean;

public class ParentBean {
    private String answerId;
    private String desc;
    private String userId;
    private String userName;
    private int viewType;
    public String getAnswerId() { return answerId; }
    public String getDesc() { return desc; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public int getViewType() { return viewType; }
}
