/*
 * Binds the activity's four view fields by resource id and releases them again in unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class Look56OrderManagerActivity_ViewBinding implements Unbinder {
    private Look56OrderManagerActivity target;

    public Look56OrderManagerActivity_ViewBinding(Look56OrderManagerActivity target) {
        // The window's decor view is the lookup root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public Look56OrderManagerActivity_ViewBinding(Look56OrderManagerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent from the
        // layout or the view has another type.
        target.tvKdName = Utils.findRequiredViewAsType(source, R.id.tvKdName, "field 'tvKdName'", TextView.class);
        target.tv56Phone = Utils.findRequiredViewAsType(source, R.id.tv56Phone, "field 'tv56Phone'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Look56OrderManagerActivity target = this.target;
        // unbind may run only once. The target reference is cleared first, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKdName = null;
        target.tv56Phone = null;
        target.tvOrderNum = null;
        target.recyclerView = null;
    }
}
