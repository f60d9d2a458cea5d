/*
 * Plain stand-in for RongCloud's bundled EventBus (io.rong.eventbus), written for this app's
 * callers.
 */
package io.rong.eventbus;

/**
 * The app only unregisters from this bus and never registers or posts, so it holds nothing.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Nothing is ever registered here, so there is nothing to remove.
     */
    public void unregister(Object subscriber) {
    }
}
