/*
 * Shows a paged, sortable and filterable list of goods for the second-level category passed in the
 * launching Intent, fetched from the goodsFromSecondCate endpoint. Each trigger (pull-to-refresh,
 * load-more, the list/grid toggle, the sort tabs and the classify dialog) updates shared fields
 * and then calls requestData. Those fields are page, type, isChange and the three optional
 * filters, and requestData builds the POST from them. On success the layout manager and adapter
 * are rebuilt, and earlier pages are carried over when page is above 1. onFinish ends both refresh
 * animations, and isHaveNext compares page with the page count derived from the server's totalnum.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.GoodsFromSecondCateBean;
import com.dralero.electricox.ui.dialog.MallClassifyDialog;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * 1-based page index sent to the server. Every action that changes what is listed resets it to
     * 1, and only onLoadMore advances it.
     */
    int page = 1;
    /**
     * Page size sent as pagenum; isHaveNext also uses it to turn totalnum into a page count.
     */
    final int pagenum = 10;
    private String second_cid;
    private String latitude;
    private String longitude;
    /**
     * Replaced on every successful response; before it is replaced, its current data is read back
     * as the earlier pages.
     */
    private BaseQuickAdapter<GoodsFromSecondCateBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * true gives a single-column list with the icon_hp title icon, false a two-column grid with
     * icon_fp; the title-right button flips it.
     */
    private boolean isChange = true;
    /**
     * Direction flag for the price tab. The other tabs reset it to true, so the first price tap
     * after them flips it to false and sends type 4, and the next tap sends type 5.
     */
    private boolean isClick = true;
    @BindView(R.id.fl_price)
    FrameLayout fl_price;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    private int type = 1;//排序类型
    private List<GoodsFromSecondCateBean.DataBean.ListBean> data;
    /**
     * Total item count from the last successful response. It stays 0 until the first success, and
     * isHaveNext derives the page count from it.
     */
    private int totalnum;
    /**
     * Optional filters chosen in MallClassifyDialog. Each is sent only when non-empty and is kept
     * for later requests until the dialog sets all three again.
     */
    private String mthird_cid;
    private String mbrand_id;
    private String mword_ids;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("商品");
        // Starts in list mode with the first tab selected, matching the initial isChange true and
        // type 1. The bound views must already be set once super.onCreate returns.
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.mipmap.icon_hp);
        tv1.setSelected(true);
        tv2.setSelected(false);
        tv3.setSelected(false);
        tv4.setSelected(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When no page remains, only the footer animation is stopped. Otherwise page is advanced
        // before initData, so the request asks for the next page.
        if (isHaveNext()) {
            page++;
            initData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from the first page, so the success path replaces the adapter contents instead
        // of appending to them.
        page = 1;
        requestData();
    }

    @Override
    protected void initData() {
        // Also reached from onLoadMore, so the category id and coordinates are read again from the
        // Intent before each next-page request.
        Intent intent = getIntent();
        second_cid = intent.getStringExtra("second_cid");
        latitude = intent.getStringExtra("latitude");
        longitude = intent.getStringExtra("longitude");
        requestData();
    }

    private void requestData() {
        showLoadingDialog();
        // Tagged with the activity so OkGo requests can be cancelled by that tag.
        PostRequest request = (PostRequest) OkGo.<String>post("https://shop.example/api/Goods/goodsFromSecondCate").tag(this);
        request.params("token", SpUtils.getToken());
        request.params("page", String.valueOf(page));
        request.params("pagenum", String.valueOf(pagenum));
        request.params("lng", String.valueOf(longitude));
        request.params("lat", String.valueOf(latitude));
        request.params("second_cid", second_cid);
        // Filters are added only when non-empty, so a cleared filter is simply left out of the
        // request.
        if (!TextUtils.isEmpty(mthird_cid))
            request.params("third_cid", mthird_cid);
        if (!TextUtils.isEmpty(mbrand_id))
            request.params("brand_id", mbrand_id);
        if (!TextUtils.isEmpty(mword_ids))
            request.params("word_ids", mword_ids);
        request.params("type", String.valueOf(type));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Hidden before parsing; if parsing yields null, nothing else on screen changes.
                hideLoadingDialog();
                GoodsFromSecondCateBean bean = JsonUtils.parseByGson(response.body(), GoodsFromSecondCateBean.class);
                if (null != bean) {
                    // Any code other than 200 hides the list instead of showing the returned data.
                    if (200 == bean.getCode()) {
                        recyclerView.setVisibility(View.VISIBLE);
                        smartRefresh.setEnableLoadMore(true);
                        data = bean.getData().getList();
                        totalnum = bean.getData().getTotalnum();
                        // Captured before adapter is replaced. From page 2 onward it keeps the old
                        // adapter's items so they can be moved into the new one; on page 1, or
                        // before any adapter exists, it is null.
                        List<GoodsFromSecondCateBean.DataBean.ListBean> previous = page > 1 && adapter != null ? adapter.getData() : null;
                        // Both branches rebuild the layout manager and adapter on every success,
                        // not only after a toggle, so the current isChange decides the layout of
                        // the whole list.
                        if (isChange) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            adapter = new BaseQuickAdapter<GoodsFromSecondCateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_goods_list_layout) {
                                @Override
                                protected void convert(BaseViewHolder baseViewHolder, GoodsFromSecondCateBean.DataBean.ListBean listBean) {
                                    String is_forbid = listBean.getIs_forbid();
                                    RoundedImageView view = baseViewHolder.getView(R.id.riv);
                                    Glide.with(mContext).load(listBean.getImage()).into(view);
                                    baseViewHolder.setText(R.id.tvName, listBean.getName());
                                    baseViewHolder.setText(R.id.tvStarLevel, listBean.getAvg_score());
                                    baseViewHolder.setText(R.id.tvComment, listBean.getJudge_num() + "条评论");
                                    TextView view1 = baseViewHolder.getView(R.id.tvMoney);
                                    // Items with is_forbid "1" show "***" in place of the price.
                                    if ("1".equals(is_forbid)) {
                                        view1.setText("***");
                                    } else {
                                        view1.setText(listBean.getPrice());
                                    }
                                    baseViewHolder.setText(R.id.tvSale, "已销" + listBean.getNum() + "件");
                                    baseViewHolder.setText(R.id.tvMallName, listBean.getShopname());
                                    // Distance is parsed as an integer and divided by 1000 for km
                                    // with two decimals; for example "1534" gives 1.534 and shows
                                    // "1.53km". A string that is not an integer makes
                                    // Integer.valueOf throw.
                                    baseViewHolder.setText(R.id.tvDistance, new DecimalFormat("0.00").format(Integer.valueOf(listBean.getDistance()) / 1000f) + "km");
                                }
                            };
                        } else {
                            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                            // Grid variant binds the same item fields as the list variant, using
                            // its own item layout.
                            adapter = new BaseQuickAdapter<GoodsFromSecondCateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_gride_activity_goods_list_layout) {
                                @Override
                                protected void convert(BaseViewHolder baseViewHolder, GoodsFromSecondCateBean.DataBean.ListBean listBean) {
                                    String is_forbid = listBean.getIs_forbid();
                                    RoundedImageView view = baseViewHolder.getView(R.id.riv);
                                    Glide.with(mContext).load(listBean.getImage()).into(view);
                                    baseViewHolder.setText(R.id.tvName, listBean.getName());
                                    baseViewHolder.setText(R.id.tvStarLevel, listBean.getAvg_score());
                                    baseViewHolder.setText(R.id.tvComment, listBean.getJudge_num() + "条评论");
                                    TextView view1 = baseViewHolder.getView(R.id.tvMoney);
                                    if ("1".equals(is_forbid)) {
                                        view1.setText("***");
                                    } else {
                                        view1.setText(listBean.getPrice());
                                    }
                                    baseViewHolder.setText(R.id.tvSale, "已销" + listBean.getNum() + "件");
                                    baseViewHolder.setText(R.id.tvMallName, listBean.getShopname());
                                    baseViewHolder.setText(R.id.tvDistance, new DecimalFormat("0.00").format(Integer.valueOf(listBean.getDistance()) / 1000f) + "km");
                                }
                            };
                        }
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            // The item is read from the clicked adapter's data, which after
                            // load-more holds all earlier pages, so position matches the row
                            // shown.
                            GoodsFromSecondCateBean.DataBean.ListBean item = (GoodsFromSecondCateBean.DataBean.ListBean) ((BaseQuickAdapter) adapter1).getData().get(position);
                            // Opens the detail screen, passing the item's id under "good_id".
                            Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                            intent.putExtra("good_id", item.getId());
                            startActivity(intent);
                        });
                        recyclerView.setAdapter(adapter);
                        // Order matters: earlier pages go in first, then page 1 replaces
                        // everything or a later page is appended after them. For example, on page
                        // 2 with 10 old and 10 new items the list shows 20 rows.
                        if (previous != null) {
                            adapter.setNewData(previous);
                        }
                        if (page == 1) {
                            adapter.setNewData(bean.getData().getList());
                        } else {
                            adapter.addData(bean.getData().getList());
                        }

                        smartRefresh.setEnableLoadMore(true);
                    } else {
                        // The load-more setting is left as it was.
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The list keeps its current contents, and onFinish still ends both animations.
                hideLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error. smartRefresh is checked because the ViewBinding's
                // unbind sets it to null.
                if (smartRefresh != null) {
                    smartRefresh.finishLoadMore();
                    smartRefresh.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until the first successful response enables it, so no next-page
        // request is sent before totalnum is known.
        smartRefresh.setEnableLoadMore(false);
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the layout refetches page 1, because the adapter and layout manager are
                // only rebuilt in the success callback.
                isChange = !isChange;
                if (isChange) {
                    ivTitleRight.setImageResource(R.mipmap.icon_hp);
                } else {
                    ivTitleRight.setImageResource(R.mipmap.icon_fp);
                }
                page = 1;
                requestData();
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a non-price tab resets the price arrow icon and isClick, so the next
                // price tap starts at type 4.
                isClick = true;
                ViewUtils.setRight(mContext, tv4, R.mipmap.icon_price_normal);
                tv1.setSelected(true);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                // type 1 matches the tab selected at start; tv2 and tv3 below send 2 and 3 in the
                // same way.
                type = 1;
                page = 1;
                requestData();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClick = true;
                ViewUtils.setRight(mContext, tv4, R.mipmap.icon_price_normal);
                tv1.setSelected(false);
                tv2.setSelected(true);
                tv3.setSelected(false);
                tv4.setSelected(false);
                type = 2;
                page = 1;
                requestData();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClick = true;
                ViewUtils.setRight(mContext, tv4, R.mipmap.icon_price_normal);

                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(true);
                tv4.setSelected(false);
                type = 3;
                page = 1;
                requestData();
            }
        });
        fl_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: after tv1, isClick is true. The first tap makes it false, giving type 4
                // with the up icon; the second makes it true, giving type 5 with the down icon.
                isClick = !isClick;
                if (isClick) {
                    type = 5;
                    ViewUtils.setRight(mContext, tv4, R.mipmap.icon_price_down);
                } else {
                    type = 4;
                    ViewUtils.setRight(mContext, tv4, R.mipmap.icon_price_up);
                }
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                // tv4 holds the selected state and the arrow for the price tab.
                tv4.setSelected(true);
                page = 1;
                requestData();
            }
        });
        tv5.setOnClickListener(view -> {
            // Opened for the current second_cid. Its callback replaces all three filters at once
            // and reloads from page 1, keeping the sort type.
            MallClassifyDialog dialog = new MallClassifyDialog(mContext, second_cid);
            dialog.setOnClickListener((thirdCid, brand_id, word_ids) -> {
                mthird_cid = thirdCid;
                mbrand_id = brand_id;
                mword_ids = word_ids;
                page = 1;
                requestData();
            });
            dialog.show();
        });
    }


    // True while the page count derived from totalnum exceeds the current page.
    private boolean isHaveNext() {
        Double numO = Double.valueOf(totalnum) / (double) pagenum;
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        // Integer division plus the fractional check rounds up. For totalnum 25 this gives 2.5 vs
        // 2, so 3 pages, and load-more stops once page is 3. For totalnum 20 it gives exactly 2
        // pages; for 0 it gives 0, so the result is false on page 1.
        return (numO > num1 ? num1 + 1 : num1) > page;
    }
}
