// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): copies an assets folder to the app's external files folder on a background thread.
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.content.res.AssetManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import standin.StandIn;

public class Common {
    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    private final Context context;
    private FileOperateCallback callback;

    private Common(Context context) { this.context = context.getApplicationContext(); }

    public static Common getInstance(Context context) { return new Common(context); }

    public Common copyAssetsToSD(String src, String dst) {
        new Thread(() -> {
            File base = context.getExternalFilesDir(null);
            try {
                copy(context.getAssets(), src, new File(base == null ? context.getFilesDir() : base, dst));
                StandIn.post(() -> { if (callback != null) callback.onSuccess(); });
            } catch (IOException e) {
                StandIn.post(() -> { if (callback != null) callback.onFailed(e.getMessage()); });
            }
        }).start();
        return this;
    }

    private static void copy(AssetManager am, String src, File dst) throws IOException {
        String[] names = am.list(src);
        if (names != null && names.length > 0) {
            dst.mkdirs();
            for (String n : names) copy(am, src + "/" + n, new File(dst, n));
            return;
        }
        try (InputStream in = am.open(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        } catch (java.io.FileNotFoundException ignored) {
        }
    }

    public void setFileOperateCallback(FileOperateCallback callback) { this.callback = callback; }
}
