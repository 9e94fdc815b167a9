/*
 * Holds one list response of comments: a status code, a message, the rows as CommentModel, and a
 * total.
 */
package main.activitys.newsDetail.model;

import java.util.List;
import main.activitys.newsDetail.model.CommentModel;

public class BaseCommentModel {
    private int code;
    private List<CommentModel> rows;
    private int total;
    private String msg;
    public int getCode() { return code; }
    public List<CommentModel> getRows() { return rows; }
    public int getTotal() { return total; }
    public String getMsg() { return msg; }
}
