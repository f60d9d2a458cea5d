/*
 * Shows the shipment tracking for one order. initData posts the saved token and the order_num
 * Intent extra to the seePost endpoint. On a 200 code it fills the courier name and tracking
 * number, then lists the tracking steps in a RecyclerView through an inline BaseQuickAdapter.
 * BaseActivity supplies the layout through getLayoutId and provides mContext, which the list's
 * layout manager uses.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.SeePostBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class Look56OrderManagerActivity extends BaseActivity {

    @BindView(R.id.tvKdName)
    TextView tvKdName;
    @BindView(R.id.tv56Phone)
    TextView tv56Phone;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("查看物流");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look56_layout;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Read from the launching Intent; it is null when the caller did not put an order_num
        // extra.
        String order_num=getIntent().getStringExtra("order_num");
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>post("https://shop.example/api/Order/shop_seePost").tag(this).params("token", SpUtils.getToken()).params("order_num",order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null parse result or any code other than 200 leaves the screen empty
                        // and shows no message.
                        SeePostBean bean = JsonUtils.parseByGson(response.body(), SeePostBean.class);
                        if(bean!=null){
                            if(200==bean.getCode()){
                                tvKdName.setText(bean.getData().getPostname());
                                tvOrderNum.setText(bean.getData().getPost_number());
                                // The layout manager and adapter are only set up once data
                                // arrives, so each successful response installs a fresh adapter.
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                BaseQuickAdapter<SeePostBean.DataBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<SeePostBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_look56_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, SeePostBean.DataBean.ListBean item) {
                                        ImageView imageView=helper.getView(R.id.iv);
                                        TextView tvDesc=helper.getView(R.id.tvDesc);
                                        helper.setText(R.id.tvTime,item.getTime());
                                        tvDesc.setText(item.getContext());
                                        // Row 0 is the first entry in the order the server
                                        // returned. It gets the courier icon and dark text, and
                                        // every later row gets a grey dot and lighter text. For
                                        // example, with three entries row 0 is highlighted and
                                        // rows 1 and 2 are grey.
                                        if(helper.getLayoutPosition()==0){
                                            imageView.setImageResource(R.mipmap.icon_56);
                                            tvDesc.setTextColor(getResources().getColor(R.color.color_333333));
                                        }else{
                                            imageView.setImageResource(R.drawable.shape_cccccc_circle);
                                            tvDesc.setTextColor(getResources().getColor(R.color.color_999999));
                                        }

                                    }
                                };
                                recyclerView.setAdapter(adapter);
                                // setNewData hands the server list to the adapter, which draws one
                                // row per entry through convert.
                                adapter.setNewData(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request shows a no-data toast and then runs the default error
                        // handling.
                        ToastUtils.showToast("暂无数据");
                        super.onError(response);
                    }
                });
    }
}
