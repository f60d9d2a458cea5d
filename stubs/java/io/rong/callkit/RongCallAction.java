/*
 * Plain stand-in for RongCloud's RongCallAction, written for this app's callers.
 */
package io.rong.callkit;

/**
 * What a call screen is started for; {@link #getName()} is the value put in its intent.
 */
public enum RongCallAction {
    ACTION_OUTGOING_CALL("ACTION_OUTGOING_CALL");

    private final String name;

    RongCallAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
