/*
 * Binds MallDetialActivity's thirteen view fields by resource id and sets them back to null in
 * unbind. Each lookup goes through findRequiredViewAsType, which throws with the field name if the
 * id is missing from the layout or the view has another type. The activity's click handlers and
 * response callbacks read these fields after binding.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class MallDetialActivity_ViewBinding implements Unbinder {
  private MallDetialActivity target;

  public MallDetialActivity_ViewBinding(MallDetialActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MallDetialActivity_ViewBinding(MallDetialActivity target, View source) {
    this.target = target;

    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvMallName = Utils.findRequiredViewAsType(source, R.id.tvMallName, "field 'tvMallName'", TextView.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvFouceNum = Utils.findRequiredViewAsType(source, R.id.tvFouceNum, "field 'tvFouceNum'", TextView.class);
    target.tvFouce = Utils.findRequiredViewAsType(source, R.id.tvFouce, "field 'tvFouce'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    // Underscored resource ids map to camel-case field names, so renaming an id means changing
    // both the layout and this lookup.
    target.fbtnCourseDetailMsg = Utils.findRequiredViewAsType(source, R.id.fbtn_course_detail_msg, "field 'fbtnCourseDetailMsg'", CircleImageView.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    target.tvMallDetailTalk = Utils.findRequiredViewAsType(source, R.id.tv_mall_detail_talk, "field 'tvMallDetailTalk'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.llMallDetailBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_mall_detail_bottom_button, "field 'llMallDetailBottomButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallDetialActivity target = this.target;
    // Only one unbind is allowed; clearing target first makes a repeat call throw before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds references to these views.
    target.ivShare = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvMallName = null;
    target.riv = null;
    target.tvFouceNum = null;
    target.tvFouce = null;
    target.tvNotice = null;
    target.fbtnCourseDetailMsg = null;
    target.tvCallPhone = null;
    target.tvMallDetailTalk = null;
    target.cardView = null;
    target.llMallDetailBottomButton = null;
  }
}
