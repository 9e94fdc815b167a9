/*
 * Keeps search keywords in one SQLite table behind a process-wide singleton. getInstance hands out
 * the shared object, createDataBase opens the database file, and every count, query, insert and
 * delete then runs on that one handle. createDataBase has to run before any of them, and again
 * after close, because they use db directly and a null db makes them throw NullPointerException.
 * Rows are read back newest first by their autoincrement id.
 */
package appdatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import main.activitys.search.bean.SearchHistoryBean;

/**
 * Search history of the old search screen, kept in a small SQLite table (written from
 * SearchActivity's calls).
 */
public class AppDatabaseManager {
    /**
     * Created lazily by getInstance; the method is synchronized so two threads cannot each create
     * an instance.
     */
    private static AppDatabaseManager instance;
    /**
     * Shared open handle: null before createDataBase and again after close.
     */
    private SQLiteDatabase db;

    public static synchronized AppDatabaseManager getInstance() {
        if (instance == null) {
            instance = new AppDatabaseManager();
        }
        return instance;
    }

    public synchronized void createDataBase(Context context) {
        // Opens only when there is no handle or it was closed, so repeated calls reuse the open
        // database.
        if (db == null || !db.isOpen()) {
            // The application context is passed so the helper keeps no reference to the caller's
            // own context.
            db = new SQLiteOpenHelper(context.getApplicationContext(), "app_history.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase d) {
                    // The AUTOINCREMENT id grows with every insert, which is what ORDER BY id DESC
                    // uses for newest first.
                    d.execSQL("CREATE TABLE search_history (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT, keyword_id TEXT, mark1 TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
    }

    public long getHistoryNum() {
        // Counts rows, not distinct keywords, so a keyword inserted twice counts twice.
        return DatabaseUtils.queryNumEntries(db, "search_history");
    }

    /** Newest first; page counts from 0. */
    public List<SearchHistoryBean> selectBeansByPage(int page, int pageSize) {
        List<SearchHistoryBean> list = new ArrayList<>();
        // Example: page 2 with pageSize 10 binds LIMIT 10 OFFSET 20, giving the 21st to 30th
        // newest rows; a page past the end gives an empty list.
        Cursor c = db.rawQuery("SELECT keyword, keyword_id, mark1 FROM search_history ORDER BY id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(pageSize), String.valueOf(page * pageSize)});
        try {
            while (c.moveToNext()) {
                SearchHistoryBean bean = new SearchHistoryBean(c.getString(0));
                bean.setKeyWordId(c.getString(1));
                bean.setMark1(c.getString(2));
                list.add(bean);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public boolean find(String keyword) {
        // Exact match with SQLite's default case-sensitive text comparison; moveToFirst is true
        // when at least one row matched.
        Cursor c = db.rawQuery("SELECT 1 FROM search_history WHERE keyword = ?", new String[]{keyword});
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    public void insert(SearchHistoryBean bean) {
        ContentValues values = new ContentValues();
        values.put("keyword", bean.getKeyWord());
        values.put("keyword_id", bean.getKeyWordId());
        values.put("mark1", bean.getMark1());
        // The table has no unique constraint, so inserting the same keyword twice stores two rows;
        // find can be checked first.
        db.insert("search_history", null, values);
    }

    public void delete(SearchHistoryBean bean) {
        // Removes every row with this keyword, not just one.
        db.delete("search_history", "keyword = ?", new String[]{bean.getKeyWord()});
    }

    public void deleteAll() {
        db.delete("search_history", null, null);
    }

    public synchronized void close() {
        if (db != null) {
            db.close();
            // Resetting to null lets a later createDataBase open the file again.
            db = null;
        }
    }
}
