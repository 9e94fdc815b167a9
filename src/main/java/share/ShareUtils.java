/*
 * Builds a web share of link, title, description and thumbnail for one chosen platform and reports
 * success, failure or cancel with a short toast. Nothing here finishes the calling activity.
 */
package share;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/** Share helpers; shareWebInPage shares from a content page and, unlike shareWeb, leaves the page open. */
public class ShareUtils extends ralretec.share.ShareUtils {
    public static void shareWebInPage(final Activity activity, String shareUrl, String title, String text, String shareImageURL, int defaultImageID, SHARE_MEDIA media) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setDescription(text);
        // An empty or null image URL falls back to the bundled resource, e.g. shareImageURL ""
        // uses defaultImageID.
        web.setThumb(TextUtils.isEmpty(shareImageURL) ? new UMImage(activity, defaultImageID) : new UMImage(activity, shareImageURL));
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(new UMShareListener() {
            @Override public void onStart(SHARE_MEDIA m) {}
            @Override public void onResult(SHARE_MEDIA m) { toast(activity, " 分享成功"); }
            @Override public void onError(SHARE_MEDIA m, Throwable t) { toast(activity, " 分享失败"); }
            @Override public void onCancel(SHARE_MEDIA m) { toast(activity, " 分享取消"); }
        }).share();
    }

    /**
     * Share callbacks are not assumed to arrive on the main thread, so the toast is posted to the
     * activity's UI thread.
     */
    private static void toast(final Activity a, final String msg) {
        a.runOnUiThread(() -> Toast.makeText(a, msg, Toast.LENGTH_SHORT).show());
    }
}
