/*
 * Lets the user edit their nickname. The field is prefilled from the "nikeName" intent extra, the
 * clear icon empties it, and the confirm button posts the trimmed text with the saved token to the
 * change-nickname endpoint. Blank input is rejected with a toast before any request is sent. The
 * server message is shown as a toast, and the screen closes only on code 200.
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

public class NikeNameActivity extends BaseActivity {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.etNikeName)
    EditText etNikeName;
    @BindView(R.id.tvOk)
    TextView tvOk;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("昵称");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nikename_layout;
    }

    @Override
    protected void initData() {
        // A missing extra yields null, which TextView shows as empty text.
        String nikeName = getIntent().getStringExtra("nikeName");
        etNikeName.setText(nikeName);
    }

    @Override
    protected void setListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etNikeName.setText("");
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming before the check means input made only of whitespace counts as empty.
                if (TextUtils.isEmpty(etNikeName.getText().toString().trim())) {
                    ToastUtils.showToast("昵称不能为空");
                } else {
                    setNikeName();
                }
            }
        });
    }

    private void setNikeName() {
        OkGo.<String>post("https://server.example/api/Mine/changeNickname")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("nickname", etNikeName.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any parsed reply shows its message, failures included; a body that
                        // cannot be parsed shows nothing and keeps the screen open.
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (null != bean) {
                            ToastUtils.showToast(bean.getMsg());
                            if (200 == bean.getCode()) {
                                NikeNameActivity.this.finish();
                            }
                        }
                    }
                });
    }
}
