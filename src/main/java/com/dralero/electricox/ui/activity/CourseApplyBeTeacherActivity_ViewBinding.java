/*
 * Finds each view of the teacher application form inside a root view and stores it into the
 * matching field of a CourseApplyBeTeacherActivity, then sets all of them back to null on unbind.
 * The two-argument constructor performs the lookups, and the one-argument form uses the activity's
 * window decor view as the root, which needs the content layout to be set already. The stored
 * activity reference is cleared on the first unbind, so a second call throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.widget.edit.ClearEditText;

public class CourseApplyBeTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, which sets it to null.
   */
  private CourseApplyBeTeacherActivity target;

  /**
   * Only valid after the activity has set its content view; earlier, the ids below are not found
   * under the decor view and the lookups throw.
   */
  public CourseApplyBeTeacherActivity_ViewBinding(CourseApplyBeTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws IllegalStateException naming the field when its id is missing under
   * source, and the typed ones also throw when the view is of a different class.
   */
  public CourseApplyBeTeacherActivity_ViewBinding(CourseApplyBeTeacherActivity target,
      View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    // These four entry fields must be ClearEditText views in the layout, while the description
    // below is bound as a plain EditText.
    target.etBeTeacherName = Utils.findRequiredViewAsType(source, R.id.et_be_teacher_name, "field 'etBeTeacherName'", ClearEditText.class);
    target.etBeTeacherIdcard = Utils.findRequiredViewAsType(source, R.id.et_be_teacher_idcard, "field 'etBeTeacherIdcard'", ClearEditText.class);
    target.etBeTeacherPhone = Utils.findRequiredViewAsType(source, R.id.et_be_teacher_phone, "field 'etBeTeacherPhone'", ClearEditText.class);
    target.etBeTeacherVerfityCode = Utils.findRequiredViewAsType(source, R.id.et_be_teacher_verfity_code, "field 'etBeTeacherVerfityCode'", ClearEditText.class);
    target.tvBeTeacherGetVerfityCode = Utils.findRequiredViewAsType(source, R.id.tv_be_teacher_get_verfity_code, "field 'tvBeTeacherGetVerfityCode'", TextView.class);
    target.etBeTeacherDesc = Utils.findRequiredViewAsType(source, R.id.et_be_teacher_desc, "field 'etBeTeacherDesc'", EditText.class);
    target.ivBeTeacherIdcardFront = Utils.findRequiredViewAsType(source, R.id.iv_be_teacher_idcard_front, "field 'ivBeTeacherIdcardFront'", ImageView.class);
    target.ivBeTeacherIdcardBack = Utils.findRequiredViewAsType(source, R.id.iv_be_teacher_idcard_back, "field 'ivBeTeacherIdcardBack'", ImageView.class);
    // view1 and view2 are bound untyped, so any view class with these ids is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivBeTeacherSlince = Utils.findRequiredViewAsType(source, R.id.iv_be_teacher_slince, "field 'ivBeTeacherSlince'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The view with this id must be a RoundedImageView or a subclass.
    target.rivUpdateDoor = Utils.findRequiredViewAsType(source, R.id.riv_update_door, "field 'rivUpdateDoor'", RoundedImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBeTeacherSumbit = Utils.findRequiredViewAsType(source, R.id.tv_be_teacher_sumbit, "field 'tvBeTeacherSumbit'", TextView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
  }

  /**
   * Takes the activity reference and clears the field before nulling the views, so the null check
   * catches a repeat call.
   */
  @Override
  public void unbind() {
    CourseApplyBeTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twenty fields the constructor set; both lists must change together.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.etBeTeacherName = null;
    target.etBeTeacherIdcard = null;
    target.etBeTeacherPhone = null;
    target.etBeTeacherVerfityCode = null;
    target.tvBeTeacherGetVerfityCode = null;
    target.etBeTeacherDesc = null;
    target.ivBeTeacherIdcardFront = null;
    target.ivBeTeacherIdcardBack = null;
    target.view1 = null;
    target.ivBeTeacherSlince = null;
    target.view2 = null;
    target.rivUpdateDoor = null;
    target.recyclerView = null;
    target.tvBeTeacherSumbit = null;
    target.rlCode = null;
  }
}
