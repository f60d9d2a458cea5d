/*
 * Shows a paged, sortable and filterable list of a shop's goods, either in one category or
 * matching a name search, and lets the user switch between a list and a two-column grid. initData
 * reads the launch extras and makes the first request. Every sort tab, filter choice, layout
 * toggle and pull-to-refresh resets page to 1 and calls requestData, while load-more raises page
 * only when isHaveNext finds another page. requestData builds a POST from the shared fields (page,
 * type and the filter ids), and on a reply with code 200 it rebuilds the adapter for the current
 * layout, replacing the rows on page 1 and appending them on later pages. Tapping a row opens the
 * goods detail screen for that item.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.dralero.electricox.ui.dialog.SearchMallClassifyDialog;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.List;

/**
 * Registers itself as the refresh and load-more callback of smartRefresh, so onRefresh and
 * onLoadMore below drive paging.
 */
public class MallGoodsListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    /**
     * One-based page number sent with each request; new queries set it back to 1 and only
     * onLoadMore raises it.
     */
    int page = 1;
    /**
     * Page size sent as pagenum and used by isHaveNext to count pages.
     */
    final int pagenum = 10;
    @BindView(R.id.etContent)
    EditText etContent;
    private BaseQuickAdapter<GoodsFromSecondCateBean.DataBean.ListBean, BaseViewHolder> adapter;
    private List<GoodsFromSecondCateBean.DataBean.ListBean> data;
    /**
     * True shows a single-column list with icon_hp, false a two-column grid with icon_fp; it is
     * read only when a reply arrives, so a toggle shows after its reload.
     */
    private boolean isChange = true;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.fl_price)
    FrameLayout fl_price;
    @BindView(R.id.tv5)
    TextView tv5;
    /**
     * Price sort direction: each price tap flips it, then true picks type 5 and false picks type
     * 4; the other tabs set it back to true, so the first price tap after them gives type 4.
     */
    private boolean isClick = true;
    /**
     * Sort code sent as type: tabs tv1, tv2 and tv3 set 1, 2 and 3, and the price tap sets 4 or 5.
     */
    private int type = 1;// 4升序 5降序
    /**
     * Total item count from the latest reply with code 200; isHaveNext derives the page count from
     * it.
     */
    private int totalnum;
    private String shop_id;
    private String second_cid;
    /**
     * A non-empty good_name switches the screen to name-search mode, which changes the endpoint,
     * the parameters and the filter dialog.
     */
    private String good_name;
    private PostRequest<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_goods_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        tvSearch.setVisibility(View.GONE);
        ivTitleRight.setVisibility(View.VISIBLE);
        // Initial state matches the field defaults: the list icon for isChange true and tv1
        // selected for type 1.
        ivTitleRight.setImageResource(R.mipmap.icon_hp);
        tv1.setSelected(true);
        tv2.setSelected(false);
        tv3.setSelected(false);
        tv4.setSelected(false);
    }

    @Override
    protected void initData() {
        // Any extra may be missing; a null good_name leaves the search box empty and keeps
        // category mode.
        Intent intent = getIntent();
        String id = intent.getStringExtra("second_cid");
        shop_id = intent.getStringExtra("shop_id");
        good_name = intent.getStringExtra("good_name");
        etContent.setText(good_name);
        second_cid = id;
        requestData();

    }

    /**
     * Sends one page request built from the current fields; callers set page first, and the
     * loading dialog shown here is hidden in onSuccess or onError.
     */
    private void requestData() {
        showLoadingDialog();
        // Name-search mode posts to the first-category endpoint, category mode to the
        // second-category one.
        if (!TextUtils.isEmpty(good_name)) {
            request = OkGo.<String>post("https://mall-backend.example/api/Goods/shopgoodsFromFirstCate")
                    .tag(this);
        } else {
            request = OkGo.<String>post("https://mall-backend.example/api/Goods/shopgoodsFromSecondCate")
                    .tag(this);
        }
        request.params("token", SpUtils.getToken())
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum));
        // The name is read from the edit box and trimmed, so text changed after launch is what
        // gets sent; good_name only decides the mode.
        if (!TextUtils.isEmpty(good_name)) {
            request.params("good_name", etContent.getText().toString().trim());
        } else {
            request.params("second_cid", second_cid);
        }
        request.params("shop_id", shop_id);
        // A non-empty third_cid from the category dialog is sent; otherwise first_cid from the
        // search dialog is sent, which may still be null.
        if (!TextUtils.isEmpty(mthird_cid)) {
            request.params("third_cid", mthird_cid);
        } else {
            request.params("first_cid", first_cid);
        }
        // brand_id and word_ids follow one rule: the category dialog's m-prefixed value if
        // non-empty, else the search dialog's s-prefixed one.
        if (!TextUtils.isEmpty(mbrand_id)) {
            request.params("brand_id", mbrand_id);
        } else {
            request.params("brand_id", sbrand_id);
        }
        if (!TextUtils.isEmpty(mword_ids)) {
            request.params("word_ids", mword_ids);
        } else {
            request.params("word_ids", sword_ids);
        }
        request.params("type", String.valueOf(type))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        // A reply that does not parse gives null and is dropped silently; a parsed
                        // reply with any other code shows its msg as a toast.
                        GoodsFromSecondCateBean bean = JsonUtils.parseByGson(response.body(), GoodsFromSecondCateBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                smartRefresh.setEnableLoadMore(true);
                                // Captures the rows already shown before the adapter is replaced,
                                // so a load-more page can be appended to them; page 1, or no
                                // adapter yet, starts from null.
                                List<GoodsFromSecondCateBean.DataBean.ListBean> previous = page == 1 || adapter == null ? null : adapter.getData();
                                data = bean.getData().getList();
                                totalnum = bean.getData().getTotalnum();
                                // The layout manager and adapter are recreated on every reply with
                                // code 200, which is where a layout toggle takes effect.
                                if (isChange) {
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    // List rows use the single-column item layout; the grid branch
                                    // below binds the same fields into its own item layout.
                                    adapter = new BaseQuickAdapter<GoodsFromSecondCateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_goods_list_layout) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, GoodsFromSecondCateBean.DataBean.ListBean item) {
                                            String is_forbid = item.getIs_forbid();
                                            RoundedImageView imageview = helper.getView(R.id.riv);
                                            Glide.with(MallGoodsListActivity.this.mContext).load(item.getImage()).into(imageview);
                                            helper.setText(R.id.tvName, item.getName());
                                            helper.setText(R.id.tvStarLevel, item.getAvg_score());
                                            helper.setText(R.id.tvComment, item.getJudge_num() + "条评论");
                                            TextView view = helper.getView(R.id.tvMoney);
                                            // Items flagged is_forbid "1" show "***" instead of a
                                            // price.
                                            if ("1".equals(is_forbid)) {
                                                view.setText("***");
                                            } else {
                                                view.setText(item.getPrice());
                                            }
                                            helper.setText(R.id.tvSale, "已销" + item.getNum() + "件");
                                            helper.setText(R.id.tvMallName, item.getShopname());
                                            TextView tvDistance = helper.getView(R.id.tvDistance);
                                            // INVISIBLE rather than GONE keeps the distance slot's
                                            // space in the row.
                                            tvDistance.setVisibility(View.INVISIBLE);
                                        }
                                    };
                                    adapter.setOnItemClickListener((adapter, view, position) -> {
                                        // The row is read back from the adapter's own data by
                                        // position, so it matches what is displayed after appends.
                                        GoodsFromSecondCateBean.DataBean.ListBean item = (GoodsFromSecondCateBean.DataBean.ListBean) adapter.getData().get(position);
                                        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                        intent.putExtra("good_id", item.getId());
                                        startActivity(intent);
                                    });
                                    recyclerView.setAdapter(adapter);
                                    // The earlier rows go in first; page 1 then replaces them and
                                    // later pages append, e.g. page 2 with 10 items per page
                                    // leaves 20 rows.
                                    adapter.setNewData(previous);
                                    if (page == 1) {
                                        adapter.setNewData(bean.getData().getList());
                                    } else {
                                        adapter.addData(bean.getData().getList());
                                    }
                                    smartRefresh.setEnableLoadMore(true);
                                } else {
                                    // Two columns per row; everything else mirrors the list
                                    // branch.
                                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                                    adapter = new BaseQuickAdapter<GoodsFromSecondCateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_gride_activity_goods_list_layout) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, GoodsFromSecondCateBean.DataBean.ListBean item) {
                                            String is_forbid = item.getIs_forbid();
                                            RoundedImageView imageview = helper.getView(R.id.riv);
                                            Glide.with(MallGoodsListActivity.this.mContext).load(item.getImage()).into(imageview);
                                            helper.setText(R.id.tvName, item.getName());
                                            helper.setText(R.id.tvStarLevel, item.getAvg_score());
                                            helper.setText(R.id.tvComment, item.getJudge_num() + "条评论");
                                            TextView view = helper.getView(R.id.tvMoney);
                                            if ("1".equals(is_forbid)) {
                                                view.setText("***");
                                            } else {
                                                view.setText(item.getPrice());
                                            }
                                            helper.setText(R.id.tvSale, "已销" + item.getNum() + "件");
                                            helper.setText(R.id.tvMallName, item.getShopname());
                                            TextView tvDistance = helper.getView(R.id.tvDistance);
                                            tvDistance.setVisibility(View.INVISIBLE);
                                        }
                                    };
                                    adapter.setOnItemClickListener((adapter, view, position) -> {
                                        GoodsFromSecondCateBean.DataBean.ListBean item = (GoodsFromSecondCateBean.DataBean.ListBean) adapter.getData().get(position);
                                        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                        intent.putExtra("good_id", item.getId());
                                        startActivity(intent);
                                    });
                                    recyclerView.setAdapter(adapter);
                                    adapter.setNewData(previous);
                                    if (page == 1) {
                                        adapter.setNewData(bean.getData().getList());
                                    } else {
                                        adapter.addData(bean.getData().getList());
                                    }
                                    smartRefresh.setEnableLoadMore(true);
                                }
                            } else {
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // smartRefresh is checked because the view fields read null once the
                        // bindings have been cleared.
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure only the loading dialog is hidden and the message logged; the
                        // rows already shown stay.
                        hideLoadingDialog();
                        Log.e("tag", "======" + response.message().toString());
                    }
                });
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Load-more starts disabled; onSuccess turns it on after a reply with code 200.
        smartRefresh.setEnableLoadMore(false);
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between list and grid, swaps the icon to match and reloads from page 1 so
                // the new adapter starts with fresh rows.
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
            public void onClick(View v) {
                isClick = true;
                // Puts the neutral arrow back on the price label, since only the price tap shows a
                // direction.
                ViewUtils.setRight(mContext, tv4, R.mipmap.icon_price_normal);
                tv1.setSelected(true);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                type = 1;
                page = 1;
                requestData();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
                // Example: from the default true, the first tap gives false, type 4 and the up
                // arrow; a second tap gives true, type 5 and the down arrow.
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
                tv4.setSelected(true);
                page = 1;
                requestData();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Category mode opens the category filter dialog for second_cid; name-search mode
                // opens the search filter dialog.
                if (TextUtils.isEmpty(good_name)) {
                    MallClassifyDialog dialog = new MallClassifyDialog(mContext, second_cid);
                    dialog.setOnClickListener(new MallClassifyDialog.OnClickListener() {
                        @Override
                        public void onClick(String third_cid, String brand_id, String word_ids) {
                            // Stores the category dialog's choices, which requestData prefers over
                            // the search dialog's values.
                            mthird_cid = third_cid;
                            mbrand_id = brand_id;
                            mword_ids = word_ids;
                            page = 1;
                            requestData();
                        }
                    });
                    dialog.show();
                } else {
                    SearchMallClassifyDialog dialog = new SearchMallClassifyDialog(mContext);
                    dialog.setOnClickListener(new SearchMallClassifyDialog.OnClickListener() {
                        @Override
                        public void onClick(String first_cid, String brand_id, String word_ids) {
                            // The field is qualified because the callback parameter has the same
                            // name and hides it.
                            MallGoodsListActivity.this.first_cid = first_cid;
                            sbrand_id = brand_id;
                            sword_ids = word_ids;
                            page = 1;
                            requestData();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Filter choices kept across requests until the same dialog sets them again: the m-prefixed
     * ones come from the category dialog, and sbrand_id, sword_ids and first_cid from the search
     * dialog.
     */
    private String mthird_cid;
    private String first_cid;
    private String mbrand_id;
    private String sbrand_id;
    private String mword_ids;
    private String sword_ids;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With more pages left, the next page is requested and its rows are appended in onSuccess.
        if (isHaveNext()) {
            page++;
            requestData();
        } else {
            // No page left: the spinner is stopped without a request.
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with the current sort and filters, replacing all rows.
        page = 1;
        requestData();
    }

    /**
     * Rounds totalnum / pagenum up to a page count and checks that it is above page; e.g. totalnum
     * 25 gives 2.5 and 2, so 3 pages, true for pages 1 and 2 and false on page 3; totalnum 0 gives
     * 0 pages and false.
     */
    private boolean isHaveNext() {
        Double numO = Double.valueOf(totalnum) / Double.valueOf(pagenum);
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        int size = numO > num1 ? num1 + 1 : num1;
        if (size > page) {
            return true;
        }
        return false;
    }

}
