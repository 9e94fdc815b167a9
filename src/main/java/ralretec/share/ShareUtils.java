/*
 * Builds one web-link share and sends it to a single platform through the share SDK. The link
 * carries a title, a description and a thumbnail taken from shareImageURL or, when that is null or
 * empty, from the given drawable resource. Outcomes come back through the listener, which shows a
 * toast on the activity's UI thread; success, error and cancel all finish the activity, except a
 * WEIXIN_FAVORITE success, which leaves it open.
 */
package ralretec.share;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享工具类
 */
public class ShareUtils {
    public static void shareWeb(final Activity activity, String shareUrl, String title, String text, String shareImageURL, int defaultImageID, SHARE_MEDIA share_media) {

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setDescription(text);//描述
        LogUtils.d("shareWeb===" + text);

        // TextUtils.isEmpty is true for both null and "", so an absent image extra also falls back
        // to defaultImageID.
        if (TextUtils.isEmpty(shareImageURL)) {
            web.setThumb(new UMImage(activity, defaultImageID));  //缩略图
        } else {
            web.setThumb(new UMImage(activity, shareImageURL));  //缩略图
        }
        new ShareAction(activity).setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        // runOnUiThread runs at once when already on the main thread and otherwise
                        // posts there, because Toast and finish belong on that thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(activity, share_media + " 收藏成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, " 分享成功", Toast.LENGTH_SHORT).show();
                                    activity.finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final SHARE_MEDIA share_media, Throwable throwable) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
                                // Finishing closes the calling share panel even on failure, so the
                                // user must reopen it to retry.
                                activity.finish();
                            }
                        });
                    }

                    @Override
                    public void onCancel(final SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享取消", Toast.LENGTH_SHORT).show();
                                activity.finish();
                            }
                        });

                    }
                }).share();
    }
}
