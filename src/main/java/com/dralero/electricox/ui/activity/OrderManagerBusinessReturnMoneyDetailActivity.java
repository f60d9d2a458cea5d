/*
 * Shows a merchant the detail of one refund request and lets them act on it. initData reads the
 * order id from the launching intent and posts it with the stored token to the refund-detail
 * endpoint. On code 200 it fills the text views, a list of goods and a three-column grid of refund
 * images from the parsed bean. The parsed data is kept in dataBean, which the click listeners from
 * setListener read later, so the tv56OrderNum and tvKf handlers do nothing until that request has
 * succeeded. For status 4 or 6 an action button appears that posts the buy_after_id to one of two
 * endpoints and closes the screen when the server answers code 200.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OrderManagerBusinessReturnMoneyDetailBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;

import org.json.JSONObject;

public class OrderManagerBusinessReturnMoneyDetailActivity extends BaseActivity {

    /**
     * Read from the intent extra order_id in initData and sent as the order_id parameter of the
     * detail request.
     */
    private String order_id;
    /**
     * Read from the intent extra id in initData.
     */
    private String id;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvBalanceTime)
    TextView tvBalanceTime;
    @BindView(R.id.tv56OrderNum)
    TextView tv56OrderNum;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvRefuse)
    TextView tvRefuse;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvMark)
    TextView tvMark;
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvKf)
    TextView tvKf;
    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvSpece)
    TextView tvSpece;
    @BindView(R.id.tvNum1)
    TextView tvNum1;
    @BindView(R.id.tvMoney1)
    TextView tvMoney1;
    @BindView(R.id.tvJe)
    TextView tvJe;
    @BindView(R.id.refund_rtv_ll)
    LinearLayout refund_rtv_ll;
    @BindView(R.id.refund_rtv)
    RoundTextView refund_rtv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.LL)
    LinearLayout LL;
    /**
     * Null until the detail request returns code 200; the tv56OrderNum and tvKf handlers check it
     * and return early while it is null.
     */
    private OrderManagerBusinessReturnMoneyDetailBean.DataBean dataBean;

    /**
     * Adds the back control and the screen title after the superclass setup has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("退款详情");
    }

    @Override
    protected int getLayoutId() {
        // Every @BindView id must exist in this layout, since the generated binding throws when a
        // required view is missing.
        return R.layout.activity_order_manager_business_return_money_detail_layout;
    }

    @Override
    protected void initData() {
        // The dialog is hidden again in both onError and onSuccess, so it stays up only while the
        // request is pending.
        showLoadingDialog();
        // getStringExtra returns null when the extra is absent, and that value is sent as the
        // order_id parameter.
        order_id = getIntent().getStringExtra("order_id");
        id = getIntent().getStringExtra("id");
        // Tagged with the activity so OkGo can cancel the request by that tag.
        OkGo.<String>post("https://shop.example/api/store/refund_detail_new")
                .tag(this)
                .params("token",SpUtils.getToken())
                .params("order_id",order_id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        // Parses the raw body into the bean; when this yields null the method
                        // returns and every view keeps its layout state.
                        OrderManagerBusinessReturnMoneyDetailBean orderManagerBusinessReturnMoneyDetailBean =
                                JsonUtils.parseByGson(response.body(),OrderManagerBusinessReturnMoneyDetailBean.class);
                        if(orderManagerBusinessReturnMoneyDetailBean == null){
                            return;
                        }
                        // Any code other than 200 is dropped: no view is filled and no message is
                        // shown.
                        if(200 == orderManagerBusinessReturnMoneyDetailBean.getCode()){
                            int status = orderManagerBusinessReturnMoneyDetailBean.getData().getStatus();
                            // Only statuses 4 and 6 reveal the action row, each with its own
                            // button label; for any other status the row keeps whatever visibility
                            // it already had.
                            switch (status){
                            case 4: refund_rtv_ll.setVisibility(View.VISIBLE);
                                    refund_rtv.setText("同意退款");
                                break;
                            case 6:
                                refund_rtv_ll.setVisibility(View.VISIBLE);
                                refund_rtv.setText("同意退货");
                                break;
                            }
                            // Stored before the views are filled so the click listeners work on
                            // the same data shown on screen.
                            dataBean = orderManagerBusinessReturnMoneyDetailBean.getData();
                            // The refund amount gets a currency sign in front; for status 4 the
                            // view is then made invisible below, which still keeps its space in
                            // the layout.
                            tvJe.setText("¥" + orderManagerBusinessReturnMoneyDetailBean.getData().getRefund_money());
                            int status1 = orderManagerBusinessReturnMoneyDetailBean.getData().getStatus();
                            // Second pass over the same status sets the tip text and header: 4
                            // hides the amount and shows a prompt to handle the request, 5 shows
                            // the amount, and 6 leaves its visibility unchanged. Each of the three
                            // writes status_desc into tv1; any other status leaves tv1 and tvTip
                            // untouched.
                            switch (status1){
                                case 4:
                                    tvTip.setText("退款总金额");
                                    tvTip.setText("买家已成功发起退款申请，请尽快处理");
                                    tvJe.setVisibility(View.INVISIBLE);
                                    tv1.setText(orderManagerBusinessReturnMoneyDetailBean.getData().getStatus_desc());
                                    break;
                                case 5:
                                    tvJe.setVisibility(View.VISIBLE);
                                    tvTip.setText("退款总金额");
                                    tv1.setText(orderManagerBusinessReturnMoneyDetailBean.getData().getStatus_desc());
                                    break;
                                case 6:
                                    tvTip.setText("退款总金额");
                                    tv1.setText(orderManagerBusinessReturnMoneyDetailBean.getData().getStatus_desc());
                                    break;
                            }
                            // A success_time of exactly the string "0" is shown as blank; any
                            // other value is passed to the view unchanged.
                            if("0".equals(orderManagerBusinessReturnMoneyDetailBean.getData().getSuccess_time())){
                                tvBalanceTime.setText("");
                            }else{
                                tvBalanceTime.setText( orderManagerBusinessReturnMoneyDetailBean.getData().getSuccess_time());
                            }
                            // Turns off nested scrolling so this list does not scroll on its own
                            // inside an enclosing scroll container.
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            // Row adapter for the goods: image, name, sku with a label prefix,
                            // quantity after "x " and price. The row layout also has tvJoinShopCar
                            // and tvReturnMoney, which this screen hides on every row.
                            BaseQuickAdapter<OrderManagerBusinessReturnMoneyDetailBean.DataBean.GoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<OrderManagerBusinessReturnMoneyDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_order_complete_layout) {
                                @Override
                                protected void convert(BaseViewHolder helper, OrderManagerBusinessReturnMoneyDetailBean.DataBean.GoodsBean item) {
                                    RoundedImageView riv = helper.getView(R.id.riv);
                                    Glide.with(mContext).load(item.getImage()).into(riv);
                                    helper.setText(R.id.tvDesc, item.getName());
                                    helper.setText(R.id.tvSpece, "规格：" + item.getSku());
                                    helper.setText(R.id.tvNum, "x " + item.getNum());
                                    helper.setText(R.id.tvMoney, "" + item.getPrice());
                                    TextView tvJoinShopCar = helper.getView(R.id.tvJoinShopCar);
                                    TextView tvReturnMoney = helper.getView(R.id.tvReturnMoney);
                                    tvReturnMoney.setVisibility(View.GONE);
                                    tvJoinShopCar.setVisibility(View.GONE);
                                }
                            };
                            recyclerView.setAdapter(adapter);
                            // setNewData replaces the adapter's whole list with the goods from the
                            // response.
                            adapter.setNewData(orderManagerBusinessReturnMoneyDetailBean.getData().getGoods());

                            tvRefuse.setText(orderManagerBusinessReturnMoneyDetailBean.getData().getRefund_remark());
                            tvMark.setText(orderManagerBusinessReturnMoneyDetailBean.getData().getRefund_remark());
                            // tvMoney shows the same refund amount as tvJe with the same prefix,
                            // but no status ever hides it.
                            tvMoney.setText("¥" + orderManagerBusinessReturnMoneyDetailBean.getData().getRefund_money());
                            tvApplyTime.setText(orderManagerBusinessReturnMoneyDetailBean.getData().getAddtime());
                            tvNum.setText( orderManagerBusinessReturnMoneyDetailBean.getData().getAfter_num());

                            // If the image list is null, size() throws; the catch logs it, leaves
                            // LL as it was and lets the grid setup below still run.
                            try{
                                if (orderManagerBusinessReturnMoneyDetailBean.getData().getRefund_image().size() > 0)
                                    LL.setVisibility(View.VISIBLE);
                                else
                                    LL.setVisibility(View.GONE);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // Refund images are laid out three per row.
                            recyclerView1.setLayoutManager(new GridLayoutManager(mContext,3));
                            BaseQuickAdapter<String, BaseViewHolder> adapter1
                                    = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_layout) {
                                @Override
                                protected void convert(BaseViewHolder helper, String item) {
                                    // Each item is an image address that Glide loads into the
                                    // cell.
                                    RoundedImageView riv = helper.getView(R.id.riv);
                                    Glide.with(mContext).load(item).into(riv);
                                }
                            };
                            recyclerView1.setAdapter(adapter1);
                            adapter1.setNewData(orderManagerBusinessReturnMoneyDetailBean.getData().getRefund_image());
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // Opens Update56OrderNumActivity and passes dataBean's order id under the key
        // buy_after_id.
        tv56OrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dataBean == null)
                    return;
                Intent intent = new Intent(mContext,Update56OrderNumActivity.class);
                intent.putExtra("buy_after_id",dataBean.getOrder_id());
                startActivity(intent);

            }
        });
        tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dataBean == null)
                    return;
                // Starts a RongIM private chat whose target id is dataBean's U_id turned into a
                // string by concatenation, with its nickname as the chat title.
                RongIM.getInstance().startPrivateChat(OrderManagerBusinessReturnMoneyDetailActivity.this, ""+dataBean.getU_id(), dataBean.getNickname());
            }
        });
        refund_rtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 4 posts to the refund endpoint and status 6 to the agree_refund endpoint,
                // both with buy_after_id; other statuses send nothing. The button only becomes
                // visible for these two statuses after a successful load.
                switch (dataBean.getStatus()){
                    case 4:
                        OkGo.<String>post("https://shop.example/api/store/refund")
                                .tag(this)
                                .params("token",SpUtils.getToken())
                                .params("buy_after_id",dataBean.getBuy_after_id()+"")
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            // The server's msg is toasted whatever the code; only
                                            // code 200 closes the screen. A body that is not JSON,
                                            // or lacks msg or code, is logged and the screen stays
                                            // open.
                                            JSONObject jsonObject = new JSONObject(response.body());
                                            toast(jsonObject.getString("msg"));
                                            if(jsonObject.getInt("code") == 200){
                                                finish();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        break;
                    case 6:
                        OkGo.<String>post("https://shop.example/api/store/agree_refund")
                                .tag(this)
                                .params("token",SpUtils.getToken())
                                .params("buy_after_id",dataBean.getBuy_after_id()+"")
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            // Same handling as the status 4 call: toast msg, close
                                            // on code 200, log any parse failure.
                                            JSONObject jsonObject = new JSONObject(response.body());
                                            toast(jsonObject.getString("msg"));
                                            if(jsonObject.getInt("code") == 200){
                                                finish();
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
    }
}
