/*
 * Shows a shop's revenue for a chosen month: a month label, the withdrawable, balance and frozen
 * amounts, a list of per-product sales, and an embedded web page. requestDate fetches the
 * available months and turns them into id/name entries for PostTypeDialog. It then selects the
 * first month and calls requestData, which fills the adapter and the three amounts for the month
 * held in month. Picking another month in the dialog updates month and calls requestData again.
 * The withdraw button and the page's deposit() call both go through loadBankList, which reaches
 * TXActivity through jumpToTxPage only when at least one bank card exists.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.roundview.RoundTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseServiceInfoCommCateBean;
import com.dralero.electricox.bean.MyCardListBean;
import com.dralero.electricox.bean.ShopCenterOperatingDataBean;
import com.dralero.electricox.bean.ShopCenterStoreRevenueDateBean;
import com.dralero.electricox.bean.WalletBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.dialog.PostTypeDialog;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.WebViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.view.LollipopFixedWebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ShopCenterStoreRevenueActivity extends BaseActivity {
    @BindView(R.id.date)
    RoundTextView date;
    @BindView(R.id.withDraw)
    TextView withDraw;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.freeze_balance)
    TextView freezeBalance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.webView)
    LollipopFixedWebView webView;

    /**
     * Figures for the selected month. Each successful requestData replaces the whole object, and
     * setData reads it.
     */
    ShopCenterOperatingDataBean.DataBean dataBean = new ShopCenterOperatingDataBean.DataBean();
    BaseQuickAdapter adapter;
    List<ShopCenterOperatingDataBean.DataBean.TodayOrderNumBean> dataBeans = new ArrayList<>();
    boolean isSelectedDate = false;
    SimpleDateFormat simpleDateFormat;
    Calendar selectedDate, startDate, endDate;
    TimePickerView pvCustomTime;
    Date dateS;
    /**
     * Month choices for the dialog: id holds the month's timestamp and name its display text. The
     * list stays empty until requestDate succeeds, so a tap on the date before that opens the
     * dialog with no choices.
     */
    List<CourseServiceInfoCommCateBean.DataBean> data = new ArrayList<>();
    /**
     * Timestamp of the selected month as text, sent as the month parameter. It stays empty until
     * requestDate or the dialog sets it, and requestData is called only after one of them has done
     * so.
     */
    String month="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("经营营收");
    }

    @Override
    protected void initData() {
        // The month picker and the figures are filled from the server, so the list is set up and
        // the months are asked for first.
        initPublishData();
        requestDate();
        // The web view setup sits in a try block, so a failure here is printed and the rest of the
        // screen still works.
        try {
            WebViewUtils.init(webView);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Exposes an AndroidtoJs object to the page's JavaScript under the name aa, so the
            // page can call deposit().
            webView.addJavascriptInterface(new AndroidtoJs(), "aa");
            // The stored token is appended to the page address so the page opens for the same
            // signed-in user.
            webView.loadUrl("https://shopapi.example/h5/#/pages/manage/manage?token=" + SpUtils.getToken());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_store_revenue;
    }

    @Override
    protected void setListener() {

    }

    /**
     * Only a 200 code updates the screen. The list and the amounts come from the same response, so
     * they describe the same month.
     */
    private void requestData(){
        OkGo.<ShopCenterOperatingDataBean>post("https://shopapi.example/api/store/revenue").tag(this).params("token",
                SpUtils.getToken()).params("month",month)
                .execute(new JsonCallBack<ShopCenterOperatingDataBean>(ShopCenterOperatingDataBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterOperatingDataBean> response) {
                        if (response.body().getCode()==200){
                            dataBean = response.body().getData();
                            adapter.setNewData(dataBean.getToday_order_num());
                            setData();
                        }
                    }
                });
    }

    /**
     * Concatenating with an empty string turns each getter's value into text for setText; a null
     * value would show as the word null.
     */
    private void setData(){
        withDraw.setText(""+dataBean.getWithdrawal_amount());
        balance.setText(""+dataBean.getAccount_amount());
        freezeBalance.setText(""+dataBean.getFrozen_money());
    }

    private void initPublishData() {
        // Each row shows one entry of today_order_num: its product name and its money value as
        // text.
        adapter = new BaseQuickAdapter<ShopCenterOperatingDataBean.DataBean.TodayOrderNumBean, BaseViewHolder>(R.layout.item_shop_center_operating_data) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ShopCenterOperatingDataBean.DataBean.TodayOrderNumBean listBean) {
                TextView name = baseViewHolder.itemView.findViewById(R.id.name);
                TextView price = baseViewHolder.itemView.findViewById(R.id.price);
                name.setText(listBean.getGoods_name());
                price.setText(""+listBean.getMoney());
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                mContext));
    }

    @OnClick({R.id.date, R.id.withDraw_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date:
                showDialog();
                break;
            case R.id.withDraw_btn:
                loadBankList();
                break;
        }
    }

    /**
     * Withdrawal needs a non-empty card list. With no cards, or with a non-200 code, a toast asks
     * the user to add a card, and if the body cannot be parsed nothing is shown. The loading
     * dialog is also hidden in onFinish, so it closes after a failed request too.
     */
    private void loadBankList() {
        showLoadingDialog();
        OkGo.<String>post("https://shopapi.example/admin.php/api/user/my_card_list").tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        MyCardListBean mBean = JsonUtils.parseByGson(response.body(), MyCardListBean.class);
                        if (mBean != null) {
                            if (200 == mBean.getCode() && mBean.getData() != null && mBean.getData().getList() != null
                                    && mBean.getData().getList().size() > 0) {
                                jumpToTxPage();
                            } else {
                                ToastUtils.showToast("请添加银行卡");
                            }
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
     * Reads the wallet amount and passes it to TXActivity as the money extra. A parse failure or a
     * non-200 code leaves the user on this screen.
     */
    private void jumpToTxPage() {
        OkGo.<String>post("https://shopapi.example/admin.php/api/user/wallet").tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WalletBean mBean = JsonUtils.parseByGson(response.body(), WalletBean.class);
                        if (mBean != null && 200 == mBean.getCode()) {
                            Intent intent = new Intent(mContext, TXActivity.class);
                            intent.putExtra("money", mBean.getData().getMoney());
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Of this object, the page can call only methods marked with JavascriptInterface.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void deposit() {
            loadBankList();
        }
    }

    /**
     * Example: if the server returns two months with timestamps 100 and 200, data gets entries
     * with ids 100 and 200. The label then shows the first month's text, and month becomes "100"
     * before requestData runs.
     */
    private void requestDate() {
        OkGo.<ShopCenterStoreRevenueDateBean>post("https://shopapi.example/api/store/get_revenue_month").tag(this).params("token",SpUtils.getToken())
                .execute(new JsonCallBack<ShopCenterStoreRevenueDateBean>(ShopCenterStoreRevenueDateBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterStoreRevenueDateBean> response) {
                        if (response.body()!=null&&200==response.body().getCode()&&response.body().getData()!=null){
                            data = new ArrayList<>();
                            List<ShopCenterStoreRevenueDateBean.DataBean> dataBeans = response.body().getData();
                            for (int i=0;i<dataBeans.size();i++){
                                CourseServiceInfoCommCateBean.DataBean dataBean = new CourseServiceInfoCommCateBean.DataBean();
                                dataBean.setId(dataBeans.get(i).getTimestamp());
                                dataBean.setName(dataBeans.get(i).getData());
                                data.add(dataBean);
                            }
                            // With an empty month list, the label and the figures stay unset and
                            // no revenue request is made.
                            if (!dataBeans.isEmpty()) {
                                date.setText(dataBeans.get(0).getData());
                                month = ""+dataBeans.get(0).getTimestamp();
                                requestData();
                            }
                        }
                    }
                });
    }

    /**
     * The chosen entry's "id" value becomes month, and requestData then reloads the list and the
     * amounts for it.
     */
    private void showDialog(){
        PostTypeDialog dialog = new PostTypeDialog(mContext,data);
        dialog.setTitle("选择时间");
        dialog.setOnPostTypeClickListener(new PostTypeDialog.OnPostTypeClickListener() {
            @Override
            public void onClick(Map<String, String> map) {
                month = ""+map.get("id");
                requestData();
            }
        });
        dialog.show();
    }
}
