/*
 * Binds the activity's recyclerView, inputReward and confirm fields to views found in the given
 * source, or in the window's decor view for the one-argument constructor. It routes clicks on all
 * three to onViewClicked through debouncing listeners. A missing or wrongly typed view makes the
 * lookup fail. unbind clears the fields and the click listeners and may be called only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.electricox.R;

public class CourseServiceBuyRewardActivity_ViewBinding implements Unbinder {
  private CourseServiceBuyRewardActivity target;

  /**
   * These fields keep the three bound views so that unbind can detach their click listeners.
   */
  private View view7f0906c2;

  private View view7f090312;

  private View view7f0901a9;

  public CourseServiceBuyRewardActivity_ViewBinding(CourseServiceBuyRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseServiceBuyRewardActivity_ViewBinding(final CourseServiceBuyRewardActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'onViewClicked'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view7f0906c2 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_reward, "field 'inputReward' and method 'onViewClicked'");
    target.inputReward = Utils.castView(view, R.id.input_reward, "field 'inputReward'", EditText.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RoundTextView.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseServiceBuyRewardActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.inputReward = null;
    target.confirm = null;

    // Detaching the listeners drops their references to the activity.
    view7f0906c2.setOnClickListener(null);
    view7f0906c2 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
  }
}
