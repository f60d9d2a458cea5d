/*
 * Connects the detail activity to its layout in ButterKnife's generated style. The constructor
 * looks up each required view by id, stores it in the activity's fields, and routes the five
 * clickable views to onViewClicked through debouncing listeners. unbind reverses this once,
 * nulling the fields and detaching the listeners, and throws if called again.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dralero.electricox.R;

public class ShopCenterGoodsManagerGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a repeated call.
   */
  private ShopCenterGoodsManagerGoodsDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener, as are the four view fields below.
   */
  private View tvTypeView;

  private View tvMorecommentView;

  private View commMoreView;

  private View delView;

  private View editView;

  @UiThread
  public ShopCenterGoodsManagerGoodsDetailActivity_ViewBinding(
      ShopCenterGoodsManagerGoodsDetailActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCenterGoodsManagerGoodsDetailActivity_ViewBinding(
      final ShopCenterGoodsManagerGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, naming the field and method
    // from this description string in the error.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_detail_morecomment, "field 'tvActivityDetailMorecomment' and method 'onViewClicked'");
    target.tvActivityDetailMorecomment = Utils.castView(view, R.id.tv_activity_detail_morecomment, "field 'tvActivityDetailMorecomment'", TextView.class);
    tvMorecommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    // comm_more, del and edit have no field in the activity; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.comm_more, "method 'onViewClicked'");
    commMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del, "method 'onViewClicked'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCenterGoodsManagerGoodsDetailActivity target = this.target;
    // A second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvMoney = null;
    target.tvDesc = null;
    target.tvType = null;
    target.tvComment = null;
    target.recyclerView = null;
    target.tvActivityDetailMorecomment = null;
    target.webContent = null;

    // Detaching the listeners removes the views' references to the anonymous listeners that
    // capture target.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvMorecommentView.setOnClickListener(null);
    tvMorecommentView = null;
    commMoreView.setOnClickListener(null);
    commMoreView = null;
    delView.setOnClickListener(null);
    delView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
