/*
 * Connects the fields of OrderManagerPaymentOrderDetailActivity to views in its layout and routes
 * send_package clicks to onViewClicked. The constructor looks up each view by id and stores it
 * directly into the activity's package-visible fields. It also keeps the click view so that unbind
 * can detach the listener later. unbind reverses all of this by nulling every bound field and
 * removing the listener, and it can run successfully only once.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class OrderManagerPaymentOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second call is detected.
   */
  private OrderManagerPaymentOrderDetailActivity target;

  /**
   * Kept only so that unbind can clear its click listener.
   */
  private View sendPackageView;

  public OrderManagerPaymentOrderDetailActivity_ViewBinding(
      OrderManagerPaymentOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagerPaymentOrderDetailActivity_ViewBinding(
      final OrderManagerPaymentOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted string names the field in that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.tvMallName = Utils.findRequiredViewAsType(source, R.id.tvMallName, "field 'tvMallName'", TextView.class);
    target.shop_logo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shop_logo'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tvKf, "field 'tvKf'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvPayTyp = Utils.findRequiredViewAsType(source, R.id.tvPayTyp, "field 'tvPayTyp'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tvSendType, "field 'tvSendType'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tvGoodsMoney, "field 'tvGoodsMoney'", TextView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tvSendMoney, "field 'tvSendMoney'", TextView.class);
    target.tvYHMoney = Utils.findRequiredViewAsType(source, R.id.tvYHMoney, "field 'tvYHMoney'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tvSumMoney, "field 'tvSumMoney'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tvGetMoney, "field 'tvGetMoney'", TextView.class);
    target.lll = Utils.findRequiredViewAsType(source, R.id.lll, "field 'lll'", LinearLayout.class);
    View view;
    // The same lookup without a type check. The string names the handler method in the error
    // raised if send_package is missing.
    view = Utils.findRequiredView(source, R.id.send_package, "method 'onViewClicked'");
    sendPackageView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // opens the upload screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderManagerPaymentOrderDetailActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.tv1 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.cl = null;
    target.tvMallName = null;
    target.shop_logo = null;
    target.recyclerView = null;
    target.tvKf = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvPayTyp = null;
    target.tvPayTime = null;
    target.tvSendType = null;
    target.tvGoodsMoney = null;
    target.tvSendMoney = null;
    target.tvYHMoney = null;
    target.tvSumMoney = null;
    target.tv6 = null;
    target.tvGetMoney = null;
    target.lll = null;

    // Removing the listener means the view no longer holds a callback into the activity.
    sendPackageView.setOnClickListener(null);
    sendPackageView = null;
  }
}
