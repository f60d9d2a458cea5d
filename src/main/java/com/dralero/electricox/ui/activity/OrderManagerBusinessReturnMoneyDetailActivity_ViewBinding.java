/*
 * Binds the refund detail activity's view fields to views found in a layout tree and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * one looks up each id in the given source view and throws if a view is missing or of the wrong
 * type. unbind nulls every field and may be called only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;

public class OrderManagerBusinessReturnMoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private OrderManagerBusinessReturnMoneyDetailActivity target;

  public OrderManagerBusinessReturnMoneyDetailActivity_ViewBinding(
      OrderManagerBusinessReturnMoneyDetailActivity target) {
    // The decor view is the root of the activity's window, so the lookups find the views only
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagerBusinessReturnMoneyDetailActivity_ViewBinding(
      OrderManagerBusinessReturnMoneyDetailActivity target, View source) {
    this.target = target;

    // The description string passed with each lookup names the field in the error raised when the
    // id is missing or the view cannot be cast to the field's type.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvBalanceTime = Utils.findRequiredViewAsType(source, R.id.tvBalanceTime, "field 'tvBalanceTime'", TextView.class);
    target.tv56OrderNum = Utils.findRequiredViewAsType(source, R.id.tv56OrderNum, "field 'tv56OrderNum'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tvKf, "field 'tvKf'", TextView.class);
    // riv, tvDesc and tvSpece use the same ids as views in the goods row layout; here they are
    // looked up in the activity's own tree, separately from the list rows.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvSpece = Utils.findRequiredViewAsType(source, R.id.tvSpece, "field 'tvSpece'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tvNum1, "field 'tvNum1'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tvMoney1, "field 'tvMoney1'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tvJe, "field 'tvJe'", TextView.class);
    target.refund_rtv_ll = Utils.findRequiredViewAsType(source, R.id.refund_rtv_ll, "field 'refund_rtv_ll'", LinearLayout.class);
    target.refund_rtv = Utils.findRequiredViewAsType(source, R.id.refund_rtv, "field 'refund_rtv'", RoundTextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderManagerBusinessReturnMoneyDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree; activity code that
    // touches these fields afterwards gets null.
    target.tv1 = null;
    target.tvBalanceTime = null;
    target.tv56OrderNum = null;
    target.tvTip = null;
    target.tvRefuse = null;
    target.tvMoney = null;
    target.tvMark = null;
    target.tvApplyTime = null;
    target.tvNum = null;
    target.tvKf = null;
    target.riv = null;
    target.tvDesc = null;
    target.tvSpece = null;
    target.tvNum1 = null;
    target.tvMoney1 = null;
    target.tvJe = null;
    target.refund_rtv_ll = null;
    target.refund_rtv = null;
    target.recyclerView1 = null;
    target.recyclerView = null;
    target.LL = null;
  }
}
