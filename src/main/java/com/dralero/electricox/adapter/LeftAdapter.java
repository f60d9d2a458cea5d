/*
 * Shows a vertical list of category titles, one of which can be marked as selected. addData swaps
 * in the category list, and each row's look comes from the item's own selected flag. A tap reports
 * the row's position through OnItemClickListener without changing the selection; the caller marks
 * the chosen row with notifyGlobal.
 */
package com.dralero.electricox.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.R;
import com.dralero.electricox.bean.CateListBean;
import com.dralero.electricox.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<CateListBean.DataBean> mDatas;


    public LeftAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void addData(List<CateListBean.DataBean> mDatas) {
        // Replaces the list rather than appending to it; the argument must not be null, because
        // its size is logged straight away.
        this.mDatas = mDatas;
        LogUtils.e("左边的数据:" + mDatas.size());
        notifyDataSetChanged();
    }

    public void notifyGlobal(int position) {
        if (mDatas != null) {
            // Sets the flag on the one matching index and clears all the others, so at most one
            // item is selected; a position outside the list clears them all.
            for (int i = 0; i < mDatas.size(); i++) {
                if (i == position) {
                    mDatas.get(i).setSelected(true);
                } else {
                    mDatas.get(i).setSelected(false);
                }
            }

            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_fm_tab31, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CateListBean.DataBean clb = mDatas.get(position);
        // The selected row shows its marker line on white; other rows hide the line and use a
        // fully transparent background.
        if (clb.getSelected()) {
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.llContent.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.tvLine.setVisibility(View.GONE);
            holder.llContent.setBackgroundColor(Color.parseColor("#00000000"));
        }
        holder.tvLeft.setText(clb.getTitle());
        // The bind-time position goes into the tag so that the one shared listener, this adapter,
        // can tell which row was tapped.
        holder.tvLeft.setTag(position);
        holder.tvLeft.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Each title view this adapter binds gets an Integer tag, so the cast holds for any of
            // them.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        View tvLine;
        TextView tvLeft;
        LinearLayout llContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvLine = itemView.findViewById(R.id.viewLine);
            tvLeft = itemView.findViewById(R.id.tv1);
            llContent = itemView.findViewById(R.id.LL);
        }
    }


    public OnItemClickListener mOnItemClickListener;

    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
