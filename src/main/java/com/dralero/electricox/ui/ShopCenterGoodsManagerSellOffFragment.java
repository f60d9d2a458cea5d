/*
 * Shows a store's off-shelf goods as a paged list that can be filtered by search text, a
 * second-level category and an optional third-level category, and lets each item be deleted, put
 * back online or opened for editing. initData builds both adapters and, after a short delay,
 * requestLeft loads the second-level categories, builds one row per category in second_par and
 * selects the first, which starts the first filtered goods request. Clicking a row loads that
 * category's third-level entries into one shared adapter, which is attached to whichever row is
 * selected; clicking a third-level entry narrows the goods request further. Every filter change,
 * search, refresh and resume ends in requestRightOff, which reads the shared fields
 * searchContentS, second_categoryS, third_categoryS, pageS and limitS, so those must be set before
 * it is called.
 */
package com.dralero.electricox.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.ShopCenterGoodsManagerRightOffAdapter;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.ShopCenterGoodsManagerGoodsListOffBean;
import com.dralero.electricox.bean.ShopCenterGoodsManagerSecondCateBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerActivity;
import com.dralero.electricox.ui.activity.ShopCenterGoodsManagerGoodsDetailActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 自定义Fragment
 */
public class ShopCenterGoodsManagerSellOffFragment extends BaseFragment {
    /**
     * Index in second_par of the second-level row clicked last. clickThirdCate recolors that row,
     * and comparing it with a new click decides whether the third-level list opens.
     */
    int pos = 0;
    /**
     * Toggle read by setSecondSelect: true makes the row's third-level list visible and resets the
     * toggle to false, while false hides the list and sets it to true. Trace: after the first row
     * is built it is true, so clicking that same row opens its list and clicking it again closes
     * it; clicking a different row forces it to true and opens that row's list.
     */
    boolean showThird = false;
    /**
     * Second-level categories from requestLeft, in the same order as the rows added to second_par,
     * so a row's index there is its index here.
     */
    List<ShopCenterGoodsManagerSecondCateBean.DataBean> dataSecondCateList = new ArrayList<>();
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.second_par)
    LinearLayout second_par;
    /**
     * Not bound from the layout. setSecondSelect and clearSecondSelect each reassign it to the
     * third-level list inside the row they are given, so it points at whichever row was styled
     * last.
     */
    RecyclerView recyclerViewThirdBrand;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    LoadService loadService;
    /**
     * Filters sent by requestRightOff. Until requestLeft succeeds the category fields are still
     * null, so a request made from onResume before then goes out with them unset. third_categoryS
     * is reset to an empty string whenever a second-level category is chosen.
     */
    String searchContentS, second_categoryS, third_categoryS;
    @BindView(R.id.search_content)
    EditText searchContent;
    /**
     * limitS is the page size and pageS is the page to request next. last_page, taken from the
     * last non-empty response, bounds paging through hasNext.
     */
    int limitS = 10, pageS = 1, last_page = 1;
    private ShopCenterGoodsManagerRightOffAdapter mAdapterGoodsOff;
    /**
     * A single third-level adapter shared by all second-level rows; setSecondSelect attaches it to
     * the selected row's list.
     */
    private BaseQuickAdapter thirdCateAdapter;


    /**
     * 获取自定义Fragment的一个实例
     */
    public static ShopCenterGoodsManagerSellOffFragment newInstance() {
        ShopCenterGoodsManagerSellOffFragment fragment = new ShopCenterGoodsManagerSellOffFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化ui控件与列表数据
     */
    @Override
    protected void initData() {
        mAdapterGoodsOff = new ShopCenterGoodsManagerRightOffAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapterGoodsOff);
        if (mAdapterGoodsOff != null) {
            adapterGoodsOffListener();
        }
        // thirdCate must run before the category rows are built, because setSecondSelect attaches
        // thirdCateAdapter to the first row as it is created.
        thirdCate();
        // requestLeft is posted to run about 500 ms later on the current thread's looper. Its
        // success fills the category rows and starts the first filtered goods request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestLeft();
            }
        }, 500);
    }

    private void thirdCate() {
        // Renders one third-level category. The selected flag on each item drives the orange text
        // and the visible underline, so a rebind after setNewData keeps the highlight in step with
        // the data.
        thirdCateAdapter = new BaseQuickAdapter<ShopCenterGoodsManagerSecondCateBean.DataBean, BaseViewHolder>(R.layout.item_fm_tab3123) {
            @Override
            protected void convert(BaseViewHolder holder, ShopCenterGoodsManagerSecondCateBean.DataBean item) {
                TextView de = holder.getView(R.id.tv1);
                if (item.isSelected()) {
                    holder.setVisible(R.id.viewLine, true);
                    de.setPressed(true);
                    holder.setTextColor(R.id.tv1, Color.parseColor("#FD7903"));
                } else {
                    de.setPressed(false);/**就是控制选定变色*/
                    holder.setTextColor(R.id.tv1, Color.parseColor("#333333"));
                    holder.setVisible(R.id.viewLine, false);
                }
                de.setText(EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            }
        };
        if (thirdCateAdapter != null) {
            thirdCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Picking a third-level entry keeps the current second_categoryS, narrows the
                    // request with the entry's id and restarts at page 1, which empties the goods
                    // list before the request goes out.
                    ShopCenterGoodsManagerSecondCateBean.DataBean item = (ShopCenterGoodsManagerSecondCateBean.DataBean) thirdCateAdapter.getData().get(position);
                    third_categoryS = item.getId() + "";
                    pageS = 1;
                    requestRightOff();
                    title.setText(item.getTitle());
                    // Changes the underline of the parent row at index pos to the panel gray once
                    // a third-level entry is chosen.
                    clickThirdCate();
                    // getChildCount only counts the rows currently attached to
                    // recyclerViewThirdBrand, so these direct view changes reach only the visible
                    // rows. The flag loop below updates the data for every item.
                    for (int i = 0; i < recyclerViewThirdBrand.getChildCount(); i++) {
                        TextView de = recyclerViewThirdBrand.getChildAt(i).findViewById(R.id.tv1);
                        View view1 = recyclerViewThirdBrand.getChildAt(i).findViewById(R.id.viewLine);/**就是控制选定变色*/
                        de.setPressed(false);
                        de.setTextColor(Color.parseColor("#333333"));
                        view1.setVisibility(View.GONE);
                    }
                    TextView de = view.findViewById(R.id.tv1);
                    View view1 = view.findViewById(R.id.viewLine);
                    view1.setVisibility(View.VISIBLE);
                    de.setPressed(true);/**就是控制选定变色*/
                    de.setTextColor(Color.parseColor("#FD7903"));
                    // Clears selected on every item and sets it on the clicked one, then rebinds
                    // through setNewData so that rows recycled later render from these flags.
                    // data.set puts back the same object that was taken from the list.
                    List data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        ShopCenterGoodsManagerSecondCateBean.DataBean dataBean = (ShopCenterGoodsManagerSecondCateBean.DataBean) data.get(i);
                        dataBean.setSelected(false);
                    }
                    ShopCenterGoodsManagerSecondCateBean.DataBean dataBean = (ShopCenterGoodsManagerSecondCateBean.DataBean) adapter.getData().get(position);
                    dataBean.setSelected(true);
                    data.set(position, dataBean);
                    thirdCateAdapter.setNewData(data);
                }
            });
        }
    }


    /**
     * Child clicks on del_goods and put_on_the_shelf both post to the server and, on code 200,
     * take the item out of this off-shelf list. A click elsewhere in a row opens the detail
     * screen.
     */
    private void adapterGoodsOffListener() {
        mAdapterGoodsOff.setOnChildClickListener(new ShopCenterGoodsManagerRightOffAdapter.OnChildClickListener() {
            @Override
            public void OnChildClick(int position, View view, int i) {
                // The bean is captured now, and the response callbacks look for it again with
                // indexOf, which compares using the bean's equals. If it is no longer in the list
                // by then, index is -1 and nothing is removed.
                ShopCenterGoodsManagerGoodsListOffBean.DataBeanX.DataBean dataBean = mAdapterGoodsOff.getData().get(position);
                switch (view.getId()) {
                    case R.id.del_goods:
                        OkGo.<String>post("https://shop-api.example/api/store/delete_goods")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("id", dataBean.getId() + "")
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject json = new JSONObject(response.body());
                                            // The server message is shown for every parsed
                                            // response, whether it succeeded or not. A body that
                                            // is not JSON, or that lacks msg or code, throws; the
                                            // exception is caught and only printed.
                                            toast(json.getString("msg"));
                                            if (json.getInt("code") == 200) {
                                                // The row is looked up again by its item when the
                                                // response arrives, and that index is used for both
                                                // the removal and the notification.
                                                int index = mAdapterGoodsOff.getData().indexOf(dataBean);
                                                if (index >= 0) {
                                                    mAdapterGoodsOff.getData().remove(index);
                                                    mAdapterGoodsOff.notifyItemRemoved(index);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        break;
                    case R.id.put_on_the_shelf:
                        // Items with no price cannot be put online: the toast asks for a price and
                        // no request is sent.
                        if (dataBean.getPrice() == null) {
                            toast("请设置价格！");
                            return;
                        }
                        OkGo.<String>post("https://shop-api.example/api/store/set_goods_online")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("id", dataBean.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject json = new JSONObject(response.body());
                                            toast(json.getString("msg"));
                                            if (json.getInt("code") == 200) {
                                                int index = mAdapterGoodsOff.getData().indexOf(dataBean);
                                                if (index >= 0) {
                                                    mAdapterGoodsOff.getData().remove(index);
                                                    mAdapterGoodsOff.notifyItemRemoved(index);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        break;
                }
            }
        });
        mAdapterGoodsOff.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShopCenterGoodsManagerGoodsListOffBean.DataBeanX.DataBean dataBean = mAdapterGoodsOff.getData().get(position);
                // Opening the detail screen also needs a price. goods_id is passed as a string
                // built from the numeric id.
                if (dataBean.getPrice() == null) {
                    toast("请设置价格！");
                    return;
                }
                Intent intent = new Intent(mContext, ShopCenterGoodsManagerGoodsDetailActivity.class);
                intent.putExtra("goods_id", dataBean.getId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The goods list is reloaded every time the fragment resumes, for example after returning
        // from the detail screen, starting again from page 1.
        pageS = 1;
        requestRightOff();
    }

    /**
     * 初始化监听器，在这里设置所有控件的事件监听，如果该Fragment包含子view，子view的事件监听也可以在这里设置
     */
    @Override
    protected void setListener() {
        // LoadSir wraps smartRefresh so that requestRightOff can swap it for EmptyCallback, or
        // back again with showSuccess.
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the pull indicator after one second, whether or not the
                // request has returned.
                refreshLayout.finishRefresh(1000);
                pageS = 1;
                clearListData();
                requestRightOff();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Example: with last_page 3 and pageS 2, hasNext is true, so pageS becomes 3 and
                // page 3 is appended. At pageS 3 nothing is requested and only the indicator
                // closes.
                if (hasNext()) {
                    pageS++;
                    requestRightOff();
                }
            }
        });
        ((ShopCenterGoodsManagerActivity) requireActivity()).setFragmentKeyEventOffListener(new ShopCenterGoodsManagerActivity.FragmentKeyEventOffListener() {
            @Override
            public boolean onFragmentKeyEvent(KeyEvent event) {
                // The host activity forwards key events here, so this fragment must sit in
                // ShopCenterGoodsManagerActivity; any other host makes the cast above throw
                // ClassCastException. Only the release of Enter triggers a search. An empty query
                // is consumed with a toast by returning true, while a real search and every other
                // key return false to the activity.
                if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        searchContentS = searchContent.getText().toString().trim();
                        if (searchContentS.isEmpty()) {
                            toast("请输入商品名称");
                            return true;
                        }
                        clearListData();
                        requestRightOff();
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
                // Emptying the box, whether by typing or from code, drops the search filter and
                // reloads page 1 with the current categories. Clearing the text therefore resets
                // the list without pressing search.
                String trim = s.toString();
                if (trim.isEmpty()) {
                    searchContentS = "";
                    clearListData();
                    requestRightOff();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Loads the second-level categories. An empty list leaves second_par empty and makes no goods
     * request from here. Otherwise the first category becomes the filter with no third level,
     * matching the row that secondCate styles as selected.
     */
    private void requestLeft() {
        OkGo.<ShopCenterGoodsManagerSecondCateBean>post("https://shop-api.example/api/store/second_category_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<ShopCenterGoodsManagerSecondCateBean>(ShopCenterGoodsManagerSecondCateBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerSecondCateBean> response) {
                        if (response.body().getCode() == 200) {
                            dataSecondCateList = response.body().getData();
                            if (dataSecondCateList.isEmpty()) {
                                return;
                            }
                            secondCate(dataSecondCateList);
                            second_categoryS = dataSecondCateList.get(0).getId() + "";
                            third_categoryS = "";
                            title.setText(dataSecondCateList.get(0).getTitle());
                            requestRightOff();
                        }
                    }
                });
    }

    /**
     * Inflates one row per category into second_par in list order; the first row is styled as
     * selected and the others are cleared.
     */
    private void secondCate(List<ShopCenterGoodsManagerSecondCateBean.DataBean> childBeans) {
        for (int i = 0; i < childBeans.size(); i++) {
            LinearLayout inflate = (LinearLayout) View.inflate(mContext, R.layout.flow_item_filter_layout4, null);
            inflate.setGravity(Gravity.CENTER);
            TextView itemtile = inflate.findViewById(R.id.tv_flow);
            itemtile.setGravity(Gravity.CENTER);
            itemtile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text view's grandparent is taken to be the row added to second_par, so
                    // its index there is also the index into childBeans.
                    LinearLayout parent = (LinearLayout) itemtile.getParent().getParent();
                    int indexOfChild = second_par.indexOfChild(parent);
                    second_categoryS = childBeans.get(indexOfChild).getId() + "";
                    third_categoryS = "";
                    pageS = 1;
                    requestRightOff();
                    // pos still holds the previous row at this point. A different row forces
                    // showThird to true so setSecondSelect opens its list, while clicking the same
                    // row lets the toggle close or reopen it. The loop below restyles every row
                    // and styles the clicked row last, so recyclerViewThirdBrand ends on that
                    // row's list.
                    if (pos != indexOfChild) {
                        showThird = true;
                    }
                    secondCateClick(indexOfChild);
                    pos = indexOfChild;
                    for (int j = 0; j < second_par.getChildCount(); j++) {
                        View childAt = second_par.getChildAt(j);
                        clearSecondSelect(childAt);
                    }
                    View childAt = second_par.getChildAt(indexOfChild);
                    setSecondSelect(childAt);
                }
            });
            // Each styling call reassigns recyclerViewThirdBrand, so after this loop it points at
            // the last row built; a later row click points it at the clicked row.
            if (i == 0) {
                setSecondSelect(inflate);
            } else {
                clearSecondSelect(inflate);
            }
            itemtile.setText(EmptyUtils.isEmpty(childBeans.get(i).getTitle()) ? "" : childBeans.get(i).getTitle());
            second_par.addView(inflate);
        }
    }

    /**
     * Styles a row as selected: a gray background behind its title and its third-level list, an
     * orange underline, and the shared thirdCateAdapter attached with a fresh layout manager.
     * Whether the list is visible follows the showThird toggle.
     */
    private void setSecondSelect(View childAt) {
        TextView tvFlow = childAt.findViewById(R.id.tv_flow);
        View viewLinep = childAt.findViewById(R.id.viewLinep);
        recyclerViewThirdBrand = childAt.findViewById(R.id.rlv_fragment_filter_goods_brand1);
        recyclerViewThirdBrand.setBackgroundColor(Color.parseColor("#f5f5f5"));
        tvFlow.setTextColor(Color.parseColor("#333333"));
        tvFlow.setPressed(true);
        TextPaint paint = tvFlow.getPaint();
        tvFlow.setBackgroundColor(Color.parseColor("#f5f5f5"));
        recyclerViewThirdBrand.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewThirdBrand.setAdapter(thirdCateAdapter);
        if (showThird) {
            recyclerViewThirdBrand.setVisibility(View.VISIBLE);
            showThird = false;
        } else {
            recyclerViewThirdBrand.setVisibility(View.GONE);
            showThird = true;
        }
        viewLinep.setBackgroundColor(Color.parseColor("#FF6F09"));
    }

    /**
     * Empties the shared third-level adapter first, so the previous category's entries do not show
     * while the request for index t is pending. t must be a valid index into dataSecondCateList.
     */
    private void secondCateClick(int t) {
        thirdCateAdapter.setNewData(new ArrayList<ShopCenterGoodsManagerSecondCateBean.DataBean>());
        title.setText(dataSecondCateList.get(t).getTitle());
        requestThirdCate(dataSecondCateList.get(t).getId());
    }

    /**
     * Restores a row to the unselected look with white backgrounds and hides its third-level list.
     * It also reassigns recyclerViewThirdBrand to this row's list.
     */
    private void clearSecondSelect(View childAt) {
        TextView tvFlow = childAt.findViewById(R.id.tv_flow);
        View viewLinep = childAt.findViewById(R.id.viewLinep);
        tvFlow.setTextColor(Color.parseColor("#333333"));
        recyclerViewThirdBrand = childAt.findViewById(R.id.rlv_fragment_filter_goods_brand1);
        tvFlow.setPressed(false);
        TextPaint paint = tvFlow.getPaint();
        paint.setFakeBoldText(false);
        tvFlow.setBackgroundColor(Color.parseColor("#ffffff"));
        recyclerViewThirdBrand.setVisibility(View.GONE);
        childAt.setBackgroundColor(Color.parseColor("#ffffff"));
        viewLinep.setBackgroundColor(Color.parseColor("#ffffff"));
        childAt.setBackgroundResource(0);
    }

    /**
     * Recolors the underline of row pos from orange to the same gray as the selected background,
     * so the second-level mark fades once a third-level entry is chosen. It relies on pos naming
     * an existing row.
     */
    private void clickThirdCate() {
        View childAt = second_par.getChildAt(pos);
        View viewLinep = childAt.findViewById(R.id.viewLinep);
        viewLinep.setBackgroundColor(Color.parseColor("#f5f5f5"));
    }

    /**
     * Fetches the third-level categories for second-level id t. On code 200 they replace the
     * shared adapter's data; any other code leaves the adapter empty, as secondCateClick set it.
     */
    private void requestThirdCate(int t) {
        OkGo.<ShopCenterGoodsManagerSecondCateBean>post("https://shop-api.example/api/store/third_category_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("second_cate", t)
                .execute(new JsonCallBack<ShopCenterGoodsManagerSecondCateBean>(ShopCenterGoodsManagerSecondCateBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerSecondCateBean> response) {
                        if (response.body().getCode() == 200) {
                            thirdCateAdapter.setNewData(response.body().getData());
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the fragment leaves the foreground, for example when
        // the detail screen opens.
        ViewUtils.closeKeyboard(mContext);
    }

    private void requestRightOff() {
        // The list is emptied before every page 1 request. On success, page 1 replaces the data and later
        // pages are appended to it. Any response with no items shows the empty view.
        if (pageS == 1) {
            mAdapterGoodsOff.setNewData(new ArrayList<ShopCenterGoodsManagerGoodsListOffBean.DataBeanX.DataBean>());
            mAdapterGoodsOff.setmDatas(new ArrayList<ShopCenterGoodsManagerGoodsListOffBean.DataBeanX.DataBean>());
        }
        OkGo.<ShopCenterGoodsManagerGoodsListOffBean>post("https://shop-api.example/api/store/offline_goods_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("search", searchContentS)
                .params("second_category", second_categoryS)
                .params("third_category", third_categoryS)
                .params("limit", limitS)
                .params("page", pageS)
                .execute(new JsonCallBack<ShopCenterGoodsManagerGoodsListOffBean>(ShopCenterGoodsManagerGoodsListOffBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerGoodsListOffBean> response) {
                        // last_page is updated only from a non-empty response. Example: page 1
                        // with last_page 4 replaces the data, page 2 is then added after it, and
                        // setmDatas is given the adapter's combined list.
                        if (response.body() != null && response.body().getCode() == 200
                                && response.body().getData() != null
                                && response.body().getData().getData().size() > 0) {
                            loadService.showSuccess();
                            last_page = response.body().getData().getLast_page();
                            if (pageS == 1) {
                                mAdapterGoodsOff.setNewData(response.body().getData().getData());
                            } else {
                                mAdapterGoodsOff.addData(response.body().getData().getData());
                            }
                            mAdapterGoodsOff.setmDatas(mAdapterGoodsOff.getData());
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                });
    }

    /**
     * Public entry point that reloads page 1 with the current search text and categories;
     * requestRightOff empties the list first.
     */
    public void refresh() {
        pageS = 1;
        requestRightOff();
    }

    /**
     * True while there are pages beyond pageS. For example, last_page 1 with pageS 1 gives false,
     * so a result that fits on one page never loads more.
     */
    private boolean hasNext() {
        return last_page > pageS;
    }

    /*清除所有的已缓存的实体数据*/
    private void clearListData() {
        // Resets to page 1 and empties the shown list at once, so old results disappear before the
        // next requestRightOff returns.
        pageS = 1;
        if (mAdapterGoodsOff != null) {
            mAdapterGoodsOff.getData().clear();
            mAdapterGoodsOff.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.search})
    public void onViewClicked() {
        // The search button works like the Enter key. An empty query only shows a toast; otherwise
        // the list restarts at page 1 with the new text and the current categories.
        searchContentS = searchContent.getText().toString().trim();
        if (searchContentS.isEmpty()) {
            toast("请输入商品名称");
        } else {
            clearListData();
            requestRightOff();
        }
    }


    /**
     * 该Fragment所处布局的layoutId
     *
     * @return 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_center_goods_manager_sell_off;
    }
}
