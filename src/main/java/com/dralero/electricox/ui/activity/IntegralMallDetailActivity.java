/*
 * Shows one points-mall item and lets the user choose a quantity before ordering. initData reads
 * the item id from the launching Intent and posts it with the stored token to the detail endpoint.
 * On code 200 it fills the image, score, stock and shipping labels, and loads the item's HTML
 * description into the WebView after getNewContent widens its images. The parsed bean keeps
 * data.num equal to the quantity shown in tvNum as the add and decrease buttons change it; both
 * buttons also recompute the total as score times quantity. Tapping the total label hands that
 * bean to IntergralGoodsOrderSureActivity and closes this screen.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.IntegralmallDeatilBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class IntegralMallDetailActivity extends BaseActivity {

    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.tvSendMoney)
    TextView tvSendMoney;
    @BindView(R.id.tvDecrease)
    TextView tvDecrease;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvJf)
    TextView tvJf;
    /**
     * Item id from the launching Intent's "iid" extra, sent as the request parameter.
     */
    private String iid;
    /**
     * Per-unit points as text; stays null until a code-200 response, and the add and decrease
     * handlers test it before doing anything.
     */
    private String score;
    /**
     * Last parsed response, passed whole to the order screen, with data.num tracking the chosen
     * quantity.
     */
    private IntegralmallDeatilBean mIntegralmallDeatilBean;
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        iid = getIntent().getStringExtra("iid");
        WebSettings webSettings = web_content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到合适的大小
        webSettings.setLoadWithOverviewMode(true);
        // Wide viewport plus overview mode fits the page to the screen width; single-column layout
        // and the largest text size apply to the description HTML.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // Makes link taps load inside this WebView.
        web_content.setWebViewClient(new MyWebViewClient());
        // Hidden again in both onSuccess and onError.
        showLoadingDialog();
        OkGo.<String>post("https://shop.example/admin.php/api/user/integralmall_deatil")
                .tag(this)
                .params("iid", iid)
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        // A null parse result leaves the screen unchanged.
                        IntegralmallDeatilBean bean = JsonUtils.parseByGson(response.body(), IntegralmallDeatilBean.class);
                        if (bean != null) {
                            // Assigned before the code check, so the total label's click handler
                            // sees a bean for any parsed response.
                            mIntegralmallDeatilBean = bean;
                            if (200 == bean.getCode()){
                                score = bean.getData().getScore();
                                // Quantity starts at 1, so the total label below shows the
                                // single-unit score.
                                mIntegralmallDeatilBean.getData().setNum(1);
                                Glide.with(mContext).load(bean.getData().getImage()).into(image);
                                tvPrice.setText("官网: " + bean.getData().getScore());
                                tvStock.setText("库存：" + bean.getData().getStock());
                                tvSendMoney.setText("邮费：包邮");
                                tvJf.setText(bean.getData().getScore() + "积分兑换");
                                // A null base URL loads the rewritten description as a standalone
                                // HTML document.
                                web_content.loadDataWithBaseURL(null, getNewContent(bean.getData().getDesc()), "text/html", "utf-8", null);
                            }else {
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the dialog is dismissed; score stays null, so the quantity buttons
                        // stay inert.
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void setListener() {
        ivTitleLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (score == null) {
                    return;
                }
                String trim = tvNum.getText().toString().trim();
                // The quantity is read back from tvNum rather than kept in a field, so that
                // label's text is the working value.
                int i = Integer.valueOf(trim).intValue();
                i++;
                tvNum.setText(String.valueOf(i));
                int core = Integer.parseInt(score);
                // Example: score "50" with the quantity going from 2 to 3 gives a total of 150.
                int total = core * i;
                tvJf.setText(total + "积分兑换");
                if (mIntegralmallDeatilBean != null) {
                    mIntegralmallDeatilBean.getData().setNum(i);
                }
            }
        });
        tvDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (score == null) {
                    return;
                }
                int core = Integer.parseInt(score);
                String trim = tvNum.getText().toString().trim();
                int i = Integer.valueOf(trim).intValue();
                // The quantity never drops below 1; a click at 1 is ignored.
                if (i == 1) {
                    return;
                }
                i--;
                tvNum.setText(String.valueOf(i));
                // Example: score "50" with the quantity going from 3 to 2 gives a total of 100.
                int total = core * i;
                tvJf.setText(total + "积分兑换");
                if (mIntegralmallDeatilBean != null) {
                    mIntegralmallDeatilBean.getData().setNum(i);
                }
            }
        });
        tvJf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs once a response has been parsed; the order screen gets the bean with the
                // current quantity, and finish removes this screen from the back stack.
                if (mIntegralmallDeatilBean != null) {
                    Intent intent = new Intent(mContext, IntergralGoodsOrderSureActivity.class);
                    intent.putExtra(ConstantHttp.DATA,mIntegralmallDeatilBean);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Loads every navigated URL in the same WebView and returns true to mark the navigation as
     * handled.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Parses the HTML with Jsoup, then sets width="100%" and height="auto" on each img element,
     * replacing any existing values, and returns the re-serialised document; for example, an img
     * with width 600 comes out with width 100%.
     */
    public String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (int i = 0; i < elements.size(); i++) {
            Element element = elements.get(i);
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    protected int getLayoutId() {
        // Layout holding the views bound to the fields above.
        return R.layout.activity_integral_mall_detail;
    }
}
