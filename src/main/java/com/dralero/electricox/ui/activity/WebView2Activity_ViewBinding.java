/*
 * The second constructor finds the web view and both buttons in source, keeps each button in a
 * field and gives it a click listener that forwards to the activity; unbind later uses those
 * fields to detach the listeners and null every reference it set.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.view.LollipopFixedWebView;

/**
 * Binds WebView2Activity's web view and routes the cooperation and back buttons' clicks to
 * onViewClicked.
 */
public class WebView2Activity_ViewBinding implements Unbinder {
  private WebView2Activity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View cooperationView;

  private View backView;

  public WebView2Activity_ViewBinding(WebView2Activity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WebView2Activity_ViewBinding(final WebView2Activity target, View source) {
    this.target = target;

    View view;
    // Throws, with the field name in its message, if the id is missing or the view is not a
    // LollipopFixedWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopFixedWebView.class);
    view = Utils.findRequiredView(source, R.id.cooperation, "method 'onViewClicked'");
    cooperationView = view;
    // Clicks go through ButterKnife's debouncing listener, which blocks a further click until the
    // current one has been handled.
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
    WebView2Activity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    cooperationView.setOnClickListener(null);
    cooperationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
