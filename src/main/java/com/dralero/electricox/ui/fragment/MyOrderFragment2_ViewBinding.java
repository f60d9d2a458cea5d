/*
 * Fills MyOrderFragment2's two view fields from the inflated layout and clears them again on
 * unbind, so they are non-null only between construction and unbind.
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

public class MyOrderFragment2_ViewBinding implements Unbinder {
  private MyOrderFragment2 target;

  @UiThread
  public MyOrderFragment2_ViewBinding(MyOrderFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or the view has another type, and
    // its message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
