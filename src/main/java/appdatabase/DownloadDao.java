/*
 * Records download progress as rows keyed by URL path and thread id. save adds a row, update
 * rewrites its byte count and finished flag, query and queryFinish read them back through
 * intColumn, isExist asks whether any row exists for a URL and delete drops them all. Each public
 * method is synchronized on the DAO, so threads sharing one instance reach the database one at a
 * time. The helper opens app_download.db on first use and creates the table then.
 */
package appdatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import bean.download.DownloadInfo;

/**
 * Progress of the update download per URL and thread, kept in SQLite so an interrupted download
 * resumes (written from the calls of versionchecklib.core.UpdateServiceNew/FileDownloadThreadNew).
 */
public class DownloadDao {
    /**
     * Opens the database on the first getWritableDatabase or getReadableDatabase call and reuses
     * it afterwards.
     */
    private final SQLiteOpenHelper helper;

    public DownloadDao(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "app_download.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // There is no key or unique constraint: saving the same path and thread id twice
                // adds a second row, and reads then see whichever matching row comes first.
                db.execSQL("CREATE TABLE download_info (path TEXT, thread_id TEXT, download_size INTEGER, is_finished INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized void save(DownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("path", info.getPath());
        values.put("thread_id", info.getThreadId());
        values.put("download_size", info.getDownloadSize());
        values.put("is_finished", info.getIsFinished());
        helper.getWritableDatabase().insert("download_info", null, values);
    }

    public synchronized void update(DownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("download_size", info.getDownloadSize());
        values.put("is_finished", info.getIsFinished());
        // Matches on both path and thread id; when save never ran for that pair, no row matches
        // and nothing is stored.
        helper.getWritableDatabase().update("download_info", values, "path = ? AND thread_id = ?",
                new String[]{info.getPath(), info.getThreadId()});
    }

    /** Bytes this thread already saved; 0 without a record. */
    public synchronized int query(DownloadInfo info) {
        return intColumn("download_size", info);
    }

    /** 1 when this thread's range is complete. */
    public synchronized int queryFinish(DownloadInfo info) {
        return intColumn("is_finished", info);
    }

    public synchronized boolean isExist(String path) {
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT 1 FROM download_info WHERE path = ?", new String[]{path});
        try {
            // True when any thread has a row for this URL, whatever its progress.
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    public synchronized void delete(String path) {
        // Removes the rows of every thread for the URL at once.
        helper.getWritableDatabase().delete("download_info", "path = ?", new String[]{path});
    }

    private int intColumn(String column, DownloadInfo info) {
        // The column name is joined into the SQL text while path and thread id are bound as
        // arguments; within this class only download_size and is_finished are passed.
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT " + column + " FROM download_info WHERE path = ? AND thread_id = ?",
                new String[]{info.getPath(), info.getThreadId()});
        try {
            // No row gives 0, so a thread without a record starts from byte 0 and reads as not
            // finished.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }
}
