/*
 * Edits the user's personal signature. The field is pre-filled from the "sign" extra sent by
 * PersonDataActivity, and the close icon empties it. OK posts the trimmed, non-empty text with the
 * stored token, toasts the server's message, and closes the screen only on code 200, so the
 * previous screen's resume shows the new value.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class PersonalitySignActivity extends BaseActivity {

    @BindView(R.id.etSign)
    EditText etSign;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvOk)
    TextView tvOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personality_sign_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("个性签名");
    }

    @Override
    protected void initData() {
        // With no "sign" extra, setText receives null and the field starts empty.
        String sign = getIntent().getStringExtra("sign");
        etSign.setText(sign);
    }

    @Override
    protected void setListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSign.setText("");
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, so only text that survives trimming can
                // be sent.
                if (TextUtils.isEmpty(etSign.getText().toString().trim())){
                    ToastUtils.showToast("签名不能为空");
                }else {
                    setSign();
                }
            }
        });
    }

    /**
     * 设置签名
     */
    private void setSign() {
        // The text is trimmed again here, so the value posted is the same one the empty check
        // tested.
        String url = "https://app.example/api/Mine/setAutograph";
        OkGo.<String>post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("autograph", etSign.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean mData = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (mData != null) {
                            ToastUtils.showToast(mData.getMsg());
                            // Any other code keeps the screen open with its text, so the user can
                            // change it and send again.
                            if (200 == mData.getCode()) {
                                finish();
                            }
                        }
                    }

                });
    }
}
