/*
 * Response with res, resMsg and obj, a reply carrying ids, text, time, admire count, status,
 * author fields and a ParentBean list; every field is public and can be changed directly.
 */
package bean;

import java.util.List;

public class ReplyCommentBean {
    public int res;
    public String resMsg;
    public ObjBean obj;

    public static class ObjBean {
        public int admireNum;
        public String commentId;
        public String createTime;
        public String desc;
        public List<ParentBean> parent;
        public String parentId;
        public String replyId;
        public String status;
        public String userId;
        public String userName;
        public String userUploadfile;
    }
}
