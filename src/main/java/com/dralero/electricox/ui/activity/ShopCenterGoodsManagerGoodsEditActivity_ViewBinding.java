/*
 * Binds the goods edit activity's views to its fields by looking each one up by id in a source
 * view. Clicks on six views (type picker, main image, checkbox, brand picker, description image,
 * submit) all go to the activity's single onViewClicked(View) handler, which can tell them apart
 * by the clicked view. The one-argument constructor uses the activity's window decor view as the
 * source. Each clickable view is also kept in a field here so that unbind can detach its listener.
 * Unbind may run only once, and afterwards the activity's bound fields are null.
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

public class ShopCenterGoodsManagerGoodsEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ShopCenterGoodsManagerGoodsEditActivity target;

  private View selectGoodsTypeView;

  private View goodsImgView;

  private View checkboxView;

  private View selectGoodsBrandView;

  private View goodsDescImgView;

  private View submitView;

  public ShopCenterGoodsManagerGoodsEditActivity_ViewBinding(ShopCenterGoodsManagerGoodsEditActivity target) {
    // Searching from the decor view reaches every id in the activity's content, so the content
    // layout must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterGoodsManagerGoodsEditActivity_ViewBinding(final ShopCenterGoodsManagerGoodsEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing, and the quoted
    // description goes into that error message; castView likewise throws when the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.select_goods_type, "field 'selectGoodsType' and method 'onViewClicked'");
    target.selectGoodsType = Utils.castView(view, R.id.select_goods_type, "field 'selectGoodsType'", TextView.class);
    selectGoodsTypeView = view;
    // The debouncing listener drops a second click posted before the first has been handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.inputGoodsName = Utils.findRequiredViewAsType(source, R.id.input_goods_name, "field 'inputGoodsName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.goods_img, "field 'goodsImg' and method 'onViewClicked'");
    target.goodsImg = Utils.castView(view, R.id.goods_img, "field 'goodsImg'", RoundImageView.class);
    goodsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.goodsBanner = Utils.findRequiredViewAsType(source, R.id.goods_banner, "field 'goodsBanner'", RecyclerView.class);
    target.inputGoodsInventory = Utils.findRequiredViewAsType(source, R.id.input_goods_inventory, "field 'inputGoodsInventory'", EditText.class);
    // The checkbox is both a field and a click source; CompoundButton toggles its checked state
    // before calling the listener, so onViewClicked sees the new state.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkboxC' and method 'onViewClicked'");
    target.checkboxC = Utils.castView(view, R.id.checkbox, "field 'checkboxC'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_goods_brand, "field 'selectGoodsBrand' and method 'onViewClicked'");
    target.selectGoodsBrand = Utils.castView(view, R.id.select_goods_brand, "field 'selectGoodsBrand'", TextView.class);
    selectGoodsBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.goodsDesc = Utils.findRequiredViewAsType(source, R.id.goods_desc, "field 'goodsDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.goods_desc_img, "field 'goodsDescImg' and method 'onViewClicked'");
    target.goodsDescImg = Utils.castView(view, R.id.goods_desc_img, "field 'goodsDescImg'", RoundImageView.class);
    goodsDescImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.goodsDescImgS = Utils.findRequiredViewAsType(source, R.id.goods_desc_img_rec, "field 'goodsDescImgS'", RecyclerView.class);
    target.inputGoodsSell = Utils.findRequiredViewAsType(source, R.id.input_goods_sell, "field 'inputGoodsSell'", EditText.class);
    target.sell_ll = Utils.findRequiredViewAsType(source, R.id.sell_ll, "field 'sell_ll'", LinearLayout.class);
    // Submit has no field on the activity, only a click handler, so this class holds the only
    // reference needed to remove its listener later.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterGoodsManagerGoodsEditActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectGoodsType = null;
    target.inputGoodsName = null;
    target.goodsImg = null;
    target.goodsBanner = null;
    target.inputGoodsInventory = null;
    target.checkboxC = null;
    target.selectGoodsBrand = null;
    target.goodsDesc = null;
    target.goodsDescImg = null;
    target.goodsDescImgS = null;
    target.inputGoodsSell = null;
    target.sell_ll = null;

    // Listeners are removed as well as references dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from the views.
    selectGoodsTypeView.setOnClickListener(null);
    selectGoodsTypeView = null;
    goodsImgView.setOnClickListener(null);
    goodsImgView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    selectGoodsBrandView.setOnClickListener(null);
    selectGoodsBrandView = null;
    goodsDescImgView.setOnClickListener(null);
    goodsDescImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
