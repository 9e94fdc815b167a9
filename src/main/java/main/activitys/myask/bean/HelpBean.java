/*
 * Read-only model of a help post as it arrives from the server: the author, title, date, up to
 * three image URLs, an official reply and a list of comment threads. The field names follow the
 * JSON keys, and there are no setters, so values come only from deserialization. Every class in
 * the graph implements Serializable, so a whole post, with its nested comments, can be passed in
 * an Intent or Bundle extra.
 */
package main.activitys.myask.bean;

import java.io.Serializable;
import java.util.List;

public class HelpBean implements Serializable {
    private UserVOBean userVO;
    private String art_id;
    private String art_title;
    private long art_date;
    /**
     * The official answer to the post; it can be null when the data has none.
     */
    private OffReplyBean offReply;
    private String art_work;
    private String art_url1;
    private String art_url2;
    private String art_url3;
    /**
     * Each entry is one comment thread: a top-level comment plus its replies.
     */
    private List<CommentlistBean> commentlist;
    public UserVOBean getUserVO() { return userVO; }
    public String getArt_id() { return art_id; }
    public String getArt_title() { return art_title; }
    public long getArt_date() { return art_date; }
    public OffReplyBean getOffReply() { return offReply; }
    public String getArt_work() { return art_work; }
    public String getArt_url1() { return art_url1; }
    public String getArt_url2() { return art_url2; }
    public String getArt_url3() { return art_url3; }
    public List<CommentlistBean> getCommentlist() { return commentlist; }
    /**
     * Pairs a top-level comment with the replies made under it.
     */
    public static class CommentlistBean implements Serializable {
        private CommentPllistBean commentPllist;
        private List<CommentWplDetaillistBean> commentWplDetaillist;
        public CommentPllistBean getCommentPllist() { return commentPllist; }
        public List<CommentWplDetaillistBean> getCommentWplDetaillist() { return commentWplDetaillist; }
        /**
         * One reply in a thread. It carries two user objects, userVODetail and userVO, which are
         * filled from separate JSON keys.
         */
        public static class CommentWplDetaillistBean implements Serializable {
            private String com_id;
            private UserVOBean userVODetail;
            private String user_id;
            private String comd_content;
            private long comd_time;
            private UserVOBean userVO;
            /**
             * com_id refers to the top-level comment this reply belongs to.
             */
            public String getCom_id() { return com_id; }
            public UserVOBean getUserVODetail() { return userVODetail; }
            public String getUser_id() { return user_id; }
            public String getComd_content() { return comd_content; }
            public long getComd_time() { return comd_time; }
            public UserVOBean getUserVO() { return userVO; }
        }
        /**
         * The top-level comment; art_id links it back to its post.
         */
        public static class CommentPllistBean implements Serializable {
            private UserVOBean userVO;
            private String com_id;
            private String art_id;
            private String user_id;
            private String com_content;
            private long com_time;
            public UserVOBean getUserVO() { return userVO; }
            public String getCom_id() { return com_id; }
            public String getArt_id() { return art_id; }
            public String getUser_id() { return user_id; }
            public String getCom_content() { return com_content; }
            public long getCom_time() { return com_time; }
        }
    }
    /**
     * Display name and avatar file of a user, shared by posts, comments and replies.
     */
    public static class UserVOBean implements Serializable {
        private String sname;
        private String uploadfile;
        public String getSname() { return sname; }
        public String getUploadfile() { return uploadfile; }
    }
    /**
     * Official reply data. off_time is an int, while the other times in this model are long.
     */
    public static class OffReplyBean implements Serializable {
        private String avatar_url;
        private String reply;
        private String off_content;
        private int off_time;
        public String getAvatar_url() { return avatar_url; }
        public String getReply() { return reply; }
        public String getOff_content() { return off_content; }
        public int getOff_time() { return off_time; }
    }
}
