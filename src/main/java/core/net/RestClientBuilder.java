/*
 * Fluent builder that gathers the parts of one request and passes them all to a RestClient in
 * build. These are the URL, parameters, a raw JSON body, an upload file, download target settings,
 * callbacks and a loading style. Each setter overwrites its earlier value, except params, which
 * merge into one map.
 */
package core.net;

import android.content.Context;

import java.io.File;
import java.util.WeakHashMap;

import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.IRequest;
import core.net.callback.ISuccess;
import core.ui.loader.LoaderStyle;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RestClientBuilder {
    private final WeakHashMap<String, Object> PARAMS = new WeakHashMap<>();
    private String mUrl;
    private IRequest mIRequest;
    private ISuccess mISuccess;
    private IFailure mIFailure;
    private IError mIError;
    private RequestBody mBody;
    private Context mContext;
    private LoaderStyle mLoaderStyle;
    private File mFile;
    private String mDownloadDir;
    private String mExtension;
    private String mName;

    /**
     * Package-private, so builders are created from inside core.net.
     */
    RestClientBuilder() {
    }

    public final RestClientBuilder url(String url) { mUrl = url; return this; }

    /**
     * Entries merge into the existing map; a repeated key keeps the latest value.
     */
    public final RestClientBuilder params(WeakHashMap<String, Object> params) { PARAMS.putAll(params); return this; }

    public final RestClientBuilder params(String key, Object value) { PARAMS.put(key, value); return this; }

    public final RestClientBuilder file(File file) { mFile = file; return this; }

    public final RestClientBuilder file(String file) { mFile = new File(file); return this; }

    public final RestClientBuilder name(String name) { mName = name; return this; }

    public final RestClientBuilder dir(String dir) { mDownloadDir = dir; return this; }

    public final RestClientBuilder extension(String extension) { mExtension = extension; return this; }

    public final RestClientBuilder raw(String raw) {
        // The string is sent as is with a JSON UTF-8 content type; nothing checks that it is valid
        // JSON.
        mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), raw);
        return this;
    }

    public final RestClientBuilder onRequest(IRequest iRequest) { mIRequest = iRequest; return this; }

    public final RestClientBuilder success(ISuccess iSuccess) { mISuccess = iSuccess; return this; }

    public final RestClientBuilder failure(IFailure iFailure) { mIFailure = iFailure; return this; }

    public final RestClientBuilder error(IError iError) { mIError = iError; return this; }

    /**
     * Context and style are set together; RequestCallbacks stops the loader only when a style is
     * set.
     */
    public final RestClientBuilder loader(Context context, LoaderStyle style) { mContext = context; mLoaderStyle = style; return this; }

    public final RestClient build() {
        // The builder's own parameter map is passed, not a copy.
        return new RestClient(mUrl, PARAMS, mDownloadDir, mExtension, mName, mIRequest, mISuccess, mIFailure,
                mIError, mBody, mFile, mContext, mLoaderStyle);
    }
}
