/*
 * Binds the operation-center screen's views to the fields of an OperationCenterActivity and clears
 * them again on unbind. The constructor fills each field from a required lookup in the root view.
 * unbind nulls the activity reference and every field, and throws if it is called a second time.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

/**
 * One instance serves a single activity instance; after unbind it cannot be reused.
 */
public class OperationCenterActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null until unbind. Its null check is what turns a repeated unbind into
	 * IllegalStateException.
	 */
	private OperationCenterActivity target;

	/**
	 * Searches the window's decor view, so this must run after the content view is set or every
	 * lookup fails.
	 */
	public OperationCenterActivity_ViewBinding(OperationCenterActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup throws if the id is missing from source or, for the typed calls, if the view has
	 * a different class.
	 */
	public OperationCenterActivity_ViewBinding(OperationCenterActivity target, View source) {
		this.target = target;

		// topView is bound as a plain View, so any view type with this id satisfies it.
		target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
		target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
		target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
		target.tvAcitivityIncomeManager = Utils.findRequiredViewAsType(source, R.id.tv_acitivity_income_manager, "field 'tvAcitivityIncomeManager'", TextView.class);
		target.tvActivityOpterationOrderView = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_order_view, "field 'tvActivityOpterationOrderView'", TextView.class);
		target.tvActivityOpterationMaintenanceShopManager = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_maintenance_shop_manager, "field 'tvActivityOpterationMaintenanceShopManager'", TextView.class);
		// The service-provider entry must exist in the layout even when initData later hides it,
		// since the lookup is required.
		target.tvActivityOpterationServiceProvider = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_service_provider, "field 'tvActivityOpterationServiceProvider'", TextView.class);
		target.tvActivityOpterationWholesaler = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_wholesaler, "field 'tvActivityOpterationWholesaler'", TextView.class);
		target.tvActivityOpterationIncome = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_income, "field 'tvActivityOpterationIncome'", TextView.class);
		target.tvActivityCanCash = Utils.findRequiredViewAsType(source, R.id.tv_activity_can_cash, "field 'tvActivityCanCash'", TextView.class);
		target.tvActivityFreezeCash = Utils.findRequiredViewAsType(source, R.id.tv_activity_freeze_cash, "field 'tvActivityFreezeCash'", TextView.class);
		target.tvActivityTodayDeal = Utils.findRequiredViewAsType(source, R.id.tv_activity_today_deal, "field 'tvActivityTodayDeal'", TextView.class);
		target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
	}

	@Override
	public void unbind() {
		// Reads and clears the target first, so a second call fails fast instead of nulling the
		// fields again.
		OperationCenterActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Releases every bound view so the activity no longer holds references to its view tree.
		target.topView = null;
		target.ivTitleLeftBack = null;
		target.tvTitle = null;
		target.tvTitleRight = null;
		target.ivTitleRight = null;
		target.tvAcitivityIncomeManager = null;
		target.tvActivityOpterationOrderView = null;
		target.tvActivityOpterationMaintenanceShopManager = null;
		target.tvActivityOpterationServiceProvider = null;
		target.tvActivityOpterationWholesaler = null;
		target.tvActivityOpterationIncome = null;
		target.tvActivityCanCash = null;
		target.tvActivityFreezeCash = null;
		target.tvActivityTodayDeal = null;
		target.tvActivityTitle = null;
	}
}
