package com.dralero.electricox.im.db;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat partners' names and avatars known on this device, per logged-in user: uid is the
 * logged-in user, fuid the partner. Kept in memory for the life of the process.
 */
public class RongUser {

    private static final Map<String, RongUser> USERS = new HashMap<>();

    private final String fname;
    private final String ficon;

    private RongUser(String fname, String ficon) {
        this.fname = fname;
        this.ficon = ficon;
    }

    private static String key(String uid, String fuid) {
        return uid + "/" + fuid;
    }

    /** The stored partner, or null when none is stored. */
    public static synchronized RongUser getUser(String uid, String fuid) {
        return USERS.get(key(uid, fuid));
    }

    public static synchronized boolean exist(String uid, String fuid) {
        return USERS.containsKey(key(uid, fuid));
    }

    /** Stores the partner, replacing an earlier record. Returns true once stored. */
    public static synchronized boolean add(String uid, String fuid, String fname, String ficon) {
        USERS.put(key(uid, fuid), new RongUser(fname, ficon));
        return true;
    }

    /** Replaces the name and avatar of a stored partner. Returns false when none is stored. */
    public static synchronized boolean update(String uid, String fuid, String fname, String ficon) {
        if (!USERS.containsKey(key(uid, fuid))) {
            return false;
        }
        USERS.put(key(uid, fuid), new RongUser(fname, ficon));
        return true;
    }

    public String getFname() {
        return fname;
    }

    public String getFicon() {
        return ficon;
    }
}
