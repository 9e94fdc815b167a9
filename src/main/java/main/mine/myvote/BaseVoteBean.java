/*
 * Wraps a list response of votes: an int code, a message, an int total and rows, each carrying a
 * header image, name, start and end time strings, an H5 link, an id and an int record. Only
 * getters exist, so any field left unset reads as 0 or null.
 */
package main.mine.myvote;

import java.util.List;

public class BaseVoteBean {
    private int code;
    private List<VoteBean> rows;
    private int total;
    private String msg;
    public int getCode() { return code; }
    public List<VoteBean> getRows() { return rows; }
    public int getTotal() { return total; }
    public String getMsg() { return msg; }
    public static class VoteBean {
        private String voteHeaderImg;
        private String voteName;
        private String voteTimeStart;
        private String voteTimeEnd;
        private int record;
        private String h5Url;
        private String id;
        public String getVoteHeaderImg() { return voteHeaderImg; }
        public String getVoteName() { return voteName; }
        public String getVoteTimeStart() { return voteTimeStart; }
        public String getVoteTimeEnd() { return voteTimeEnd; }
        public int getRecord() { return record; }
        public String getH5Url() { return h5Url; }
        public String getId() { return id; }
    }
}
