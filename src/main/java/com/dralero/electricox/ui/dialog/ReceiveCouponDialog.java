/*
 * Centered dialog that loads a system coupon's details from a server as soon as its views are
 * built, and claims the coupon when OK is tapped. initView posts to the coupon-info endpoint. When
 * the parsed code is 200 it fills the validity dates, the threshold text, the amount and a fixed
 * description. OK posts the stored token to the claim endpoint and closes the dialog only when
 * that reply has code 200. A null parse result or any other code leaves the texts and the dialog
 * unchanged.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.SysCouponBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;

public class ReceiveCouponDialog extends ABSDialog {
    public ReceiveCouponDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set to the screen width that ScreenUtils returns, rather than MATCH_PARENT.
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_receive_coupon_layout;
    }

    @Override
    protected void initView() {
        TextView tvGiveMoney = getViewById(R.id.tvGiveMoney);
        TextView tvMj = getViewById(R.id.tvMj);
        TextView tvDesc = getViewById(R.id.tvDesc);
        TextView tvDate = getViewById(R.id.tvDate);
        TextView tvOk = getViewById(R.id.tvOk);
        // Each tap sends a fresh claim request, and nothing stops a second tap while one is
        // pending.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostRequest<String> request = OkGo.<String>post("https://server.example/api/Mine/getSysCoupon")
                        .tag(this)
                        .params("token", SpUtils.getToken(), new boolean[0]);
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        CommonBean orderBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        // Both a null parse result and any code other than 200 leave the dialog
                        // open with no message.
                        if (orderBean!=null&&200==orderBean.getCode()) {
                            dismiss();
                        }
                    }
                });

            }
        });
        // Sent on every initView call with no token parameter; here this is the dialog, so that is
        // the tag.
        PostRequest<String> request = OkGo.<String>post("https://server.example/api/Index/sysCoupon")
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                SysCouponBean orderBean = JsonUtils.parseByGson(response.body(), SysCouponBean.class);
                if (orderBean!=null&&200==orderBean.getCode()) {
                    // Shows "有效期：" followed by the start time, " - " and the end time, exactly as
                    // the server returned them.
                    tvDate.setText("有效期："+orderBean.getData().getStart_time()+" - "+orderBean.getData().getEnd_time());
                    // The threshold text is "满<limit>减<money>", so limit 100 and money 10 give
                    // "满100减10".
                    tvMj.setText("满"+orderBean.getData().getLimit()+"减"+orderBean.getData().getMoney());
                    tvGiveMoney.setText(orderBean.getData().getMoney());
                    // The description is a fixed text that does not depend on the response.
                    tvDesc.setText("全场通用");
                }
            }
        });
    }
}
