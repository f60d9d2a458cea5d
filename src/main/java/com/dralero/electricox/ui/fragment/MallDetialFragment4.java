/*
 * Lists a shop's coupons with pull-to-refresh and paged load-more, and lets the user claim a
 * coupon from its row. RequestCoupon fetches the page held in the page counter and appends it to
 * the adapter. The total count it reports lets isHaveNext decide whether load-more fetches another
 * page. Refresh resets to page 1 and clears the list first. Tapping the claim button of an
 * unclaimed coupon posts a claim request and, on success, marks that row as claimed.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.ShopCouponsBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallDetialFragment4 extends BaseFragment implements OnRefreshLoadMoreListener{


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter couponAdapter;
    private String shop_id;

    /**
     * Total coupon count from the last successful response; isHaveNext derives the page count from
     * it.
     */
    private int totalnum;
    /**
     * The 1-based page being requested. Load-more increments it, refresh resets it, and a failed
     * request steps it back.
     */
    int page = 1;
    /**
     * Page size sent to the server.
     */
    final int pagenum = 10;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_detial_124;
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Reads the shop id from the arguments before the first request uses it.
        shop_id = getArguments().getString("shop_id");
        (couponAdapter = new BaseQuickAdapter<ShopCouponsBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_coupon__list_layout) {
            @Override
            protected void convert(BaseViewHolder helper, ShopCouponsBean.DataBean.ListBean bean) {
                LinearLayout layout = helper.getView(R.id.ll_item_coupon);
                helper.setText(R.id.tv2, EmptyUtils.isEmpty(bean.getMoney()) ? "" : bean.getMoney());
                // Shows the spend threshold and the discount as one line, followed by the validity
                // range.
                helper.setText(R.id.tvMj, "满" + bean.getLimit() + "减" + bean.getMoney());
                helper.setText(R.id.tv3, EmptyUtils.isEmpty(bean.getDescri()) ? "" : bean.getDescri());
                helper.setText(R.id.tvTime, "有效时间：" + bean.getStart_time() + "-" + bean.getEnd_time());
                // is_get 0 means not yet claimed and shows the claim-now text; any other value
                // shows the already-claimed text.
                if (bean.getIs_get() == 0) {
                    helper.setText(R.id.tv4, "立即\n领取");
                } else {
                    helper.setText(R.id.tv4, "已经\n领取");
                }
            }
        }).addChildClickViewIds(R.id.tv4);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(couponAdapter);
        RequestCoupon();
    }

    private void RequestCoupon() {
        showLoadingDialog();
        // Posts token, shop id, page and page size. The response arrives as a raw string and is
        // parsed below.
        OkGo.<String>post("https://mall-api.example/api/Goods/shopCoupons")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("shop_id", shop_id)
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                        // A body that fails to parse gives null and nothing is added. With code
                        // 200 the page's coupons are appended, so refresh must clear the list
                        // beforehand.
                        ShopCouponsBean bean = JsonUtils.parseByGson(response.body(), ShopCouponsBean.class);
                        if (null != bean) {
                            if (200 == bean.getCode()) {
                                totalnum = bean.getData().getTotalnum();
                                couponAdapter.addData(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Stepping back on failure makes the next load-more ask for the same page
                        // again; page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }
                });
    }

    /**
     * Stops both indicators on every outcome, since the same request serves both refresh and
     * load-more. The null check covers a callback that arrives after the views were unbound.
     */
    private void clearRefreshAndLoadMoreState() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    @Override
    protected void setListener() {
        // Enables load-more; the listener set again here is the same one set in initData.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.setEnableLoadMore(true);
        couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only tv4 is registered as a clickable child in initData, and only unclaimed
                // coupons start a claim request.
                if (view.getId() == R.id.tv4) {
                    ShopCouponsBean.DataBean.ListBean listBean = (ShopCouponsBean.DataBean.ListBean) couponAdapter.getData().get(position);
                    if (listBean.getIs_get() == 0) {//未领取
                        int couponId = listBean.getId();
                        loadGetCoupon(couponId, position, adapter);
                    } else {
                        ToastUtils.showToast("你已经领取优惠券,去使用吧");
                    }
                }
            }
        });

    }

    /**
     * Sends the coupon id and the token; the list changes only when the response has code 200.
     */
    private void loadGetCoupon(int couponId, int position, BaseQuickAdapter adapter) {
        Map<String, String> parms = new HashMap<>();
        parms.put("coupon_id", String.valueOf(couponId));
        parms.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<BaseBean>post("https://mall-api.example/api/Goods/getCoupon")
                .tag(this)
                .params(parms)
                .execute(new JsonCallBack<BaseBean>(BaseBean.class) {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        if (null != response && null != response.body() && response.body().getCode() == 200) {
                            // Sets is_get to 1 on the tapped row and hands the list back to the
                            // adapter, so the row is redrawn with the claimed text. Both data and
                            // listBean come from the adapter's current list, so position must
                            // still point to the same coupon when the response arrives.
                            List<ShopCouponsBean.DataBean.ListBean> data = adapter.getData();
                            ShopCouponsBean.DataBean.ListBean listBean = (ShopCouponsBean.DataBean.ListBean) couponAdapter.getData().get(position);
                            couponAdapter.setNewInstance(new ArrayList<>());
                            listBean.setIs_get(1);
                            data.set(position, listBean);
                            couponAdapter.setNewData(data);
                            ToastUtils.showToast("");
                            ToastUtils.showToast("领取优惠券成功");

                        }
                    }
                });
    }


    /**
     * 是否还有下一页
     */
    private boolean isHaveNext() {
        // The page count is the total divided by 10, rounded up. totalnum 25 gives 2.5 against 2,
        // so 3 pages; totalnum 20 gives 2.0 against 2, so 2 pages; totalnum 0 gives 0 pages. More
        // pages exist while that count is greater than page: on page 2 of 3 it returns true, on
        // page 3 it returns false.
        Double o = totalnum / 10.0;
        int num1 = totalnum / 10;
        LogUtils.e("num" + "O的数据" + o + "num1de数据:" + num1);
        num1 = o > num1 ? 1 + num1 : num1;
        return num1 > page;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without another page, the load-more indicator is stopped and no request is sent.
        if (isHaveNext()) {
            page++;
            RequestCoupon();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page and emptying the list before the request keeps the appended results from
        // mixing with the previous pages.
        page = 1;
        if (couponAdapter != null) {
            couponAdapter.setNewData(new ArrayList<>());
        }
        RequestCoupon();
    }
}
