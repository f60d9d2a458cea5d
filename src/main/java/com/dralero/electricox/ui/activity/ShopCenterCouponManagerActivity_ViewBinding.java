/*
 * Connects ShopCenterCouponManagerActivity to its layout. It assigns the list and refresh views,
 * throwing if either is missing or of the wrong type, and forwards debounced clicks on the add
 * button to onViewClicked. unbind clears those fields and that listener, and throws if it is
 * called a second time.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class ShopCenterCouponManagerActivity_ViewBinding implements Unbinder {
  private ShopCenterCouponManagerActivity target;

  /**
   * Keeps the add button so unbind can remove its listener.
   */
  private View view2131296360;

  public ShopCenterCouponManagerActivity_ViewBinding(ShopCenterCouponManagerActivity target) {
    // With no explicit source, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterCouponManagerActivity_ViewBinding(final ShopCenterCouponManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_coupon, "method 'onViewClicked'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterCouponManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;

    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
