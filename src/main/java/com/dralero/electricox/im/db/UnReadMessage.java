package com.dralero.electricox.im.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Counts of the notices received through chat and not yet read, per user and kind ("1"
 * interaction, "2" order, "3" article, "5" course, "6" system), in the chat's database. The
 * badge itself is counted by the server.
 */
public class UnReadMessage {

    /** One more unread notice of the kind for the user. */
    public static void addOrUpdate(String uid, int type) {
        try (SQLiteDatabase db = RongDb.open()) {
            db.execSQL("INSERT OR REPLACE INTO unread_message (uid, type, num) VALUES (?, ?, "
                            + "COALESCE((SELECT num FROM unread_message WHERE uid = ? AND type = ?), 0) + 1)",
                    new Object[]{uid, String.valueOf(type), uid, String.valueOf(type)});
        }
    }

    /** The user has read all notices of the kind. */
    public static void clear(String uid, String type) {
        try (SQLiteDatabase db = RongDb.open()) {
            db.execSQL("DELETE FROM unread_message WHERE uid = ? AND type = ?", new Object[]{uid, type});
        }
    }
}
