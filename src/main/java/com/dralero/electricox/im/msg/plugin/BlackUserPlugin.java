/*
 * Adds an entry with its own icon and title to the chat extension panel. Tapping it only shows a
 * toast; it starts no activity and handles no permission results.
 */
package com.dralero.electricox.im.msg.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.dralero.electricox.R;
import com.dralero.electricox.util.ToastUtils;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;

public class BlackUserPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.icon_plugin_back_user);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拉黑";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        // Starts no activity, so no request code is issued that onActivityResult would need to
        // handle.
        ToastUtils.showToast("黑名单");

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        // Returning false reports that this plugin did not consume the permission result.
        return false;
    }

}
