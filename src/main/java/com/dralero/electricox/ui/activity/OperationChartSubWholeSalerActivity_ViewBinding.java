/*
 * Connects each @BindView field of OperationChartSubWholeSalerActivity to its view, found by id,
 * and clears those fields again on unbind. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one accepts any root view. Each lookup is required and
 * checked against the field's type, and the field name is used in the error message when a view is
 * missing.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class OperationChartSubWholeSalerActivity_ViewBinding implements Unbinder {
  private OperationChartSubWholeSalerActivity target;

  public OperationChartSubWholeSalerActivity_ViewBinding(OperationChartSubWholeSalerActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public OperationChartSubWholeSalerActivity_ViewBinding(OperationChartSubWholeSalerActivity target,
      View source) {
    this.target = target;

    // topView is declared as a plain View, so it needs no typed lookup.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llSubSalerContent = Utils.findRequiredViewAsType(source, R.id.ll_sub_saler_content, "field 'llSubSalerContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OperationChartSubWholeSalerActivity target = this.target;
    // A second unbind call fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, which the null check in
    // clearRefreshAndLoadMoreState takes into account.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llSubSalerContent = null;
  }
}
