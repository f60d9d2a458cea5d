/*
 * Connects ShopCenterActivity to its layout. The constructor looks up the six annotated views in
 * the source view and assigns them to the activity's fields, then attaches click listeners to the
 * six buttons that forward to onViewClicked. The one-argument constructor uses the window's decor
 * view as the source. unbind reverses this once, clearing the fields and the listeners; a second
 * call throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ShopCenterActivity_ViewBinding implements Unbinder {
  private ShopCenterActivity target;

  /**
   * Each of these fields keeps one clicked button so unbind can detach its listener.
   */
  private View view2131298159;

  private View view2131296954;

  private View view2131297525;

  private View view2131298156;

  private View view2131297979;

  private View view2131296708;

  public ShopCenterActivity_ViewBinding(ShopCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterActivity_ViewBinding(final ShopCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView,
    // naming the field in its message.
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.visitor = Utils.findRequiredViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.orderYesterday = Utils.findRequiredViewAsType(source, R.id.order_yesterday, "field 'orderYesterday'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws in the same way if the button is absent, naming the method it was
    // meant to trigger.
    view = Utils.findRequiredView(source, R.id.shop_manager, "method 'onViewClicked'");
    view2131298159 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap opens a sub-screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_manager, "method 'onViewClicked'");
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_manager, "method 'onViewClicked'");
    view2131297525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_data, "method 'onViewClicked'");
    view2131298156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receivable, "method 'onViewClicked'");
    view2131297979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon, "method 'onViewClicked'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterActivity target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.today = null;
    target.balance = null;
    target.visitor = null;
    target.order = null;
    target.orderYesterday = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    view2131298159.setOnClickListener(null);
    view2131298159 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131298156.setOnClickListener(null);
    view2131298156 = null;
    view2131297979.setOnClickListener(null);
    view2131297979 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
