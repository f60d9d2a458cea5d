/*
 * Connects MallDetialFragment3's view fields to views in its layout and releases them again. The
 * constructor looks up each id in the given root view and assigns the cast view to the fragment's
 * field, and unbind clears the link and sets every field back to null. Binding must happen before
 * the fields are used, and unbind may run only once.
 */
package com.dralero.electricox.ui.fragment;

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

public class MallDetialFragment3_ViewBinding implements Unbinder {
  private MallDetialFragment3 target;

  @UiThread
  public MallDetialFragment3_ViewBinding(MallDetialFragment3 target, View source) {
    this.target = target;

    // Each lookup is required: an id missing from the layout, or a view of another type, makes
    // binding fail instead of leaving the field null.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.recycleview1 = Utils.findRequiredViewAsType(source, R.id.recycleview1, "field 'recycleview1'", RecyclerView.class);
    target.recycleview2 = Utils.findRequiredViewAsType(source, R.id.recycleview2, "field 'recycleview2'", RecyclerView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.llFragmentMallDetailRatecontent = Utils.findRequiredViewAsType(source, R.id.ll_fragment_mall_detail_ratecontent, "field 'llFragmentMallDetailRatecontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallDetialFragment3 target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.tvSearch = null;
    target.etContent = null;
    target.recycleview1 = null;
    target.recycleview2 = null;
    target.LL = null;
    target.ivTitleLeftBack = null;
    target.ivTitleRight = null;
    target.llFragmentMallDetailRatecontent = null;
  }
}
