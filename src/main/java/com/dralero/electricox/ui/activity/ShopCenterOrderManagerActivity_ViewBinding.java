/*
 * Connects ShopCenterOrderManagerActivity's tab layout and pager fields to views in its layout,
 * and routes clicks on the search and calendar views to onViewClicked. Each view is looked up by
 * id from the given root, and a missing view fails the lookup. unbind clears those fields and
 * listeners again.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dralero.electricox.R;

public class ShopCenterOrderManagerActivity_ViewBinding implements Unbinder {
    private ShopCenterOrderManagerActivity target;
    private View viewSearch;
    private View viewCalendar;

    public ShopCenterOrderManagerActivity_ViewBinding(ShopCenterOrderManagerActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopCenterOrderManagerActivity_ViewBinding(final ShopCenterOrderManagerActivity target, View source) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);

        viewSearch = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        viewCalendar = Utils.findRequiredView(source, R.id.calendar, "method 'onViewClicked'");
        viewCalendar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShopCenterOrderManagerActivity target = this.target;
        // unbind works once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewCalendar.setOnClickListener(null);
        viewCalendar = null;
    }
}
