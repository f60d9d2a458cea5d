/*
 * ButterKnife binding for the apply form. It assigns the labels, the inputs, the two layouts and
 * the two tip views to the activity. It wires input_ll, submit_ll and submit to the same
 * onViewClicked handler. Each clickable view is kept in a field so that unbind can detach its
 * listener after nulling the activity's fields. Lookups use findRequiredView, so a missing id
 * throws at bind time instead of leaving a null field.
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

public class CooperationSchoolApplyActivity_ViewBinding implements Unbinder {
  private CooperationSchoolApplyActivity target;

  /**
   * Keeps the submit_ll view for unbind.
   */
  private View view7f0907a9;

  /**
   * Keeps the input_ll view for unbind.
   */
  private View view7f090309;

  /**
   * Keeps the submit view. It is not an activity field, so this is its only reference here.
   */
  private View view7f0907a7;

  public CooperationSchoolApplyActivity_ViewBinding(CooperationSchoolApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperationSchoolApplyActivity_ViewBinding(
      final CooperationSchoolApplyActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.inputReason = Utils.findRequiredViewAsType(source, R.id.input_reason, "field 'inputReason'", EditText.class);
    // One lookup serves both the field and the click: the view is found, cast to LinearLayout for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.input_ll, "field 'inputLl' and method 'onViewClicked'");
    target.inputLl = Utils.castView(view, R.id.input_ll, "field 'inputLl'", LinearLayout.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_ll, "field 'submitLl' and method 'onViewClicked'");
    target.submitLl = Utils.castView(view, R.id.submit_ll, "field 'submitLl'", LinearLayout.class);
    view7f0907a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
    // Submit is looked up only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f0907a7 = view;
    // As with the layouts, the debouncing listener drops quick repeated taps, so a double tap does
    // not post the application twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationSchoolApplyActivity target = this.target;
    // Binding can be cleared only once. The target is captured and nulled first, so a second call
    // throws here.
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

    // Listeners are removed after the fields are cleared. This works through the saved view
    // references, which do not depend on the target's fields.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f0907a9.setOnClickListener(null);
    view7f0907a9 = null;
    view7f0907a7.setOnClickListener(null);
    view7f0907a7 = null;
  }
}
