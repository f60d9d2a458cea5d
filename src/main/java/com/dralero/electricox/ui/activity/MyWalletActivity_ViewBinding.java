/*
 * Assigns MyWalletActivity's five text view fields from the window's decor view or a given root.
 * Each lookup fails with the field name when an id is missing or of the wrong type. unbind nulls
 * all five fields.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTX = Utils.findRequiredViewAsType(source, R.id.tvTX, "field 'tvTX'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvbank = Utils.findRequiredViewAsType(source, R.id.tvbank, "field 'tvbank'", TextView.class);
    target.tvWalletDetail = Utils.findRequiredViewAsType(source, R.id.tvWalletDetail, "field 'tvWalletDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvTX = null;
    target.tv5 = null;
    target.tvbank = null;
    target.tvWalletDetail = null;
  }
}
