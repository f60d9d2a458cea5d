/*
 * Loads the shop's current settings from the server into four text fields and an open/closed
 * toggle, lets the user edit them, and posts them back. requestShopInfo fills the form and the
 * runing flag. A click on the toggle flips runing and its icon without any request. A submit click
 * copies the trimmed fields into nameS..postS, validates them and hands them to submit, which
 * sends them with runing and closes the screen on a 200 code. runing is the state that load,
 * toggle and submit all share.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.sp.SpUtils;

import org.json.JSONObject;

public class ShopCenterShopManagerActivity extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.post)
    EditText post;
    @BindView(R.id.open)
    CheckBox open;

    /**
     * Trimmed copies of the fields, refreshed on each submit click and read by submit().
     */
    String nameS="";
    String phoneS="";
    String moneyS="";
    String postS="";

    /**
     * Open flag sent as runing: 0 shows the closed icon and any other value shows the open icon.
     * It starts at 1, so the shop counts as open until the server sends its value.
     */
    int runing=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("店铺管理");
    }

    @Override
    protected void initData() {
        requestShopInfo();
    }

    /**
     * Only a 200 code fills the form. Any other code, or a missing key that makes a getter throw,
     * leaves the fields as they are and only prints the error.
     */
    private void requestShopInfo() {
        OkGo.<String>post("https://shopapi.example/api/store/get_shop_info").tag(this).
                params("token", SpUtils.getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject=new JSONObject(response.body());
                    if (jsonObject.getInt("code")==200){
                        JSONObject data=jsonObject.getJSONObject("data");
                        name.setText(data.getString("shopname"));
                        phone.setText(data.getString("service_mobile"));
                        money.setText(data.getString("post_limit"));
                        post.setText(data.getString("notice"));
                        // The server value replaces the default, and later toggle clicks flip from
                        // it.
                        runing=data.getInt("runing");
                        if (runing==0){
                            open.setButtonDrawable(R.mipmap.icon_close);
                        }else {
                            open.setButtonDrawable(R.mipmap.icon_open);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_shop_manager;
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.open, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open:
                // Toggling changes only the local flag and the icon; the new value reaches the
                // server only when a submit passes validation.
                if (runing==1){
                    runing=0;
                    open.setButtonDrawable(R.mipmap.icon_close);
                }else {
                    runing=1;
                    open.setButtonDrawable(R.mipmap.icon_open);
                }
                break;
            case R.id.submit:
                nameS=name.getText().toString().trim();
                phoneS=phone.getText().toString().trim();
                moneyS=money.getText().toString().trim();
                postS=post.getText().toString().trim();

                // Checks run in this order and stop at the first failure with a toast: empty name,
                // empty phone, phone rejected by AppUtil.checkPhoneNum2, then empty amount. The
                // notice field may be left empty.
                if (nameS.isEmpty()){
                    toast("请输入门店名称");
                }else if (phoneS.isEmpty()){
                    toast("请输入电话");
                }else if (!AppUtil.checkPhoneNum2(phoneS)){
                    toast("电话号码格式有误");
                }else if (moneyS.isEmpty()){
                    toast("请输入金额");
                }else {
                    submit();
                }

                break;
        }
    }

    /**
     * The server's msg is shown whatever the code. Only a 200 closes the screen, so on any other
     * code the user keeps the edited values.
     */
    private void submit() {
        OkGo.<String>post("https://shopapi.example/api/store/setting").tag(this).params("token", SpUtils.getToken())
                .params("shopname",nameS).params("service_mobile",phoneS).params("post_limit",moneyS)
                .params("runing",runing).params("notice",postS).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject=new JSONObject(response.body());
                    toast(jsonObject.getString("msg"));
                    if (jsonObject.getInt("code")==200){
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
