/*
 * Shows either a web page or a remote PDF, chosen from the url extra that start passes in.
 * initData reads the title and url extras and switches visibility between the WebView and the PDF
 * pager. It then sets the header and loads the url into the WebView. For a url containing "pdf", a
 * RemotePDFViewPager downloads the file and reports back through this activity's
 * DownloadFile.Listener callbacks, where onSuccess attaches a PDFPagerAdapter over the local copy.
 * That adapter is closed in onDestroy.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.WebViewUtils;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class WebViewActivity extends BaseActivity implements DownloadFile.Listener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.liftWithIcon)
    TextView liftWithIcon;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pdfViewPager)
    PDFViewPager pdfViewPager;
    /**
     * Created only on the PDF branch of initData, with this activity registered as its download
     * listener.
     */
    RemotePDFViewPager remotePDFViewPager;
    /**
     * Set in onSuccess once the PDF is on disk; stays null if the download fails or no PDF was
     * requested, which onDestroy checks for.
     */
    PDFPagerAdapter adapter;

    /**
     * The extra keys "title" and "url" must match the ones initData reads back.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        if (url != null) {
            // A plain substring test, so any url with "pdf" anywhere, for example in a path
            // segment or query, takes the PDF branch; a null url leaves both views as the layout
            // defines them.
            if (url.contains("pdf")) {
                webView.setVisibility(View.GONE);
                pdfViewPager.setVisibility(View.VISIBLE);
                remotePDFViewPager = new RemotePDFViewPager(this, url, this);
                remotePDFViewPager.setId(R.id.pdfViewPager);
            } else {
                webView.setVisibility(View.VISIBLE);
                pdfViewPager.setVisibility(View.GONE);
            }
        }
        // Runs even when url is null; initWebView then shows the empty-link toast and returns
        // without loading anything.
        initTitle(title);
        initWebView(url);
    }

    private void initTitle(String title) {
        backLayout.setVisibility(View.VISIBLE);
        this.title.setText(title == null ? "" : title);
    }

    private void initWebView(String url) {
        WebViewUtils.init(webView);
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        if (url == null) {
            ToastUtils.showToast("链接为空!");
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
         // destinationPath is the local file written by the download; the url argument is not used
         // here.
         adapter = new PDFPagerAdapter(this, destinationPath);
        pdfViewPager.setAdapter(adapter);
    }

    @Override
    public void onFailure(Exception e) {
        // The PDF pager stays visible but has no adapter after a failed download.
        ToastUtils.showToast("PDF加载失败!");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    protected void onDestroy() {
        // Null unless a download succeeded, so closing is skipped for web pages and failed PDFs.
        if (adapter != null) {
            adapter.close();
        }
        super.onDestroy();
    }
}
