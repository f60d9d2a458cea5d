/*
 * Connects MallDetialFragment4's recyclerView and smartRefresh fields to views in its layout and
 * nulls them again on unbind. A second unbind throws because the target is cleared first.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class MallDetialFragment4_ViewBinding implements Unbinder {
  private MallDetialFragment4 target;

  @UiThread
  public MallDetialFragment4_ViewBinding(MallDetialFragment4 target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type fails at bind time instead of
    // leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallDetialFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
