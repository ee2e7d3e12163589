/*
 * Central schema entry point. Static helpers create or drop the three tables. An instance wraps an
 * open database and registers each DAO class, which puts its config into daoConfigMap. It then
 * hands out DaoSession objects built from that map, so sessions can only be made after
 * construction.
 */
package cn.solleza.projectfoundation.dao.generated;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to SQLiteOpenHelper through BaseOpenHelper; raising it makes UpgradeHelper drop and
     * recreate all tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        BannerDao.createTable(db, ifNotExists);
        ChannelItemDao.createTable(db, ifNotExists);
        SubItemDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        BannerDao.dropTable(db, ifExists);
        ChannelItemDao.dropTable(db, ifExists);
        SubItemDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BannerDao.class);
        registerDaoClass(ChannelItemDao.class);
        registerDaoClass(SubItemDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default session uses a session-wide identity scope, so one row loaded twice through
        // the same session yields one object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
