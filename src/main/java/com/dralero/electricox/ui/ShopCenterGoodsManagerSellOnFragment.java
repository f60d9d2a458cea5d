/*
 * Shows a store's on-sale goods as a paged list, filtered by a second-level category, an optional
 * third-level category and search text. initData builds the goods adapter and the shared
 * third-level adapter, then fetches the second-level categories. The first category becomes the
 * default filter and triggers the first goods request. Tapping a second-level row switches the
 * filter, expands or collapses that row's third-level list and reloads it. The filter strings,
 * pageS and last_page, pos and showThird, and the recyclerViewThirdBrand reference are shared by
 * all handlers, and every goods request reads the current filter values. Row buttons post
 * recommend, sale and off-shelf changes and update the row only when the server answers code 200.
 */
package com.dralero.electricox.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.ShopCenterGoodsManagerRightOnAdapter;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.ShopCenterGoodsManagerGoodsListOnBean;
import com.dralero.electricox.bean.ShopCenterGoodsManagerSecondCateBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerGoodsDetailActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerSetAuthorityActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Second-level rows are views added to second_par in list order, so a row's child index is also
 * its index in dataSecondCateList.
 */
public class ShopCenterGoodsManagerSellOnFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    // 二级分类容器
    @BindView(R.id.second_par)
    LinearLayout second_par;
    // 三级分类列表
    RecyclerView recyclerViewThirdBrand;
    // 商品源数据
    private ShopCenterGoodsManagerRightOnAdapter mAdapterGoodsOn;
    /**
     * Wraps smartRefresh, so the empty state replaces the whole list area.
     */
    LoadService loadService;
    // 三级分类展示
    private BaseQuickAdapter thirdCateAdapter;
    @BindView(R.id.title)
    TextView title;
    // 分类id
    String second_categoryS;
    String third_categoryS;
    String searchContentS;
    //    分页
    int limitS = 10;
    int pageS = 1;
    // 当前选中的二级分类位置，以及下次选中时是否展开三级分类
    int pos = 0;
    boolean showThird = false;
    /**
     * Highest page number reported by the last non-empty goods response; hasNext compares pageS
     * against it.
     */
    int last_page = 1;
    /**
     * Index-aligned with the second_par children, which is why pos and row indexes can be used to
     * look up entries here.
     */
    List<ShopCenterGoodsManagerSecondCateBean.DataBean> dataSecondCateList = new ArrayList<>();

    public static ShopCenterGoodsManagerSellOnFragment newInstance() {
        return new ShopCenterGoodsManagerSellOnFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_center_goods_manager_sell_on;
    }

    @Override
    protected void initData() {
        // The goods adapter must exist before requestLeft, because the category callback goes
        // straight on to requestRightOn.
        mAdapterGoodsOn = new ShopCenterGoodsManagerRightOnAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapterGoodsOn);

        requestLeft();
        // thirdCateAdapter must be created here, because setSecondSelect attaches it to each
        // selected row. The category response arrives asynchronously after this method returns, so
        // the adapter exists by the time rows are built.
        thirdCate();
        if (mAdapterGoodsOn != null) {
            adapterGoodsOnListener();
        }
    }

    private void thirdCate() {
        // One adapter is shared by all second-level rows and is reattached to whichever row is
        // selected. Its data is the third-level list of the current second-level category.
        thirdCateAdapter = new BaseQuickAdapter<ShopCenterGoodsManagerSecondCateBean.DataBean, BaseViewHolder>(R.layout.item_fm_tab3123) {
            @Override
            protected void convert(BaseViewHolder helper, ShopCenterGoodsManagerSecondCateBean.DataBean item) {
                TextView textView = helper.getView(R.id.tv1);
                // Selected items get the underline and the accent color; all others are reset,
                // because recycled holders keep their old styling.
                if (item.isSelected()) {
                    helper.setVisible(R.id.viewLine, true);
                    textView.setPressed(true);
                    helper.setTextColor(R.id.tv1, Color.parseColor("#FD7903"));
                } else {
                    textView.setPressed(false);
                    helper.setTextColor(R.id.tv1, Color.parseColor("#333333"));
                    helper.setVisible(R.id.viewLine, false);
                }
                textView.setText(EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            }
        };
        if (thirdCateAdapter != null) {
            thirdCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ShopCenterGoodsManagerSecondCateBean.DataBean item = (ShopCenterGoodsManagerSecondCateBean.DataBean) thirdCateAdapter.getData().get(position);
                    // Picking a third-level item keeps the current second_categoryS and adds this
                    // id to it; pageS is reset so requestRightOn replaces the list instead of
                    // appending.
                    third_categoryS = "" + item.getId();
                    pageS = 1;
                    requestRightOn();
                    title.setText(item.getTitle());
                    clickThirdCate();
                    // Restyles the visible child views at once for instant feedback. It relies on
                    // recyclerViewThirdBrand pointing at the selected row's list.
                    for (int i = 0; i < recyclerViewThirdBrand.getChildCount(); i++) {
                        TextView itemtile = recyclerViewThirdBrand.getChildAt(i).findViewById(R.id.tv1);
                        View viewLine = recyclerViewThirdBrand.getChildAt(i).findViewById(R.id.viewLine);
                        itemtile.setPressed(false);
                        itemtile.setTextColor(Color.parseColor("#333333"));
                        viewLine.setVisibility(View.GONE);
                    }
                    TextView itemtile = view.findViewById(R.id.tv1);
                    View viewLine = view.findViewById(R.id.viewLine);
                    viewLine.setVisibility(View.VISIBLE);
                    itemtile.setPressed(true);
                    itemtile.setTextColor(Color.parseColor("#FD7903"));
                    // Afterwards the selected flags are rewritten so that rebinding through
                    // setNewData keeps the same highlight when views are recycled.
                    List<ShopCenterGoodsManagerSecondCateBean.DataBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                    }
                    ShopCenterGoodsManagerSecondCateBean.DataBean o = (ShopCenterGoodsManagerSecondCateBean.DataBean) adapter.getData().get(position);
                    o.setSelected(true);
                    data.set(position, o);
                    thirdCateAdapter.setNewData(data);
                }
            });
        }
    }

    private void adapterGoodsOnListener() {

//  上架商品操作
        mAdapterGoodsOn.setOnChildClickListener(new ShopCenterGoodsManagerRightOnAdapter.OnChildClickListener() {
            @Override
            public void OnChildClick(int position, View view, int viewType) {
                // Looks up the row by adapter position at click time. The request callbacks below
                // reuse this bean and, for the toggles, this position.
                ShopCenterGoodsManagerGoodsListOnBean.DataBeanX.DataBean data = mAdapterGoodsOn.getData().get(position);
                switch (view.getId()) {

                    case R.id.featured:
//                        推荐
                        if (data.getIs_recom() == 0) {
                            changeRecommend("https://shop-api.example/api/store/set_goods_recom", data, 1, position);
                        } else {
                            changeRecommend("https://shop-api.example/api/store/unset_goods_recom", data, 0, position);
                        }
                        break;

                    case R.id.special_offer:
//                       特价
                        if (data.getIs_sale() == 0) {
                            changeIsSale("https://shop-api.example/api/store/set_goods_issale", data, 1, position);
                        } else {
                            changeIsSale("https://shop-api.example/api/store/unset_goods_issale", data, 0, position);
                        }
                        break;
                    case R.id.off_shelf:
//                        下架
                        PostRequest<String> off_shelf = OkGo.<String>post("https://shop-api.example/api/store/unset_goods_online").tag(this);
                        off_shelf.params("token", SpUtils.getToken());
                        off_shelf.params("id", data.getId());
                        off_shelf.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    toast(jsonObject.getString("msg"));
                                    if (jsonObject.getInt("code") == 200) {
                                        // The row is found again with indexOf instead of the
                                        // captured position, because the list may have been
                                        // reloaded or shortened while the request was pending. A
                                        // result of -1 means the row is gone and nothing is
                                        // removed.
                                        int index = mAdapterGoodsOn.getData().indexOf(data);
                                        if (index >= 0) {
                                            mAdapterGoodsOn.getData().remove(index);
                                            mAdapterGoodsOn.notifyItemRemoved(index);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                    case R.id.authority:
//                        批发授权
                        int userType = SpUtils.getUserType();
                        // Only user types 4 and 5 may open the authority screen; any other type
                        // gets a refusal toast.
                        if (userType == 4 || userType == 5) {
                            Intent intent = new Intent(getContext(), ShopCenterGoodsManagerSetAuthorityActivity.class);
                            intent.putExtra("goods_id", data.getId());
                            getContext().startActivity(intent);
                        } else {
                            toast("只有批发商可使用此功能！");
                        }
                        break;
                }
            }
        });
        mAdapterGoodsOn.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShopCenterGoodsManagerGoodsListOnBean.DataBeanX.DataBean data = mAdapterGoodsOn.getData().get(position);
//                跳转商品详情
                if (data.getPrice() == null) {
                    toast("请设置价格！");
                    return;
                }
                Intent intent = new Intent(mContext, ShopCenterGoodsManagerGoodsDetailActivity.class);
                intent.putExtra("goods_id", "" + data.getId());
                startActivity(intent);
            }
        });

