/*
 * Wires the views of a CooperationJobPublishActivity layout to that activity's fields and sends
 * taps on six of them to its onViewClicked, then undoes all of it in unbind. The constructor looks
 * up each view id under the source view and stores it on the target. For each clickable view it
 * also keeps the view in a field here, so the listener can be removed later. Binding must happen
 * on the UI thread after the layout is set, and unbind may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;
import com.dralero.electricox.view.WheelView;

public class CooperationJobPublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private CooperationJobPublishActivity target;

  /**
   * Each ...ClickView field keeps a view that got a click listener, so unbind can detach it even
   * after the target's own field is cleared.
   */
  private View tvSearchClickView;

  private View jobClickView;

  private View cityClickView;

  private View isNewClickView;

  private View ivCancelClickView;

  private View tvConfirmClickView;

  @UiThread
  public CooperationJobPublishActivity_ViewBinding(CooperationJobPublishActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout. The content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationJobPublishActivity_ViewBinding(final CooperationJobPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field in the quoted text when
    // the id is absent. A layout missing any of these views therefore fails here rather than later
    // with a null.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    // For clickable views the lookup and the cast are split. The plain View is kept for the
    // listener and for unbind, while castView checks that it is a TextView before it goes into the
    // field.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a double tap runs onViewClicked once. All six listeners call
    // the same handler, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.job, "field 'job' and method 'onViewClicked'");
    target.job = Utils.castView(view, R.id.job, "field 'job'", TextView.class);
    jobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_new, "field 'isNew' and method 'onViewClicked'");
    target.isNew = Utils.castView(view, R.id.is_new, "field 'isNew'", TextView.class);
    isNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The two wheel ids differ in case ("wheelView_province" and "wheelview_city"), and each must
    // match the layout exactly.
    target.wheelviewProvince = Utils.findRequiredViewAsType(source, R.id.wheelView_province, "field 'wheelviewProvince'", WheelView.class);
    target.wheelviewCity = Utils.findRequiredViewAsType(source, R.id.wheelview_city, "field 'wheelviewCity'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", RoundTextView.class);
    ivCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", RoundTextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wheelviewP and wheelView_p are separate fields bound to separate ids, both as LinearLayouts.
    target.wheelviewP = Utils.findRequiredViewAsType(source, R.id.wheelView_p_p, "field 'wheelviewP'", LinearLayout.class);
    target.recyclerViewJobPos = Utils.findRequiredViewAsType(source, R.id.recyclerView_job_pos, "field 'recyclerViewJobPos'", RecyclerView.class);
    target.recyclerViewJobPosP = Utils.findRequiredViewAsType(source, R.id.recyclerView_job_pos_p, "field 'recyclerViewJobPosP'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.wheelView_p = Utils.findRequiredViewAsType(source, R.id.wheelView_p, "field 'wheelView_p'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationJobPublishActivity target = this.target;
    // this.target is cleared before anything else, so a repeated call hits the check above and
    // throws instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views, so the view tree can be
    // collected while the activity object lives on.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.etContent = null;
    target.LL = null;
    target.tvSearch = null;
    target.ivTitleRight = null;
    target.job = null;
    target.city = null;
    target.isNew = null;
    target.recyclerView = null;
    target.wheelviewProvince = null;
    target.wheelviewCity = null;
    target.ivCancel = null;
    target.tvConfirm = null;
    target.wheelviewP = null;
    target.recyclerViewJobPos = null;
    target.recyclerViewJobPosP = null;
    target.smartRefresh = null;
    target.wheelView_p = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // target activity.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    jobClickView.setOnClickListener(null);
    jobClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    isNewClickView.setOnClickListener(null);
    isNewClickView = null;
    ivCancelClickView.setOnClickListener(null);
    ivCancelClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
