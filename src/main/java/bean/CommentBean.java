/*
 * Holds one comment with its author, text, time, admire count and flag, owner flag and a list of
 * ChildrenBean replies. analysisCommentBean builds it from a JSONObject through Gson, which fills
 * fields by name, so JSON keys must match the field names; the setters let code change a parsed
 * comment afterwards.
 */
package bean;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.List;

public class CommentBean {
    private int admireNum;
    private List<ChildrenBean> children;
    private String commentId;
    private String contId;
    private String contName;
    private String createTime;
    private String desc;
    private String isAdmire;
    private String isOwner;
    private String status;
    private String userId;
    private String userName;
    private String userUploadfile;

    /**
     * Turns obj back into a string and lets a new Gson map it: keys without a matching field are
     * ignored, missing keys leave fields null or 0, and a non-numeric value for admireNum makes
     * Gson throw JsonSyntaxException. For {"commentId":"7","admireNum":3} the result has commentId
     * "7", admireNum 3 and children null.
     */
    public static CommentBean analysisCommentBean(JSONObject obj) {
        return new Gson().fromJson(obj.toString(), CommentBean.class);
    }

    public int getAdmireNum() { return admireNum; }
    public void setAdmireNum(int admireNum) { this.admireNum = admireNum; }
    public List<ChildrenBean> getChildren() { return children; }
    public void setChildren(List<ChildrenBean> children) { this.children = children; }
    public String getCommentId() { return commentId; }
    public void setCommentId(String commentId) { this.commentId = commentId; }
    public void setContId(String contId) { this.contId = contId; }
    public void setContName(String contName) { this.contName = contName; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getIsAdmire() { return isAdmire; }
    public void setIsAdmire(String isAdmire) { this.isAdmire = isAdmire; }
    public String getIsOwner() { return isOwner; }
    public void setStatus(String status) { this.status = status; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserUploadfile() { return userUploadfile; }
    public void setUserUploadfile(String userUploadfile) { this.userUploadfile = userUploadfile; }
}
