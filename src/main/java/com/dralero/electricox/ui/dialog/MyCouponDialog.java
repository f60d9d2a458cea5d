/*
 * Shows a centered, content-sized coupon dialog that fetches one coupon's details as soon as it is
 * constructed. The constructor sizes the window and posts the token and rand_num to the coupon
 * info endpoint. On a 200 response the callback writes the amount, minimum spend and validity
 * range into the three views that initView looks up, so it relies on initView having run before
 * the response arrives. The OK button dismisses first and then notifies the optional listener.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.XxcouponInfoBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;

public class MyCouponDialog extends ABSDialog {
    private TextView tv2;
    private TextView tvMj;
    private TextView tvDate;
    private OnClickListener onClickListener;
    public MyCouponDialog(Context context,String rand_num) {
        super(context, R.style.NormalDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // Called last, so the window attributes are already applied; the request is asynchronous,
        // so the dialog may show before its text is filled.
        requestData(rand_num);
    }
    private void requestData(String rand_num){
        PostRequest request = OkGo.post("https://coupon-service.example/api/Mine/excouponInfo");
        // Tagging the request with this dialog lets OkGo cancel it by tag.
        request.tag(this);
        request.params("token",SpUtils.getToken())
        .params("rand_num",rand_num)
        .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                XxcouponInfoBean xxcouponInfoBean = JsonUtils.parseByGson(response.body(), XxcouponInfoBean.class);
                // Only a parsed body whose code is 200 updates the views; a failed parse (null) or
                // any other code leaves the layout's own text in place.
                if (xxcouponInfoBean!=null&&200==xxcouponInfoBean.getCode()){
                    tv2.setText(xxcouponInfoBean.getData().getMoney());
                    // For example, a limit of 100 shows as "满100可用".
                    tvMj.setText("满"+xxcouponInfoBean.getData().getLimit()+"可用");
                    tvDate.setText("有效期："+xxcouponInfoBean.getData().getStart_time()+" - "+xxcouponInfoBean.getData().getEnd_time());
                }
            }
        });

    }
    @Override
    protected void initView() {
        tv2 = getViewById(R.id.tv2);
        tvMj = getViewById(R.id.tvMj);
        tvDate = getViewById(R.id.tvDate);
        getViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is optional; with none set, the button only closes the dialog.
                if (onClickListener!=null){
                    onClickListener.onClick();
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_my_coupon_layout;
    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener{
        void onClick();
    }
}
