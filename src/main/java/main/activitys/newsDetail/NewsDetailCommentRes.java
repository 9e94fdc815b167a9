/*
 * Turns the JSON reply of a comment request into a bean holding a result code, a message and a
 * parsed comment object.
 */
package main.activitys.newsDetail;

import main.activitys.newsDetail.bean.CommentObjBean;

import org.json.JSONObject;

public class NewsDetailCommentRes {

    private int res;
    private String resMsg;
    private CommentObjBean obj;

    public void setRes(int res) {
        this.res = res;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setObj(CommentObjBean obj) {
        this.obj = obj;
    }

    public int getRes() {
        return res;
    }

    public String getResMsg() {
        return resMsg;
    }


    public CommentObjBean getObj() {
        return obj;
    }

    /**
     * Never returns null. For null input every field keeps its default (res 0, resMsg and obj
     * null). A missing "res" key gives 0 and a missing "resMsg" key gives "" through the opt
     * getters.
     */
    public static NewsDetailCommentRes analysisCommentRes(JSONObject parentObj){
        NewsDetailCommentRes bean = new NewsDetailCommentRes();
        if(parentObj!=null){
            bean.setRes(parentObj.optInt("res"));
            bean.setResMsg(parentObj.optString("resMsg"));
            bean.setObj(CommentObjBean.analysisCommentObjBean(parentObj.optJSONObject("obj")));
        }
        return bean;
    }

}
