/*
 * Plain stand-in for RongCloud's IUnReadMessageObserver, written for this app's callers.
 */
package io.rong.imkit.manager;

/**
 * Told the unread count of the conversation types it was added for, on the main thread.
 */
public interface IUnReadMessageObserver {

    void onCountChanged(int count);
}
