/*
 * Shows one installment row. poblarFormulario displays the number, date and total of a CuotasDto,
 * attaches the adapter's total watcher, and wires both the date text and the calendar icon to a
 * date dialog. The dialog's callback, held in mDateSetListener, checks the picked date against the
 * day this holder was created. If the date is later, it is written as dd/MM/yyyy into the dto and
 * the date text. DecimalDigitsInputFilter is an inner InputFilter that limits decimal input by a
 * regex.
 */
package com.talnetec.ticketea.ui.activities.cuotas.adaptador;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.cuotas.dominio.CuotasDto;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CuotasEnvoltura extends RecyclerView.ViewHolder {
    /**
     * Captured once in the constructor, so "today" for the date checks is the day this holder was
     * built, not the day a date is picked.
     */
    Calendar xcalToday;
    String date;
    CuotasAdaptador.CustomElistener myCustomTotal;

    @BindView(R.id.txtNum_cuotas)
    TextView txtNum_cuotas;
    @BindView(R.id.txtTotal_cuotas)
    EditText txtTotal_cuotas;
    @BindView(R.id.txtFecha_cuotas)
    TextView txtFecha_cuotas;
    @BindView(R.id.btnCambiarFecha)
    ImageView btnCambiarFecha;

    private android.app.DatePickerDialog.OnDateSetListener mDateSetListener;

    public CuotasEnvoltura(View itemView, CuotasAdaptador.CustomElistener myCustomTotal) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        xcalToday =Calendar.getInstance();
        this.myCustomTotal = myCustomTotal;
    }


    public void poblarFormulario(final CuotasDto cuotasDto) {
        // Order matters here. The position is updated before setText below, so the watcher's echo
        // of the bound total lands in this row's dto and not in the one a recycled holder showed
        // before. A total of 0 is shown as empty text, which the watcher ignores, so 0 stays 0.
        txtTotal_cuotas.addTextChangedListener(myCustomTotal);
        myCustomTotal.updatePosition(getAdapterPosition());

        txtNum_cuotas.setText(String.valueOf(cuotasDto.getCuotaUnitaria()));
        txtFecha_cuotas.setText(cuotasDto.getFechaUnitaria());
        txtTotal_cuotas.setText(cuotasDto.getTotalUnitario() != 0 ? cuotasDto.getTotalUnitario() + "" : "");

        btnCambiarFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                // The dialog opens on today's day number plus one, because today itself is
                // rejected by the checks in mDateSetListener.
                int day = cal.get(Calendar.DAY_OF_MONTH)+1;
                Log.e("PUTO CERDO","PUTO CERDO BT");
                DatePickerDialog dialog = new android.app.DatePickerDialog(
                        itemView.getContext(),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener,
                        year,month,day);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        // Opens the same dialog as the icon, so tapping the date text also opens the picker.
        txtFecha_cuotas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH)+1;
                Log.e("PUTO CERDO","PUTO CERDO TX DAY"+day);
                DatePickerDialog dialog = new android.app.DatePickerDialog(
                        itemView.getContext(),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener,
                        year,month,day);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Log.e("MALDITO PUERCO ", " LLEGA AQUI " +day + " año " + year);

                    // month arrives 0-based, the same scale as Calendar.MONTH, so the comparisons
                    // need no conversion.
                    int  today =  xcalToday.get(Calendar.DATE);
                    int todayYear = xcalToday.get(Calendar.YEAR);
                    int todayMonth = xcalToday.get(Calendar.MONTH);
                    Log.e("CREDENCIALES TODAY=>", " "+today+" -- "+todayYear);
                    Log.e("MESES TODAY=>"," "+todayMonth+" -- "+month);

                // The checks run from year down to day, and only a date that passes them all is
                // stored. With today the 10th of this month, the 10th and the 9th are rejected by
                // the two same-month checks, while the 11th is stored.
                if(todayYear > year){
                    Toast.makeText(itemView.getContext(),"El año para el pago de la cuota no puede ser menor al año " + todayYear,Toast.LENGTH_LONG).show();
                } else {
                    // The month is compared only within the current year. With today in March, a
                    // January date this year is rejected.
                    if (todayYear == year && todayMonth > month) {
                        Toast.makeText(itemView.getContext(), "El mes no puede ser menor al actual", Toast.LENGTH_LONG).show();
                    } else {
                        if (today > day && todayMonth < month && todayYear < year) {
                            Toast.makeText(itemView.getContext(), "La fecha de la cuota debe ser mayor a la fecha actual", Toast.LENGTH_LONG).show();
                        } else {
                            if (today > day && todayMonth == month && todayYear == year) {
                                Toast.makeText(itemView.getContext(), "La fecha de la cuota debe ser mayor a la fecha actual", Toast.LENGTH_LONG).show();
                            } else {
                              Log.e("DAYS[]=>", " "+today+" day=>"+day);
                                if (today == day && todayMonth == month && todayYear == year) {
                                    Toast.makeText(itemView.getContext(), "La fecha de la cuota debe ser mayor a la fecha actual", Toast.LENGTH_LONG).show();
                                } else {
                                    Calendar calendar = Calendar.getInstance();
                                    // Calendar.set keeps the current time of day; only the date
                                    // part is formatted.
                                    calendar.set(year,month,day);
                                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                                    date = (format.format(calendar.getTime()));
                                    cuotasDto.setFechaUnitaria(date);
                                    txtFecha_cuotas.setText(cuotasDto.getFechaUnitaria());
                                }
                            }
                        }
                    }
                }
           }
       };
    }
    public class DecimalDigitsInputFilter implements InputFilter {
        Pattern mPattern;

        /**
         * Each limit is one less than its argument. For (5,2) the pattern accepts up to 4 digits,
         * optionally followed by a dot and at most 1 digit. It also accepts an empty string or a
         * lone dot.
         */
        public DecimalDigitsInputFilter(int digitsBeforeZero,int digitsAfterZero) {
            mPattern = Pattern.compile("[0-9]{0,"+ (digitsBeforeZero-1) + "}+((\\.[0-9]{0,"+ (digitsAfterZero-1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
            // The match is tested on dest, the field's text before this edit, not on the result.
            // Returning "" drops the incoming characters, and null accepts them unchanged.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches())
                return "";
            return null;
        }
    }

}
