/*
 * Binds the web view field of CooperationHomeBannerDetailActivity and routes clicks on the
 * cooperation and back controls to its onViewClicked. Both clicked views are kept so unbind can
 * detach their listeners.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.view.LollipopFixedWebView;

public class CooperationHomeBannerDetailActivity_ViewBinding implements Unbinder {
  private CooperationHomeBannerDetailActivity target;

  private View cooperationView;

  private View backView;

  public CooperationHomeBannerDetailActivity_ViewBinding(
      CooperationHomeBannerDetailActivity target) {
    // The activity's content view must already be set, since the lookups start from the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CooperationHomeBannerDetailActivity_ViewBinding(
      final CooperationHomeBannerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopFixedWebView.class);
    // Each lookup throws if the id is missing. The cooperation and back views get listeners only,
    // not activity fields.
    view = Utils.findRequiredView(source, R.id.cooperation, "method 'onViewClicked'");
    cooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTitleLeftBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationHomeBannerDetailActivity target = this.target;
    // A second call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable.
    cooperationView.setOnClickListener(null);
    cooperationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
