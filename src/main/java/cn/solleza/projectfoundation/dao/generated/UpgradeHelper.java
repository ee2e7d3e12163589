/*
 * Destructive upgrade policy: any schema version increase drops every table and rebuilds the
 * schema, discarding stored banners, channel items and sub items.
 */
package cn.solleza.projectfoundation.dao.generated;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class UpgradeHelper extends BaseOpenHelper {

    public UpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // true adds IF EXISTS, so a missing table does not fail the drop.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
