/*
 * Shows one agreement text in a WebView, chosen by the "flag" extra. If the "url" extra is empty,
 * the text is fetched from the backend. onCreate picks the title from flag and configures the
 * WebView. It then either loads the "url" extra directly or posts to one of two endpoints and
 * loads the HTML string from the parsed response. Only the request's callbacks hide the loading
 * dialog shown before the request.
 */
package com.dralero.electricox.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.AboutWeBean;
import com.dralero.electricox.bean.JoinAgreeBean;
import com.dralero.electricox.util.JsonUtils;

/**
 * 协议
 */
public class AgreementActivity extends BaseActivity {

    /**
     * Filled in by AgreementActivity_ViewBinding, which throws if the layout lacks this id.
     */
    @BindView(R.id.web_content)
    WebView web_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        Intent intent = getIntent();
        String flag = intent.getStringExtra("flag");
        String url = intent.getStringExtra("url");
        // Flags "1" and "2" get their own titles; any other value, null included, gets the
        // join-agreement title.
        if ("1".equals(flag)) {
            setTitle("用户注册协议");
        } else if ("2".equals(flag)) {
            setTitle("隐私政策");
        } else {
            setTitle("入驻协议");
        }
        // Wide viewport plus overview mode scale the page to the view width, and the largest text
        // size enlarges the text.
        web_content.getSettings().setJavaScriptEnabled(true);
        web_content.getSettings().setUseWideViewPort(true);
        web_content.getSettings().setLoadWithOverviewMode(true);
        web_content.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        web_content.setWebViewClient(new MyWebViewClient());
        if (TextUtils.isEmpty(url)) {
            showLoadingDialog();
            // Only flag "3" uses the join-agreement endpoint; every other flag, null included,
            // goes to the about endpoint.
            if ("3".equals(flag)){
                // tag(this) groups the request under this activity so OkGo can cancel it by tag.
                OkGo.<String>post("https://app-backend.example/api/Index/joinAgree").tag(this).execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        JoinAgreeBean bean = JsonUtils.parseByGson(response.body(), JoinAgreeBean.class);
                        // A null parse, a code other than 200 or null data leaves the WebView
                        // blank; the dialog is already hidden by then.
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                if (bean.getData() != null) {
                                    // A null base URL with this MIME type and encoding renders the
                                    // string as an HTML document.
                                    web_content.loadDataWithBaseURL(null, bean.getData(), "text/html", "utf-8", null);
                                }
                            }
                        }
                    }
                });
            }else {
                OkGo.<String>post("https://app-backend.example/api/Index/aboutWe").tag(this).execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        AboutWeBean bean = JsonUtils.parseByGson(response.body(), AboutWeBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                // The about response carries both texts: flag "1" loads
                                // register_agree and any other flag loads privacy. For example,
                                // flag "2" with no url shows the 隐私政策 title and the privacy field.
                                if ("1".equals(flag)) {
                                    web_content.loadDataWithBaseURL(null, bean.getData().getRegister_agree(), "text/html", "utf-8", null);
                                } else {
                                    web_content.loadDataWithBaseURL(null, bean.getData().getPrivacy(), "text/html", "utf-8", null);
                                }
                            }
                        }
                    }
                });
            }
        } else {
            // The "url" extra is handed to the WebView as HTML markup, not opened as an address.
            web_content.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_layout;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    //屏蔽跳转到手机浏览器
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in this view and returning true keeps navigation inside the
            // activity.
            view.loadUrl(url);
            return true;
        }
    }
}
