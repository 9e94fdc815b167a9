// Stand-in support: a file download over OkHttp, used by the download library stand-ins.
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Http {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface Progress { void on(long done, long total); }

    private Http() {}

    public static Call call(String url) {
        return CLIENT.newCall(new Request.Builder().url(url).build());
    }

    /** Runs the call on this thread and writes the body to the file. */
    public static void save(Call call, File file, Progress p) throws IOException {
        try (Response r = call.execute()) {
            if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + r.message());
            ResponseBody b = r.body();
            long total = b.contentLength(), done = 0;
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) dir.mkdirs();
            try (InputStream in = b.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    if (p != null) p.on(done, total);
                }
            }
        }
    }
}
