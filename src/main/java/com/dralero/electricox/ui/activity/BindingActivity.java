/*
 * Shows the signed-in user's nickname, mobile number and QQ and WeChat binding state, and routes
 * taps to the screens for changing the phone number, setting the pay password and logging out of
 * the account. The layout id, initData and setListener are hooks that the base activity calls.
 * initData starts a single POST that fills the views when its JSON response arrives, so the labels
 * keep their laid-out text until then.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.PersonInfoBean;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class BindingActivity extends BaseActivity {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvPwd)
    TextView tvPwd;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll_account_logout)
    LinearLayout llAccountLogout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title text means account binding and security.
        setBackVisibily();
        setTitle("账号绑定安全");
    }

    @Override
    protected void initData() {
        loadUserInfo();
    }

    @Override
    protected void setListener() {
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              toActivity(ChangePhoneNumActivity.class);
            }
        });

        tvPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(PayPwdActivity.class);
            }
        });

        llAccountLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(MyCenterLogoutActivity.class);
            }
        });
    }

    /**
     * Posts the stored token to the person-info endpoint; tagging the request with this activity
     * lets it be cancelled by that tag. On success the body is parsed with Gson into
     * PersonInfoBean, and the views are filled only when parsing gave a bean, the code is 200 and
     * data is present; any other outcome leaves the views unchanged.
     */
    private void loadUserInfo(){
        OkGo.<String>post("https://api.example/api/Mine/personInfo").tag(this).params("token", SpUtils.getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PersonInfoBean bean = JsonUtils.parseByGson(response.body(), PersonInfoBean.class);
                if (bean != null && 200 == bean.getCode() && bean.getData() != null) {
                    // A nickname or mobile that EmptyUtils calls empty is shown as an empty
                    // string.
                    tvName.setText(EmptyUtils.isEmpty(bean.getData().getNickname()) ? "" : bean.getData().getNickname());
                    tvPhone.setText(!EmptyUtils.isEmpty(bean.getData().getMobile()) ? bean.getData().getMobile() : "");
                    // A binding flag reads as bound only when it equals 1: for example 0 or a
                    // missing value both show 未绑定 (not bound), while 1 shows 已绑定 (bound).
                    if(EmptyUtils.isNotEmpty(bean.getData().getBind_qq())){
                        tv1.setText(bean.getData().getBind_qq() == 1 ? "已绑定" : "未绑定");
                    }else{
                        tv1.setText("未绑定");
                    }
                    if(EmptyUtils.isNotEmpty(bean.getData().getBind_wechat())){
                        tv2.setText(bean.getData().getBind_wechat() == 1 ? "已绑定" : "未绑定");
                    }else{
                        tv2.setText("未绑定");
                    }
                }
            }
        });
    }
}
