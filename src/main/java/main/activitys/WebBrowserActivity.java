package main.activitys;

import android.content.Context;

import bean.InnerAdInfoBean;
import webview.AgentWebActivity;

/** Web page opened from an in-app advert. */
public class WebBrowserActivity extends AgentWebActivity {
    public static void start(Context context, InnerAdInfoBean bean) {
        context.startActivity(intent(context, WebBrowserActivity.class, bean));
    }
}
