/*
 * Right-side panel, four fifths of the screen wide and full height, for choosing a positive-rating
 * threshold and a city. Tapping a rate tag stores its raw value in rate. Tapping the location text
 * only spins the refresh icon, which stops when the panel is dismissed. Confirm requires a chosen
 * rate, then dismisses and passes the rate and the city text to the listener.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.flowlayout.FlowLayout;
import com.dralero.electricox.widget.flowlayout.TagAdapter;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Des 所有商品dialog
 */

public class GoodsAllDialog extends ABSDialog {


    private TextView tvLocation, tvCity;

    private OnClickListener onClickListener;

    /**
     * Raw value of the last tapped tag, such as 98; it is null until a tag is tapped, and confirm
     * is blocked while it is null.
     */
    private String rate;

    public GoodsAllDialog(Context context, String cityLocation) {
        super(context, R.style.RightInRightOutDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        getWindow().setAttributes(params);
        // tvCity is assigned in initView, so this line requires the views to be bound by the time
        // the base constructor returns; otherwise it throws.
        tvCity.setText(cityLocation);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_goods_all_layout;
    }

    @Override
    protected void initView() {
        ImageView ivRefresh = getViewById(R.id.ivRefresh);
        tvLocation = getViewById(R.id.tvLocation);
        tvCity = getViewById(R.id.tvCity);
        TextView tvCancle = getViewById(R.id.tvCancle);
        TextView tvOk = getViewById(R.id.tvOk);

        //旋转动画
        final RotateAnimation animation = new RotateAnimation(0.0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each turn lasts 300 ms and repeats 10000 times, about 10001 * 300 ms, roughly 50 minutes
        // of spinning, unless dismissal cancels it first.
        animation.setDuration(300);
        animation.setRepeatCount(10000);
        animation.setRepeatMode(Animation.RESTART);
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivRefresh.startAnimation(animation);
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsAllDialog.this.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is refused with a toast until a rate tag is chosen, and the panel stays
                // open.
                if (TextUtils.isEmpty(rate)) {
                    ToastUtils.showToast("好评率不能为空");
                    return;
                }
                GoodsAllDialog.this.dismiss();
                if (onClickListener != null) {
                    // Passes the city text as currently shown, which starts as the constructor's
                    // cityLocation.
                    onClickListener.onClick(rate,tvCity.getText().toString().toString());
                }
            }
        });

        //所有好评率
        final List<String> rateList = new ArrayList<>();
        // Stored as plain numbers; the suffix is added only to the labels at display time.
        rateList.add("100");
        rateList.add("99");
        rateList.add("98");
        rateList.add("97");
        TagFlowLayout flowLayout1 = getViewById(R.id.flowLayout1);
        flowLayout1.setAdapter(new TagAdapter<String>(rateList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = LayoutInflater.from(getContext())
                        .inflate(R.layout.flow_item_layout, flowLayout1, false);
                TextView tvFlow = inflate.findViewById(R.id.tv_flow);
                // The first tag shows only its number, and the others append a suffix, so 99 is
                // shown as 99%以上.
                if (position == 0) {
                    tvFlow.setText(s);
                }else {
                    tvFlow.setText(s + "%以上");
                }
                return inflate;
            }
        });
        flowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Each tap overwrites rate with the tag's raw value, so the last tap wins.
                rate = rateList.get(position);
                return true;
            }
        });

        // Stops the spin when the panel closes. A Dialog keeps only one dismiss listener, so a
        // caller that sets its own later replaces this one.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                animation.cancel();
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public interface OnClickListener {
        void onClick(String rate,String cityName);
    }
}
