/*
 * Finds each view the activity uses inside a root view and stores it in the matching activity
 * field. It also routes clicks on the search button and the invisible-list button to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;

public class ShopCenterGoodsManagerSetAuthorityActivity_ViewBinding implements Unbinder {
  private ShopCenterGoodsManagerSetAuthorityActivity target;

  private View viewTvSearch;

  private View viewReviewInvisibleList;

  public ShopCenterGoodsManagerSetAuthorityActivity_ViewBinding(
      ShopCenterGoodsManagerSetAuthorityActivity target) {
    // Uses the window's decor view as the root, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterGoodsManagerSetAuthorityActivity_ViewBinding(
      final ShopCenterGoodsManagerSetAuthorityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and uses the description string in its
    // message.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    // Kept so unbind can detach the click listener later.
    viewTvSearch = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap cannot start
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.review_invisible_list, "field 'reviewInvisibleList' and method 'onViewClicked'");
    target.reviewInvisibleList = Utils.castView(view, R.id.review_invisible_list, "field 'reviewInvisibleList'", RoundTextView.class);
    viewReviewInvisibleList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterGoodsManagerSetAuthorityActivity target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.etContent = null;
    target.recyclerView = null;
    target.num = null;
    target.smartRefresh = null;
    target.reviewInvisibleList = null;

    // Removing the listeners stops these views from calling back into the released activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewReviewInvisibleList.setOnClickListener(null);
    viewReviewInvisibleList = null;
  }
}
