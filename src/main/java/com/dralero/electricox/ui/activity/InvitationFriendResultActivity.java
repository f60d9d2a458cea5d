/*
 * Shows the invite-friend rules page. A WebView is set up for JavaScript, wide viewport,
 * single-column layout, zoom and the largest text. The rules HTML is then fetched with a post
 * request. On a 200 reply, each img tag is stretched to full width and the result is loaded into
 * the WebView. Links tapped in the page open inside the same WebView.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.InviteRuleBean;
import com.dralero.electricox.util.JsonUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class InvitationFriendResultActivity extends BaseActivity {
    @BindView(R.id.web_content)
    WebView web_content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("邀请好友规则");
    }

    @Override
    protected void initData() {

        WebSettings msettings_2 = web_content.getSettings();
        //设置js可用
        msettings_2.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        msettings_2.setUseWideViewPort(true); //将图片调整到适合webView的大小
        // Together with the wide viewport, this zooms out so the page's width fits the screen.
        msettings_2.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //设置缩放工具可用
        msettings_2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        msettings_2.setSupportZoom(true);
        //设置字体大小
        msettings_2.setTextSize(WebSettings.TextSize.LARGEST);
        // Installs the client below so that link taps stay in this view.
        web_content.setWebViewClient(new MyWebViewClient());
        PostRequest<String> request = OkGo.<String>post("https://app.example/api/Index/inviteRule").tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                InviteRuleBean inviteRuleBean = JsonUtils.parseByGson(response.body(), InviteRuleBean.class);
                // A parse failure or non-200 code leaves the WebView blank, and network errors are
                // not handled here.
                if (inviteRuleBean != null && 200 == inviteRuleBean.getCode()) {
                    String webData = inviteRuleBean.getData();
                    // The base URL is null, so relative links in the HTML have no base to resolve
                    // against.
                    web_content.loadDataWithBaseURL(null, getNewContent(webData), "text/html", "utf-8", null);
                }
            }
        });
    }

    /**
     * Jsoup wraps the fragment in a full html/head/body document, and every img gets width="100%"
     * and height="auto" so that images scale to the view width and keep their aspect ratio.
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
        return R.layout.activity_eassay_detail_layout;
    }

    @Override
    protected void setListener() {

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the URL itself and returns true, so the navigation stays in this WebView
            // rather than going to an outside browser.
            view.loadUrl(url);
            return true;
        }
    }
}
