/*
 * Binds the chart screen's four views to fields of an OperationChartActivity and wires the back
 * icon to its onViewClicked. unbind clears those fields and removes the listener. It throws if
 * unbind has already been called.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dralero.electricox.R;
import com.dralero.electricox.view.LineView;

public class OperationChartActivity_ViewBinding implements Unbinder {
	private OperationChartActivity target;

	/**
	 * Kept so that unbind can remove the click listener after the target's field has been cleared.
	 */
	private View ttFinishView;

	public OperationChartActivity_ViewBinding(OperationChartActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public OperationChartActivity_ViewBinding(final OperationChartActivity target, View source) {
		this.target = target;

		View view;
		// The message names both the field and the method, since a missing view breaks both of
		// them.
		view = Utils.findRequiredView(source, R.id.tt_finish, "field 'ttFinish' and method 'onViewClicked'");
		target.ttFinish = Utils.castView(view, R.id.tt_finish, "field 'ttFinish'", ImageView.class);
		ttFinishView = view;
		// The debouncing listener ignores further clicks until the current one has been handled,
		// so repeated taps do not call finish many times.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked();
			}
		});
		target.ttContent = Utils.findRequiredViewAsType(source, R.id.tt_content, "field 'ttContent'", TextView.class);
		target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
		target.chartView = Utils.findRequiredViewAsType(source, R.id.customView1, "field 'chartView'", LineView.class);
	}

	@Override
	public void unbind() {
		OperationChartActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ttFinish = null;
		target.ttContent = null;
		target.lineChart = null;
		target.chartView = null;

		// Removing the listener drops the anonymous listener's reference to the activity.
		ttFinishView.setOnClickListener(null);
		ttFinishView = null;
	}
}
