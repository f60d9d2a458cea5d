/*
 * Connects ShopCenterStoreRevenueActivity's fields to the views in its layout and sends clicks on
 * the date label and the withdraw button to its onViewClicked. Each lookup by id throws if a
 * required view is absent or has the wrong type. unbind clears the six fields and both listeners,
 * and may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.view.LollipopFixedWebView;

public class ShopCenterStoreRevenueActivity_ViewBinding implements Unbinder {
  private ShopCenterStoreRevenueActivity target;

  /**
   * Kept so unbind can remove the date label's listener; view2131298930 holds the withdraw button
   * for the same reason.
   */
  private View view2131296725;

  private View view2131298930;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be in place before
   * this runs.
   */
  public ShopCenterStoreRevenueActivity_ViewBinding(ShopCenterStoreRevenueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterStoreRevenueActivity_ViewBinding(final ShopCenterStoreRevenueActivity target,
      View source) {
    this.target = target;

    View view;
    // The date label is both a field and a click target, so it is found once and then cast. The
    // withdraw button has no field and is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", RoundTextView.class);
    view2131296725 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a double tap opens the month dialog or starts the withdrawal check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withDraw = Utils.findRequiredViewAsType(source, R.id.withDraw, "field 'withDraw'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.freezeBalance = Utils.findRequiredViewAsType(source, R.id.freeze_balance, "field 'freezeBalance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopFixedWebView.class);
    view = Utils.findRequiredView(source, R.id.withDraw_btn, "method 'onViewClicked'");
    view2131298930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterStoreRevenueActivity target = this.target;
    // Setting target to null right after this check makes any second call throw here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.withDraw = null;
    target.balance = null;
    target.freezeBalance = null;
    target.recyclerView = null;
    target.webView = null;

    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131298930.setOnClickListener(null);
    view2131298930 = null;
  }
}
