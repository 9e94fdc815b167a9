/*
 * Holds a list response of MoreCommentModel rows with its status code and total; unlike
 * BaseCommentModel, it has no message.
 */
package main.activitys.newsDetail.model;

import java.util.List;
import main.activitys.newsDetail.model.MoreCommentModel;

public class BaseMoreCommentModel {
    private int code;
    private List<MoreCommentModel> rows;
    private int total;
    public int getCode() { return code; }
    public List<MoreCommentModel> getRows() { return rows; }
    public int getTotal() { return total; }
}
