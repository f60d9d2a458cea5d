/*
 * Binds fourteen VideoModeActivity view fields to views in the given root, by default the window's
 * decor view, and routes clicks on backLayout, selectAll and delete to onViewClicked. Each lookup
 * fails with an exception naming the field when the view is missing or of the wrong type. The
 * three clickable views are kept in their own fields so unbind can detach their listeners after
 * clearing every view field.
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

import com.dralero.electricox.R;

public class VideoModeActivity_ViewBinding implements Unbinder {
  private VideoModeActivity target;

  /**
   * Holds the backLayout view so unbind can remove its click listener; the next two fields do the
   * same for selectAll and delete.
   */
  private View view7f0900e0;

  private View view7f090757;

  private View view7f0901e6;

  public VideoModeActivity_ViewBinding(VideoModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it and call onViewClicked on it.
   */
  public VideoModeActivity_ViewBinding(final VideoModeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The view is looked up once, cast for the field, kept for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    view7f0900e0 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself on
    // the main thread. It passes each accepted click on with the clicked view, so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.liftWithIcon = Utils.findRequiredViewAsType(source, R.id.liftWithIcon, "field 'liftWithIcon'", TextView.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selectAll, "field 'selectAll' and method 'onViewClicked'");
    target.selectAll = Utils.castView(view, R.id.selectAll, "field 'selectAll'", TextView.class);
    view7f090757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view7f0901e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoModeActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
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
    target.selectAll = null;
    target.delete = null;
    target.bottomLayout = null;

    // Listeners are detached after the fields are cleared, so the views no longer hold references
    // to the activity.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090757.setOnClickListener(null);
    view7f090757 = null;
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
  }
}
