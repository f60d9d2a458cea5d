/*
 * Shows a paged list of the user's refund and after-sales orders and lets the user pull to refresh
 * or scroll to load more. initData posts the stored token, the current page number and the page
 * size to the order endpoint. On a 200 code it records the total count, builds a list adapter, and
 * either replaces or appends to the list depending on whether page is 1. onRefresh resets page to
 * 1, onLoadMore advances page only while isHaveNext reports more pages, and onError steps page
 * back after a failed load-more. Tapping a row opens a detail screen by the order's id, while row
 * buttons open the shop or re-fetch the product before opening it.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.BuyAfterBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import org.json.JSONObject;

public class ReturnMoneyActivity extends BaseActivity implements OnRefreshLoadMoreListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * 1-based page number sent with each request. It is changed only by onRefresh, onLoadMore and
     * onError.
     */
    int page = 1;
    /**
     * Page size, sent with each request and also the divisor isHaveNext uses to count pages.
     */
    final int pagenum = 10;
    /**
     * Total number of records reported by the last successful response. It stays 0 until then,
     * which makes isHaveNext return false.
     */
    private int totalnum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("退款/售后");
    }

    @Override
    protected void initData() {
        // Tagging the request with the activity lets pending calls be found or cancelled by that
        // tag. The page values are sent as strings.
        OkGo.<String>post("https://api.ev-shop.example/api/Order/buyAfter")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page",String.valueOf(page))
                .params("pagenum",String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BuyAfterBean buyAfterBean = JsonUtils.parseByGson(response.body(), BuyAfterBean.class);
                        // A null parse result or any other code falls through silently: the list
                        // is left as it was and only onFinish runs.
                        if (buyAfterBean != null && 200 == buyAfterBean.getCode()){
                            totalnum = buyAfterBean.getData().getTotalnum();
                            // The layout manager is set only on the first successful response;
                            // later responses keep the same manager.
                            if (recyclerView.getLayoutManager() == null) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            }
                            // A new adapter is built on every successful response, but it is
                            // attached only on page 1 or when none exists. For later pages the
                            // already attached adapter receives the data instead.
                            BaseQuickAdapter<BuyAfterBean.DataBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<BuyAfterBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_return_money_layout) {
                                @Override
                                protected void convert(BaseViewHolder helper, BuyAfterBean.DataBean.ListBean s) {
                                    // convert fills one row from the list item s each time that
                                    // row is bound.
                                    RoundedImageView riv = (RoundedImageView) helper.getView(R.id.riv);
                                    ImageView ivReturn = (ImageView) helper.getView(R.id.ivReturn);
                                    Glide.with(mContext).load(s.getGood_image()).into(riv);
                                    helper.setText(R.id.tvMallName, s.getShop_name());
                                    ((TextView) helper.getView(R.id.tvMallName)).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String shop_name = s.getShop_name();
                                            // An empty or null shop name is treated as a shop that
                                            // has gone offline, so the click shows a toast instead
                                            // of opening the shop page. The shop id is passed as a
                                            // string by concatenating it with an empty string.
                                            if (shop_name != null && !shop_name.isEmpty()){
                                                Intent intent = new Intent(mContext,MallDetialActivity.class);
                                                intent.putExtra("shop_id",""+s.getShop_id());
                                                startActivity(intent);
                                            }else {
                                                toast("该商铺已下线！");
                                            }
                                        }
                                    });
                                    TextView tvReturnMoneyType = (TextView) helper.getView(R.id.tvReturnMoneyType);
                                    helper.setText(R.id.tvDesc, s.getGood_name());
                                    helper.setText(R.id.tvMoney, s.getRefund_money());
                                    helper.setText(R.id.tvSum, "x " + s.getGood_num());
                                    TextView tvDeleteOrder = (TextView) helper.getView(R.id.tvDeleteOrder);
                                    TextView tvRecpetBuy = (TextView) helper.getView(R.id.tvRecpetBuy);
                                    // The delete button is always hidden here, so its listener
                                    // only takes effect if something makes it visible. It removes
                                    // the row from the adapter's local list and sends no request.
                                    tvDeleteOrder.setVisibility(View.GONE);
                                    tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //删除
                                            getData().remove(helper.getLayoutPosition());
                                            notifyDataSetChanged();
                                        }
                                    });
                                    // Buying again first re-requests the product. The detail
                                    // screen opens only when that reply's code is 200; otherwise
                                    // the server's msg is shown. A body that is not JSON or lacks
                                    // code is caught and only printed.
                                    tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //再次购买
                                            OkGo.<String>post("https://api.ev-shop.example/api/Goods/goodDetail")
                                                    .tag(this)
                                                    .params("token",SpUtils.getToken())
                                                    .params("good_id",String.valueOf(s.getGood_id()))
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            try {
                                                                JSONObject jsonObject = new JSONObject(response.body());
                                                                if (jsonObject.getInt("code") == 200){
                                                                    Intent intent = new Intent(mContext ,GoodsListDetialActivity.class);
                                                                    intent.putExtra("good_id",String.valueOf(s.getGood_id()));
                                                                    startActivity(intent);
                                                                }else {
                                                                    toast(jsonObject.getString("msg"));
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                                    //1 退货退款 0 退款
                                    if (s.getIs_return() == null){
                                        // With no is_return value the row keeps only the fields
                                        // set above, and the return type and status texts are not
                                        // set.
                                        return;
                                    }
                                    String is_return = s.getIs_return();
                                    // The outer switch picks the return type label from is_return,
                                    // and the inner one maps status 0, 1 or 2 to the progress
                                    // text. Any other value for either leaves those texts
                                    // untouched.
                                    switch (is_return){
                                        case "1":
                                            helper.setText(R.id.tvReturnType, "退货退款");
                                            switch (s.getStatus()){
                                                case "0":
                                                    helper.setText(R.id.tvType, "等待商家同意退货");
                                                    tvReturnMoneyType.setVisibility(View.GONE);
                                                    break;
                                                case "1":
                                                    helper.setText(R.id.tvType, "商家同意退货");
                                                    tvReturnMoneyType.setVisibility(View.GONE);
                                                    break;
                                                case "2":
                                                    tvReturnMoneyType.setVisibility(View.GONE);
                                                    // Status 2 builds the amount into the text, so
                                                    // refund_money appears exactly as returned, with no
                                                    // formatting.
                                                    helper.setText(R.id.tvType, "退货退款成功，退款成功￥" + s.getRefund_money() + "元");
                                                    break;
                                            }
                                            break;
                                        case "0":
                                            helper.setText(R.id.tvReturnType, "退款");
                                            switch (s.getStatus()){
                                                case "0":
                                                    helper.setText(R.id.tvType, "等待商家同意退款");
                                                    tvReturnMoneyType.setVisibility(View.GONE);
                                                    break;
                                                case "1":
                                                    helper.setText(R.id.tvType, "商家同意退款");
                                                    tvReturnMoneyType.setVisibility(View.GONE);
                                                    break;
                                                case "2":
                                                    tvReturnMoneyType.setVisibility(View.GONE);
                                                    helper.setText(R.id.tvType, "退款成功，退款成功￥" + s.getRefund_money() + "元");
                                                    break;
                                            }
                                            break;
                                    }
                                }
                            };
                            // Position indexes the attached adapter's data, which holds every page
                            // appended so far.
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    BuyAfterBean.DataBean.ListBean listBean = (BuyAfterBean.DataBean.ListBean) adapter.getData().get(position);
                                    Intent intent = new Intent(mContext, BusinessReturnMoneyDetailActivity.class);
                                    intent.putExtra("id",listBean.getId());
                                    startActivity(intent);
                                }
                            });
                            // On page 1 the list is swapped for the new adapter. The null check
                            // covers a first successful response that arrives for a later page.
                            if (page == 1 || recyclerView.getAdapter() == null) {
                                recyclerView.setAdapter(adapter);
                            }
                            BaseQuickAdapter<BuyAfterBean.DataBean.ListBean, BaseViewHolder> current = (BaseQuickAdapter<BuyAfterBean.DataBean.ListBean, BaseViewHolder>) recyclerView.getAdapter();
                            // setNewData replaces the rows so a refresh drops old pages, while
                            // addData appends a later page after the existing rows.
                            if (page == 1) {
                                current.setNewData(buyAfterBean.getData().getList());
                            } else {
                                current.addData(buyAfterBean.getData().getList());
                            }
                            // Load-more is switched on only after a successful page, matching
                            // setListener, which starts with it off.
                            smartRefresh.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Undoes the page++ from onLoadMore so the next scroll retries the same
                        // page. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error. The null check covers a reply
                        // arriving after unbind has cleared the view fields. Both finish calls are
                        // made because the same callback serves refresh and load-more.
                        if (smartRefresh != null){
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // Load-more stays disabled until initData's first successful response, so scrolling cannot
        // request page 2 before any page 1 data exists.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no further page, the spinner is stopped at once, since no request will finish it.
        if (isHaveNext()){
            page++;
            initData();
        }else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page makes the response replace the list instead of appending to it.
        page = 1;
        initData();
    }

    /**
     * Rounds totalnum / pagenum up to a page count and compares it with the current page. Example:
     * totalnum 25 gives 2.5 against 2, so the count becomes 3; pages 1 and 2 return true and page
     * 3 returns false. totalnum 20 gives exactly 2, so page 2 returns false. totalnum 0 always
     * returns false.
     */
    private boolean isHaveNext(){
        Double numO = (double)totalnum/(double)pagenum;
        int num1 = totalnum/pagenum;
        LogUtils.e("numO的数据"+numO+"num1de数据:"+num1);
        if(numO > num1){
            num1++;
        }
        if(num1 > page){
            return true;
        }else{
            return false;
        }

    }

}
