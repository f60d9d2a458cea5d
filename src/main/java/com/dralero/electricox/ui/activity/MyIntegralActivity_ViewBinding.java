/*
 * Binds the eleven views of MyIntegralActivity by id into its package-visible fields, using the
 * activity's decor view unless another root view is passed in, and sets every one back to null on
 * unbind.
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

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * Searches the activity window's decor view, so the layout must already be set when this runs.
   */
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type; tvdhjl and tvJfsc are the links that open ChangeRecodeActivity and
    // IntegralMallActivity.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.tvdhjl = Utils.findRequiredViewAsType(source, R.id.tvdhjl, "field 'tvdhjl'", TextView.class);
    target.tvJfsc = Utils.findRequiredViewAsType(source, R.id.tvJfsc, "field 'tvJfsc'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    // Unbinding works once: target is cleared before the fields, so a second call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, code that runs later and uses them sees null references, which is why
    // the coupon list's onFinish checks smartRefresh for null.
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.tvdhjl = null;
    target.tvJfsc = null;
    target.tvNum = null;
    target.tvDay = null;
    target.tvSign = null;
    target.tvPhone = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.smartRefresh = null;
  }
}
