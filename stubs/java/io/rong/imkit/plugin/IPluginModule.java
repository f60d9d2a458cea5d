/*
 * Plain stand-in for RongCloud's IPluginModule, written for this app's callers.
 */
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

/**
 * One entry of the chat input's plugin bar (photo, camera, ...). The conversation screen shows its
 * title as a button and calls {@link #onClick}; a result asked for through
 * {@link RongExtension#startActivityForPluginResult} comes back to {@link #onActivityResult}.
 */
public interface IPluginModule {

    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
