package com.dralero.electricox.im;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.dralero.electricox.BaseApplication;
import com.dralero.electricox.R;
import com.dralero.electricox.util.statusbar.StatusBarUtil;
import com.dralero.electricox.widget.LoadingDialog;

/**
 * Base of the notice list screens: sets the layout, binds its views, then runs {@link #doWork()};
 * offers the loading dialog and cancels the screen's requests when it closes.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private Unbinder mUnbinder;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setLightStatusBar(this, true);
        setContentView(getLayoutId());
        mContext = this;
        // Views are bound before doWork so it can use them.
        mUnbinder = ButterKnife.bind(this);
        BaseApplication.getInstance().addActivity(this);
        doWork();
    }

    protected abstract int getLayoutId();

    /** The screen's setup, run once its views are bound. */
    public void doWork() {
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.CenterDialogWithoutStyle);
            loadingDialog.setText("请稍后");
        }
        loadingDialog.showDialog();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** Closes the screen, going back to the one below. */
    public void backToActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        // Requests are tagged with the screen, so their callbacks do not run after it closed.
        OkGo.getInstance().cancelTag(this);
        BaseApplication.getInstance().removeActivity(this);
    }
}
