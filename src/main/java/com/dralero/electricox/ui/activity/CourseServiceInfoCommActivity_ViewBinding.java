/*
 * Attaches CourseServiceInfoCommActivity's category row, list, refresh layout and recyclerViewP
 * container to its fields, and routes taps on img_post to the activity's onViewClicked. The tapped
 * view is kept in view7f0902ee, so unbind can remove its listener after nulling the four fields.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class CourseServiceInfoCommActivity_ViewBinding implements Unbinder {
  private CourseServiceInfoCommActivity target;

  private View view7f0902ee;

  public CourseServiceInfoCommActivity_ViewBinding(CourseServiceInfoCommActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous click listener below can call it.
   */
  public CourseServiceInfoCommActivity_ViewBinding(final CourseServiceInfoCommActivity target,
      View source) {
    this.target = target;

    View view;
    target.cateParent = Utils.findRequiredViewAsType(source, R.id.cate_parent, "field 'cateParent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerViewP = Utils.findRequiredViewAsType(source, R.id.recyclerView_p, "field 'recyclerViewP'", LinearLayout.class);
    // The quoted text names the method in the error raised when img_post is absent.
    view = Utils.findRequiredView(source, R.id.img_post, "method 'onViewClicked'");
    view7f0902ee = view;
    // The debouncing listener drops taps that arrive right after one already being handled, then
    // passes p0 on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseServiceInfoCommActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cateParent = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.recyclerViewP = null;

    // Removing the listener drops its hold on the activity. A second unbind never reaches this
    // line, because it has already thrown above.
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
  }
}
