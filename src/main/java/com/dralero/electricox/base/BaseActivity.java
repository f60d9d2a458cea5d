/*
 * Base for app screens that runs a fixed setup in onCreate and then hands off to subclasses
 * through getLayoutId, initData and setListener, in that order. It registers each activity with
 * BaseApplication on create and removes it on destroy, so goToLogin can close every open screen at
 * once. Network calls are tagged with the activity, so onDestroy cancels any still pending. It
 * also provides a single loading dialog guarded by isShowing, title and back-button helpers, and
 * navigation shortcuts.
 */
package com.dralero.electricox.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.BaseApplication;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.login.LoginActivity;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.DisplayUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.util.statusbar.StatusBarUtil;
import com.dralero.electricox.widget.LoadingDialog;

/**
 * Subclasses must supply a layout containing any views used by setTitle or setBackVisibily, since
 * those look them up without null checks.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected String TAG = getClass().getSimpleName();
    private View mRootView;
    private Unbinder mUnbinder;
    protected LoadingDialog loadingDialog;
    /**
     * True between a show call and hideLoadingDialog; it stops a second show from stacking
     * dialogs.
     */
    protected boolean isShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Density is adjusted before setContentView so the layout is inflated with the custom
        // scale.
        ScreenUtils.setCustomDensity(this, getApplication());
        // Window features must be requested before setContentView, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setLightStatusBar(this, true);
        setContentView(getLayoutId());
        // Binding happens after setContentView because ButterKnife looks views up in the content
        // already set.
        mUnbinder = ButterKnife.bind(this);
        mRootView = View.inflate(this, getLayoutId(), null);
        mContext = this;
        View topView = findViewById(R.id.topView);
        // Only layouts that include a topView get it resized to full display width by status-bar
        // height, which pads content below the status bar.
        if(topView != null){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.getDisplayWidth(this), DisplayUtils.getStatusBarHeight(this));
            topView.setLayoutParams(layoutParams);
        }
        BaseApplication.getInstance().addActivity(this);
        // initData runs before setListener, and both run after binding, so subclasses can use
        // bound views in either.
        initData();
        setListener();
    }

    public void setBackVisibily() {
        View viewById = findViewById(R.id.ivTitleLeftBack);
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        TextView viewById = findViewById(R.id.tvTitle);
        viewById.setText(title);
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void setListener();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the view references held by ButterKnife; cancelTag then drops any
        // OkGo request tagged with this activity, such as the one from SendMsg.
        mUnbinder.unbind();
        OkGo.getInstance().cancelTag(this);
        BaseApplication.getInstance().removeActivity(this);
    }

    public void toast(String s) {
        ToastUtils.showToast(s);
    }

    public View createEmptyView() {
        return View.inflate(this, R.layout.empty_view, null);
    }

    /**
     * 添加加载框
     */
    public void showLoadingDialog() {
        if (isShowing) {
            return;
        }
        // The dialog is created lazily; since hideLoadingDialog nulls it, each show after a hide
        // builds a fresh one with the default text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.CenterDialogWithoutStyle);
            loadingDialog.setText("请稍后");
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
        loadingDialog.showDialog();
        isShowing = true;
    }

    public void showLoadingDialog(String text) {
        if (isShowing) {
            return;
        }
        if (loadingDialog != null) {
            // A null text is shown as an empty string.
            loadingDialog.setText(text == null ? "" : text);
        } else {
            loadingDialog = new LoadingDialog(this, R.style.CenterDialogWithoutStyle);
            loadingDialog.setText(text == null ? "" : text);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
        loadingDialog.showDialog();
        isShowing = true;
    }

    /**
     * 取消加载框
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Clearing the reference and the flag lets the next show call build and display a new
        // dialog.
        loadingDialog = null;
        isShowing = false;
    }

    public void toActivity(Class<?> activity) {
        // MainActivity is never started directly; the AppUtil route is used for it instead, and
        // every other class gets a plain Intent.
        if(activity.equals(MainActivity.class)){
            AppUtil.jumpToMessageListPage(mContext);
        }else{
            Intent intent = new Intent(mContext, activity);
            startActivity(intent);
        }

    }

    /**
     * Despite the name, this overload starts the activity for a result with the given request
     * code.
     */
    public void toActivity(Class<?> activity, int Code) {
        toActivityForResult(activity, Code);
    }

    public void toActivityForResult(Class<?> activity, int Code) {
        Intent intent = new Intent(mContext, activity);
        startActivityForResult(intent, Code);
    }

    /**
     * Wipes stored preferences and closes every registered activity before opening the login
     * screen, so back navigation cannot return to a logged-in page.
     */
    public void goToLogin() {
        SpUtils.clear();
        BaseApplication.getInstance().removeAllActivity();
        toActivity(LoginActivity.class);
    }

    public void SendMsg(String phone) {
        // Tagging with this activity lets onDestroy cancel the request if the screen closes first.
        PostRequest<String> request = OkGo.<String>post("https://electric-app.example/api/Login/sendSms").tag(this);
        request.params("mobile",phone);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // On success the reply is parsed into CommonBean and its message toasted; if
                // parsing yields null nothing is shown.
                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if(bean != null){
                    ToastUtils.showToast(bean.getMsg());
                }
            }
            @Override
            public void onError(Response<String> response) {
                // On failure the response's message is toasted before the default error handling
                // runs.
                ToastUtils.showToast(response.message());
                super.onError(response);
            }
        });
    }
}
