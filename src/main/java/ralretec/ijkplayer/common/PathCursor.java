/*
 * Builds an in-memory cursor that lists a directory. Each file gets one row with a running id, its
 * name, its absolute path and a directory flag of 1 or 0, and a ".." row leads the list when the
 * directory has a parent.
 */
package ralretec.ijkplayer.common;

import android.database.MatrixCursor;

import java.io.File;
import java.util.Arrays;

public class PathCursor extends MatrixCursor {
    public static final String CN_ID = "_id";
    public static final String CN_FILE_NAME = "file_name";
    public static final String CN_FILE_PATH = "file_path";
    public static final String CN_IS_DIRECTORY = "is_directory";

    public PathCursor(File parent, File[] files) {
        super(new String[]{CN_ID, CN_FILE_NAME, CN_FILE_PATH, CN_IS_DIRECTORY});
        long id = 0;
        if (parent.getParentFile() != null) {
            addRow(new Object[]{id++, "..", parent.getParent(), 1});
        }
        // With null files only the ".." row, if any, is present.
        if (files == null) return;
        File[] sorted = files.clone();
        // Directories come first, then names are compared ignoring case: with directories b and A
        // and file c, the order is A, b, c.
        Arrays.sort(sorted, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        for (File f : sorted) {
            addRow(new Object[]{id++, f.getName(), f.getAbsolutePath(), f.isDirectory() ? 1 : 0});
        }
    }
}
