/*
 * Holds one user's id and uploaded file, both read only.
 */
package main.activitys.newsDetail.model;

public class CommentUserModel {
    private String uploadFile;
    private String userId;
    public String getUploadFile() { return uploadFile; }
    public String getUserId() { return userId; }
}
