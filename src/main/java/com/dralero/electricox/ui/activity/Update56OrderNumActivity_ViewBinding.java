/*
 * Binds Update56OrderNumActivity's company label, confirm button and tracking-number field by id,
 * and nulls them in unbind. Each lookup requires the view to exist with the expected type.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class Update56OrderNumActivity_ViewBinding implements Unbinder {
  private Update56OrderNumActivity target;

  public Update56OrderNumActivity_ViewBinding(Update56OrderNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Update56OrderNumActivity_ViewBinding(Update56OrderNumActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    Update56OrderNumActivity target = this.target;
    // unbind may run only once; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tvOk = null;
    target.etContent = null;
  }
}
