/*
 * Binds the six view fields of MyCollectFragment2 from an inflated root and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which throws when a view is missing or
 * has another type. unbind then nulls every field once, and fragment code that checks for null can
 * tell the views are gone.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class MyCollectFragment2_ViewBinding implements Unbinder {
  private MyCollectFragment2 target;

  public MyCollectFragment2_ViewBinding(MyCollectFragment2 target, View source) {
    // target is kept so unbind can reach the same fragment.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llMyCollectGoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_my_collect_goods_content, "field 'llMyCollectGoodsContent'", LinearLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectFragment2 target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.llMyCollectGoodsContent = null;
    target.cbAll = null;
    target.tvBtn = null;
    target.LL = null;
  }
}
