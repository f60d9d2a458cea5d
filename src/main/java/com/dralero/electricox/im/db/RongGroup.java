package com.dralero.electricox.im.db;

import java.util.HashMap;
import java.util.Map;

/**
 * The group chats' names and icons known on this device, per logged-in user: uid is the
 * logged-in user, gid the group. Kept in memory for the life of the process; the app stores no
 * group yet (RongIMManager.getGroupInfoByGid fetches nothing), so lookups find none.
 */
public class RongGroup {

    private static final Map<String, RongGroup> GROUPS = new HashMap<>();

    private final String gname;
    private final String gicon;

    private RongGroup(String gname, String gicon) {
        this.gname = gname;
        this.gicon = gicon;
    }

    /** The stored group, or null when none is stored. */
    public static synchronized RongGroup getGroup(String uid, String gid) {
        return GROUPS.get(uid + "/" + gid);
    }

    public String getGname() {
        return gname;
    }

    public String getGicon() {
        return gicon;
    }
}
