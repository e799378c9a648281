package com.talnetec.ticketea.ui.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talnetec.ticketea.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date dialog that writes the picked date into the host activity's edit_date_nt field.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker

        final Calendar c = Calendar.getInstance(Locale.ENGLISH);
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), R.style.datepicker, this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Show the chosen date as day/month/year in the date field
        TextView textview = (TextView) getActivity().findViewById(R.id.edit_date_nt);
        // onDateSet also gives a zero-based month. Day 5 with month 2 shows as 5/3/ followed by
        // the year, with no zero padding.
        int mes = month +1;

        // If the host activity has no such field, the picked date is dropped.
        if (textview != null){
            textview.setText(day+"/"+ mes + "/"+ year);
        }
    }
}
