/*
 * Binds the views of MyLearnCenterActivity to its fields by id and releases them again. The
 * one-argument constructor searches from the activity window's decor view, and the two-argument
 * one searches any given root. Every lookup is required: Utils.findRequiredView fails on a missing
 * id and names the field in the message, and the AsType variant also checks the view's class.
 * unbind sets every bound field to null and clears its own target, so a second call throws
 * IllegalStateException.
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

public class MyLearnCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; it is null once unbind has run.
   */
  private MyLearnCenterActivity target;

  public MyLearnCenterActivity_ViewBinding(MyLearnCenterActivity target) {
    // Uses the whole window as the search root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyLearnCenterActivity_ViewBinding(MyLearnCenterActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.llCourseLearnCenter = Utils.findRequiredViewAsType(source, R.id.ll_course_learn_center, "field 'llCourseLearnCenter'", LinearLayout.class);
    target.tvActivityLearnCenterLearnedtodayTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_learn_center_learnedtoday_time, "field 'tvActivityLearnCenterLearnedtodayTime'", TextView.class);
    target.tvActivityLearnCenterLearnedtotalTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_learn_center_learnedtotal_time, "field 'tvActivityLearnCenterLearnedtotalTime'", TextView.class);
    target.tvActivityLearnCenterLearnedCourse = Utils.findRequiredViewAsType(source, R.id.tv_activity_learn_center_learnedCourse, "field 'tvActivityLearnCenterLearnedCourse'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLearnCenterActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call reaches the check
    // above.
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.llCourseLearnCenter = null;
    target.tvActivityLearnCenterLearnedtodayTime = null;
    target.tvActivityLearnCenterLearnedtotalTime = null;
    target.tvActivityLearnCenterLearnedCourse = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
