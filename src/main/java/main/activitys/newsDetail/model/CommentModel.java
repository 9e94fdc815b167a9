/*
 * Serializable holder for one top-level comment's fields, with plain getters and setters and a
 * toString listing most of them. CommentHeaderHolder.bindData reads the author name, avatar file,
 * creator id, text, time, like count, reply count, like state and id. The header code does not
 * read the other fields.
 */
package main.activitys.newsDetail.model;

import java.io.Serializable;

public class CommentModel implements Serializable {

    private String createBy;
    private String createTime;
    /**
     * A long here, while MoreCommentModel uses int. bindData turns it into a String with
     * String.valueOf, so 42 becomes the tag "42" that is later sent to the liker-list request.
     */
    private long id;
    private int dataObjId;
    private String objectTitle;
    private int comLevel;
    private String comCont;
    private int status;
    /**
     * Shown as the header's like count. The liker-list label uses the count from the separate
     * liker response, not this field.
     */
    private int likeNum;
    private int topStatus;
    /**
     * An int; bindData converts it with String.valueOf before handing it to SceneHomePageOnClick.
     */
    private int createId;
    /**
     * A String here but an int in MoreCommentModel, so values can't be copied across without
     * conversion.
     */
    private String contId;
    /**
     * bindData only tests whether this is above zero to pick the tip text and size.
     */
    private int num;//二级评论数量
    private String uploadFile;
    /**
     * Accessors are isLike and setLike; true makes bindData show the blue like icon.
     */
    private boolean isLike;//是否点赞
    /**
     * These five ids are Strings and are left out of toString.
     */
    private String videoId;
    private String artId;
    private String dynamicId;
    private String subjectId;
    private String dramaId;

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDataObjId() {
        return dataObjId;
    }

    public void setDataObjId(int dataObjId) {
        this.dataObjId = dataObjId;
    }

    public String getObjectTitle() {
        return objectTitle;
    }

    public void setObjectTitle(String objectTitle) {
        this.objectTitle = objectTitle;
    }

    public int getComLevel() {
        return comLevel;
    }

    public void setComLevel(int comLevel) {
        this.comLevel = comLevel;
    }

    public String getComCont() {
        return comCont;
    }

    public void setComCont(String comCont) {
        this.comCont = comCont;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getArtId() {
        return artId;
    }

    public void setArtId(String artId) {
        this.artId = artId;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getDramaId() {
        return dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    @Override
    public String toString() {
        // Prints the fields from createBy to isLike. contId is printed without quotes although it
        // is a String, and the five ids after isLike are omitted.
        return "CommentModel{" +
                "createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id=" + id +
                ", dataObjId=" + dataObjId +
                ", objectTitle='" + objectTitle + '\'' +
                ", comLevel=" + comLevel +
                ", comCont='" + comCont + '\'' +
                ", status=" + status +
                ", likeNum=" + likeNum +
                ", topStatus=" + topStatus +
                ", createId=" + createId +
                ", contId=" + contId +
                ", num=" + num +
                ", uploadFile='" + uploadFile + '\'' +
                ", isLike=" + isLike +
                '}';
    }
}
