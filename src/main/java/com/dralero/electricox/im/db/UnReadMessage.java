package com.dralero.electricox.im.db;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts of the notices received through chat and not yet read, per user and kind ("1"
 * interaction, "2" order, "3" article, "5" course, "6" system). Kept in memory for the life of
 * the process; the badge itself is counted by the server.
 */
public class UnReadMessage {

    private static final Map<String, Integer> COUNTS = new HashMap<>();

    /** One more unread notice of the kind for the user. */
    public static synchronized void addOrUpdate(String uid, int type) {
        String key = uid + "/" + type;
        Integer count = COUNTS.get(key);
        COUNTS.put(key, count == null ? 1 : count + 1);
    }

    /** The user has read all notices of the kind. */
    public static synchronized void clear(String uid, String type) {
        COUNTS.remove(uid + "/" + type);
    }
}
