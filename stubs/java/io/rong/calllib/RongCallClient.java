/*
 * Plain stand-in for RongCloud's RongCallClient, written for this app's callers.
 */
package io.rong.calllib;

/**
 * The call client. No call is ever placed or received on this machine, so there is never a
 * current call session.
 */
public class RongCallClient {

    private static final RongCallClient INSTANCE = new RongCallClient();

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    /**
     * The current call, or null when there is none; always null here.
     */
    public RongCallSession getCallSession() {
        return null;
    }
}
