/*
 * Wraps a RecyclerView row and caches its child views by id, offering chainable setters for text
 * and images, plus a free int type that callers set and read.
 */
package com.dralero.electricox.adapter;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RViewHolder extends RecyclerView.ViewHolder {
    private int type;
    private View convertView;
    private SparseArray<View> mViews;

    public RViewHolder(View convertView) {
        super(convertView);
        this.convertView = convertView;
        mViews = new SparseArray<>();
    }

    public <T extends View> T getView(int viewId) {
        // findViewById runs for an id only until a view is found; later calls return the cached
        // view.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: the caller's target type must match the real view, or a
        // ClassCastException follows at the assignment.
        return (T) view;
    }

    public RViewHolder setText(int viewId, String charSequence) {
        TextView tv = getView(viewId);
        // Null text is shown as an empty string; each setter returns this so that calls can be
        // chained.
        tv.setText(null==charSequence ? "" : charSequence);
        return this;
    }

    public RViewHolder setImageResource(int viewId, int imageId) {
        ImageView img = getView(viewId);
        img.setImageResource(imageId);
        return this;
    }

    public RViewHolder setImageURI(int viewId, String uri) {
        return this;
    }

    public RViewHolder setImageBitamp(int viewId, Bitmap bitmap) {
        ImageView img = getView(viewId);
        img.setImageBitmap(bitmap);
        return this;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
