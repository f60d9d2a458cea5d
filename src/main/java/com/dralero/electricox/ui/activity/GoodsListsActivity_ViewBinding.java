package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

/**
 * Binds the title icon, the two tabs and the pager of GoodsListsActivity. Each id is required.
 */
public class GoodsListsActivity_ViewBinding implements Unbinder {
  private GoodsListsActivity target;

  public GoodsListsActivity_ViewBinding(GoodsListsActivity target) {
    // Uses the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListsActivity_ViewBinding(GoodsListsActivity target, View source) {
    this.target = target;

    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.tvActivityGoodsListsGoods = Utils.findRequiredViewAsType(source, R.id.tv_activity_goods_lists_goods, "field 'tvActivityGoodsListsGoods'", TextView.class);
    target.tvActivityGoodsListsShop = Utils.findRequiredViewAsType(source, R.id.tv_activity_goods_lists_shop, "field 'tvActivityGoodsListsShop'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsListsActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleRight = null;
    target.tvActivityGoodsListsGoods = null;
    target.tvActivityGoodsListsShop = null;
    target.viewPager = null;
  }
}
