/*
 * Lists the user's bank cards with masked numbers and lets a long press delete one. The list is
 * fetched in onResume, so it refreshes each time the screen is shown, including on return from
 * adding a card. Each fetch builds a fresh adapter. Confirming the delete dialog calls DeleteData
 * with the card's mcid, and a successful delete fetches the list again.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.MyCardListBean;
import com.dralero.electricox.ui.dialog.DeleteBankCardDialog;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

public class BankListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvAddBank)
    TextView tvAddBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("银行卡");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    /**
     * Posts the token and, on code 200, replaces the adapter with one over the returned list. The
     * loading dialog is also hidden in onFinish, which covers requests that fail.
     */
    private void getList() {
       showLoadingDialog();
        PostRequest<String> request = OkGo.<String>post("https://api.shop.example/admin.php/api/user/my_card_list")
                .tag(this)
                .params("token", SpUtils.getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                MyCardListBean bean = JsonUtils.parseByGson(response.body(), MyCardListBean.class);
                if (bean == null) return;
                if (200 == bean.getCode()) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(BankListActivity.this));
                    // A new adapter is built on every fetch, each with its own long-press handler
                    // bound to its own data.
                    BaseQuickAdapter<MyCardListBean.DataBean.ListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<MyCardListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_bank_list_layout, bean.getData().getList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, MyCardListBean.DataBean.ListBean item) {
                            CircleImageView circleImageView = helper.getView(R.id.iv);
                            ImageView ivbackground = helper.getView(R.id.ivbackground);
                            TextView tvBankName = helper.getView(R.id.tvBankName);
                            TextView tvBankNum = helper.getView(R.id.tvBankNum);
                            Glide.with(BankListActivity.this).load(item.getBakcghournd()).into(ivbackground);
                            Glide.with(BankListActivity.this).load(item.getLogo()).into(circleImageView);
                            tvBankName.setText(item.getName());
                            tvBankNum.setText(hideCardNo(item.getCard_num()));
                        }
                    };
                    baseQuickAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            // The card is read from the adapter's data at the pressed position,
                            // and its mcid is captured for the delete confirmation.
                            MyCardListBean.DataBean.ListBean listBean = (MyCardListBean.DataBean.ListBean) adapter.getData().get(position);
                            DeleteBankCardDialog deleteBankCardDialog = new DeleteBankCardDialog(BankListActivity.this);
                            deleteBankCardDialog.setOnDeleteListener(new DeleteBankCardDialog.OnDeleteListener() {
                                @Override
                                public void onDelete() {
                                   DeleteData(listBean.getMcid());
                                }
                            });
                            deleteBankCardDialog.show();
                            return false;
                        }
                    });
                    recyclerView.setAdapter(baseQuickAdapter);
                    Log.e("tag",bean.getData().getList().size()+"");
                    baseQuickAdapter.setNewData(bean.getData().getList());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * 方法名：hideCardNo
     * 描述：用 * 号隐藏银行卡号
     * @param cardId
     * @return
     */
    public static String hideCardNo(String cardId){

        // Keeps the first four and last three characters and masks the rest with *. A space goes
        // before each masked index divisible by 4, plus one space before the tail. For example,
        // "1234567890123456" (16 chars) gives "1234 **** **** * 456", and "12345" gives "1234 5".
        // Null or empty input returns "".
        if(cardId != null && (!"".equals(cardId))){
            int len = cardId.length();
            StringBuffer sb = new StringBuffer();
            boolean flag = false;

            for(int i=0;i<len;++i){
                if(i<4){
                    sb.append(cardId.charAt(i));
                }else if(i >= len-3){
                    if(!flag)		// 打印一次空格
                    {
                        sb.append(" ");
                        flag = true;
                    }

                    sb.append(cardId.charAt(i));

                }else{
                    if(i%4 == 0){	// 每隔四个加入一个空格
                        sb.append(" ");
                    }
                    sb.append("*");
                }
            }

            return sb.toString();
        }else{
            return "";
        }
    }

    /**
     * Deletes the card with the given mcid and shows the server message. On code 200 the list is
     * fetched again. No loading dialog is shown for this request.
     */
    private void DeleteData(String ids) {
        PostRequest<String> request = OkGo.<String>post("https://api.shop.example/admin.php/api/user/my_card_del")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("mcid", ids);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (bean == null) return;
                ToastUtils.showToast(bean.getMsg());
                if(200==bean.getCode()){
                    getList();
                }
            }
        });
    }

    @Override
    protected void setListener() {
        tvAddBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(AddBankCarActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_list_layout;
    }

    @Override
    protected void initData() {

    }
}
