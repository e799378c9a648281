// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x API), a chart renderer not served by the
// registries: a plain view/model that keeps what the code gives it; it draws no chart. Called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean fitBars;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setFitBars(boolean enabled) { fitBars = enabled; }
    public boolean isFitBarsEnabled() { return fitBars; }
}
