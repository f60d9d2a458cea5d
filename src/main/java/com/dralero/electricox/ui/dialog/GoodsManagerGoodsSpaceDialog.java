/*
 * Shows a bottom-sheet picker for a product's specification options and reports the chosen SKU.
 * The constructor stretches the window to full width at the bottom and passes the response bean to
 * initData. initData preselects the first option of every attribute, joins the selected option ids
 * with commas and matches that key against each SKU's attr_ids to show the price and option names.
 * Each attribute row draws its options as tappable labels; a tap moves the selection within that
 * row, rebuilds the key and refreshes the image, title and price. The confirm button rebuilds the
 * key once more and passes the matching SKU to the listener, while selectRuleIds and
 * selectRuleNames hold one entry per attribute, in list order, for all three paths.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.BaseApplication;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.bean.GoodsSpaceBean;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsManagerGoodsSpaceDialog extends ABSDialog {

    private ImageView ivColose;
    private RoundedImageView riv;
    private TextView tvName;
    private TextView tvMoney;
    private TextView tvSpecetitle;
    private RecyclerView recyclerView;
    /**
     * Scratch buffers reused every time the comma-separated id key and name string are built; each
     * rebuild clears them first so text from an earlier selection never carries into the new key.
     */
    StringBuffer stringBufferId = new StringBuffer();
    StringBuffer stringBufferName = new StringBuffer();
    private TextView tvOk;
    private RBaseAdapter<GoodsSpaceBean.DataBean.AttrBean.ChildBean> adapter1;
    private RBaseAdapter<GoodsSpaceBean.DataBean.AttrBean> adapter;
    /**
     * SKU list from the response, searched by the joined id key on the initial load, on each
     * option tap and on confirm.
     */
    private List<GoodsSpaceBean.DataBean.SkuBean> sku;
    /**
     * Price string of the SKU last matched by initData or by an option tap.
     */
    private String pricte;
    private Context mContext;

    public GoodsManagerGoodsSpaceDialog(Context context, GoodsSpaceBean goodsSpaceBean) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        mContext = context;
        // Full width, content height, pinned to the bottom, so the dialog appears as a sheet using
        // the bottom-in/bottom-out style.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        //设置数据
        initData(goodsSpaceBean);
    }



    private int num = 1;

    /**
     * Does nothing unless the bean is non-null and its code is 200. It writes to riv, tvName,
     * tvMoney, tvSpecetitle and recyclerView, so initView must have bound those views before this
     * runs. Every attribute must have at least one child, because index 0 is taken as its default
     * option.
     */
    private void initData(GoodsSpaceBean goodsSpaceBean) {
        if (goodsSpaceBean != null) {
            if (200 == goodsSpaceBean.getCode()) {
                sku = goodsSpaceBean.getData().getSku();
                Glide.with(BaseApplication.getInstance()).load(goodsSpaceBean.getData().getImage()).into(riv);
                tvName.setText(goodsSpaceBean.getData().getName());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                //将默认的都加入到集合
                for (int i = 0; i < goodsSpaceBean.getData().getAttr().size(); i++) {
                    // Slot i of selectRuleIds and selectRuleNames belongs to attribute row i; the
                    // click handler later overwrites slots by row position, so the lists must be
                    // filled in attribute order here.
                    selectRuleIds.add(goodsSpaceBean.getData().getAttr().get(i).getChild().get(0).getA_id() + "");
                    selectRuleNames.add(goodsSpaceBean.getData().getAttr().get(i).getChild().get(0).getAname());
                    goodsSpaceBean.getData().getAttr().get(i).getChild().get(0).setSelected(true);
                }

                //默认都弹出数值
                if (!selectRuleIds.isEmpty() && selectRuleIds.size() == goodsSpaceBean.getData().getAttr().size()) {
                    if (stringBufferId.length() != 0) {
                        stringBufferId.setLength(0);
                    }
                    if (stringBufferName.length() != 0) {
                        stringBufferName.setLength(0);
                    }
                    for (int i = 0; i < selectRuleIds.size(); i++) {
                        stringBufferId.append(selectRuleIds.get(i)).append(",");
                    }
                    // Drops the trailing comma, so defaults with ids 3 and 7 become "3,7"; this
                    // must equal a SKU's attr_ids exactly, order included, for a match.
                    String string = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();
                    for (int i = 0; i < selectRuleNames.size(); i++) {
                        stringBufferName.append(selectRuleNames.get(i)).append(",");
                    }
                    String names = stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();
                    for (int i = 0; i < sku.size(); i++) {
                        if (string.equals(sku.get(i).getAttr_ids())) {
                            sku.get(i).getPrice();
                            pricte = sku.get(i).getPrice();
                            if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                                // User types 1, 6 and 7 see "***" instead of the price; any other
                                // type, or no type at all, sees the SKU price, or an empty string
                                // when that price is empty.
                                if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6|| SpUtils.getUserType() == 7) {
                                    tvMoney.setText("***");
                                } else {
                                    tvMoney.setText(EmptyUtils.isEmpty(sku.get(i).getPrice()) ? "" : sku.get(i).getPrice());
                                }
                            } else {
                                tvMoney.setText(EmptyUtils.isEmpty(sku.get(i).getPrice()) ? "" : sku.get(i).getPrice());
                            }
                            // On load the title is the joined option names, whereas a tap uses the
                            // SKU's own anames.
                            tvSpecetitle.setText(names);
                        }
                    }
                }
                adapter = new RBaseAdapter<GoodsSpaceBean.DataBean.AttrBean>
                        (getContext(), R.layout.item_item_dialog_spece_layout1, goodsSpaceBean.getData().getAttr()) {
                    @Override
                    protected void fillItem(RViewHolder holder, GoodsSpaceBean.DataBean.AttrBean attrBean, int position) {
                        holder.<TextView>getView(R.id.tvSpece).setText(attrBean.getType_name());
                        // Options are rebuilt on every bind, so clearing the old children first
                        // keeps recycled rows from piling up duplicate labels.
                        FlowLayout flowLayout = holder.getView(R.id.flowLayout);//所有规格
                        flowLayout.removeAllViews();
                        // Captured at bind time and used as the slot to overwrite in
                        // selectRuleIds; it matches the attribute index because rows map
                        // one-to-one onto the attr list.
                        final int adapterPosition = holder.getAdapterPosition();
                        final List<GoodsSpaceBean.DataBean.AttrBean.ChildBean> child = attrBean.getChild();
                        for (int i = 0; i < child.size(); i++) {
                            View view = View.inflate(getContext(), R.layout.item1_dialog_spece_layout1, null);
                            TextView tv = view.findViewById(R.id.tv_flow);//每个规则
                            tv.setText(child.get(i).getAname());
                            tv.setSelected(child.get(i).isSelected());
                            // The tag carries the option index so the shared listener body can
                            // tell which label was tapped.
                            tv.setTag(i);
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int clickPosition = (int) v.getTag();//点击位置
                                    for (int i = 0; i < child.size(); i++) {
                                        GoodsSpaceBean.DataBean.AttrBean.ChildBean attrBean1 = child.get(i);
                                        // Radio behaviour within one row: only the tapped child
                                        // stays selected, and only that child writes its id and
                                        // name into this row's slot.
                                        if (clickPosition == i) {
                                            attrBean1.setSelected(true);
                                        } else {
                                            attrBean1.setSelected(false);
                                        }

                                        if (attrBean1.isSelected()) {
                                            selectRuleIds.set(adapterPosition, attrBean1.getA_id() + "");
                                            selectRuleNames.set(adapterPosition, attrBean1.getAname());
                                            // set() never changes the lists' size, so they keep
                                            // one slot per attribute and the key below covers
                                            // every row's current choice.
                                            if (selectRuleIds.size() == goodsSpaceBean.getData().getAttr().size()) {
                                                if (stringBufferId.length() != 0) {
                                                    stringBufferId.setLength(0);
                                                }
                                                if (stringBufferName.length() != 0) {
                                                    stringBufferName.setLength(0);
                                                }
                                                for (int i1 = 0; i1 < selectRuleIds.size(); i1++) {
                                                    stringBufferId.append(selectRuleIds.get(i1)).append(",");
                                                }
                                                String string = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();
                                                for (int i1 = 0; i1 < selectRuleNames.size(); i1++) {
                                                    stringBufferName.append(selectRuleNames.get(i1)).append(",");
                                                }
                                                String names = stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();
                                                for (int i1 = 0; i1 < sku.size(); i1++) {
                                                    if (string.equals(sku.get(i1).getAttr_ids())) {
                                                        String thumb_image = sku.get(i1).getImage();
                                                        String price = sku.get(i1).getPrice();
                                                        // The header image changes only when the matched SKU
                                                        // has its own image; otherwise the current image
                                                        // stays.
                                                        if (EmptyUtils.isNotEmpty(thumb_image)) {
                                                            Glide.with(mContext).load(thumb_image).into(riv);
                                                        }
                                                        pricte = sku.get(i1).getPrice();
                                                        if (EmptyUtils.isNotEmpty(tvSpecetitle)){
                                                            tvSpecetitle.setText(EmptyUtils.isEmpty(sku.get(i1).getAnames()) ? "" : sku.get(i1).getAnames());
                                                        }

                                                        // Same masking rule as on load: types 1, 6 and 7 get
                                                        // "***".
                                                        if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                                                            if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                                                                tvMoney.setText("***");
                                                            } else {
                                                                tvMoney.setText(price);
                                                            }
                                                        } else {
                                                            tvMoney.setText(price);
                                                        }

                                                    }
                                                }
                                            }
                                        }


                                    }
                                    // Rebinds every row so each label's selected state reflects
                                    // the updated flags.
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            flowLayout.addView(view);
                        }
                    }

                    @Override
                    protected int getViewType(GoodsSpaceBean.DataBean.AttrBean attrBean, int position) {
                        // All rows share one layout, hence a single view type.
                        return 0;
                    }
                };
                recyclerView.setAdapter(adapter);
            }
        }
    }


    /**
     * Returns true as soon as any attribute still has its first option selected; returns false for
     * a null bean, for no attributes, or when every row has moved its selection elsewhere.
     */
    private boolean handlerData(GoodsSpaceBean goodsSpaceBean) {
        if (goodsSpaceBean != null) {
            List<GoodsSpaceBean.DataBean.AttrBean> attr = goodsSpaceBean.getData().getAttr();
            for (int i = 0; i < attr.size(); i++) {
                boolean selected = attr.get(i).getChild().get(0).isSelected();
                if (selected) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Receives the confirmed selection; when none is set, confirming a matched SKU neither reports
     * nor dismisses.
     */
    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_goods_manager_space_layout;
    }

    @Override
    protected void initView() {
        ivColose = getViewById(R.id.ivColose);
        riv = getViewById(R.id.riv);
        tvName = getViewById(R.id.tvName);
        tvMoney = getViewById(R.id.tvMoney);
        tvSpecetitle = getViewById(R.id.tvSpecetitle);
        recyclerView = getViewById(R.id.recyclerView);
        tvOk = getViewById(R.id.tvOk);
        ivColose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the key from the current selection, then looks for the SKU whose
                // attr_ids equals it. With no selected ids the dialog simply closes; if no SKU
                // matches, nothing happens and the dialog stays open.
                if (stringBufferId.length() != 0) {
                    stringBufferId.setLength(0);
                }
                if (stringBufferName.length() != 0) {
                    stringBufferName.setLength(0);
                }
                if (selectRuleIds != null && selectRuleIds.size() > 0) {
                    for (int i1 = 0; i1 < selectRuleIds.size(); i1++) {
                        stringBufferId.append(selectRuleIds.get(i1)).append(",");
                    }
                    String string = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();
                    for (int i1 = 0; i1 < selectRuleNames.size(); i1++) {
                        stringBufferName.append(selectRuleNames.get(i1)).append(",");
                    }
                    String names = stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();
                    for (int i1 = 0; i1 < sku.size(); i1++) {
                        if (string.equals(sku.get(i1).getAttr_ids())) {
                            // Reports the sku_id, the joined option names, the price text as
                            // displayed ("***" for masked user types) and the SKU's reference
                            // price; dismiss runs before the callback.
                            String stringsName = sku.get(i1).getSku_id() + "";
                            String price = sku.get(i1).getReference_price();
                            if (onDialogClickListener != null) {
                                dismiss();
                                onDialogClickListener.OnSelected(stringsName, names, tvMoney.getText().toString().trim(), price);
                            }
                        }
                    }
                } else {
                    dismiss();
                    return;
                }
            }
        });
    }

    private List<String> selectRuleIds = new ArrayList<>();
    private List<String> selectRuleNames = new ArrayList<>();
    private int clickPosition = -1;
    private StringBuffer ids = new StringBuffer();

    public interface OnDialogClickListener {

        /**
         * Arguments in order: SKU id, comma-joined option names, displayed price text, reference
         * price.
         */
        void OnSelected(String string, String names, String price, String referencePrice);

    }
}
