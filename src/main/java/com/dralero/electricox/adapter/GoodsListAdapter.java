/*
 * Shows a list of goods in a RecyclerView either as grid cards or as list rows, chosen by one
 * adapter-wide itemType rather than per item. Callers set the mode with setItemType, fill or
 * extend the backing list with setNewData, addData and clearData, and register an
 * OnItemClickListener. onCreateViewHolder inflates the layout for the current mode.
 * onBindViewHolder casts each element to GoodsFromSecondCateBean.DataBean.ListBean and passes it
 * to the grid or list binder with a flag, read from SpUtils.getUserType, that decides whether the
 * real price may be shown. Both binders fill the same fields the same way and differ only in
 * holder class and hidden-price mask.
 */
package com.dralero.electricox.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.GoodsFromSecondCateBean;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, kept non-null by setNewData and getItemCount; setNewData stores the caller's
     * list itself, so later changes to that list show up here.
     */
    private List<T> data = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Receives row clicks from both binders, with the bind-time position and the item id; stays
     * null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;
    //0表示gride（网格）类型，1表示list（线性列表）类型
    private int itemType;
    private OnItemClick onItemClick;

    public GoodsListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored and the layout follows itemType at creation time: 1
        // gives a list row, and any other value, including the default 0, gives a grid card.
        if (itemType == 1)
            return new ListViewHolder( mInflater.inflate(R.layout.item_activity_goods_list_layout1, parent, false));
        else
            return new GridViewHolder(mInflater.inflate(R.layout.item_gride_activity_goods_list_layout, parent, false));
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setNewData(List<T> data) {
        // A null argument becomes an empty list so counting and binding never see null; earlier
        // contents are dropped, not merged.
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param data
     */
    public void addData(List<T> data) {
        // Appends to whatever list setNewData stored, then redraws every row rather than just the
        // inserted range.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the number of loaded items, not the list itself.
     */
    public int getData() {
        return data.size();
    }

    public void clearData() {
        // Empties the stored list in place, so a list the caller passed to setNewData is cleared
        // as well.
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * @param type 0表示gride（网格）类型，1表示list（线性列表）类型
     */
    public void setItemType(int type) {
        // onCreateViewHolder, getItemViewType and onBindViewHolder all read this value, and the
        // bind step casts the holder by it. Set it before the first data arrives, or follow a
        // change with a full refresh such as setNewData, so RecyclerView asks for holders of the
        // new type.
        this.itemType = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        // The cast is unchecked: every element in the list must be a
        // GoodsFromSecondCateBean.DataBean.ListBean whatever T is declared as, or binding throws
        // ClassCastException.
        GoodsFromSecondCateBean.DataBean.ListBean tempData = (GoodsFromSecondCateBean.DataBean.ListBean) data.get(position);
        if (itemType == 1) {
            // The price is shown unless a user type is stored and equals 1, 6 or 7. With no stored
            // type the price is shown; a stored type of 6 binds with isShowPrice false, so the
            // price cell shows only asterisks.
            if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                    processListItemData((ListViewHolder) mHolder, tempData, position,false);
                }else {
                    processListItemData((ListViewHolder) mHolder, tempData, position,true);
                }
            } else {
                processListItemData((ListViewHolder) mHolder, tempData, position,true);
            }
        } else {
            if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                    processGridItemData((GridViewHolder) mHolder, tempData, position,false);
                }else {
                    processGridItemData((GridViewHolder) mHolder, tempData, position,true);
                }
            } else {
                processGridItemData((GridViewHolder) mHolder, tempData, position,true);
            }
        }
    }

    /**
     * Fills one grid card; a null item returns at once and leaves the card's views as they were.
     */
    private void processGridItemData(GridViewHolder gridViewHolder, GoodsFromSecondCateBean.DataBean.ListBean tempData, int position, boolean isShowPrice) {
        if (tempData != null) {
            //添加商品的text 绘制
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_mall);
            // setCompoundDrawables draws the drawable at its own bounds, so without this 12dp by
            // 12dp box the shop icon would have zero size and not appear.
            drawable.setBounds(0, 0, ScreenUtils.dpToPx(mContext, 12), ScreenUtils.dpToPx(mContext, 12));    //此为必须写的内容。掌握Drawable setBounds()方法的作用
            gridViewHolder.mTvMallName.setCompoundDrawables(drawable, null, null, null);
            String name = StringUtils.isEmpty(tempData.getName()) ? "" : tempData.getName();
            // Names longer than 10 characters are cut to their first 10 plus "...", so a
            // 14-character name shows as 13 characters; names of 10 or fewer are left as they are.
            if (name.length() > 10) {
                name = name.substring(0, 10) + "...";
            }
            gridViewHolder.mTvName.setText(name);
            Glide.with(mContext).load(tempData.getImage()).into(gridViewHolder.riv);
            gridViewHolder.mTvStarLevel.setText(StringUtils.isEmpty(tempData.getAvg_score()) ? "" : tempData.getAvg_score());
            // With no judge_num the text is just the suffix "条评论"; otherwise the count is
            // prefixed, e.g. "25" gives "25条评论".
            gridViewHolder.mTvComment.setText((!StringUtils.isEmpty(tempData.getJudge_num()) ? (tempData.getJudge_num() + "条评论") : "条评论"));
            if (isShowPrice) {
                // Even when prices may be shown, an empty price or the exact string "1" is masked
                // as "***"; any other price string is shown unchanged, e.g. "99.00".
                gridViewHolder.mTvMoney.setText(!EmptyUtils.isEmpty(tempData.getPrice()) && !tempData.getPrice().equals("1") ? tempData.getPrice() : "***");
            }else {
                gridViewHolder.mTvMoney.setText("*******");
            }
            // The score string must parse as a float, e.g. "4.5" sets a rating of 4.5; an empty
            // score leaves the bar's current rating as it was.
            if (EmptyUtils.isNotEmpty(tempData.getAvg_score())) {
                gridViewHolder.rbar.setRating(Float.valueOf(tempData.getAvg_score()));
            }
            gridViewHolder.mTvMallName.setText(!EmptyUtils.isEmpty(tempData.getShopname()) ? tempData.getShopname() : "");
            gridViewHolder.mTvSale.setText(EmptyUtils.isEmpty(tempData.getNum()) ? "已销*件" : "已销" + tempData.getNum() + "件");
            // The distance must be an integer string. It is divided by 1000 and formatted with two
            // decimals, so "1530" shows "距1.53km" and "800" shows "距0.80km", while an empty value
            // shows "未知".
            if (EmptyUtils.isNotEmpty(tempData.getDistance())) {
                DecimalFormat df = new DecimalFormat("0.00");
                String distance = df.format(Integer.valueOf(tempData.getDistance()) / 1000f);
                gridViewHolder.mTvDistance.setText("距" + distance + "km");
            } else {
                gridViewHolder.mTvDistance.setText("未知");
            }
            // The listener field is read at click time, so a listener registered after binding
            // still fires; the position passed is the one from this bind.
            gridViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, tempData.getId());
                    }
                }
            });
        }
    }

    /**
     * Same binding as the grid card, field for field, except that the hidden-price mask has four
     * asterisks instead of seven and the click target is the row's ConstraintLayout.
     */
    private void processListItemData(ListViewHolder gridViewHolder, GoodsFromSecondCateBean.DataBean.ListBean tempData, int position, boolean isShowPrice) {
        if (tempData != null) {
            //添加商品的text 绘制
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_mall);
            drawable.setBounds(0, 0, ScreenUtils.dpToPx(mContext, 12), ScreenUtils.dpToPx(mContext, 12));    //此为必须写的内容。掌握Drawable setBounds()方法的作用
            gridViewHolder.mTvMallName.setCompoundDrawables(drawable, null, null, null);
            String name = StringUtils.isEmpty(tempData.getName()) ? "" : tempData.getName();
            if (name.length() > 10) {
                name = name.substring(0, 10) + "...";
            }
            gridViewHolder.mTvName.setText(name);
            Glide.with(mContext).load(tempData.getImage()).into(gridViewHolder.riv);
            gridViewHolder.mTvStarLevel.setText(StringUtils.isEmpty(tempData.getAvg_score()) ? "" : tempData.getAvg_score());
            gridViewHolder.mTvComment.setText((!StringUtils.isEmpty(tempData.getJudge_num()) ? (tempData.getJudge_num() + "条评论") : "条评论"));
            if (isShowPrice) {
                gridViewHolder.mTvMoney.setText(!EmptyUtils.isEmpty(tempData.getPrice()) && !tempData.getPrice().equals("1") ? tempData.getPrice() : "***");
            }else {
                gridViewHolder.mTvMoney.setText("****");
            }
            if (EmptyUtils.isNotEmpty(tempData.getAvg_score())) {
                gridViewHolder.rbar.setRating(Float.valueOf(tempData.getAvg_score()));
            }
            gridViewHolder.mTvMallName.setText(!EmptyUtils.isEmpty(tempData.getShopname()) ? tempData.getShopname() : "");
            gridViewHolder.mTvSale.setText(EmptyUtils.isEmpty(tempData.getNum()) ? "已销*件" : "已销" + tempData.getNum() + "件");
            if (EmptyUtils.isNotEmpty(tempData.getDistance())) {
                DecimalFormat df = new DecimalFormat("0.00");
                String distance = df.format(Integer.valueOf(tempData.getDistance()) / 1000f);
                gridViewHolder.mTvDistance.setText("距" + distance + "km");
            } else {
                gridViewHolder.mTvDistance.setText("未知");
            }
            gridViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, tempData.getId());
                    }
                }
            });
        }
    }

    /**
     * 根据indexPosition 获取viewType
     *
     * @param indexPosition
     * @return
     */
    @Override
    public int getItemViewType(int indexPosition) {
        // Every position reports the same type, the adapter-wide itemType, so one adapter never
        // mixes grid and list rows.
        return itemType;
    }

    @Override
    public int getItemCount() {
        // Replaces a null list with an empty one so the count is 0 rather than an exception.
        if (data == null)
            data = new ArrayList<>();
        return data.size();
    }

    /**
     * Holds a grid card's views, looked up once per inflated card; item is the CardView that gets
     * the click listener.
     */
    static class GridViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView riv;
        TextView mTvName;//商品名字
        TextView mTvStarLevel;//商品星级
        TextView mTvComment;//评论
        TextView mTvSale;//已销*件
        TextView mTvDistance;//距多少千米
        TextView mTvMoney;//￥多少
        TextView mTvMallName;//mall表的名字
        CardView item;
        RatingBar rbar;

        public GridViewHolder(View itemView) {
            super(itemView);
            riv = itemView.findViewById(R.id.riv);
            mTvName = itemView.findViewById(R.id.tvName);
            mTvStarLevel = itemView.findViewById(R.id.tvStarLevel);
            mTvComment = itemView.findViewById(R.id.tvComment);
            mTvMoney = itemView.findViewById(R.id.tvMoney);
            mTvSale = itemView.findViewById(R.id.tvSale);
            mTvMallName = itemView.findViewById(R.id.tvMallName);
            mTvDistance = itemView.findViewById(R.id.tvDistance);
            item = itemView.findViewById(R.id.cdview_content);
            rbar = itemView.findViewById(R.id.rbar);
        }
    }

    /**
     * Uses the same view ids as GridViewHolder, so both binders fill the same fields; only the
     * clickable container differs, here a ConstraintLayout.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView riv;
        TextView mTvName;//商品名字
        TextView mTvStarLevel;//商品星级
        TextView mTvComment;//评论
        TextView mTvSale;//已销*件
        TextView mTvDistance;//距多少千米
        TextView mTvMoney;//￥多少
        TextView mTvMallName;//mall表的名字
        ConstraintLayout item;
        RatingBar rbar;

        public ListViewHolder(View itemView) {
            super(itemView);
            riv = itemView.findViewById(R.id.riv);
            mTvName = itemView.findViewById(R.id.tvName);
            mTvStarLevel = itemView.findViewById(R.id.tvStarLevel);
            mTvComment = itemView.findViewById(R.id.tvComment);
            mTvMoney = itemView.findViewById(R.id.tvMoney);
            mTvSale = itemView.findViewById(R.id.tvSale);
            mTvMallName = itemView.findViewById(R.id.tvMallName);
            mTvDistance = itemView.findViewById(R.id.tvDistance);
            item = itemView.findViewById(R.id.const_linear_content);
            rbar = itemView.findViewById(R.id.rbar);
        }
    }

    public interface OnItemClick {
        void onItem(String productId, int addOrRemove);
    }

    /**
     * The binders pass the item's getId value as the second argument.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String mallId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
