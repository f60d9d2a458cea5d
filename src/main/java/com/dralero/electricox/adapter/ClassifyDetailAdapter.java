/*
 * Binds a two-kind list in which type 0 rows show a title and type 1 rows show a name and image.
 * The last type 1 row also shows a spacer view sized from measured heights. The title height and
 * the spacer height are each computed once and stored in SpUtils, so later binds reuse them.
 * setmDatas and setOriginDataS must receive the current lists before the last row binds.
 */
package com.dralero.electricox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.CateListBean;
import com.dralero.electricox.bean.RightBean;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailAdapter extends BaseMultiItemQuickAdapter<RightBean, BaseViewHolder> {
    private List<RightBean> mDatas = new ArrayList<>();
    private List<CateListBean.DataBean> originDataS = new ArrayList<>();

    public ClassifyDetailAdapter() {
        addItemType(0, R.layout.item_left);
        addItemType(1, R.layout.item_fm_tab32);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                TextView tvTitle = helper.getView(R.id.tv_item_left);
                tvTitle.setText(item.getTitleName());
                // Posted so that the height is read after layout; if the view still measures 0,
                // the height falls back to 200.
                tvTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tvTitle.getMeasuredHeight() > 0) {
                            tempH = tvTitle.getMeasuredHeight();
                        } else if (tvTitle.getHeight() > 0) {
                            tempH = tvTitle.getHeight();
                        } else {
                            tempH = 200;
                        }
                        TITLE_HEIGHT = SpUtils.getEmptyTitleHeight();
                        if (tempH != 0) {
                            // A stored height under 10 counts as not yet measured, so only the
                            // first usable measurement is saved.
                            if (TITLE_HEIGHT < 10) {
                                TITLE_HEIGHT = tempH;
                                SpUtils.saveEmptyTitleHeight(TITLE_HEIGHT);
                            }
                        }
                    }
                });
                break;
            case 1:
                TextView tv2 = helper.getView(R.id.tv2);
                ImageView riv = helper.getView(R.id.riv);
                tv2.setText(item.getName());
                if (EmptyUtils.isNotEmpty(item.getImgsrc())) {
                    Glide.with(getContext()).load(item.getImgsrc()).into(riv);
                }

                View emptyView = helper.getView(R.id.empty);
                WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay();
                try {
                    // Only the last row, judged by the size of the list given to setmDatas, gets
                    // the spacer. Every other row sets it to GONE so that a recycled view does not
                    // keep it.
                    if (helper.getAdapterPosition() == mDatas.size() - 1) {
                        //以下计算empty显示的高度
                        int itemSize = originDataS.get(originDataS.size() - 1).getChild().size();
                        // Example: 7 children give 7/3 + 7%3 = 2 + 1 = 3. With a list 1200 high
                        // and rows 300 high, showItemNum is 4, emptyLineNum is 1 and oneLineHeight
                        // is 300. With TITLE_HEIGHT 100, the spacer is 300*1 + 100 = 400.
                        int lineNum = itemSize / LINE_NUM + itemSize % LINE_NUM;
                        int rvHeight = getRecyclerView().getMeasuredHeight();
                        if (helper.itemView.getMeasuredHeight() > 0) {
                            ITEM_HEIGHT = helper.itemView.getMeasuredHeight();
                        }

                        int showItemNum = rvHeight / ITEM_HEIGHT;
                        int emptyLineNum = showItemNum - lineNum;
                        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
                        int oneLineHeight = rvHeight / showItemNum;
                        int showEmpyItemHeight = emptyLineNum > 1 ? TITLE_HEIGHT / 2 : TITLE_HEIGHT;
                        int emp = SpUtils.getEmptyHeight();
                        // A stored value of 20 or less counts as absent. Once a larger height is
                        // saved, it is reused without being recomputed from the current sizes.
                        if (emp <= 20) {
                            params.height = oneLineHeight * emptyLineNum + showEmpyItemHeight;
                            SpUtils.saveEmptyHeight(params.height);
                        } else {
                            params.height = emp;
                        }
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any exception in the spacer code, such as from an empty originDataS or a
                    // zero ITEM_HEIGHT or showItemNum, is only printed. The spacer then keeps its
                    // earlier visibility and height.
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setmDatas(List<RightBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOriginDataS(List<CateListBean.DataBean> originDataS) {
        this.originDataS = originDataS;
    }

    int LINE_NUM = 3;//每行的显示个数
    /**
     * Set only inside the posted title measurement, so it stays 0 until a title row has run it.
     */
    int TITLE_HEIGHT = 0;
    int ITEM_HEIGHT = 0;
    int TEMP_HEIGHT = 20;
    int tempH = 0;
}
