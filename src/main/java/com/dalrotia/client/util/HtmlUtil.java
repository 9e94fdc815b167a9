/*
 * Prepares article HTML for display in a WebView and runs the WebView's chrome callbacks for one
 * screen. The string helpers rewrite markup with Jsoup or fixed templates, inject a JavaScript
 * click hook on images and pull image sources out with a regex. Each setWebChromeClient variant
 * stores the activity and web view in fields, then installs a client whose full-screen events go
 * to showFullScreen/hideFullScreen, or to the X5 pair. Those methods share the container and
 * callback fields, so only one custom view per web view type is attached at a time. The upload
 * path keeps the page's pending callback in mFilePathCallback until permission refusal or
 * onActivityResult answers it.
 */
package com.dalrotia.client.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brineno.guanhuaiclient.entity.ArticleVideoEntity;
import com.lxj.xpopup.XPopup;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.dalrotia.client.ext.ViewExtKt;
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup;
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * One instance serves one screen; a set…ChromeClient method must run before any show/hide or
 * file-chooser method, because those read activity and the web view fields.
 */
public class HtmlUtil {
    /**
     * Standard WebView that is hidden while a custom view is full screen and shown again on hide;
     * every standard setWebChromeClient variant sets it.
     */
    private WebView mContentWebView;
    /**
     * X5 WebView that the nice full-screen pair hides and restores.
     */
    private com.tencent.smtt.sdk.WebView mNiceWebView;
    /**
     * Non-null exactly while a standard full-screen view is attached to the decor view; both show
     * methods return early while it is set, and hideFullScreen clears it.
     */
    FrameLayout container;
    /**
     * Saved together with container at show time and told that the custom view is gone at hide
     * time.
     */
    WebChromeClient.CustomViewCallback compatCallback;
    /**
     * Same role as container, but for the X5 web view, so the two full-screen paths never share
     * state.
     */
    FrameLayout niceContainer;
    IX5WebChromeClient.CustomViewCallback niceCompatCallback;
    private Activity activity;
    /**
     * Video sizes used by showFullScreenByWidth to choose the orientation.
     */
    private ArrayList<ArticleVideoEntity> videoList;
    /**
     * Main-looper handler, so delayed orientation changes and the settings jump run on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * html must not be null because contains is called on it; the result is the whole Jsoup
     * document, with html/head/body added if the input was a fragment.
     */
    public String getNewData(String html) {
        // replaceAll reads its first argument as a regex, but this text has no special characters,
        // so it matches literally; the contains check only skips work when the text is absent.
        if (html.contains("transform-style: preserve-3d;")) {
            html = html.replaceAll("transform-style: preserve-3d;", "transform-style: flat;");
        }
        Document doc = Jsoup.parse(html);
        //获取所有包含img的p标签的元素迭代循环
        for (Element element : doc.select("p:has(img)")) {
            // Only attributes are added to these paragraphs; their own style attribute is left
            // unchanged.
            element.attr("max-width", "100%").attr("height", "auto");
        }
        for (Element element : doc.select("img")) {
            element.attr("max-width", "100%").attr("height", "auto");
            // This overwrites any inline style the image had, e.g. style="width:800px" becomes
            // "max-width:100%;height:auto".
            element.attr("style", "max-width:100%;height:auto");
        }
        for (Element element : doc.select("video")) {
            // controlslist="nodownload" asks the browser to hide the download button in the video
            // controls.
            element.attr("max-width", "100%").attr("controlslist", "nodownload").attr("height", "auto");
            element.attr("style", "max-width:100%;height:auto");
        }
        for (Element element : doc.select("iframe")) {
            element.attr("max-width", "100%").attr("height", "auto");
            element.attr("style", "max-width:100%;height:auto");
        }
        for (Element element : doc.select("table")) {
            // The width attribute gets the literal text "100%!important".
            element.attr("width", "100%!important").attr("height", "auto");
        }

        return doc.toString();
    }

