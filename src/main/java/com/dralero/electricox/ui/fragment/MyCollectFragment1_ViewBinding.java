/*
 * Binds the fragment's annotated view fields to views looked up by id in the inflated layout, and
 * sets them to null again on unbind. Construction fails if any view is missing or of the wrong
 * type, and unbind can run only once.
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

public class MyCollectFragment1_ViewBinding implements Unbinder {
  private MyCollectFragment1 target;

  public MyCollectFragment1_ViewBinding(MyCollectFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view is not of the given class;
    // the string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llMyCollectGoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_my_collect_goods_content, "field 'llMyCollectGoodsContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectFragment1 target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.LL = null;
    target.cbAll = null;
    target.tvBtn = null;
    target.smartRefresh = null;
    target.llMyCollectGoodsContent = null;
  }
}
