/*
 * Connects ShopCenterGoodsManagerSellOnFragment to its inflated layout. It binds the same five
 * field ids as the sell-off binding, but the tap that calls onViewClicked comes from
 * R.id.iv_search instead of R.id.search. The constructor fills the fields and sets the click.
 * unbind clears them, and each instance is good for one bind followed by one unbind.
 */
package com.dralero.electricox.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCenterGoodsManagerSellOnFragment_ViewBinding implements Unbinder {
  private ShopCenterGoodsManagerSellOnFragment target;

  private View view2131296790;

  public ShopCenterGoodsManagerSellOnFragment_ViewBinding(final ShopCenterGoodsManagerSellOnFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when source has no view with the id or the view is of another
    // type, so the layout must hold all five ids and R.id.iv_search.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.second_par = Utils.findRequiredViewAsType(source, R.id.second_par, "field 'second_par'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131296790 = view;
    // The debouncing listener lets a fast double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterGoodsManagerSellOnFragment target = this.target;
    // The first unbind clears target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchContent = null;
    target.smartRefresh = null;
    target.second_par = null;
    target.title = null;

    // Detaching the listener releases the closure that refers to the fragment.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
