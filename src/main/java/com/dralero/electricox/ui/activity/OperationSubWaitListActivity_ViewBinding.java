/*
 * Binds the pending-approval screen's views into the activity, wiring only the back button to
 * onViewClicked. Because only that view has a listener, only that view is kept for unbind. unbind
 * clears the target's fields and that listener, and throws if called twice.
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

public class OperationSubWaitListActivity_ViewBinding implements Unbinder {
  private OperationSubWaitListActivity target;

  /**
   * The only view with a listener here, so the only one unbind must reach after the target's
   * fields are nulled.
   */
  private View ttFinishView;

  /**
   * Uses the decor view as the root, so the content view must be set first or the required lookups
   * throw.
   */
  public OperationSubWaitListActivity_ViewBinding(OperationSubWaitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationSubWaitListActivity_ViewBinding(final OperationSubWaitListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and onViewClicked, so a missing tt_finish produces an
    // error message that mentions both.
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
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // ivWait is bound as a field only, with no listener, so the activity can hide it. That is why
    // unbind does not touch it beyond clearing the field.
    target.ivWait = Utils.findRequiredViewAsType(source, R.id.iv_wait, "field 'ivWait'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperationSubWaitListActivity target = this.target;
    // A cleared target marks an earlier unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttFinish = null;
    target.ttContent = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.ivWait = null;

    // Detaches the back button's listener and drops the kept reference. This is the last hold this
    // object has on the views.
    ttFinishView.setOnClickListener(null);
    ttFinishView = null;
  }
}
