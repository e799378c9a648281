// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x API), a chart renderer not served by the
// registries: a plain view/model that keeps what the code gives it; it draws no chart. Called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A plain view that keeps the data, settings and listener it is given. */
public abstract class Chart<T extends ChartData<?>> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private Highlight[] highlighted;
    private OnChartValueSelectedListener selectionListener;
    private int animationMillis;

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setData(T data) { this.data = data; highlighted = null; }
    public T getData() { return data; }
    public boolean isEmpty() { return data == null || data.getEntryCount() <= 0; }
    public void highlightValues(Highlight[] highs) { highlighted = highs; }
    public Highlight[] getHighlighted() { return highlighted; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }
    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return selectionListener; }
    public void animateX(int durationMillis) { animationMillis = durationMillis; invalidate(); }
    public void animateY(int durationMillis) { animationMillis = durationMillis; invalidate(); }
    public void animateY(int durationMillis, Easing.EasingOption easing) { animateY(durationMillis); }
    public int getAnimationMillis() { return animationMillis; }
}
