/*
 * Binds the fourteen views that BusinessDetailActivity declares, including the rounded logo image
 * and the three score progress bars, by looking up each id in a root view and casting it to the
 * field's class; unbind nulls the same fourteen fields. A missing id or a view of the wrong class
 * makes the constructor fail, so the activity's layout must provide all of them.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
  private BusinessDetailActivity target;

  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    // Uses the window decor view as the search root, which covers all of the content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target, View source) {
    this.target = target;

    // The description string goes into the error message when a lookup fails, naming the field
    // that had no matching view.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvMallName = Utils.findRequiredViewAsType(source, R.id.tvMallName, "field 'tvMallName'", TextView.class);
    target.tvFouceNum = Utils.findRequiredViewAsType(source, R.id.tvFouceNum, "field 'tvFouceNum'", TextView.class);
    target.tvFouce = Utils.findRequiredViewAsType(source, R.id.tvFouce, "field 'tvFouce'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tvNum1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tvNum2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tvNum3, "field 'tvNum3'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tvServicePhone, "field 'tvServicePhone'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvSilence = Utils.findRequiredViewAsType(source, R.id.tvSilence, "field 'tvSilence'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessDetailActivity target = this.target;
    // Reading and then clearing target makes this method single-use: a second call throws before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.tvMallName = null;
    target.tvFouceNum = null;
    target.tvFouce = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.tvName = null;
    target.tvServicePhone = null;
    target.tvCity = null;
    target.tvSilence = null;
  }
}
