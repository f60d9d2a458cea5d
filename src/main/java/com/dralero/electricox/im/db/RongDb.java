package com.dralero.electricox.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dralero.electricox.BaseApplication;

/**
 * The chat's database on this device: per logged-in user (uid), the chat partners' names and
 * avatars (rong_user), the groups' names and icons (rong_group) and the counts of notices
 * received through chat and not yet read, per kind (unread_message). Values go into the SQL as
 * parameters.
 */
class RongDb extends SQLiteOpenHelper {

    private RongDb(Context context) {
        super(context, "rong.db", null, 1);
    }

    /** The database, opened for one use; close it after. */
    static SQLiteDatabase open() {
        return new RongDb(BaseApplication.getInstance()).getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE rong_user (uid TEXT, fuid TEXT, fname TEXT, ficon TEXT, PRIMARY KEY (uid, fuid))");
        db.execSQL("CREATE TABLE rong_group (uid TEXT, gid TEXT, gname TEXT, gicon TEXT, PRIMARY KEY (uid, gid))");
        db.execSQL("CREATE TABLE unread_message (uid TEXT, type TEXT, num INTEGER, PRIMARY KEY (uid, type))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
