/*
 * Connects each @BindView field of InvitedFriendActivity to its view from the layout and clears
 * them again in unbind. Butterknife's findRequiredViewAsType throws if an id is missing from the
 * source view or its view has a different type, so layout and fields must match.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;

public class InvitedFriendActivity_ViewBinding implements Unbinder {
  private InvitedFriendActivity target;

  public InvitedFriendActivity_ViewBinding(InvitedFriendActivity target) {
    // With no view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InvitedFriendActivity_ViewBinding(InvitedFriendActivity target, View source) {
    // The target is kept so that unbind can null the same fields later.
    this.target = target;

    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvInvitedFriend = Utils.findRequiredViewAsType(source, R.id.tvInvitedFriend, "field 'tvInvitedFriend'", TextView.class);
    target.tvWenHao = Utils.findRequiredViewAsType(source, R.id.tvWenHao, "field 'tvWenHao'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'ivQrcode'", ImageView.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvInvitedFriendCode = Utils.findRequiredViewAsType(source, R.id.tvInvitedFriendCode, "field 'tvInvitedFriendCode'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitedFriendActivity target = this.target;
    // unbind can run only once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleRight = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvInvitedFriend = null;
    target.tvWenHao = null;
    target.ivQrcode = null;
    target.riv = null;
    target.tvInvitedFriendCode = null;
    target.tvOk = null;
  }
}
