/*
 * Collects a cardholder name, bank phone, ID-card number and bank-card number. It validates them
 * in a fixed order and posts them with the saved token to the addcard endpoint. The screen closes
 * only when the server answers with code 200. Each validation failure shows a toast and stops at
 * the first problem, so the user sees one message per tap. initData separately requests
 * getcardlist and stores its list in the list field.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.GetcardlistBean;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.IdcardValidatorUtil;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.edit.ClearEditText;

import java.util.List;

/*
 * 添加银行卡
 */
public class AddBankCarActivity extends BaseActivity {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.edName)
    ClearEditText edName;
    @BindView(R.id.edCarNum)
    ClearEditText edCarNum;
    @BindView(R.id.tvOk)
    TextView tvOk;
    /**
     * Filled from getcardlist only on a code-200 reply and stays null otherwise.
     */
    private List<GetcardlistBean.DataBean.ListBean> list;
    private String cid;
    @BindView(R.id.et_bank_phone)
    ClearEditText etBankPhone;
    @BindView(R.id.edOpenBankid)
    ClearEditText edOpenBankid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("添加银行卡");
    }

    @Override
    protected void initData() {
        // There is no onError override here, so a failed card-list request leaves list as it was
        // and shows no message.
        OkGo.<String>post("https://backend.example/admin.php/api/user/getcardlist")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GetcardlistBean fullNameBean = JsonUtils.parseByGson(response.body(), GetcardlistBean.class);
                        if (fullNameBean != null && 200 == fullNameBean.getCode()) {
                            list = fullNameBean.getData().getList();
                        }
                    }
                });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_car_layout;
    }

    @Override
    protected void setListener() {
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order: name, phone, ID number, card number. The first
                // empty or invalid field shows a toast and returns, so submintData runs only when
                // all of them pass. For example, a blank phone together with a bad ID number shows
                // only the phone message.
                if (TextUtils.isEmpty(edName.getText().toString().trim())) {
                    ToastUtils.showToast("持卡人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etBankPhone.getText().toString().trim())) {
                    ToastUtils.showToast("银行卡手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(edOpenBankid.getText().toString().trim())) {
                    ToastUtils.showToast("身份证号不能为空");
                    return;
                } else {
                    // The format check of the ID number is delegated to IdcardValidatorUtil and
                    // runs only once the field is non-empty.
                    if (!IdcardValidatorUtil.isValidatedAllIdcard(edOpenBankid.getText().toString().trim())) {
                        ToastUtils.showToast("身份证号填写错误请重新填写");
                        return;
                    }
                }
                //验证银行卡卡号
                if (TextUtils.isEmpty(edCarNum.getText().toString().trim())) {
                    ToastUtils.showToast("卡号不能为空");
                    return;
                }
                // AppUtil.checkBankCard decides whether the card number is accepted; this method
                // only reacts to its true or false result.
                if (!AppUtil.checkBankCard(edCarNum.getText().toString().trim())) {
                    ToastUtils.showToast("请填写正确的银行卡号");
                    return;
                }
                submintData();
            }
        });

    }

    /**
     * Shows the loading dialog and then posts the form. Both callbacks hide the dialog, so it does
     * not stay up after either a reply or a transport failure.
     */
    private void submintData() {
        showLoadingDialog();
        // The fields are read again from the views at send time and trimmed the same way as during
        // validation, so the values checked are the values sent. edOpenBankid goes out as "ids"
        // and edCarNum as "card_num".
        OkGo.<String>post("https://backend.example/admin.php/api/user/addcard")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("ids", edOpenBankid.getText().toString().trim())
                .params("name", edName.getText().toString().trim())
                .params("phone", etBankPhone.getText().toString().trim())
                .params("card_num", edCarNum.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        // The server message is shown for any parsed reply, success or not. Only
                        // code 200 closes the screen, so on other codes the user can correct the
                        // input and tap again.
                        if (commonBean != null) {
                            ToastUtils.showToast(commonBean.getMsg());
                            if (200 == commonBean.getCode()) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        // Transport failures show a fixed "network error, please try again later"
                        // message instead of a server message.
                        ToastUtils.showToast("网络错误，请稍后重试");
                    }
                });
    }
}
