/*
 * Binds the views of PersonDataActivity to its annotated fields. The constructor looks up each id
 * under a root view and casts it to the field's type, and unbind nulls those fields again so the
 * activity no longer holds its views.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;
import com.dralero.electricox.widget.CircleImageView;

public class PersonDataActivity_ViewBinding implements Unbinder {
  private PersonDataActivity target;

  public PersonDataActivity_ViewBinding(PersonDataActivity target) {
    // With no root view given, the activity window's decor view serves as the root, so every id is
    // searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public PersonDataActivity_ViewBinding(PersonDataActivity target, View source) {
    this.target = target;

    // Each lookup requires the view: if an id is missing or of another type, ButterKnife throws
    // and names the field in its message.
    target.LLHead = Utils.findRequiredViewAsType(source, R.id.LLHead, "field 'LLHead'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.tvNikeName = Utils.findRequiredViewAsType(source, R.id.tvNikeName, "field 'tvNikeName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.LoginOut = Utils.findRequiredViewAsType(source, R.id.LoginOut, "field 'LoginOut'", TextView.class);
    target.llInfoAuth = Utils.findRequiredViewAsType(source, R.id.ll_info_auth, "field 'llInfoAuth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonDataActivity target = this.target;
    // Clearing target makes a second call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LLHead = null;
    target.ivHead = null;
    target.tvNikeName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvSign = null;
    target.tvInfo = null;
    target.tvAddress = null;
    target.LoginOut = null;
    target.llInfoAuth = null;
  }
}
