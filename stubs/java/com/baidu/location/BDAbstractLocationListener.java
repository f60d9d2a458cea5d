/*
 * Plain stand-in for Baidu Location's BDAbstractLocationListener, written for this app's callers.
 */
package com.baidu.location;

/**
 * Receives the fixes of a {@link LocationClient}, on the main thread.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
