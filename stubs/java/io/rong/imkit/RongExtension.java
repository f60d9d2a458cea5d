/*
 * Plain stand-in for RongCloud's RongExtension, written for this app's callers.
 */
package io.rong.imkit;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;

/**
 * The chat input of one conversation screen, as plugins see it: the conversation's target id and
 * a way to start an activity whose result goes back to the plugin.
 */
public class RongExtension {

    private final Fragment fragment;
    private final String targetId;
    private IPluginModule resultPlugin;

    public RongExtension(Fragment fragment, String targetId) {
        this.fragment = fragment;
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Starts the activity from the conversation fragment; the result is handed to the plugin by
     * {@link #onActivityResult}. Only the latest plugin to ask gets the next result.
     */
    @SuppressWarnings("deprecation")
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        resultPlugin = plugin;
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Called by the conversation fragment with each activity result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultPlugin != null) {
            IPluginModule plugin = resultPlugin;
            resultPlugin = null;
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }
}
