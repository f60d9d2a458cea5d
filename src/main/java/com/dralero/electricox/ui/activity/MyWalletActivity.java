/*
 * Shows the user's wallet. Each time the screen resumes it re-posts the token to the wallet
 * endpoint and writes the balance and frozen amount into two text views. The withdraw entry first
 * fetches the card list and opens TXActivity only when at least one card exists, passing the
 * displayed balance as a string extra; with no card it shows a toast asking the user to add one.
 * The other entries open the frozen money detail, bank list and wallet detail screens.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.MyCardListBean;
import com.dralero.electricox.bean.WalletBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class MyWalletActivity extends BaseActivity {

    /**
     * tv5 shows the frozen amount and also opens its detail page; tvTX starts the withdraw flow.
     */
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvTX)
    TextView tvTX;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tvbank)
    TextView tvbank;
    @BindView(R.id.tvWalletDetail)
    TextView tvWalletDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume keeps the balance current after returning from withdrawal or
        // another wallet screen.
        initData();
    }

    @Override
    protected void initData() {
        // The reply arrives as raw text and is parsed with Gson here. A null parse result or a
        // code other than 200 leaves the old values on screen.
        OkGo.<String>post("https://server.example/admin.php/api/user/wallet")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WalletBean bean = JsonUtils.parseByGson(response.body(), WalletBean.class);
                        if (null != bean) {
                            if (200 == bean.getCode()) {
                                // Amounts are set as text exactly as received, so tvMoney holds
                                // the same string that jumpToTxPage later forwards.
                                tvMoney.setText(bean.getData().getMoney());
                                tv5.setText(bean.getData().getDongjie_money());
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        tvTX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBankList();
            }
        });
    /*去冻结钱明细页面*/
    tv5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toActivity(FreezeMoneyDetailActivity.class);
      }
    });
        tvbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(BankListActivity.class);
            }
        });
        tvWalletDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(WalletDetailActivity.class);
            }
        });
    }

    /*判断有无银行卡，没有提示添加，有则跳转提现页面*/
    private void loadBankList() {
        // The dialog is hidden in onSuccess and again in onFinish, which also runs when the
        // request fails.
        showLoadingDialog();
        OkGo.<String>post("https://server.example/admin.php/api/user/my_card_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        MyCardListBean bean = JsonUtils.parseByGson(response.body(), MyCardListBean.class);
                        if (null != bean) {
                            // Withdrawal needs code 200 and a non-empty list. For example, code
                            // 200 with an empty list still shows the add-card toast, while a null
                            // bean shows nothing at all.
                            if (200 == bean.getCode() && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                jumpToTxPage();
                            } else {
                                ToastUtils.showToast("请添加银行卡");
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                    }
                });
    }

    private void jumpToTxPage() {
        Intent intent = new Intent(mContext, TXActivity.class);
        // The balance is passed as the trimmed on-screen text, so until the wallet request has
        // filled tvMoney it carries the layout's initial text.
        intent.putExtra("money", tvMoney.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet_layout;
    }
}
