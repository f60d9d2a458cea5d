/*
 * Screen for withdrawing money to one of the user's saved cards. The balance passed in by the
 * launching Intent is shown, initData loads the card list and shows each card as a page of a
 * BannerLayout, and the banner's position callback keeps mcid pointing at the card in view. The
 * confirm button posts the amount, token and chosen mcid, and it stays disabled until that request
 * finishes. The screen closes when the server answers code 200, and hideCardNo masks card numbers
 * for display.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.MyCardListBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.MoneyTextWatcher;
import com.dralero.electricox.widget.banner.BannerLayout;

import java.util.List;

/**
 * Views are bound by TXActivity_ViewBinding. The card-list request fills mcid and list, and TXData
 * reads them when submitting.
 */
public class TXActivity extends BaseActivity {
    @BindView(R.id.recycler)
    BannerLayout recycler;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvOk)
    TextView tvOk;
    /**
     * Card id of the card the banner last reported as current. It stays null until the banner
     * reports a position, and in that case TXData picks a default from list.
     */
    private String mcid;
    /**
     * Cards from the last response with code 200. It is null before that response arrives, or when
     * the server answers with any other code.
     */
    private List<MyCardListBean.DataBean.ListBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("提现");
        // The balance arrives as a string extra and is shown as given; a missing extra leaves the
        // TextView empty.
        String money = getIntent().getStringExtra("money");
        tvMoney.setText(money);
        // Input handling is delegated to MoneyTextWatcher, which receives the same EditText it
        // watches.
        etMoney.addTextChangedListener(new MoneyTextWatcher(etMoney));
    }

    @Override
    protected void initData() {
        // The loading dialog is hidden in both onSuccess and onError, so every finished request
        // closes it. A reply that does not parse, or has a code other than 200, closes it and
        // leaves the banner empty.
        showLoadingDialog();
        OkGo.<String>post("https://api.backend.example/admin.php/api/user/my_card_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        MyCardListBean bean = JsonUtils.parseByGson(response.body(), MyCardListBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                list = bean.getData().getList();
                                // Each card becomes one banner page built from
                                // item_activity_tx_layout, and the adapter gets the same list
                                // object that was just stored in list.
                                RBaseAdapter<MyCardListBean.DataBean.ListBean> adapter = new RBaseAdapter<MyCardListBean.DataBean.ListBean>(mContext, R.layout.item_activity_tx_layout, bean.getData().getList()){
                                    @Override
                                    protected int getViewType(MyCardListBean.DataBean.ListBean item, int position) {
                                        // All pages share one layout, so a single view type is
                                        // enough.
                                        return 0;
                                    }

                                    @Override
                                    protected void fillItem(RViewHolder holder, MyCardListBean.DataBean.ListBean item, int position) {
                                        CircleImageView iv = holder.getView(R.id.iv);
                                        ImageView riv = holder.getView(R.id.riv);
                                        TextView tvBankName = holder.getView(R.id.tvBankName);
                                        TextView tvBankNum = holder.getView(R.id.tvBankNum);
                                        // Background and logo come from URLs in the card item, and
                                        // Glide loads them asynchronously into the holder's views.
                                        Glide.with(TXActivity.this)
                                                .load(item.getBakcghournd())
                                                .into(riv);
                                        Glide.with(TXActivity.this)
                                                .load(item.getLogo())
                                                .into(iv);
                                        tvBankName.setText(item.getName());
                                        // Only the masked form of the card number is displayed.
                                        tvBankNum.setText(hideCardNo(item.getCard_num()));
                                    }
                                };
                                // Each reported position indexes into the response list to update
                                // mcid, so positions must stay within that list's size.
                                recycler.setOnCurrentPositionListener(new BannerLayout.OnCurrentPositionListener() {
                                    @Override
                                    public void currentPosition(int posotion) {
                                        Log.e("tag","posotion======"+posotion);
                                        mcid = bean.getData().getList().get(posotion).getMcid();
                                    }
                                });
                                recycler.setAdapter(adapter);

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }


    /**
     * Masks a card number, keeping the first 4 and the last 3 digits visible.
     */
    public static String hideCardNo(String cardNo) {
        if (cardNo == null || "".equals(cardNo)) {
            return "";
        }
        // index is 1-based. Positions 1 to 4 are kept, the last three (index >= size - 2) are kept
        // after a single space, and every position between them becomes '*'. For example,
        // "6222021234567890123" (19 digits) gives "6222 **** **** **** 123".
        int index = 1, size = cardNo.length();
        boolean isAddBlank = false;
        StringBuffer sb = new StringBuffer();
        while (index < size + 1) {
            // This test comes first, so the first four characters are always shown. For the
            // 6-character input "123456" no mask is written and the result is "1234 56".
            if (index < 5) {
                sb.append(cardNo.charAt(index - 1));
            } else if (index >= size - 2) {
                // 卡号后3位
                if (isAddBlank == false) {
                    sb.append(" ");
                    // The flag makes sure the separating space is written only once, before the
                    // first trailing character.
                    isAddBlank = true;
                }
                sb.append(cardNo.charAt(index - 1));
            } else {
                // (index - 1) % 4 == 0 holds at 5, 9, 13 and so on, which groups the masked
                // characters in fours.
                if ((index - 1) % 4 == 0) {
                    sb.append(" ");
                }
                sb.append("*");
            }
            index++;
        }

        return sb.toString();
    }

    @Override
    protected void setListener() {
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the displayed balance into the input to withdraw the full amount. The
                // TextWatcher on etMoney sees this change just as it sees typed input.
                etMoney.setText(tvMoney.getText().toString().trim());
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(etMoney.getText().toString().trim())){
                    ToastUtils.showToast("提现金额不能为空");
                    return;
                }
                // The button is disabled before the request so that repeated taps cannot send
                // duplicate withdrawals; onFinish in TXData enables it again.
                tvOk.setEnabled(false);
                TXData();
            }
        });
    }

    private void TXData() {
        PostRequest<String> params = OkGo.<String>post("https://api.backend.example/admin.php/api/user/apply_cash")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("money", etMoney.getText().toString().trim());
        // If the banner has not reported a position, the code falls back to a card from list. It
        // uses the only card when there is one, or the card at index 1 when there are several.
        // With no list or an empty list, the request is sent without mcid.
        if(TextUtils.isEmpty(mcid)){
            if (list != null && list.size() > 0) {
                if(list.size() == 1){
                    params.params("mcid", list.get(0).getMcid().toString());
                }else {
                    params.params("mcid", list.get(1).getMcid());
                }
            }
        }else {
            params.params("mcid", mcid);
        }

        // Any reply that parses shows its message, whether or not it succeeded. Only code 200
        // closes the screen.
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if(bean != null){
                    ToastUtils.showToast(bean.getMsg());
                    if(200 == bean.getCode()){
                        finish();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after both success and error, so the button is re-enabled on
                // every outcome.
                tvOk.setEnabled(true);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tx_layout;
    }
}
