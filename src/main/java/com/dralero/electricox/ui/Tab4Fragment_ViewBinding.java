/*
 * Binds the views of an inflated layout to the fields of a Tab4Fragment and later clears them, as
 * a Butterknife Unbinder. The constructor looks up each view by its resource id under the given
 * root view and stores it, cast to the expected widget type, in the matching fragment field.
 * unbind reverses this by setting the same fields to null. The binding holds the fragment from
 * construction until unbind, so unbind can run only once per instance. The two lists of fields
 * have to stay in step whenever a field is added or removed.
 */
package com.dralero.electricox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class Tab4Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private Tab4Fragment target;

  /**
   * Each lookup uses Butterknife's required-view helper, which throws IllegalStateException naming
   * the quoted field if the id is not under source or the view is of another type. A layout that
   * lacks any of these ids therefore fails here, at bind time, rather than later with a
   * NullPointerException.
   */
  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    this.target = target;

    // CircleImageView is the app's own widget class, so the layout element for this id must be a
    // CircleImageView or a subclass, or the typed lookup throws.
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tvAdmin, "field 'tvAdmin'", TextView.class);
    target.tvIslogin = Utils.findRequiredViewAsType(source, R.id.tvIslogin, "field 'tvIslogin'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.ivSign, "field 'ivSign'", ImageView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // The field name and the resource id differ here: tv3card is bound from R.id.tv3, so renaming
    // either one means updating this line.
    target.tv3card = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3card'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tvWaitPay, "field 'tvWaitPay'", TextView.class);
    target.tvWaitFh = Utils.findRequiredViewAsType(source, R.id.tvWaitFh, "field 'tvWaitFh'", TextView.class);
    target.tvWaitRecevice = Utils.findRequiredViewAsType(source, R.id.tvWaitRecevice, "field 'tvWaitRecevice'", TextView.class);
    target.tvWaitComment = Utils.findRequiredViewAsType(source, R.id.tvWaitComment, "field 'tvWaitComment'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tvReturnMoney, "field 'tvReturnMoney'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tvNum1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tvNum2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tvNum3, "field 'tvNum3'", TextView.class);
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tvNum4, "field 'tvNum4'", TextView.class);
    target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tvNum5, "field 'tvNum5'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tvVip, "field 'tvVip'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
    target.tvJfdh = Utils.findRequiredViewAsType(source, R.id.tvJfdh, "field 'tvJfdh'", TextView.class);
    target.tvInvitedFriend = Utils.findRequiredViewAsType(source, R.id.tvInvitedFriend, "field 'tvInvitedFriend'", TextView.class);
    target.tvMyFouce = Utils.findRequiredViewAsType(source, R.id.tvMyFouce, "field 'tvMyFouce'", TextView.class);
    target.tvLearnCenter = Utils.findRequiredViewAsType(source, R.id.tvLearnCenter, "field 'tvLearnCenter'", TextView.class);
    target.tvMyZone = Utils.findRequiredViewAsType(source, R.id.tvMyZone, "field 'tvMyZone'", TextView.class);
    target.tvTeacherCenter = Utils.findRequiredViewAsType(source, R.id.tvTeacherCenter, "field 'tvTeacherCenter'", TextView.class);
    // tvTeacherCenterP and tvYYCenterp are bound as LinearLayout, not TextView, so the layout
    // elements for these ids must be LinearLayouts or subclasses.
    target.tvTeacherCenterP = Utils.findRequiredViewAsType(source, R.id.tvTeacherCenterP, "field 'tvTeacherCenterP'", LinearLayout.class);
    target.tvYYCenterp = Utils.findRequiredViewAsType(source, R.id.tvYYCenterp, "field 'tvYYCenterp'", LinearLayout.class);
    target.tvYYCenter = Utils.findRequiredViewAsType(source, R.id.tvYYCenter, "field 'tvYYCenter'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tvServiceDate, "field 'tvServiceDate'", TextView.class);
    target.LLorder = Utils.findRequiredViewAsType(source, R.id.LLorder, "field 'LLorder'", LinearLayout.class);
    // The layout id uses underscores (black_bg) while the field is blackBg. The quoted string
    // names the field only for the error message.
    target.blackBg = Utils.findRequiredViewAsType(source, R.id.black_bg, "field 'blackBg'", LinearLayout.class);
    target.llOrderContent = Utils.findRequiredViewAsType(source, R.id.ll_order_content, "field 'llOrderContent'", LinearLayout.class);
    target.find_job_p = Utils.findRequiredViewAsType(source, R.id.find_job_p, "field 'find_job_p'", LinearLayout.class);
    target.shop_center_p = Utils.findRequiredViewAsType(source, R.id.shop_center_p, "field 'shop_center_p'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is released. A
    // repeated call then finds null and throws instead of touching the fragment again.
    Tab4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to its view tree, so the views can be
    // collected while the fragment object lives on. Code that reads these fields after unbind sees
    // null.
    target.civ = null;
    target.tvName = null;
    target.tvAdmin = null;
    target.tvIslogin = null;
    target.ivSign = null;
    target.ivSetting = null;
    target.ivInfo = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3card = null;
    target.tv4 = null;
    target.tvWaitPay = null;
    target.tvWaitFh = null;
    target.tvWaitRecevice = null;
    target.tvWaitComment = null;
    target.tvReturnMoney = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.tvNum4 = null;
    target.tvNum5 = null;
    target.tvVip = null;
    target.tvWallet = null;
    target.tvJfdh = null;
    target.tvInvitedFriend = null;
    target.tvMyFouce = null;
    target.tvLearnCenter = null;
    target.tvMyZone = null;
    target.tvTeacherCenter = null;
    target.tvTeacherCenterP = null;
    target.tvYYCenterp = null;
    target.tvYYCenter = null;
    target.tvPhone = null;
    target.tvServiceDate = null;
    target.LLorder = null;
    target.blackBg = null;
    target.llOrderContent = null;
    target.find_job_p = null;
    target.shop_center_p = null;
  }
}
