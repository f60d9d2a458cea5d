/*
 * Draws one fixed header over the top of a linear list on each frame, as long as a first visible
 * item exists and its position is not the data size. Unlike ItemHeaderDecoration it never shifts
 * the header or reports tag changes, and the header is the same inflated layout whatever the
 * position. setData swaps the list that the size checks use. currentTag is a static shared by
 * every instance, written by setCurrentTag.
 */
package com.dralero.electricox.callback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.R;
import com.dralero.electricox.bean.ShopCenterGoodsManagerGoodsListOnBean;
import com.dralero.electricox.util.EmptyUtils;

import java.util.List;

public class ItemHeaderDecorationShopCenterGoodsManagerRight extends RecyclerView.ItemDecoration {

    private List<ShopCenterGoodsManagerGoodsListOnBean> mDatas;
    private LayoutInflater mInflater;
    private int mTitleHeight;//title的高
    private CheckListener mCheckListener;
    public static String currentTag = "0";

    public void setCheckListener(CheckListener mCheckListener) {
        this.mCheckListener = mCheckListener;

    }

    /**
     * Stores the list and derives mTitleHeight from 30dp for this screen, e.g. 90px at a density
     * of 3; a header with a fixed height is measured to exactly that.
     */
    public ItemHeaderDecorationShopCenterGoodsManagerRight(Context context, List<ShopCenterGoodsManagerGoodsListOnBean> data) {
        mDatas = data;
        Paint textPaint = new Paint();
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());//titile的高度
        int mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(mTitleFontSize);
        textPaint.setAntiAlias(true);
        mInflater = LayoutInflater.from(context);
    }


    public ItemHeaderDecorationShopCenterGoodsManagerRight setData(List<ShopCenterGoodsManagerGoodsListOnBean> data) {
        mDatas = data;
        return this;
    }

    public static void setCurrentTag(String currentTag) {
        ItemHeaderDecorationShopCenterGoodsManagerRight.currentTag = currentTag;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDatas == null || mDatas.size() <= 0 || mDatas.isEmpty() || !EmptyUtils.isNotEmpty(mDatas)) return;
        //LinearLayoutManager获取第一个可见的item的下标
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int pos = linearLayoutManager.findFirstVisibleItemPosition();
        Log.d("pos--->", String.valueOf(pos));
        // findFirstVisibleItemPosition returns -1 when nothing is visible, so no header is drawn.
        if (pos < 0){
            return;
        }
        try {
            if (pos == (mDatas.size())) return;//最后不显示
            // The item view is only read for the log below; if no view holder is laid out at pos
            // this throws and the catch takes over.
            View itemView = parent.findViewHolderForLayoutPosition(pos).itemView;
            Log.d("i---->", String.valueOf(itemView.getHeight() + itemView.getTop()));
            drawHeader(parent, pos, c);
        }catch (Exception e){
            // Fallback after a failure in the try: the header is still drawn for any position
            // above 0 other than the data size, but not for position 0, which leaves the top bare
            // for that frame.
            if (pos > 0 && pos != (mDatas.size())){
                drawHeader(parent, pos, c);
            }
            e.printStackTrace();
        }
    }

    /**
     * Builds the header view fresh on each call and draws it at the parent's top-left padding.
     * Measuring gives an exact width for MATCH_PARENT, an at-most width for WRAP_CONTENT and
     * mTitleHeight for a fixed height.
     */
    private void drawHeader(RecyclerView parent, int pos, Canvas c) {

        //画布偏移 父布局的padding Left and top

        View view = mInflater.inflate(R.layout.item_shop_center_goods_manager_right_first, parent, false);
        TextView tv_item_left = view.findViewById(R.id.item_shop_center_goods_manager_left_first);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // No params from inflation means full width and content height, e.g. an exact 1040px width
        // for a 1080px list with 20px side padding.
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
        }
        //指定Item中View的大小规则
        view.setLayoutParams(layoutParams);
        int widthSpec;
        int heightSpec;
        //用于测量Item中View大小的规则
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);//指定大小
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.AT_MOST);//最大尺寸
        } else widthSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY);

        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY);
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.AT_MOST);
        } else heightSpec = View.MeasureSpec.makeMeasureSpec(mTitleHeight, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
//      布局位置的规则 ：初始状态下从Top开始
        view.layout(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingLeft() + view.getMeasuredWidth(), parent.getPaddingTop() + view.getMeasuredHeight());
//      重绘
        view.draw(c);
    }
}
