// Stand-in for RackMonthPicker (com.kal.rackmonthpicker), a month picker dialog not served by the registries:
// a small replacement with the members the app calls (a dialog with a month and a year wheel).
package com.kal.rackmonthpicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.kal.rackmonthpicker.listener.DateMonthDialogListener;
import com.kal.rackmonthpicker.listener.OnCancelMonthDialogListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Each show() builds new wheels: months 1..12 showing the locale's month names with the first
 * letter uppercased, and years ten either side of the current one, both starting at today; OK
 * passes the month, day 1, the month's last day, the year and the name, so a leap-year February
 * gives 2, 1, 29.
 */
public class RackMonthPicker {
    private final Context context;
    private Locale locale = Locale.getDefault();
    private DateMonthDialogListener positiveListener;
    private OnCancelMonthDialogListener negativeListener;
    private AlertDialog dialog;
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;

    public RackMonthPicker(Context context) {
        this.context = context;
    }

    public RackMonthPicker setLocale(Locale locale) {
        this.locale = locale;
        return this;
    }

    public RackMonthPicker setPositiveButton(DateMonthDialogListener listener) {
        positiveListener = listener;
        return this;
    }

    public RackMonthPicker setNegativeButton(OnCancelMonthDialogListener listener) {
        negativeListener = listener;
        return this;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        String[] names = monthNames();
        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(names);
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);
        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(now.get(Calendar.YEAR) - 10);
        yearPicker.setMaxValue(now.get(Calendar.YEAR) + 10);
        yearPicker.setValue(now.get(Calendar.YEAR));
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> onOk(names))
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (negativeListener != null) negativeListener.onCancel(dialog);
                })
                .create();
        dialog.show();
    }

    private void onOk(String[] names) {
        if (positiveListener == null) return;
        int month = monthPicker.getValue();
        int year = yearPicker.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        positiveListener.onDateMonth(month, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), year, names[month - 1]);
    }

    private String[] monthNames() {
        String[] all = new DateFormatSymbols(locale).getMonths();
        String[] names = new String[12];
        for (int i = 0; i < 12; i++) {
            String n = all[i];
            names[i] = n.isEmpty() ? n : n.substring(0, 1).toUpperCase(locale) + n.substring(1);
        }
        return names;
    }
}
