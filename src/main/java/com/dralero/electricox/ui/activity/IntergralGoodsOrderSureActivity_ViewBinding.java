/*
 * Connects each @BindView field of the confirm-order activity to its view by id and clears those
 * fields again on unbind. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one searches any given root. Binding must happen after the layout is set,
 * or the required lookups fail. unbind may run once; a second call throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class IntergralGoodsOrderSureActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as spent.
   */
  private IntergralGoodsOrderSureActivity target;

  public IntergralGoodsOrderSureActivity_ViewBinding(IntergralGoodsOrderSureActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView lookup throws if the id is absent or the view has the wrong type, and
   * names the field in the message.
   */
  public IntergralGoodsOrderSureActivity_ViewBinding(IntergralGoodsOrderSureActivity target,
      View source) {
    this.target = target;

    // topView is a plain View field, so the untyped lookup is used and no cast check is made.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.ivAddress, "field 'ivAddress'", ImageView.class);
    // The layout id tv_address_Name feeds the field tvAddressName; id and field names differ in
    // case and form.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_Name, "field 'tvAddressName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    // rlv_intergral_goods is bound as an ImageView, matching the field type, whatever its id
    // suggests.
    target.rlvIntergralGoods = Utils.findRequiredViewAsType(source, R.id.rlv_intergral_goods, "field 'rlvIntergralGoods'", ImageView.class);
    target.tvIntergralGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_intergral_goods_title, "field 'tvIntergralGoodsTitle'", TextView.class);
    target.tvIntergralGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_intergral_goods_price, "field 'tvIntergralGoodsPrice'", TextView.class);
    target.tvIntergralGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_intergral_goods_num, "field 'tvIntergralGoodsNum'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tvGoodsMoney, "field 'tvGoodsMoney'", TextView.class);
    target.tvTotalIntergral = Utils.findRequiredViewAsType(source, R.id.tv_total_intergral, "field 'tvTotalIntergral'", TextView.class);
    target.tvSureOrder = Utils.findRequiredViewAsType(source, R.id.tv_sure_order, "field 'tvSureOrder'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
  }

  @Override
  public void unbind() {
    IntergralGoodsOrderSureActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so this binding no longer holds the activity.
    this.target = null;

    // Every bound field is set to null so the activity stops referencing its views after unbind.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.ivAddress = null;
    target.tvAddressName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivMore = null;
    target.clAddress = null;
    target.rlvIntergralGoods = null;
    target.tvIntergralGoodsTitle = null;
    target.tvIntergralGoodsPrice = null;
    target.tvIntergralGoodsNum = null;
    target.tvGoodsMoney = null;
    target.tvTotalIntergral = null;
    target.tvSureOrder = null;
    target.tvGo = null;
  }
}
