/*
 * Shows a confirm-order screen for redeeming a points-mall item. The item bean comes from the
 * launching intent, and the screen shows its image, name, unit score, quantity and total score
 * (score × num). It also fetches the user's default address. The address can be replaced with one
 * picked from AddressListActivity, so add_id is shared state that either the default-address load
 * or the picker result sets. Tapping confirm checks that add_id and the item exist and asks in a
 * dialog. If the first option is chosen, it posts the item id, address id, token and quantity. A
 * 200 reply broadcasts "refreshMyInterger", shows a toast and closes the screen.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.DefaultAddressBean;
import com.dralero.electricox.bean.GetsigndateBean;
import com.dralero.electricox.bean.IntegralmallDeatilBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;
import com.dralero.electricox.widget.alertview.OnItemClickListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class IntergralGoodsOrderSureActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.ivAddress)
    ImageView ivAddress;
    @BindView(R.id.tv_address_Name)
    TextView tvAddressName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.rlv_intergral_goods)
    ImageView rlvIntergralGoods;
    @BindView(R.id.tv_intergral_goods_title)
    TextView tvIntergralGoodsTitle;
    @BindView(R.id.tv_intergral_goods_price)
    TextView tvIntergralGoodsPrice;
    @BindView(R.id.tv_intergral_goods_num)
    TextView tvIntergralGoodsNum;
    @BindView(R.id.tvGoodsMoney)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_total_intergral)
    TextView tvTotalIntergral;
    @BindView(R.id.tv_sure_order)
    TextView tvSureOrder;
    @BindView(R.id.tvGo)
    TextView tvGo;

    /**
     * Id of the delivery address the order is sent with; empty until the default-address reply or
     * the picker result fills it.
     */
    private String add_id;
    private IntegralmallDeatilBean data;
    private boolean hasAddress = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intergral_goods_order_sure;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            // data is assigned before super.onCreate, so any initData call made from inside the
            // base onCreate already sees the item.
            data = (IntegralmallDeatilBean) getIntent().getSerializableExtra(ConstantHttp.DATA);
        }
        super.onCreate(savedInstanceState);

        setTitle("确认订单");
        setBackVisibily();
    }

    @Override
    protected void initData() {
        // With no item bean, the goods views keep their layout defaults, but the default address
        // is still loaded below.
        if (data != null && data.getData() != null) {
            if (data.getData().getImage() != null) {
                Glide.with(this).load(data.getData().getImage()).into(rlvIntergralGoods);
            }
            tvIntergralGoodsTitle.setText(EmptyUtils.isEmpty(data.getData().getPro_name()) ? "" : data.getData().getPro_name());
            tvIntergralGoodsPrice.setText(EmptyUtils.isEmpty(data.getData().getScore()) ? "" : data.getData().getScore());
            // Quantity is shown with an "x" prefix, so num 2 reads "x2".
            tvIntergralGoodsNum.setText(EmptyUtils.isEmpty(data.getData().getNum()) ? "" : "x" + data.getData().getNum());
            if (EmptyUtils.isNotEmpty(data.getData().getScore())) {
                // BigDecimal keeps the product exact: score "50" and num 2 give "100", which is
                // written to both the total and the goods-money views.
                BigDecimal multiply = new BigDecimal(data.getData().getScore()).multiply(new BigDecimal(data.getData().getNum()));
                tvTotalIntergral.setText(multiply.toString());
                tvGoodsMoney.setText(multiply.toString());
            }
        }
        loadDefaultAddress();
    }

    @Override
    protected void setListener() {
        clAddress.setOnClickListener(this);
        tvSureOrder.setOnClickListener(this);
        tvGo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGo:
            case R.id.cl_address:
                // Both the "go add address" text and the address block open the address picker
                // with request code 2026, which onActivityResult matches.
                startActivityForResult(new Intent(mContext, AddressListActivity.class), 2026);
                break;
            case R.id.tv_sure_order:
                // isConversion shows its own toast on failure, so the click simply ends here.
                if (!isConversion()) {
                    return;
                } else {
                    //弹窗
                    showChoiceDialog();
                }
                break;
        }
    }

    private void showChoiceDialog() {
        AlertViewFactory.getInstance().getCoustomeAlert(mContext, "", "", "是否使用积分兑换礼品",
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Only the first dialog option sends the redemption; any other position
                        // dismisses without a request.
                        if (position == 0) {
                            loadPostIntergralConversion();
                        }
                    }
                }).show();
    }

    private void loadPostIntergralConversion() {
        Map<String, String> map = new HashMap<>();
        // The item's id and num plus the chosen add_id and stored token form the form parameters
        // of the redemption post.
        map.put("iid", data.getData().getIid());
        map.put("aid", add_id);
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put("num", String.valueOf(data.getData().getNum()));
        PostRequest<GetsigndateBean> request = OkGo.<GetsigndateBean>post("https://app.example/admin.php/api/user/duihuanpro").tag(this);
        request.params(map);
        request.execute(new JsonCallBack<GetsigndateBean>(GetsigndateBean.class) {

            @Override
            public void onSuccess(Response<GetsigndateBean> response) {
                // On code 200 the "refreshMyInterger" broadcast tells listening screens to reload
                // points before this screen finishes.
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    Intent intent = new Intent("refreshMyInterger");
                    sendBroadcast(intent);
                    ToastUtils.showToast("兑换成功");
                    finish();
                } else if (response != null && response.body() != null && EmptyUtils.isNotEmpty(response.body().getMsg())) {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    private boolean isConversion() {
        // The address is checked before the item, so when both are missing only the address toast
        // appears.
        if (StringUtils.isEmpty(add_id)) {
            ToastUtils.showToast("地址为空请求输入地址");
            return false;
        }
        if (EmptyUtils.isEmpty(data)) {
            ToastUtils.showToast("商品为空请重新选择");
            return false;
        }
        return true;
    }

    /**
     * 获取默认地址
     */
    private void loadDefaultAddress() {
        PostRequest<String> request = OkGo.<String>post("https://app.example/api/Address/defaultAddress").tag(this);
        request.params("token", SpUtils.getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that fails to parse, a non-200 code and a network error all end the same
                // way: the address block is hidden and the add-address text is shown.
                DefaultAddressBean addressBean = JsonUtils.parseByGson(response.body(), DefaultAddressBean.class);
                if (addressBean != null) {
                    if (200 == addressBean.getCode()) {
                        hasAddress = true;
                        setStateAddress(true);
                        // add_id is taken from the default address, so confirming works without
                        // opening the picker.
                        add_id = addressBean.getData().getId();
                        tvAddressName.setText(addressBean.getData().getName());
                        tvPhone.setText(addressBean.getData().getTel());
                        // Parts are joined with no separator, e.g. province + city + area + street
                        // as one string.
                        String address = addressBean.getData().getProvince() + addressBean.getData().getCity() + addressBean.getData().getArea() + addressBean.getData().getAddress();
                        tvAddress.setText(address);
                    } else {
                        hasAddress = false;
                        setStateAddress(false);
                    }
                } else {
                    hasAddress = false;
                    setStateAddress(false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hasAddress = false;
                setStateAddress(false);
            }
        });
    }

    private void setStateAddress(boolean isHas) {
        // Exactly one of the address block and the add-address text is visible at any time.
        clAddress.setVisibility(isHas ? View.VISIBLE : View.GONE);
        tvGo.setVisibility(isHas ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back without an intent is ignored, leaving the current address
        // unchanged.
        if (data == null) {
            return;
        }
        // Only request code 2026 paired with result code 2020 counts as a picked address; its
        // extras replace add_id and the three address views.
        if (requestCode == 2026 && resultCode == 2020) {
            setStateAddress(true);
            this.hasAddress = true;
            add_id = data.getStringExtra("add_id");
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String area = data.getStringExtra("area");
            String name = data.getStringExtra("name");
            String tel = data.getStringExtra("tel");
            String address = data.getStringExtra("address");
            tvAddressName.setText(name);
            tvPhone.setText(tel);
            tvAddress.setText(province + city + area + address);
        }
    }
}
