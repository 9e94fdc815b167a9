/*
 * Lazily creates one process-wide holder that opens the SQLite file "user.db" at schema version 1.
 * It wraps the file in a greenDAO DaoSession that has only UserBeanDao registered. getInstance
 * builds the holder from the application context on first use, with double-checked locking.
 * getUserDao then hands out the session's DAO.
 */
package com.calnolor.framework.core.business.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

import bean.user.DaoSession;
import bean.user.UserBeanDao;
import core.app.FrameWorkCore;

/** Opens the local user database ("user.db") once and hands out its DAOs. */
public class DatabaseManager {
    /**
     * The field is volatile so the unsynchronized first check in getInstance never sees a partly
     * built instance.
     */
    private static volatile DatabaseManager sInstance;
    private final DaoSession mSession;

    private DatabaseManager(Context context) {
        // Using the application context keeps the static instance from holding a short-lived
        // Activity context.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context.getApplicationContext(), "user.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) { UserBeanDao.createTable(new StandardDatabase(db), true); }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Any version change drops the user table and recreates it empty, so stored users
                // are lost, not migrated.
                UserBeanDao.dropTable(new StandardDatabase(db), true);
                onCreate(db);
            }
        };
        // getWritableDatabase opens the file here on the calling thread, and it runs onCreate or
        // onUpgrade first if needed.
        StandardDatabase db = new StandardDatabase(helper.getWritableDatabase());
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(UserBeanDao.class, new DaoConfig(db, UserBeanDao.class));
        // With session identity scope, loading the same key twice through this session returns the
        // same cached entity object.
        mSession = new DaoSession(db, IdentityScopeType.Session, configs);
    }

    public static DatabaseManager getInstance() {
        if (sInstance == null) synchronized (DatabaseManager.class) {
            if (sInstance == null) sInstance = new DatabaseManager(FrameWorkCore.getApplicationContext());
        }
        return sInstance;
    }

    public UserBeanDao getUserDao() { return mSession.getUserBeanDao(); }
}
