/*
 * Base for one item type in a multi-type list: subclasses give the layout and view type ids and
 * bind an item, while the click hooks default to doing nothing.
 */
package com.dralero.electricox.adapter.quick.provider;

import android.content.Context;

import com.dralero.electricox.adapter.quick.RBaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends RBaseViewHolder> {
    public Context mContext;
    public List<T> mData;

    public void onClick(V v, T t, int i) {
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    public boolean onLongClick(V v, T t, int i) {
        return false;
    }

    public abstract void convert(V v, T t, int i);

    public abstract int layout();

    public abstract int viewType();
}
