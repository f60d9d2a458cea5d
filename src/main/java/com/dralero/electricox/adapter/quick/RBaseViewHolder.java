package com.dralero.electricox.adapter.quick;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link RBaseQuickAdapter}; child views are looked up once by id and cached.
 */
public class RBaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views;

    public RBaseViewHolder(View view) {
        super(view);
        views = new SparseArray<>();
    }

    /**
     * The cast is unchecked: asking for the wrong type throws ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public RBaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }
}
