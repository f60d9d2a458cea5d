/*
 * Connects ShopCenterShopManagerActivity's fields to the views in its layout and sends clicks on
 * the open toggle and the submit button to its onViewClicked. The constructor looks up each view
 * by id and throws if a required view is missing or has the wrong type. unbind clears the fields
 * and both listeners, and may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class ShopCenterShopManagerActivity_ViewBinding implements Unbinder {
  private ShopCenterShopManagerActivity target;

  /**
   * Kept so unbind can detach the listener from the open toggle; view2131298215 plays the same
   * role for the submit button.
   */
  private View view2131297518;

  private View view2131298215;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  public ShopCenterShopManagerActivity_ViewBinding(ShopCenterShopManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterShopManagerActivity_ViewBinding(final ShopCenterShopManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.post, "field 'post'", EditText.class);
    // The toggle is both a field and a click target, so it is found once and then cast. Submit has
    // no field and is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", CheckBox.class);
    view2131297518 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131298215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterShopManagerActivity target = this.target;
    // Setting target to null right after this check makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.money = null;
    target.post = null;
    target.open = null;

    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131298215.setOnClickListener(null);
    view2131298215 = null;
  }
}