    /**
     * Clicks only reach native code if the web view exposes an object named imagelistener with
     * openImage, and only images present when this runs get a handler.
     */
    public void addImageClickListener(WebView mWebView) {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        mWebView.loadUrl("javascript:(function(){ " +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var array=new Array(); " +
                " for(var j=0;j<objs.length;j++){" +
                " array[j]=objs[j].src;" +
                " } " +
                " for(var i=0;i<objs.length;i++){" +
                "objs[i].onclick=function(){ " +
                " window.imagelistener.openImage(this.src,array);" +
                "}  " +
                "}    " +
                "})()");
    }

    /**
     * fontName and fontPath are put into the CSS exactly as given, and the face is forced on every
     * element with !important, so page fonts are overridden.
     */
    public String getLocalFontInHTML(String contentHtml, String fontName, String fontPath) {
        String resultHtml = "<!DOCTYPE html><html><head><style>@font-face {" +
                "font-family: " + fontName + ";src: " + "url('" + fontPath + "');}" +
                "* {max-width: 100%!important;font-family: '" + fontName + "' !important;}" +
                "</style></head><body>" + contentHtml + "</body></html>";
        return resultHtml;
    }

    /**
     * The first face applies to everything; the second face overrides it for elements with the
     * class contenteditable, because ".contenteditable" is a class selector. Long words are also
     * wrapped.
     */
    public String getLocalFontInHTMLTest(String contentHtml, String fontName, String fontPath, String fontName1, String fontPath1) {
        String resultHtml = "<!DOCTYPE html><html><head><style>@font-face {" +
                "font-family: " + fontName + ";src: " + "url('" + fontPath + "');}" +
                "@font-face {font-family: " + fontName1 + ";src: " + "url('" + fontPath1 + "');}" +
                "* {max-width: 100%!important;font-family: '" + fontName + "' !important;word-wrap: break-word; overflow-wrap: break-word;} .contenteditable{font-family: '" + fontName1 + "' !important;}" +
                "</style></head><body>" + contentHtml + "</body></html>";
        return resultHtml;
    }

    /**
     * Returns null rather than an empty list when no img tag matches, so callers must check for
     * null; duplicate sources are kept in page order.
     */
    public static ArrayList<String> returnImageUrlsFromHtml(String htmlCode) {
        ArrayList<String> imageSrcList = new ArrayList<String>();
        // Group 1 is the optional opening quote and group 2 is the source, which stops at a quote,
        // line break or '>' but not at a space. The source may end in a listed image extension or
        // at any word boundary.
        String patternStr = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        Pattern pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(htmlCode);
        String quote = null;
        String src = null;
        while (matcher.find()) {
            quote = matcher.group(1);
            // An unquoted source can run on past spaces, e.g. <img src=a.png width=10> captures
            // "a.png width=10", so it is cut at the first whitespace to give "a.png"; a quoted
            // value is taken whole.
            src = (quote == null || quote.trim().length() == 0) ? matcher.group(2).split("\\s+")[0] : matcher.group(2);
            imageSrcList.add(src);

        }
        if (imageSrcList.size() == 0) {
            return null;
        }
        return imageSrcList;
    }

