/*
 * Binds nine view fields of SearchActivity to views found by id in a source view tree, and
 * releases them in unbind. It follows the same pattern as the SearchActivity2 binding, with one
 * extra field, tflActivitySerchHot, typed as TagFlowLayout. A missing id or a view of the wrong
 * type makes the constructor fail, with a message naming the field.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, which only contains these ids once the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // topView is bound as a plain View with no type check. Every other field is checked against
    // its declared class.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    // This is the one lookup with no counterpart in the SearchActivity2 binding. It expects the
    // view with this id to be a TagFlowLayout.
    target.tflActivitySerchHot = Utils.findRequiredViewAsType(source, R.id.tfl_activity_serch_hot, "field 'tflActivitySerchHot'", TagFlowLayout.class);
    target.ivActivitySearchClean = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_clean, "field 'ivActivitySearchClean'", ImageView.class);
    target.tflActivitySearchSearchhistory = Utils.findRequiredViewAsType(source, R.id.tfl_activity_search_searchhistory, "field 'tflActivitySearchSearchhistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local so the fields can be cleared after this.target is set to null.
    SearchActivity target = this.target;
    // unbind may be called only once. A repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields set in the constructor are nulled here, so the activity keeps no references
    // to views after unbinding.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.etContent = null;
    target.LL = null;
    target.tvSearch = null;
    target.ivTitleRight = null;
    target.tflActivitySerchHot = null;
    target.ivActivitySearchClean = null;
    target.tflActivitySearchSearchhistory = null;
  }
}
