/*
 * Adds an entry with its own icon and title to the chat extension panel. Tapping it and receiving
 * activity or permission results all do nothing.
 */
package com.dralero.electricox.im.msg.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.dralero.electricox.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;

public class ReportPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.icon_plugin_report);
    }

    @Override
    public String obtainTitle(Context context) {
        return "举报买家";
    }

    /**
     * Starts no activity, so this plugin issues no request code that onActivityResult would need
     * to match.
     */
    @Override
    public void onClick(final Fragment fragment, RongExtension extension) {

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        return false;
    }

}
