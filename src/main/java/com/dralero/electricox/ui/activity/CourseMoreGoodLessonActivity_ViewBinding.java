/*
 * Binds the activity's annotated view fields to views looked up by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any given root. Each lookup uses ButterKnife's required-view helpers,
 * which fail with the quoted field description when a view is missing or, for typed lookups, of
 * the wrong class.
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

public class CourseMoreGoodLessonActivity_ViewBinding implements Unbinder {
  private CourseMoreGoodLessonActivity target;

  public CourseMoreGoodLessonActivity_ViewBinding(CourseMoreGoodLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseMoreGoodLessonActivity_ViewBinding(CourseMoreGoodLessonActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseMoreGoodLessonActivity target = this.target;
    // unbind may run only once: the target is dropped before the fields are nulled, so a second
    // call finds it null and throws, and afterwards the activity holds no references to the bound
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llContent = null;
  }
}
