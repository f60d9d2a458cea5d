/*
 * Looks up every view CooperationJobFindActivity needs under a given root and stores each in the
 * activity's field of that name, failing at bind time when an id is missing or has the wrong type.
 * Six views get a debounced click listener that forwards to the activity's single onViewClicked:
 * the cancel and search buttons, the city, job and new-post filters, and the confirm button. The
 * activity must tell them apart by the view it is passed. Those six views are also kept in fields
 * here, so unbind can remove their listeners after it has nulled every bound field on the
 * activity.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dralero.electricox.R;
import com.dralero.electricox.view.WheelView;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Connects the views in CooperationJobFindActivity's layout to its fields and click methods.
 * unbind undoes it.
 */
public class CooperationJobFindActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private CooperationJobFindActivity target;

  /**
   * Held only so unbind can detach the listener; the activity's own ivCancel field is nulled
   * separately.
   */
  private View ivCancelView;

  private View tvSearchView;

  private View cityView;

  private View jobView;

  private View isNewView;

  private View tvConfirmView;

  @UiThread
  public CooperationJobFindActivity_ViewBinding(CooperationJobFindActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be in
    // place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationJobFindActivity_ViewBinding(final CooperationJobFindActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is absent from source
    // or the view is not a LinearLayout.
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    // The view is looked up once and then cast, because the same instance serves both as the field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", RoundTextView.class);
    ivCancelView = view;
    // Debounced, so a burst of taps reaches onViewClicked once; p0 is the tapped view, which the
    // activity uses to tell the six buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etContent, like every view bound after tv_confirm, gets no listener here.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job, "field 'job' and method 'onViewClicked'");
    target.job = Utils.castView(view, R.id.job, "field 'job'", TextView.class);
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_new, "field 'isNew' and method 'onViewClicked'");
    target.isNew = Utils.castView(view, R.id.is_new, "field 'isNew'", TextView.class);
    isNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", RoundTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wheelview_city = Utils.findRequiredViewAsType(source, R.id.wheelview_city, "field 'wheelview_city'", WheelView.class);
    // The id is R.id.wheelView_province, with a capital V, while the field is wheelview_province.
    target.wheelview_province = Utils.findRequiredViewAsType(source, R.id.wheelView_province, "field 'wheelview_province'", WheelView.class);
    // wheelView_p and wheelview_p differ only in letter case: the first holds R.id.wheelView_p,
    // the second R.id.wheelView_p_p.
    target.wheelView_p = Utils.findRequiredViewAsType(source, R.id.wheelView_p, "field 'wheelView_p'", LinearLayout.class);
    target.wheelview_p = Utils.findRequiredViewAsType(source, R.id.wheelView_p_p, "field 'wheelview_p'", LinearLayout.class);
    // recyclerViewP and recyclerViewJobPosP are LinearLayout fields, unlike the RecyclerView
    // fields they sit beside.
    target.recyclerViewP = Utils.findRequiredViewAsType(source, R.id.recyclerView_p, "field 'recyclerViewP'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewJobPosP = Utils.findRequiredViewAsType(source, R.id.recyclerView_job_pos_p, "field 'recyclerViewJobPosP'", LinearLayout.class);
    target.recyclerViewJobPos = Utils.findRequiredViewAsType(source, R.id.recyclerView_job_pos, "field 'recyclerViewJobPos'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationJobFindActivity target = this.target;
    // Reading and nulling target up front makes a second unbind throw instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LL = null;
    target.ivCancel = null;
    target.etContent = null;
    target.tvSearch = null;
    target.city = null;
    target.job = null;
    target.isNew = null;
    target.tvConfirm = null;
    target.wheelview_city = null;
    target.wheelview_province = null;
    target.wheelView_p = null;
    target.wheelview_p = null;
    target.recyclerViewP = null;
    target.recyclerView = null;
    target.recyclerViewJobPosP = null;
    target.recyclerViewJobPos = null;
    target.smartRefresh = null;

    // Listeners are removed through the views kept here, because the activity's own references
    // were nulled above.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    isNewView.setOnClickListener(null);
    isNewView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
