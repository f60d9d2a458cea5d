/*
 * Binds the CooperationJobPublishDetailActivity layout's views to that activity's fields and sends
 * taps on the report text and the apply button to its onViewClicked. The constructor looks each id
 * up under the source view and fails at once if one is missing or of the wrong type. It keeps the
 * two clicked views here so unbind can detach their listeners. unbind clears everything and may
 * run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class CooperationJobPublishDetailActivity_ViewBinding implements Unbinder {
  private CooperationJobPublishDetailActivity target;

  /**
   * The two views that got click listeners, kept so unbind can remove those listeners after the
   * activity's fields are nulled.
   */
  private View tvTitleRightClickView;

  private View applyClickView;

  @UiThread
  public CooperationJobPublishDetailActivity_ViewBinding(CooperationJobPublishDetailActivity target) {
    // Searches the whole decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationJobPublishDetailActivity_ViewBinding(final CooperationJobPublishDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException with the quoted field text when the id
    // is not in the layout.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightClickView = view;
    // The debouncing listener lets only one click through until the main thread has handled it. A
    // double tap on report or apply therefore starts one screen or one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.education = Utils.findRequiredViewAsType(source, R.id.education, "field 'education'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_tags, "field 'recyclerViewTags'", RecyclerView.class);
    // line is bound as a plain View, with no cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onViewClicked'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", RoundTextView.class);
    applyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationJobPublishDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind hits the check above and throws.
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.title = null;
    target.money = null;
    target.address = null;
    target.education = null;
    target.position = null;
    target.time = null;
    target.recyclerViewTags = null;
    target.line = null;
    target.head = null;
    target.name = null;
    target.content = null;
    target.recyclerView = null;
    target.apply = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, alive.
    tvTitleRightClickView.setOnClickListener(null);
    tvTitleRightClickView = null;
    applyClickView.setOnClickListener(null);
    applyClickView = null;
  }
}
