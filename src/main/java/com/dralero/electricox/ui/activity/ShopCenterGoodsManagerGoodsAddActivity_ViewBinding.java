/*
 * Connects ShopCenterGoodsManagerGoodsAddActivity to its layout. The constructor fills twelve
 * activity fields, covering the goods inputs, the image and description views, the two
 * RecyclerViews and sell_ll. It also attaches debounced listeners to six views, all of which
 * forward to the single onViewClicked method, so that method must tell them apart by view id.
 * unbind nulls the fields and then detaches the listeners through the views held here.
 * Construction needs every listed id to be present under the source view, because each lookup is
 * required.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.RoundImageView;

public class ShopCenterGoodsManagerGoodsAddActivity_ViewBinding implements Unbinder {
  private ShopCenterGoodsManagerGoodsAddActivity target;

  private View view2131298905;

  private View view2131297007;

  private View view2131296481;

  private View view2131298942;

  private View view2131297009;

  private View view2131297714;

  public ShopCenterGoodsManagerGoodsAddActivity_ViewBinding(
      ShopCenterGoodsManagerGoodsAddActivity target) {
    // Searches from the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterGoodsManagerGoodsAddActivity_ViewBinding(
      final ShopCenterGoodsManagerGoodsAddActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, cast to the field type,
    // and kept in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.select_goods_type, "field 'selectGoodsType' and method 'onViewClicked'");
    target.selectGoodsType = Utils.castView(view, R.id.select_goods_type, "field 'selectGoodsType'", TextView.class);
    view2131298905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // inputGoodsName has no click handler, so it is fetched and cast in one call.
    target.inputGoodsName = Utils.findRequiredViewAsType(source, R.id.input_goods_name, "field 'inputGoodsName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.goods_img, "field 'goodsImg' and method 'onViewClicked'");
    target.goodsImg = Utils.castView(view, R.id.goods_img, "field 'goodsImg'", RoundImageView.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goodsBanner and inputGoodsInventory are bound without listeners; only the found views are
    // stored, and no adapter or text is set here.
    target.goodsBanner = Utils.findRequiredViewAsType(source, R.id.goods_banner, "field 'goodsBanner'", RecyclerView.class);
    target.inputGoodsInventory = Utils.findRequiredViewAsType(source, R.id.input_goods_inventory, "field 'inputGoodsInventory'", EditText.class);
    // The checkbox reports clicks through onViewClicked() as well. Its checked state is read from
    // the checkBox field.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_goods_brand, "field 'selectGoodsBrand' and method 'onViewClicked'");
    target.selectGoodsBrand = Utils.castView(view, R.id.select_goods_brand, "field 'selectGoodsBrand'", TextView.class);
    view2131298942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsDesc = Utils.findRequiredViewAsType(source, R.id.goods_desc, "field 'goodsDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.goods_desc_img, "field 'goodsDescImg' and method 'onViewClicked'");
    target.goodsDescImg = Utils.castView(view, R.id.goods_desc_img, "field 'goodsDescImg'", RoundImageView.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsDescImgRec = Utils.findRequiredViewAsType(source, R.id.goods_desc_img_rec, "field 'goodsDescImgRec'", RecyclerView.class);
    // inputGoodsSell and sell_ll are plain lookups with no handler.
    target.inputGoodsSell = Utils.findRequiredViewAsType(source, R.id.input_goods_sell, "field 'inputGoodsSell'", EditText.class);
    target.sell_ll = Utils.findRequiredViewAsType(source, R.id.sell_ll, "field 'sell_ll'", LinearLayout.class);
    // The submit view has a listener but no field in the activity, so it is found without a cast
    // and is reachable afterwards only through view2131297714.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Submit clicks go through the same debouncing as the other five views.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterGoodsManagerGoodsAddActivity target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectGoodsType = null;
    target.inputGoodsName = null;
    target.goodsImg = null;
    target.goodsBanner = null;
    target.inputGoodsInventory = null;
    target.checkBox = null;
    target.selectGoodsBrand = null;
    target.goodsDesc = null;
    target.goodsDescImg = null;
    target.goodsDescImgRec = null;
    target.inputGoodsSell = null;
    target.sell_ll = null;

    // Each stored view loses its listener, and that listener is the one object here that still
    // captures target after the fields are cleared.
    view2131298905.setOnClickListener(null);
    view2131298905 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131298942.setOnClickListener(null);
    view2131298942 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
  }
}
