/*
 * Lists a directory's entries on a background thread and hands them, with the directory itself, to
 * a PathCursor for the loader's consumer.
 */
package ralretec.ijkplayer.common;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import androidx.loader.content.AsyncTaskLoader;

import java.io.File;

public class PathCursorLoader extends AsyncTaskLoader<Cursor> {
    private File mPath;


    public PathCursorLoader(Context context) {
        this(context, Environment.getExternalStorageDirectory());
    }

    public PathCursorLoader(Context context, String path) {
        super(context);
        // Relative paths are resolved against the process working directory.
        mPath = new File(path).getAbsoluteFile();
    }

    public PathCursorLoader(Context context, File path) {
        super(context);
        this.mPath = path;
    }

    @Override
    public Cursor loadInBackground() {
        // listFiles returns null when the path is not a directory or cannot be read, and that null
        // is passed on to PathCursor unchanged.
        File[] files = mPath.listFiles();
        return new PathCursor(mPath, files);
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

}
