package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.WebViewUtils;
import com.dralero.electricox.view.LollipopFixedWebView;

/**
 * A cooperating school's description: the HTML given to start shown in a web view under the
 * school's name, with a button to apply for cooperation. The school twin of
 * CooperationHomeBannerDetailActivity.
 */
public class WebView2Activity extends BaseActivity {

    String webTitle = null;
    String webContent = null;
    @BindView(R.id.webView)
    LollipopFixedWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view2;
    }

    public static void start(Context context, String title, String html) {
        Intent intent = new Intent(context, WebView2Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("html", html);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // No setBackVisibily here: its finish listener would replace the bound back click, which
        // steps back through the page history first. The back button is visible in the layout.
        Intent i = getIntent();
        webTitle = i.getStringExtra("title");
        webContent = i.getStringExtra("html");
        // Any failure while setting the title or the page is printed and swallowed, and the screen
        // stays open.
        try {
            initTitle();
            initWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTitle() throws Exception {
        if (webTitle == null) {
            setTitle("合作院校");
        } else {
            // Titles over 8 chars keep the first 8 and get "..." appended.
            if (webTitle.length() > 8) {
                webTitle = webTitle.substring(0, 8);
                webTitle = webTitle + "...";
            }
            setTitle(webTitle);
        }
    }

    private void initWebView() throws Exception {
        WebViewUtils.init(webView);
        if (webContent != null) {
            WebViewUtils.setH5Data(webView, webContent);
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.cooperation, R.id.ivTitleLeftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cooperation://院校合作
                toActivity(CooperationSchoolApplyActivity.class);
                break;
            case R.id.ivTitleLeftBack:
                // Back steps through the page history first and closes the screen only when none
                // is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }
}
