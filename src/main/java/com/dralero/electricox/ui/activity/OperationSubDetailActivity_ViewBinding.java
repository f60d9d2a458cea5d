/*
 * Binds the detail screen's views from a root view into the activity's fields and routes clicks on
 * six of them to the activity's single onViewClicked handler, which tells them apart by view id.
 * The constructor looks up each required view, casts it to its declared type and stores it on the
 * target. For the six clickable views it also keeps its own reference, so that unbind can later
 * detach their listeners. unbind reverses all of this once: it clears every target field and
 * listener, and a second call fails.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class OperationSubDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OperationSubDetailActivity target;

  /**
   * Each of these six references is held only so unbind can remove its click listener. The
   * target's fields are nulled first and would no longer reach the views.
   */
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv5View;
  private View tv4View;
  private View ttFinishView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or every lookup fails.
   */
  public OperationSubDetailActivity_ViewBinding(OperationSubDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationSubDetailActivity_ViewBinding(final OperationSubDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names both
    // the field and the method, so the error message shows what needed the view.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // Every clickable view gets its own DebouncingOnClickListener, and all of them forward to the
    // same onViewClicked. The debouncing drops rapid repeated clicks before they reach the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id tv_5 is bound to the field tv5. This is the one clickable view whose id and
    // field name differ in form.
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv_5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ttFinish is cast to ImageView, while the other clickable views are TextViews. A layout
    // change to either type makes castView throw here.
    view = Utils.findRequiredView(source, R.id.tt_finish, "field 'ttFinish' and method 'onViewClicked'");
    target.ttFinish = Utils.castView(view, R.id.tt_finish, "field 'ttFinish'", ImageView.class);
    ttFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These nine views are only read into fields and get no click handling, so no separate
    // reference to them is kept.
    target.ttContent = Utils.findRequiredViewAsType(source, R.id.tt_content, "field 'ttContent'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationSubDetailActivity target = this.target;
    // Guards against a double unbind: the first call clears target, and any later call throws
    // instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv5 = null;
    target.tv4 = null;
    target.ttFinish = null;
    target.ttContent = null;
    target.tvNickname = null;
    target.tvTel = null;
    target.tvType = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;

    // Listeners are removed after the fields are cleared. This uses the references kept at bind
    // time, which are then nulled so this object no longer holds the views.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    ttFinishView.setOnClickListener(null);
    ttFinishView = null;
  }
}
