/*
 * Lists the repair-data files for the model id passed in the launching intent, loading them from a
 * server with the saved token, and lets the user buy, view online or download each one. Each row's
 * state comes from whether its file field is empty: empty shows a buy button, otherwise view and
 * download buttons. Buying runs through a chain of dialogs: a reminder, then a pay-type choice,
 * then balance payment with an RSA-encrypted password, an Alipay order run on a worker thread and
 * posted back through a Handler, or a WeChat pay request. Payment outcomes call requestFileData to
 * reload the list, which replaces the adapter data on page 1 and appends on later pages. Every
 * request is tagged with the activity so onDestroy can cancel them together.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.AlipayBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.CourseCarFileBean;
import com.dralero.electricox.bean.WeChatPayBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.pay.PayResultListener;
import com.dralero.electricox.ui.dialog.BuyCourseRemindDialog;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseServiceInfoBuyingActivity extends BaseActivity implements OnRefreshLoadMoreListener, PayResultListener {
    /**
     * Message code for Alipay results posted to mHandler; handleMessage acts only on this value
     * and ignores any other.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Request code passed to requestPermissions so onRequestPermissionsResult can match the answer
     * to the storage request.
     */
    private final int REQUEST_PERMISSION_STORAGE = 0x01;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.topView)
    View topView;
    /**
     * One-based page index; when it is 1 the next response replaces the list, and when it is
     * larger the response is appended. Reloads and clearListData reset it to 1.
     */
    private int page = 1;
    /**
     * Total item count that isHaveNext divides by pagenum to get the number of pages.
     */
    private int totalnum;
    private final int pagenum = 10;
    /**
     * Reused for every list request; put overwrites the token and model_id keys each time, so the
     * map never grows and always carries the latest token.
     */
    private Map<String, String> fileParams = new HashMap<>();
    /**
     * Holds the last page received; each successful non-empty response replaces it, and
     * clearListData empties it.
     */
    List<CourseCarFileBean.DataBean> data = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rec_ll)
    LinearLayout recLl;
    /**
     * Wraps recLl so the list area can switch between content, empty and error views; its reload
     * callback restarts from page 1.
     */
    private LoadService loadService;
    /**
     * Model id from the intent extra; if the extra is absent it stays null and String.valueOf
     * sends the text "null" as model_id.
     */
    String id;

    /**
     * Binds one row per DataBean and wires its three buttons to the payment, viewing and download
     * flows.
     */
    private BaseQuickAdapter courseServiceInfoBuyAdapter = new BaseQuickAdapter<CourseCarFileBean.DataBean, BaseViewHolder>(R.layout.item_activity_course_serviceinfo_buying1) {
        @Override
        protected void convert(BaseViewHolder helper, CourseCarFileBean.DataBean item) {
            TextView mTitle = helper.itemView.findViewById(R.id.item_activity_course_serviceinfobuy_title_tv);
            TextView mPrice = helper.itemView.findViewById(R.id.price);
            RoundTextView mReviw = helper.itemView.findViewById(R.id.review);
            RoundTextView mBuy = helper.itemView.findViewById(R.id.buy_now);
            RoundLinearLayout pdf = helper.itemView.findViewById(R.id.item_activity_course_serviceinfobuy_download_iv);
            mTitle.setText(item.getTitle());
            helper.setText(R.id.item_activity_course_serviceinfobuy_title_tv, EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            // All three action views are hidden first because holders are recycled; without this
            // reset a reused row would keep the buttons of the item it showed before.
            mBuy.setVisibility(View.GONE);
            mReviw.setVisibility(View.GONE);
            pdf.setVisibility(View.GONE);
            //item.file是否为空
            if (item.getFile().isEmpty()) {
                //空的话显示购买
                mBuy.setVisibility(View.VISIBLE);
            } else {
                //有东西显示可下载
                mReviw.setVisibility(View.VISIBLE);
                pdf.setVisibility(View.VISIBLE);
            }
            // Free items get a free label; others show the price after a yuan sign, so a price of
            // 30 displays as ￥30.
            if (item.isFree()) {
                mPrice.setText("免费");
            } else {
                mPrice.setText("￥" + item.getPrice());
            }
            mBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Price and id are turned into strings here and carried unchanged through the
                    // reminder and pay-type dialogs to the payment requests.
                    displayPayDialog(String.valueOf(item.getPrice()), item.getId() + "");
                }
            });
            mReviw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reviewPdf(item);
                }
            });
            pdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's file field is used directly as the download URL.
                    downPdf(item.getFile());
                }
            });

        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The id extra is read before super.onCreate runs, and only when an intent carrying that
        // key exists.
        if (getIntent() != null) {
            if (getIntent().hasExtra(ConstantHttp.ID)) {
                id = getIntent().getStringExtra(ConstantHttp.ID);
            }
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_service_info_title));
    }

    @Override
    protected void initData() {
        // Retrying from the empty or error view resets paging, clears the shown rows and requests
        // page 1 again.
        loadService = LoadSir.getDefault().register(recLl, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                clearListData();
                requestFileData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(courseServiceInfoBuyAdapter);
        // Storage permission is asked for up front; the list request below does not wait for the
        // answer.
        checkSDCardPermission();//下载权限
        requestFileData();
    }


    /**
     * Posts the token and model id, then maps the response onto the adapter and the load state:
     * code 200 with a non-empty list shows content, any other response shows the empty view, and a
     * network failure shows the error view.
     */
    private void requestFileData() {
        fileParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        fileParams.put("model_id", String.valueOf(id));
        PostRequest<CourseCarFileBean> request = OkGo.<CourseCarFileBean>post("https://api.repair.example/api/repairdata/repair_data_list")
                .tag(this)
                .params(fileParams);

        request.execute(new JsonCallBack<CourseCarFileBean>(CourseCarFileBean.class) {
            @Override
            public void onSuccess(Response<CourseCarFileBean> response) {
                // Refresh and load-more indicators are stopped before branching, so every outcome
                // ends the pull gesture.
                colseRefreshAndLoadMore();
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData() != null) {
                        if (response.body().getData() != null && response.body().getData().size() > 0
                                && courseServiceInfoBuyAdapter != null) {
                            loadService.showSuccess();
                            data = response.body().getData();
                            // Page 1 replaces the adapter contents with setNewData; any later page
                            // appends with addData.
                            if (page == 1) {
                                courseServiceInfoBuyAdapter.setNewData(data);
                            } else {
                                courseServiceInfoBuyAdapter.addData(data);
                            }
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Response<CourseCarFileBean> response) {
                super.onError(response);
                // The error view shown here offers the retry that fires the reload listener
                // registered in initData.
                loadService.showCallback(ErrorCallback.class);
                colseRefreshAndLoadMore();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error, closing the indicators once more for
                // whichever path ran.
                colseRefreshAndLoadMore();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_service_info_buying;
    }


    @Override
    protected void setListener() {
        if (courseServiceInfoBuyAdapter != null) {
            courseServiceInfoBuyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }
    }


    public void loadServiceInfo() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        requestFileData();
    }

    //点击了立即购买需要先出现btn
    public void displayPayDialog(String moneyS, String dataId) {
        BuyCourseRemindDialog dialog = new BuyCourseRemindDialog(mContext);
        dialog.setPayNumb(Html.fromHtml("需要支付<font color='#FD7903' >¥<big><big>" + moneyS + "</big></big></font>"));
        dialog.setPayType("在线查或下载资料");
        dialog.setOnDialogClcikListener(new BuyCourseRemindDialog.OnDialogClickListener() {
            @Override
            public void onPayClick(Dialog dialog, String s) {
                diaplaySelectPayTypeDialog(moneyS, dataId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 显示支付类型的dialog
     */
    public void diaplaySelectPayTypeDialog(String moneyS, String idNumb) {
        SelectPayTypeDialog dialog = new SelectPayTypeDialog(mContext, moneyS);
        dialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
            @Override
            public void ClickType(int payType) {
                switch (payType) {
                    case 1:
                        //余额支付
                        if (EmptyUtils.isNotEmpty(SpUtils.getPwdState())) {
                            if (SpUtils.getPwdState() == 1) {
                                //已经设置了支付密码状态
                                showPayPwdDialog(idNumb);//弹出输入密码窗口
                            } else {
                                //没设置支付密码状态
                                showSetPwdDialog();
                            }
                        } else {
                            //可能是未设置密码状态
                            showPayPwdDialog(idNumb);//弹出输入密码窗口
                        }
                        break;
                    case 2:
                        //支付宝支付
                        AliPay(idNumb, 2);
                        break;
                    case 3:
                        //微信支付
                        weChatPay(idNumb);
                        break;
                }
            }

            @Override
            public void canclePay(Dialog dialog) {
                dialog.dismiss();


            }
        });
        dialog.show();
    }

    //余额支付显示支付密码输入框dialog
    private void showPayPwdDialog(String idNumb) {
        PayPwdDilaog payPwdDilaog = new PayPwdDilaog(mContext);
        PayPwdEditText payPwdEditText = (PayPwdEditText) payPwdDilaog.findViewById(R.id.ed_ppet);
        payPwdEditText.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f,
                R.color.color_333333, R.color.color_333333, 20);
        payPwdEditText.setFocus();
        payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
            @Override
            public void canclePay(Dialog dialog) {
                LogUtils.e("点击了取消支付");
                showCoverDialog(dialog);
            }
        });
        //密码输入监听
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                AppUtil.colsePhoneKeyboard(CourseServiceInfoBuyingActivity.this);
                String s = RSAUtils.enccriptData(str);//加密
                balancePay(s, idNumb);//余额支付
                payPwdDilaog.dismiss();
            }
        });
        payPwdDilaog.show();
    }


    //dialog显示取消支付提示
    private void showCoverDialog(Dialog dialog) {
        AlertDialog.Builder dialog1 = new AlertDialog.Builder(mContext);
        dialog1.setTitle("提示");
        dialog1.setMessage("是否要取消支付");
        dialog1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                // This dialog is the outer password dialog parameter, not the alert's own
                // DialogInterface, whose parameter has a different name.
                dialog.dismiss();
                finish();
            }
        });
        dialog1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog1.show();
    }


    /**
     * 显示设置支付密码提示dialog
     */
    private void showSetPwdDialog() {

        final CenterTipsDialog dialog = new CenterTipsDialog(mContext, R.style.CenterDialogStyle);
        dialog.initContent("未设置密码是否跳转到密码设置页面?");
        dialog.setListener(new CenterTipsDialog.OnDialogClickListener() {
            @Override
            public void sure() {
                jumpToSetPwdPage();
            }
        });
        dialog.show();
    }

    //跳转到支付密码设置页面
    private void jumpToSetPwdPage() {
        toActivity(PayPwdActivity.class);
    }



    /*
     *余额支付
     * wallet_paid  加密后的支付密码
     * */
    private void balancePay( String wallet_paid, String dataId) {
        PostRequest<String> request = OkGo.<String>post("https://api.repair.example/api/repairdata/balancerepairdata")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("data_id", dataId)
                .params("pwd", wallet_paid);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (commonBean != null) {
                    ToastUtils.showToast(commonBean.getMsg());
                    if (200 == commonBean.getCode()) {
                        requestFileData();
                    } else {
                        requestFileData();

                    }
                }
            }
        });

    }


    /**
     * @Desc 支付宝支付
     */
    private void AliPay(String Idnumb, int type) {
        PostRequest<String> request = OkGo.<String>post("https://api.repair.example/api/repairdata/alipayrepairdata").tag(this)
                .params("token", SpUtils.getToken())
                .params("data_id", Idnumb);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AlipayBean alipayBean = JsonUtils.parseByGson(response.body(), AlipayBean.class);
                if (alipayBean != null) {
                    if (200 == alipayBean.getCode()) {
                        PayData(alipayBean.getData(), type);
                    }
                }
            }
        });
    }

    /**
     * @param info
     * @Desc 获取支付返回信息
     */

    private void PayData(String info, final int type) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map and
        // the pay type are packed into a Message and sent to mHandler, which handles them on the
        // thread that created it.
        final String orderInfo = info;//订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CourseServiceInfoBuyingActivity.this);  //构造PayTask 对象
                Map<String, String> result = alipay.payV2(orderInfo, true);  // 调用支付接口，获取支付结果
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.arg1 = type;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);   //必须异步调用
        payThread.start();
    }

    /**
     * @Desc 微信支付
     */
    private void weChatPay(String dataId) {
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put("data_id", dataId);
        PostRequest<WeChatPayBean> request = OkGo.<WeChatPayBean>post("https://api.repair.example/api/repairdata/wxpayrepairdata")
                .tag(this)
                .params(params);
        request.execute(new JsonCallBack<WeChatPayBean>(WeChatPayBean.class) {
            @Override
            public void onSuccess(Response<WeChatPayBean> response) {
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    loadWeChatPay(response.body().getData().getResult());
                } else if (response != null && response.body() != null) {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * @param resultBean
     * @Desc 微信支付唤起
     */
    private void loadWeChatPay(WeChatPayBean.DataBean.ResultBean resultBean) {
        // Builds a PayReq from the server-signed fields; packageValue is fixed at "Sign=WXPay" as
        // the WeChat SDK expects for app payments, and the numeric timestamp is converted to a
        // string. sendReq only hands the request to WeChat; this method does not wait for a
        // payment outcome.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = resultBean.getPartnerid();
        payReq.prepayId = resultBean.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = resultBean.getNoncestr();
        payReq.timeStamp = String.valueOf(resultBean.getTimestamp());
        payReq.sign = resultBean.getSign();
        iwxapi.sendReq(payReq);
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it binds to the main looper and Alipay results are shown from the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast("支付成功");
                        requestFileData();
                    } else {
                        // arg1 carries the type given to PayData; AliPay always passes 2, so a
                        // failed or pending Alipay result also reloads the list.
                        if (msg.arg1 == 2) {
                            requestFileData();
                        }
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            page++;
            loadServiceInfo();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh starts paging again from page 1.
        page = 1;
        loadServiceInfo();
    }


    /**
     * Finishes both indicators because either gesture may have started the request being closed.
     */
    private void colseRefreshAndLoadMore() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Resets paging and empties the stored page, then tells the adapter to redraw.
     */
    private void clearListData() {
        page = 1;
        if (courseServiceInfoBuyAdapter != null) {
            data.clear();
            courseServiceInfoBuyAdapter.notifyDataSetChanged();
        }
    }

    //定义一个函数用来判断是否有下一页 true为有下一页
    private boolean isHaveNext() {
        Double numO = Double.valueOf(totalnum) / pagenum;
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1 = num1 + 1;
        }
        if (num1 > page) {//有下一页
            return true;
        } else {
            return false;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, downloads included, so no callback runs
        // after the activity is gone.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 回看文件
     *
     * @param data
     */
    private void reviewPdf(CourseCarFileBean.DataBean data) {
        String file = new File(data.getFile()).getName();//文件名字
        WebViewActivity.start(CourseServiceInfoBuyingActivity.this, data.getTitle(), data.getFile());

    }

    /**
     * 下载pdf
     *
     * @param url
     */

    private void downPdf(String url) {
        String fileName = new File(url).getName();//文件名字
        GetRequest<File> getRequest = OkGo.<File>get(url).tag(this);
        getRequest.execute(new FileCallback(fileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                toast("正在下载中");
            }

            @Override
            public void onSuccess(Response<File> response) {
                toast("下载完成");
            }

            @Override
            public void onError(Response<File> response) {
                toast("下载出错");
            }

            @Override
            public void downloadProgress(Progress progress) {
                System.out.println(progress);
                //下载进度回调
                String downloadLength = Formatter.formatFileSize(getApplicationContext(), progress.currentSize);
                String totalLength = Formatter.formatFileSize(getApplicationContext(), progress.totalSize);
                String speed = Formatter.formatFileSize(getApplicationContext(), progress.speed);
            }
        });
    }


    /**
     * Requests write access only when it is not already granted; the answer arrives in
     * onRequestPermissionsResult with REQUEST_PERMISSION_STORAGE.
     */
    protected void checkSDCardPermission() {
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // A grant needs no action; a denial, or an empty result from a cancelled prompt, warns
            // that files cannot be downloaded.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                toast("权限被禁止，无法下载文件！");
            }
        }
    }

    @Override
    public void onPaySuccess() {
        //支付成功
        requestFileData();
    }

    @Override
    public void onPayCancel() {
        //支付取消
    }

    @Override
    public void onPayError() {
        //支付失败
    }
}
