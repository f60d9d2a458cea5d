/*
 * Binds the views of OperationIncomeManagerActivity's layout to that activity's fields through
 * ButterKnife, and releases them again. A constructor looks up each id under a root view and
 * stores the result on the target. Later, unbind nulls every one of those fields. The binding
 * keeps the target so that unbind can reach it, and unbind may run only once, since a second call
 * finds the target cleared and throws.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.electricox.R;

public class OperationIncomeManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private OperationIncomeManagerActivity target;

  /**
   * Uses the window's decor view as the search root, so every id anywhere in the activity's window
   * can be found.
   */
  public OperationIncomeManagerActivity_ViewBinding(OperationIncomeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id, and it can be any view that contains the layout, not
   * only the decor view.
   */
  public OperationIncomeManagerActivity_ViewBinding(OperationIncomeManagerActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws when an id is missing from source and quotes the field description
    // given here, so a layout without one of these ids fails at bind time instead of leaving a
    // null field. topView is kept as a plain View, and each of the others is cast to the class
    // passed with it.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivTitleLeftBack = Utils.findRequiredViewAsType(source, R.id.ivTitleLeftBack, "field 'ivTitleLeftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvActivityOpterationMore = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_more, "field 'tvActivityOpterationMore'", TextView.class);
    target.ivActivityMore = Utils.findRequiredViewAsType(source, R.id.iv_activity_more, "field 'ivActivityMore'", ImageView.class);
    target.LLComment = Utils.findRequiredViewAsType(source, R.id.LLComment, "field 'LLComment'", LinearLayout.class);
    target.rlvActivityIncomeManagerList = Utils.findRequiredViewAsType(source, R.id.rlv_activity_income_manager_list, "field 'rlvActivityIncomeManagerList'", RecyclerView.class);
    target.tvActivityOpterationIncomeManagerCanCash = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_income_manager_can_cash, "field 'tvActivityOpterationIncomeManagerCanCash'", TextView.class);
    target.tvActivityOpterationIncomeManagerFreezeCash = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_income_manager_freeze_cash, "field 'tvActivityOpterationIncomeManagerFreezeCash'", TextView.class);
    target.tvActivityOpterationIncomeManagerTodayDeal = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_income_manager_today_deal, "field 'tvActivityOpterationIncomeManagerTodayDeal'", TextView.class);
    target.tvActivityOpterationIncomeManagerHistoryBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_income_manager_history_brokerage, "field 'tvActivityOpterationIncomeManagerHistoryBrokerage'", TextView.class);
    target.tvActivityOpterationIncomeManagerTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_income_manager_today_order, "field 'tvActivityOpterationIncomeManagerTodayOrder'", TextView.class);
    target.tvActivityOpterationIncomeManagerHistoryOrder = Utils.findRequiredViewAsType(source, R.id.tv_activity_opteration_income_manager_history_order, "field 'tvActivityOpterationIncomeManagerHistoryOrder'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below can still reach
    // the activity.
    OperationIncomeManagerActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected while the activity object itself still
    // lives.
    target.topView = null;
    target.ivTitleLeftBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.tvComment = null;
    target.tvActivityOpterationMore = null;
    target.ivActivityMore = null;
    target.LLComment = null;
    target.rlvActivityIncomeManagerList = null;
    target.tvActivityOpterationIncomeManagerCanCash = null;
    target.tvActivityOpterationIncomeManagerFreezeCash = null;
    target.tvActivityOpterationIncomeManagerTodayDeal = null;
    target.tvActivityOpterationIncomeManagerHistoryBrokerage = null;
    target.tvActivityOpterationIncomeManagerTodayOrder = null;
    target.tvActivityOpterationIncomeManagerHistoryOrder = null;
    target.llContent = null;
  }
}
