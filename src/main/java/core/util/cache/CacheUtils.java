/*
 * Measures and empties the app's internal cache folder, plus its external cache folder when
 * external storage is mounted. Both jobs walk the folders recursively, and the total size is
 * formatted in binary units for display.
 */
package core.util.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class CacheUtils {
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // Even when storage is mounted, getExternalCacheDir may return null, which folderSize
        // counts as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * A file counts its length and a folder sums its children recursively; a missing path, or a
     * listing that returns null, counts as 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) size += folderSize(f);
        return size;
    }

    /**
     * Empties dir but keeps dir itself. Each subfolder is emptied before it is deleted, because
     * File.delete does not remove a folder that still has files. Failed deletions are ignored.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) return;
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) {
            if (f.isDirectory()) deleteDir(f);
            f.delete();
        }
    }

    /**
     * Binary units with two decimals: 1023 gives 1023B, 1536 gives 1.50KB, and 5242880 gives
     * 5.00MB.
     */
    private static String formatSize(long size) {
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.2fKB", size / 1024.0);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.US, "%.2fMB", size / 1048576.0);
        return String.format(Locale.US, "%.2fGB", size / 1073741824.0);
    }
}
