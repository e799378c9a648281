package com.talnetec.ticketea.model;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * X-axis labels of the yearly chart, whose points sit at x = 1, 2, 3... one per month of the
 * year: x = 1 is labelled "Ene", x = 12 "Dic"; a value outside 1..12 is shown as its number.
 */
public class DayAxisValueFormatter implements IAxisValueFormatter {

    private static final String[] MESES = {"Ene", "Feb", "Mar", "Abr", "May", "Jun",
            "Jul", "Ago", "Set", "Oct", "Nov", "Dic"};

    private final BarLineChartBase<?> chart;

    public DayAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int mes = Math.round(value);
        if (mes >= 1 && mes <= MESES.length) {
            return MESES[mes - 1];
        }
        return String.valueOf(mes);
    }
}
