package core.util.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import top.zibin.luban.Luban;

/** File helpers of the older screens: app folders, the share picture, the cached home response, picture compression. */
public class FileUtil {
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + "/sgcc";
    public static final String SKIN_DOWNLOAD_DIR = ROOT_DIR + "/skin";
    public static final String CACHE_DOWNLOAD_DIR = ROOT_DIR + "/download/cache";
    public static final String SHARE_IMAGE_NAME = "share_image.jpg";
    public static final String RESPONSE_TXT_NAME = "home_response.txt";

    public interface LubanCallbackLisener {
        void onStart();

        void onSuccess(File file);

        void onError(Throwable e);
    }

    public static boolean isExist(String path) { return !TextUtils.isEmpty(path) && new File(path).exists(); }

    public static String getFileName(String path) {
        if (path == null) return "";
        int i = path.lastIndexOf('/');
        return i < 0 ? path : path.substring(i + 1);
    }

    /** File name without folder, query and extension. */
    public static String getFileNameBody(String url) {
        String name = getFileName(url);
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Renames the file to newName (keeping its extension) and returns the new path; the old path when renaming fails. */
    public static String FixFileName(String filePath, String newName) {
        File f = new File(filePath);
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        File to = new File(f.getParentFile(), newName + (dot > 0 ? name.substring(dot) : ""));
        return f.renameTo(to) ? to.getPath() : filePath;
    }

    public static void delFile(File file) {
        if (file == null || !file.exists()) return;
        File[] kids = file.listFiles();
        if (kids != null) for (File k : kids) delFile(k);
        file.delete();
    }

    private static Context sContext;

    private static File shareImage(Context context) { return new File(context.getCacheDir(), SHARE_IMAGE_NAME); }

    /** Keeps a picture (e.g. the cover to share) in the app cache; clearBitmap removes it again. */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) return null;
        sContext = context.getApplicationContext();
        File f = shareImage(context);
        try (OutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return f;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void clearBitmap() {
        if (sContext != null) shareImage(sContext).delete();
    }

    /** Stores the last home response so the page can show it offline. */
    public static void saveStringToTxt(String text, Context context) {
        if (context == null || text == null) return;
        try (OutputStream out = new FileOutputStream(new File(context.getFilesDir(), RESPONSE_TXT_NAME))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Compresses a picture off the main thread; callbacks come on the main thread. gear is kept for the callers (3 = strongest). */
    public static void lubanImageZIP(final Context context, final String path, int gear, final LubanCallbackLisener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            try {
                List<File> files = Luban.with(context).setTargetDir(FileManager.getSaveFilePath(context)).load(path).get();
                final File out = files == null || files.isEmpty() ? new File(path) : files.get(0);
                main.post(() -> listener.onSuccess(out));
            } catch (final Throwable e) {
                main.post(() -> listener.onError(e));
            }
        }).start();
    }
}
