/*
 * Binds the activity's views by id to its fields in the ButterKnife style, and clears those fields
 * again on unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ApplyChangeGoodsActivity_ViewBinding implements Unbinder {
  private ApplyChangeGoodsActivity target;

  public ApplyChangeGoodsActivity_ViewBinding(ApplyChangeGoodsActivity target) {
    // Uses the window's decor view, so the activity's content must already be set when this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyChangeGoodsActivity_ViewBinding(ApplyChangeGoodsActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or has another type.
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvDecrease = Utils.findRequiredViewAsType(source, R.id.tvDecrease, "field 'tvDecrease'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyChangeGoodsActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the views, so the activity must not touch them
    // after unbind.
    target.tvRefuse = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDecrease = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.etContent = null;
    target.tvOk = null;
    target.cl1 = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
  }
}
