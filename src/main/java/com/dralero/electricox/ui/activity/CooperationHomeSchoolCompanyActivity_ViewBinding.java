/*
 * Wires CooperationHomeSchoolCompanyActivity's layout: nine views go into the activity's fields,
 * and seven views get a click listener that forwards to the activity's onViewClicked with the
 * tapped view. Two of those seven, find_job and publish_job, are both a field and a click target;
 * the other five are click-only. The seven clickable views are also kept here, so unbind can
 * remove their listeners after clearing the activity's fields.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dralero.electricox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Connects the views in CooperationHomeSchoolCompanyActivity's layout to its fields and click methods.
 * unbind undoes it.
 */
public class CooperationHomeSchoolCompanyActivity_ViewBinding implements Unbinder {
  private CooperationHomeSchoolCompanyActivity target;

  /**
   * Held only so unbind can detach its listener; the other six View fields below serve the same
   * purpose.
   */
  private View findJobView;

  private View publishJobView;

  private View schoolView;

  private View companyView;

  private View findJobTView;

  private View imgAddView;

  private View publishJobTView;

  @UiThread
  public CooperationHomeSchoolCompanyActivity_ViewBinding(
      CooperationHomeSchoolCompanyActivity target) {
    // The one-argument form searches the activity's whole window decor view, so the layout must
    // already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationHomeSchoolCompanyActivity_ViewBinding(
      final CooperationHomeSchoolCompanyActivity target, View source) {
    // Every listener below captures target, so each tap reaches this activity until unbind removes
    // the listener.
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // findRequiredView throws when the id is absent, and castView then checks the type, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.find_job, "field 'findJob' and method 'onViewClicked'");
    target.findJob = Utils.castView(view, R.id.find_job, "field 'findJob'", TextView.class);
    findJobView = view;
    // The debouncing listener drops further taps that arrive before the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method and pass the tapped view, which is the only
        // thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_job, "field 'publishJob' and method 'onViewClicked'");
    target.publishJob = Utils.castView(view, R.id.publish_job, "field 'publishJob'", TextView.class);
    publishJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    // recyclerView1_p and recyclerView2_p are bound as RelativeLayout, not as lists.
    target.recyclerView1p = Utils.findRequiredViewAsType(source, R.id.recyclerView1_p, "field 'recyclerView1p'", RelativeLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView2p = Utils.findRequiredViewAsType(source, R.id.recyclerView2_p, "field 'recyclerView2p'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // school, company, find_job_t, img_add and publish_job_t are not stored in the activity; only
    // their listeners are set.
    view = Utils.findRequiredView(source, R.id.school, "method 'onViewClicked'");
    schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company, "method 'onViewClicked'");
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_job_t, "method 'onViewClicked'");
    findJobTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_job_t, "method 'onViewClicked'");
    publishJobTView = view;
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
    CooperationHomeSchoolCompanyActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.findJob = null;
    target.publishJob = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.recyclerView1p = null;
    target.recyclerView2 = null;
    target.recyclerView2p = null;
    target.smartRefresh = null;

    // Listeners are removed after the fields are cleared, which ends the views' hold on the
    // activity through the captured target.
    findJobView.setOnClickListener(null);
    findJobView = null;
    publishJobView.setOnClickListener(null);
    publishJobView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    findJobTView.setOnClickListener(null);
    findJobTView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    publishJobTView.setOnClickListener(null);
    publishJobTView = null;
  }
}
