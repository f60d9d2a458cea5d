/*
 * Finds the eight views of the bought-courses screen inside a root view and assigns them to the
 * matching fields of a CourseBoughtActivity, and sets all of them back to null on unbind. The
 * one-argument constructor uses the window decor view as the root, so the content layout must
 * already be set. A second unbind throws IllegalStateException.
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

public class CourseBoughtActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, which lets a repeated call be detected.
   */
  private CourseBoughtActivity target;

  public CourseBoughtActivity_ViewBinding(CourseBoughtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong class for the typed lookups, makes the lookup throw
   * IllegalStateException naming the field.
   */
  public CourseBoughtActivity_ViewBinding(CourseBoughtActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llCourseBoughtContent = Utils.findRequiredViewAsType(source, R.id.ll_course_bought_content, "field 'llCourseBoughtContent'", LinearLayout.class);
  }

  /**
   * Clears the activity reference before the views, so a second call fails the null check; every
   * field set in the constructor is cleared here.
   */
  @Override
  public void unbind() {
    CourseBoughtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llCourseBoughtContent = null;
  }
}
