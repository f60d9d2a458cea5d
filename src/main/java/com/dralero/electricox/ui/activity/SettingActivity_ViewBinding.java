/*
 * Connects SettingActivity's view fields to the views with matching ids and later releases them,
 * through ButterKnife's Unbinder interface. Each lookup uses Utils.findRequiredViewAsType, which
 * throws when the id is absent or the view has a different type, and names the field in the
 * message. The names and types here must stay in step with SettingActivity's @BindView fields.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Searches the activity window's decor view, so the content view must already be set when this
   * runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every field at once. The views must already exist under source.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tvVersioncode = Utils.findRequiredViewAsType(source, R.id.tvVersioncode, "field 'tvVersioncode'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tvCache, "field 'tvCache'", TextView.class);
    target.tvfeedBack = Utils.findRequiredViewAsType(source, R.id.tvfeedBack, "field 'tvfeedBack'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tvBind, "field 'tvBind'", TextView.class);
    target.tvAboutMy = Utils.findRequiredViewAsType(source, R.id.tvAboutMy, "field 'tvAboutMy'", TextView.class);
    target.tvLogOut = Utils.findRequiredViewAsType(source, R.id.tvLogOut, "field 'tvLogOut'", TextView.class);
    target.checkVersion = Utils.findRequiredViewAsType(source, R.id.ll_check_version, "field 'checkVersion'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException. The first call drops the target and nulls every
   * view field so the activity no longer holds the views.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvVersioncode = null;
    target.tvCache = null;
    target.tvfeedBack = null;
    target.tvBind = null;
    target.tvAboutMy = null;
    target.tvLogOut = null;
    target.checkVersion = null;
  }
}
