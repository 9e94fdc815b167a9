/*
 * Holds a short-video list response as a message plus rows of entities with string fields and one
 * int forward count. Both levels are Serializable, so a whole list can go through Java
 * serialization.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/** Short-video list response. */
public class AliVideoInfoBean implements Serializable {
    public String msg;
    public List<VideoListEntity> rows;

    public static class VideoListEntity implements Serializable {
        public String id, videoId, title, description, coverUrl, playUrl, shareUrl, duration, size, createTime, creationTime;
        public String userId, userName, headPage, author, origin, distance, isFollow, isLiked, likedNums, commentsNum, viewNum;
        public int forwardNums;

        /**
         * Shows only id, videoId and title; all other fields are left out.
         */
        @Override
        public String toString() { return "VideoListEntity{id=" + id + ", videoId=" + videoId + ", title=" + title + "}"; }
    }
}
