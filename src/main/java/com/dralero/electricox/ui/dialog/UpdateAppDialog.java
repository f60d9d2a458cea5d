/*
 * Minimal dialog subclass: it passes the normal dialog style to ABSDialog, returns 0 as its layout
 * resource id and sets up no views or listeners.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.ABSDialog;

public class UpdateAppDialog extends ABSDialog {
    public UpdateAppDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initView() {

    }
}
