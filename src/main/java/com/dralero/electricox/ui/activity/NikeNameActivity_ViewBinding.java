/*
 * Binds NikeNameActivity's edit field, clear icon and confirm button from the decor view or a
 * given root. Each lookup fails with the field name if the id is absent or of another type. unbind
 * nulls the three fields and throws if it is called a second time.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class NikeNameActivity_ViewBinding implements Unbinder {
  private NikeNameActivity target;

  public NikeNameActivity_ViewBinding(NikeNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NikeNameActivity_ViewBinding(NikeNameActivity target, View source) {
    this.target = target;

    target.etNikeName = Utils.findRequiredViewAsType(source, R.id.etNikeName, "field 'etNikeName'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    NikeNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNikeName = null;
    target.ivClose = null;
    target.tvOk = null;
  }
}
