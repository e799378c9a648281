// Stand-in for RackMonthPicker (com.kal.rackmonthpicker), a month picker dialog not served by the registries:
// a small replacement with the members the app calls.
package com.kal.rackmonthpicker.listener;

/** Receives the picked month: month 1..12, first and last day of it, the year and the month's name. */
public interface DateMonthDialogListener {
    void onDateMonth(int month, int startDate, int endDate, int year, String monthLabel);
}
