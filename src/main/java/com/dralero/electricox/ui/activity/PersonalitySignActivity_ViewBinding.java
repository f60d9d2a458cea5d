/*
 * Binds the signature screen's editor, close icon and OK button to their fields under a root view,
 * and nulls them again in unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class PersonalitySignActivity_ViewBinding implements Unbinder {
  private PersonalitySignActivity target;

  public PersonalitySignActivity_ViewBinding(PersonalitySignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalitySignActivity_ViewBinding(PersonalitySignActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type makes ButterKnife throw, naming the field.
    target.etSign = Utils.findRequiredViewAsType(source, R.id.etSign, "field 'etSign'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalitySignActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSign = null;
    target.ivClose = null;
    target.tvOk = null;
  }
}
