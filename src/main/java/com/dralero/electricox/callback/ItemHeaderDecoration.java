/*
 * Draws a sticky section header over a grid list. On each frame onDrawOver finds the first visible
 * row and renders that row's title at the top. Near the end of a group it pushes the header
 * upward. It also keeps the first visible row's group tag in the static currentTag and calls the
 * CheckListener when that tag changes, so a companion list can follow the scroll.
 */
package com.dralero.electricox.callback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.R;
import com.dralero.electricox.bean.RightBean;
import com.dralero.electricox.ui.Tab7Fragment;
import com.dralero.electricox.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    private List<RightBean> mDatas;
    private LayoutInflater mInflater;
    private int mTitleHeight;//title的高
    private CheckListener mCheckListener;
    /**
     * Static, so every instance shares it; starting at "0" means no callback fires while the first
     * visible row's tag is "0".
     */
    public static String currentTag = "0";
    List<String> leftList = new ArrayList<>();

    public void setCheckListener(CheckListener mCheckListener) {
        this.mCheckListener = mCheckListener;

    }

    public ItemHeaderDecoration(Context context, List<RightBean> data, List<String> leftList) {
        mDatas = data;
        this.leftList = leftList;
        Paint textPaint = new Paint();
        // 30dp in pixels for this screen, e.g. 90px at a density of 3; used as the push-up
        // threshold and as the exact height for a header with a fixed layout height.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());//titile的高度
        int mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(mTitleFontSize);
        textPaint.setAntiAlias(true);
        mInflater = LayoutInflater.from(context);
    }

    Tab7Fragment tab7Fragment;

    public ItemHeaderDecoration setData(List<RightBean> data, List<String> leftList, Tab7Fragment mainActivity) {
        mDatas = data;
        this.leftList = leftList;
        this.tab7Fragment = mainActivity;
        return this;
    }

    public static void setCurrentTag(String currentTag) {
        ItemHeaderDecoration.currentTag = currentTag;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDatas == null || mDatas.size() <= 0 || mDatas.isEmpty() || !EmptyUtils.isNotEmpty(mDatas)) return;
        // The layout manager must be a GridLayoutManager, since it is cast here before the try
        // block.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup();
        //LinearLayoutManager获取第一个可见的item的下标
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int pos = linearLayoutManager.findFirstVisibleItemPosition();
        // Span size of the first visible item; the push-up below only applies when it is 1.
        int index = spanSizeLookup.getSpanSize(pos);
        Log.d("pos--->", String.valueOf(pos));
//获取RecyclerView的itemview
        View itemView = null;
        try {
            // A position equal to the data size has no data entry, so nothing is drawn for it.
            if (pos == (mDatas.size())) return;//最后不显示
            String tag = mDatas.get(pos).getTag();
            // Throws if no view holder is laid out at pos, including the -1 returned when nothing
            // is visible; the catch below swallows it, so that frame draws no header.
            itemView = parent.findViewHolderForLayoutPosition(pos).itemView;

//        判断获取到的item的第一个是否是一个组的头部
            boolean isPinTop = true;
            // Reads pos+1 to pos+3. Positions past the end of the list count as the same tag.
            // If all four share a tag, pos is not the last row of its group.
            if ((pos + 1 >= mDatas.size() || TextUtils.equals(mDatas.get(pos).getTag(), mDatas.get(pos + 1).getTag())) &&
                    (pos + 2 >= mDatas.size() || TextUtils.equals(mDatas.get(pos).getTag(), mDatas.get(pos + 2).getTag())) &&
                    (pos + 3 >= mDatas.size() || TextUtils.equals(mDatas.get(pos).getTag(), mDatas.get(pos + 3).getTag()))) {

                isPinTop = false;
            } else {
                isPinTop = true;
                tag = mDatas.get(pos).getTag();
                Log.d("i---->", String.valueOf(itemView.getHeight() + itemView.getTop()));

                //        当前VIEW是第一个且要挤开下个组的时候
                if (index == 1 && (itemView.getHeight() + itemView.getTop()) < mTitleHeight) {
                    c.save();//save一次
                    //Y轴偏移量为 (top + itemViewheight) - mTitleHeight
                    c.translate(0, (itemView.getHeight() + itemView.getTop()) - mTitleHeight);
                } else {
                    isPinTop = false;
                }
            }
            drawHeader(parent, pos, c);
//    重置并重绘在绘制title后恢复原样 不然会全屏偏移
            if (isPinTop) c.restore();//恢复原样
            Log.d("tag--->", tag + "VS" + currentTag);
            // tag must parse as an integer and is passed to check with init false; a non-numeric
            // tag or an unset listener throws here and the catch skips the callback, though
            // currentTag is already updated.
            if (!TextUtils.equals(tag, currentTag)) {
                currentTag = tag;
                int i1 = Integer.valueOf(tag);
                mCheckListener.check(i1, false);
            }
        }catch (Exception e) {
     e.printStackTrace();
        }

    }


    /**
     * Shows the title of the data item at pos, so the text follows whichever row is first visible;
     * a fresh view is inflated on every call.
     */
    private void drawHeader(RecyclerView parent, int pos, Canvas c) {

        //画布偏移 父布局的padding Left and top
        View view = mInflater.inflate(R.layout.item_left, parent, false);
        TextView tv_item_left = view.findViewById(R.id.tv_item_left);
        tv_item_left.setText(mDatas.get(pos).getTitleName());
        tv_item_left.setTextColor(Color.parseColor("#FD7903"));
        tv_item_left.setTextSize(16);
        tv_item_left.getPaint().setFakeBoldText(true);//加粗

        // When inflation gives no layout params, the header falls back to full width and content
        // height.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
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
            // Example: a 1080px parent with 20px padding on each side gives an exact width of
            // 1040.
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
