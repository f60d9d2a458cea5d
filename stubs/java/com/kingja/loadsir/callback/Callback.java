/*
 * Replacement for LoadSir's Callback, written for this app's callers: one state page (empty,
 * error, ...) given by the layout id onCreateView() returns.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A state page a LoadService can show in place of its target view.
 */
public abstract class Callback {

    /** Called when the user taps a state page, e.g. to load again after an error. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** Layout id of this state page. */
    protected abstract int onCreateView();

    /** Inflates this state page into parent (not attached). */
    public View inflateView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(onCreateView(), parent, false);
    }
}
