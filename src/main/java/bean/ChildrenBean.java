/*
 * Holds one reply inside a CommentBean's children list: reply and author ids and names, the text,
 * its time, an admire count and flag, a status, the userUploadfile string, a single parentId and a
 * parent list of ParentBean. viewType is a plain int that stays 0 until setViewType is called.
 */
package bean;

import java.util.List;

public class ChildrenBean {
    private int admireNum;
    private String answerId;
    private String commentId;
    private String createTime;
    private String desc;
    /**
     * A string rather than a boolean, so any check on it compares text.
     */
    private String isAdmire;
    /**
     * Kept by reference: setParent stores the caller's list and getParent returns that same list,
     * so changes made through either side show in both.
     */
    private List<ParentBean> parent;
    private String parentId;
    private String replyId;
    private String replyName;
    private String status;
    private String userId;
    private String userName;
    private String userUploadfile;
    private int viewType;
    public int getAdmireNum() { return admireNum; }
    /**
     * Replaces the count rather than adding to it; the default is 0.
     */
    public void setAdmireNum(int admireNum) { this.admireNum = admireNum; }
    public String getAnswerId() { return answerId; }
    public String getCommentId() { return commentId; }
    public void setCommentId(String commentId) { this.commentId = commentId; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public void setIsAdmire(String isAdmire) { this.isAdmire = isAdmire; }
    public List<ParentBean> getParent() { return parent; }
    public void setParent(List<ParentBean> parent) { this.parent = parent; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getReplyId() { return replyId; }
    public void setReplyId(String replyId) { this.replyId = replyId; }
    public String getReplyName() { return replyName; }
    public void setReplyName(String replyName) { this.replyName = replyName; }
    public void setStatus(String status) { this.status = status; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserUploadfile() { return userUploadfile; }
    public void setUserUploadfile(String userUploadfile) { this.userUploadfile = userUploadfile; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
}
