/*
 * Screen for sending a logistics company and tracking number for a return, identified by the
 * buy_after_id extra. Tapping tv1 opens Update56OrderNumActivity1 for a result, and the id and
 * name it returns are kept in id and tv1. Confirm checks that both a company name and a tracking
 * number are entered, then posts them with the token. On code 200 it asks AppManager to finish
 * BusinessReturnMoneyDetailActivity and then closes itself.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.util.AppManager;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

/**
 * 上传物流单号
 */
public class Update56OrderNumActivity extends BaseActivity {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.etContent)
    EditText etContent;

    /**
     * Set in initData from the launching Intent and sent unchanged with the tracking number.
     */
    private String buy_after_id;
    /**
     * Company id chosen in the picker. Only onActivityResult fills it, so it is null until a pick
     * is saved.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("上传物流单号");
    }

    @Override
    protected void initData() {
        buy_after_id = getIntent().getStringExtra("buy_after_id");
    }

    @Override
    protected void setListener() {
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,Update56OrderNumActivity1.class);
                // 0x45D is the request code that onActivityResult checks before it reads the
                // picker's extras.
                startActivityForResult(intent,0x45D);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is on tv1's text, which onActivityResult sets to the chosen company's
                // name.
                if(TextUtils.isEmpty(tv1.getText().toString().trim())){
                    ToastUtils.showToast("物流方式不能为空");
                    return;
                }
                if(TextUtils.isEmpty(etContent.getText().toString().trim())){
                    ToastUtils.showToast("物流单号不能为空");
                    return;
                }
                submintData();
            }
        });
    }

    private void submintData() {
        OkGo.<String>post("https://api.backend.example/api/Order/writePostnumber").tag(this)
                .params("token", SpUtils.getToken())
                .params("buy_after_id",buy_after_id)
                .params("post_id",id)
                .params("post_num",etContent.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if(bean != null){
                            ToastUtils.showToast(bean.getMsg());
                            if(200 == bean.getCode()){
                                // On success both the detail screen and this screen are closed,
                                // one through AppManager and the other through finish.
                                AppManager.getAppManager().finishActivity2(BusinessReturnMoneyDetailActivity.class);
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 0x460 is the result code the picker sets on save, and 0x45D is
        // the request code used to open it. A cancelled pick or a null Intent leaves id and tv1
        // unchanged.
        if(0x460 == resultCode){
            if(0x45D == requestCode){
                if(data != null){
                    id = data.getStringExtra("id");
                    String postname = data.getStringExtra("postname");
                    tv1.setText(postname);
                }
            }
        }

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_56_order_num_layout;
    }
}
