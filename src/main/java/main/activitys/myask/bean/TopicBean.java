/*
 * Model of one "say" post: its topic, text, author, location, creation time, picture and like and
 * collection state. Most values are read-only, but the follow flag, the like flag and the like
 * count have setters, so the UI can update an item in place after an action without reloading the
 * list.
 */
package main.activitys.myask.bean;

public class TopicBean {
    private String topicName;
    private String dynamicContent;
    private String topicId;
    /**
     * Accessed through isIsFollow and setIsFollow, which are named after the field.
     */
    private boolean isFollow;
    private String userId;
    private String sname;
    private String uploadFile;
    private String address;
    private String createTime;
    private String picUrl;
    private boolean isLike;
    private boolean collection;
    private String dynamicId;
    /**
     * A string with only a setter; nothing in this class reads it back.
     */
    private String likeCount;
    public String getTopicName() { return topicName; }
    public String getDynamicContent() { return dynamicContent; }
    public String getTopicId() { return topicId; }
    public boolean isIsFollow() { return isFollow; }
    public void setIsFollow(boolean isFollow) { this.isFollow = isFollow; }
    public String getUserId() { return userId; }
    public String getSname() { return sname; }
    public String getUploadFile() { return uploadFile; }
    public String getAddress() { return address; }
    public String getCreateTime() { return createTime; }
    public String getPicUrl() { return picUrl; }
    public boolean isIsLike() { return isLike; }
    public void setIsLike(boolean isLike) { this.isLike = isLike; }
    public boolean isCollection() { return collection; }
    public String getDynamicId() { return dynamicId; }
    public void setLikeCount(String likeCount) { this.likeCount = likeCount; }
}
