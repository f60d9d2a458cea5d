/*
 * ButterKnife binding for the school list activity. It assigns the banner and the RecyclerView and
 * wires the cooperation button's clicks to onViewClicked. unbind clears them once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dralero.electricox.R;

public class CooperationSchoolActivity_ViewBinding implements Unbinder {
  private CooperationSchoolActivity target;

  /**
   * The cooperation button is not a field of the activity, so only this binding keeps a reference,
   * and that reference lets unbind remove its listener.
   */
  private View view7f0901c0;

  public CooperationSchoolActivity_ViewBinding(CooperationSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperationSchoolActivity_ViewBinding(final CooperationSchoolActivity target, View source
      ) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up only for its click. Its description names just the method.
    view = Utils.findRequiredView(source, R.id.cooperation, "method 'onViewClicked'");
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationSchoolActivity target = this.target;
    // Throws on a second unbind so that the bindings are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;

    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
  }
}
