/*
 * Binds the thirty view fields of GoodsListDetialActivity to views in its layout by id, and
 * unbinds them by nulling each field. Lookups run in field order through ButterKnife's Utils, so
 * the first missing or mistyped id stops binding with an error naming that field. The constructor
 * that takes only the activity searches its window decor view, while the two-argument one accepts
 * any root view. unbind clears the stored target first, so it can succeed only once per binding.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.dralero.electricox.R;

public class GoodsListDetialActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already cleared.
   */
  private GoodsListDetialActivity target;

  public GoodsListDetialActivity_ViewBinding(GoodsListDetialActivity target) {
    // Searches the decor view, so the detail layout must already be inflated into the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListDetialActivity_ViewBinding(GoodsListDetialActivity target, View source) {
    this.target = target;

    // Each call casts the found view to the given class, so a layout view of another type fails
    // here rather than at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivRightShare = Utils.findRequiredViewAsType(source, R.id.ivRightShare, "field 'ivRightShare'", ImageView.class);
    // Banner and RoundedImageView come from libraries, so the layout must declare those same
    // classes for the cast to succeed.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.cb_collect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvMallName = Utils.findRequiredViewAsType(source, R.id.tvMallName, "field 'tvMallName'", TextView.class);
    target.tvFouce = Utils.findRequiredViewAsType(source, R.id.tvFouce, "field 'tvFouce'", TextView.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.LLComment = Utils.findRequiredViewAsType(source, R.id.LLComment, "field 'LLComment'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    target.tvShopCar = Utils.findRequiredViewAsType(source, R.id.tvShopCar, "field 'tvShopCar'", TextView.class);
    target.tvJoinShopCar = Utils.findRequiredViewAsType(source, R.id.tvJoinShopCar, "field 'tvJoinShopCar'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.LLTitle = Utils.findRequiredViewAsType(source, R.id.LLTitle, "field 'LLTitle'", LinearLayout.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerViewTitle, "field 'recyclerViewTitle'", RecyclerView.class);
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl3, "field 'cl3'", ConstraintLayout.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tvShop, "field 'tvShop'", TextView.class);
    // These two snake_case ids map to camelCase fields; the quoted string uses the field name, and
    // that name is what appears in any binding error.
    target.tvActivityDetailMorecomment = Utils.findRequiredViewAsType(source, R.id.tv_activity_detail_morecomment, "field 'tvActivityDetailMorecomment'", TextView.class);
    target.tvFragmentGoodsSuggestRetailprice = Utils.findRequiredViewAsType(source, R.id.tv_fragment_goods_suggest_retailprice, "field 'tvFragmentGoodsSuggestRetailprice'", TextView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    // The only lookup without a type: findRequiredView returns a plain View, so any view class
    // with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    GoodsListDetialActivity target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its reference to the activity
    // even though the local copy is still used below.
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order. A field added to
    // one list must also be added to the other.
    target.ivBack = null;
    target.ivRightShare = null;
    target.banner = null;
    target.ivShare = null;
    target.tvMoney = null;
    target.cb_collect = null;
    target.tvDesc = null;
    target.tvType = null;
    target.tvAddress = null;
    target.riv = null;
    target.tvMallName = null;
    target.tvFouce = null;
    target.cl2 = null;
    target.tvComment = null;
    target.LLComment = null;
    target.recyclerView = null;
    target.web_content = null;
    target.tvCustomer = null;
    target.tvShopCar = null;
    target.tvJoinShopCar = null;
    target.tvBuy = null;
    target.LLTitle = null;
    target.nestScrollView = null;
    target.recyclerViewTitle = null;
    target.cl3 = null;
    target.tvShop = null;
    target.tvActivityDetailMorecomment = null;
    target.tvFragmentGoodsSuggestRetailprice = null;
    target.LL = null;
    target.view = null;
  }
}
