package com.dralero.electricox.util;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView set-up, and showing an HTML fragment from the server as a mobile page.
 */
public class WebViewUtils {

    /** Enables JavaScript and DOM storage, fits pages to the width and keeps links in the view. */
    public static void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * Shows the HTML fragment inside a page with a device-width viewport; images are made full
     * width and paragraphs lose their margins.
     */
    public static void setH5Data(WebView webView, String data) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=0\">"
                + "</head><body>" + data + "</body></html>";
        html = html.replace("<img", "<img style=\"display:block;\" width=\"100%\"")
                .replaceAll("<p(?=[\\s>/])", "<p style=\"margin:0\"");
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
