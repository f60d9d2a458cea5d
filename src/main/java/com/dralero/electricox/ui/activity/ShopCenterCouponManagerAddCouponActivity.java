/*
 * Collects a new coupon's threshold amount, discount amount and validity in days, checks them, and
 * posts them with the saved token to the coupon-add endpoint. initData puts MoneyTextWatcher on
 * the two amount fields. The confirm click copies the trimmed inputs into the three string fields,
 * checks them, and then calls submit, which sends those fields. The server's message is always
 * shown, and the screen closes only when the reply's code is 200.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.MoneyTextWatcher;

import org.json.JSONObject;

/**
 * 优惠券管理添加优惠券
 */
public class ShopCenterCouponManagerAddCouponActivity extends BaseActivity {
    @BindView(R.id.input_price)
    EditText inputPrice;
    @BindView(R.id.input_limit_price)
    EditText inputLimitPrice;
    @BindView(R.id.input_limit_date)
    EditText inputLimitDate;
    /**
     * Filled from the inputs on each confirm click and read by submit, so submit must run after
     * that copy.
     */
    String inputPriceS = "";
    String inputLimitPriceS = "";
    String inputLimitDateS = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_coupon_manager_add_coupon;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("添加优惠券");
    }

    @Override
    protected void initData() {
        inputPrice.addTextChangedListener(new MoneyTextWatcher(inputPrice));
        inputLimitPrice.addTextChangedListener(new MoneyTextWatcher(inputLimitPrice));
    }




    @OnClick({R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // inputPrice holds the threshold, sent as limit; inputLimitPrice holds the
                // discount, sent as money.
                inputPriceS = inputPrice.getText().toString().trim();
                inputLimitPriceS = inputLimitPrice.getText().toString().trim();
                inputLimitDateS = inputLimitDate.getText().toString().trim();
                if (inputPriceS.isEmpty()) {
                    toast("请输入门槛金额");
                    return;
                }
                if (inputLimitPriceS.isEmpty()) {
                    toast("请输入满减金额");
                    return;
                }
                // The discount must be strictly below the threshold: 5 against 20 passes, while 20
                // against 20 is rejected.
                if (Double.parseDouble(inputLimitPriceS) >= Double.parseDouble(inputPriceS)) {
                    toast("满减金额不能大于等于门槛金额");
                    return;
                }
                // Validity is checked after the amounts, so a single toast names the first problem
                // in field order.
                if (inputLimitDateS.isEmpty()) {
                    toast("请输入有效期");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        PostRequest<String> request = OkGo.<String>post("https://backend.example/api/store/cuppon_add").tag(this)
                .params("token", SpUtils.getToken())
                .params("limit", inputPriceS)
                .params("money", inputLimitPriceS)
                .params("day", inputLimitDateS);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
               // A body that is not JSON, or lacks msg or code, is only printed and leaves the
               // screen open.
               try{
                   JSONObject object = new JSONObject(response.body());
                   toast(object.getString("msg"));
                   if(object.getInt("code") == 200){
                       // Closing returns to the previous screen; when that is the coupon list, its
                       // onResume reloads it.
                       finish();
                   }

               }catch (Exception e){
                   e.printStackTrace();
               }
            }
        });
    }


}
