/*
 * Looks up the find-publish form's views under a root view, stores them in the activity's fields,
 * and sends taps on eight of them to the activity's single onViewClicked(View). That method has to
 * tell the taps apart by the view it receives. The clickable views are also kept in this object,
 * so unbind can clear the activity's fields first and then detach every listener. A binding can be
 * unbound once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dralero.electricox.R;
import com.dralero.electricox.view.WheelView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Connects the views in FindJobFindPublishActivity's layout to its fields and click methods.
 * unbind undoes it.
 */
public class FindJobFindPublishActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, and that null is how a second unbind call
   * is detected.
   */
  private FindJobFindPublishActivity target;

  /**
   * Each of these eight View fields holds a view that the constructor gave a click listener, so
   * unbind can remove that listener again. The first six are also stored in the activity.
   */
  private View negotiableView;

  private View fullTimeView;

  private View partTimeView;

  private View submitView;

  private View chooseCityView;

  private View chooseJobTypeView;

  /**
   * iv_cancel and tv_confirm have no matching activity field, so these two references are the only
   * way unbind can reach them.
   */
  private View ivCancelView;

  private View tvConfirmView;

  @UiThread
  public FindJobFindPublishActivity_ViewBinding(FindJobFindPublishActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindJobFindPublishActivity_ViewBinding(final FindJobFindPublishActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast for the activity field,
    // kept for unbind, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted description, when the
    // id is missing under source or the view has another class.
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.inputStartMoney = Utils.findRequiredViewAsType(source, R.id.input_start_money, "field 'inputStartMoney'", EditText.class);
    target.intputEntMoney = Utils.findRequiredViewAsType(source, R.id.intput_ent_money, "field 'intputEntMoney'", EditText.class);
    // The untyped lookup is used here because the same View object is also needed as a View for
    // the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.negotiable, "field 'negotiable' and method 'onViewClicked'");
    target.negotiable = Utils.castView(view, R.id.negotiable, "field 'negotiable'", TextView.class);
    negotiableView = view;
    // DebouncingOnClickListener ignores a tap that arrives right after another debounced tap, so a
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_time, "field 'fullTime' and method 'onViewClicked'");
    target.fullTime = Utils.castView(view, R.id.full_time, "field 'fullTime'", TextView.class);
    fullTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_time, "field 'partTime' and method 'onViewClicked'");
    target.partTime = Utils.castView(view, R.id.part_time, "field 'partTime'", TextView.class);
    partTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cityS, inputJobYear, inputJobDes and desImgRec get no listener, so unbind only nulls their
    // fields.
    target.cityS = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityS'", TextView.class);
    target.inputJobYear = Utils.findRequiredViewAsType(source, R.id.input_job_year, "field 'inputJobYear'", EditText.class);
    target.inputJobDes = Utils.findRequiredViewAsType(source, R.id.input_job_des, "field 'inputJobDes'", EditText.class);
    target.desImgRec = Utils.findRequiredViewAsType(source, R.id.des_img_rec, "field 'desImgRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RoundTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wheelview_city = Utils.findRequiredViewAsType(source, R.id.wheelview_city, "field 'wheelview_city'", WheelView.class);
    target.wheelview_p = Utils.findRequiredViewAsType(source, R.id.wheelView_p, "field 'wheelview_p'", LinearLayout.class);
    target.wheelview_p_p = Utils.findRequiredViewAsType(source, R.id.wheelView_p_p, "field 'wheelview_p_p'", LinearLayout.class);
    target.wheelview_province = Utils.findRequiredViewAsType(source, R.id.wheelView_province, "field 'wheelview_province'", WheelView.class);
    target.input_content = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'input_content'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.choose_city, "field 'chooseCity' and method 'onViewClicked'");
    target.chooseCity = Utils.castView(view, R.id.choose_city, "field 'chooseCity'", RoundLinearLayout.class);
    chooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_job_type, "field 'chooseJobType' and method 'onViewClicked'");
    target.chooseJobType = Utils.castView(view, R.id.choose_job_type, "field 'chooseJobType'", RoundLinearLayout.class);
    chooseJobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only view: the activity has no field for it, so only the kept reference and the
    // listener are set.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    FindJobFindPublishActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above fails on any later call.
    this.target = null;

    // Sets every activity field the constructor filled back to null. iv_cancel and tv_confirm had
    // none.
    target.inputName = null;
    target.position = null;
    target.inputStartMoney = null;
    target.intputEntMoney = null;
    target.negotiable = null;
    target.fullTime = null;
    target.partTime = null;
    target.cityS = null;
    target.inputJobYear = null;
    target.inputJobDes = null;
    target.desImgRec = null;
    target.submit = null;
    target.wheelview_city = null;
    target.wheelview_p = null;
    target.wheelview_p_p = null;
    target.wheelview_province = null;
    target.input_content = null;
    target.chooseCity = null;
    target.chooseJobType = null;

    // Each listener captures the activity as target, so removing it cuts the link from the view
    // back to the activity. The kept reference is then dropped too.
    negotiableView.setOnClickListener(null);
    negotiableView = null;
    fullTimeView.setOnClickListener(null);
    fullTimeView = null;
    partTimeView.setOnClickListener(null);
    partTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
    chooseJobTypeView.setOnClickListener(null);
    chooseJobTypeView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
