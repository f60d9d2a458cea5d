/*
 * Turns the response to a GoodsListFragment22 shop query into list content. The body is parsed
 * into ShopFromNameBean and, when its code is 200, the shops are shown in the fragment's recycler
 * view, each with a nested three-column grid of its goods. One instance is made per request, and
 * it works through the fragment's package-visible fields: page decides whether rows replace or
 * extend the list, totalnum feeds isHaveNext, and loadService switches between the content, empty
 * and error views. OkGo calls onFinish after onSuccess or onError, and onFinish stops the refresh
 * and load-more animations.
 */
package com.dralero.electricox.ui.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.ShopFromNameBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.DecimalFormat;
import java.util.List;

class RequestCallback extends StringCallback {
    final GoodsListFragment22 fragment;

    RequestCallback(GoodsListFragment22 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<String> response) {
        fragment.hideLoadingDialog();
        ShopFromNameBean shopFromNameBean = JsonUtils.parseByGson(response.body(), ShopFromNameBean.class);
        // A null result shows the empty view, and so does any code other than 200.
        if (shopFromNameBean != null){
            if (200 == shopFromNameBean.getCode()){

                fragment.loadService.showSuccess();
                // totalnum is set before the rows are shown, so the next onLoadMore already sees
                // the new total.
                fragment.totalnum = shopFromNameBean.getData().getTotalnum();
                List<ShopFromNameBean.DataBean.ListBean> list = shopFromNameBean.getData().getList();
                fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.mContext));
                // A fresh shop adapter is built for each response; it is kept only on page 1 or
                // when no BaseQuickAdapter is attached yet.
                BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_goods_list_layout) {
                    @Override
                    protected void convert(BaseViewHolder helper, ShopFromNameBean.DataBean.ListBean item) {
                        RoundedImageView roundedImageView = helper.getView(R.id.riv);
                        Glide.with(fragment.getActivity())
                                .load(item.getShoplogo())
                                .into(roundedImageView);
                        helper.setText(R.id.tvName, item.getShopname());
                        helper.setText(R.id.tvFouse, item.getFocus_num() + "人关注");

                        TextView tvEnter = helper.getView(R.id.tvEnter);
                        // The coupon label shows only when is_coupon is present and not 0.
                        if (EmptyUtils.isNotEmpty(item.getIs_coupon())) {
                            if (item.getIs_coupon() == 0) {
                                helper.setVisible(R.id.tvCoupon, false);
                            } else {
                                helper.setVisible(R.id.tvCoupon, true);
                            }
                        } else {
                            helper.setVisible(R.id.tvCoupon, false);
                        }

                        if (EmptyUtils.isNotEmpty(item.getDistance())) {

                            String distance = item.getDistance();
                            // distance must be a whole-number string for Integer.valueOf; it is
                            // divided by 1000 and shown with two decimals, so "1234" becomes
                            // "1.23Km".
                            int distance1 = Integer.valueOf(distance);
                            DecimalFormat df = new DecimalFormat("0.00");
                            helper.setText(R.id.tv_shop_distance, Html.fromHtml("距您:" + "<font color ='#FE873D'>" + df.format(distance1 / 1000f)+"Km" + "</font>" + "</br>"));
                        } else {
                            helper.setText(R.id.tv_shop_distance, "未知");
                        }
                        if (EmptyUtils.isNotEmpty(item.getJudge_rate())) {
                            helper.setText(R.id.tv_shop_comment_store, Html.fromHtml("综合评价:" + "<font color ='#FE873D'>" + item.getJudge_rate() + "</font>" + "</br>"));
                        } else {
                            // With no judge_rate, a fixed placeholder goes inside the same colored
                            // font tag.
                            helper.setText(R.id.tv_shop_comment_store, Html.fromHtml("综合评价:" + "<font color ='#FE873D'>" + "未知" + "</font>" + "</br>"));
                        }

                        // The enter button opens MallDetialActivity with this shop's shop_id.
                        tvEnter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(fragment.mContext, MallDetialActivity.class);
                                intent.putExtra("shop_id", item.getShop_id());
                                fragment.startActivity(intent);
                            }
                        });
                        // Each shop row holds its own three-column goods grid, and every convert
                        // call binds a new adapter to it.
                        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                        recyclerView.setLayoutManager(new GridLayoutManager(fragment.mContext, 3));
                        BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean.GoodsBean, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean.GoodsBean, BaseViewHolder>(R.layout.item_item_fragment_goods_list_layout) {
                            @Override
                            protected void convert(BaseViewHolder helper, ShopFromNameBean.DataBean.ListBean.GoodsBean item) {
                                RoundedImageView roundedImageView = helper.getView(R.id.itemRiv);
                                Glide.with(fragment.getActivity())
                                        .load(item.getPath())
                                        .into(roundedImageView);
                                // The price is replaced by a fixed mask when SpUtils.getUserType()
                                // is 1, 6 or 7; for other types, or when the type is empty per
                                // EmptyUtils, the price is shown, or an empty string if it is
                                // empty.
                                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                                    if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 ||SpUtils.getUserType() == 7) {
                                        helper.setText(R.id.tvPrice, "****");
                                    } else {
                                        helper.setText(R.id.tvPrice, EmptyUtils.isEmpty(item.getPrice()) ? "" : item.getPrice());
                                    }
                                } else {
                                    helper.setText(R.id.tvPrice, EmptyUtils.isEmpty(item.getPrice()) ? "" : item.getPrice());
                                }
                            }
                        };
                        quickAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The clicked goods item is taken from the inner adapter's data
                                // and opened in GoodsListDetialActivity by its good_id.
                                ShopFromNameBean.DataBean.ListBean.GoodsBean datas = (ShopFromNameBean.DataBean.ListBean.GoodsBean) adapter.getData().get(position);
                                Intent intent = new Intent(fragment.mContext, GoodsListDetialActivity.class);
                                intent.putExtra("good_id", datas.getGood_id());
                                fragment.startActivity(intent);
                            }
                        });

                        recyclerView.setAdapter(quickAdapter);
                        quickAdapter.setNewData(item.getGoods());
                    }
                };
                // Later pages reuse the adapter already attached, so addData appends below the
                // rows shown and the adapter built above is dropped; page 1 always installs the
                // new one.
                if (fragment.page != 1 && fragment.recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                    adapter = (BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean, BaseViewHolder>) fragment.recyclerView.getAdapter();
                } else {
                    fragment.recyclerView.setAdapter(adapter);
                }
                // Page 1, which covers a refresh, a new search or a broadcast, replaces the rows;
                // any other page appends.
                if (fragment.page == 1) {
                    adapter.setNewData(shopFromNameBean.getData().getList());
                } else {
                    adapter.addData(shopFromNameBean.getData().getList());
                }
                // Load-more turns on only after a success, since setListener starts with it off.
                fragment.smartRefresh.setEnableLoadMore(true);
            }else {
                fragment.loadService.showCallback(EmptyCallback.class);
            }
        }else {
            fragment.loadService.showCallback(EmptyCallback.class);
        }

    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // A failed later page puts page back, so the next load-more asks for the same page again;
        // page 1 stays as it is.
        if (fragment.page > 1) fragment.page--;
        fragment.hideLoadingDialog();
        fragment.loadService.showCallback(ErrorCallback.class);
    }


    @Override
    public void onFinish() {
        super.onFinish();
        // The dialog is hidden here too, since onFinish follows both success and error.
        fragment.hideLoadingDialog();
        // smartRefresh is null once the view binding's unbind has run, so the animations are
        // stopped only while the view is bound.
        if (fragment.smartRefresh != null) {
            fragment.smartRefresh.finishLoadMore();
            fragment.smartRefresh.finishRefresh();
        }

    }
}
