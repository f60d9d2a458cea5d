/*
 * Connects eighteen views of OperationShopDetailActivity's layout to its fields and releases them
 * again. The constructor finds each id under a root view, casting where the field needs a specific
 * type, and unbind clears its own target before nulling the same eighteen fields.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class OperationShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; cleared by unbind so that a repeated call is caught.
   */
  private OperationShopDetailActivity target;

  public OperationShopDetailActivity_ViewBinding(OperationShopDetailActivity target) {
    // Searches the whole window's decor view; the activity's layout must already be set, since
    // every lookup here is required.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView is used for the plain View separators and findRequiredViewAsType for typed
   * fields; a missing id or mismatched type throws with the quoted field name in the message.
   */
  public OperationShopDetailActivity_ViewBinding(OperationShopDetailActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvShopDetailNickname = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_nickname, "field 'tvShopDetailNickname'", TextView.class);
    target.tvShopDetailShoptype = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_shoptype, "field 'tvShopDetailShoptype'", TextView.class);
    target.tvShopDetailShopperson = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_shopperson, "field 'tvShopDetailShopperson'", TextView.class);
    target.tvShopDetailShopphone = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_shopphone, "field 'tvShopDetailShopphone'", TextView.class);
    target.tvShopDetailShopaddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_shopaddress, "field 'tvShopDetailShopaddress'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.ivShopDetailSlince = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_slince, "field 'ivShopDetailSlince'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.etShopDetailDesc = Utils.findRequiredViewAsType(source, R.id.et_shop_detail_desc, "field 'etShopDetailDesc'", TextView.class);
    target.tvShopDetailState = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_state, "field 'tvShopDetailState'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field cleared first, so a second unbind throws rather
    // than nulling fields on an activity already released.
    OperationShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, leaving the activity without view references;
    // later reads of these fields return null.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.view1 = null;
    target.tvShopDetailNickname = null;
    target.tvShopDetailShoptype = null;
    target.tvShopDetailShopperson = null;
    target.tvShopDetailShopphone = null;
    target.tvShopDetailShopaddress = null;
    target.view3 = null;
    target.ivShopDetailSlince = null;
    target.view2 = null;
    target.recyclerView = null;
    target.view4 = null;
    target.etShopDetailDesc = null;
    target.tvShopDetailState = null;
  }
}
