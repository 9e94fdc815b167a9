/*
 * Holds only ArticleListEntity, a serializable news item with ids, names, distribute time, display
 * and live status, three image URL sizes, referer, request URL, reply count and video duration and
 * type. modeType is the only int; the rest, counts included, are strings.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class NewsListBean implements Serializable {
    public static class ArticleListEntity implements Serializable {
        public String contId;
        public int modeType;
        public String prdContId;
        public String dataObjId;
        public String name;
        public String nodeName;
        public String cpName;
        public String distribute_time;
        public String displayType;
        public String imageURL;
        public String imageURL_big;
        public String imageURL_small;
        public String liveStatus;
        public String referer;
        public String replys;
        public String requestURL;
        public String video_duration;
        public String video_type;
    }
}
