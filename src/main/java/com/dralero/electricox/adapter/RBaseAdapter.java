package com.dralero.electricox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list with one item layout. Subclasses bind a row in fillItem and
 * name its view type in getViewType; rows report taps to an item click listener.
 */
public abstract class RBaseAdapter<T> extends RecyclerView.Adapter<RViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    public List<T> data;
    private OnItemClickListener onItemClickListener;

    /**
     * The list is kept, not copied. A null list shows no rows.
     */
    public RBaseAdapter(Context context, int layoutId, List<T> data) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.data = data;
    }

    protected abstract void fillItem(RViewHolder holder, T item, int position);

    protected abstract int getViewType(T item, int position);

    public T getItemData(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position), position);
    }

    @Override
    public RViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        final RViewHolder holder = new RViewHolder(view);
        holder.setType(viewType);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RViewHolder holder, int position) {
        fillItem(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Called when a row is tapped, with its holder, the row view and the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(RViewHolder holder, View view, int position);
    }
}
