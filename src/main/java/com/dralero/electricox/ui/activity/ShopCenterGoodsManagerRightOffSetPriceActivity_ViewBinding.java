/*
 * Binds the price list activity's RecyclerView and SmartRefreshLayout fields by id and sends
 * clicks on the add button to the activity's no-argument onViewClicked. The button is kept in a
 * field so that unbind can remove its listener. Lookups throw if an id is missing or a view has
 * the wrong type. Unbind may be called only once and leaves both fields null.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class ShopCenterGoodsManagerRightOffSetPriceActivity_ViewBinding implements Unbinder {
  private ShopCenterGoodsManagerRightOffSetPriceActivity target;

  private View addAttrView;

  public ShopCenterGoodsManagerRightOffSetPriceActivity_ViewBinding(ShopCenterGoodsManagerRightOffSetPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterGoodsManagerRightOffSetPriceActivity_ViewBinding(
      final ShopCenterGoodsManagerRightOffSetPriceActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_attr, "method 'onViewClicked'");
    addAttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no view argument, because only this one button routes to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterGoodsManagerRightOffSetPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;

    addAttrView.setOnClickListener(null);
    addAttrView = null;
  }
}
