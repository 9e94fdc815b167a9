/*
 * Drives a news detail WebView. At each page start and finish it turns JavaScript on. After a page
 * finishes it injects a script that makes every image report its own source plus the list of all
 * image sources, then notifies an optional listener. Both request interception overloads apply the
 * same font rule, one for the request-object callback and one for the plain-URL callback.
 */
package main.activitys.newsDetail;

import android.graphics.Bitmap;
import androidx.annotation.Nullable;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wuxiaolong.androidutils.library.SharedPreferencesUtil;

/**
 * Page client that enables JavaScript, injects an image click hook after each load, and can answer
 * requests for the chosen font with one asset file.
 */
public class MyWebViewClient extends WebViewClient {
    /**
     * Optional callback. When null, page finish runs the script injection but notifies nobody.
     */
    private onPageFinishedListener mListener;
    @Override
    public void onPageFinished(WebView view, String url) {
        // JavaScript must be on before the javascript: URL loaded by addImageClickListener, or the
        // injected script would not run.
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        addImageClickListener(view);
        if(mListener!=null){
            mListener.onPageFinished();
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(view, url, favicon);
    }
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Log.i("shouldInterceptRequest","shouldInterceptRequest begin 1");
        // When CURRENT_FONTS names an asset, a request whose URL ends with that name is answered
        // with that asset's bytes; other requests and an empty value leave loading to the default.
        String pagername= SharedPreferencesUtil.getString(view.getContext(),"CURRENT_FONTS","");
       // Example: with CURRENT_FONTS set to "a.ttf", a request for ".../fonts/a.ttf" matches and
       // is served from "a.ttf" at the assets root.
       if(request!=null&&!pagername.equals("")&&request.getUrl().toString().endsWith(pagername)){
           //代码生成Resourceresponse对象
           Log.i("shouldInterceptRequest","shouldInterceptRequest begin 2");
           try {
               // If the asset cannot be opened, the exception is printed and control falls through
               // to the default handling below.
               return new WebResourceResponse("application/octet-stream", "UTF8", view.getContext().getAssets().open(pagername));
           }catch (Exception ex){
               ex.printStackTrace();
           }
       }
       return super.shouldInterceptRequest(view, request);
    }
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.i("shouldInterceptRequest","shouldInterceptRequest begin 1");
        // Same suffix rule as the request-object overload, applied to the raw URL string.
        String pagername= SharedPreferencesUtil.getString(view.getContext(),"CURRENT_FONTS","");
        if(url!=null&&!pagername.equals("")&&url.endsWith(pagername)){
            //代码生成Resourceresponse对象
            Log.i("shouldInterceptRequest","shouldInterceptRequest begin 2");
            try {
                return new WebResourceResponse("application/octet-stream", "UTF8", view.getContext().getAssets().open(pagername));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * 注入js函数监听
     */
    private void addImageClickListener(WebView webView) {
        // All sources are gathered into the array before any handler is set, so each click passes
        // the full list. The call only succeeds when the page has an object named imagelistener on
        // window.
        webView.loadUrl("javascript:(function(){ "
                + "var objs = document.getElementsByTagName(\"img\"); " +
                "var array=new Array(); "
                + " for(var j=0;j<objs.length;j++){ " +
                "array[j]=objs[j].src; " +
                "} "
                + " for(var i=0;i<objs.length;i++){"
                + "objs[i].onclick=function(){ "
                +" window.imagelistener.openImage(this.src,array);"
                + "}  "
                + "}"
                + "    })()");
    }
    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnPageFinishedListener(onPageFinishedListener listener){
        mListener = listener;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e("shouldOverrideUrl==",url);
        // False lets the WebView load every URL itself instead of handing it to the app.
        return false;
    }
    public interface onPageFinishedListener {
        void onPageFinished();
    }
}
