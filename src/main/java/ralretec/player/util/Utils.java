/*
 * Deletes the player's video-cache folders under both the external and the internal cache
 * directories, removing each tree depth first.
 */
package ralretec.player.util;

import android.content.Context;
import java.io.File;

public class Utils {
    /** Empties the player's video cache folder. */
    public static void cleanVideoCacheDir(Context context) {
        File dir = context.getExternalCacheDir() != null ? new File(context.getExternalCacheDir(), "video-cache") : null;
        delete(dir);
        delete(new File(context.getCacheDir(), "video-cache"));
    }

    private static void delete(File f) {
        if (f == null || !f.exists()) return;
        File[] kids = f.listFiles();
        // Children are deleted first because File.delete fails on a non-empty directory; failed
        // deletes are ignored.
        if (kids != null) for (File k : kids) delete(k);
        f.delete();
    }
}
