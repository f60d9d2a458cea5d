/*
 * Collects a shipping method and a tracking number for one order and posts them to the server.
 * Tapping tv_qy opens the shipping-methods picker. onActivityResult then stores the returned name
 * and id and shows the name. Tapping save trims and checks both inputs before submit() sends them.
 * After a reply with code 200, the screen finishes itself and also closes the payment order detail
 * activity.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.AppManager;
import com.dralero.electricox.util.sp.SpUtils;

import org.json.JSONObject;

//上传物流单号
public class OrderManagerUploadOrderNumActivity extends BaseActivity {

    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.input_order_num)
    EditText inputOrderNum;
    /**
     * tvQyS and inputOrderNumS hold trimmed input captured at save time; the shipping_* fields are
     * filled only by onActivityResult.
     */
    String tvQyS = "";
    String inputOrderNumS = "";
    String shipping_name = "";
    String order_id = "";
    String shipping_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("上传物流单号");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager_upload_order_num;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Taken from the launching intent; it is null if the extra is absent and is sent to the
        // server as it is.
        order_id = getIntent().getStringExtra("order_id");
    }


    @OnClick({R.id.tv_qy, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qy:
                // Request code 2020; onActivityResult tests the result code, which the picker also
                // sets to 2020.
                startActivityForResult(new Intent(mContext, OrderManagerShippingMethodsActivity.class), 2020);
                break;
            case R.id.save:
                tvQyS = tvQy.getText().toString().trim();
                inputOrderNumS = inputOrderNum.getText().toString().trim();
                // Validation reads the text shown in tvQy, which onActivityResult sets to the
                // chosen method's name.
                if (tvQyS.isEmpty()) {
                    toast("请选择物流方式");
                }else if (inputOrderNumS.isEmpty()) {
                    toast("请输入物流单号");
                }else {
                    submit();
                }

                break;
        }
    }
    /** 上传快递号
     *      接口地址   /send_order
     *      请求方式 post
     *      参数     order_id 订单id  post_id 快递id  post_number 快递单号
     * */
    private void submit() {
        String url = "https://shop.example/api/store/send_order";
        OkGo.post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_id", order_id)
                .params("post_id", shipping_id)
                .params("post_number", inputOrderNumS)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The server's msg is shown for every reply. A missing msg or code key
                            // throws JSONException, which the catch below absorbs.
                            toast(jsonObject.getString("msg"));
                            if (jsonObject.getInt("code") == 200) {

                                Intent intent = new Intent(mContext, OrderManagerSalerFaHuoDetailActivity.class);
                                intent.putExtra("order_id", order_id);
                                finish();

                                // Closes the payment order detail activity through AppManager
                                // after this one finishes.
                                AppManager.getAppManager().finishActivity(OrderManagerPaymentOrderDetailActivity.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned intent with result code 2020 is accepted; backing out of the picker
        // delivers no such result and leaves the current choice.
        if (data != null && resultCode == 2020) {
            shipping_name = data.getStringExtra("shipping_name");
            shipping_id = data.getStringExtra("shipping_id");
            tvQy.setText(shipping_name);
        }
    }
}
