/*
 * Carries one configured request and sends it through Retrofit. Each public verb picks an
 * HttpMethod and calls request or requestNew, which use different RestCreator services; both fire
 * onRequestStart, show the loader, build a Call from RestService by switching on the method, and
 * enqueue it with a RequestCallbacks holding the same callbacks and LOADER_STYLE. download goes to
 * DownloadHandler instead. The static mpp_appid is shared: request refreshes it from
 * FrameWorkPreference and requestNew only reads it, and several branches add entries to the stored
 * PARAMS map.
 */
package core.net;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.IRequest;
import core.net.callback.ISuccess;
import core.net.callback.RequestCallbacks;
import core.net.download.DownloadHandler;
import core.ui.loader.FrameWorkLoader;
import core.ui.loader.LoaderStyle;
import core.util.storage.FrameWorkPreference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.util.WeakHashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

public final class RestClient {

    /**
     * Shared by all instances: starts as "1" and only request() reloads it, so requestNew sends
     * "1" until some request() has run.
     */
    private static String mpp_appid = "1";

    private final String URL;
    /**
     * Several branches put entries into this map itself (appId, image, and in requestNew's GET
     * also timestamp, nonce and AccessKey), so they persist if the map is reused.
     */
    private final WeakHashMap<String, Object> PARAMS;
    //部分参数
    private final String DOWNLOAD_DIR;
    private final String EXTENSION;
    private final String NAME;
    private final IRequest REQUEST;
    //回调接口
    private final ISuccess SUCCESS;
    private final IFailure FAILURE;
    private final IError ERROR;
    private final RequestBody BODY;
    private final File FILE;
    //控件
    private final Context CONTEXT;
    private final LoaderStyle LOADER_STYLE;

    /**
     * Package-private, so code outside core.net cannot call it directly.
     */
    RestClient(String url,
               WeakHashMap<String, Object> params,
               String downloadDir,
               String extension,
               String name,
               IRequest request,
               ISuccess success,
               IFailure failure,
               IError error,
               RequestBody body,
               File file,
               Context context,
               LoaderStyle loader_style) {
        this.URL = url;
        this.PARAMS = params;
        this.DOWNLOAD_DIR = downloadDir;
        this.EXTENSION = extension;
        this.NAME = name;
        this.REQUEST = request;
        this.SUCCESS = success;
        this.FAILURE = failure;
        this.ERROR = error;
        this.BODY = body;
        this.FILE = file;
        this.CONTEXT = context;
        this.LOADER_STYLE = loader_style;
    }

    //建造者模式写的建造者创建
    public static RestClientBuilder builder() {
        return new RestClientBuilder();
    }

