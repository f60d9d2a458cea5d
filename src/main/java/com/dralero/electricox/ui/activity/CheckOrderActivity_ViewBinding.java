/*
 * Binds CheckOrderActivity's twenty-four view fields from a root view and releases them all in
 * unbind. The constructor assigns the fields one by one by resource id, and unbind clears exactly
 * the same set, so the two lists must stay in step.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.view.KeyboardLayout;

public class CheckOrderActivity_ViewBinding implements Unbinder {
  private CheckOrderActivity target;

  /**
   * Uses the activity window's decor view as the root, so every id must exist somewhere in the
   * activity's whole view tree.
   */
  public CheckOrderActivity_ViewBinding(CheckOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be passed here. Each findRequiredViewAsType call throws if its id is absent
   * or the view found is not the stated class, naming the field in the message.
   */
  public CheckOrderActivity_ViewBinding(CheckOrderActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped view stops binding, leaving the
    // later fields unset.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tvPreferentialMoney, "field 'tvPreferentialMoney'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tvGoodsMoney, "field 'tvGoodsMoney'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.payRecyclerView = Utils.findRequiredViewAsType(source, R.id.payRecyclerView, "field 'payRecyclerView'", RecyclerView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tvSumMoney, "field 'tvSumMoney'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    // topView is looked up without a class argument, so any view type with this id is accepted.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.ivExpressTypeChechkIn = Utils.findRequiredViewAsType(source, R.id.iv_express_type_chechk_in, "field 'ivExpressTypeChechkIn'", ImageView.class);
    target.llActivityExpressTypeSyytom = Utils.findRequiredViewAsType(source, R.id.ll_activity_express_type_syytom, "field 'llActivityExpressTypeSyytom'", LinearLayout.class);
    target.ivActivityGetgoodsFromMyself = Utils.findRequiredViewAsType(source, R.id.iv_activity_getgoods_from_myself, "field 'ivActivityGetgoodsFromMyself'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.ivAddress, "field 'ivAddress'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.cdActivityCheckOrderType = Utils.findRequiredViewAsType(source, R.id.cd_activity_check_order_type, "field 'cdActivityCheckOrderType'", CardView.class);
    // This lookup needs the view to be the project's KeyboardLayout class, not just any layout.
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled through it. A second call finds null and throws.
    CheckOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so these fields no longer hold the views.
    // A field added to the constructor needs a matching line in this block.
    target.cl = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvPreferentialMoney = null;
    target.tvGoodsMoney = null;
    target.tvGo = null;
    target.recyclerView = null;
    target.payRecyclerView = null;
    target.tvSumMoney = null;
    target.tvOk = null;
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.ivExpressTypeChechkIn = null;
    target.llActivityExpressTypeSyytom = null;
    target.ivActivityGetgoodsFromMyself = null;
    target.llContent = null;
    target.ivAddress = null;
    target.ivMore = null;
    target.cdActivityCheckOrderType = null;
    target.keyboard_layout = null;
  }
}
