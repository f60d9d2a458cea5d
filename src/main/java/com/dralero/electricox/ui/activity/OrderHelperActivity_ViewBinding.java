/*
 * Binds OrderHelperActivity's four view fields by id from the given root, which defaults to the
 * window's decor view, and sets them to null on unbind. Each lookup is required and type-checked,
 * so the layout must hold all four ids with matching view types. unbind may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class OrderHelperActivity_ViewBinding implements Unbinder {
  private OrderHelperActivity target;

  public OrderHelperActivity_ViewBinding(OrderHelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderHelperActivity_ViewBinding(OrderHelperActivity target, View source) {
    this.target = target;

    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderHelperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    // After this, smartRefresh is null, which is why OrderHelperActivity's onFinish checks it
    // before use.
    target.smartRefresh = null;
  }
}
