/*
 * Looks up OperationWaitShopActivity's view fields by id when it is built, and clears them again
 * on unbind.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class OperationWaitShopActivity_ViewBinding implements Unbinder {
  private OperationWaitShopActivity target;

  /**
   * Uses the activity window's decor view as the root that every id is looked up under.
   */
  public OperationWaitShopActivity_ViewBinding(OperationWaitShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationWaitShopActivity_ViewBinding(OperationWaitShopActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id fails here with the quoted field name instead of
    // leaving the field null.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    // The typed lookup also casts the view to the given class, and names the field if the view
    // turns out to be some other type.
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvWaitShopNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_shop_num, "field 'tvWaitShopNum'", TextView.class);
    target.llWaitShopContent = Utils.findRequiredViewAsType(source, R.id.ll_wait_shop_content, "field 'llWaitShopContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OperationWaitShopActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvWaitShopNum = null;
    target.llWaitShopContent = null;
  }
}
