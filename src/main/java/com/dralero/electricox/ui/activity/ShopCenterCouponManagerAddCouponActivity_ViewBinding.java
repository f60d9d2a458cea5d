/*
 * Wires the coupon-add activity to its layout: the constructor looks up the price, limit-price and
 * limit-date input fields and attaches a debounced click listener to the confirm view that calls
 * onViewClicked, and unbind reverses both steps. The one-argument constructor searches the
 * activity's decor view, so it works only after the content view has been set.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ShopCenterCouponManagerAddCouponActivity_ViewBinding implements Unbinder {
  private ShopCenterCouponManagerAddCouponActivity target;

  /**
   * Kept so that unbind can detach the confirm listener, which otherwise would still hold the
   * activity through the captured target.
   */
  private View view2131296439;

  public ShopCenterCouponManagerAddCouponActivity_ViewBinding(
      ShopCenterCouponManagerAddCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterCouponManagerAddCouponActivity_ViewBinding(
      final ShopCenterCouponManagerAddCouponActivity target, View source) {
    this.target = target;

    View view;
    target.inputPrice = Utils.findRequiredViewAsType(source, R.id.input_price, "field 'inputPrice'", EditText.class);
    target.inputLimitPrice = Utils.findRequiredViewAsType(source, R.id.input_limit_price, "field 'inputLimitPrice'", EditText.class);
    target.inputLimitDate = Utils.findRequiredViewAsType(source, R.id.input_limit_date, "field 'inputLimitDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterCouponManagerAddCouponActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPrice = null;
    target.inputLimitPrice = null;
    target.inputLimitDate = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