    /**
     * Same as the two-argument client, except that full screen picks its orientation from
     * videoList when that list is non-empty.
     */
    public void setWebChromeClientWithVideoSizes(Activity activity, WebView mWebView, ArrayList<ArticleVideoEntity> videoList) {
        this.activity = activity;
        this.videoList = videoList;
        mContentWebView = mWebView;
        mWebView.setWebChromeClient(new WebChromeClient(){


            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Any exception thrown while showFullScreenByWidth runs falls back to the plain
                // landscape path.
                if(videoList != null && videoList.size()>0){
                    try{
                        showFullScreenByWidth(callback, view,videoList);
                    }catch (Exception e){
                        e.printStackTrace();
                        showFullScreen(callback, view);
                    }
                }else{
                    showFullScreen(callback, view);
                }


            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideFullScreen();
            }
        });



    }

    /**
     * Minimal client that only handles entering and leaving full-screen video.
     */
    public void setWebChromeClient(Activity activity, WebView mWebView) {
        this.activity = activity;
        mContentWebView = mWebView;
        mWebView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                showFullScreen(callback, view);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideFullScreen();
            }
        });
    }

    /**
     * The page's pending upload callback. Every path that answers it (cancelFileChooser,
     * onActivityResult) also clears it, so the page gets one reply per request.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private ValueCallback<Uri[]> mUploadMessageArr;
    /**
     * Request code shared by openFileChooser and onActivityResult; the host activity must forward
     * its results to this object's onActivityResult.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1000;
    /**
     * There are three outcomes: permission already held opens the picker; never refused asks after
     * an explanation dialog; refused before offers the settings screen. Each cancel or refusal
     * calls cancelFileChooser so the page is not left waiting.
     */
    private void requestStoragePermission() {
        if (ViewExtKt.hasReadImagePermissions(activity)) {
            openFileChooser();
        } else {
            // A stored flag of 0 means the user has not refused yet; denial sets it to 1, so later
            // requests show the settings dialog instead of asking again.
            if (AppInfoUtils.INSTANCE.getWritePermission() == 0) {
                new XPopup.Builder(activity)
                        .asCustom(new NormalConfirmPopup(activity, "权限提醒", "当前页面中需要获取相册以及读取本地存储的权限，是否同意申请权限？", "取消", "确定", new PopConfirmListener() {
                            @Override
                            public void onCancel() {
                                cancelFileChooser();
                            }

                            @Override
                            public void onConfirm() {
                                // API 33 and later ask for the separate media permissions through
                                // XXPermissions; older releases ask for external storage
                                // read/write through SoulPermission.
                                if(Build.VERSION.SDK_INT>=33){
                                    XXPermissions.with(activity)
                                            .permission("android.permission.READ_MEDIA_IMAGES",
                                                    "android.permission.READ_MEDIA_VIDEO",
                                                    "android.permission.READ_MEDIA_AUDIO")
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean allGranted) {
                                                    // A partial grant counts as a refusal here, but
                                                    // unlike onDenied it does not set the refused flag.
                                                    if (allGranted) {
                                                        //权限申请通过，打开图库
                                                        openFileChooser();
                                                    } else {
                                                        Toast.makeText(activity, "需要存储权限才能选择文件", Toast.LENGTH_SHORT).show();
                                                        cancelFileChooser();
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                                    Toast.makeText(activity, "需要存储权限才能选择文件", Toast.LENGTH_SHORT).show();
                                                    AppInfoUtils.INSTANCE.setWritePermission(1);
                                                    cancelFileChooser();
                                                }
                                            });
                                }else{
                                    SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build("android.permission.READ_EXTERNAL_STORAGE",
                                            "android.permission.WRITE_EXTERNAL_STORAGE"), new CheckRequestPermissionsListener() {
                                        @Override
                                        public void onAllPermissionOk(Permission[] allPermissions) {
                                            //权限申请通过，打开图库
                                            openFileChooser();
                                        }

                                        @Override
                                        public void onPermissionDenied(Permission[] refusedPermissions) {
                                            AppInfoUtils.INSTANCE.setWritePermission(1);
                                            Toast.makeText(activity, "需要存储权限才能选择文件", Toast.LENGTH_SHORT).show();
                                            cancelFileChooser();
                                        }
                                    });
                                }
                            }
                        }))
                        .show();
            }else{
                new XPopup.Builder(activity)
                        .asCustom(new NormalConfirmPopup(activity, "权限提醒", "您已经拒绝相册以及读取本地存储的权限，是否跳转设置界面打开权限？", "取消", "确定", new PopConfirmListener() {
                            @Override
                            public void onCancel() {
                                cancelFileChooser();
                            }

                            @Override
                            public void onConfirm() {
                                // The upload request is answered with null before the user leaves
                                // for settings, so the page has to ask again after permission is
                                // granted.
                                cancelFileChooser();
                                ViewExtKt.openAppSettings(activity);
                            }
                        }))
                        .show();
            }
        }
    }

    /**
     * Any file type may be picked. If the picker cannot start, the pending mFilePathCallback is
     * answered with null and cleared.
     */
    public void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("*/*"); // 这里可以指定文件类型，例如 "image/*" 允许打开所有图片类型
        try {
            activity.startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            mUploadMessageArr = null;
            cancelFileChooser();
        }
    }

    /**
     * Passing null tells the WebView the selection was cancelled, and clearing the field keeps a
     * later result from answering the same request twice.
     */
    private void cancelFileChooser() {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    /**
     * Fullest client: it adds location prompts, a progress bar and file uploads to the full-screen
     * handling.
     */
    public void setWebChromeClient(Activity activity, WebView mWebView, ProgressBar progressBar) {
        this.activity = activity;
        mContentWebView = mWebView;
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Each branch answers through callback.invoke(origin, allow, retain); retain is
                // always false, so the decision is not remembered and the page prompts again next
                // time.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                if(ViewExtKt.hasLocationPermissions(activity)){
                    callback.invoke(origin, true, false);
                }else{
                    // Same refused-flag scheme as storage: 0 asks after an explanation, anything
                    // else offers the settings screen.
                    if(AppInfoUtils.INSTANCE.getLocationPermission() == 0){
                        new XPopup.Builder(activity)
                                .asCustom(new NormalConfirmPopup(activity, "权限提醒", "当前页面中需要访问您的位置信息以便提供相关服务，是否同意申请权限？", "取消", "确定", new PopConfirmListener() {
                                    @Override
                                    public void onCancel() {
                                        callback.invoke(origin, false, false);
                                    }

                                    @Override
                                    public void onConfirm() {
                                        XXPermissions.with(activity)
                                                .permission("android.permission.ACCESS_FINE_LOCATION")
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                                        callback.invoke(origin, true, false);
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                                        AppInfoUtils.INSTANCE.setLocationPermission(1);
                                                        callback.invoke(origin, false, false);
                                                    }
                                                });
                                    }
                                }))
                                .show();
                    }else{
                        new XPopup.Builder(activity)
                                .asCustom(new NormalConfirmPopup(activity, "权限提醒", "您已经拒绝获取位置的权限，是否跳转设置界面打开权限？", "取消", "确定", new PopConfirmListener() {
                                    @Override
                                    public void onCancel() {
                                        callback.invoke(origin, false, false);
                                    }

                                    @Override
                                    public void onConfirm() {
                                        // The page is told "denied" at once; settings open 1000 ms
                                        // later on the main handler.
                                        callback.invoke(origin, false, false);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ViewExtKt.openAppSettings(activity);
                                            }
                                        }, 1000);
                                    }
                                }))
                                .show();
                    }

                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                showFullScreen(callback, view);
            }


            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideFullScreen();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The WebView reports progress as 0 to 100, and it is copied to the bar unchanged.
                progressBar.setProgress(newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mFilePathCallback = filePathCallback;
                requestStoragePermission();
                return true;
            }

            // Forwards with an empty accept type to the two-argument overload.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            // Wraps a single-Uri callback so it can be fed from the Uri[] result path
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // One picked Uri reaches the old callback as uris[0]; a cancel (null) or an empty
                // array reaches it as null.
                mFilePathCallback = new ValueCallback<Uri[]>() {
                    @Override
                    public void onReceiveValue(Uri[] uris) {
                        uploadMsg.onReceiveValue(uris != null && uris.length > 0 ? uris[0] : null);
                    }
                };
                requestStoragePermission();
            }
        });



    }

    /**
     * X5 variant that uses niceContainer and niceCompatCallback, so it cannot clash with a
     * standard web view handled by the same object.
     */
    public void setNiceWebChromeClient(Activity activity, com.tencent.smtt.sdk.WebView mWebView) {
        this.activity = activity;
        mNiceWebView = mWebView;
        mWebView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient(){
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                showNiceFullScreen(callback, view);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideNiceFullScreen();
            }
        });
    }

    /**
     * Returns at once if a nice custom view is already shown. Otherwise it wraps the view in a
     * black full-screen frame on the decor view, hides the X5 web view and forces landscape.
     */
    public void showNiceFullScreen(IX5WebChromeClient.CustomViewCallback callback, View view) {
        if (niceContainer != null) {
            return;
        }
        niceContainer = new FrameLayout(activity);
        niceContainer.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        niceContainer.setLayoutParams(lp);
        // A clickable frame takes touches, so they do not fall through to views underneath.
        niceContainer.setClickable(true);
        niceContainer.addView(view);
        niceCompatCallback = callback;
        mNiceWebView.setVisibility(View.INVISIBLE);
        ((FrameLayout) activity.getWindow().getDecorView()).addView(niceContainer);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    /**
     * Orientation is always reset to portrait, whatever it was before full screen; clearing both
     * fields lets the next show run.
     */
    public void hideNiceFullScreen() {
        if (niceContainer != null) {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(niceContainer);
            niceCompatCallback.onCustomViewHidden();
            mNiceWebView.setVisibility(View.VISIBLE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            niceContainer = null;
            niceCompatCallback = null;
        }
    }

    /**
     * Same attach steps as showFullScreen, but after 100 ms the orientation follows the video at
     * the stored index: 1920x1080 or a square video gives landscape, 720x1280 gives portrait.
     */
    public void showFullScreenByWidth(WebChromeClient.CustomViewCallback callback, View view, ArrayList<ArticleVideoEntity> videoList) {
        if (container != null) {
            return;
        }
        container = new FrameLayout(activity);
        container.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(lp);
        container.setClickable(true);
        container.addView(view);
        compatCallback = callback;
        mContentWebView.setVisibility(View.INVISIBLE);
        ((FrameLayout) activity.getWindow().getDecorView()).addView(container);
        try{

            // The surrounding try only covers scheduling; the lambda itself runs later on the main
            // looper, outside it.
            handler.postDelayed(()->{
                int index = AppInfoUtils.INSTANCE.getVideoIndex();
                ArticleVideoEntity video = videoList.get(index);
                if(video.getWidth()>=video.getHeight()){
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }else{
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            },100);
        }catch (Exception e){
            e.printStackTrace();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }
    /**
     * A FrameLayout custom view switches to landscape only after its first global layout; any
     * other view switches at once.
     */
    public void showFullScreen(WebChromeClient.CustomViewCallback callback, View view) {
        if (container != null) {
            return;
        }
        container = new FrameLayout(activity);
        container.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(lp);
        container.setClickable(true);
        container.addView(view);
        compatCallback = callback;
        mContentWebView.setVisibility(View.INVISIBLE);
        ((FrameLayout) activity.getWindow().getDecorView()).addView(container);
        if(view instanceof FrameLayout){
            FrameLayout frameLayout = (FrameLayout)view;
            frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    // Remove the listener to avoid multiple triggers
                    frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }else{
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }

    /**
     * compatCallback is non-null whenever container is, since both are set together in the show
     * methods.
     */
    public void hideFullScreen() {
        if (container != null) {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(container);
            compatCallback.onCustomViewHidden();
            mContentWebView.setVisibility(View.VISIBLE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            container = null;
            compatCallback = null;
        }
    }

    /**
     * Only FILE_CHOOSER_RESULT_CODE is handled, and only while an upload is pending; other codes
     * are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (mFilePathCallback == null) return;
            Uri[] results = null;
            // A cancel, missing data or a null data string all leave results null, which the page
            // sees as a cancelled selection; one picked item becomes a one-element array.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }
    }
}
