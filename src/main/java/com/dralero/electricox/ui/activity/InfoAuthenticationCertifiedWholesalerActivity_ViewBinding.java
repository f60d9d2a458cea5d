/*
 * Binds the wholesaler certification screen's views to the activity's fields and sends clicks on
 * five of them to the activity's single onViewClicked handler. The two-argument constructor finds
 * each view by id under the source view and casts it to the expected widget type. It also keeps
 * its own references to the clickable views so that unbind can later detach their listeners.
 * unbind works once: it clears the target's fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;

public class InfoAuthenticationCertifiedWholesalerActivity_ViewBinding implements Unbinder {
  private InfoAuthenticationCertifiedWholesalerActivity target;

  /**
   * The clickable views are held here, separate from the target's fields, so unbind can still
   * reach them to remove their listeners after it has nulled those fields.
   */
  private View shopAddressView;

  private View imgShopLogoView;

  private View shopFirstCateView;

  private View rivUpdateSlienceView;

  private View submitView;

  @UiThread
  public InfoAuthenticationCertifiedWholesalerActivity_ViewBinding(
      InfoAuthenticationCertifiedWholesalerActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoAuthenticationCertifiedWholesalerActivity_ViewBinding(
      final InfoAuthenticationCertifiedWholesalerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", EditText.class);
    target.shopPhone = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'shopPhone'", EditText.class);
    // The view is looked up untyped first because it is used twice: it is cast into the field, and
    // it is given a click listener.
    view = Utils.findRequiredView(source, R.id.shop_address, "field 'shopAddress' and method 'onViewClicked'");
    target.shopAddress = Utils.castView(view, R.id.shop_address, "field 'shopAddress'", TextView.class);
    shopAddressView = view;
    // All five clickable views forward to the same onViewClicked, so that method must tell them
    // apart by the id of v. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_first_cate, "field 'shopFirstCate' and method 'onViewClicked'");
    target.shopFirstCate = Utils.castView(view, R.id.shop_first_cate, "field 'shopFirstCate'", TextView.class);
    shopFirstCateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_logo, "field 'imgShopLogo' and method 'onViewClicked'");
    target.imgShopLogo = Utils.castView(view, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    imgShopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_update_slience, "field 'rivUpdateSlience' and method 'onViewClicked'");
    target.rivUpdateSlience = Utils.castView(view, R.id.riv_update_slience, "field 'rivUpdateSlience'", RoundedImageView.class);
    rivUpdateSlienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RoundTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // submit_temp and process are bound without listeners, so unbind has no listener to clear for
    // them.
    target.submit_temp = Utils.findRequiredViewAsType(source, R.id.submit_temp, "field 'submit_temp'", RoundTextView.class);
    target.process = Utils.findRequiredViewAsType(source, R.id.process, "field 'process'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled at once, so a second unbind fails at
    // the check above instead of clearing again.
    InfoAuthenticationCertifiedWholesalerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.shopName = null;
    target.shopPhone = null;
    target.shopAddress = null;
    target.shopFirstCate = null;
    target.imgShopLogo = null;
    target.rivUpdateSlience = null;
    target.submit = null;
    target.submit_temp = null;
    target.process = null;

    // Each anonymous listener holds the activity. Clearing the listeners means the views no longer
    // reference it through them.
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    shopFirstCateView.setOnClickListener(null);
    shopFirstCateView = null;
    imgShopLogoView.setOnClickListener(null);
    imgShopLogoView = null;
    rivUpdateSlienceView.setOnClickListener(null);
    rivUpdateSlienceView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
