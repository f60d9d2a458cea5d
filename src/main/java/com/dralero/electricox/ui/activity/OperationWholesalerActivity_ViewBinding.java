/*
 * Looks up OperationWholesalerActivity's view fields by id and routes clicks on the back and
 * search views to onViewClicked; unbind undoes both. The two clickable views are also kept in
 * their own fields, so unbind can detach their listeners after the activity's fields are cleared.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class OperationWholesalerActivity_ViewBinding implements Unbinder {
  private OperationWholesalerActivity target;

  /**
   * Kept so that unbind can remove the back view's click listener.
   */
  private View view7f090832;

  /**
   * Kept so that unbind can remove the search button's click listener.
   */
  private View view7f09012d;

  public OperationWholesalerActivity_ViewBinding(OperationWholesalerActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public OperationWholesalerActivity_ViewBinding(final OperationWholesalerActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups are required, so a missing id fails when binding, with the quoted field and method
    // names in the error.
    view = Utils.findRequiredView(source, R.id.tt_finish, "field 'ttFinish' and method 'onViewClicked'");
    target.ttFinish = Utils.castView(view, R.id.tt_finish, "field 'ttFinish'", ImageView.class);
    view7f090832 = view;
    // The debouncing listener ignores a repeat click that arrives right after one it has just
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ttContent = Utils.findRequiredViewAsType(source, R.id.tt_content, "field 'ttContent'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ttIvR = Utils.findRequiredViewAsType(source, R.id.tt_iv_r, "field 'ttIvR'", ImageView.class);
    target.ttTvR = Utils.findRequiredViewAsType(source, R.id.tt_tv_r, "field 'ttTvR'", TextView.class);
    target.llTt = Utils.findRequiredViewAsType(source, R.id.ll_tt, "field 'llTt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    view7f09012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationWholesalerActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttFinish = null;
    target.ttContent = null;
    target.etInput = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.topView = null;
    target.ttIvR = null;
    target.ttTvR = null;
    target.llTt = null;
    target.btnSearch = null;
    target.tvTotal = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer
    // back to the activity.
    view7f090832.setOnClickListener(null);
    view7f090832 = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
  }
}
