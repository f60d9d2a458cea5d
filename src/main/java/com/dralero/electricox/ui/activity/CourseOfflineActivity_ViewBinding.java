/*
 * Fills the view fields of CourseOfflineActivity from its layout and later clears them. The
 * two-argument constructor looks each id up under a given root view, and the one-argument form
 * passes the activity window's decor view as that root. unbind nulls the same eight fields and can
 * run once per binding.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class CourseOfflineActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, so a null value here means the bindings were
   * already released.
   */
  private CourseOfflineActivity target;

  @UiThread
  public CourseOfflineActivity_ViewBinding(CourseOfflineActivity target) {
    // The decor view is the window's top view, so any id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOfflineActivity_ViewBinding(CourseOfflineActivity target, View source) {
    this.target = target;

    // topView is looked up as a plain View with no cast, while the other lookups also check the
    // widget class; a missing id or wrong class makes ButterKnife throw while the activity is
    // created.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.framelayoutContent = Utils.findRequiredViewAsType(source, R.id.framelayout_content, "field 'framelayoutContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOfflineActivity target = this.target;
    // A second unbind on the same binding throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity either way.
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.framelayoutContent = null;
  }
}
