/*
 * Binds the four views of MyCouponListActivity by id into its fields and sets them back to null on
 * unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class MyCouponListActivity_ViewBinding implements Unbinder {
  private MyCouponListActivity target;

  /**
   * Searches the activity window's decor view for the views.
   */
  public MyCouponListActivity_ViewBinding(MyCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponListActivity_ViewBinding(MyCouponListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so binding fails at once instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
  }

  @Override
  public void unbind() {
    MyCouponListActivity target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvOk = null;
    target.etCode = null;
  }
}
