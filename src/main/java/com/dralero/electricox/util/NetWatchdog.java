package com.dralero.electricox.util;

/**
 * Network state watcher kept by MainActivity; the app doesn't call it yet.
 */
public class NetWatchdog {
}
