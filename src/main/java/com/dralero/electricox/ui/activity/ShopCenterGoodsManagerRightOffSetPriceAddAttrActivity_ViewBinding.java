/*
 * Connects the activity's view fields to layout views by id and sends clicks on the type name,
 * value field, image and confirm views to onViewClicked, which switches on the view id. The
 * one-argument constructor searches from the window's decor view. unbind nulls every field,
 * removes the four click listeners and may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.RoundImageView;

public class ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity_ViewBinding implements Unbinder {
  private ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity target;

  /**
   * The four stored views are exactly the ones given click listeners, kept so unbind can detach
   * them.
   */
  private View view7f09075e;

  private View view7f0902fe;

  private View view7f0902e6;

  private View view7f0901a9;

  public ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity_ViewBinding(
      ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity_ViewBinding(
      final ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method, so a missing view is
    // reported with both names.
    view = Utils.findRequiredView(source, R.id.select_name, "field 'selectName' and method 'onViewClicked'");
    target.selectName = Utils.castView(view, R.id.select_name, "field 'selectName'", TextView.class);
    view7f09075e = view;
    // Each click goes through a DebouncingOnClickListener to the shared onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_attr, "field 'inputAttr' and method 'onViewClicked'");
    target.inputAttr = Utils.castView(view, R.id.input_attr, "field 'inputAttr'", EditText.class);
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These fields only get a view assigned; they have no click handler, so no view reference is
    // kept for unbind.
    target.inputInventory = Utils.findRequiredViewAsType(source, R.id.input_inventory, "field 'inputInventory'", EditText.class);
    target.inputPrice = Utils.findRequiredViewAsType(source, R.id.input_price, "field 'inputPrice'", EditText.class);
    target.inputSuggestedPrice = Utils.findRequiredViewAsType(source, R.id.input_suggested_price, "field 'inputSuggestedPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", RoundImageView.class);
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.inputPurchasePrice = Utils.findRequiredViewAsType(source, R.id.input_purchase_price, "field 'inputPurchasePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RoundTextView.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity target = this.target;
    // Calling unbind a second time throws, because the target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectName = null;
    target.inputAttr = null;
    target.inputInventory = null;
    target.inputPrice = null;
    target.inputSuggestedPrice = null;
    target.img = null;
    target.inputPurchasePrice = null;
    target.confirm = null;

    // Removing the listeners stops the views from keeping references back to the activity through
    // the anonymous handlers.
    view7f09075e.setOnClickListener(null);
    view7f09075e = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
  }
}
