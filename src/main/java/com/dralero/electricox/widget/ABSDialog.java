package com.dralero.electricox.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dralero.electricox.util.ToastUtils;

/**
 * Base of the app's dialogs. The constructor sets the subclass's layout (none for id 0) and then
 * calls initView, so views are bound before the subclass constructor body runs; field
 * initializers of the subclass run after initView.
 */
public abstract class ABSDialog extends Dialog {

    protected Context mContext;

    public ABSDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
        }
        initView();
    }

    protected abstract int getLayoutResId();

    protected abstract void initView();

    /**
     * The cast is unchecked: asking for the wrong type throws ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T getViewById(int id) {
        return (T) findViewById(id);
    }

    protected void showToast(String msg) {
        ToastUtils.showToast(msg);
    }
}
