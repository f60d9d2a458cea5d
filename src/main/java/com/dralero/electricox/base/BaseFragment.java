/*
 * Base for app fragments that inflates the layout from getLayoutId, binds ButterKnife to it,
 * resizes an optional status-bar spacer, then calls initData and setListener in that order. It
 * mirrors BaseActivity's loading-dialog helpers, with the dialog owned by the host activity and
 * guarded by isShowing. On destroy it cancels OkGo requests tagged with the fragment and releases
 * the view bindings.
 */
package com.dralero.electricox.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.dralero.electricox.BaseApplication;
import com.dralero.electricox.R;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.LoadingDialog;

/**
 * lazyLoadData is overridden with an empty body, so subclasses that want lazy loading override it
 * again.
 */
public abstract class BaseFragment extends BaseLazyFragment {
    public Context mContext;
    protected String TAG = this.getClass().getSimpleName();
    public View mRootView;
    private Unbinder mUnbinder;
    private LoadingDialog loadingDialog;
    private boolean isShowing = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // mContext is taken from getContext here, so it is only set once the view is being
        // created.
        mContext = getContext();
        // Inflating with a null parent means the root view gets no layout params from a container;
        // the caller attaches the returned view.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        // Binding targets mRootView because a fragment has no content view of its own to search.
        mUnbinder = ButterKnife.bind(this, mRootView);
        initStatusBar(mRootView);
        // initData runs before setListener, and both run after binding and status-bar setup, so
        // bound views are ready in either.
        initData();
        setListener();
        return mRootView;
    }

    @Override
    protected void lazyLoadData() {

    }

    public void toast(String msg) {
        ToastUtils.showToast(msg);
    }


    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void setListener();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests tagged with this fragment are cancelled before the bindings are released.
        OkGo.getInstance().cancelTag(this);
        mUnbinder.unbind();
    }

    /**
     * 初始化状态栏
     */
    public void initStatusBar(View rootView) {
        View topView = rootView.findViewById(R.id.topView);
        if (topView != null) {
            // Only the existing params' height is changed to the status-bar height; the width and
            // parent-specific settings stay as the layout defined them.
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            topView.setLayoutParams(layoutParams);
        }

    }
    /**
     * 跳转Activity
     *
     * @param activity 目标Activity
     */
    public void toActivity(Class<?> activity) {
        Intent intent = new Intent(getContext(), activity);
        startActivity(intent);
    }


    /**
     * 添加加载框
     */
    public void showLoadingDialog() {
        if (isShowing) {
            return;
        }
        if (loadingDialog == null) {
            // The dialog is built on the host activity; hideLoadingDialog nulls it, so each show
            // after a hide creates a new one.
            loadingDialog = new LoadingDialog(getActivity(), R.style.CenterDialogWithoutStyle);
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
            loadingDialog.setText(text == null ? "" : text);
        } else {
            loadingDialog = new LoadingDialog(getActivity(), R.style.CenterDialogWithoutStyle);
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
        loadingDialog = null;
        isShowing = false;
    }

    /**
     * Clears stored preferences and closes every registered activity but starts no login screen
     * itself.
     */
    public void goToLogin() {
        SpUtils.clear();
        BaseApplication.getInstance().removeAllActivity();
    }
}
