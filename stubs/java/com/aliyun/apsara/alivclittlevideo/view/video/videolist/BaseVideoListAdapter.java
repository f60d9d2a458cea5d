/*
 * Plain stand-in for Aliyun's BaseVideoListAdapter (part of a short-video list player that can't
 * be had here), written for this app's callers.
 */
package com.aliyun.apsara.alivclittlevideo.view.video.videolist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter base for AlivcVideoListView. It owns the item list; AlivcVideoListView fills it through
 * setData and addMoreData. Binding shows the item's first frame in the holder's cover view and
 * hides the play icon, which the list shows again only while the current item is paused.
 */
public abstract class BaseVideoListAdapter<VH extends BaseVideoListAdapter.BaseHolder, T extends IVideoSourceModel>
        extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected List<T> list = new ArrayList<>();

    public BaseVideoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ImageView cover = holder.getCoverView();
        if (cover != null) {
            Glide.with(context).load(list.get(position).getFirstFrame()).into(cover);
        }
        ImageView playIcon = holder.getPlayIcon();
        if (playIcon != null) {
            playIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<T> getDataList() {
        return list;
    }

    /**
     * Replaces the items with a copy of data.
     */
    void setData(List<T> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends data after the current items.
     */
    void addMoreData(List<T> data) {
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Holder for one list item, naming the views the list player works with.
     */
    public abstract static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
        }

        public abstract ImageView getCoverView();

        public abstract ViewGroup getContainerView();

        public abstract ImageView getPlayIcon();
    }
}
