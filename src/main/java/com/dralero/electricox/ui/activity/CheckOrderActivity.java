/*
 * Runs the order confirmation screen. It takes an order snapshot and a mode string from the
 * launching Intent, lists each shop's items with delivery, remark and shipping text, loads or
 * picks an address and a coupon, and keeps the goods total and the payable total in two labels.
 * Confirming submits either a single-item order or a split cart order, then a pay-type dialog
 * routes to balance payment with an encrypted password, to Alipay on a worker thread (the result
 * comes back through mHandler), or to a WeChat PayReq. The payable label text is the amount sent
 * to every payment request, and bean1 caches a successful cart submission.
 */
package com.dralero.electricox.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.AlipayBean;
import com.dralero.electricox.bean.CheckOrderBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.CouponDataBean;
import com.dralero.electricox.bean.DefaultAddressBean;
import com.dralero.electricox.bean.DoubleShopCarBean;
import com.dralero.electricox.bean.OnlyReferBean;
import com.dralero.electricox.bean.PayTypeBean;
import com.dralero.electricox.bean.ShopCarReuqestBean;
import com.dralero.electricox.bean.WeChatPayBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.pay.PayListenerUtils;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.pay.PayResultListener;
import com.dralero.electricox.ui.dialog.CenterTipsDialog;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.RSAUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.view.KeyboardLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself with PayListenerUtils in initData and unregisters in onDestroy, so the three
 * PayResultListener callbacks at the end can close this screen while it is alive.
 */
