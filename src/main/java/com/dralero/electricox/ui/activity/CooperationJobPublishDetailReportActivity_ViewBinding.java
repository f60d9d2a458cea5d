/*
 * ButterKnife binding for the report activity. The constructor looks up each annotated view in the
 * given root and assigns it to the activity's fields. It also wires the submit view's clicks to
 * onViewClicked. unbind reverses this once and clears every reference, so the destroyed activity
 * is not held.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;

public class CooperationJobPublishDetailReportActivity_ViewBinding implements Unbinder {
  private CooperationJobPublishDetailReportActivity target;

  /**
   * Holds the submit view so that unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view7f0907a7;

  public CooperationJobPublishDetailReportActivity_ViewBinding(
      CooperationJobPublishDetailReportActivity target) {
    // Uses the window's decor view as the root, so every id is found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CooperationJobPublishDetailReportActivity_ViewBinding(
      final CooperationJobPublishDetailReportActivity target, View source) {
    this.target = target;

    View view;
    target.reportContentA = Utils.findRequiredViewAsType(source, R.id.report_content_a, "field 'reportContentA'", EditText.class);
    // findRequiredView throws with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RoundTextView.class);
    view7f0907a7 = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so one tap
    // sends one report.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reportContentB = Utils.findRequiredViewAsType(source, R.id.report_content_b, "field 'reportContentB'", EditText.class);
    target.reportContent = Utils.findRequiredViewAsType(source, R.id.report_content, "field 'reportContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CooperationJobPublishDetailReportActivity target = this.target;
    // A second unbind call fails fast instead of dereferencing the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportContentA = null;
    target.submit = null;
    target.reportContentB = null;
    target.reportContent = null;

    view7f0907a7.setOnClickListener(null);
    view7f0907a7 = null;
  }
}
