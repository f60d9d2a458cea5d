/*
 * Shows a banner's detail page in a web view under a shortened title. start packs a title and a
 * content string into the intent, and initData reads them back, sets the title and then fills the
 * web view. Any exception from those two steps is printed rather than rethrown. The cooperation
 * control opens the company apply screen, and the back control steps back through web history
 * before closing.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.WebViewUtils;
import com.dralero.electricox.view.LollipopFixedWebView;

public class CooperationHomeBannerDetailActivity extends BaseActivity {

    String webTitle = null;
    String webContent = null;
    String webUrl = null;
    @BindView(R.id.webView)
    LollipopFixedWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_home_banner_detail;
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CooperationHomeBannerDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setBackVisibily();
        Intent i = getIntent();
        webTitle = i.getStringExtra("title");
        // The "url" extra is read into webContent, so it reaches the web view through setH5Data as
        // content.
        webContent = i.getStringExtra("url");
        try {
            initTitle();
            initWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTitle() throws Exception {
        // A null title gets a fixed default. A title longer than 8 characters keeps its first 8
        // and gains "...", so a 10-character title becomes 11 characters.
        if (webTitle == null) {
            setTitle("校企合作");
        } else {
            if (webTitle.length() > 8) {
                webTitle = webTitle.substring(0, 8);
                webTitle = webTitle + "...";
            }
            setTitle(webTitle);
        }
    }

    private void initWebView() throws Exception {
        WebViewUtils.init(webView);
        if (webUrl != null) {
            webView.loadUrl("http://" + webUrl);
        } else if (webContent != null) {
            try {
                WebViewUtils.setH5Data(webView, webContent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onCustom(webView);
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * 重写此方法，实现自定义逻辑
     */
    public void onCustom(WebView webView){

    }

    @OnClick({R.id.cooperation, R.id.ivTitleLeftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cooperation://校企合作
                toActivity(CooperationCompanyApplyActivity.class);
                break;
            // Back first unwinds the web view's own history and finishes the activity only when
            // there is nothing left to go back to.
            case R.id.ivTitleLeftBack:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

}
