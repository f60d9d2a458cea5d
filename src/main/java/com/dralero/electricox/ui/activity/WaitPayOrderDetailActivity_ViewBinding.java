/*
 * Fills each of WaitPayOrderDetailActivity's 42 view fields from source in a fixed order, and
 * unbind sets the same 42 back to null. No listeners are attached, so only the target is kept for
 * unbinding. The lookups run one after another, so a missing or mistyped view stops the
 * constructor with the earlier fields already assigned and the later ones untouched.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

/**
 * Binds the activity's annotated fields to views by id and clears them in unbind.
 */
public class WaitPayOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, the bindings are gone.
   */
  private WaitPayOrderDetailActivity target;

  /**
   * Convenience constructor for an activity; the two-argument form does the work.
   */
  public WaitPayOrderDetailActivity_ViewBinding(WaitPayOrderDetailActivity target) {
    // Uses the decor view as the search root, so this must run after the activity has set its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds all the listed ids, not only the decor view.
   */
  public WaitPayOrderDetailActivity_ViewBinding(WaitPayOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is not an ImageView.
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    // topView and line are fetched with findRequiredView and no cast, so their fields take any
    // View type.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.tvModifyAddress = Utils.findRequiredViewAsType(source, R.id.tvModifyAddress, "field 'tvModifyAddress'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.ivAddress, "field 'ivAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The cl view must be a ConstraintLayout in the layout, or the cast here fails.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvBanlanceTime = Utils.findRequiredViewAsType(source, R.id.tvBanlanceTime, "field 'tvBanlanceTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tvKf, "field 'tvKf'", TextView.class);
    target.tvGoPay = Utils.findRequiredViewAsType(source, R.id.tvGoPay, "field 'tvGoPay'", TextView.class);
    // Only the RecyclerView itself is bound; no layout manager or adapter is set here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMallName = Utils.findRequiredViewAsType(source, R.id.tvMallName, "field 'tvMallName'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvPayTyp = Utils.findRequiredViewAsType(source, R.id.tvPayTyp, "field 'tvPayTyp'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tvSendType, "field 'tvSendType'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tvGoodsMoney, "field 'tvGoodsMoney'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tvYHMoney = Utils.findRequiredViewAsType(source, R.id.tvYHMoney, "field 'tvYHMoney'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tvSendMoney, "field 'tvSendMoney'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tvSumMoney, "field 'tvSumMoney'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tvReturnMoney, "field 'tvReturnMoney'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    // If this last lookup fails, all 41 fields above it are already set on target.
    target.jiaoyiguanbi = Utils.findRequiredViewAsType(source, R.id.jiaoyiguanbi, "field 'jiaoyiguanbi'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be nulled before the views are; a second call then finds
    // null and throws.
    WaitPayOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here in the same order; a field added to
    // one list must be added to the other.
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.topView = null;
    target.tvModifyAddress = null;
    target.ivMore = null;
    target.ivAddress = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvName = null;
    target.cl = null;
    target.line = null;
    target.tv = null;
    target.tv1 = null;
    target.tv22 = null;
    target.buy = null;
    target.tv2 = null;
    target.tvBanlanceTime = null;
    target.tvMoney = null;
    target.tvKf = null;
    target.tvGoPay = null;
    // Activity code that runs after unbind sees null here and in every other cleared field, so it
    // must check before use.
    target.recyclerView = null;
    target.tvMallName = null;
    target.tv3 = null;
    target.tvOrderNum = null;
    target.tv4 = null;
    target.tvOrderTime = null;
    target.tv5 = null;
    target.tvPayTyp = null;
    target.tv6 = null;
    target.tvSendType = null;
    target.tv7 = null;
    target.tvGoodsMoney = null;
    target.tv8 = null;
    target.tvYHMoney = null;
    target.tv9 = null;
    target.tvSendMoney = null;
    target.tvSumMoney = null;
    target.tvReturnMoney = null;
    target.tvPay = null;
    target.jiaoyiguanbi = null;
  }
}
