/*
 * Connects CourseMessageActivity's annotated fields to the views in a layout, and ties the back
 * layout's click to the activity's onViewClicked. The constructor looks up each id in the source
 * view and stores the view in the activity field; unbind clears those fields and the click
 * listener.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class CourseMessageActivity_ViewBinding implements Unbinder {
  private CourseMessageActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's backLayout field is cleared.
   */
  private View backLayoutClickView;

  /**
   * Uses the window's decor view as the source, so every id is searched for in the whole activity
   * layout.
   */
  public CourseMessageActivity_ViewBinding(CourseMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing, and the typed lookups also throw if the view has the
   * wrong class. The listener is a DebouncingOnClickListener, so rapid repeated clicks are
   * collapsed into one.
   */
  public CourseMessageActivity_ViewBinding(final CourseMessageActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.liftWithIcon = Utils.findRequiredViewAsType(source, R.id.liftWithIcon, "field 'liftWithIcon'", TextView.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  /**
   * Can be called only once; a second call throws IllegalStateException because target was already
   * set to null.
   */
  @Override
  public void unbind() {
    CourseMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.backWithText = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.customCenterTabView = null;
    target.liftWithIcon = null;
    target.rightWithIcon = null;
    target.bg = null;
    target.bottomLineView = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llContent = null;

    // Removes the listener that refers to the activity, so the view no longer holds on to it.
    backLayoutClickView.setOnClickListener(null);
    backLayoutClickView = null;
  }
}
