/*
 * Connects the title bar views and the content WebView of a CousreTextReadActivity to its fields,
 * and unbind clears them again. Each view is looked up by id under the given root and, except for
 * topView, checked against its class; a missing or mistyped view throws during construction.
 * unbind works once and throws on any further call.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class CousreTextReadActivity_ViewBinding implements Unbinder {
  private CousreTextReadActivity target;

  @UiThread
  public CousreTextReadActivity_ViewBinding(CousreTextReadActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CousreTextReadActivity_ViewBinding(CousreTextReadActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    // This field is bound as a WebView, and the class check enforces that type.
    target.tvActivityShowText = Utils.findRequiredViewAsType(source, R.id.tv_activity_show_text, "field 'tvActivityShowText'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CousreTextReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.tvActivityShowText = null;
  }
}