//        键盘搜索
        ((ShopCenterGoodsManagerActivity) requireActivity()).setFragmentKeyEventOnListener(new ShopCenterGoodsManagerActivity.FragmentKeyEventOnListener() {
            @Override
            public boolean onFragmentKeyEvent(KeyEvent event) {
                // Only ENTER on key-up searches, so a single press does not run the search twice
                // for down and up.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        searchContentS = searchContent.getText().toString().trim();
                        if (searchContentS.isEmpty()) {
                            toast("请输入商品名称");
                            // Returning true consumes the empty-search ENTER. In every other case
                            // false is returned, so the activity goes on handling the event.
                            return true;
                        }
                        clearListData();
                        requestRightOn();
                    }
                }
                return false;
            }
        });
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field, by typing or by code, drops the search filter and reloads
                // page 1 with only the category filters. Non-empty text waits for ENTER or the
                // search icon.
                if (s.toString().isEmpty()) {
                    searchContentS = "";
                    clearListData();
                    requestRightOn();
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets or clears the sale flag. type is the value stored into is_sale on a code-200 reply,
     * which then rebinds the row at position. The reply msg is toasted whether or not the change
     * succeeded. Parse failures are only logged.
     */
    private void changeIsSale(String url, ShopCenterGoodsManagerGoodsListOnBean.DataBeanX.DataBean data, int type, int position) {
        PostRequest<String> changeRecommend = OkGo.<String>post(url).tag(this);
        changeRecommend.params("token", SpUtils.getToken());
        changeRecommend.params("id", data.getId());
        changeRecommend.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    toast(jsonObject.getString("msg"));
                    if (jsonObject.getInt("code") == 200) {
                        data.setIs_sale(type);
                        mAdapterGoodsOn.notifyItemChanged(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as changeIsSale but stores type into is_recom. The URL passed in decides whether
     * the flag is set or cleared.
     */
    private void changeRecommend(String url, ShopCenterGoodsManagerGoodsListOnBean.DataBeanX.DataBean data, int type, int position) {
        PostRequest<String> changeRecommend = OkGo.<String>post(url).tag(this);
        changeRecommend.params("token", SpUtils.getToken());
        changeRecommend.params("id", data.getId());
        changeRecommend.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    toast(jsonObject.getString("msg"));
                    if (jsonObject.getInt("code") == 200) {
                        data.setIs_recom(type);
                        mAdapterGoodsOn.notifyItemChanged(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void setListener() {
        // The reload listener is empty, so tapping the empty state does nothing; the user must
        // pull to refresh.
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 1000 ms whether or not the request has finished.
                refreshLayout.finishRefresh(1000);
                pageS = 1;
                clearListData();
                requestRightOn();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer also closes after 1000 ms. Example: with last_page 3 and pageS 2,
                // hasNext is true, so page 3 is requested; at pageS 3 it is false and nothing is
                // sent.
                refreshLayout.finishLoadMore(1000);
                if (hasNext()) {
                    pageS++;
                    requestRightOn();
                }
            }
        });

    }

    /**
     * Loads the second-level categories once and makes the first one the default filter with no
     * third-level filter.
     */
    private void requestLeft() {
        PostRequest<ShopCenterGoodsManagerSecondCateBean> secondCate = OkGo
                .<ShopCenterGoodsManagerSecondCateBean>post("https://shop-api.example/api/store/second_category_list").tag(this);
        secondCate.params("token", SpUtils.getToken());
        secondCate.execute(new JsonCallBack<ShopCenterGoodsManagerSecondCateBean>(ShopCenterGoodsManagerSecondCateBean.class) {
            @Override
            public void onSuccess(Response<ShopCenterGoodsManagerSecondCateBean> response) {
                if (response.body().getCode() == 200) {
                    dataSecondCateList = response.body().getData();
                    // An empty category list leaves the panel and goods list blank, since no goods
                    // request is sent.
                    if (dataSecondCateList.isEmpty()) {
                        return;
                    }
                    secondCate(dataSecondCateList);
                    second_categoryS = "" + dataSecondCateList.get(0).getId();
                    third_categoryS = "";
                    title.setText(dataSecondCateList.get(0).getTitle());
                    requestRightOn();
                }
            }
        });
    }


    /**
     * Builds one row per category, in list order, so each row's index in second_par matches its
     * category index.
     */
    private void secondCate(final List<ShopCenterGoodsManagerSecondCateBean.DataBean> childBeans) {
        for (int i = 0; i < childBeans.size(); i++) {
            LinearLayout layout = (LinearLayout) View.inflate(mContext, R.layout.flow_item_filter_layout4, null);
            layout.setGravity(Gravity.CENTER);
            previewFirstCate(childBeans, layout, i);
            second_par.addView(layout);
        }
    }

    private void previewFirstCate(final List<ShopCenterGoodsManagerSecondCateBean.DataBean> childBeans, LinearLayout layout, int i) {
        final TextView itemtile = layout.findViewById(R.id.tv_flow);
        itemtile.setGravity(Gravity.CENTER);
        itemtile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text view's grandparent is taken to be the inflated row added to second_par,
                // so this layout nesting must be kept for the index lookup to work.
                LinearLayout p = (LinearLayout) itemtile.getParent().getParent();
                int index = second_par.indexOfChild(p);
                second_categoryS = "" + childBeans.get(index).getId();
                pageS = 1;
                third_categoryS = "";
                requestRightOn();
                // Clicking a different row forces its third-level list open. Clicking the same row
                // leaves showThird as it is, so setSecondSelect toggles it: open, closed, open
                // again.
                if (pos != index) {
                    showThird = true;
                }
                // Must run before pos is updated, and it clears and refetches the third-level list
                // for the new index.
                secondCateClick(index);
                pos = index;

                // All rows are cleared first and the chosen row is selected last.
                // clearSecondSelect also reassigns recyclerViewThirdBrand, so this order leaves it
                // pointing at the selected row's list.
                for (int i = 0; i < second_par.getChildCount(); i++) {
                    View childAt = second_par.getChildAt(i);
                    clearSecondSelect(childAt);
                }
                View childAt = second_par.getChildAt(index);
                setSecondSelect(childAt);

            }
        });
        // During building, the first row starts selected. Because showThird starts false, its
        // third-level list starts hidden and showThird becomes true.
        if (i == 0) {
            setSecondSelect(layout);
        } else {
            clearSecondSelect(layout);
        }
        itemtile.setText(EmptyUtils.isEmpty(childBeans.get(i).getTitle()) ? "" : childBeans.get(i).getTitle());
    }

    /**
     * 选中二级分类条目，并切换其三级分类的展开状态
     */
    private void setSecondSelect(View layout) {
        TextView itemtile = layout.findViewById(R.id.tv_flow);
        View viewLine = layout.findViewById(R.id.viewLinep);
        // Takes the row's embedded third-level list as the current one and reattaches the shared
        // adapter to it.
        recyclerViewThirdBrand = layout.findViewById(R.id.rlv_fragment_filter_goods_brand1);
        recyclerViewThirdBrand.setBackgroundColor(Color.parseColor("#f5f5f5"));
        itemtile.setTextColor(Color.parseColor("#333333"));
        itemtile.setPressed(true);
        itemtile.getPaint();
        itemtile.setBackgroundColor(Color.parseColor("#f5f5f5"));
        recyclerViewThirdBrand.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewThirdBrand.setAdapter(thirdCateAdapter);
        // Flips showThird on every call. Visible now means the next call hides it, unless the
        // click handler sets it back to true for a different row.
        if (showThird) {
            recyclerViewThirdBrand.setVisibility(View.VISIBLE);
            showThird = false;
        } else {
            recyclerViewThirdBrand.setVisibility(View.GONE);
            showThird = true;
        }
        viewLine.setBackgroundColor(Color.parseColor("#FF6F09"));
    }

    /**
     * Empties the third-level list at once, so the previous category's items are not shown while
     * the new ones load. The title then shows the second-level category again.
     */
    private void secondCateClick(int pos) {
        thirdCateAdapter.setNewData(new ArrayList<>());
        title.setText(dataSecondCateList.get(pos).getTitle());
        requestThirdCate(dataSecondCateList.get(pos).getId());
    }

    /**
     * 清除二级分类条目的选中状态
     */
    private void clearSecondSelect(View layout) {
        TextView itemtile = layout.findViewById(R.id.tv_flow);
        View viewLine = layout.findViewById(R.id.viewLinep);
        itemtile.setTextColor(Color.parseColor("#333333"));
        // Overwrites recyclerViewThirdBrand too, so callers must select the wanted row after
        // clearing.
        recyclerViewThirdBrand = layout.findViewById(R.id.rlv_fragment_filter_goods_brand1);
        itemtile.setPressed(false);
        itemtile.getPaint().setFakeBoldText(false);
        itemtile.setBackgroundColor(Color.parseColor("#ffffff"));
        recyclerViewThirdBrand.setVisibility(View.GONE);
        layout.setBackgroundColor(Color.parseColor("#ffffff"));
        viewLine.setBackgroundColor(Color.parseColor("#ffffff"));
        layout.setBackgroundResource(0);
    }


    /**
     * Recolors the underline of the second-level row at pos once a third-level item is chosen. pos
     * must already be a valid second_par index.
     */
    private void clickThirdCate() {
        View viewGroup = second_par.getChildAt(pos);
        View viewLine = viewGroup.findViewById(R.id.viewLinep);
        viewLine.setBackgroundColor(Color.parseColor("#f5f5f5"));
    }


    /**
     * 二三级联动
     */
    private void requestThirdCate(int id) {
        PostRequest<ShopCenterGoodsManagerSecondCateBean> thirdCate = OkGo
                .<ShopCenterGoodsManagerSecondCateBean>post("https://shop-api.example/api/store/third_category_list").tag(this);
        thirdCate.params("token", SpUtils.getToken());
        thirdCate.params("second_cate", id);
        thirdCate.execute(new JsonCallBack<ShopCenterGoodsManagerSecondCateBean>(ShopCenterGoodsManagerSecondCateBean.class) {
            @Override
            public void onSuccess(Response<ShopCenterGoodsManagerSecondCateBean> response) {
                if (response.body().getCode() == 200) {
                    // On code 200 the third-level list is replaced. Any other code leaves it empty
                    // after secondCateClick.
                    thirdCateAdapter.setNewData(response.body().getData());
                }
            }
        });
    }


    /**
     * Sends the current search, second_category, third_category, limit and page. An empty
     * third_categoryS means no third-level filter.
     */
    private void requestRightOn() {
        // Page 1 means a new query, so rows are dropped before the request and the list stays
        // blank until the response arrives.
        if (pageS == 1) {
            mAdapterGoodsOn.setNewData(new ArrayList<>());
            mAdapterGoodsOn.setmDatas(new ArrayList<>());
        }
        PostRequest<ShopCenterGoodsManagerGoodsListOnBean> GoodsListOn = OkGo
                .<ShopCenterGoodsManagerGoodsListOnBean>post("https://shop-api.example/api/store/online_goods_list").tag(this);
        GoodsListOn.params("token", SpUtils.getToken());
        GoodsListOn.params("search", searchContentS);
        GoodsListOn.params("second_category", second_categoryS);
        GoodsListOn.params("third_category", third_categoryS);
        GoodsListOn.params("limit", limitS);
        GoodsListOn.params("page", pageS);
        GoodsListOn.execute(new JsonCallBack<ShopCenterGoodsManagerGoodsListOnBean>(ShopCenterGoodsManagerGoodsListOnBean.class) {
            @Override
            public void onSuccess(Response<ShopCenterGoodsManagerGoodsListOnBean> response) {
                // Any reply that is not code 200 with at least one row shows the empty state, and
                // last_page is then left unchanged.
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().getData().size() > 0) {
                    loadService.showSuccess();
                    last_page = response.body().getData().getLast_page();
                    if (pageS == 1) {
                        // Page 1 replaces the rows; later pages are appended. Either way the
                        // current row list is then passed to setmDatas.
                        mAdapterGoodsOn.setNewData(response.body().getData().getData());
                    } else {
                        mAdapterGoodsOn.addData(response.body().getData().getData());
                    }
                    mAdapterGoodsOn.setmDatas(mAdapterGoodsOn.getData());
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewUtils.closeKeyboard(mContext);
    }

    /**
     * Reloads page 1 with the current filters, for callers outside this fragment.
     */
    public void refresh() {
        pageS = 1;
        requestRightOn();
    }

    /**
     * True while the server reports pages beyond the current one.
     */
    private boolean hasNext() {
        return last_page > pageS ? true : false;
    }

    /**
     * Resets paging and clears the rows right away; callers then call requestRightOn to refill.
     */
    private void clearListData() {
        pageS = 1;
        if (mAdapterGoodsOn != null) {
            mAdapterGoodsOn.getData().clear();
            mAdapterGoodsOn.notifyDataSetChanged();
        }
    }

    /**
     * Same rule as ENTER on the keyboard: empty text only toasts, and anything else reloads from
     * page 1 with the trimmed text.
     */
    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        searchContentS = searchContent.getText().toString().trim();
        if (searchContentS.isEmpty()) {
            toast("请输入商品名称");
            return;
        }
        clearListData();
        requestRightOn();
    }
}
