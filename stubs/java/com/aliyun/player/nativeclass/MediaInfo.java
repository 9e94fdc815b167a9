// Stand-in for the Aliyun player SDK (com.aliyun.player): what is playing.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private final String videoId;

    public MediaInfo(String videoId) { this.videoId = videoId; }

    public String getVideoId() { return videoId; }
}
