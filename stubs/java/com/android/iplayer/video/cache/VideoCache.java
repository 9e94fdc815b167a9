// Stand-in for iPlayer (com.android.iplayer): the video preloader; without a local proxy the play URL is the original one.
package com.android.iplayer.video.cache;

public class VideoCache {
    private static final VideoCache INSTANCE = new VideoCache();

    public static VideoCache getInstance() { return INSTANCE; }

    public void startPreloadTask(String url) {}

    public void startPreloadTask(String url, int position, int preloadLength) {}

    public String getPlayPreloadUrl(String url) { return url; }
}
