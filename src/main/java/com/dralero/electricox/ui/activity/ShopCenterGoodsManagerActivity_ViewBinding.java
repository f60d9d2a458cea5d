/*
 * Connects ShopCenterGoodsManagerActivity to its layout. The constructor looks up ten views and
 * stores them in the activity's fields. Six of them, the two title tabs, the type-manager button
 * and the three add buttons, also get a debounced listener that forwards clicks to onViewClicked.
 * Those six views are also kept in fields here, so unbind can remove their listeners after it
 * nulls the activity's fields. Every lookup is required, so a missing id or a wrong view type
 * stops construction with an exception.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

public class ShopCenterGoodsManagerActivity_ViewBinding implements Unbinder {
  private ShopCenterGoodsManagerActivity target;

  private View view2131296651;

  private View view2131296652;

  private View view2131298538;

  private View view2131296363;

  private View view2131296361;

  private View view2131296362;

  public ShopCenterGoodsManagerActivity_ViewBinding(ShopCenterGoodsManagerActivity target) {
    // Uses the decor view as the search root, so it must run after the activity's content view is
    // set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterGoodsManagerActivity_ViewBinding(
      final ShopCenterGoodsManagerActivity target, View source) {
    this.target = target;

    View view;
    // A field that also carries a click handler is found once with findRequiredView and then cast,
    // so the same View object gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tvTitle_a, "field 'tvTitleA' and method 'onViewClicked'");
    target.tvTitleA = Utils.castView(view, R.id.tvTitle_a, "field 'tvTitleA'", TextView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, which is why unbind must
        // clear the listeners as well as the fields.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle_b, "field 'tvTitleB' and method 'onViewClicked'");
    target.tvTitleB = Utils.castView(view, R.id.tvTitle_b, "field 'tvTitleB'", TextView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_manager, "field 'typeManager' and method 'onViewClicked'");
    target.typeManager = Utils.castView(view, R.id.type_manager, "field 'typeManager'", RoundTextView.class);
    view2131298538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_goods, "field 'addGoods' and method 'onViewClicked'");
    target.addGoods = Utils.castView(view, R.id.add_goods, "field 'addGoods'", RoundTextView.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // emptyNo and emptyYes are bound as plain fields, with no click handler.
    target.emptyNo = Utils.findRequiredViewAsType(source, R.id.empty_no, "field 'emptyNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_goods_go_text, "field 'addGoodsGoText' and method 'onViewClicked'");
    target.addGoodsGoText = Utils.castView(view, R.id.add_goods_go_text, "field 'addGoodsGoText'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_goods_go, "field 'addGoodsGo' and method 'onViewClicked'");
    target.addGoodsGo = Utils.castView(view, R.id.add_goods_go, "field 'addGoodsGo'", RoundTextView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyYes = Utils.findRequiredViewAsType(source, R.id.empty_yes, "field 'emptyYes'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ShopCenterGoodsManagerActivity target = this.target;
    // Only the first unbind succeeds: target is nulled before the fields are cleared, so a repeat
    // call fails here instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleA = null;
    target.tvTitleB = null;
    target.typeManager = null;
    target.addGoods = null;
    target.emptyNo = null;
    target.addGoodsGoText = null;
    target.addGoodsGo = null;
    target.emptyYes = null;
    target.title = null;
    target.viewPager = null;

    // Listeners are removed through the views kept in this class, because the activity's own
    // fields were nulled just above.
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131298538.setOnClickListener(null);
    view2131298538 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
