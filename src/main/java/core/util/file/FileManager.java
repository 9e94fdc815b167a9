/*
 * Returns the path of a luban subfolder in the external cache, falling back to the internal cache
 * when the external one is unavailable.
 */
package core.util.file;

import android.content.Context;

import java.io.File;

public class FileManager {
    /** Folder for compressed pictures, created when missing. */
    public static String getSaveFilePath(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "luban");
        if (!dir.exists()) dir.mkdirs();
        return dir.getPath();
    }
}
