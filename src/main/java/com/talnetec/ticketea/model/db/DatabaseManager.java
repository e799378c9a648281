/*
 * Gives the app one DbOpenHelper on the database file ticketea.db and hands out DAO sessions on
 * it. daoSession opens a writable database and starts a fresh DaoMaster and session on every call,
 * replacing the daoMaster field each time.
 */
package com.talnetec.ticketea.model.db;

import android.content.Context;

import com.talnetec.ticketea.model.dao.DaoMaster;
import com.talnetec.ticketea.model.dao.DaoSession;
import com.talnetec.ticketea.model.dao.DbOpenHelper;

public class DatabaseManager {
    private static final String TAG = "DatabaseManager";
    private static DatabaseManager instance;
    private Context context;
    private DbOpenHelper openHelper;
    private DaoMaster daoMaster;

    public DatabaseManager(Context context) {
        this.context = context;
        //inicializar openhelper
        openHelper = new DbOpenHelper(this.context, "ticketea.db");
    }

    /**
     * Only the Context from the first call is kept. Later calls return the same manager whatever
     * Context they pass.
     */
    public static DatabaseManager getInstance(Context context) {
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager(context);

        }
        return DatabaseManager.instance;
    }

    public DaoSession daoSession() {
        daoMaster = new DaoMaster(openHelper.getWritableDb());
        return daoMaster.newSession();
    }

}
