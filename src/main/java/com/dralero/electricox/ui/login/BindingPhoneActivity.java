/*
 * Collects a phone number to bind, passing through social-login fields from the incoming intent.
 * initData copies those extras into fields, and the text watcher enables the button at 11
 * characters. If the agreement box is checked, the button click starts VerificationCodeActivity
 * with the number and the copied fields, then finishes this screen. The two text links open
 * AgreementActivity with flags "1" and "2".
 */
package com.dralero.electricox.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.ToastUtils;

/**
 * 绑定手机号
 */
public class BindingPhoneActivity extends BaseActivity {
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * Copied from the intent in initData and forwarded unchanged; each stays null when its extra
     * is absent.
     */
    private String openid, nickname, sex, avatar, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topView.setBackgroundResource(R.color.white);
        setBackVisibily();
        setTitle("绑定手机号");
    }

    @Override
    protected void setListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is counted after trimming both ends, so spaces inside the number still
                // count. "13800000000" enables the button; ten digits disable it.
                if (etPhone.getText().toString().trim().length() == 11) {
                    tvBtn.setBackgroundResource(R.drawable.shape_fd7903_radius_4);
                    tvBtn.setClickable(true);
                } else {
                    tvBtn.setClickable(false);
                    tvBtn.setBackgroundResource(R.drawable.shape_cccccc_radius_4);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener makes the view clickable again, so until the first text
                // change the button can be tapped with any input. This check keeps short numbers
                // out.
                if (etPhone.getText().toString().trim().length() != 11) {
                    return;
                }
                if (checkBox.isChecked()) {
                    Intent intent = new Intent(mContext, VerificationCodeActivity.class);
                    intent.putExtra("phoneNum", etPhone.getText().toString().trim());
                    intent.putExtra("openid", openid);
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("sex", sex);
                    intent.putExtra("avatar", avatar);
                    intent.putExtra("type", type);
                    startActivity(intent);
                    // Finishing removes this screen, so going back from the code screen skips it.
                    finish();
                } else {
                    ToastUtils.showToast("请同意用户协议");
                }
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No "url" extra is set, so AgreementActivity fetches the registration text; tv2
                // does the same for privacy with flag "2".
                startActivity(new Intent(mContext, AgreementActivity.class).putExtra("flag", "1"));
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AgreementActivity.class).putExtra("flag", "2"));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone_layout;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        openid = intent.getStringExtra("openid");
        nickname = intent.getStringExtra("nickname");
        sex = intent.getStringExtra("sex");
        avatar = intent.getStringExtra("avatar");
    }
}
