/*
 * Nests video content three levels deep: msg and rows; each row is a list of content items with
 * title, ids, description, duration, author, origin and display time; each item is a list of
 * videoPageUrl and videoUrl pairs. The lists start as null until filled.
 */
package bean;

import java.util.List;

public class VideoInfoBean {
    public String msg;
    public List<RowsBean> rows;
    public static class RowsBean {
        public List<ContentMessageVOListBean> contentMessageVOList;
        public static class ContentMessageVOListBean {
            public List<VideoUrlsBean> videoUrls;
            public String title;
            public String shareUrl;
            public String id;
            public String dataObjId;
            public String shortDesc;
            public String videoDuration;
            public String author;
            public String origin;
            public String displayTime;
            public static class VideoUrlsBean {
                public String videoPageUrl;
                public String videoUrl;
            }
        }
    }
}
