/*
 * Butter Knife binding that looks up the six input and button views by id and assigns them to
 * PayPwdActivity's fields, then clears them again on unbind. findRequiredViewAsType fails if an id
 * is missing or the view is of the wrong type.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class PayPwdActivity_ViewBinding implements Unbinder {
  private PayPwdActivity target;

  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    // Searches the activity window's decor view, so the layout must already be inflated when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayPwdActivity_ViewBinding(PayPwdActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etpwd1 = Utils.findRequiredViewAsType(source, R.id.etpwd1, "field 'etpwd1'", EditText.class);
    target.etpwd2 = Utils.findRequiredViewAsType(source, R.id.etpwd2, "field 'etpwd2'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    PayPwdActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etpwd1 = null;
    target.etpwd2 = null;
    target.tvCode = null;
    target.tvOk = null;
  }
}
