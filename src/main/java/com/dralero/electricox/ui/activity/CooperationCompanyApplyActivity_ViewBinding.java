/*
 * Connects a CooperationCompanyApplyActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's single onViewClicked handler. The clickable views are also kept here
 * so unbind can detach them. unbind clears the activity's view fields and listeners and may run
 * only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class CooperationCompanyApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings have been cleared.
   */
  private CooperationCompanyApplyActivity target;

  private View inputLlView;

  private View submitLlView;

  private View submitView;

  public CooperationCompanyApplyActivity_ViewBinding(CooperationCompanyApplyActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CooperationCompanyApplyActivity_ViewBinding(final CooperationCompanyApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has the wrong type; the
    // description string only feeds that error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.inputReason = Utils.findRequiredViewAsType(source, R.id.input_reason, "field 'inputReason'", EditText.class);
    // input_ll is both a field and clickable, so it is found once as a plain View and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.input_ll, "field 'inputLl' and method 'onViewClicked'");
    target.inputLl = Utils.castView(view, R.id.input_ll, "field 'inputLl'", LinearLayout.class);
    inputLlView = view;
    // All three listeners call the same onViewClicked, and the activity tells the clicks apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_ll, "field 'submitLl' and method 'onViewClicked'");
    target.submitLl = Utils.castView(view, R.id.submit_ll, "field 'submitLl'", LinearLayout.class);
    submitLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
    // submit gets a listener but no activity field, so only this binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationCompanyApplyActivity target = this.target;
    // A second call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.inputName = null;
    target.phone = null;
    target.inputPhone = null;
    target.reason = null;
    target.inputReason = null;
    target.inputLl = null;
    target.submitLl = null;
    target.tips1 = null;
    target.tips2 = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // it reachable.
    inputLlView.setOnClickListener(null);
    inputLlView = null;
    submitLlView.setOnClickListener(null);
    submitLlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
