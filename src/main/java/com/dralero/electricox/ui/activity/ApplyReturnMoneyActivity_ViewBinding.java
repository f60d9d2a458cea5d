/*
 * Binds the activity's six view fields to the views with matching ids and clears them again on
 * unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ApplyReturnMoneyActivity_ViewBinding implements Unbinder {
  private ApplyReturnMoneyActivity target;

  /**
   * Looks views up in the activity window's decor view, so it needs the content view to be set
   * already.
   */
  public ApplyReturnMoneyActivity_ViewBinding(ApplyReturnMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyReturnMoneyActivity_ViewBinding(ApplyReturnMoneyActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, and the message
    // names the field.
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyReturnMoneyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefuse = null;
    target.etContent = null;
    target.tvOk = null;
    target.tvMoney = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
  }
}
