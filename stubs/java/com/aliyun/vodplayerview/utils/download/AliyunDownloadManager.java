// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): the video download manager; downloads by STS are not available here.
package com.aliyun.vodplayerview.utils.download;

import android.content.Context;
import com.aliyun.player.source.VidSts;

public class AliyunDownloadManager {
    private static AliyunDownloadManager instance;

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) instance = new AliyunDownloadManager();
        return instance;
    }

    public void setDownloadDir(String dir) {}

    public void setMaxNum(int maxNum) {}

    public void prepareDownload(VidSts vidSts) {}
}
