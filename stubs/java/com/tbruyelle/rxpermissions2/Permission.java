/*
 * Replacement for RxPermissions 2's Permission, written for this app's callers.
 */
package com.tbruyelle.rxpermissions2;

/**
 * The outcome for one permission, as {@link RxPermissions#requestEach} emits it.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    /** True when the user refused but did not tick "don't ask again". */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
