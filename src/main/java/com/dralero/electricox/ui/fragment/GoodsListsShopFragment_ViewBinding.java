/*
 * Wires six views of a shop goods list screen into fields of GoodsListsShopFragment and later
 * clears them. The constructor looks up each view under the given root by its id and assigns it to
 * the matching field. unbind releases every field and can succeed only once per binding, because
 * it nulls target before clearing and a second call finds it null and throws.
 */
package com.dralero.electricox.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class GoodsListsShopFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; a null value marks this binding as already
     * cleared.
     */
    private GoodsListsShopFragment target;

    public GoodsListsShopFragment_ViewBinding(GoodsListsShopFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is absent under source or the
        // view has another type, so the layout must hold all six views.
        target.tvFragmentShopAll = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shop_all, "field 'tvFragmentShopAll'", TextView.class);
        target.tvFragmentShopSales = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shop_sales, "field 'tvFragmentShopSales'", TextView.class);
        target.tvFragmentShopFilters = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shop_filters, "field 'tvFragmentShopFilters'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.llFragmentGoodsShoplistContent = Utils.findRequiredViewAsType(source, R.id.ll_fragment_goods_shoplist_content, "field 'llFragmentGoodsShoplistContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsListsShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFragmentShopAll = null;
        target.tvFragmentShopSales = null;
        target.tvFragmentShopFilters = null;
        target.recyclerView = null;
        target.smartRefresh = null;
        target.llFragmentGoodsShoplistContent = null;
    }
}
