// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): play-list beans.
package com.aliyun.vodplayerview.playlist;

public class AlivcVideoInfo {
    public static class DataBean {
        public static class VideoListBean {
            public String videoId, title, coverUrl;
        }
    }
}
