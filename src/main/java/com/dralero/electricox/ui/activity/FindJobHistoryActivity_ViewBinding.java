/*
 * Binds a FindJobHistoryActivity to its layout. The constructor looks up each required view by id
 * and casts it into the activity's fields. It also attaches debounced click listeners that route
 * the find-job, publish-job and add-image views to the one onViewClicked handler. Those three
 * views are kept in their own fields so unbind can later detach their listeners. unbind nulls
 * every field set on the activity and throws if called again.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class FindJobHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FindJobHistoryActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f09026d;

  private View view7f090552;

  private View view7f0902e9;

  public FindJobHistoryActivity_ViewBinding(FindJobHistoryActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FindJobHistoryActivity_ViewBinding(FindJobHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.find_job, "field 'findJob' and method 'onViewClicked'");
    target.findJob = Utils.castView(view, R.id.find_job, "field 'findJob'", TextView.class);
    view7f09026d = view;
    // The same handler gets all three views, so onViewClicked must tell them apart by v; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_job, "field 'publishJob' and method 'onViewClicked'");
    target.publishJob = Utils.castView(view, R.id.publish_job, "field 'publishJob'", TextView.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.smartRefresh1 = Utils.findRequiredViewAsType(source, R.id.smartRefresh1, "field 'smartRefresh1'", SmartRefreshLayout.class);
    target.findJobP = Utils.findRequiredViewAsType(source, R.id.find_job_p, "field 'findJobP'", RelativeLayout.class);
    target.publishJobP = Utils.findRequiredViewAsType(source, R.id.publish_job_p, "field 'publishJobP'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", CircleImageView.class);
    view7f0902e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindJobHistoryActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findJob = null;
    target.publishJob = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.smartRefresh1 = null;
    target.findJobP = null;
    target.publishJobP = null;
    target.imgAdd = null;
    target.recyclerView1 = null;

    // Removing the listeners drops the anonymous listeners' captured reference to target.
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
  }
}
