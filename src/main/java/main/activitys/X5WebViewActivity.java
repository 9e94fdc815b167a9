package main.activitys;

import android.content.Context;

import bean.InnerAdInfoBean;
import webview.AgentWebActivity;

/** Web page of the older screens (extras url and title, or an InnerAdInfoBean). */
public class X5WebViewActivity extends AgentWebActivity {
    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, X5WebViewActivity.class, url, title));
    }

    public static void start(Context context, InnerAdInfoBean bean) {
        context.startActivity(intent(context, X5WebViewActivity.class, bean));
    }
}
