/*
 * Shows an "about us" screen: it fetches platform details from a backend endpoint and fills the
 * logo, name, version and contact views. Two text links open AgreementActivity with the privacy
 * URL or the registration-agreement URL. The fetched details are kept in the data field, which
 * both click listeners read. A tap made before a successful response arrives sends a null url
 * extra.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.AboutWeBean;
import com.dralero.electricox.ui.login.AgreementActivity;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.widget.CircleImageView;

public class AboutMyActivity extends BaseActivity {
    @BindView(R.id.logo)
    CircleImageView logo;
    @BindView(R.id.tvVersioncode)
    TextView tvVersioncode;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Set only by a parsed aboutWe response with code 200 and null until then, which is why both
     * link listeners check it before reading a URL.
     */
    private AboutWeBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        // The title text means "About us".
        setTitle("关于我们");
    }

    @Override
    protected void initData() {
        // The request is tagged with this activity. Only onSuccess is overridden, so on a network
        // error the views keep their layout defaults and data stays null.
        OkGo.<String>post("https://backend.example/api/Index/aboutWe")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AboutWeBean bean = JsonUtils.parseByGson(response.body(), AboutWeBean.class);
                        // Anything other than a parsed bean with code 200 leaves the screen and
                        // data untouched.
                        if (bean != null && 200 == bean.getCode()) {
                            data = bean.getData();
                            Glide.with(mContext)
                                    .load(bean.getData().getLogo())
                                    .into(logo);
                            tvName.setText(bean.getData().getPlat_name());
                            // The version text comes from the installed app through AppUtil, not
                            // from the server response.
                            tvVersioncode.setText(AppUtil.getVersionName(mContext));
                            tvEmail.setText(bean.getData().getPlat_phone());
                            tvPhone.setText(bean.getData().getPlat_phone());
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_my_layout;
    }

    @Override
    protected void setListener() {
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AgreementActivity.class);
                // Flag "2" goes with the privacy URL here, and flag "1" goes with the
                // registration-agreement URL in the second listener.
                intent.putExtra("flag","2");
                intent.putExtra("url",data == null ? null : data.getPrivacy());
                startActivity(intent);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("flag","1");
                intent.putExtra("url",data == null ? null : data.getRegister_agree());
                startActivity(intent);
            }
        });
    }
}
