/*
 * Looks up each view field of SalerFaHuoDetailActivity in a view tree, assigns it on the activity,
 * and later sets the same fields back to null. The one-argument constructor searches the activity
 * window's decor view, and the two-argument constructor searches any root it is given. Each lookup
 * throws if its id is missing or, for the typed lookups, if the view has another class, so the
 * layout must hold all forty-one ids before binding. unbind works once per binding: it drops the
 * stored target first, so a second call finds null and throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

/**
 * Holds the only link from the binding to its activity; unbind uses it both as the object to clear
 * and as the marker of whether clearing already happened.
 */
public class SalerFaHuoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null in unbind, so it is non-null exactly while the
   * bindings are live.
   */
  private SalerFaHuoDetailActivity target;

  /**
   * Delegates with the window's decor view as the search root, so the activity's content view must
   * already be set or the lookups will not find the ids.
   */
  public SalerFaHuoDetailActivity_ViewBinding(SalerFaHuoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields in a fixed order; if one lookup throws, the fields before it stay assigned
   * and the ones after it stay unset.
   */
  public SalerFaHuoDetailActivity_ViewBinding(SalerFaHuoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType casts to the given class and names the field in its error text, so a
    // wrong view type in the layout fails here with the field name rather than later at use.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvBalanceTime = Utils.findRequiredViewAsType(source, R.id.tvBalanceTime, "field 'tvBalanceTime'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // cl1 is looked up as a LinearLayout while cl below is a ConstraintLayout, so each id must
    // keep its own container class in the layout.
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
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
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tvSumMoney, "field 'tvSumMoney'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tvReturnMoney, "field 'tvReturnMoney'", TextView.class);
    target.tvLook56 = Utils.findRequiredViewAsType(source, R.id.tvLook56, "field 'tvLook56'", TextView.class);
    target.tvCheckGoods = Utils.findRequiredViewAsType(source, R.id.tvCheckGoods, "field 'tvCheckGoods'", TextView.class);
    // topView, lineview and line use the untyped lookup, so any View subclass under these ids is
    // accepted.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.ivAddress1 = Utils.findRequiredViewAsType(source, R.id.ivAddress1, "field 'ivAddress1'", ImageView.class);
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.ivAddress, "field 'ivAddress'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The resource id is iv_arrow_right while the field and the error text use ivArrowRight, so
    // renaming either side must keep this mapping in step.
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    SalerFaHuoDetailActivity target = this.target;
    // Guards against a second unbind: the stored target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer references the activity even though
    // the field clearing follows.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity stops holding its
    // views; code that touches these fields after unbind sees null.
    target.tv1 = null;
    target.tvBalanceTime = null;
    target.tvName1 = null;
    target.tvDate = null;
    target.cl1 = null;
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
    target.tvSumMoney = null;
    target.tvReturnMoney = null;
    target.tvLook56 = null;
    target.tvCheckGoods = null;
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.ivAddress1 = null;
    target.lineview = null;
    target.ivAddress = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv10 = null;
    target.tv6 = null;
    target.line = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv = null;
    target.ivArrowRight = null;
  }
}
