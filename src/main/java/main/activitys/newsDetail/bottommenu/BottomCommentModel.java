/*
 * Serializable state for an article's bottom comment bar: like and collection flags and counts,
 * the article id and title, comment level, content and related id, and whether the comment panel
 * is shown. The two constructors set the identifiers and panel visibility, and the five-argument
 * one fixes flag to false. Everything else is set through setters and starts at its default.
 */
package main.activitys.newsDetail.bottommenu;

import java.io.Serializable;

public class BottomCommentModel implements Serializable {
    /**
     * Their setters are setZan and setCollection, following the JavaBean naming that drops the is
     * prefix.
     */
    private boolean isZan, isCollection;

    /**
     * Counts stay 0 until set.
     */
    private long articleLikeNum, articleRemarkNum;

    /**
     * Starts true, unlike the other boolean fields, which default to false.
     */
    private boolean isRequestZanCollection = true;//是否请求点赞，收藏操作


    /**
     * Kept as a string and starts as "0" rather than null.
     */
    private String showData = "0";

    private String dataObjId;//dataObjId   文章id

    private String objectTitle;//objectTitle 文章标题

    private String comLevel;//comLevel 一级评论

    /**
     * No constructor sets this; it stays null until setComCont is called.
     */
    private String comCont;//comCont    评论内容

    private String contId;//contId          评论关联id

    private boolean showComment;//是否显示底部的留言面板

    /**
     * Only the six-argument constructor or setFlag can make this true.
     */
    private boolean flag;

    public long getArticleLikeNum() {
        return articleLikeNum;
    }

    public void setArticleLikeNum(long articleLikeNum) {
        this.articleLikeNum = articleLikeNum;
    }

    public long getArticleRemarkNum() {
        return articleRemarkNum;
    }

    public void setArticleRemarkNum(long articleRemarkNum) {
        this.articleRemarkNum = articleRemarkNum;
    }

    public String getShowData() {
        return showData;
    }

    public void setShowData(String showData) {
        this.showData = showData;
    }

    public String getDataObjId() {
        return dataObjId;
    }

    public void setDataObjId(String dataObjId) {
        this.dataObjId = dataObjId;
    }

    public String getObjectTitle() {
        return objectTitle;
    }

    public void setObjectTitle(String objectTitle) {
        this.objectTitle = objectTitle;
    }

    public String getComLevel() {
        return comLevel;
    }

    public void setComLevel(String comLevel) {
        this.comLevel = comLevel;
    }

    public String getComCont() {
        return comCont;
    }

    public void setComCont(String comCont) {
        this.comCont = comCont;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public boolean isShowComment() {
        return showComment;
    }

    public void setShowComment(boolean showComment) {
        this.showComment = showComment;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Same as the six-argument constructor with flag false.
     */
    public BottomCommentModel(String dataObjId, String objectTitle, String comLevel, String contId, boolean showComment) {
        this.dataObjId = dataObjId;
        this.objectTitle = objectTitle;
        this.comLevel = comLevel;
        this.contId = contId;
        this.showComment = showComment;
        this.flag = false;
    }

    public BottomCommentModel(String dataObjId, String objectTitle, String comLevel, String contId, boolean showComment, boolean flag) {
        this.dataObjId = dataObjId;
        this.objectTitle = objectTitle;
        this.comLevel = comLevel;
        this.contId = contId;
        this.showComment = showComment;
        this.flag = flag;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public boolean isRequestZanCollection() {
        return isRequestZanCollection;
    }

    public void setRequestZanCollection(boolean requestZanCollection) {
        isRequestZanCollection = requestZanCollection;
    }
}
