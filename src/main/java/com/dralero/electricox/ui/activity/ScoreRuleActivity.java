/*
 * Shows the points-rule page: after setup the screen wraps its content area in a LoadSir load
 * service and posts a token-carrying request for the rule text. A successful reply with code 200
 * and non-empty data switches the service to its success state and loads the text into a WebView;
 * a missing body, any other code or empty data shows the empty state, and a network error shows
 * the error state. Tapping the empty or error state calls the same loader again, so the request
 * can repeat any number of times.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.StoreRuleBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

/**
 * Binds its views by annotation and relies on BaseActivity for layout inflation through
 * getLayoutId and for calling initData and setListener.
 */
public class ScoreRuleActivity extends BaseActivity {

    @BindView(R.id.web_activity_score_rule)
    WebView webActivityScoreRule;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Assigned in initData and read by the request callbacks, so initData must register it before
     * any request can finish.
     */
    private LoadService loadSir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("积分规则");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_rule;
    }

    @Override
    protected void initData() {

        // Registering on llContent lets the service swap that area between success, empty and
        // error views; the reload listener re-runs the same request.
        loadSir = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadStoreRuleData();
            }
        });

        // First load starts right after registration, so the callbacks always find loadSir set.
        loadStoreRuleData();

    }

    private void loadStoreRuleData() {

        // The request is tagged with this activity, which OkGo can use to cancel it by tag.
        PostRequest<StoreRuleBean> storeRuleBeanPostRequest = OkGo.<StoreRuleBean>post("https://shop.example/api/Index/scoreRule")
                .tag(this);
        // Sends the stored token under the ConstantHttp.TOKEN key; the server decides what a
        // missing or expired token returns.
        storeRuleBeanPostRequest.params(ConstantHttp.TOKEN, SpUtils.getToken());
        storeRuleBeanPostRequest.execute(new JsonCallBack<StoreRuleBean>(StoreRuleBean.class) {
            @Override
            public void onSuccess(Response<StoreRuleBean> response) {
                // A null response, a null body or any code other than 200 are all shown as the
                // empty state rather than the error state.
                if (null == response || null == response.body() || response.body().getCode() != 200) {
                    loadSir.showCallback(EmptyCallback.class);
                    return;
                }

                // Data is checked separately from the code, so a 200 reply with empty text still
                // ends on the empty state.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    //显示成功页面
                    loadSir.showSuccess();
                    // Html.fromHtml then toString makes one decoding pass. Data sent escaped, such
                    // as "&lt;p&gt;", reaches the WebView as real markup "<p>", and tags already
                    // present in the data are stripped to plain text.
                    webActivityScoreRule.loadData(Html.fromHtml(response.body().getData()).toString(), "text/html; charset=UTF-8", null);
                } else {
                    loadSir.showCallback(EmptyCallback.class);
                    return;
                }
            }

            // Transport or parse failures land here; the parent handler runs first, then the page
            // switches to the error state from which a tap reloads.
            @Override
            public void onError(Response<StoreRuleBean> response) {
                super.onError(response);
                loadSir.showCallback(ErrorCallback.class);
            }
        });
    }

    @Override
    protected void setListener() {
    }
}
