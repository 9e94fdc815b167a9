/*
 * Downloads a URL with parameters through the shared Retrofit service and saves the body to a
 * file, reporting through optional callbacks. onRequestStart runs before sending. The response
 * arrives on the main thread, so saving runs on a new thread and its result is posted back to the
 * main thread. On each outcome, onRequestEnd comes before error, failure or success.
 */
package core.net.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.WeakHashMap;

import core.app.FrameWorkCore;
import core.net.RestCreator;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.IRequest;
import core.net.callback.ISuccess;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DownloadHandler {
    private final String URL;
    private final WeakHashMap<String, Object> PARAMS;
    private final IRequest REQUEST;
    private final String DOWNLOAD_DIR;
    private final String EXTENSION;
    private final String NAME;
    private final ISuccess SUCCESS;
    private final IFailure FAILURE;
    private final IError ERROR;

    public DownloadHandler(String url, WeakHashMap<String, Object> params, IRequest request, String downloadDir,
                           String extension, String name, ISuccess success, IFailure failure, IError error) {
        URL = url;
        PARAMS = params;
        REQUEST = request;
        DOWNLOAD_DIR = downloadDir;
        EXTENSION = extension;
        NAME = name;
        SUCCESS = success;
        FAILURE = failure;
        ERROR = error;
    }

    public final void handleDownload() {
        if (REQUEST != null) {
            REQUEST.onRequestStart();
        }
        // Outcomes split by kind: a non-success status goes only to ERROR, while a transport
        // failure or failed save goes only to FAILURE.
        RestCreator.getRestService().download(URL, PARAMS).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    if (REQUEST != null) {
                        REQUEST.onRequestEnd();
                    }
                    if (ERROR != null) {
                        ERROR.onError(response.code(), response.message());
                    }
                    return;
                }
                final ResponseBody body = response.body();
                // Writing the file off the main thread keeps large downloads from blocking the UI.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String path = save(body);
                        // Callbacks are posted to the main looper so they can touch views.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (REQUEST != null) {
                                    REQUEST.onRequestEnd();
                                }
                                // A null path means the save threw.
                                if (path == null) {
                                    if (FAILURE != null) {
                                        FAILURE.onFailure();
                                    }
                                } else if (SUCCESS != null) {
                                    SUCCESS.onSuccess(path);
                                }
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (REQUEST != null) {
                    REQUEST.onRequestEnd();
                }
                if (FAILURE != null) {
                    FAILURE.onFailure();
                }
            }
        });
    }

    private String save(ResponseBody body) {
        // Without a configured directory, files go to a down_loads folder in the app's external
        // files directory; mkdirs creates missing folders.
        File dir = DOWNLOAD_DIR != null ? new File(DOWNLOAD_DIR)
                : new File(FrameWorkCore.getApplicationContext().getExternalFilesDir(null), "down_loads");
        dir.mkdirs();
        // A given name is used as is and the extension is ignored. Otherwise the name is the
        // current time in milliseconds plus the extension, so 12345 with apk gives 12345.apk, or
        // just 12345 without one.
        String name = NAME != null ? NAME : System.currentTimeMillis() + (EXTENSION != null ? "." + EXTENSION : "");
        File file = new File(dir, name);
        // Both streams close on exit; any exception, including a null body or an output file that
        // cannot be opened, makes the method return null.
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
