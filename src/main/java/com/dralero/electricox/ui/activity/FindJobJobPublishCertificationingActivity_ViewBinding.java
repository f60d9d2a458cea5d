/*
 * Stores the message view in the activity and forwards debounced taps on the know button to
 * onViewClicked(View), which calls finish. unbind undoes both.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

/**
 * Binds FindJobJobPublishCertificationingActivity's message view and routes the button's click to
 * onViewClicked.
 */
public class FindJobJobPublishCertificationingActivity_ViewBinding implements Unbinder {
  private FindJobJobPublishCertificationingActivity target;

  /**
   * The know button has no activity field, so this reference is the only way unbind can remove its
   * listener.
   */
  private View knowClickView;

  public FindJobJobPublishCertificationingActivity_ViewBinding(
      FindJobJobPublishCertificationingActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FindJobJobPublishCertificationingActivity_ViewBinding(
      final FindJobJobPublishCertificationingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tips is missing under source or is not a TextView.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.know, "method 'onViewClicked'");
    knowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindJobJobPublishCertificationingActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the guard above sees null on a repeat call.
    this.target = null;

    target.tips = null;

    // The listener captures the activity, so it is removed before the reference is dropped.
    knowClickView.setOnClickListener(null);
    knowClickView = null;
  }
}
