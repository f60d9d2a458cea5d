/*
 * Binds ChangeRecodeActivity's three view fields and later releases them. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * unbind nulls both the fields and the stored target.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class ChangeRecodeActivity_ViewBinding implements Unbinder {
  private ChangeRecodeActivity target;

  public ChangeRecodeActivity_ViewBinding(ChangeRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view is not the stated class.
   */
  public ChangeRecodeActivity_ViewBinding(ChangeRecodeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeRecodeActivity target = this.target;
    // Because the target is cleared first, a second unbind call fails here instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.llContent = null;
  }
}
