/*
 * Assigns AddBankCarActivity's ten view fields from its layout and nulls them on unbind. topView
 * is looked up as a plain View, while the others are cast to their declared classes. Every lookup
 * is required, so a missing id or a mismatched class fails immediately with the field's name in
 * the error. No listeners are attached here; the activity sets its own in setListener.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.edit.ClearEditText;

public class AddBankCarActivity_ViewBinding implements Unbinder {
    private AddBankCarActivity target;

    public AddBankCarActivity_ViewBinding(AddBankCarActivity target) {
        // Using the decor view lets the lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public AddBankCarActivity_ViewBinding(AddBankCarActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", ClearEditText.class);
        target.edCarNum = Utils.findRequiredViewAsType(source, R.id.edCarNum, "field 'edCarNum'", ClearEditText.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
        // The layout id et_bank_phone differs from the field name etBankPhone. The quoted text
        // names the field, which is what an error would report.
        target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'", ClearEditText.class);
        target.edOpenBankid = Utils.findRequiredViewAsType(source, R.id.edOpenBankid, "field 'edOpenBankid'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        AddBankCarActivity target = this.target;
        // unbind may run only once. Clearing target before nulling the fields makes a repeat call
        // throw instead of clearing the activity twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topView = null;
        target.ivTitleLeftBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.edName = null;
        target.edCarNum = null;
        target.tvOk = null;
        target.etBankPhone = null;
        target.edOpenBankid = null;
    }
}
