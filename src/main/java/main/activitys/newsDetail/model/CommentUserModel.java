package main.activitys.newsDetail.model;

public class CommentUserModel {
}
