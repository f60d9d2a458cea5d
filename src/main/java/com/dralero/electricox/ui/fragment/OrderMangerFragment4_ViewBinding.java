/*
 * Connects the fragment's recyclerView and smartRefresh fields to the views with matching ids
 * under the given root, and clears them again in unbind.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class OrderMangerFragment4_ViewBinding implements Unbinder {
  private OrderMangerFragment4 target;

  public OrderMangerFragment4_ViewBinding(OrderMangerFragment4 target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or has another type; the quoted field
    // name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderMangerFragment4 target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
