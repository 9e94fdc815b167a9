/*
 * Holds comment data parsed from JSON: analysisCommentObjBean reads "size" and the "comments"
 * array into a new bean, converting each element through CommentBean.analysisCommentBean. A null
 * object gives a bean with size 0 and null comments, and an absent or empty array also leaves
 * comments null. Any element that cannot be read as an object is logged and skipped.
 */
package main.activitys.newsDetail.bean;

import bean.CommentBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentObjBean {
    private List<CommentBean> comments;
    private int size;

    public List<CommentBean> getComments() {
        return comments;
    }

    public int getSize() {
        return size;
    }

    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public static CommentObjBean analysisCommentObjBean(JSONObject obj) {
        CommentObjBean bean = new CommentObjBean();
        if (obj != null) {
            bean.setSize(obj.optInt("size"));
            JSONArray arr = obj.optJSONArray("comments");
            if (arr != null && arr.length() > 0) {
                List<CommentBean> comments = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    try {
                        comments.add(CommentBean.analysisCommentBean(arr.getJSONObject(i)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                bean.setComments(comments);
            }
        }
        return bean;
    }
}
