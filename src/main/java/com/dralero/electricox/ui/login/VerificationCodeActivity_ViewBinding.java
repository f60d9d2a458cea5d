/*
 * Fills VerificationCodeActivity's four view fields (phone label, code input, resend and confirm
 * buttons) from a view tree and sets them to null on unbind; only one unbind per binder is
 * allowed.
 */
package com.dralero.electricox.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

/**
 * Binds VerificationCodeActivity's views by id and clears them on unbind.
 */
public class VerificationCodeActivity_ViewBinding implements Unbinder {
    private VerificationCodeActivity target;

    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
        // Roots the lookup at the decor view, which needs the layout already set.
        this(target, target.getWindow().getDecorView());
    }

    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails here, naming the field.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerificationCodeActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.tvOk = null;
    }
}
