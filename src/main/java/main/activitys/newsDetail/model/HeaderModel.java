/*
 * Holds a list of CommentUserModel users, a like count and a status code, all read only.
 */
package main.activitys.newsDetail.model;

import java.util.List;

public class HeaderModel {
    private List<CommentUserModel> userList;
    private int likeNum;
    private int code;
    public List<CommentUserModel> getUserList() { return userList; }
    public int getLikeNum() { return likeNum; }
    public int getCode() { return code; }
}
