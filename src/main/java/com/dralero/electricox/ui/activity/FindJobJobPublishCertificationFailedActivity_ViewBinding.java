/*
 * Binds the failed-certification screen's tips text and routes taps on give_up and resubmit to the
 * activity's onViewClicked(View), which must tell the two apart by view. unbind clears the field
 * and both listeners, and may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dralero.electricox.R;

/**
 * Connects the views in FindJobJobPublishCertificationFailedActivity's layout to its fields and click methods.
 * unbind undoes it.
 */
public class FindJobJobPublishCertificationFailedActivity_ViewBinding implements Unbinder {
  private FindJobJobPublishCertificationFailedActivity target;

  /**
   * Neither button has an activity field. These references exist so that unbind can detach their
   * listeners.
   */
  private View giveUpView;

  private View resubmitView;

  @UiThread
  public FindJobJobPublishCertificationFailedActivity_ViewBinding(
      FindJobJobPublishCertificationFailedActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindJobJobPublishCertificationFailedActivity_ViewBinding(
      final FindJobJobPublishCertificationFailedActivity target, View source) {
    this.target = target;

    View view;
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.give_up, "method 'onViewClicked'");
    giveUpView = view;
    // Debounced, so a quick second tap is dropped instead of calling onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resubmit, "method 'onViewClicked'");
    resubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindJobJobPublishCertificationFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.tips = null;

    giveUpView.setOnClickListener(null);
    giveUpView = null;
    resubmitView.setOnClickListener(null);
    resubmitView = null;
  }
}