    //发送请求的方法
    @SuppressWarnings("unchecked")
    private void request(HttpMethod method) {
        Log.e("@@##", "++++++request" + method);
        final RestService service = RestCreator.getRestService();
        Call<String> call = null;

        // Reloaded before the switch so GET, POST and POST_RAW put the current id into PARAMS.
        mpp_appid = FrameWorkPreference.getAppId("mpp_appid");
        Log.e("@@##", "FrameWorkPreference++++++mpp_appid" + mpp_appid);

        // Start callback and loader come before the call is built, so they run even when no call
        // is enqueued.
        if (REQUEST != null) {
            REQUEST.onRequestStart();
        }

        if (LOADER_STYLE != null) {
            FrameWorkLoader.showLoading(CONTEXT, LOADER_STYLE);
        }

        switch (method) {
            case GET:

                // appId goes in before service.get reads PARAMS, so it is sent as a query
                // parameter.
                PARAMS.put("appId", mpp_appid);
                call = service.get(URL, PARAMS);
                WeakHashMap<String, Object> getfiltermap = new WeakHashMap<String, Object>();
                try {
                    // Log line only; if building it throws, the trace is printed and the call
                    // created above is still enqueued.
                    Log.e("url==GET:", "https://c.example" + URL + "?" + Md5Util.getmapStr(PARAMS, false));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case POST:
                try {

                    PARAMS.put("appId", mpp_appid);
                    call = service.post(URL, PARAMS);
                    WeakHashMap<String, Object> post_fiftermap = new WeakHashMap<String, Object>();
                    try {
                        Log.d("url==POST:", "https://c.example" + URL + "?" + Md5Util.getmapStr(PARAMS, false));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            case POST_RAW:
                Log.e("url==POSTRaw", URL + BODY);
                PARAMS.put("appId", mpp_appid);
                call = service.postRaw(URL, BODY);
                break;
            // PUT and DELETE send PARAMS as given, with no appId added.
            case PUT:
                call = service.put(URL, PARAMS);
                break;
            case PUT_RAW:
                call = service.putRaw(URL, BODY);
                break;
            case DELETE:
                call = service.delete(URL, PARAMS);
                break;
            case UPLOAD:
                // The whole file is Base64-encoded in memory and sent as the "image" form field;
                // if reading fails the value is null.
                PARAMS.put("image", fileBase64String(FILE.getAbsolutePath()));
                call = service.post(URL, PARAMS);
                break;
            case ENCODE_UPLOAD:
                try {
                    // PARAMS is not sent here; the body is the signed map from getRequstSignUrl.
                    // If that throws, call stays null and nothing is enqueued.
                    call = service.post(URL, Md5Util.getRequstSignUrl(fileBase64String(FILE.getAbsolutePath())));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
        // A null call means no request and no callback for it.
        if (call != null) {
            call.enqueue(getRequestCallback());
        }
    }

    private void requestNew(HttpMethod method) {
        // Unlike request, mpp_appid is not reloaded here.
        final RestService service = RestCreator.getRestServiceNew();
        Call<String> call = null;

        if (REQUEST != null) {
            REQUEST.onRequestStart();
        }
        if (LOADER_STYLE != null) {
            FrameWorkLoader.showLoading(CONTEXT, LOADER_STYLE);
        }
        switch (method) {
            case GET:
                PARAMS.put("appId", mpp_appid);
                call = service.get(URL, PARAMS);

                WeakHashMap<String, Object> params = new WeakHashMap<>();
                try {
                    // 签名参数拼在 URL 上，查询参数集合为空
                    call = service.get(URL + "?" + Md5Util.getRequstSignUrlAll(PARAMS), params);
                    Log.e("url==get:", "https://c.example" + URL + "?" + Md5Util.getmapStr(PARAMS, false));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case POST:
                try {
                    PARAMS.put("appId", mpp_appid);
                    call = service.post(URL, PARAMS);
                    WeakHashMap<String, Object> post_fiftermap = new WeakHashMap<String, Object>();
                    try {
                        Log.d("url==POST:", URL + "?" + Md5Util.getmapStr(PARAMS, false));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case POST_RAW:
                // Here the raw body goes out without putting appId into PARAMS.
                Log.e("@@##", "222++++++POST_RAW");
                call = service.postRaw(URL, BODY);
                break;
            case PUT:
                call = service.put(URL, PARAMS);
                break;
            case PUT_RAW:
                call = service.putRaw(URL, BODY);
                break;
            case DELETE:
                call = service.delete(URL, PARAMS);
                break;
            case UPLOAD:
                PARAMS.put("image", fileBase64String(FILE.getAbsolutePath()));
                call = service.post(URL, PARAMS);
                break;
            case ENCODE_UPLOAD:
                try {
                    call = service.post(URL, Md5Util.getRequstSignUrl(fileBase64String(FILE.getAbsolutePath())));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
        if (call != null) {
            call.enqueue(getRequestCallback());
        }
    }


    /**
     * Reads the file in 1024-byte chunks until read returns -1, then Base64-encodes it with flag 0
     * (Base64.DEFAULT, which wraps lines); any exception yields null.
     */
    private String fileBase64String(String scrfilepath) {

        try {
            FileInputStream input = new FileInputStream(scrfilepath);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int numBytesRead = 0;
            while ((numBytesRead = input.read(buf)) >= 0) {
                output.write(buf, 0, numBytesRead);
            }
            input.close();
            byte[] data = output.toByteArray();
            return new String(Base64.encodeToString(data, 0));
        } catch (Exception ioe) {
            return null;
        }
    }

    //核心成功失败的回掉
    private Callback<String> getRequestCallback() {
        // A new RequestCallbacks per request, given LOADER_STYLE along with the four callbacks.
        return new RequestCallbacks(REQUEST, SUCCESS, FAILURE, ERROR, LOADER_STYLE);
    }

    public final void get() {
        request(HttpMethod.GET);
    }

    public final void getNew() {
        requestNew(HttpMethod.GET);
    }

    /**
     * BODY picks the form: without it PARAMS is posted as fields; with it PARAMS must be empty or
     * a RuntimeException is thrown before anything starts.
     */
    public final void post() {
        if (BODY == null) {
            request(HttpMethod.POST);
        } else {
            if (!PARAMS.isEmpty()) {
                throw new RuntimeException("params must be null!");
            }
            request(HttpMethod.POST_RAW);
        }
    }

    /**
     * Same branching as post, so a client without BODY still sends a form POST.
     */
    public final void postRaw() {
        if (BODY == null) {
            request(HttpMethod.POST);
        } else {
            if (!PARAMS.isEmpty()) {
                throw new RuntimeException("params must be null!");
            }
            request(HttpMethod.POST_RAW);
        }
    }

    /**
     * Same rule as post, through requestNew.
     */
    public final void postNew() {
        if (BODY == null) {
            requestNew(HttpMethod.POST);
        } else {
            if (!PARAMS.isEmpty()) {
                throw new RuntimeException("params must be null!");
            }
            requestNew(HttpMethod.POST_RAW);
        }
    }

    /**
     * Same BODY rule as post, choosing PUT or PUT_RAW.
     */
    public final void put() {
        if (BODY == null) {
            request(HttpMethod.PUT);
        } else {
            if (!PARAMS.isEmpty()) {
                throw new RuntimeException("params must be null!");
            }
            request(HttpMethod.PUT_RAW);
        }
    }

    public final void putNew() {
        if (BODY == null) {
            requestNew(HttpMethod.PUT);
        } else {
            if (!PARAMS.isEmpty()) {
                throw new RuntimeException("params must be null!");
            }
            requestNew(HttpMethod.PUT_RAW);
        }
    }

    /**
     * No BODY check; DELETE always sends PARAMS as query parameters.
     */
    public final void delete() {
        request(HttpMethod.DELETE);
    }

    public final void upload() {
        request(HttpMethod.UPLOAD);
    }

    /**
     * Signs the file with getRequstSignUrl instead of posting PARAMS.
     */
    public final void encode_upload() {
        request(HttpMethod.ENCODE_UPLOAD);
    }

    public final void deleteNew() {
        requestNew(HttpMethod.DELETE);
    }

    public final void uploadNew() {
        requestNew(HttpMethod.UPLOAD);
    }

    public final void encode_uploadNew() {
        requestNew(HttpMethod.ENCODE_UPLOAD);
    }

    /**
     * Bypasses request: CONTEXT and LOADER_STYLE are not passed, and the callbacks go to
     * DownloadHandler.
     */
    public final void download() {
        new DownloadHandler(URL, PARAMS, REQUEST, DOWNLOAD_DIR,
                EXTENSION, NAME, SUCCESS, FAILURE, ERROR).handleDownload();
    }
}
