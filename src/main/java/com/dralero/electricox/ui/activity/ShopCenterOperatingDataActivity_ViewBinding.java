/*
 * Binds the operating data activity's five summary TextViews and its list by id, and routes clicks
 * on the img_go view to onViewClicked. unbind nulls those six fields, removes the click listener
 * and throws if it is called twice.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ShopCenterOperatingDataActivity_ViewBinding implements Unbinder {
  private ShopCenterOperatingDataActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View view2131297003;

  public ShopCenterOperatingDataActivity_ViewBinding(ShopCenterOperatingDataActivity target) {
    // Searches the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterOperatingDataActivity_ViewBinding(final ShopCenterOperatingDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.moneyToday = Utils.findRequiredViewAsType(source, R.id.money_today, "field 'moneyToday'", TextView.class);
    target.numToday = Utils.findRequiredViewAsType(source, R.id.num_today, "field 'numToday'", TextView.class);
    target.moneyYesterday = Utils.findRequiredViewAsType(source, R.id.money_yesterday, "field 'moneyYesterday'", TextView.class);
    target.sellToday = Utils.findRequiredViewAsType(source, R.id.sell_today, "field 'sellToday'", TextView.class);
    target.orderToday = Utils.findRequiredViewAsType(source, R.id.order_today, "field 'orderToday'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_go, "method 'onViewClicked'");
    view2131297003 = view;
    // A debounced listener, so a quick double tap calls onViewClicked once and opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterOperatingDataActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyToday = null;
    target.numToday = null;
    target.moneyYesterday = null;
    target.sellToday = null;
    target.orderToday = null;
    target.recyclerView = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
  }
}
