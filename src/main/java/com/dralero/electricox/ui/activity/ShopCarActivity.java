/*
 * Shows the user's shopping cart as shops, each with its own nested list of items, and lets the
 * user select items, change quantities or specs, delete items, and check out. The selection state
 * lives on the cart beans themselves, and the shop checkboxes, the select-all box and the total
 * are re-derived from those flags after each change. Every server call is an OkGo POST that
 * carries the stored token. A call that changes the cart either patches the bound bean in place or
 * reloads the whole list through RequestData. The isClick flag switches the bottom button between
 * building a CheckOrderBean for checkout and deleting the selected items. A receiver registered
 * for "shopcarrefresh" reloads the cart while the activity is alive.
 */
package com.dralero.electricox.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CartListBean;
import com.dralero.electricox.bean.CheckOrderBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.GoodsSpeceBean;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.dialog.SpeceDialog;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopCarActivity extends BaseActivity {
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSumMoney)
    TextView tvSumMoney;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.tvGoLook)
    TextView tvGoLook;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.LLSum)
    LinearLayout LLSum;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.LLno)
    LinearLayout LLno;
    /**
     * Outer adapter over shop groups. A new one is built on every successful cart load, and its
     * data list is what checkout, delete, select-all and statistics all walk.
     */
    private BaseQuickAdapter<CartListBean.DataBean, BaseViewHolder> adapter;
    /**
     * Empty-cart prompt. onResume styles its last five characters, the "去逛逛吧！" call to action,
     * with textStyle.
     */
    private String des = "暂无商品，去逛逛吧！";
    /**
     * True means checkout mode: the button reads "结算" and the total is shown. False means manage
     * mode: the same button reads "删除" and deletes the selected items.
     */
    private boolean isClick = true;
    /**
     * Rebuilt from zero on each statistics call, so it only ever holds the sum for the current
     * selection.
     */
    private double totalPrice = 0;
    @BindView(R.id.cbAll)
    CheckBox cbAll;
    /**
     * Layout position of the item whose "+" was tapped last. Together with limit it suppresses
     * repeat requests after a refusal.
     */
    private int index = -1;
    /**
     * Set when changeNum gets a non-200 answer and cleared on the next success. While it is set,
     * "+" at the same position shows msgS instead of calling the server.
     */
    private boolean limit = false;
    /**
     * Server message from the last refused quantity change, replayed by the "+" handler while
     * limit is set.
     */
    private String msgS = "";
    /**
     * Static, so it is shared by every instance. It holds the time of the last tap that
     * detectionForDoubleClick accepted.
     */
    public static long lastClickTime;
    /**
     * Reassigned each time an outer row is bound, so it refers to the inner adapter of the most
     * recently bound shop.
     */
    BaseQuickAdapter<CartListBean.DataBean.ListBean, BaseViewHolder> baseQuickAdapter = null;
    /**
     * Reused across checkouts. Each checkout tap overwrites its data and sum before it is sent as
     * an intent extra.
     */
    private CheckOrderBean checkOrderBean = new CheckOrderBean();
    /**
     * Rebuilt on every checkout tap with one OrderBean per shop that contributes items. onDestroy
     * clears it.
     */
    private ArrayList<CheckOrderBean.OrderBean> datas;
    /**
     * Reassigned per shop during checkout, so each OrderBean receives its own item list.
     */
    private ArrayList<CheckOrderBean.OrderBean.DataBean> beans;
    private MyBroadCast myBroadCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. The two must stay paired, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        IntentFilter intentFilter = new IntentFilter("shopcarrefresh");
        myBroadCast = new MyBroadCast();
        registerReceiver(myBroadCast, intentFilter);
        setBackVisibily();
        setTitle("购物车");
        // Initial state before the server answers: the "管理" text action is shown instead of the
        // icon, the cart container is visible and the empty-state layout is hidden.
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("管理");
        cl.setVisibility(View.VISIBLE);
        LLno.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only labels and visibility change here. Item selections survive the switch, so
                // whatever is checked in manage mode is what gets deleted. INVISIBLE keeps the
                // total's layout space so the bar does not shift.
                isClick = !isClick;
                if (isClick) {
                    tvTitleRight.setText("管理");
                    tvBtn.setText("结算");
                    LLSum.setVisibility(View.VISIBLE);
                } else {
                    tvTitleRight.setText("完成");
                    tvBtn.setText("删除");
                    LLSum.setVisibility(View.INVISIBLE);
                }
            }
        });
        //去逛逛
        tvGoLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the JUMP broadcast, then opens MainActivity and finishes so this screen is
                // not left on the back stack.
                Intent broadcast = new Intent("JUMP");
                sendBroadcast(broadcast);
                toActivity(MainActivity.class);
                finish();
            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClick) {//结算
                    // Guards on the displayed total rather than on the selection. "0.00" is what
                    // onResume and statistics write, so a selection whose prices sum to zero is
                    // also rejected.
                    if (TextUtils.equals("0.00", tvSumMoney.getText().toString().trim())) {
                        ToastUtils.showToast("商品选择不能为空");
                        return;
                    }
                    // Builds one OrderBean per shop. A shop whose own checkbox is selected takes
                    // the first branch, and any other shop takes the partial-selection branch.
                    datas = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        CartListBean.DataBean dataBean = adapter.getData().get(i);
                        CheckOrderBean.OrderBean orderBean = new CheckOrderBean.OrderBean();
                        // Shop marked selected: its selected children are copied and the order is
                        // added even if the copied list ends up empty. Shop fields are filled only
                        // when the shop name is non-null.
                        if (dataBean.isSelected()) {
                            LogUtils.e("商品");
                            if (dataBean.getShop_name() != null) {
                                orderBean.setMallName(dataBean.getShop_name());
                                orderBean.setShop_id(String.valueOf(dataBean.getShop_id()));
                                orderBean.setPickgoodtype(1);
                                orderBean.setPost_limit(dataBean.getPost_limit());
                            }
                            beans = new ArrayList<>();
                            if (dataBean.getList() != null) {
                                for (int z = 0; z < dataBean.getList().size(); z++) {
                                    CartListBean.DataBean.ListBean listBean = dataBean.getList().get(z);
                                    CheckOrderBean.OrderBean.DataBean bean = new CheckOrderBean.OrderBean.DataBean();
                                    if (listBean.isSelected()) {
                                        if (listBean.getName() != null) {
                                            bean.setDesc(listBean.getName());
                                            bean.setImg(listBean.getImage());
                                            bean.setMoney(listBean.getPrice());
                                            bean.setSpeceName(listBean.getAttrs());
                                            bean.setNum(String.valueOf(listBean.getNum()));
                                            bean.setSku_id(listBean.getAdmingood_id());
                                            bean.setCart_id(listBean.getId());
                                            bean.setIs_del(listBean.getIs_del());
                                            beans.add(bean);
                                        }
                                    }
                                }
                            }
                            orderBean.setBeans(beans);
                            datas.add(orderBean);
                        } else {
                            beans = new ArrayList<>();
                            try {
                                for (int z = 0; z < dataBean.getList().size(); z++) {
                                    CartListBean.DataBean.ListBean listBean1 = dataBean.getList().get(z);
                                    CheckOrderBean.OrderBean.DataBean bean1 = new CheckOrderBean.OrderBean.DataBean();
                                    if (listBean1.isSelected()) {//如果子布局选中
                                        LogUtils.e("商品的名称:" + listBean1.getName() + "商品的数量" + listBean1.getNum() + "商品的价格:" + listBean1.getPrice());
                                        if (listBean1.getName() != null) {
                                            bean1.setDesc(listBean1.getName());
                                            bean1.setImg(listBean1.getImage());
                                            bean1.setMoney(listBean1.getPrice());
                                            bean1.setSpeceName(listBean1.getAttrs());
                                            bean1.setNum(String.valueOf(listBean1.getNum()));
                                            bean1.setSku_id(listBean1.getAdmingood_id());
                                            bean1.setCart_id(listBean1.getId());
                                            bean1.setIs_del(listBean1.getIs_del());
                                            // In this branch pickgoodtype is set only once an item
                                            // with a name has been copied.
                                            orderBean.setPickgoodtype(1);
                                            beans.add(bean1);
                                        }
                                    }
                                }
                                if (isChildCanAddOrder(dataBean.getList())) {
                                    if (dataBean.getShop_name() != null) {
                                        orderBean.setMallName(dataBean.getShop_name());
                                        orderBean.setShop_id(String.valueOf(dataBean.getShop_id()));
                                        orderBean.setPost_limit(dataBean.getPost_limit());
                                        orderBean.setBeans(beans);
                                        datas.add(orderBean);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The sum is passed as the displayed text rather than recomputed, so it
                    // reflects the last statistics or onResume write.
                    checkOrderBean.setData(datas);
                    checkOrderBean.setSumMoney(tvSumMoney.getText().toString().trim());
                    Gson gson = new Gson();
                    String toJson = gson.toJson(checkOrderBean);
                    // Checks for delisted items by scanning the serialized JSON. This matches only
                    // when is_del is serialized as the quoted string "1". Any selected item
                    // flagged that way blocks the whole checkout.
                    if (toJson.contains("\"is_del\":\"1\"")) {
                        toast("有商品已下架！");
                    } else {
                        Intent intent = new Intent(mContext, CheckOrderActivity.class);
                        // The bean travels as an intent extra, so CheckOrderBean must be
                        // Serializable or Parcelable for this call to compile.
                        intent.putExtra("bean", checkOrderBean);
                        intent.putExtra("type", "double");
                        startActivity(intent);
                    }
                } else {
                    // Manage mode: this removes the selected items on the server, then reloads the
                    // list.
                    try {
                        deleteCarData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //全选按钮
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pushes the select-all state down to every shop and every item, then rebinds the
                // rows and recomputes the total.
                if (adapter != null && adapter.getData() != null) {
                    List<CartListBean.DataBean> data = adapter.getData();
                    if (cbAll.isChecked()) {
                        for (int i = 0; i < data.size(); i++) {
                            CartListBean.DataBean dataBean = data.get(i);
                            dataBean.setSelected(true);
                            // In the select branch a shop with a null item list throws inside the
                            // try. The shop stays marked selected and the loop moves on. The
                            // unselect branch null-checks the list instead.
                            try {
                                List<CartListBean.DataBean.ListBean> list = dataBean.getList();
                                for (int j = 0; j < list.size(); j++) {
                                    list.get(j).setSelected(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            CartListBean.DataBean dataBean = data.get(i);
                            dataBean.setSelected(false);
                            List<CartListBean.DataBean.ListBean> list = dataBean.getList();
                            for (int j = 0; list != null && j < list.size(); j++) {
                                list.get(j).setSelected(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    statistics();
                }
            }
        });
    }

    /**
     * True as soon as one child is selected. Null or empty lists give false. Example: [false,
     * true] returns true at index 1.
     */
    private boolean isChildCanAddOrder(List<CartListBean.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CartListBean.DataBean.ListBean listBean = list.get(i);
                if (listBean.isSelected()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Assigned in the outer convert, so it holds the most recently bound shop row's holder.
     */
    BaseViewHolder helper1;

    /**
     * Left empty. The cart is loaded from onResume instead, so it refreshes every time the screen
     * comes back.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The span covers the last five characters of des, so des must be at least five characters
        // long or setSpan throws.
        SpannableString spannableString = new SpannableString(des);
        TextAppearanceSpan textAppearanceSpan1 = new TextAppearanceSpan(mContext, R.style.textStyle);
        spannableString.setSpan(textAppearanceSpan1, des.length() - 5, des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoLook.setText(spannableString, TextView.BufferType.SPANNABLE);
        // The request is asynchronous. The select-all reset and the "0.00" total below run before
        // the response arrives, so the screen starts each resume with nothing counted.
        try {
            RequestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cbAll.setChecked(false);
        tvSumMoney.setText("0.00");
    }

    private void RequestData() throws Exception {
        // Tagged with this activity, which lets OkGo cancel the request by tag.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.shop.example/api/cart/cartList");
        stringPostRequest.tag(this);
        stringPostRequest.params("token", SpUtils.getToken());
        // Only onSuccess is handled, so a network failure leaves the screen unchanged.
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CartListBean cartListBean = JsonUtils.parseByGson(response.body(), CartListBean.class);
                if (cartListBean != null) {
                    // Code 200 shows the list and builds a fresh adapter. Any other code shows the
                    // empty-state layout and hides the manage action. Each view call has its own
                    // try, so one failure does not stop the rest.
                    if (200 == cartListBean.getCode()) {
                        try {
                            cl.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            tvTitleRight.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            LLno.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Each outer row is one shop holding a nested RecyclerView. convert
                            // builds a new inner adapter every time a row is bound, including on
                            // every notifyDataSetChanged.
                            adapter = new BaseQuickAdapter<CartListBean.DataBean, BaseViewHolder>(R.layout.item1_activity_shop_car_layout) {
                                @Override
                                protected void convert(BaseViewHolder helper, CartListBean.DataBean item) {
                                    helper1 = helper;
                                    CheckBox cb = helper.getView(R.id.cb);
                                    TextView tvMallName = helper.getView(R.id.tvMallName);
                                    tvMallName.setText(item.getShop_name());
                                    RecyclerView itemRecyclerView = helper.getView(R.id.itemRecyclerView);
                                    itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    tvMallName.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(mContext, MallDetialActivity.class);
                                            intent.putExtra("shop_id", String.valueOf(item.getShop_id()));
                                            startActivity(intent);
                                        }
                                    });
                                    // This same list object is shared by the shop checkbox handler
                                    // and the inner adapter, so flag changes made by either are
                                    // seen by both.
                                    List<CartListBean.DataBean.ListBean> list = item.getList();
                                    // Shop checkbox: copies its state to every child and to the
                                    // shop bean, syncs the select-all box through isAllCheck,
                                    // rebinds and recomputes the total.
                                    cb.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                if (cb.isChecked()) {
                                                    for (int i = 0; i < list.size(); i++) {
                                                        CartListBean.DataBean.ListBean listBean = list.get(i);
                                                        listBean.setSelected(true);
                                                    }
                                                } else {
                                                    for (int i = 0; i < list.size(); i++) {
                                                        CartListBean.DataBean.ListBean listBean1 = list.get(i);
                                                        listBean1.setSelected(false);
                                                    }
                                                }
                                                item.setSelected(((CheckBox) view).isChecked());
                                                if (isAllCheck()) {
                                                    cbAll.setChecked(true);
                                                } else {
                                                    cbAll.setChecked(false);
                                                }
                                                notifyDataSetChanged();
                                                statistics();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    // The shop checkbox display is derived from its children, not
                                    // from the shop bean's flag. It is checked only when the list
                                    // is non-empty and every item is selected.
                                    if (isAllChildCheck(list)) {
                                        cb.setChecked(true);
                                    } else {
                                        cb.setChecked(false);
                                    }
                                    baseQuickAdapter = new BaseQuickAdapter<CartListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item2_activity_shop_car_layout) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, CartListBean.DataBean.ListBean item) {
                                            CheckBox cb_child = helper.getView(R.id.cb_child);
                                            // The checkbox mirrors the bean, so any rebind
                                            // re-renders the stored selection.
                                            cb_child.setChecked(item.isSelected());
                                            RoundedImageView riv = helper.getView(R.id.riv);
                                            Glide.with(mContext).load(item.getImage()).into(riv);
                                            TextView tvName = helper.getView(R.id.tvName);
                                            TextView tvMoney = helper.getView(R.id.tvMoney);
                                            TextView tvDecrease = helper.getView(R.id.tvDecrease);
                                            TextView tvNum = helper.getView(R.id.tvNum);
                                            tvNum.setText(String.valueOf(item.getNum()));
                                            tvName.setText(item.getName());
                                            tvMoney.setText(item.getPrice());
                                            TextView tvAdd = helper.getView(R.id.tvAdd);
                                            //数量减
                                            tvDecrease.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Quantity never drops below 1: at 1 the tap does
                                                    // nothing.
                                                    int num = item.getNum();
                                                    if (num == 1) {
                                                        return;
                                                    }
                                                    int newNum = num - 1;
                                                    // A tap within 800 ms of the last accepted one sends
                                                    // no request, but the rows still rebind and the
                                                    // total is still recomputed. The shown number
                                                    // changes only in changeNum's success callback.
                                                    if (detectionForDoubleClick()) {
                                                        chageNum(baseQuickAdapter, item, tvNum, item.getId(), String.valueOf(newNum));
                                                    }
                                                    notifyDataSetChanged();
                                                    statistics();
                                                }
                                            });
                                            //数量加
                                            tvAdd.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    //获取点击条目的下标
                                                    int layoutPosition = helper.getLayoutPosition();
                                                    if (limit && index == layoutPosition) {
                                                        toast(msgS);
                                                        return;
                                                    }
                                                    int num = item.getNum();
                                                    int newNum = num + 1;
                                                    if (detectionForDoubleClick()) {
                                                        chageNum(baseQuickAdapter, item, tvNum, item.getId(), String.valueOf(newNum));
                                                    }
                                                    statistics();
                                                    index = layoutPosition;
                                                }
                                            });
                                            TextView tvSpece = helper.getView(R.id.tvSpece);
                                            tvSpece.setText(item.getAttrs());
                                            tvSpece.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Calls the five-argument RequestData overload,
                                                    // which fetches spec details for this item's good id
                                                    // and opens the spec dialog.
                                                    RequestData(item.getAdmingood_id(), item, tvSpece, tvMoney, adapter);
                                                }
                                            });
                                            cb_child.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    //获取当前点击是否选中
                                                    item.setSelected(((CheckBox) view).isChecked());
                                                    if (isAllCheck()) {
                                                        LogUtils.e("是否全选了");
                                                        cbAll.setChecked(true);
                                                    } else {
                                                        cbAll.setChecked(false);
                                                    }
                                                    adapter.notifyDataSetChanged();
                                                    statistics();
                                                }
                                            });
                                        }
                                    };
                                    itemRecyclerView.setAdapter(baseQuickAdapter);
                                    baseQuickAdapter.setNewData(list);
                                }
                            };
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            recyclerView.setAdapter(adapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Shops without a name are dropped before display. A null data list
                            // throws here and the adapter is left empty.
                            List<CartListBean.DataBean> data = cartListBean.getData();
                            List<CartListBean.DataBean> tbs = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                CartListBean.DataBean dataBean = data.get(i);
                                if (dataBean.getShop_name() != null) {
                                    tbs.add(data.get(i));
                                }
                            }
                            adapter.setNewData(tbs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            cl.setVisibility(View.GONE);
                            tvTitleRight.setVisibility(View.INVISIBLE);
                            LLno.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    /**
     * False for a null or empty list. Otherwise it stops at the first unselected item. Example:
     * [true, false, true] returns false at index 1.
     */
    private boolean isAllChildCheck(List<CartListBean.DataBean.ListBean> list) {
        boolean isAllChock = true;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CartListBean.DataBean.ListBean listBean = list.get(i);
                isAllChock = listBean.isSelected();
                if (!isAllChock) {
                    break;
                }
            }
            return isAllChock;
        } else {
            return false;
        }
    }

    /**
     * Sends the new quantity for one cart id. The server message is shown either way. On 200 it
     * updates the bean, the number on screen and the total. Otherwise it stores the message and
     * sets limit for the "+" guard.
     */
    private void chageNum(BaseQuickAdapter<CartListBean.DataBean.ListBean, BaseViewHolder> baseQuickAdapter, CartListBean.DataBean.ListBean item, TextView tvNum, String mId, String newNum) {
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.shop.example/api/cart/changeNum");
        stringPostRequest.tag(this);
        stringPostRequest.params("token", SpUtils.getToken());
        stringPostRequest.params("cart_id", mId);
        stringPostRequest.params("num", newNum);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (commonBean != null) {
                    ToastUtils.showToast(commonBean.getMsg());
                    if (200 == commonBean.getCode()) {
                        limit = false;
                        // A successful quantity change always clears the select-all box, even if
                        // every item is still selected.
                        cbAll.setChecked(false);
                        // newNum was built from an int by the caller, so parsing it back cannot
                        // fail.
                        item.setNum(Integer.parseInt(newNum));
                        tvNum.setText(String.valueOf(newNum));
                        statistics();
                    } else {
                        msgS = commonBean.getMsg();
                        limit = true;
                    }
                }
            }
        });
    }

    /**
     * Switches a cart entry to another sku. Any parsed response, whatever its code, reloads the
     * whole cart and resets the select-all box and total, so the edits made by the dialog are
     * replaced by server data.
     */
    private void changeSpece(String mId, String mSkuId) {
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.shop.example/api/cart/changeSku");
        stringPostRequest.tag(this);
        stringPostRequest.params("token", SpUtils.getToken());
        stringPostRequest.params("cart_id", mId);
        stringPostRequest.params("adminsku_id", mSkuId);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (commonBean != null) {
                    try {
                        RequestData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cbAll.setChecked(false);
                    tvSumMoney.setText("0.00");
                    ToastUtils.showToast(commonBean.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate, then empties the checkout lists.
        super.onDestroy();
        unregisterReceiver(myBroadCast);
        if (datas != null && datas.size() > 0) {
            datas.clear();
        }
        if (beans != null && beans.size() > 0) {
            beans.clear();
        }
    }

    //删除选中的购物车商品
    private StringBuffer sectionDelete = new StringBuffer();

    /**
     * Joins the ids of all selected items with commas. Example: ids 12 and 15 give "12,15" once
     * the trailing comma is removed. With nothing selected it shows a toast and sends no request.
     * Only a 200 answer triggers a reload.
     */
    private void deleteCarData() {
        if (sectionDelete.length() != 0) {
            sectionDelete.setLength(0);
        }
        for (CartListBean.DataBean dataBean : adapter.getData()) {
            List<CartListBean.DataBean.ListBean> list = dataBean.getList();
            if (list != null) {
                for (CartListBean.DataBean.ListBean listBean : list) {
                    if (listBean.isSelected()) {
                        String selectIds = listBean.getId();
                        sectionDelete.append(selectIds).append(",");
                    }
                }
            }
        }
        if (sectionDelete.length() == 0) {
            ToastUtils.showToast("删除不能为空");
            return;
        }
        String cartId = sectionDelete.deleteCharAt(sectionDelete.length() - 1).toString();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.shop.example/api/cart/delCarts");
        stringPostRequest.tag(this);
        stringPostRequest.params("token", SpUtils.getToken());
        stringPostRequest.params("cart_ids", cartId);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (commonBean != null) {
                    ToastUtils.showToast(commonBean.getMsg());
                    if (200 == commonBean.getCode()) {
                        try {
                            RequestData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    //判断是否全选
    private boolean isAllCheck() {
        if (adapter != null) {
            List<CartListBean.DataBean> datas = adapter.getData();
            for (CartListBean.DataBean dataBean : datas) {
                List<CartListBean.DataBean.ListBean> list = dataBean.getList();
                try {
                    for (CartListBean.DataBean.ListBean listBean : list) {
                        if (!listBean.isSelected()) {
                            return false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    //统计选中商品的总价
    private void statistics() {
        totalPrice = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            CartListBean.DataBean dataBean = adapter.getData().get(i);
            try {
                List<CartListBean.DataBean.ListBean> list = dataBean.getList();
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).isSelected()) {//如果选中
                        //获取价格和数量
                        totalPrice += (Double.valueOf(list.get(j).getPrice()) * Double.valueOf(list.get(j).getNum()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String formatS = new DecimalFormat("0.00").format(totalPrice);
        tvSumMoney.setText(formatS);
    }

    /**
     * 两次点击间隔小于800毫秒视为快速点击
     *
     * @return 非快速点击时返回true
     */
    public static boolean detectionForDoubleClick() {
        long curTime = System.currentTimeMillis();
        long interval = curTime - lastClickTime;
        if (0 < interval && interval < 800) {
            return false;
        } else {
            lastClickTime = curTime;
            return true;
        }
    }

    /**
     * Fetches spec details for one good. On 200 it opens SpeceDialog for that good. The selection
     * writes the chosen name and price to the row, copies the name into the item's name and the
     * parsed stock value into its quantity, then calls changeSpece, which reloads the cart. A
     * non-numeric stock value makes Integer.valueOf throw.
     */
    private void RequestData(String mId, CartListBean.DataBean.ListBean item, TextView tvSpece, TextView tvMoney, BaseQuickAdapter<CartListBean.DataBean, BaseViewHolder> adapter) {
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.shop.example/api/Goods/skuDetail");
        stringPostRequest.tag(this);
        stringPostRequest.params("token", SpUtils.getToken());
        stringPostRequest.params("good_id", mId);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GoodsSpeceBean goodsSpeceBean = JsonUtils.parseByGson(response.body(), GoodsSpeceBean.class);
                if (goodsSpeceBean != null) {
                    if (200 == goodsSpeceBean.getCode()) {
                        SpeceDialog speceDialog = new SpeceDialog(mContext, item.getAdmingood_id());
                        speceDialog.setOnDialogClickListener(new SpeceDialog.OnDialogClickListener() {
                            @Override
                            public void OnSelected(String mSkuId, String mName, String mStock, String mPrice, String mUrl) {
                                tvSpece.setText(mName);
                                tvMoney.setText(mPrice);
                                item.setName(mName);
                                item.setNum(Integer.valueOf(mStock));
                                adapter.notifyDataSetChanged();
                                changeSpece(item.getId(), mSkuId);
                            }
                        });
                        speceDialog.show();
                    } else {
                        toast(goodsSpeceBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Reloads the cart when the "shopcarrefresh" broadcast arrives. That is the only action in its
     * filter.
     */
    private class MyBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "shopcarrefresh":
                    try {
                        RequestData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
