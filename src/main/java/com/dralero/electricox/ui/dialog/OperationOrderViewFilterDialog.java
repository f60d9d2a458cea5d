/*
 * Side panel that slides in from the right, four fifths of the screen wide and full height, for
 * choosing one area and one shop type. The constructor copies the area names, then init wires the
 * five shop-type buttons plus Cancel and OK and builds the area tag list; initView stays empty
 * because all lookup happens in init. Area taps and shop-type taps each keep a single selection,
 * stored in area and shoptype. Cancel resets both to "" and clears the highlights without closing,
 * and OK hands both values to the listener and dismisses.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.OperationShopManagerAreaBean;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * describe :筛选（地区、店铺类型）
 */
public class OperationOrderViewFilterDialog extends ABSDialog implements View.OnClickListener {


    private TextView tvAll;
    private TextView tvFrendsShop;
    private TextView tvFactoryShop;
    private TextView tvVipShop;
    private TextView tvSShop;

    /**
     * Receives the chosen area and shop type when OK is pressed.
     */
    private OnFilterClickListener onFilterClickListener;
    /**
     * Stays null when the constructor gets an empty area list, which clearRlvSatate checks for.
     */
    private BaseQuickAdapter areaAdapter;

    //地区
    private List<String> areaList = new ArrayList<>();
    /**
     * Null until the user taps an area or presses Cancel, so OK can report null here as well as
     * "".
     */
    private String area;
    /**
     * Like area, null until a shop-type button or Cancel sets it.
     */
    private String shoptype;
    private Context context;


    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public OperationOrderViewFilterDialog(Context context, List<String> arealist) {
        super(context, R.style.RightInRightOutDialogStyle);
        this.context = context;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A 1080-pixel-wide screen gives 1080 * 4 / 5 = 864 pixels; multiplying first keeps
        // integer division from losing more than a fraction of a pixel.
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        getWindow().setAttributes(params);
        // areaList keeps its own copy of the names; the tag rows are built from the list passed
        // in.
        areaList.addAll(arealist);
        init(arealist);
    }

    /**
     * Runs from the constructor after super, so it relies on the content view already being
     * available to getViewById.
     */
    protected void init(List<String> arealist) {
        TextView tvCancle = (TextView) getViewById(R.id.tvCancle);
        TextView tvOk = (TextView) getViewById(R.id.tvOk);
        tvAll = getViewById(R.id.tv_all);
        tvFrendsShop = getViewById(R.id.tv_frends_shop);
        tvFactoryShop = getViewById(R.id.tv_factory_shop);
        tvVipShop = getViewById(R.id.tv_vip_shop);
        tvSShop = getViewById(R.id.tv_4s_shop);
        tvCancle.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvAll.setOnClickListener(this);

        RecyclerView rlvAreaCode = getViewById(R.id.rlv_shop_area);

        tvFrendsShop.setOnClickListener(this);
        tvFactoryShop.setOnClickListener(this);
        tvVipShop.setOnClickListener(this);
        tvSShop.setOnClickListener(this);
        initData(rlvAreaCode, arealist);
    }

