/*
 * Binds string labels in a vertical tab list. The checked row is drawn in orange 16sp fake-bold
 * text on white with its indicator line. Unchecked rows get one of three background drawables
 * chosen by where they sit relative to the checked row.
 */
package com.dralero.electricox.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dralero.electricox.R;

public class SortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int checkedPosition;//点击位置

    public SortAdapter(int layoutResId) {
        super(layoutResId);
    }


    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv1, item);
        if (helper.getAdapterPosition() == checkedPosition) {
            helper.setVisible(R.id.viewLine, true);
            helper.setTextColor(R.id.tv1, Color.parseColor("#FD7903"));
            TextView textView = helper.itemView.findViewById(R.id.tv1);
            textView.setTextSize(16);
            textView.getPaint().setFakeBoldText(true);
            helper.setBackgroundColor(R.id.LL, Color.parseColor("#FFFFFF"));
        } else {
            helper.setVisible(R.id.viewLine, false);
            helper.setTextColor(R.id.tv1, Color.parseColor("#333333"));
            TextView textView = helper.itemView.findViewById(R.id.tv1);
            textView.setTextSize(14);
            textView.getPaint().setFakeBoldText(false);
            // Example with checkedPosition 3: row 4 gets tab_left_unselected_bg, row 2 gets
            // tab_left_unselected_b_bg, and rows 0, 1, 5 and beyond keep tab_left_unselected_a_bg.
            int resId = R.drawable.tab_left_unselected_a_bg;
            if (helper.getAdapterPosition() == checkedPosition + 1) {
                resId = R.drawable.tab_left_unselected_bg;
            } else if (checkedPosition>0 && helper.getAdapterPosition() < checkedPosition + 1 && helper.getAdapterPosition() > checkedPosition - 2) {
                resId = R.drawable.tab_left_unselected_b_bg;
            }
            LinearLayout linearLayout = helper.itemView.findViewById(R.id.LL);
            linearLayout.setBackgroundResource(resId);
        }
    }
}
