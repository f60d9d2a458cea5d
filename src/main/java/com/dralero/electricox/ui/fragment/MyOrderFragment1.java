/*
 * Shows the orders tied to the stored token as a paged, pull-to-refresh list and lets the user act
 * on each order according to its status string. initData builds the row adapter and asks for page
 * 1. onRefresh and onLoadMore move the shared page counter and call loadOrderListData, whose
 * replies append rows and store the server's total for isHaveNext. Row buttons start network calls
 * to rebuy, cancel, confirm receipt or pay; payment branches to balance, Alipay or WeChat, and the
 * Alipay result returns through mHandler. Tapping a row opens a detail screen chosen by its
 * status.
 */
package com.dralero.electricox.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.AlipayBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.OrderListBean;
import com.dralero.electricox.bean.WeChatPayBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.ui.activity.CloseBuySaleActivity;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.Look56Activity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.OrderCompleteActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
import com.dralero.electricox.ui.activity.PaymentOrderDetailActivity;
import com.dralero.electricox.ui.activity.SalerFaHuoDetailActivity;
import com.dralero.electricox.ui.activity.WaitPayOrderDetailActivity;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.RSAUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The fragment is its own refresh and load-more listener, registered on smartRefresh in
 * setListener, so both gestures share the page field and the single adapter.
 */
