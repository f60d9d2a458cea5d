/*
 * Links each annotated view field of Tab6Fragment to the view with the matching id inside the
 * given layout, and clears those links again. The constructor looks up every id in source, checks
 * the type where a class is given, and stores the result in the field. unbind nulls the same
 * fields and may be called only once.
 */
package com.dralero.electricox.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class Tab6Fragment_ViewBinding implements Unbinder {
  private Tab6Fragment target;

  public Tab6Fragment_ViewBinding(Tab6Fragment target, View source) {
    this.target = target;

    // topView is a plain View field, so it is looked up without a type argument.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.recycleview1 = Utils.findRequiredViewAsType(source, R.id.recycleview1, "field 'recycleview1'", RecyclerView.class);
    target.recycleview2 = Utils.findRequiredViewAsType(source, R.id.recycleview2, "field 'recycleview2'", RecyclerView.class);
    target.llFragmentMallDetailRatecontent = Utils.findRequiredViewAsType(source, R.id.ll_fragment_mall_detail_ratecontent, "field 'llFragmentMallDetailRatecontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Tab6Fragment target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind fails the check above.
    this.target = null;

    target.topView = null;
    target.ivTitleLeftBack = null;
    target.etContent = null;
    target.LL = null;
    target.tvSearch = null;
    target.ivTitleRight = null;
    target.recycleview1 = null;
    target.recycleview2 = null;
    target.llFragmentMallDetailRatecontent = null;
  }
}
