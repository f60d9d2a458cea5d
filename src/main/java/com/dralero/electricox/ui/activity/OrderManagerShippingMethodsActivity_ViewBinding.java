/*
 * Binds the shipping-methods activity's four view fields and routes taps on the title-bar right
 * text to its onViewClicked(). unbind() clears the fields, removes the click listener and drops
 * the target, and it throws if called a second time.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class OrderManagerShippingMethodsActivity_ViewBinding implements Unbinder {
  private OrderManagerShippingMethodsActivity target;

  /**
   * Keeps the clickable view so unbind() can detach its listener even after the target's field is
   * nulled.
   */
  private View tvTitleRightView;

  public OrderManagerShippingMethodsActivity_ViewBinding(
      OrderManagerShippingMethodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagerShippingMethodsActivity_ViewBinding(
      final OrderManagerShippingMethodsActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, because this one view is needed both as a
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first is
    // handled, so setResult and finish are not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderManagerShippingMethodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.recyclerView = null;
    target.topView = null;
    target.ivTitleRight = null;

    // Removing the listener stops the view from holding an anonymous listener that refers to the
    // activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
