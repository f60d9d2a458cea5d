/*
 * Binds the operator list screen's views into the activity. It wires the back button, the add
 * button and the pending-approval icon to the activity's onViewClicked. The clickable views are
 * kept here so unbind can detach their listeners after it clears the activity's fields. A second
 * unbind throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class OperationSubListActivity_ViewBinding implements Unbinder {
  private OperationSubListActivity target;

  /**
   * References kept only for listener removal in unbind. The fields set on the target are cleared
   * separately.
   */
  private View ttFinishView;
  private View ttTvRView;
  private View ivWaitView;

  /**
   * Searches the window's decor view, so the content view has to be in place before binding.
   */
  public OperationSubListActivity_ViewBinding(OperationSubListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationSubListActivity_ViewBinding(final OperationSubListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout. The description string
    // names what needed it.
    view = Utils.findRequiredView(source, R.id.tt_finish, "field 'ttFinish' and method 'onViewClicked'");
    target.ttFinish = Utils.castView(view, R.id.tt_finish, "field 'ttFinish'", ImageView.class);
    ttFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ttContent = Utils.findRequiredViewAsType(source, R.id.tt_content, "field 'ttContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tt_tv_r, "field 'ttTvR' and method 'onViewClicked'");
    target.ttTvR = Utils.castView(view, R.id.tt_tv_r, "field 'ttTvR'", TextView.class);
    ttTvRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh container are bound without click handling. getList's callback reads
    // smartRefresh, so the null check there covers the time after unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // iv_wait is bound only for its click. The activity has no field for it, so the description
    // names just the method and only ivWaitView holds the view.
    view = Utils.findRequiredView(source, R.id.iv_wait, "method 'onViewClicked'");
    ivWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OperationSubListActivity target = this.target;
    // The first unbind clears target, so a second call throws rather than releasing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttFinish = null;
    target.ttContent = null;
    target.ttTvR = null;
    target.recyclerView = null;
    target.smartRefresh = null;

    // Listeners are detached from every view that received one in the constructor, and the
    // references are then dropped.
    ttFinishView.setOnClickListener(null);
    ttFinishView = null;
    ttTvRView.setOnClickListener(null);
    ttTvRView = null;
    ivWaitView.setOnClickListener(null);
    ivWaitView = null;
  }
}
