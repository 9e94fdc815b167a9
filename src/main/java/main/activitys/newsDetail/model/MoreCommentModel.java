/*
 * Plain data holder for a comment that can refer to another comment, with getters and setters for
 * every field. It repeats most CommentModel fields, adds pid, repComId, isVirtual and params, and
 * nests a second comment's fields in pvo as a PvoBean. Unlike CommentModel, neither it nor its
 * nested types implement Serializable, all ids are int, and toString is not overridden.
 */
package main.activitys.newsDetail.model;

public class MoreCommentModel {

    private String createBy;
    private String createTime;
    /**
     * ParamsBean declares no fields, so whatever is under this key has nowhere to be stored.
     */
    private ParamsBean params;
    /**
     * An int here where CommentModel uses long.
     */
    private int id;
    private int dataObjId;
    private String objectTitle;
    /**
     * pid and repComId are plain ints; when unset they read as 0, the same as an explicit 0.
     */
    private int pid;
    private int repComId;
    private int comLevel;
    private String comCont;
    private int status;
    private int likeNum;
    private int topStatus;
    private int createId;
    /**
     * An int, unlike CommentModel's String contId.
     */
    private int contId;
    /**
     * Held as an int rather than a boolean, so its getter is getIsVirtual.
     */
    private int isVirtual;
    private String uploadFile;
    /**
     * Accessors are isLike and setLike; PvoBean has no like state.
     */
    private boolean isLike;
    /**
     * The nested comment. Its type has no pvo field of its own, so nesting goes at most one level
     * deep; it is null until set.
     */
    private PvoBean pvo;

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

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getRepComId() {
        return repComId;
    }

    public void setRepComId(int repComId) {
        this.repComId = repComId;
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

    public int getContId() {
        return contId;
    }

    public void setContId(int contId) {
        this.contId = contId;
    }

    /**
     * Returns the raw int; callers compare it themselves, since no boolean accessor exists.
     */
    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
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

    public PvoBean getPvo() {
        return pvo;
    }

    /**
     * Stores the given instance as-is, so later changes to it show through getPvo.
     */
    public void setPvo(PvoBean pvo) {
        this.pvo = pvo;
    }

    /**
     * Empty type used only as the type of the params field.
     */
    public static class ParamsBean {
    }

    /**
     * Static, so it needs no enclosing MoreCommentModel instance to be created. It holds the same
     * fields as the outer class except pid, repComId, isLike and pvo.
     */
    public static class PvoBean {

        private String createBy;
        private String createTime;
        /**
         * Typed as ParamsBeanX, a different empty class from the outer ParamsBean, though both
         * declare no fields.
         */
        private ParamsBeanX params;
        private int id;
        private int dataObjId;
        private String objectTitle;
        private int comLevel;
        private String comCont;
        private int status;
        private int likeNum;
        private int topStatus;
        private int createId;
        /**
         * An int, matching the outer contId.
         */
        private int contId;
        private int isVirtual;
        private String uploadFile;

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

        public ParamsBeanX getParams() {
            return params;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public int getContId() {
            return contId;
        }

        public void setContId(int contId) {
            this.contId = contId;
        }

        public int getIsVirtual() {
            return isVirtual;
        }

        public void setIsVirtual(int isVirtual) {
            this.isVirtual = isVirtual;
        }

        public String getUploadFile() {
            return uploadFile;
        }

        public void setUploadFile(String uploadFile) {
            this.uploadFile = uploadFile;
        }

        /**
         * Empty, like ParamsBean, but declared separately inside PvoBean.
         */
        public static class ParamsBeanX {
        }
    }
}
