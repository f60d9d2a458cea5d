/*
 * Links each view field of CloseBuySaleActivity to the view with the matching id, and clears those
 * fields again. Each lookup is required and typed, so a missing id or a view of the wrong class
 * makes the lookup fail. unbind nulls every field and can run once only.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class CloseBuySaleActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is cleared by unbind, and the second-call check
   * relies on that.
   */
  private CloseBuySaleActivity target;

  /**
   * With no root given, views are looked up in the window's decor view. That only finds them after
   * the activity's layout has been set.
   */
  public CloseBuySaleActivity_ViewBinding(CloseBuySaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each call looks up one id under source, checks its class and assigns the field. The quoted
   * text names the field in the error raised when the lookup fails.
   */
  public CloseBuySaleActivity_ViewBinding(CloseBuySaleActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // cl and cl1 are looked up as ConstraintLayout and LLTime as LinearLayout. The layout views
    // must be of those classes or the lookup fails.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.tvMallName = Utils.findRequiredViewAsType(source, R.id.tvMallName, "field 'tvMallName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tvKf, "field 'tvKf'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvPayTyp = Utils.findRequiredViewAsType(source, R.id.tvPayTyp, "field 'tvPayTyp'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tvSendType, "field 'tvSendType'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tvGoodsMoney, "field 'tvGoodsMoney'", TextView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tvSendMoney, "field 'tvSendMoney'", TextView.class);
    target.tvYHMoney = Utils.findRequiredViewAsType(source, R.id.tvYHMoney, "field 'tvYHMoney'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tvSumMoney, "field 'tvSumMoney'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tvReturnMoney, "field 'tvReturnMoney'", TextView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.LLTime = Utils.findRequiredViewAsType(source, R.id.LLTime, "field 'LLTime'", LinearLayout.class);
    target.tvOrderNum1 = Utils.findRequiredViewAsType(source, R.id.tvOrderNum1, "field 'tvOrderNum1'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tvCreatTime, "field 'tvCreatTime'", TextView.class);
    // The field is only looked up and assigned here. Its click handling is set in the activity's
    // setListener.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    CloseBuySaleActivity target = this.target;
    // A second call throws instead of silently passing, because target was already nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the activity is no longer held by this object after unbind.
    this.target = null;

    // After this the activity's view fields are null. Any callback that touches them later must
    // check for null first.
    target.tv1 = null;
    target.tvClose = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.cl = null;
    target.tvMallName = null;
    target.recyclerView = null;
    target.tvKf = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvPayTyp = null;
    target.tvPayTime = null;
    target.tvSendType = null;
    target.tvGoodsMoney = null;
    target.tvSendMoney = null;
    target.tvYHMoney = null;
    target.tvSumMoney = null;
    target.tvReturnMoney = null;
    target.cl1 = null;
    target.LLTime = null;
    target.tvOrderNum1 = null;
    target.tvCreatTime = null;
    target.tvPay = null;
  }
}
