/*
 * Shows a bottom-sheet dialog where a shopper picks one option in each attribute group of a
 * product, sets a quantity and confirms. A GoodsSpeceBean supplies the groups and a list of SKUs;
 * it comes from the constructor or from RequestData. The first option of each group is
 * preselected, and the chosen option ids are joined with commas and matched against each SKU's
 * attr_ids to find that SKU's price, stock and image. A TextWatcher keeps the quantity field
 * within the matched SKU's stock, and computeTotal multiplies the SKU price by the quantity. The
 * chip, quantity and confirm handlers share selectRuleIds, selectRuleNames, pricte, num and two
 * scratch StringBuffers, and confirming passes the matched SKU to OnDialogClickListener.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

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
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.flowlayout.FlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * When hide is true, the price and total labels this dialog writes show "***" instead of amounts.
 */
public class GoodsSpeceDialog extends ABSDialog {
    private Context mContext;
    private OnDialogClickListener onDialogClickListener;//监听器

    /**
     * Only replaces the stored bean. initData is not run again, so the views, the sku list and the
     * selection lists keep the data that was given to the constructor.
     */
    public void setDialogData(GoodsSpeceBean dialogData) {
        this.dialogData = dialogData;
    }

    private GoodsSpeceBean dialogData;
    private ImageView ivColose;
    private RoundedImageView riv;
    private TextView tvName;
    private TextView tvMoney;
    private TextView tvSpecetitle;
    private TextView tvTotalMoney;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    private String skuIndexName = "";
    /**
     * SKUs of the product. A SKU matches when its attr_ids equals the comma-joined selectRuleIds:
     * selected ids 12 and 34 match attr_ids "12,34" only in that order and with no spaces.
     */
    private List<GoodsSpeceBean.DataBean.SkuBean>sku;
    private List<GoodsSpeceBean.DataBean.AttrBean> attrBeans;
    /**
     * Image opened by the riv preview. It starts as the product image, and a chip click in the
     * initData adapter replaces it with the chosen SKU's image when that SKU has one.
     */
    private String skuImg = "";
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_spece_layout;
    }

    private EditText tvNum;
    private TextView tvOk;

    /**
     * Looks up the views and wires the quantity, close, confirm and image handlers. initData and
     * computeTotal use these view fields, so this must have run before they are called.
     */
    @Override
    protected void initView() {
         ivColose = getViewById(R.id.ivColose);
        riv = getViewById(R.id.riv);
        tvName = getViewById(R.id.tvName);
        tvMoney = getViewById(R.id.tvMoney);
        tvSpecetitle = getViewById(R.id.tvSpecetitle);
        tvTotalMoney = getViewById(R.id.tv_total_money);
        recyclerView = getViewById(R.id.recyclerView);
        final TextView tvDecrease = getViewById(R.id.tvDecrease);
        tvNum = getViewById(R.id.tvNum);
        final TextView tvAdd = getViewById(R.id.tvAdd);
        tvOk = getViewById(R.id.tvOk);
        tvDecrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                notEdit = true;
                // Stops at 1 by checking the last parsed num, not the text. Otherwise the current
                // text is read again so that typed values count: text "4" becomes "3". An empty
                // field also stops here.
                if (num == 1)
                    return;
                else {
                    String anum = tvNum.getText().toString().trim().replace(" ", "");
                    if (anum.isEmpty())
                        return;
                    num = Integer.parseInt(anum);
                    num--;
                    // setText fires the TextWatcher below, which clamps the value and recomputes
                    // the total. The computeTotal call here repeats that with the same num.
                    tvNum.setText(String.valueOf(num));
                    computeTotal();
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int index=-1;
                // Finds the stock of the SKU whose attr_ids equals the selected a_ids. The value -1
                // means no SKU matched, and then no upper limit applies.
                for (int i = 0;i<sku.size();i++){
                    if (TextUtils.join(",", selectRuleIds).equals(sku.get(i).getAttr_ids())){
                        index=sku.get(i).getStock();
                        break;
                    }
                }
                notEdit = true;
                String anum = tvNum.getText().toString().trim().replace(" ", "");
                // An empty field counts as 0, so the next tap gives 1.
                num = anum.isEmpty() ? 0 : Integer.parseInt(anum);
                // Refuses to go past the stock. With stock 5 and text "5", the toast reports short
                // stock and the text stays at 5. A stock of 0 with an empty field also stops here,
                // because the empty field counts as 0.
                if (index!=-1&&index == num){
                    showToast("库存不足！");
                    return;
                }
                num++;
                String numString = String.valueOf(num);
                // Keeps the text at nine digits or fewer, so any value written here fits in an
                // int. From 999999999, the incremented 1000000000 has ten digits and is not
                // written.
                if (numString.length() > 9) {
                    return;
                }
                tvNum.setText(numString);
                computeTotal();
            }
        });
        ivColose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or "0" quantity is reset to "1" before closing, and the dismiss
                // override below repeats the same reset.
                String anum2 = tvNum.getText().toString().trim().replace(" ", "");
                if (anum2.isEmpty() || anum2.equals("0"))
                    tvNum.setText("1");
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quantity is required. The check runs on the trimmed, space-stripped text, so
                // both a blank field and "0" get the toast asking the user to set a quantity.
                String anum3 = tvNum.getText().toString().trim().replace(" ", "");
                if (anum3.isEmpty() || anum3.equals("0")) {
                    showToast("请设置购买数量！");
                    return;
                }
                // These buffers are shared with initData and the chip handlers, so they are
                // cleared before reuse. The loop leaves a trailing comma, which is then removed:
                // ids [12, 34] give "12,34," and then "12,34".
                if (stringBufferId.length() != 0) {
                    stringBufferId.setLength(0);
                }
                if (stringBufferName.length() != 0) {
                    stringBufferName.setLength(0);
                }
                // With no attribute groups there is nothing to match, so the dialog closes without
                // calling the listener.
                if (selectRuleIds != null && selectRuleIds.size() > 0) {
                    for (int i = 0; i < selectRuleIds.size(); i++) {
                        stringBufferId.append(selectRuleIds.get(i)).append(",");
                    }
                    String ruleId = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();

                    for (int i = 0; i < selectRuleNames.size(); i++) {
                        stringBufferName.append(selectRuleNames.get(i)).append(",");
                    }
                    String ruleName = stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();

                    // Only a SKU whose attr_ids equals ruleId triggers the callback. If no SKU
                    // matches, nothing happens and the dialog stays open.
                    for (int i = 0; i < sku.size(); i++) {
                        if (ruleId.equals(sku.get(i).getAttr_ids())) {
                            String sku_id = sku.get(i).getSku_id();
                            int levelid = sku.get(i).getStock();
                            String reference_price = sku.get(i).getReference_price();
                            if (onDialogClickListener != null) {
                                // dismiss runs before the quantity is read. It only rewrites an
                                // empty or "0" field, which was already rejected above, so the
                                // text passed on is the value the user entered.
                                dismiss();
                                String num = tvNum.getText().toString().trim().replace(" ", "");
                                // pricee is the text of the price label, so it is "***" when hide
                                // is true rather than the SKU price.
                                String pricee = tvMoney.getText().toString().trim();
                                // levelid is the matched SKU's stock, and ruleName holds the
                                // selected option names joined by commas.
                                onDialogClickListener.OnSelected(levelid,sku_id,ruleName,num,pricee,reference_price);
                            }
                        }
                    }
                } else
                    dismiss();
            }
        });
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same stock lookup as the add button. A value of -1 (no matching SKU) leaves the
                // quantity without an upper limit.
                int index=-1;
                for (int i = 0;i<sku.size();i++){
                    if (TextUtils.join(",", selectRuleIds).equals(sku.get(i).getAttr_ids())){
                        index=sku.get(i).getStock();
                        break;
                    }
                }
                String anum = tvNum.getText().toString().trim().replace(" ", "");
                // Clamps the value to the SKU stock. With stock 3, typing 7 shows the
                // maximum-quantity toast with 3 and writes "3". That setText runs this watcher
                // again with a valid value before the outer call continues.
                if (!anum.isEmpty()){
                    num = Integer.parseInt(anum);
                    if (index !=-1&&num > index) {
                        showToast("最大购买数量"+index);
                        tvNum.setText(""+index);
                        // Moves the cursor after the last digit of the rewritten text, so further
                        // typing appends to it.
                        tvNum.setSelection(tvNum.getText().toString().length());
                    } else if (num < 0 || (num == 0 && index != 0)) {
                        showToast("最小购买数量1");
                        tvNum.setText(index == 0 ? "0" : "1");
                        tvNum.setSelection(tvNum.getText().toString().length());
                    }
                }

                // An empty field shows a zero total (or "***") and returns before computeTotal,
                // which would otherwise use the num from an earlier value.
                if (anum.isEmpty()) {
                    if (hide) {
                        tvTotalMoney.setText("***");
                    } else {
                        tvTotalMoney.setText("¥0");
                    }
                    return;
                } else {
                    // Reads the text again because the clamping above may have rewritten it. The
                    // nine-digit check matches the limit the add button uses.
                    String anum2 = tvNum.getText().toString().trim().replace(" ", "");
                    num = Integer.parseInt(anum2);
                    if (String.valueOf(num).length() > 9)
                        return;
                    else
                        computeTotal();
                }
            }
        });
        riv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previews the single current image at index 0. The cast holds because list is
                // created as an ArrayList.
                List<String> list = new ArrayList<>();
                list.add(skuImg);
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(mContext);
                builder.previewPhotos((ArrayList<String>) list).currentPosition(0);
                mContext.startActivity(builder.build());
            }
        });
    }

    /**
     * Every close through dismiss resets an empty or "0" quantity to "1" before the window closes.
     * The reset goes through the TextWatcher like any other edit.
     */
    @Override
    public void dismiss() {
        String anum2 = tvNum.getText().toString().trim().replace(" ", "");
        if (anum2.isEmpty() || anum2.equals("0"))
            tvNum.setText("1");
        super.dismiss();
    }

    /**
     * Scratch buffers for building the comma-joined id and name strings. initData, the chip
     * handlers and the confirm button all use them, and each clears them before appending.
     */
    StringBuffer stringBufferId = new StringBuffer();
    StringBuffer stringBufferName = new StringBuffer();

    private RecyclerView recyclerView;
    private RBaseAdapter<GoodsSpeceBean.DataBean.AttrBean> adapter;
    private RBaseAdapter<GoodsSpeceBean.DataBean.AttrBean.ChildBean> adapter1;
    /**
     * Current quantity. It starts at 1, is refreshed from the text on each button press and
     * watcher run, and is the multiplier in computeTotal.
     */
    private int num = 1;
    private int clickPosition = -1;
    private StringBuffer ids = new StringBuffer();


    /**
     * Receives the confirmed choice: levelid is the matched SKU's stock, num is the quantity text
     * and pricee is the price label text, which may be "***".
     */
    public interface OnDialogClickListener {
        void OnSelected(int levelid, String sku_id,String ruleName,String num,String pricee,String reference_price);
    }

    /**
     * Multiplies pricte by num with BigDecimal so that decimal prices keep their scale: "19.90"
     * times 3 gives "¥59.70". While no SKU price is known (pricte null or empty), the total label
     * keeps its previous text.
     */
    public void computeTotal() {

        if (StringUtils.isNotEmpty(pricte)) {
            BigDecimal bigDecimal = new BigDecimal(pricte).multiply(new BigDecimal(num));
            if (hide) {
                tvTotalMoney.setText("***");
            } else {
                tvTotalMoney.setText("¥" + bigDecimal.toString());
            }
        }
    }

    boolean notEdit;
    /**
     * Price string of the currently matched SKU. It stays null until some SKU matches the
     * selection.
     */
    private String pricte;
    /**
     * Holds one selected option id and name per attribute group, in group order. The chip handlers
     * replace entries by adapter position, so the lists must already hold one entry per group; the
     * preselection in initData and RequestData provides those entries.
     */
    private List<String> selectRuleIds = new ArrayList<>();
    private List<String> selectRuleNames = new ArrayList<>();
    boolean hide;

    /**
     * Makes the window full width, content height and aligned to the bottom. It stores hide before
     * calling initData so that the first price labels respect it.
     */
    public GoodsSpeceDialog(Context context, boolean hide, GoodsSpeceBean dialogData) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        mContext = context;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        this.dialogData = dialogData;
        this.hide = hide;
        initData(dialogData);

    }

    /**
     * Fills the dialog from a loaded bean. A null bean or a code other than 200 leaves the views
     * and the sku list untouched.
     */
    private void initData(GoodsSpeceBean data) {
        if (data != null) {
            if (200 == data.getCode()) {
                sku = data.getData().getSku();
                attrBeans = data.getData().getAttr();
                skuImg = data.getData().getImage();
                Glide.with(BaseApplication.getInstance()).load(data.getData().getImage()).into(riv);
                tvName.setText(data.getData().getName());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Preselects the first option of each group, so each group needs at least one
                // child. The bean's selected flags and the two selection lists start out in step.
                for (int i = 0;i<data.getData().getAttr().size();i++){
                    String a_id = data.getData().getAttr().get(i).getChild().get(0).getA_id();
                    selectRuleIds.add(a_id);
                    String aname = data.getData().getAttr().get(i).getChild().get(0).getAname();
                    selectRuleNames.add(aname);
                    data.getData().getAttr().get(i).getChild().get(0).setSelected(true);
                }
                    // The SKU lookup runs only when the number of selected ids equals the number
                    // of groups.
                    if (!selectRuleIds.isEmpty() && selectRuleIds.size() == data.getData().getAttr().size()) {
                        if (stringBufferId.length() != 0) {
                            stringBufferId.setLength(0);
                        }
                        if (stringBufferName.length() != 0) {
                            stringBufferName.setLength(0);
                        }
                        for (int i = 0; i < selectRuleIds.size(); i++) {
                            stringBufferId.append(selectRuleIds.get(i)).append(",");
                        }
                        // At least one group is chosen here, so the buffer ends with a comma.
                        String ruleId = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();

                        for (int i = 0; i < selectRuleNames.size(); i++) {
                            stringBufferName.append(selectRuleNames.get(i)).append(",");
                        }
                        String ruleName = stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();

                        // For the matching SKU, copies the price to pricte and the label, shows
                        // the option names as the spec title and refreshes the total. Without a
                        // match, none of these change.
                        for (int i = 0; i < sku.size(); i++) {
                            if (ruleId.equals(sku.get(i).getAttr_ids())) {
                                String price = sku.get(i).getPrice();
                                pricte = sku.get(i).getPrice();
                                if (hide) {
                                    tvMoney.setText("***");
                                } else {
                                    tvMoney.setText(EmptyUtils.isEmpty(sku.get(i).getPrice()) ? "" : sku.get(i).getPrice());
                                }
                                tvSpecetitle.setText(ruleName);
                                computeTotal();
                            }
                        }
                    }
                // One row per attribute group, and each row's option chips are rebuilt on every
                // bind.
                adapter = new RBaseAdapter<GoodsSpeceBean.DataBean.AttrBean>(getContext(), R.layout.item_item_dialog_spece_layout, data.getData().getAttr()) {
                    @Override
                    protected int getViewType(GoodsSpeceBean.DataBean.AttrBean bean, int position) {
                        return 0;
                    }

                    @Override
                    protected void fillItem(RViewHolder holder, GoodsSpeceBean.DataBean.AttrBean item, final int position1) {
                        TextView tvSpece = (TextView) holder.getView(R.id.tvSpece);
                        tvSpece.setText(item.getType_name());
                        FlowLayout layout = (FlowLayout) holder.getView(R.id.flowLayout);
                        // Rows are bound again on notifyDataSetChanged and may reuse a FlowLayout.
                        // The old chips are removed first; otherwise they would pile up on each
                        // rebind.
                        layout.removeAllViews();
                        // Captured at bind time and used as this group's index into selectRuleIds
                        // and selectRuleNames.
                        final int adapterPosition = holder.getAdapterPosition();
                        final List<GoodsSpeceBean.DataBean.AttrBean.ChildBean> child = item.getChild();
                        for (int i = 0; i < child.size(); i++) {
                            final View view1 = View.inflate(getContext(), R.layout.item1_dialog_spece_layout, null);
                            final TextView btn = view1.findViewById(R.id.tv_flow);
                            btn.setText(child.get(i).getAname());
                            // Every bind sets skuIndexName to this group's selected option, so the
                            // rebind after a chip click keeps the clicked one (and the stock limit
                            // of its SKU).
                            if (child.get(i).isSelected()) {
                                skuIndexName = child.get(i).getAname();
                            }
                            btn.setSelected(child.get(i).isSelected());
                            // The tag holds the option's index within its group, and the click
                            // handler reads it back to know which option was pressed.
                            btn.setTag(i);
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    skuIndexName = btn.getText().toString();
                                    int position = (int) v.getTag();
                                    int size = child.size();
                                    for (int i = 0; i < size; i++) {
                                        final GoodsSpeceBean.DataBean.AttrBean.ChildBean inBean = child.get(i);
                                        // One choice per group: only the pressed option stays
                                        // selected.
                                        inBean.setSelected(position == i);
                                        if (inBean.isSelected()) {
                                            // Replaces this group's entry, then builds the joined
                                            // id string again to find the SKU for the new
                                            // combination.
                                            selectRuleIds.set(adapterPosition,inBean.getA_id());
                                            selectRuleNames.set(adapterPosition,inBean.getAname());
                                            if (selectRuleIds.size() == data.size()) {

                                                if (stringBufferId.length() != 0) {
                                                    stringBufferId.setLength(0);
                                                }
                                                if (stringBufferName.length() != 0) {
                                                    stringBufferName.setLength(0);
                                                }
                                                for (int j = 0; j < selectRuleIds.size(); j++) {
                                                    stringBufferId.append(selectRuleIds.get(j)).append(",");
                                                }
                                                String ruleId = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();
                                                for (int j = 0; j < selectRuleNames.size(); j++) {
                                                    stringBufferName.append(selectRuleNames.get(j)).append(",");
                                                }
                                                String ruleName = stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();

                                                for (int j = 0; j < sku.size(); j++) {
                                                    if (ruleId.equals(sku.get(j).getAttr_ids())) {
                                                        String price = sku.get(j).getPrice();
                                                        String img = sku.get(j).getImage();
                                                        // Swaps the shown and previewed image only when this
                                                        // SKU has its own image; otherwise the current image
                                                        // stays.
                                                        if (EmptyUtils.isNotEmpty(img)){
                                                            skuImg = img;
                                                            Glide.with(GoodsSpeceDialog.this.mContext).load(img).into(riv);
                                                        }
                                                        pricte = sku.get(j).getPrice();
                                                        if (EmptyUtils.isNotEmpty(tvSpecetitle))
                                                            tvSpecetitle.setText(EmptyUtils.isEmpty(sku.get(j).getAnames()) ? "" : sku.get(j).getAnames());
                                                        if (hide) {
                                                            tvMoney.setText("***");
                                                        } else {
                                                            tvMoney.setText(price);
                                                        }
                                                        computeTotal();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Binds all rows again so that each chip's selected state is
                                    // redrawn from the beans.
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            layout.addView(view1);
                        }
                    }
                };
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * 处理数据
     */
    private boolean handlerData(GoodsSpeceBean data) {
        // Returns true as soon as one group's first option is selected. Other options are not
        // checked, and null data gives false.
        boolean canClick = false;
        if (data != null) {
            List<GoodsSpeceBean.DataBean.AttrBean> typelist = data.getData().getAttr();
            for (int i = 0; i < typelist.size(); i++) {
                if (typelist.get(i).getChild().get(0).isSelected()) {
                    canClick = true;
                    break;
                }
            }
        }
        return canClick;
    }

    /**
     * Posts the saved token and good_id to the spec endpoint, with the request tagged by this
     * dialog, then sets up the dialog much like initData. The differences: tvMoney shows the
     * product price instead of the preselected SKU's price, the spec title is not set at first,
     * and chip clicks do not change the image.
     */
    private void RequestData(String good_id) {
        OkGo.<String>post("https://shop.example/api/Goods/skuDetail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("good_id", good_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        // Parses the body with Gson. A null result or a code other than 200 leaves
                        // the dialog unchanged.
                        GoodsSpeceBean data = JsonUtils.parseByGson(response.body(), GoodsSpeceBean.class);
                        if (data != null) {
                            if (200 == data.getCode()) {
                                sku = data.getData().getSku();
                                attrBeans = data.getData().getAttr();
                                skuImg = data.getData().getImage();
                                Glide.with(BaseApplication.getInstance()).load(data.getData().getImage()).into(riv);
                                tvName.setText(data.getData().getName());
                                if (hide) {
                                    tvMoney.setText("***");
                                } else {
                                    tvMoney.setText(data.getData().getPrice());
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                for (int i = 0;i<data.getData().getAttr().size();i++){
                                    String a_id = data.getData().getAttr().get(i).getChild().get(0).getA_id();
                                    selectRuleIds.add(a_id);
                                    String aname = data.getData().getAttr().get(i).getChild().get(0).getAname();
                                    selectRuleNames.add(aname);
                                    data.getData().getAttr().get(i).getChild().get(0).setSelected(true);
                                }
                                    // As in initData, the SKU lookup runs only when the number of
                                    // selected ids equals the number of groups.
                                    if (selectRuleIds.size() == data.getData().getAttr().size()) {
                                        if (stringBufferId.length() != 0) {
                                            stringBufferId.setLength(0);
                                        }
                                        if (stringBufferName.length() != 0) {
                                            stringBufferName.setLength(0);
                                        }
                                        for (int i = 0; i < selectRuleIds.size(); i++) {
                                            stringBufferId.append(selectRuleIds.get(i)).append(",");
                                        }
                                        String ruleId = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();

                                        for (int i = 0; i < selectRuleNames.size(); i++) {
                                            stringBufferName.append(selectRuleNames.get(i)).append(",");
                                        }
                                        stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();

                                        // Only pricte and the total change here. The price label
                                        // keeps the product price until a chip is pressed.
                                        for (int i = 0; i < sku.size(); i++) {
                                            if (ruleId.equals(sku.get(i).getAttr_ids())) {
                                                sku.get(i).getPrice();
                                                pricte = sku.get(i).getPrice();
                                                computeTotal();
                                            }
                                        }
                                    }
                                adapter = new RBaseAdapter<GoodsSpeceBean.DataBean.AttrBean>(getContext(), R.layout.item_item_dialog_spece_layout, data.getData().getAttr()) {
                                    @Override
                                    protected int getViewType(GoodsSpeceBean.DataBean.AttrBean bean, int position) {
                                        return 0;
                                    }

                                    @Override
                                    protected void fillItem(RViewHolder holder, GoodsSpeceBean.DataBean.AttrBean item, final int position1) {
                                        TextView tvSpece = (TextView) holder.getView(R.id.tvSpece);
                                        tvSpece.setText(item.getType_name());
                                        FlowLayout layout = (FlowLayout) holder.getView(R.id.flowLayout);
                                        // Clears the chips left from an earlier bind of this row
                                        // so that they are not added twice.
                                        layout.removeAllViews();
                                        final int adapterPosition = holder.getAdapterPosition();
                                        final List<GoodsSpeceBean.DataBean.AttrBean.ChildBean> child = item.getChild();

                                        for (int i = 0; i < child.size(); i++) {
                                            final View view1 = View.inflate(getContext(), R.layout.item1_dialog_spece_layout, null);
                                            final TextView btn = view1.findViewById(R.id.tv_flow);
                                            btn.setText(child.get(i).getAname());
                                            // The chip shows the selected state stored in the
                                            // bean, which the click handler below updates before
                                            // it rebinds.
                                            btn.setSelected(child.get(i).isSelected());
                                            btn.setTag(i);
                                            btn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    int position = (int) v.getTag();
                                                    int size = child.size();
                                                    for (int i = 0; i < size; i++) {
                                                        final GoodsSpeceBean.DataBean.AttrBean.ChildBean inBean = child.get(i);
                                                        inBean.setSelected(position == i);
                                                        if (inBean.isSelected()) {
                                                            // Replaces this group's entry by the position
                                                            // captured at bind time, so the joined id follows
                                                            // group order.
                                                            selectRuleIds.set(adapterPosition,inBean.getA_id());
                                                            selectRuleNames.set(adapterPosition,inBean.getAname());
                                                            if (selectRuleIds.size() == data.size()) {
                                                                if (stringBufferId.length() != 0) {
                                                                    stringBufferId.setLength(0);
                                                                }
                                                                if (stringBufferName.length() != 0) {
                                                                    stringBufferName.setLength(0);
                                                                }
                                                                for (int j = 0; j < selectRuleIds.size(); j++) {
                                                                    stringBufferId.append(selectRuleIds.get(j)).append(",");
                                                                }
                                                                String ruleId = stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString();
                                                                for (int j = 0; j < selectRuleNames.size(); j++) {
                                                                    stringBufferName.append(selectRuleNames.get(j)).append(",");
                                                                }
                                                                String ruleName = stringBufferName.deleteCharAt(stringBufferName.length() - 1).toString();

                                                                for (int j = 0; j < sku.size(); j++) {
                                                                    if (ruleId.equals(sku.get(j).getAttr_ids())) {
                                                                        String price = sku.get(j).getPrice();
                                                                        pricte = sku.get(j).getPrice();
                                                                        if (hide) {
                                                                            tvMoney.setText("***");
                                                                        } else {
                                                                            tvMoney.setText(price);
                                                                        }
                                                                        computeTotal();
                                                                        // Here the title is the selected option names joined
                                                                        // with commas, not the SKU's anames.
                                                                        tvSpecetitle.setText(ruleName);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Rebinds every row so that the chip states match
                                                    // the beans after the change.
                                                    adapter.notifyDataSetChanged();
                                                }
                                            });
                                            layout.addView(view1);
                                        }
                                    }
                                };
                                recyclerView.setAdapter(adapter);
                            }
                        }
                    }
                });
    }

}
