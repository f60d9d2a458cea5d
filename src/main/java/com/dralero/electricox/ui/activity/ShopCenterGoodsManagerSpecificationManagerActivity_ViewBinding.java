/*
 * Binds the specification manager activity's list and refresh layout by id and routes clicks on
 * the add_specification view to onViewClicked. unbind nulls the two fields, detaches the click
 * listener and throws if it is called a second time.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class ShopCenterGoodsManagerSpecificationManagerActivity_ViewBinding implements Unbinder {
  private ShopCenterGoodsManagerSpecificationManagerActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131296364;

  public ShopCenterGoodsManagerSpecificationManagerActivity_ViewBinding(
      ShopCenterGoodsManagerSpecificationManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterGoodsManagerSpecificationManagerActivity_ViewBinding(
      final ShopCenterGoodsManagerSpecificationManagerActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_specification, "method 'onViewClicked'");
    view2131296364 = view;
    // The debouncing listener lets near-simultaneous taps call onViewClicked only once, so a
    // double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterGoodsManagerSpecificationManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
