/*
 * Binds the upload screen's tvQy and inputOrderNum fields and sends clicks on tv_qy and save to
 * the activity's single onViewClicked(View), which switches on the view id. unbind() clears both
 * fields and detaches both listeners, and it throws if the binding was already cleared.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class OrderManagerUploadOrderNumActivity_ViewBinding implements Unbinder {
  private OrderManagerUploadOrderNumActivity target;

  private View tvQyView;

  private View saveView;

  public OrderManagerUploadOrderNumActivity_ViewBinding(
      OrderManagerUploadOrderNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagerUploadOrderNumActivity_ViewBinding(
      final OrderManagerUploadOrderNumActivity target, View source) {
    this.target = target;

    View view;
    // tv_qy is both a field and a click source, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_qy, "field 'tvQy' and method 'onViewClicked'");
    target.tvQy = Utils.castView(view, R.id.tv_qy, "field 'tvQy'", TextView.class);
    tvQyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.inputOrderNum = Utils.findRequiredViewAsType(source, R.id.input_order_num, "field 'inputOrderNum'", EditText.class);
    // The save view has no field in the activity, so saveView is the only reference to it, kept so
    // its listener can be removed.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderManagerUploadOrderNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQy = null;
    target.inputOrderNum = null;

    // Listeners are detached before the view references are dropped, leaving neither view with a
    // listener that refers to the activity.
    tvQyView.setOnClickListener(null);
    tvQyView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
