/*
 * Plain stand-in for RongCloud's IPluginRequestPermissionResultCallback, written for this app's
 * callers.
 */
package io.rong.imkit.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

/**
 * A plugin that wants the result of a permission request. This stand-in never requests
 * permissions for plugins, so it is never called.
 */
public interface IPluginRequestPermissionResultCallback {

    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                      String[] permissions, int[] grantResults);
}
