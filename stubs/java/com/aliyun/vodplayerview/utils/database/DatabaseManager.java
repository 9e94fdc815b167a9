// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): the download database, not kept here.
package com.aliyun.vodplayerview.utils.database;

import android.content.Context;

public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public static DatabaseManager getInstance() { return INSTANCE; }

    public void createDataBase(Context context) {}
}
