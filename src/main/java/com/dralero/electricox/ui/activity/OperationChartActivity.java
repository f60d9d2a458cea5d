/*
 * Shows one month of order income as a line chart. start launches the screen with an id extra.
 * initData posts the stored token, plus that id as xuid when it is non-empty, and parses the
 * reply. When the reply's code is the string "200", getData styles the chart, turns each string in
 * the data's x list into one point, and returns the data to set and redraw. The back icon closes
 * the screen through onViewClicked.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationChartBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.view.LineView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Its views are bound by OperationChartActivity_ViewBinding.
 */
public class OperationChartActivity extends BaseActivity {

    @BindView(R.id.tt_finish)
    ImageView ttFinish;
    @BindView(R.id.tt_content)
    TextView ttContent;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.customView1)
    LineView chartView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_chart;
    }

    @Override
    protected void setListener() {

    }

    /**
     * The only way in that sets the "id" extra; passing an empty string or null makes initData
     * send no xuid.
     */
    public static void start(Context ac,String id){
        Intent intent = new Intent(ac,OperationChartActivity.class);
        intent.putExtra("id",id);
        ac.startActivity(intent);
    }

    /**
     * TextUtils.isEmpty treats both a missing extra (null) and an empty string as absent. The same
     * request is then sent with only the token.
     */
    @Override
    protected void initData() {
        ttFinish.setVisibility(View.VISIBLE);
        ttContent.setText("一个月订单收入统计");
        ttContent.setText("一个月订单收入统计");
        Map<String,String> map = new HashMap<>();
        map.put("token",SpUtils.getToken());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            map.put("xuid",getIntent().getStringExtra("id"));
        }
        // Parameters come from the map, so xuid is sent only if it was added above; the tag ties
        // the request to this activity.
        OkGo.<String>post("https://api-host.example/admin.php/api/Operators/getmap").tag(this).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed with Gson into OperationChartBean, and the reply's code is
                // compared as a string, not a number.
                OperationChartBean chartBean = JsonUtils.parseByGson(response.body(),OperationChartBean.class);
                if (chartBean!=null&&chartBean.getCode().equals("200")){
                    // invalidate forces a redraw so the new data appears at once.
                    lineChart.setData(getData(chartBean));
                    lineChart.invalidate();
                }

            }
        });

    }

    /**
     * Applies the styling on every call and then builds one dataset from the reply. The chart's
     * data is set here and again by the caller.
     */
    private LineData getData(OperationChartBean chartBean) {
        lineChart.getLegend().setEnabled(false); //不显示图例
        lineChart.getDescription().setEnabled(false);// 不显示描述
        lineChart.setScaleEnabled(false); //禁止手势缩放
        lineChart.setNoDataText("“暂无数据”");
        lineChart.setNoDataTextColor(Color.GRAY);
        lineChart.setBorderColor(Color.BLUE);

        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);

        // 控制左右两端的距离
        lineChart.setExtraRightOffset(25f);
        // The extra bottom and top offsets add space so the axis labels are not clipped at the
        // chart's edges.
        lineChart.setExtraBottomOffset(10f);
        lineChart.setExtraTopOffset(10f);

        // A View minimum height given in pixels.
        lineChart.setMinimumHeight(100);
        // Only the left Y axis stays visible; the right axis is turned off.
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        // 左侧Y轴的标示

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setGridColor(Color.parseColor("#ffffff"));
        // Granularity 1 keeps left-axis labels at least one unit apart, so no fractional steps
        // appear.
        leftAxis.setGranularity(1f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });
        // Point i has x = i and y = the i-th string parsed as an integer; for example ["3","7"]
        // gives (0,3) and (1,7). A string that is not a whole number, such as "3.5", throws
        // NumberFormatException.
        List<Entry> entryList = new ArrayList<>();
        final List<String> x = chartBean.getData().getX();
        for (int i=0;i<x.size();i++){
            entryList.add(new Entry(i,Integer.parseInt(x.get(i))));
        }

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setGridColor(Color.parseColor("#ffffff"));
        xAxis.setGranularity(1f);//设置x轴最小间隔 防止相邻数据折叠
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float is truncated to an index, so 2.0 gives x[2] plus a suffix. Values
                // outside the list, for example -1 or x.size(), get an empty label.
                int index = (int) value;
                if (index >= 0 && index < x.size()) {
                    return String.format("%s号", x.get(index));
                } else {
                    return "";
                }
            }
        });
        // The dataset label is empty because the legend is turned off above.
        LineDataSet dataSet = new LineDataSet(entryList, "");
        // Values and circles are hidden, so only a plain 1-pixel line joins the points, with
        // straight segments in LINEAR mode.
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(1f);
        dataSet.setColor(getResources().getColor(R.color.main_color));
        dataSet.setDrawCircles(false);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        LineData data = new LineData(dataSet);
        lineChart.setData(data);
        return data;
    }


    private void initDatas() {
        //x轴的数据
        List<String> xValues = new ArrayList<>();
        //y轴的数据
        List<Float> yValues = new ArrayList<>();
        //添加值
        xValues.add("12.01");
        xValues.add("12.02");
        xValues.add("12.03");
        xValues.add("12.04");
        xValues.add("12.05");
        xValues.add("12.06");
        xValues.add("12.07");
        xValues.add("12.08");
        xValues.add("12.09");
        xValues.add("12.10");
        xValues.add("12.11");

        yValues.add(5f);
        yValues.add(14f);
        yValues.add(8f);
        yValues.add(12f);
        yValues.add(7f);
        yValues.add(17f);
        yValues.add(17f);
        yValues.add(17f);
        yValues.add(17f);
        yValues.add(17f);
        yValues.add(17f);

        //设置x轴的刻度数 即x轴上坐标的个数
        chartView.setXValues(xValues);
        //设置y轴的刻度 以及刻度的范围
        chartView.setYValues(yValues);
    }

    /**
     * Closing the screen only needs finish; the click is wired up by the binding class.
     */
    @OnClick(R.id.tt_finish)
    public void onViewClicked() {
        finish();
    }
}
