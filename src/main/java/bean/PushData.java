/*
 * Carries eight push-message strings, set together by the constructor and readable as public
 * fields.
 */
package bean;

/** What a push message carries when it opens the app. */
public class PushData {
    public String shareTitle, shareText, contId, pushType, url, shareImageUrl, shareType, userId;

    /**
     * All eight parameters are Strings, so swapping two at a call site still compiles and stores,
     * for example, the URL in contId.
     */
    public PushData(String shareTitle, String shareText, String contId, String pushType, String url, String shareImageUrl, String shareType, String userId) {
        this.shareTitle = shareTitle; this.shareText = shareText; this.contId = contId; this.pushType = pushType;
        this.url = url; this.shareImageUrl = shareImageUrl; this.shareType = shareType; this.userId = userId;
    }
}
