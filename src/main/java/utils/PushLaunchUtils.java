/*
 * Every clickEvent overload and the push entry reduce a content source to the same fields and call
 * open, which maps dataObjId to a detail screen. The checks run in order and the first matching
 * type wins. H5 links go through the web page helper, and unknown types open nothing.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

import bean.ImportNewsBean;
import bean.NewsListBean;
import bean.PushData;
import core.util.BooleanUtils;
import main.activitys.newsDetail.NewsDetailActivity;
import main.activitys.videoDetail.LiveVideoDetailActivity;
import main.activitys.videoDetail.VideoDetailActivity;
import main.home.bean.InformationModel;
import main.home.onclick.InformationOnClick;
import webview.AgentWebActivity;

/** Opens the page for a content item (list row, banner or push) by its dataObjId, as the list rows do. */
public class PushLaunchUtils {
    public static void clickEvent(JSONObject obj, Context context) {
        // A missing dataObjId becomes "0". Other missing fields become empty strings through
        // optString.
        clickEvent(obj, context, obj.optString("dataObjId", "0"));
    }

    public static void clickEvent(JSONObject obj, Context context, String dataObjId) {
        open(context, dataObjId, obj.optString("contId"), obj.optString("prdContId"), obj.optString("requestURL"),
                obj.optString("imageURL_big"), obj.optString("imageURL"), obj.optString("referer"), obj.optString("name"));
    }

    public static void clickEvent(ImportNewsBean.ContentListEntity.ChildListEntity e, Context context) {
        clickEvent(e, context, e.dataObjId);
    }

    public static void clickEvent(ImportNewsBean.ContentListEntity.ChildListEntity e, Context context, String dataObjId) {
        open(context, dataObjId, e.contId, e.prdContId, e.requestURL, e.imageURL_big, e.imageURL, e.referer, e.name);
    }

    public static void clickEvent(NewsListBean.ArticleListEntity e, Context context, String dataObjId) {
        open(context, dataObjId, e.contId, e.prdContId, e.requestURL, e.imageURL_big, e.imageURL, e.referer, e.name);
    }

    /** Message-centre items: id and type as the newer content list uses them (1 article, 2 pictures, 3 video, 4 audio). */
    public static void clickEventNew(Context context, String id, int type) {
        // Builds a bare model holding only id and type, and runs the list click handler with no
        // view.
        InformationModel model = new InformationModel();
        model.setId(id);
        model.setDataObjId(type);
        new InformationOnClick(context, model).onClick(null);
    }

    /** A push that started the app: a link opens as a web page, otherwise the content opens by push type. */
    public static void clickEventForPush(Context context, PushData data) {
        if (data == null) return;
        // A push with a url but no contId is a plain link, so it skips type routing.
        if (TextUtils.isEmpty(data.contId) && !TextUtils.isEmpty(data.url)) {
            AgentWebActivity.goWeb(context, data.url);
            return;
        }
        // Push data has one content id and one image, so each fills both slots. A missing pushType
        // is sent as "0".
        open(context, TextUtils.isEmpty(data.pushType) ? "0" : data.pushType, data.contId, data.contId, data.url,
                data.shareImageUrl, data.shareImageUrl, "", data.shareTitle);
    }

    private static void open(Context context, String dataObjId, String contId, String prdContId, String url,
                             String imageBig, String image, String referer, String title) {
        Intent intent = null;
        if (BooleanUtils.isDataObjContribution(dataObjId) || BooleanUtils.isDataObjSearchContribution(dataObjId)
                || BooleanUtils.isDataObjDefault(dataObjId) || BooleanUtils.isDataObjSpecialTopic(dataObjId)) {
            // prdContId wins when present; e.g. an empty prdContId with contId 42 sends 42.
            intent = new Intent(context, NewsDetailActivity.class).putExtra("contId", TextUtils.isEmpty(prdContId) ? contId : prdContId)
                    .putExtra("url", url).putExtra("image", imageBig).putExtra("referer", referer);
        } else if (BooleanUtils.isDataObjVod(dataObjId) || BooleanUtils.isAmberVideo(dataObjId)) {
            // Video detail gets the small image, while news detail gets the big one.
            intent = new Intent(context, VideoDetailActivity.class).putExtra("contId", contId).putExtra("url", url).putExtra("image", image);
        } else if (BooleanUtils.isDataObjLiving(dataObjId)) {
            intent = new Intent(context, LiveVideoDetailActivity.class).putExtra("videoId", contId).putExtra("mPlayUrl", url);
        } else if (BooleanUtils.isDataObjH5(dataObjId) && !TextUtils.isEmpty(url)) {
            // Starts the page directly and leaves intent null, so the common start below is
            // skipped. An H5 item without a url opens nothing.
            AgentWebActivity.goWeb(context, url);
        }
        if (intent == null) return;
        // Starting an activity from a non-activity context, e.g. an application context, requires
        // a new task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
