/*
 * Looks up EassayDetailActivity's web view and its LinearLayout frame under a given root, stores
 * them in the activity's fields, and nulls both again on unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

/**
 * Binds the article's web view and its content frame of EassayDetailActivity.
 */
public class EassayDetailActivity_ViewBinding implements Unbinder {
  private EassayDetailActivity target;

  public EassayDetailActivity_ViewBinding(EassayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EassayDetailActivity_ViewBinding(EassayDetailActivity target, View source) {
    this.target = target;

    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EassayDetailActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_content = null;
    target.llContent = null;
  }
}
