/*
 * Binds every view field of OperationShopManagerActivity to its layout view by id and nulls them
 * again on unbind. Binding must run before the activity touches any of these fields, and unbind
 * may be called only once.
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

public class OperationShopManagerActivity_ViewBinding implements Unbinder {
    private OperationShopManagerActivity target;

    /**
     * With only the activity given, views are looked up under its window's decor view.
     */
    public OperationShopManagerActivity_ViewBinding(OperationShopManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OperationShopManagerActivity_ViewBinding(OperationShopManagerActivity target, View source) {
        this.target = target;

        // The findRequired calls fail with an exception naming the field when a view id is absent
        // from the layout, or when the view is not of the expected type.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.ivAddShop = Utils.findRequiredViewAsType(source, R.id.iv_add_shop, "field 'ivAddShop'", ImageView.class);
        target.ivWaitShop = Utils.findRequiredViewAsType(source, R.id.iv_wait_shop, "field 'ivWaitShop'", ImageView.class);
        target.llActivityOperationShopList = Utils.findRequiredViewAsType(source, R.id.ll_activity_operation_shop_list, "field 'llActivityOperationShopList'", LinearLayout.class);
        target.tvShopTotal = Utils.findRequiredViewAsType(source, R.id.tv_shop_total, "field 'tvShopTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        OperationShopManagerActivity target = this.target;
        // A second unbind throws because target was cleared on the first call; the fields are then
        // set to null so the activity no longer holds its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivTitleLeftBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.recyclerView = null;
        target.smartRefresh = null;
        target.ivAddShop = null;
        target.ivWaitShop = null;
        target.llActivityOperationShopList = null;
        target.tvShopTotal = null;
    }
}
