/*
 * Uploads one file as a multipart form field named file and reports bytes sent while the body is
 * written. The multipart body is wrapped in a RequestBody that takes its type and length from the
 * inner body but writes through a counting sink, which calls the listener after each chunk reaches
 * the network sink. The request runs on a shared OkHttpClient that has RestCreator.SERVER as an
 * interceptor, and it finishes asynchronously through callback.
 */
package core.util;

import java.io.File;
import java.io.IOException;

import core.net.RestCreator;
import core.util.uploads.ProgressListener;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class UploadUtils {
    /**
     * Built once and shared by every upload, so connection pooling and the interceptor apply to
     * all of them.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(RestCreator.SERVER).build();

    public static void postFile(String url, final ProgressListener listener, Callback callback, File file) {
        final RequestBody fileBody = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody).build();
        final RequestBody inner = body;
        RequestBody progressBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return inner.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return inner.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // total is the length of the whole multipart body, including boundaries and part
                // headers, not just the file, so done turns true only when every byte of the form
                // has been written.
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    // The count lives in a sink created for each writeTo call, so it starts at
                    // zero again whenever the body is rewritten.
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        // Runs on OkHttp's sending thread, not the main thread, once for each
                        // chunk that reaches sink.
                        if (listener != null) listener.onProgress(written, total, written == total);
                    }
                });
                inner.writeTo(counting);
                // Flushing pushes the last buffered bytes through the counting sink; without it
                // the final chunk, and the report with done true, would be missing.
                counting.flush();
            }
        };
        // enqueue returns at once; callback later gets the response or the failure on an OkHttp
        // thread.
        CLIENT.newCall(new Request.Builder().url(url).post(progressBody).build()).enqueue(callback);
    }
}