public class CheckOrderActivity extends BaseActivity implements View.OnClickListener, PayResultListener {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.payRecyclerView)
    RecyclerView payRecyclerView;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.tvGoodsMoney)
    TextView tvGoodsMoney;
    @BindView(R.id.tvSumMoney)
    TextView tvSumMoney;
    @BindView(R.id.tvPreferentialMoney)
    TextView tvPreferentialMoney;
    @BindView(R.id.keyboard_layout)
    KeyboardLayout keyboard_layout;
    /**
     * 选择配送方式
     */
    @BindView(R.id.ll_activity_express_type_syytom)
    LinearLayout llActivityExpressTypeSyytom;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_activity_getgoods_from_myself)
    ImageView ivActivityGetgoodsFromMyself;
    @BindView(R.id.iv_express_type_chechk_in)
    ImageView ivExpressTypeChechkIn;
    /**
     * Order snapshot from the Intent; its shop list becomes the outer adapter's data, and tvAdd
     * and submitOrder also read stock and sku ids from it.
     */
    private CheckOrderBean bean;
    /**
     * The value "single" selects the one-item flow (onlyRefer, order_num, pay code 1); any other
     * value uses the split cart flow (cartRefer, major_num, pay code 2).
     */
    private String type;
    /**
     * Index of the highlighted row in the pay-type list; starts at 0, the balance row.
     */
    private int clickPosition = 0;
    /**
     * Coupon amount returned by the coupon list; it is subtracted from the goods total in
     * onActivityResult.
     */
    private String money;
    /**
     * Last goods total computed by either statistics overload.
     */
    private double totalPrice = 0.00;
    /**
     * Scratch sum for one shop while the coupon payload is built; it is reset for each shop.
     */
    private double malltotalPrice = 0.00;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.ivAddress)
    ImageView ivAddress;
    @BindView(R.id.tvGo)
    TextView tvGo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    private BaseQuickAdapter<CheckOrderBean.OrderBean, BaseViewHolder> adapter;
    /**
     * Starts true and is updated by loadDefaultAddress and by the address-picker result; it
     * decides which address view comes back when the user switches to express.
     */
    private boolean hasAddress = true;
    private int kuaidiType = 1;//1代表快递，默认打开处于快递，2代表自取
    /**
     * Holder of the most recently bound outer row; tvAdd reads its layout position as the parent
     * index.
     */
    BaseViewHolder baseViewHolder1;
    /**
     * orderBean, etMarkS and position are filled by a touch on a remark field and consumed when
     * the keyboard hides.
     */
    CheckOrderBean.OrderBean orderBean = null;
    EditText etMarkS = null;
    boolean isFresh = false;//是否刷新过
    /**
     * Adapter position of the last touched remark row; -1 until the first touch.
     */
    int position = -1;
    /**
     * Cached cart submission result: null until cartRefer returns 200, and set back to null on a
     * non-200 reply so the next confirm tap submits again.
     */
    DoubleShopCarBean bean1 = null;
    /**
     * Inner item adapter created by the latest outer bind; it is passed to chageNum so the
     * quantity rebind happens on it.
     */
    BaseQuickAdapter<CheckOrderBean.OrderBean.DataBean, BaseViewHolder> baseQuickAdapter = null;
    /**
     * True while a quantity change request is in flight; the stepper handlers refuse taps with a
     * toast until it clears.
     */
    private boolean isRequested = false;
    /**
     * Selected address id; when empty, express delivery cannot be confirmed, and cartRefer sends
     * it only for delivery type 1.
     */
    private String add_id;
    /**
     * Stock of the item being incremented; -1 disables the stock check.
     */
    int skuLimit1 = -1;
    @BindView(R.id.cd_activity_check_order_type)
    CardView cdActivityCheckOrderType;
    /**
     * couponDataBean and dataBeans are reused for every coupon-list launch; the list is cleared
     * before each rebuild.
     */
    private CouponDataBean couponDataBean = new CouponDataBean();
    private ArrayList<CouponDataBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Coupon chosen in the coupon list; it is added to either order request only when non-empty.
     */
    private String coupon_id;
    /**
     * Holder whose shop list is serialized to JSON as the "data" field of cartRefer.
     */
    private ShopCarReuqestBean shopCarReuqestBean = new ShopCarReuqestBean();
    /**
     * Per-shop totals appended by DoubleSubmintData and read back by shop index as each shop's
     * post_limit field.
     */
    private ArrayList<String> sunMoneys = new ArrayList<>();
    /**
     * Scratch per-shop sum used inside DoubleSubmintData.
     */
    private double malltotalMoney = 0.00;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_order_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The keyboard listener below saves a remark only when the keyboard closes after a remark
        // field was touched, because the item rows keep no text watcher.
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("确认订单");

        //键盘收起时保存当前输入的备注
        keyboard_layout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean show, int keyboardType) {
                // Only the hide transition matters. orderBean and etMarkS stay null until a remark
                // field is touched, and after one save isFresh is true, so further hide events do
                // nothing until the next touch.
                if (show != true) {
                    if (orderBean != null && etMarkS != null) {
                        if (isFresh == false) {
                            // Re-reads the EditText and the shop bean at the recorded position,
                            // stores the trimmed text as the bean's remark, and rebinds that row
                            // so convert puts the remark back into the field; both submit paths
                            // later read the remark from the bean.
                            etMarkS = (EditText) recyclerView.getChildAt(position).findViewById(R.id.etMark);
                            orderBean = adapter.getData().get(position);
                            String remark = etMarkS.getText().toString().trim();
                            orderBean.setRemark(remark);
                            adapter.getData().set(position, orderBean);
                            adapter.notifyItemChanged(position);
                            isFresh = true;
                        }
                    }
                }
            }
        });

    }

    /**
     * Fetches the default address with the stored token. A 200 code fills the address card and
     * records add_id; any other code, an unparsable body or a network error sets hasAddress false
     * and shows the add-address button instead.
     */
    private void loadDefaultAddress() {
        OkGo.<String>post("https://shop.example/api/Address/defaultAddress")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DefaultAddressBean bean = JsonUtils.parseByGson(response.body(), DefaultAddressBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                hasAddress = true;
                                add_id = bean.getData().getId();
                                showAddreState(true, false);
                                tvName.setText(bean.getData().getName());
                                tvPhone.setText(bean.getData().getTel());
                                // Province, city, area and street are joined with no separator,
                                // the same way the address-picker result is shown in
                                // onActivityResult.
                                tvAddress.setText(bean.getData().getProvince() + bean.getData().getCity() + bean.getData().getArea() + bean.getData().getAddress());
                            } else {
                                hasAddress = false;
                                showAddreState(false, true);
                            }
                        } else {
                            hasAddress = false;
                            showAddreState(false, true);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hasAddress = false;
                        showAddreState(false, true);
                    }
                });
    }

    /**
     * @param cl_state 是否显示地址信息
     * @param tv_state 是否显示添加地址按钮
     */
    private void showAddreState(boolean cl_state, boolean tv_state) {
        // Passing false for both flags hides the card and the add button together; pickup mode
        // uses that.
        cl.setVisibility(cl_state ? View.VISIBLE : View.GONE);
        tvGo.setVisibility(tv_state ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the Intent extras, so "bean" must be present and be a CheckOrderBean. Selects express
     * as the default delivery, starts the address request, then builds the nested shop/item list
     * and the pay-type list.
     */
    @Override
    protected void initData() {
        //将监听添加到监听管理类中
        PayListenerUtils.getInstance(mContext).addListener(this);
        //默认就是选中状态
        setBackgound(true, false);
        Intent intent = getIntent();
        bean = (CheckOrderBean) intent.getSerializableExtra("bean");
        type = intent.getStringExtra("type");
        // Both labels start at the server-supplied sum; statistics and the coupon result overwrite
        // them later.
        tvGoodsMoney.setText(bean.getSumMoney());
        tvSumMoney.setText(bean.getSumMoney());
        loadDefaultAddress();
        // The rows use ids 0, 1 and 2 for balance, Alipay and WeChat; the chosen row is kept in
        // clickPosition, which draws the check icon.
        ArrayList<PayTypeBean> payTypeBeans = new ArrayList<>();
        PayTypeBean PayTypeBean1 = new PayTypeBean(0, R.mipmap.icon_pay_balance, "余额");
        payTypeBeans.add(PayTypeBean1);
        PayTypeBean PayTypeBean2 = new PayTypeBean(1, R.mipmap.icon_pay_alipay, "支付宝");
        payTypeBeans.add(PayTypeBean2);
        PayTypeBean PayTypeBean3 = new PayTypeBean(2, R.mipmap.icon_pay_wechat, "微信");
        payTypeBeans.add(PayTypeBean3);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        payRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Outer rows are shops. Each bind records its holder in baseViewHolder1, creates a fresh
        // inner adapter for that shop's items and stores it in baseQuickAdapter.
        adapter = new BaseQuickAdapter<CheckOrderBean.OrderBean, BaseViewHolder>(R.layout.item_item_activity_check_order_layout) {
            @Override
            protected void convert(BaseViewHolder helper, CheckOrderBean.OrderBean bean) {
                baseViewHolder1 = helper;
                helper.setIsRecyclable(true);

                LogUtils.e("adapter的存取形式:" + bean.getPickgoodtype());
                // The pick-up-goods section shows only for pickgoodtype 1, the value
                // handlerOrderData writes when express is chosen; choosing pickup writes 2 and
                // hides it.
                if (bean.getPickgoodtype() == 1) {
                    helper.getView(R.id.ll_pick_up_goods_type).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_pick_up_goods_type).setVisibility(View.GONE);
                }

                //判断总包裹是否大于限额
                try {
                    // Free shipping needs the shop's money × num sum to be strictly above
                    // post_limit. For example, items 12.5 × 2 and 5 × 1 give 30.0: a limit of "29"
                    // shows 包邮, and a limit of "30" shows 邮费到付.
                    if (bean.getBeans() != null && bean.getBeans().size() > 0 && EmptyUtils.isNotEmpty(bean.getPost_limit())) {
                        double moneySum = 0.00;
                        for (int x = 0; x < bean.getBeans().size(); x++) {
                            moneySum += Double.valueOf(bean.getBeans().get(x).getMoney()) * Double.valueOf(bean.getBeans().get(x).getNum());
                        }
                        //大于限额
                        if (moneySum > Double.valueOf(bean.getPost_limit())) {
                            helper.setText(R.id.tvSendMoney, "包邮");
                        } else {
                            helper.setText(R.id.tvSendMoney, "邮费到付");
                        }
                    }
                } catch (Exception e) {
                    // A non-numeric money, num or post_limit lands here and leaves tvSendMoney
                    // unchanged.
                    e.printStackTrace();
                }
                // An empty post_limit is shown as a threshold of 0 in this label, while the
                // shipping text above is set only when post_limit is non-empty.
                helper.setText(R.id.tvSend, EmptyUtils.isEmpty(bean.getPost_limit()) ? "普通配送(满0包邮)" : "普通配送(满" + bean.getPost_limit() + "包邮)");
                helper.setText(R.id.tvMallName, bean.getMallName());
                TextView tvMallName = helper.getView(R.id.tvMallName);
                EditText etMark = helper.getView(R.id.etMark);
                // A null remark leaves whatever text the reused field already holds.
                if (bean.getRemark() != null) {
                    etMark.setText(bean.getRemark());
                }
                // Records which row, bean and field the user is editing and clears isFresh so the
                // keyboard-hide handler saves this remark. Returning false lets the touch still
                // focus the field and place the cursor.
                etMark.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        isFresh = false;
                        position = helper.getLayoutPosition();
                        orderBean = bean;
                        etMarkS = etMark;
                        return false;
                    }
                });

                // The shop name opens that shop's detail page with its shop_id.
                tvMallName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MallDetialActivity.class);
                        intent.putExtra("shop_id", bean.getShop_id());
                        startActivity(intent);
                    }
                });
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Inner rows are the shop's items; image, description, spec name, unit price and
                // "x" + quantity come straight from the item bean.
                baseQuickAdapter = new BaseQuickAdapter<CheckOrderBean.OrderBean.DataBean, BaseViewHolder>(R.layout.item_activity_check_order_layout) {
                    @Override
                    protected void convert(BaseViewHolder helper1, CheckOrderBean.OrderBean.DataBean item) {
                        RoundedImageView riv = helper1.getView(R.id.riv);
                        Glide.with(mContext).load(item.getImg()).into(riv);
                        helper1.setText(R.id.tvDesc, item.getDesc());
                        helper1.setText(R.id.tvSpece, "规格：" + item.getSpeceName());
                        helper1.setText(R.id.tvMoney, item.getMoney());
                        TextView tvDecrease = helper1.getView(R.id.tvDecrease);
                        TextView tvNum = helper1.getView(R.id.tvNum);
                        tvNum.setText("x" + item.getNum());
                        tvNum.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                        TextView tvAdd = helper1.getView(R.id.tvAdd);
                        // Both stepper buttons are set invisible on every bind, so the quantity is
                        // normally read-only here.
                        tvDecrease.setVisibility(View.INVISIBLE);
                        tvAdd.setVisibility(View.INVISIBLE);
                        //点减事件
                        tvDecrease.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                // Blocks a second change while chageNum is waiting for its reply.
                                if (isRequested) {
                                    toast("请稍后");
                                    return;
                                }
                                tvDecrease.setEnabled(false);
                                AppUtil.colsePhoneKeyboard(CheckOrderActivity.this);
                                // Integer.valueOf throws on a non-numeric quantity. At 1 the
                                // method returns before any change, so the quantity never drops
                                // below 1.
                                int anInt = Integer.valueOf(item.getNum());
                                if (1 == anInt) {
                                    return;
                                }
                                // The item and label are updated locally first. In cart mode
                                // chageNum then sends the new value and repeats the update on a
                                // 200 reply; in "single" mode nothing is sent.
                                anInt = anInt - 1;
                                item.setNum(String.valueOf(anInt));
                                tvNum.setText("x" + String.valueOf(anInt));
                                tvNum.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                                if (!"single".equals(type)) {
                                    if (baseQuickAdapter != null) {
                                        chageNum(baseQuickAdapter, tvDecrease, item, tvNum, item.getCart_id(), String.valueOf(anInt));
                                    }
                                }
                                //通知数量变化额另一个适配器
                                notifyDataSetChanged();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                // Recomputes both total labels from every shop's money × num after
                                // the local change.
                                statistics();
                            }
                        });
                        //点加事件
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                if (isRequested) {
                                    toast("请稍后");
                                    return;
                                }
                                AppUtil.colsePhoneKeyboard(CheckOrderActivity.this);
                                int anInt = Integer.valueOf(item.getNum());
                                // Stock is read from the Intent bean by parent row and child row
                                // position, not from the item object itself.
                                int parentPosition = baseViewHolder1.getLayoutPosition();
                                int inChildPosition = helper1.getLayoutPosition();
                                skuLimit1 = CheckOrderActivity.this.bean.getData().get(parentPosition).getBeans().get(inChildPosition).getStock();
                                // The equality test stops increments at the stock value: with
                                // stock 3, a quantity of 3 shows 库存不足 and stays at 3.
                                if (skuLimit1 != -1) {
                                    if (anInt == skuLimit1) {
                                        toast("库存不足！");
                                        return;
                                    }
                                }
                                // Unlike the decrease path, the item and label are not touched
                                // here; they change only in chageNum's success callback.
                                anInt = anInt + 1;
                                if (!"single".equals(type)) {
                                    if (baseQuickAdapter != null) {
                                        chageNum(baseQuickAdapter, tvAdd, item, tvNum, item.getCart_id(), String.valueOf(anInt));
                                    }
                                }
                            }
                        });
                    }
                };
                recyclerView.setAdapter(baseQuickAdapter);
                // Hands this shop's item list to its own nested RecyclerView.
                baseQuickAdapter.setNewData(bean.getBeans());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setNewData(bean.getData());
        // All rows share one view type; fillItem sets the icon and label and picks the selected or
        // normal check image by comparing with clickPosition.
        RBaseAdapter payRBaseAdapter = new RBaseAdapter<PayTypeBean>(mContext, R.layout.item_pay_type_layout, payTypeBeans) {
            @Override
            protected int getViewType(PayTypeBean payTypeBean, int position) {
                return 0;
            }

            @Override
            protected void fillItem(RViewHolder holder, PayTypeBean payTypeBean, int position) {
                ImageView ivPay = holder.getView(R.id.ivPay);
                ivPay.setImageResource(payTypeBean.drawable);
                ImageView ivType = holder.getView(R.id.ivType);
                TextView tvPay = holder.getView(R.id.tvPay);
                tvPay.setText(payTypeBean.desc);
                ivType.setImageResource(clickPosition == position ? R.mipmap.icon_pay_select : R.mipmap.icon_pay_normal);
            }
        };
        payRBaseAdapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RViewHolder holder, View view, int position) {
                // Selecting a row only moves the highlight; the whole list is redrawn so the
                // previous check icon clears.
                clickPosition = position;
                payRBaseAdapter.notifyDataSetChanged();
            }
        });
        payRecyclerView.setAdapter(payRBaseAdapter);
    }

    /**
     * 统计商品
     */
    private void statistics() {
        // Sums money × num over every item of every shop. For example, shop A with 19.9 × 3 and
        // shop B with 5 × 2 gives 69.7, shown as "69.70" in both labels. Nothing happens before
        // the adapter exists.
        if (adapter != null) {
            totalPrice = 0.00;
            for (int x = 0; x < adapter.getData().size(); x++) {
                List<CheckOrderBean.OrderBean.DataBean> beans = adapter.getData().get(x).getBeans();
                for (int y = 0; y < beans.size(); y++) {
                    totalPrice = totalPrice + Double.valueOf(beans.get(y).getMoney()) * Double.valueOf(beans.get(y).getNum());
                }
            }
            // DecimalFormat rounds to two places, so a binary result such as 59.699999… displays
            // as 59.70.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String moneyValue = decimalFormat.format(totalPrice);
            tvGoodsMoney.setText(moneyValue);
            tvSumMoney.setText(moneyValue);
        }
    }

    /**
     * 统计商品 单件
     */
    private void statistics(String money, int num) {
        // Sets both labels to one item's unit price times quantity; for example, "12.5" and 3 give
        // "37.50".
        totalPrice = 0.00;
        totalPrice = totalPrice + (Double.valueOf(money) * Double.valueOf(num));
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String moneyValue = decimalFormat.format(totalPrice);
        tvGoodsMoney.setText(moneyValue);
        tvSumMoney.setText(moneyValue);
    }

    /**
     * Sends the new quantity for one cart line with the token and cart id. isRequested is set
     * before sending and cleared in both callbacks, so the steppers refuse taps while the request
     * is pending.
     */
    private void chageNum(BaseQuickAdapter<CheckOrderBean.OrderBean.DataBean, BaseViewHolder> baseQuickAdapter, TextView tvOpera, CheckOrderBean.OrderBean.DataBean item, TextView tvNum, String cartId, String num) {
        isRequested = true;
        Map<String, String> map = new HashMap<>();
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put(ConstantHttp.NUM, num);
        map.put(ConstantHttp.CARTID, cartId);
        OkGo.<String>post("https://shop.example/api/cart/changeNum")
                .tag(this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        isRequested = false;
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (bean != null) {
                            // The server message is toasted for success and error codes alike; an
                            // unparsable body only clears the flag.
                            ToastUtils.showToast(bean.getMsg());
                            if (bean.getCode() == 200) {
                                // On 200 the item takes the new value, both list levels rebind,
                                // and the totals are recomputed from the updated data.
                                item.setNum(String.valueOf(num));
                                tvNum.setText(String.valueOf(num));
                                baseQuickAdapter.notifyDataSetChanged();
                                //通知数量变化额另一个适配器
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                statistics();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error changes nothing beyond the flag, so an increment is not
                        // applied.
                        isRequested = false;
                    }
                });

    }

    /**
     * Wires the two delivery choices to onClick, the address card and add button to the address
     * list (request 2021), confirm to submission, and the discount label to the coupon list
     * (request 2059).
     */
    @Override
    protected void setListener() {
        llActivityExpressTypeSyytom.setOnClickListener(this);
        llContent.setOnClickListener(this);
        cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddressListActivity.class);
                startActivityForResult(intent, 2021);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs only when AppUtil.isFastClick() returns true. Express delivery requires a
                // chosen address; pickup skips the check.
                if (AppUtil.isFastClick()) {
                    if (kuaidiType == 1) {
                        if (TextUtils.isEmpty(add_id)) {
                            ToastUtils.showToast("地址不能为空");
                            return;
                        }
                    }
                    // Confirm is disabled so the order is not submitted twice; the response
                    // handlers and onPause make it clickable again.
                    tvOk.setClickable(false);
                    if ("single".equals(type)) {
                        submitOrder();
                    } else {
                        // Once a cart submission has succeeded, later taps reuse bean1 and open
                        // payment directly, without a second cartRefer request.
                        if (bean1 == null) {
                            DoubleSubmintData();
                        } else {
                            if (200 == bean1.getCode()) {
                                tvOk.setClickable(true);
                                pay(bean1);
                            } else {
                                tvOk.setClickable(true);
                                toast(bean1.getMsg());
                            }
                        }
                    }
                }
            }
        });

        tvPreferentialMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first keeps repeated taps from stacking old shop entries in the coupon
                // payload.
                if (dataBeans.size() > 0) {
                    dataBeans.clear();
                }
                // Single mode sends one entry: the goods label text and the first shop's id.
                if ("single".equals(type)) {
                    CouponDataBean.DataBean dataBeans1 = new CouponDataBean.DataBean();
                    CheckOrderBean.OrderBean orderBean = adapter.getData().get(0);
                    dataBeans1.setMoney(tvGoodsMoney.getText().toString().trim());
                    dataBeans1.setShop_id(orderBean.getShop_id());
                    dataBeans.add(dataBeans1);
                    couponDataBean.setDataBeans(dataBeans);
                } else {
                    // Cart mode sends one entry per shop with its own subtotal.
                    // String.valueOf(double) is used, so 12.5 × 2 + 5 gives "30.0", not "30.00".
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        malltotalPrice = 0.00;
                        CouponDataBean.DataBean dataBeans1 = new CouponDataBean.DataBean();
                        CheckOrderBean.OrderBean orderBean = adapter.getData().get(i);
                        for (int x = 0; x < orderBean.getBeans().size(); x++) {
                            CheckOrderBean.OrderBean.DataBean dataBean = orderBean.getBeans().get(x);
                            malltotalPrice = malltotalPrice + Double.valueOf(dataBean.getMoney()) * Double.valueOf(dataBean.getNum());
                        }
                        dataBeans1.setMoney(String.valueOf(malltotalPrice));
                        dataBeans1.setShop_id(orderBean.getShop_id());
                        dataBeans.add(dataBeans1);
                    }
                    couponDataBean.setDataBeans(dataBeans);
                }
                Intent intent = new Intent(mContext, CouponListActivity.class);
                intent.putExtra("bean",couponDataBean);
                // The coupon list returns its choice through onActivityResult with request 2059.
                startActivityForResult(intent,2059);
            }
        });

        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddressListActivity.class);
                startActivityForResult(intent, 2021);
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Re-enables confirm whenever the screen loses focus, for example when a payment app or
        // another page comes to the front.
        tvOk.setClickable(true);
    }

    /**
     * 多个拆分订单
     */
    private void DoubleSubmintData() {
        // Builds the split cart request: one entry per shop with its remark, subtotal, shop id and
        // name, plus one line per item. The delivery type is taken from the first shop, defaulting
        // to "1" for an empty list; handlerOrderData keeps every shop on the same value.
        List<CheckOrderBean.OrderBean> data = adapter.getData();
        String pickgoodsType = "1";
        if (data != null && data.size() > 0) {
            pickgoodsType = String.valueOf(data.get(0).getPickgoodtype());
        }
        //计算每个商品集合总价,用于判断是否达到包邮
        for (int i = 0; i < data.size(); i++) {
            malltotalMoney = 0.00;
            CheckOrderBean.OrderBean orderBean = null;
            orderBean = data.get(i);
            ArrayList<CheckOrderBean.OrderBean.DataBean> beans = orderBean.getBeans();
            for (int x = 0; x < beans.size(); x++) {
                CheckOrderBean.OrderBean.DataBean dataBean = beans.get(x);
                malltotalMoney = malltotalMoney + (Double.valueOf(dataBean.getMoney()) * Double.valueOf(dataBean.getNum()));
            }
            sunMoneys.add(String.valueOf(malltotalMoney));
        }

        ArrayList<ShopCarReuqestBean.ShopCarBean> shopCarBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CheckOrderBean.OrderBean orderBean = data.get(i);
            ShopCarReuqestBean.ShopCarBean shopCarBean = new ShopCarReuqestBean.ShopCarBean();
            shopCarBean.setRemark(orderBean.getRemark());
            shopCarBean.setPost_limit(sunMoneys.get(i));
            shopCarBean.setShop_id(orderBean.getShop_id());
            shopCarBean.setShopname(orderBean.getMallName());
            shopCarBeans.add(shopCarBean);
            ArrayList<ShopCarReuqestBean.ShopCarBean.ListDataBean> listDataBeans = new ArrayList<>();
            for (int x = 0; x < orderBean.getBeans().size(); x++) {
                CheckOrderBean.OrderBean.DataBean dataBean = orderBean.getBeans().get(x);
                ShopCarReuqestBean.ShopCarBean.ListDataBean listDataBean = new ShopCarReuqestBean.ShopCarBean.ListDataBean();
                listDataBean.setGood_name(dataBean.getDesc());
                listDataBean.setAttrs(dataBean.getSpeceName());
                listDataBean.setImage(dataBean.getImg());
                listDataBean.setNum(dataBean.getNum());
                listDataBean.setPrice(dataBean.getMoney());
                listDataBean.setCart_id(dataBean.getCart_id());
                // The item's sku id is sent as admingood_id, and its cart id lets the server match
                // the cart line.
                listDataBean.setAdmingood_id(dataBean.getSku_id());
                listDataBeans.add(listDataBean);
            }
            shopCarBean.setList(listDataBeans);
        }
        shopCarReuqestBean.setList(shopCarBeans);
        // add_id is sent only for delivery type "1" and is empty for pickup. The coupon id is
        // attached only when one was chosen.
        PostRequest<String> postRequest = OkGo.<String>post("https://shop.example/api/Order/cartRefer")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("add_id", pickgoodsType.equals("1") ? add_id : "")
                .params("data", JsonUtils.toJsonByGson(shopCarReuqestBean.getList()))
                .params(ConstantHttp.PICKUPTYPE, pickgoodsType);
        if (!TextUtils.isEmpty(coupon_id)) {
            postRequest.params("coupon_id", coupon_id);
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                bean1 = JsonUtils.parseByGson(response.body(), DoubleShopCarBean.class);
                if (bean1 == null)
                    return;
                // On 200 the response is kept in bean1 and payment starts; otherwise the message
                // is shown and bean1 is cleared so the next tap resubmits.
                if (200 == bean1.getCode()) {
                    tvOk.setClickable(true);
                    pay(bean1);
                } else {
                    tvOk.setClickable(true);
                    toast(bean1.getMsg());
                    bean1 = null;
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Shows the HTTP message and makes confirm clickable again; bean1 is left as it
                // was.
                ToastUtils.showToast(response.message());
                super.onError(response);
                tvOk.setClickable(true);
            }
        });
    }

    boolean showPayType = false;

    /**
     * 多个拆单支付
     *
     * @param bean
     */
    private void pay(DoubleShopCarBean bean) {
        // Asks the cart page to refresh as soon as the cart order exists, before any payment
        // choice.
        sendBroadcast(new Intent("shopcarrefresh"));
        // The dialog shows the payable label text, the same amount sent to the payment requests.
        SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog(mContext,tvSumMoney.getText().toString().trim());
        selectPayTypeDialog.setCanceledOnTouchOutside(false);
        selectPayTypeDialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
            @Override
            public void ClickType(int i) {
                showPayType = false;
                switch (i) {
                    case 1:
                        // A stored password state of 1 goes to the password dialog, any other
                        // stored value asks the user to set a password first, and no stored value
                        // goes straight to the password dialog.
                        if (EmptyUtils.isNotEmpty(SpUtils.getPwdState())) {
                            if (SpUtils.getPwdState() == 1) {
                                showPayPwdDialog(bean);
                            } else {
                                showSetPwdDialog();
                            }
                        } else {
                            showPayPwdDialog(bean);
                        }
                        break;
                    case 2:
                        // Pay code 2 makes the payment request send the merged order number under
                        // the major_num key.
                        AliPay(bean.getData().getMajor_num(), 2);
                        break;
                    case 3:
                        weChatPay(bean.getData().getMajor_num(), 2);
                        break;
                }
            }

            @Override
            public void canclePay(Dialog dialog) {
                // Cancelling asks for confirmation; agreeing leaves for the order list, and
                // declining keeps the pay dialog open.
                showPayType = false;
                showCoverDialog(dialog);
            }
        });
        showPayType = true;
        tvOk.setClickable(true);
        selectPayTypeDialog.show();
        // After show, only the dialog's own buttons can close it, not back or an outside touch.
        selectPayTypeDialog.setCancelable(false);
    }

    /**
     * 点击取消跳转到订单列表
     */
    private void jumpToOrderListPage() {
        // Opens the order list with type 1; every caller finishes this screen right after.
        Intent intent = new Intent(mContext, MyOrderActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);

    }

    /**
     * 显示取消支付的Dialog
     */
    private void showCoverDialog(Dialog instancesDialog) {
        // On confirm, the payment dialog that was passed in is dismissed, the order list opens and
        // this screen closes. Cancel has an empty handler, so only this prompt closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("是否要取消支付");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                instancesDialog.dismiss();
                jumpToOrderListPage();
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * 显示设置支付密码的Dialog
     */
    private void showSetPwdDialog() {
        // Confirming opens the pay-password page; there is no cancel handler here.
        CenterTipsDialog dialog = new CenterTipsDialog(mContext, R.style.CenterDialogStyle);
        dialog.initContent("未设置密码是否跳转到密码设置页面?");
        dialog.setListener(new CenterTipsDialog.OnDialogClickListener() {
            @Override
            public void sure() {
                jumpToSetPwdPage();
            }
        });
        dialog.show();
    }


    PayPwdDilaog payPwdDilaog = null;

    /**
     * 显示输入支付密码的Dialog
     */
    private void showPayPwdDialog(DoubleShopCarBean bean) {
        // A new dialog is built on each call and kept in payPwdDilaog so onResume can check
        // whether it still expects input.
        payPwdDilaog = new PayPwdDilaog(mContext);
        PayPwdEditText editText = payPwdDilaog.findViewById(R.id.ed_ppet);
        TextView tv_forget = payPwdDilaog.findViewById(R.id.tv_forget_pwd);
        //六位密码输入框样式
        editText.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);

        // Focuses the six-digit field.
        editText.setFocus();
        payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
            @Override
            public void canclePay(Dialog dialog) {
                LogUtils.e("点击了取消支付");
                showCoverDialog(dialog);
            }
        });
        editText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // When six digits are entered: hide the keyboard, RSA-encrypt the digits, pay from
                // balance with the merged order number (code 2), then close the dialog.
                AppUtil.colsePhoneKeyboard(CheckOrderActivity.this);
                String pwd = RSAUtils.enccriptData(str);
                balancePay(pwd, bean.getData().getMajor_num(), 2);
                payPwdDilaog.dismiss();
            }
        });
        payPwdDilaog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the last password dialog still expects input and a cart order is cached, a fresh
        // password dialog is opened on return to this screen.
        if (payPwdDilaog != null) {
            if (payPwdDilaog.isShowInputPwd()) {
                if (bean1 != null) {
                    showPayPwdDialog(bean1);
                }
            }
        }

    }

    /**
     * 跳转到设置密码的界面
     */
    private void jumpToSetPwdPage() {
        // Opens the page where the user sets a payment password.
        toActivity(PayPwdActivity.class);
    }

    /**
     * 单独提交
     */
    private void submitOrder() {
        // The single flow uses only the first shop and its first item: the sku comes from the
        // Intent bean, while quantity, remark and delivery type come from the adapter data, which
        // stepper changes and remark saves update.
        String sku_id = bean.getData().get(0).getBeans().get(0).getSku_id();
        String num = adapter.getData().get(0).getBeans().get(0).getNum();
        String addressId = add_id;
        String remark = adapter.getData().get(0).getRemark();
        String pickgoodsType = String.valueOf(adapter.getData().get(0).getPickgoodtype());
        // add_id is sent here whatever the delivery type; remark and coupon are added only when
        // non-empty.
        PostRequest<String> postRequest = OkGo.<String>post("https://shop.example/api/Order/onlyRefer")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("add_id", addressId)
                .params("sku_id", sku_id)
                .params("num", num)
                .params(ConstantHttp.PICKUPTYPE, pickgoodsType);
        if (!TextUtils.isEmpty(remark)) {
            postRequest.params("remark", remark);
        }
        if (!TextUtils.isEmpty(coupon_id)) {
            postRequest.params("coupon_id", coupon_id);
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                OnlyReferBean bean = JsonUtils.parseByGson(response.body(), OnlyReferBean.class);
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        // On 200 a pay-type dialog opens for this order's order_num; pay code 1
                        // selects the order_num key in every payment request.
                        SelectPayTypeDialog payTypeDialog = new SelectPayTypeDialog(mContext,tvSumMoney.getText().toString().trim());
                        payTypeDialog.setCanceledOnTouchOutside(false);
                        payTypeDialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
                            @Override
                            public void ClickType(int i) {
                                if ("single".equals(type)) {
                                    switch (i) {
                                        case 1:
                                            // Balance payment here skips the stored password-state
                                            // check and opens a local password dialog that
                                            // onResume does not track.
                                            PayPwdDilaog payPwdDilaog = new PayPwdDilaog(mContext);
                                            PayPwdEditText editText = payPwdDilaog.findViewById(R.id.ed_ppet);
                                            //六位密码输入框样式
                                            editText.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);
                                            editText.setFocus();
                                            payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
                                                @Override
                                                public void canclePay(Dialog dialog) {
                                                    showCoverDialog(dialog);
                                                }
                                            });
                                            editText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                                                @Override
                                                public void onFinish(String str) {
                                                    AppUtil.colsePhoneKeyboard(CheckOrderActivity.this);
                                                    String pwd = RSAUtils.enccriptData(str);
                                                    balancePay(pwd, bean.getData().getOrder_num(), 1);
                                                    payPwdDilaog.dismiss();
                                                }
                                            });
                                            payPwdDilaog.show();
                                            break;
                                        case 2:
                                            // The pay-type dialog is dismissed before Alipay
                                            // starts; the balance and WeChat branches leave it
                                            // open.
                                            if (payTypeDialog != null) {
                                                payTypeDialog.dismiss();
                                            }
                                            AliPay(bean.getData().getOrder_num(), 1);
                                            break;
                                        case 3:
                                            weChatPay(bean.getData().getOrder_num(), 1);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void canclePay(Dialog dialog) {
                                showCoverDialog(dialog);
                            }
                        });
                        tvOk.setClickable(true);
                        payTypeDialog.show();
                    } else {
                        tvOk.setClickable(true);
                        ToastUtils.showToast(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Hides the shared loading dialog and makes confirm clickable again; a non-200
                // reply shows the server message instead.
                hideLoadingDialog();
                tvOk.setClickable(true);
            }
        });
    }

    /**
     * 微信支付
     *
     * @param orderNum 订单号
     * @param concat_num 1 是单个订单，2 是多笔合并支付
     */
    private void weChatPay(String orderNum, int concat_num) {
        // The payable label text is sent as the amount.
        Map<String, String> map = new HashMap<>();
        map.put("money", tvSumMoney.getText().toString().trim());
        // The order number key depends on concat_num: "order_num" for 1 and "major_num" for
        // anything else.
        map.put(concat_num == 1 ? "order_num" : "major_num", orderNum);
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<WeChatPayBean>post("https://shop.example/api/order/wxPay")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<WeChatPayBean>(WeChatPayBean.class) {
                    @Override
                    public void onSuccess(Response<WeChatPayBean> response) {
                        if (response != null) {
                            if (response.body() != null) {
                                // JsonCallBack parses the body into WeChatPayBean; on 200 the
                                // signed result fields go to loadWeChatPay, otherwise the message
                                // is toasted.
                                if (response.body().getCode() == 200) {
                                    loadWeChatPay(response.body().getData().getResult());
                                } else {
                                    ToastUtils.showToast(response.body().getMsg());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 加载微信支付
     *
     * @param weChatPayBean
     */
    private void loadWeChatPay(WeChatPayBean.DataBean.ResultBean weChatPayBean) {
        // 将该app注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // Registers the app id before sending, as the WeChat SDK requires for the request to be
        // accepted.
        api.registerApp("YOUR_WECHAT_APP_ID");
        //创建第三方支付对象
        PayReq request = new PayReq();
        // The app id in the request must match the registered one; partner id, prepay id, nonce
        // and signature all come from the server reply.
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = weChatPayBean.getPartnerid();
        request.prepayId = weChatPayBean.getPrepayid();
        // "Sign=WXPay" is the fixed package value the WeChat app-pay request uses.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = weChatPayBean.getNoncestr();
        // The SDK field is a String, so the numeric timestamp is converted.
        request.timeStamp = String.valueOf(weChatPayBean.getTimestamp());
        request.sign = weChatPayBean.getSign();
        // sendReq hands the request to the WeChat app and returns at once; this method does not
        // wait for the outcome.
        api.sendReq(request);
    }

    /**
     * 支付宝支付
     *
     * @param orderNum
     */
    private void AliPay(String orderNum, int payCode) {
        // Requests a signed Alipay order string for the given number and the payable label amount;
        // the key depends on payCode the same way as in weChatPay.
        OkGo.<String>post("https://shop.example/api/Order/alipay")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params(payCode == 1 ? "order_num" : "major_num", orderNum)
                .params("money", tvSumMoney.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AlipayBean bean = JsonUtils.parseByGson(response.body(), AlipayBean.class);
                        if (bean == null)
                            return;
                        if (200 == bean.getCode()) {
                            // Only a 200 reply starts the SDK; other codes and unparsable bodies
                            // are silently dropped.
                            PayData(bean.getData(), payCode);
                        }
                    }
                });
    }

    /**
     * Message what value that marks an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 blocks until the user leaves the Alipay screen, so it runs on a new Thread. The result
     * map goes to mHandler with payCode in arg1, so the main thread knows whether this was a
     * merged cart payment.
     */
    private void PayData(String orderInfo, int payCode) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CheckOrderActivity.this);//需要在支付之前初始化一个支付任务
                //在子线程中支付  这里是同步支付
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The SDK returns a Map; the cast back to Map happens in mHandler.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.arg1 = payCode;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 余额支付
     *
     * @param pwd
     * @param orderNum
     */
    private void balancePay(String pwd, String orderNum, int payCode) {
        // Pays from balance with the encrypted password and the payable label amount. Any parsed
        // reply closes this screen: 200 opens the success page, and any other code first refreshes
        // the cart page for merged payments (code 2).
        OkGo.<String>post("https://shop.example/api/Order/balancePay")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params(payCode == 1 ? "order_num" : "major_num", orderNum)
                .params("money", tvSumMoney.getText().toString().trim())
                .params("pwd", pwd)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (bean == null)
                            return;
                        ToastUtils.showToast(bean.getMsg());
                        // An unparsable body returns early, leaving this screen open.
                        if (200 == bean.getCode()) {
                            toActivity(PaySuccessActivity.class);
                            finish();
                        } else {
                            if (payCode == 2) {
                                sendRefreshShopCarPageBroadcast();//刷新购物车界面
                            }
                            finish();
                        }
                    }
                });
    }

    private void sendRefreshShopCarPageBroadcast() {
        // Same broadcast action as the one pay() sends before the payment choice.
        sendBroadcast(new Intent("shopcarrefresh"));
    }

    /**
     * Static, so every instance shares one last-accepted time.
     */
    public static long lastClickTime;

    /**
     * Returns false when less than 1500 ms have passed since the last accepted call. With an
     * accepted call at t = 10000, a call at 11000 (gap 1000) returns false and leaves
     * lastClickTime alone, and a call at 11600 (gap 1600) returns true and stores 11600. A gap of
     * zero or below is accepted.
     */
    public static boolean detectionForDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1500) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    /**
     * Created with no Looper, so it binds to the thread running the field initializer, which is
     * the main thread during Activity construction; that is why results posted from the Alipay
     * thread can touch views and finish here.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    // The status string alone decides the branch; resultInfo is read but not used
                    // in it.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast("支付成功");
                        toActivity(PaySuccessActivity.class);
                        finish();
                    } else {
                        // arg1 carries the pay code from PayData; only merged payments (2) refresh
                        // the cart. Both outcomes close this screen.
                        if (msg.arg1 == 2) {
                            sendRefreshShopCarPageBroadcast();//刷新购物车界面
                        }
                        finish();
                        ToastUtils.showToast("支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A coupon result (request 2059, result 2020) subtracts the coupon money from the
            // goods label with BigDecimal, so "59.70" minus "10" shows "49.70" with no float
            // error. Non-numeric text in either value makes the BigDecimal constructor throw
            // NumberFormatException.
            if (requestCode == 2059 && resultCode == 2020) {
                coupon_id = data.getStringExtra("coupon_id");
                money = data.getStringExtra("money");
                tvPreferentialMoney.setText("优惠"+money+"元");
                BigDecimal bigDecimal1 = new BigDecimal(tvGoodsMoney.getText().toString().trim());
                BigDecimal bigDecimal2 = new BigDecimal(money);
                BigDecimal subtract = bigDecimal1.subtract(bigDecimal2);
                tvSumMoney.setText(String.valueOf(subtract));
            }else if (requestCode == 2021 && resultCode == 2020){
                LogUtils.e("获取地址成功");
                hasAddress = true;
                showAddreState(true, false);
                add_id = data.getStringExtra("add_id");
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String area = data.getStringExtra("area");
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("tel");
                String address = data.getStringExtra("address");
                tvName.setText(name);
                tvPhone.setText(phone);
                tvAddress.setText(province + city + area + address);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_content:
                // Pickup: mark pickup selected, set every shop to type 2 and hide both the address
                // card and the add button; add_id is kept but not required.
                kuaidiType = 2;
                setBackgound(false, true);
                LogUtils.e("到店自取");
                handlerOrderData(2);
                showAddreState(false, false);
                break;
            case R.id.ll_activity_express_type_syytom:
                // Express: restore whichever address view matches hasAddress and set every shop
                // back to type 1.
                kuaidiType = 1;
                LogUtils.e("快递包邮");
                setBackgound(true, false);
                if (hasAddress) {
                    showAddreState(true, false);
                } else {
                    showAddreState(false, true);
                }
                handlerOrderData(1);

                break;
        }
    }

    /**
     * 数据处理
     *
     * @param type
     */
    private void handlerOrderData(int type) {
        // Writes the same delivery type into every shop and rebinds the list, so each row's
        // pick-up section toggles and DoubleSubmintData, which reads the first shop, sends the new
        // type.
        LogUtils.e("数据处理的类型:" + type);
        if (adapter != null) {
            List<CheckOrderBean.OrderBean> data = adapter.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setPickgoodtype(type);
                }
            }
            adapter.setNewData(data);
            adapter.notifyDataSetChanged();
        }
    }

    public void isShowViewState(View view, boolean isShow) {
        // Maps true to VISIBLE and false to GONE for any view.
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void setBackgound(boolean express, boolean clickIn) {
        // Drives the selected state of the two delivery icons; callers always pass opposite
        // values, so exactly one appears selected.
        ivActivityGetgoodsFromMyself.setSelected(clickIn);
        ivExpressTypeChechkIn.setSelected(express);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops PayListenerUtils from calling back into a destroyed screen.
        super.onDestroy();
        PayListenerUtils.getInstance(mContext).removeListener(this);
    }

    @Override
    public void onPaySuccess() {
        // Success only closes this screen, while error and cancel first open the order list so the
        // unpaid order stays reachable.
        finish();
    }

    @Override
    public void onPayError() {
        jumpToOrderListPage();
        finish();
    }

    @Override
    public void onPayCancel() {
        jumpToOrderListPage();
        finish();
    }

}
