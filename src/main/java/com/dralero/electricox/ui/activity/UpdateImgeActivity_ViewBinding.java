/*
 * Binds the two views of UpdateImgeActivity and routes clicks on both to its onViewClicked through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the lookup
 * root, and unbind clears the fields and listeners and may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class UpdateImgeActivity_ViewBinding implements Unbinder {
  private UpdateImgeActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View picView;

  private View updateView;

  public UpdateImgeActivity_ViewBinding(UpdateImgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateImgeActivity_ViewBinding(final UpdateImgeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'onViewClicked'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", ImageView.class);
    picView = view;
    // Debounced listener, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateImgeActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.update = null;

    picView.setOnClickListener(null);
    picView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
