/*
 * Opens the app's SQLite database at DaoMaster.SCHEMA_VERSION and, on first creation, builds every
 * DAO table; subclasses supply the upgrade policy.
 */
package cn.solleza.projectfoundation.dao.generated;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class BaseOpenHelper extends SQLiteOpenHelper {

    public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
        // false means no IF NOT EXISTS, because onCreate runs on a database that has none of these
        // tables yet.
        DaoMaster.createAllTables(db, false);
    }
}
