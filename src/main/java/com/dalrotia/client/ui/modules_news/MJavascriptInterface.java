/*
 * A bridge object for a WebView, whose @JavascriptInterface methods can be called from page
 * scripts. openImage waits 100 ms and then opens an image viewer at the tapped picture, unless
 * AppInfoUtils' image-click flag is set. onVideoEnterFullscreen stores the video's index in
 * AppInfoUtils. onVideoStart and onAudioStart both post a CloseAudio event on the default
 * EventBus.
 */
package com.dalrotia.client.ui.modules_news;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.draggable.library.extension.ImageViewerHelper;
import com.brineno.guanhuaiclient.entity.CloseAudio;
import com.dalrotia.client.util.AppInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MJavascriptInterface {

    private Context context;

    public MJavascriptInterface(Context context) {
        this.context = context;
    }

    //  必须使用这个注解来确保JS代码可以调用这个方法
    @JavascriptInterface
    public void openImage(final String nowUrl, final String[] urls) {
        //  延迟处理图片点击事件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A set flag swallows exactly one tap: that tap opens nothing and the flag is
                // reset to false, so the next tap opens the viewer.
                if (!AppInfoUtils.INSTANCE.getImgClick()) {
                    List<String> imgUrls = new ArrayList<>();
                    // currentPosition ends as the last index whose url equals nowUrl, and stays 0
                    // when nothing matches. For example, urls [a, b, a] with nowUrl a gives 2.
                    int currentPosition = 0;
                    int position = 0;
                    for (String url : urls) {
                        imgUrls.add(url);
                        if (url.equals(nowUrl))
                            currentPosition = position;
                        position++;
                    }
                    ImageViewerHelper.INSTANCE.showImages(context, imgUrls, currentPosition, false);
                } else {
                    AppInfoUtils.INSTANCE.setImgClick(false);
                }
            }
        },100);
    }


    //    记录进入全屏的视频序号
    @JavascriptInterface
    public void onVideoEnterFullscreen(int videoIndex) {
        Log.d("WebViewLog", "Video " + videoIndex + " entered fullscreen.");
        // Only the index is recorded here; a later call through AppInfoUtils can read back which
        // video went fullscreen.
        AppInfoUtils.INSTANCE.setVideoIndex(videoIndex);
    }


    //    视频开始播放时，发送关闭音频事件
    @JavascriptInterface
    public void onVideoStart() {
        // Video and audio starts post the same CloseAudio event, so listeners cannot tell which
        // kind of media started.
        EventBus.getDefault().post(new CloseAudio());
    }


    //    音频开始播放时，发送关闭音频事件
    @JavascriptInterface
    public void onAudioStart() {
        EventBus.getDefault().post(new CloseAudio());
    }
}
