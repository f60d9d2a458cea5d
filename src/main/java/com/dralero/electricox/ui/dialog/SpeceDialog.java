/*
 * Bottom sheet for choosing a product's specification and quantity. The constructor fixes it to
 * full width and two thirds of the screen height, then posts the product id and stored token to
 * the sku detail service. On success the response fills the image, name and price, preselects the
 * first option of every attribute, and a list shows each attribute as a row of option chips. The
 * chosen option ids sit in selectRuleIds by attribute position; joined with commas they form a key
 * that is compared with each sku's attr_ids to find the unit price, which computeTotal multiplies
 * by the quantity. Confirming looks up the matching sku again and hands its id, the names, the
 * quantity, the price and the reference price to OnDialogClickListener.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.BaseApplication;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.bean.GoodsSpeceBean;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.flowlayout.FlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SpeceDialog extends ABSDialog {
    private RecyclerView recyclerView;
    private ImageView ivColose;
    private RoundedImageView riv;
    private TextView tvName, tvMoney, tvSpece, tvNum, tvOk, tvTotalMoney;
    private Context mContext;
    private GoodsSpeceBean dialogData;
    private OnDialogClickListener onDialogClickListener;
    private RBaseAdapter<GoodsSpeceBean.DataBean.AttrBean> adapter;
    private RBaseAdapter<GoodsSpeceBean.DataBean.AttrBean.ChildBean> adapter1;

    /**
     * Scratch buffers for the comma-joined id key and name label. Every builder clears them first,
     * because the load, chip and confirm paths all reuse the same two objects.
     */
    StringBuffer stringBufferId = new StringBuffer();
    StringBuffer stringBufferName = new StringBuffer();
    /**
     * sku stays null until a successful response; the chip path reads it, and so does the confirm
     * path once selections exist.
     */
    private List<GoodsSpeceBean.DataBean.AttrBean> attrBeans;
    private List<GoodsSpeceBean.DataBean.SkuBean> sku;
    /**
     * Unit price of the most recently matched sku, kept as text for BigDecimal. It stays null if
     * no sku matches, and computeTotal then leaves the total untouched.
     */
    private String pricte;
    /**
     * Quantity chosen with the plus and minus controls; it starts at 1, and the minus handler
     * never takes it below 1.
     */
    private int num = 1;
    private int clickPosition = -1;
    private StringBuffer ids = new StringBuffer();
    /**
     * Parallel lists with one entry per attribute, in attribute order: the chosen option's a_id
     * and its display name. A chip tap overwrites the entry at its row position, so the lists keep
     * their size after the first load.
     */
    private List<String> selectRuleIds = new ArrayList<>();
    private List<String> selectRuleNames = new ArrayList<>();


    /**
     * The request starts as soon as the dialog is built; the views it fills are written only when
     * the response arrives.
     */
    public SpeceDialog(@NonNull Context context, String id) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        this.mContext = context;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.getScreenHeight(context) * 2 / 3;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);

        RequestData(id);
    }


    private void RequestData(String id) {
        // The request is tagged with this dialog so OkGo can cancel it by tag. Only onSuccess is
        // handled, so a failed request leaves name, price and list unfilled.
        OkGo.<String>post("https://api.example/api/Goods/skuDetail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("good_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null bean or a code other than 200 skips all filling, so the list
                        // never gets an adapter and selectRuleIds stays empty.
                        GoodsSpeceBean bean = JsonUtils.parseByGson(response.body(), GoodsSpeceBean.class);
                        if (bean != null && 200 == bean.getCode()) {
                            sku = bean.getData().getSku();
                            attrBeans = bean.getData().getAttr();
                            // Glide is bound to the application rather than the dialog, so the
                            // image load is not tied to this dialog's lifecycle.
                            Glide.with(BaseApplication.getInstance()).load(bean.getData().getImage()).into(riv);
                            tvName.setText(bean.getData().getName());
                            if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                                // For stored user types 1, 6 and 7 the price is masked as ***;
                                // everyone else sees the product-level price from the response.
                                // The same test recurs in the chip handler and in computeTotal.
                                if (SpUtils.getUserType() == 1||SpUtils.getUserType()==6||SpUtils.getUserType()==7) {
                                    tvMoney.setText("***");
                                } else {
                                    tvMoney.setText(bean.getData().getPrice());
                                }
                            } else {
                                tvMoney.setText(bean.getData().getPrice());
                            }

                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                            //初始化默认显示
                            for (int k = 0; k < bean.getData().getAttr().size(); k++) {
                                // Preselects the first option of every attribute. Each attribute
                                // needs at least one child; with no attribute the price match
                                // below is skipped.
                                selectRuleIds.add(bean.getData().getAttr().get(k).getChild().get(0).getA_id());
                                selectRuleNames.add(bean.getData().getAttr().get(k).getChild().get(0).getAname());
                                bean.getData().getAttr().get(k).getChild().get(0).setSelected(true);
                            }
                            //规格匹配   显示对应价格
                            if (!selectRuleIds.isEmpty() && selectRuleIds.size() == bean.getData().getAttr().size()) {

                                // Reached only when every attribute got a default; with no
                                // attributes this matching is skipped and pricte stays null.
                                if (stringBufferId.length() != 0) {
                                    stringBufferId.setLength(0);
                                }
                                if (stringBufferName.length() != 0) {
                                    stringBufferName.setLength(0);
                                }
                                for (int i = 0; i < selectRuleIds.size(); i++) {
                                    stringBufferId.append(selectRuleIds.get(i)).append(",");
                                }
                                // Removing the last character drops the trailing comma: ids 3 and
                                // 7 build "3,7," and become "3,7". This needs at least one id,
                                // which the isEmpty check ensures.
                                String s = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();
                                //id
                                for (int i = 0; i < selectRuleNames.size(); i++) {
                                    stringBufferName.append(selectRuleNames.get(i)).append(",");
                                }
                                String s1 = stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();


                                //名称

                                for (int i = 0; i < sku.size(); i++) {
                                    // The key must equal a sku's attr_ids exactly, including order
                                    // and separator. The loop has no break, so if several skus
                                    // match, the last one sets pricte. Here only pricte and the
                                    // total change; tvMoney keeps the product-level price until a
                                    // chip is tapped.
                                    if (s.equals(sku.get(i).getAttr_ids())) {
                                        String price = sku.get(i).getPrice();
                                        pricte = sku.get(i).getPrice();
                                        computeTotal();
                                    }
                                }

                            }


                            // One row per attribute, every row with view type 0, so a row's index
                            // equals the attribute's index in selectRuleIds.
                            adapter = new RBaseAdapter<GoodsSpeceBean.DataBean.AttrBean>(getContext(), R.layout.item_item_dialog_spece_layout, bean.getData().getAttr()) {
                                @Override
                                protected int getViewType(GoodsSpeceBean.DataBean.AttrBean attrBean, int position) {
                                    return 0;
                                }

                                @Override
                                protected void fillItem(RViewHolder holder, GoodsSpeceBean.DataBean.AttrBean attrBean, int position) {

                                    TextView tvSpece = (TextView) holder.getView(R.id.tvSpece);
                                    tvSpece.setText(attrBean.getType_name());
                                    FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.flowLayout);
                                    // Clearing the FlowLayout first matters because rows are
                                    // rebound after each tap; without it the chips would be added
                                    // again next to the old ones.
                                    flowLayout.removeAllViews();
                                    // p is the row's position at bind time and serves as the
                                    // attribute index when one of its chips is tapped.
                                    final int p = holder.getAdapterPosition();
                                    final List<GoodsSpeceBean.DataBean.AttrBean.ChildBean> child = attrBean.getChild();
                                    for (int i = 0; i < child.size(); i++) {
                                        View inflate1 = View.inflate(getContext(), R.layout.item1_dialog_spece_layout, null);
                                        TextView textView = (TextView) inflate1.findViewById(R.id.tv_flow);
                                        textView.setText(child.get(i).getAname());
                                        textView.setSelected(child.get(i).isSelected());
                                        // The tag carries the option's index within this attribute
                                        // and is read back as an int in onClick.
                                        textView.setTag(i);
                                        textView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                int tag = (int) view.getTag();
                                                for (int n = 0; n < child.size(); n++) {
                                                    GoodsSpeceBean.DataBean.AttrBean.ChildBean childBean = child.get(n);
                                                    // Single choice per attribute: the tapped index
                                                    // becomes selected and all its siblings are cleared.
                                                    childBean.setSelected(tag == n);
                                                    // Example: with Color default 3 and Size default 7,
                                                    // tapping Size option 8 in row 1 turns the ids into
                                                    // 3 and 8 and the key into 3,8. Because the first
                                                    // load already gave every attribute an entry, the
                                                    // size check below holds for any tap.
                                                    if (childBean.isSelected()) {
                                                        //替换品牌
                                                        selectRuleIds.set(p, childBean.getA_id());
                                                        selectRuleNames.set(p, childBean.getAname());
                                                        //选择牌规格
                                                        if (selectRuleIds.size() == bean.getData().getAttr().size()) {


                                                            if (stringBufferId.length() != 0) {
                                                                stringBufferId.setLength(0);
                                                            }
                                                            if (stringBufferName.length() != 0) {
                                                                stringBufferName.setLength(0);
                                                            }
                                                            for (int i = 0; i < selectRuleIds.size(); i++) {
                                                                stringBufferId.append(selectRuleIds.get(i)).append(",");
                                                            }
                                                            String s = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();
                                                            //id
                                                            for (int i = 0; i < selectRuleNames.size(); i++) {
                                                                stringBufferName.append(selectRuleNames.get(i)).append(",");
                                                            }
                                                            String s1 = stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();


                                                            //名称

                                                            for (int i = 0; i < sku.size(); i++) {
                                                                if (s.equals(sku.get(i).getAttr_ids())) {
                                                                    String price = sku.get(i).getPrice();
                                                                    pricte = sku.get(i).getPrice();
                                                                    // The price text is updated only for unmasked user
                                                                    // types, the inverse of the masking test used on
                                                                    // load.
                                                                    if (!(EmptyUtils.isNotEmpty(SpUtils.getUserType()) && (SpUtils.getUserType() == 1||SpUtils.getUserType()==6||SpUtils.getUserType()==7))) {
                                                                        tvMoney.setText(price);
                                                                    }
                                                                    computeTotal();
                                                                    // The outer class is named explicitly because
                                                                    // fillItem's local tvSpece, the row's title, shadows
                                                                    // the field that shows the chosen names.
                                                                    SpeceDialog.this.tvSpece.setText(s1);
                                                                }
                                                            }
                                                        }

                                                    }
                                                }

                                                // Rebinding every row redraws the chips, so their
                                                // selected state follows the model flags just set.
                                                adapter.notifyDataSetChanged();


                                            }
                                        });
                                        flowLayout.addView(inflate1);
                                    }
                                }
                            };
                            recyclerView.setAdapter(adapter);
                        }
                    }
                });
    }


    public void setDialogData(GoodsSpeceBean dialogData) {
        this.dialogData = dialogData;
    }


    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }


    @Override
    protected void initView() {
        ivColose = (ImageView) getViewById(R.id.ivColose);
        riv = (RoundedImageView) getViewById(R.id.riv);
        tvName = (TextView) getViewById(R.id.tvName);
        tvMoney = (TextView) getViewById(R.id.tvMoney);
        tvSpece = (TextView) getViewById(R.id.tvSpece);
        tvTotalMoney = (TextView) getViewById(R.id.tv_total_money);
        recyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        TextView tvDecrease = (TextView) getViewById(R.id.tvDecrease);
        tvNum = (TextView) getViewById(R.id.tvNum);
        TextView tvAdd = (TextView) getViewById(R.id.tvAdd);
        tvOk = (TextView) getViewById(R.id.tvOk);
        tvDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quantity floor: at 1 the tap is ignored, so num never reaches 0.
                if (num == 1) {
                    return;
                }
                num--;
                tvNum.setText(String.valueOf(num));
                computeTotal();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                num++;
                tvNum.setText(String.valueOf(num));
                computeTotal();
            }
        });
        ivColose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpeceDialog.this.dismiss();

            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation rebuilds the key from the current selections rather than relying on
                // earlier buffer contents.
                if (stringBufferId.length() != 0) {
                    stringBufferId.setLength(0);
                }
                if (stringBufferName.length() != 0) {
                    stringBufferName.setLength(0);
                }
                // With no selections, as when loading failed or returned no attributes, the dialog
                // just closes.
                if (selectRuleIds != null && selectRuleIds.size() > 0) {

                    for (int i = 0; i < selectRuleIds.size(); i++) {
                        stringBufferId.append(selectRuleIds.get(i)).append(",");
                    }
                    String s = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();
                    //id
                    for (int i = 0; i < selectRuleNames.size(); i++) {
                        stringBufferName.append(selectRuleNames.get(i)).append(",");
                    }
                    String s1 = stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();

                    //名称
                    for (int i = 0; i < sku.size(); i++) {
                        // If no sku has this exact key, nothing is sent and the dialog stays open.
                        if (s.equals(sku.get(i).getAttr_ids())) {
                            String id = sku.get(i).getSku_id();
                            String referencePrice = sku.get(i).getReference_price();
                            // Without a listener the tap does nothing and the dialog stays open;
                            // with one, the dialog is dismissed before the callback runs.
                            if (onDialogClickListener != null) {
                                SpeceDialog.this.dismiss();
                                // The quantity and unit price are read from the displayed text, so
                                // a masked user passes *** as the price, while the id and
                                // reference price come from the matched sku.
                                onDialogClickListener.OnSelected(id, s1, tvNum.getText().toString().trim(), tvMoney.getText().toString().trim(), referencePrice);
                            }
                        }

                    }

                } else {
                    SpeceDialog.this.dismiss();
                }
            }
        });

    }

    /**
     * The total is the unit price times num, computed with BigDecimal so decimal text keeps its
     * scale: 12.50 times 3 gives 37.50, shown as ¥37.50, or *** for masked user types.
     */
    public void computeTotal() {
        if (StringUtils.isNotEmpty(pricte)) {
            BigDecimal multiply = new BigDecimal(pricte).multiply(new BigDecimal(num));

            if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                if (SpUtils.getUserType() == 1||SpUtils.getUserType()==6||SpUtils.getUserType()==7) {
                    tvTotalMoney.setText("***");
                } else {
                    tvTotalMoney.setText("¥" + multiply.toString());
                }
            } else {
                tvTotalMoney.setText("¥" + multiply.toString());
            }

        }
    }

    /**
     * OnSelected receives, in this order, the sku id, the comma-joined option names, the quantity
     * text, the unit price text and the sku's reference price.
     */
    public interface OnDialogClickListener {
        void OnSelected(String id, String guiName, String num, String OneMoney, String referencePrice);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_spece_layout;
    }
}
