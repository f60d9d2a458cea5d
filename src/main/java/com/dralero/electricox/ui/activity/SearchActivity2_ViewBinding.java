/*
 * Binds SearchActivity2's eight view fields to views looked up by id in a source view tree, and
 * nulls them all again in unbind. The lookup is done by ButterKnife's Utils helpers, which fail
 * fast with the given field description when a required id is missing or has the wrong type.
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

public class SearchActivity2_ViewBinding implements Unbinder {
  private SearchActivity2 target;

  @UiThread
  public SearchActivity2_ViewBinding(SearchActivity2 target) {
    // Uses the activity window's decor view as the search root, so the activity's layout must
    // already be set for these ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity2_ViewBinding(SearchActivity2 target, View source) {
    this.target = target;

    // topView needs no cast, so it is looked up with findRequiredView rather than the typed
    // variant.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    // Each typed lookup checks the found view against the given class before assigning it to the
    // activity field.
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.ivActivitySearchClean = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_clean, "field 'ivActivitySearchClean'", ImageView.class);
    target.tflActivitySearchSearchhistory = Utils.findRequiredViewAsType(source, R.id.tfl_activity_search_searchhistory, "field 'tflActivitySearchSearchhistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field, so the views can still be cleared after
    // the binding is marked unbound.
    SearchActivity2 target = this.target;
    // A second unbind call finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.etContent = null;
    target.LL = null;
    target.tvSearch = null;
    target.ivTitleRight = null;
    target.ivActivitySearchClean = null;
    target.tflActivitySearchSearchhistory = null;
  }
}
