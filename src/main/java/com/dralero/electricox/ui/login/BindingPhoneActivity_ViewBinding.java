/*
 * Implements ButterKnife's Unbinder for BindingPhoneActivity. The constructor fills the six bound
 * fields from the given view, defaulting to the window's decor view, and unbind sets them all back
 * to null.
 */
package com.dralero.electricox.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    private BindingPhoneActivity target;

    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
        this.target = target;

        // topView uses findRequiredView without a type because the field is a plain View. The
        // others are checked against their declared types, and any missing id throws an error
        // naming the field.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    }

    @Override
    public void unbind() {
        BindingPhoneActivity target = this.target;
        // Clearing target first makes a repeated unbind fail with this exception instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.etPhone = null;
        target.tvBtn = null;
        target.checkBox = null;
        target.tv1 = null;
        target.tv2 = null;
    }
}
