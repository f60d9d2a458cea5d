/*
 * Binds OperationWholesalerShopActivity to its layout in ButterKnife's generated style. The
 * constructor looks up each required view in the source view and casts it into the matching
 * activity field. It wires tt_finish and btn_search to onViewClicked through debouncing click
 * listeners. unbind clears those fields and listeners, and a second call throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class OperationWholesalerShopActivity_ViewBinding implements Unbinder {
  private OperationWholesalerShopActivity target;

  /**
   * Views whose click listeners must be detached in unbind. They are kept here because btn_search
   * has no activity field.
   */
  private View ttFinishView;
  private View btnSearchView;

  public OperationWholesalerShopActivity_ViewBinding(OperationWholesalerShopActivity target) {
    // Defaults the lookup root to the window decor view, so the activity's content must already be
    // set. findRequiredView fails on any id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  public OperationWholesalerShopActivity_ViewBinding(final OperationWholesalerShopActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tt_finish, "field 'ttFinish' and method 'onViewClicked'");
    target.ttFinish = Utils.castView(view, R.id.tt_finish, "field 'ttFinish'", ImageView.class);
    // Kept so unbind can remove this listener.
    ttFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ttContent = Utils.findRequiredViewAsType(source, R.id.tt_content, "field 'ttContent'", TextView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // btn_search is only looked up for its click listener. It is never assigned into the activity.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperationWholesalerShopActivity target = this.target;
    // A null target marks bindings that were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so this binder no longer holds the activity.
    this.target = null;

    target.ttFinish = null;
    target.ttContent = null;
    target.et_input = null;
    target.recyclerView = null;
    target.smartRefresh = null;

    ttFinishView.setOnClickListener(null);
    ttFinishView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
