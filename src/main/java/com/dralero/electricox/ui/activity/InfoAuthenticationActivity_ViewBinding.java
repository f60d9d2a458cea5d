/*
 * Puts twelve views of the info authentication form into the activity's fields: six edit fields,
 * four text views, one rounded image and a list. No click listeners are set here, so unbind only
 * has to clear those fields, and it may run once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InfoAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A repeat call is detected by that null.
   */
  private InfoAuthenticationActivity target;

  public InfoAuthenticationActivity_ViewBinding(InfoAuthenticationActivity target) {
    // The search root is the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public InfoAuthenticationActivity_ViewBinding(InfoAuthenticationActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view has another type. A failure part-way leaves the earlier fields already assigned.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etDoorInfo = Utils.findRequiredViewAsType(source, R.id.etDoorInfo, "field 'etDoorInfo'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.etDetailAddress, "field 'etDetailAddress'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.riv_slince = Utils.findRequiredViewAsType(source, R.id.riv_slince, "field 'riv_slince'", RoundedImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.process = Utils.findRequiredViewAsType(source, R.id.process, "field 'process'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_Phone, "field 'etServicePhone'", EditText.class);
  }

  @Override
  public void unbind() {
    InfoAuthenticationActivity target = this.target;
    // Throws on a second call, when the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set before clearing, so any later call fails at the check above.
    this.target = null;

    // Sets the same twelve fields back to null, in the order they were bound.
    target.etName = null;
    target.etDoorInfo = null;
    target.etDesc = null;
    target.etDetailAddress = null;
    target.tvType = null;
    target.tvAddress = null;
    target.riv_slince = null;
    target.tvOk = null;
    target.recyclerView = null;
    target.process = null;
    target.etPhone = null;
    target.etServicePhone = null;
  }
}
