package main.activitys.newsDetail.model;

public class BaseUserCommentModel {
    public static class RowsBean {
    }
}
