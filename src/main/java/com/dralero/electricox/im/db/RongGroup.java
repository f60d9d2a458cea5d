package com.dralero.electricox.im.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A group chat's name and icon as known on this device, per logged-in user: uid is the
 * logged-in user, gid the group. Read from the chat's database; the app stores no group yet
 * (RongIMManager.getGroupInfoByGid fetches nothing), so lookups find none.
 */
public class RongGroup {

    private final String gname;
    private final String gicon;

    private RongGroup(String gname, String gicon) {
        this.gname = gname;
        this.gicon = gicon;
    }

    /** The stored group, or null when none is stored (as for no logged-in user, a null uid). */
    public static RongGroup getGroup(String uid, String gid) {
        if (uid == null) {
            return null;
        }
        try (SQLiteDatabase db = RongDb.open();
             Cursor cursor = db.rawQuery("SELECT gname, gicon FROM rong_group WHERE uid = ? AND gid = ?",
                     new String[]{uid, gid})) {
            return cursor.moveToFirst() ? new RongGroup(cursor.getString(0), cursor.getString(1)) : null;
        }
    }

    public String getGname() {
        return gname;
    }

    public String getGicon() {
        return gicon;
    }
}
