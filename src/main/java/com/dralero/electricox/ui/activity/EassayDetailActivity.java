/*
 * Shows one article's body in a WebView, fetched by the id passed in the intent. onCreate reads
 * the id, initData wraps llContent in a LoadSir state holder and calls loadArticleDetail, and the
 * request's callback shows the content, the empty view or the error view.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ArticleDetailBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class EassayDetailActivity extends BaseActivity {
    @BindView(R.id.web_content)
    WebView web_content;
    /**
     * Article id from the intent extra, sent as article_id; null when the extra is missing.
     */
    private String id;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private LoadService loadSir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before super.onCreate, so id is set for anything the base class runs during
            // creation.
            id = getIntent().getStringExtra(ConstantHttp.ID);
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("详情");
    }

    @Override
    protected void initData() {
        // The reload listener has no body, so the empty and error views start no new request when
        // tapped.
        loadSir = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        loadArticleDetail();
    }

    @Override
    protected void setListener() {

    }

    public void loadArticleDetail() {
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put("article_id", id);
        OkGo.<ArticleDetailBean>post("https://app-server.example/api/Notice/articleDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<ArticleDetailBean>(ArticleDetailBean.class) {
                    @Override
                    public void onSuccess(Response<ArticleDetailBean> response) {
                        // A non-200 code or a missing body shows the empty view; the error view is
                        // shown only from onError.
                        if (response != null && response.body() != null && response.body().getCode() == 200) {
                            if (EmptyUtils.isNotEmpty(response.body().getData())) {
                                loadSir.showSuccess();
                                // Html.fromHtml parses the data, and toString keeps only its text,
                                // with tags removed and entities such as &lt; turned into
                                // characters. That text is then handed to the WebView as HTML.
                                String data = Html.fromHtml(response.body().getData()).toString();
                                web_content.loadData(data, "text/html; charset=UTF-8", null);
                            } else {
                                loadSir.showCallback(EmptyCallback.class);
                            }
                        } else {
                            loadSir.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<ArticleDetailBean> response) {
                        super.onError(response);
                        loadSir.showCallback(ErrorCallback.class);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eassay_detail_layout;
    }
}
