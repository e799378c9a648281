// Stand-in for RackMonthPicker (com.kal.rackmonthpicker), a month picker dialog not served by the registries:
// a small replacement with the members the app calls.
package com.kal.rackmonthpicker.listener;

import androidx.appcompat.app.AlertDialog;

public interface OnCancelMonthDialogListener {
    void onCancel(AlertDialog dialog);
}
