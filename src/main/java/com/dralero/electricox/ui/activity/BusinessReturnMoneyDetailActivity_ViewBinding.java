/*
 * Connects BusinessReturnMoneyDetailActivity to its layout views. The one-argument constructor
 * uses the activity window's decor view as the search root. The two-argument constructor looks up
 * each id in source and stores the typed view in the matching activity field. unbind clears the
 * activity reference and every one of those fields.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;

public class BusinessReturnMoneyDetailActivity_ViewBinding implements Unbinder {
  private BusinessReturnMoneyDetailActivity target;

  public BusinessReturnMoneyDetailActivity_ViewBinding(BusinessReturnMoneyDetailActivity target) {
    // The decor view only holds these views once the activity's content is set, so this
    // constructor must run after the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessReturnMoneyDetailActivity_ViewBinding(BusinessReturnMoneyDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvBalanceTime = Utils.findRequiredViewAsType(source, R.id.tvBalanceTime, "field 'tvBalanceTime'", TextView.class);
    target.tv56OrderNum = Utils.findRequiredViewAsType(source, R.id.tv56OrderNum, "field 'tv56OrderNum'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tvKf, "field 'tvKf'", TextView.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvSpece = Utils.findRequiredViewAsType(source, R.id.tvSpece, "field 'tvSpece'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tvNum1, "field 'tvNum1'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tvMoney1, "field 'tvMoney1'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tvJe, "field 'tvJe'", TextView.class);
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and cleared before the fields are nulled, so a second
    // unbind call reaches the check and throws instead of running again.
    BusinessReturnMoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its old views after unbinding; any view
    // field used later would be null.
    target.tv1 = null;
    target.tvBalanceTime = null;
    target.tv56OrderNum = null;
    target.tvTip = null;
    target.tvRefuse = null;
    target.tvMoney = null;
    target.tvMark = null;
    target.tvApplyTime = null;
    target.tvNum = null;
    target.tvKf = null;
    target.riv = null;
    target.tvDesc = null;
    target.tvSpece = null;
    target.tvNum1 = null;
    target.tvMoney1 = null;
    target.tvJe = null;
    target.LL = null;
    target.recyclerView1 = null;
  }
}