    private void initData(RecyclerView arearlv, List<String> data) {
        // With no areas the tag list gets no layout manager or adapter, so nothing shows there and
        // area can only be null or "".
        if (data != null && data.size() > 0) {
            LogUtils.e("地址不为空");
            //地址标签
            FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            arearlv.setLayoutManager(flexboxLayoutManager1);
            areaAdapter = new BaseQuickAdapter<OperationShopManagerAreaBean, BaseViewHolder>(R.layout.item_operation_filter_layout) {
                @Override
                protected void convert(BaseViewHolder helper, OperationShopManagerAreaBean item) {
                    helper.setText(R.id.btn_flow, item.getArea());
                    TextView tvArea = helper.getView(R.id.btn_flow);
                    // The bean's selected flag picks the highlighted background and every other
                    // row gets the plain one, so a recycled row is always reset on rebind.
                    if (item.isSelected()) {
                        tvArea.setBackground(context.getResources().getDrawable(R.drawable.checked_bg));
                    } else {
                        tvArea.setBackground(context.getResources().getDrawable(R.drawable.bg_search));
                    }
                }
            };
            // The wrapped beans all start unselected, so no area is highlighted when the dialog
            // opens.
            List<OperationShopManagerAreaBean> areaStringList = handlerAeraData(data);
            arearlv.setAdapter(areaAdapter);
            areaAdapter.setNewData(areaStringList);
            areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<OperationShopManagerAreaBean> newData = adapter.getData();
                    OperationShopManagerAreaBean operationShopManagerAreaBean = (OperationShopManagerAreaBean) adapter.getData().get(position);
                    area = operationShopManagerAreaBean.getArea();
                    // Marks only the tapped position as selected, clears the rest, then redraws
                    // all rows; tapping the same area again leaves it selected.
                    for (int i = 0; i < newData.size(); i++) {
                        if (i == position) {
                            newData.get(i).setSelected(true);
                        } else {
                            newData.get(i).setSelected(false);
                        }
                    }
                    areaAdapter.notifyDataSetChanged();

                }
            });

        }
    }

    private List<OperationShopManagerAreaBean> handlerAeraData(List<String> data) {
        List<OperationShopManagerAreaBean> newData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            OperationShopManagerAreaBean operationShopManagerAreaBean = new OperationShopManagerAreaBean();
            operationShopManagerAreaBean.setSelected(false);
            operationShopManagerAreaBean.setArea(data.get(i));
            newData.add(operationShopManagerAreaBean);
        }
        return newData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancle:
                // Cancel clears the state but does not dismiss; pressing OK afterwards reports ""
                // for both values.
                setOnViewSelectState(false, false, false, false, false);
                shoptype = "";
                area = "";
                clearRlvSatate();
                break;
            case R.id.tvOk:
                if (onFilterClickListener != null) {
                    // The listener is optional; OK dismisses whether or not one is set.
                    onFilterClickListener.onClick(area, shoptype);
                }
                dismiss();
                break;
            case R.id.tv_all:
                // Each shop-type button stores a fixed label string and highlights only itself, so
                // the last button tapped wins.
                shoptype = "综合维修店";
                setOnViewSelectState(true, false, false, false, false);
                break;
            case R.id.tv_frends_shop:
                shoptype = "汽车维修店";
                setOnViewSelectState(false, true, false, false, false);
                break;
            case R.id.tv_factory_shop:
                shoptype = "电车维修店";
                setOnViewSelectState(false, false, true, false, false);
                break;
            case R.id.tv_vip_shop:
                shoptype = "新能源专卖店";
                setOnViewSelectState(false, false, false, true, false);
                break;
            case R.id.tv_4s_shop:
                shoptype = "4s店";
                setOnViewSelectState(false, false, false, false, true);
                break;
        }
    }

    private void clearRlvSatate() {
        if (areaAdapter != null) {
            // Clears the flags in place and resubmits the same list, so the adapter rebinds every
            // row with the plain background.
            List<OperationShopManagerAreaBean> oldData = areaAdapter.getData();
            for (int i = 0; i < oldData.size(); i++) {
                oldData.get(i).setSelected(false);
            }
            areaAdapter.setNewData(oldData);
        }
    }

    /**
     * The arguments map in order to the all, friends, factory, VIP and 4S buttons; every caller
     * here passes at most one true.
     */
    public void setOnViewSelectState(boolean isal, boolean isfri, boolean isfac, boolean isVip, boolean is4s) {
        tvAll.setSelected(isal);
        tvFrendsShop.setSelected(isfri);
        tvFactoryShop.setSelected(isfac);
        tvVipShop.setSelected(isVip);
        tvSShop.setSelected(is4s);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_operation_orderview_filter_layout;
    }


    @Override
    protected void initView() {

    }

    public interface OnFilterClickListener {
        void onClick(String area, String shoptype);
    }
}