public class MyOrderFragment1 extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Current 1-based page sent to the server. onRefresh resets it to 1, onLoadMore raises it
     * before the request, and a failed request lowers it again so the same page can be retried.
     */
    int page =1;
    /**
     * Page size, sent as pagenum and used as the divisor in isHaveNext.
     */
    final int pagenum = 10;
    /**
     * The one list adapter: addData appends each page, setNewData in onRefresh empties it, and
     * remove drops a cancelled order.
     */
    private BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Message what code that marks an Alipay result posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Total order count from the last successful list reply, stored as a float so isHaveNext can
     * see whether the division leaves a partial page; it stays 0 until the first reply arrives.
     */
    private float totalnum = 0f;


    @Override
    protected int getLayoutId() {
        // Layout this fragment uses; it must contain the recyclerView and smartRefresh ids bound
        // above.
        return R.layout.fragment_goods_list_layout;
    }

    @Override
    protected void lazyLoadData() {
        // initData has already asked for the first page; asking again here listed every order twice.
        super.lazyLoadData();
    }





    @Override
    protected void initData() {
        // The adapter is set before loadOrderListData runs, because that call's reply appends to
        // it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // convert runs on each bind of a recycled row, so every status branch sets the visibility
        // and click listener of the buttons it shows, replacing whatever a previous order left on
        // the same views.
        adapter = new BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_my_order_layout) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
                TextView tvModifyAddress = helper.getView(R.id.tvModifyAddress);//修改地址
                TextView tvLook56 = helper.getView(R.id.tvLook56);//查看56
                TextView tvCheckGoods = helper.getView(R.id.tvCheckGoods);//验货
                TextView tvRecpetBuy = helper.getView(R.id.tvRecpetBuy);//再次购买或去支付
                // LL holds the action buttons and LL2 the single-product view; which of them shows
                // depends on the status and the product count below.
                LinearLayout layoutOperate = helper.getView(R.id.LL);
                LinearLayout layoutSingle = helper.getView(R.id.LL2);
                RecyclerView subRecyclerView = helper.getView(R.id.recyclerView);
                helper.setText(R.id.tvMallName,item.getShopname());
                ((TextView)helper.getView(R.id.tvMallName)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MallDetialActivity.class);
                        intent.putExtra("shop_id",item.getShop_id());
                        startActivity(intent);
                    }
                });
                //'订单状态 0未付款 1已付款未发货 2已发货未确认 3已确认/已付款 -1订单关闭 -2订单取消',
                switch (item.getStatus()) {
                    // Closed order: only the rebuy button stays visible.
                    case "-1":
                        helper.setText(R.id.tvPayType, "交易关闭");
                        layoutOperate.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.GONE);
                        tvCheckGoods.setVisibility(View.GONE);
                        tvRecpetBuy.setVisibility(View.VISIBLE);
                        tvRecpetBuy.setText("再次购买");
                        //查询商品是否存在
                        tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Rebuy first asks the goods detail endpoint about the first
                                // product of the order only. Code 200 opens its product page, any
                                // other code shows the server message, and a body that is not JSON
                                // or lacks code is caught and only printed.
                                OkGo.<String>post("https://shop.example/api/Goods/goodDetail")
                                        .tag(this)
                                        .params("token", SpUtils.getToken())
                                        .params("good_id",item.getOrder().get(0).getAdmingood_id())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                try {
                                                    JSONObject json = new JSONObject(response.body());
                                                    if(json.getInt("code") == 200){
                                                        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                                        intent.putExtra("good_id",item.getOrder().get(0).getAdmingood_id());
                                                        startActivity(intent);
                                                    }else{
                                                        toast(json.getString("msg"));
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        });
                        break;
                    // Unpaid order: tvLook56 is relabelled as a delete button, and the last button
                    // depends on is_over.
                    case "0":
                        layoutOperate.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.VISIBLE);
                        tvLook56.setText("删除订单");
                        tvLook56.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancels by order number; the row leaves the list only after the
                                // server replies 200.
                                cancleData(item.getOrder_num(),helper.getAdapterPosition());
                            }
                        });
                        tvCheckGoods.setVisibility(View.GONE);
                        tvRecpetBuy.setVisibility(View.VISIBLE);
                        // is_over equal to "1" shows the unpaid order as closed and offers rebuy,
                        // as status -1 does. Any other value, null included, offers payment.
                        if (TextUtils.equals("1", item.getIs_over())) {
                            helper.setText(R.id.tvPayType, "关闭交易");
                            tvRecpetBuy.setText("再次购买");
                            //查询商品是否存在
                            tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same goods check as for closed orders before the product
                                    // page opens.
                                    OkGo.<String>post("https://shop.example/api/Goods/goodDetail")
                                            .tag(this)
                                            .params("token", SpUtils.getToken())
                                            .params("good_id",item.getOrder().get(0).getAdmingood_id())
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    try {
                                                        JSONObject json = new JSONObject(response.body());
                                                        if(json.getInt("code") == 200){
                                                            Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                                            intent.putExtra("good_id",item.getOrder().get(0).getAdmingood_id());
                                                            startActivity(intent);
                                                        }else{
                                                            toast(json.getString("msg"));
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                }
                            });
                        } else {
                            helper.setText(R.id.tvPayType, "待支付");
                            tvRecpetBuy.setText("去支付");
                            tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog gets the order's pay_money and reports the chosen
                                    // method as 1, 2 or 3 through ClickType. Type 1 starts the
                                    // balance-password flow, and any value outside the three cases
                                    // does nothing.
                                    SelectPayTypeDialog selectDialog = new SelectPayTypeDialog(mContext, item.getPay_money());
                                    selectDialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
                                        @Override
                                        public void ClickType(int type) {
                                            switch (type){
                                                case 1:
                                                    // For balance payment, the password dialog's input
                                                    // field is styled and focused, and its finish
                                                    // listener receives the typed text.
                                                    PayPwdDilaog dialog = new PayPwdDilaog(mContext);
                                                    PayPwdEditText payedt = dialog.findViewById(R.id.ed_ppet);
                                                    payedt.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);
                                                    payedt.setFocus();
                                                    payedt.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                                                        @Override
                                                        public void onFinish(String str) {
                                                            // Hides the keyboard, encrypts the text with
                                                            // RSAUtils.enccriptData and sends it with the order
                                                            // number and amount. The dialog closes right away
                                                            // and does not wait for the server reply.
                                                            AppUtil.colsePhoneKeyboard(getActivity());
                                                            String enpwd = RSAUtils.enccriptData(str);
                                                            balancePay(enpwd,item.getOrder_num(),item.getPay_money());
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    // Backing out of the password dialog only dismisses
                                                    // it; no request is sent.
                                                    dialog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
                                                        @Override
                                                        public void canclePay(Dialog dialog) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    dialog.show();
                                                    break;
                                                case 2://支付宝
                                                    AliPay(item.getOrder_num(),item.getPay_money());
                                                    break;
                                                case 3://微信
                                                    weChatPay(item.getOrder_num(),item.getPay_money());
                                                    break;
                                            }
                                        }

                                        // Backing out of the method dialog dismisses the dialog
                                        // instance it passes in.
                                        @Override
                                        public void canclePay(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                                    selectDialog.show();
                                }
                            });
                        }
                        break;
                    // Paid but not yet shipped: the whole action row is hidden, so the individual
                    // button states under it do not matter.
                    case "1":
                        helper.setText(R.id.tvPayType, "待发货");
                        layoutOperate.setVisibility(View.GONE);
                        break;
                    // Shipped: tracking and confirm-receipt are shown, while rebuy and address
                    // editing are hidden.
                    case "2":
                        helper.setText(R.id.tvPayType, "待收货");
                        layoutOperate.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.VISIBLE);
                        tvCheckGoods.setVisibility(View.VISIBLE);
                        tvRecpetBuy.setVisibility(View.GONE);
                        tvLook56.setText("查看物流");
                        tvLook56.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, Look56Activity.class);
                                intent.putExtra("order_num", item.getOrder_num());
                                startActivity(intent);
                            }
                        });
                        tvCheckGoods.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirms receipt; on success the whole list reloads from page 1.
                                CheckGoods(item.getOrder_num());
                            }
                        });
                        break;
                    // Completed: rebuy only, using the same goods check as the other rebuy
                    // buttons.
                    case "3":
                        helper.setText(R.id.tvPayType, "已完成");
                        layoutOperate.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.GONE);
                        tvCheckGoods.setVisibility(View.GONE);
                        tvRecpetBuy.setVisibility(View.VISIBLE);
                        tvRecpetBuy.setText("再次购买");
                        tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OkGo.<String>post("https://shop.example/api/Goods/goodDetail")
                                        .tag(this)
                                        .params("token", SpUtils.getToken())
                                        .params("good_id",item.getOrder().get(0).getAdmingood_id())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                try {
                                                    JSONObject json = new JSONObject(response.body());
                                                    if(json.getInt("code") == 200){
                                                        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                                        intent.putExtra("good_id",item.getOrder().get(0).getAdmingood_id());
                                                        startActivity(intent);
                                                    }else{
                                                        toast(json.getString("msg"));
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        });
                        break;
                }
                // Amount and item count are shown as the server strings, with no formatting.
                helper.setText(R.id.tvMoney, item.getPay_money());
                helper.setText(R.id.tvSum, "共" + item.getGood_num() + "件");
                // Exactly one product shows its image and name. Zero products, or more than one,
                // use the thumbnail strip instead.
                if (item.getOrder().size() == 1) {
                    layoutSingle.setVisibility(View.VISIBLE);
                    subRecyclerView.setVisibility(View.GONE);
                    RoundedImageView ivGoodsImage = helper.getView(R.id.riv);
                    Glide.with(mContext).load(item.getOrder().get(0).getImage()).into(ivGoodsImage);
                    helper.setText(R.id.tvDesc, item.getOrder().get(0).getName());
                } else {
                    layoutSingle.setVisibility(View.GONE);
                    subRecyclerView.setVisibility(View.VISIBLE);
                    // A new horizontal layout manager and adapter are created on each bind, so a
                    // recycled row never shows the previous order's thumbnails.
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayout.HORIZONTAL);
                    subRecyclerView.setLayoutManager(manager);
                    RBaseAdapter<OrderListBean.DataBean.ListBean.OrderBean> rBaseAdapter = new RBaseAdapter<OrderListBean.DataBean.ListBean.OrderBean>(mContext, R.layout.item_picture_layout, item.getOrder()) {
                        @Override
                        protected void fillItem(RViewHolder holder, OrderListBean.DataBean.ListBean.OrderBean historyModel, int position) {
                            RoundedImageView ivItem = (RoundedImageView) holder.getView(R.id.riv);
                            Glide.with(mContext).load(historyModel.getImage()).into(ivItem);
                        }

                        @Override
                        protected int getViewType(OrderListBean.DataBean.ListBean.OrderBean historyModel, int position) {
                            // Every thumbnail uses the same single view type.
                            return 0;
                        }
                    };
                    subRecyclerView.setAdapter(rBaseAdapter);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // page is still 1 at this point, so this fetches the first page.
        loadOrderListData();
    }


    /**
     * Posts the current page and page size. A 200 reply records the total and appends its list, so
     * a caller that wants a fresh list must empty the adapter first, as onRefresh does.
     */
    private void loadOrderListData() {
        OkGo.<String>post("https://shop.example/api/Order/orderList")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("type","1")
                .params("page",String.valueOf(page))
                .params("pagenum",String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinners stop before the null check, so a null parse result still
                        // ends the refresh or load-more gesture.
                        OrderListBean mData = JsonUtils.parseByGson(response.body(), OrderListBean.class);
                        clearRefreshAndLoadMoreState();
                        if (mData == null) return;
                        if (200 == mData.getCode()) {
                            // The total string is parsed on every successful reply; isHaveNext
                            // reads it on the next load-more.
                            totalnum = Float.valueOf(mData.getData().getTotalnum());
                            adapter.addData(mData.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Undoes the increment made by onLoadMore so the next pull asks for the
                        // same page. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls this after success and after error, so the loading dialog and
                        // spinners are cleared whichever way the call ends.
                        super.onFinish();
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }
                });
    }

    /**
     * Finishes both gestures; the null check covers replies that arrive while the bound view is
     * null.
     */
    private void clearRefreshAndLoadMoreState() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Posts receiveOrder for the order. Any parsed reply shows its message, and code 200 reloads
     * from page 1 so the order's new status appears.
     */
    private void CheckGoods(String order_num) {
        OkGo.<String>post("https://shop.example/api/Order/receiveOrder")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num",order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean mData = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (mData == null) return;
                        ToastUtils.showToast(mData.getMsg());
                        if (200 == mData.getCode()) {//验货成功,刷新界面
                            onRefresh(smartRefresh);
                        }
                    }
                });
    }
    //取消订单
    private void cancleData(String order_num, int adapterPosition) {
        // On a 200 reply the row is found by scanning for the order number, so it is still found
        // if rows moved while the request ran. Only the first match is removed.
        OkGo.<String>post("https://shop.example/api/Order/cancelOrder")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num",order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean mData = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (mData == null) return;
                        ToastUtils.showToast(mData.getMsg());
                        if (200 == mData.getCode()) {//取消成功,移除该条订单
                            if (adapter != null) {
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    if (TextUtils.equals(order_num, adapter.getData().get(i).getOrder_num())) {
                                        adapter.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }
    @Override
    protected void setListener() {
        // The calls on adapter need it to exist already, or they fail with a NullPointerException.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap picks the detail screen by status. Status values not listed, such as
                // -2 from the status comment, open nothing.
                OrderListBean.DataBean.ListBean listBean = (OrderListBean.DataBean.ListBean) adapter.getData().get(position);
                String order_num = listBean.getOrder_num();
                //'订单状态 0未付款 1已付款未发货 2已发货未确认 3已确认/已付款 -1订单关闭 -2订单取消',
                switch (listBean.getStatus()) {
                    case "-1":
                        Intent intent = new Intent(mContext, CloseBuySaleActivity.class);
                        intent.putExtra("order_num",order_num);
                        startActivity(intent);
                        break;
                    case "0":
                        // Only the unpaid-order screen is started for a result, with request code
                        // 2020, which onActivityResult matches.
                        Intent intent2 = new Intent(mContext, WaitPayOrderDetailActivity.class);
                        intent2.putExtra("order_num",order_num);
                        startActivityForResult(intent2, 2020);
                        break;
                    case "1":
                        Intent intent1 = new Intent(mContext, PaymentOrderDetailActivity.class);
                        intent1.putExtra("order_num",order_num);
                        startActivity(intent1);
                        break;
                    case "2":
                        Intent intent3 = new Intent(mContext, SalerFaHuoDetailActivity.class);
                        intent3.putExtra("order_num",order_num);
                        startActivity(intent3);
                        break;
                    case "3":
                        Intent intent4 = new Intent(mContext, OrderCompleteActivity.class);
                        intent4.putExtra("order_num",order_num);
                        startActivity(intent4);
                        break;
                }
            }
        });
    }

    /**
     * 余额支付
     *
     * @param enpwd
     */
    private void balancePay(String enpwd,String order_num,String money) {
        // Sends the encrypted password with the order number and amount. Any parsed reply shows
        // its message, and code 200 opens the pay-success screen.
        OkGo.<String>post("https://shop.example/api/Order/balancePay")
                .tag(this)
                .params("token",SpUtils.getToken())
                .params("order_num",order_num)
                .params("money",money)
                .params("pwd", enpwd)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean mData = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (mData == null) return;
                        ToastUtils.showToast(mData.getMsg());
                        if (200 == mData.getCode()) {
                            toActivity(PaySuccessActivity.class);
                        }
                    }
                });
    }


    private void AliPay(String order_num,String money) {
        // Asks the server for an Alipay order string. On code 200 PayData hands it to the SDK;
        // other codes and unparsable replies end without a message.
        OkGo.<String>post("https://shop.example/api/Order/alipay")
                .tag(this)
                .params("token",SpUtils.getToken())
                .params("order_num",order_num)
                .params("money",money)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AlipayBean mData = JsonUtils.parseByGson(response.body(), AlipayBean.class);
                        if (mData == null)return;
                        if (200 == mData.getCode()){
                            PayData(mData.getData());
                        }
                    }
                });
    }


    private  void weChatPay(String order_num,String money){
        // The token goes under the key ConstantHttp.TOKEN, and JsonCallBack parses the reply
        // straight into WeChatPayBean.
        Map<String,String> params = new HashMap<>();
        params.put("money",money);
        params.put("order_num",order_num);
        params.put(ConstantHttp.TOKEN,SpUtils.getToken());
        OkGo.<WeChatPayBean>post("https://shop.example/api/order/wxPay")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<WeChatPayBean>(WeChatPayBean.class) {
                    @Override
                    public void onSuccess(Response<WeChatPayBean> response) {
                        if (response == null) return;
                        if (response.body() == null) return;
                        // A 200 reply carries the signed payment fields in data.result; other
                        // codes show the server message.
                        if (response.body().getCode() == 200) {
                            loadWeChatPay(response.body().getData().getResult());
                        } else {
                            if (response != null && response.body() != null) {
                                ToastUtils.showToast(response.body().getMsg());
                            }
                        }

                    }
                });
    }

    /**
     * Fills a WeChat SDK PayReq from the fields the server returned and sends it to the WeChat app
     * after registering the app with the SDK. packageValue is a fixed string, while the other
     * fields come from the reply.
     */
    private void loadWeChatPay(WeChatPayBean.DataBean.ResultBean data) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();
        // PayReq holds the timestamp as a String, so the bean's value is converted.
        request.timeStamp = String.valueOf(data.getTimestamp());
        request.sign = data.getSign();
        iwxapi.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends and must not run on the main thread. It
     * therefore runs on a new thread and posts its result map to mHandler.
     */
    private void PayData(String result) {
        final String orderInfo = result;   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // The true argument asks the SDK to show its loading indicator while it works.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor, so messages are handled on the looper of the
     * thread that builds the fragment. That is where the toasts and navigation for the Alipay
     * result happen.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();//同步返回需要验证的信息
                    // Any status other than 9000, including null, gets the failure toast and stays
                    // on this screen.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功");
                        toActivity(PaySuccessActivity.class);
                    } else {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast("支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested only when isHaveNext says more exist; otherwise the load-more
        // spinner stops at once.
        if(isHaveNext()){
            page ++ ;
            loadOrderListData();
        }else{
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and empties the list before loading, because the reply appends rows
        // rather than replacing them.
        page = 1 ;
        if (adapter != null) {
            adapter.setNewData(new ArrayList<>());
        }
        loadOrderListData();
    }
    /**
     * Ceiling of totalnum over pagenum, compared with page. For a total of 25: 25/10 is 2.5, total
     * starts at 2, and 2.5 is greater than 2, so total becomes 3; page 1 or 2 gives true and page
     * 3 gives false. For a total of 20: 2.0 is not greater than 2, so total stays 2. Before any
     * reply, totalnum 0 gives false.
     */
    private boolean isHaveNext(){
        int total = (int) (totalnum / pagenum);
        Float ft = totalnum / pagenum;
        if(ft.floatValue() >total){
            total +=1;
        }
        return total > page?true:false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code from the unpaid-order screen is checked, and when data is present
        // the only action is to log.
        if(requestCode == 2020 && data != null){
            LogUtils.e("=================1");
        }
    }
}
