package com.dralero.electricox.im.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A chat partner's name and avatar as known on this device, per logged-in user: uid is the
 * logged-in user, fuid the partner. Stored in the chat's database.
 */
public class RongUser {

    private final String fname;
    private final String ficon;

    private RongUser(String fname, String ficon) {
        this.fname = fname;
        this.ficon = ficon;
    }

    /** The stored partner, or null when none is stored (as for no logged-in user, a null uid). */
    public static RongUser getUser(String uid, String fuid) {
        if (uid == null) {
            return null;
        }
        try (SQLiteDatabase db = RongDb.open();
             Cursor cursor = db.rawQuery("SELECT fname, ficon FROM rong_user WHERE uid = ? AND fuid = ?",
                     new String[]{uid, fuid})) {
            return cursor.moveToFirst() ? new RongUser(cursor.getString(0), cursor.getString(1)) : null;
        }
    }

    public static boolean exist(String uid, String fuid) {
        return getUser(uid, fuid) != null;
    }

    /** Stores the partner, replacing an earlier record. Returns true once stored. */
    public static boolean add(String uid, String fuid, String fname, String ficon) {
        try (SQLiteDatabase db = RongDb.open()) {
            db.execSQL("INSERT OR REPLACE INTO rong_user (uid, fuid, fname, ficon) VALUES (?, ?, ?, ?)",
                    new Object[]{uid, fuid, fname, ficon});
            return true;
        }
    }

    /** Replaces the name and avatar of a stored partner. Returns false when none is stored. */
    public static boolean update(String uid, String fuid, String fname, String ficon) {
        try (SQLiteDatabase db = RongDb.open()) {
            ContentValues values = new ContentValues();
            values.put("fname", fname);
            values.put("ficon", ficon);
            return db.update("rong_user", values, "uid = ? AND fuid = ?", new String[]{uid, fuid}) > 0;
        }
    }

    public String getFname() {
        return fname;
    }

    public String getFicon() {
        return ficon;
    }
}
