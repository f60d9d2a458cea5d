/*
 * Connects a CooperationCompanyActivity to its layout. The banner and list are looked up by id and
 * stored into its fields, and a click listener on the cooperation button forwards to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dralero.electricox.R;

public class CooperationCompanyActivity_ViewBinding implements Unbinder {
  private CooperationCompanyActivity target;

  /**
   * Keeps the cooperation button so unbind can remove the listener set on it.
   */
  private View view7f0901c0;

  public CooperationCompanyActivity_ViewBinding(CooperationCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperationCompanyActivity_ViewBinding(final CooperationCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cooperation, "method 'onViewClicked'");
    view7f0901c0 = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;

    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
  }
}
