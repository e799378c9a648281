/*
 * Lets the user split an invoice's outstanding balance into monthly installments and passes the
 * plan back through static state in DatosPersistentes.UI. The invoice total and currency are read
 * from that state. Typing an initial payment recomputes the pending balance through a text
 * watcher. The plus and minus buttons rebuild the fracciones list by dividing that balance evenly,
 * dating each installment 30 days after the previous one starting from today, and moving the
 * rounding remainder into the last installment. Saving checks that the installments add up to the
 * pending balance, converts them to Cuotas, stores them and finishes the activity with RESULT_OK.
 */
package com.talnetec.ticketea.ui.activities.cuotas.presentacion;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.ui.activities.cuotas.adaptador.CuotasAdaptador;
import com.talnetec.ticketea.ui.activities.cuotas.dominio.CuotasDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen state lives in the fields below and is shared by the button listeners, the text watcher
 * and the save action, so the order in which the user triggers them matters.
 */
public class CuotasFragmento extends Fragment {

    private static final String TAG = "CuotasFragmento";
    @BindView(R.id.cuotas_fragment)
    View cuotas_fragment;
    @BindView(R.id.noCuotas)
    View noCuotas;

    @BindView(R.id.edtCuotaInicial)
    EditText edtCuotaInicial;
    @BindView(R.id.edit_cuota_cantidad)
    EditText edit_cuota_cantidad;
    @BindView(R.id.txtTotalFactura)
    TextView txtTotalFactura;
    @BindView(R.id.label_tipo_moneda)
    TextView label_tipo_moneda;
    @BindView(R.id.txtTotalPendiente)
    TextView txtTotalPendiente;
    @BindView(R.id.ls_cuotas)
    RecyclerView ls_cuotas;
    @BindView(R.id.tv_cuota_reduce)
    ImageView tv_cuota_reduce;
    @BindView(R.id.tv_cuota_plus)
    ImageView tv_cuota_plus;
    @BindView(R.id.ll_cuotas_choosenum)
    View ll_cuotas_choosenum;
    @BindView(R.id.btnActive)
    Button btnActive;
    Calendar calendarCuotas;
    /**
     * Last initial payment parsed by the text watcher; the plus and minus buttons compare it
     * against the invoice total before recomputing.
     */
    double nuevoValor = 0;
    /**
     * Invoice total minus the initial payment; it stays 0 until the text watcher runs at least
     * once, and it is the amount every installment split divides.
     */
    double valorPendiente = 0.0;
    /**
     * Installment count read from edit_cuota_cantidad on each button press and written back after
     * the change.
     */
    int ncuotas;
    /**
     * English locale so the parsed initial payment uses a dot as the decimal separator, matching
     * the comma-to-dot replacement in the watcher.
     */
    NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
    /**
     * Index 0 always holds a blank placeholder entry; real installments occupy indices 1 to
     * size-1, which is why every loop over this list starts at 1.
     */
    List<CuotasDto> fracciones = new ArrayList<>();
    private Environment environment;
    private String cuotaId;
    private CuotasAdaptador mCuotasAdaptador;
    /**
     * Working reference reused by the recompute loops; after the minus loop it points at the last
     * entry, which is the one removed.
     */
    CuotasDto cuotas = new CuotasDto();

    public CuotasFragmento() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; all input comes from DatosPersistentes.UI.
     */
    public static CuotasFragmento newInstance() {
        CuotasFragmento fragment = new CuotasFragmento();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the save action appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cuotas, container, false);
        ButterKnife.bind(this, v);

        // Seeds the placeholder at index 0 before any listener can run, since the recompute loops
        // assume it is there.
        fracciones.add(0, new CuotasDto());

        cargarInfo();
        eventos();

        // Only creandoCuotas reads environment, so creating it after the listeners are wired is
        // enough.
        environment = new Environment(getActivity());


        // Caps the initial payment at 12 integer digits and 2 decimals, as traced in
        // DecimalDigitsInputFilter.
        edtCuotaInicial.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12, 2)});

        // The key listener is kept in the tag and then removed, so the count cannot be typed and
        // changes only through the buttons and the reset handler; setText still works.
        edit_cuota_cantidad.setTag(edit_cuota_cantidad.getKeyListener());
        edit_cuota_cantidad.setKeyListener(null);
        // Attached after cargarInfo so the pending label starts at the full invoice total until
        // the user types.
        edtCuotaInicial.addTextChangedListener(onSaldoPendiente);

        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_add_cuotas, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled; anything else returns false so the activity can process
        // it.
        switch (item.getItemId()) {
            case R.id.action_save:
                creandoCuotas();
                return true;
        }
        return false;
    }


    /**
     * Validates the installment plan and, on success, publishes it and closes the activity; any
     * failed check shows a snackbar and leaves state unchanged.
     */
    private void creandoCuotas() {
        List<Cuotas> listaCuotas = new ArrayList<>();
        double cuotaInicial,total;
        // An empty field or a lone dot counts as a 0 initial payment rather than being passed to
        // parseDouble.
        if (!Strings.isNullOrEmpty(edtCuotaInicial.getText().toString())
                && !".".equals(edtCuotaInicial.getText().toString())) {
            cuotaInicial = Double.parseDouble(edtCuotaInicial.getText().toString());
        } else {
            cuotaInicial = 0;
        }

        // The pending balance is taken from the label the text watcher formats with two decimals,
        // so it is always a dot-decimal number.
        total = Double.parseDouble(txtTotalPendiente.getText().toString());

        Log.e("CUOTA INICIAL=>", " " + cuotaInicial);

        if (fracciones == null) {
            mensajeError("No hay cuotas para guardar");
            return;
        }

        if (fracciones.size() == 0) {
            mensajeError("No hay cuotas para guardar");
            return;
        }

        if (fracciones != null) {
            if (fracciones.size() > 0) {

                double suma = 0.0;
                int TIME=1000;
                // Sums installments from index 1, skipping the placeholder.
                for (int i = 1; i < fracciones.size(); i++) {
                    Log.e(TAG, " contable => " + fracciones.get(i).toString());
                    suma = suma + fracciones.get(i).getTotalUnitario();

                }
                Log.e(TAG, " SALDO PENDIENTE => " + total);
                Log.e(TAG, " TOTAL =>" + suma);

                // Rounding to two decimals absorbs floating-point noise, e.g. 33.33 + 33.33 +
                // 33.34 becomes 100.00 and then equals a pending total of 100.0 exactly.
                double valorTotal = Double.parseDouble(valueWithFormat(suma));
                // The sum must equal the pending balance exactly; both the greater-than and
                // less-than cases reject the save.
                if (valorTotal > total) {
                    mensajeError("El monto total de las cuotas no puede ser mayor al saldo pendiente");
                    return;
                }

                if (valorTotal < total) {
                    mensajeError("El monto total de las cuotas no puede ser menor al saldo pendiente");
                    return;
                }


                for (int i = 1; i < fracciones.size(); i++) {

                    // Any zero-valued installment aborts the whole save, even after earlier ones
                    // were already added to listaCuotas.
                    if (fracciones.get(i).getTotalUnitario() == 0) {
                        mensajeError("La cuota no puede ser igual a 0");
                        return;
                    }

                    if (fracciones.get(i).getCuotaUnitaria() != 0 && fracciones.get(i).getTotalUnitario() != 0) {
                        // Id is the user's email plus the current time in seconds divided by TIME;
                        // TIME grows by one per installment (1000, 1001, ...), so each installment
                        // in one save gets a different divisor and usually a different id.
                        cuotaId = environment.getEmail() + System.currentTimeMillis() / TIME;
                        Cuotas cuota = new Cuotas();
                        cuota.setIdTN_Cuota(cuotaId);
                        cuota.setIdTN_Documento("");
                        cuota.setNumCuota(fracciones.get(i).getCuotaUnitaria());
                        cuota.setTotalcuota(fracciones.get(i).getTotalUnitario());

                        // Dates were stored in this same pattern by the plus and minus handlers;
                        // if parsing fails the Cuotas keeps no date and is still added.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        try {
                            cuota.setFechacuota(sdf.parse(fracciones.get(i).getFechaUnitaria()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        listaCuotas.add(cuota);

                        cuotaId = "";
                        TIME++;
                    }
                }

                // The list is handed over by reference through static UI state for the calling
                // activity to read after RESULT_OK.
                DatosPersistentes.UI.cuotasList = listaCuotas;

                if(DatosPersistentes.UI.cuotasList == null){
                    mensajeError("No hay cuotas para guardar");
                    return;
                }


                if(DatosPersistentes.UI.cuotasList.size()==0){
                    mensajeError("No hay cuotas para guardar");
                    return;
                }

                // Initial payment and pending total are published only after every check has
                // passed.
                DatosPersistentes.UI.CUOTA_INICIAL = cuotaInicial;
                DatosPersistentes.UI.TOTAL_PENDIENTE = total;

                Intent returnIntent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            } else {
                mensajeError("Debes de agregar al menos una cuota");
            }
        } else {
            mensajeError("Debes de agregar al menos una cuota");
        }
    }

    /**
     * Fills the currency label and both totals from the shared invoice data; a total of 0 shows
     * 0.00 in both fields.
     */
    private void cargarInfo() {

        // Any currency code other than USD is shown as SOLES.
        if (DatosPersistentes.UI.TIPO_MONEDA_CUOTAS.equals("USD")) {
            label_tipo_moneda.setText("DOLARES");
        } else {
            label_tipo_moneda.setText("SOLES");
        }

        if ((DatosPersistentes.UI.TOTAL_FACTURA == 0.0) || (DatosPersistentes.UI.TOTAL_FACTURA == 0.0)) {
            // The trailing 2 argument has no matching format specifier, so String.format ignores
            // it; the %.2f output in English locale gives values such as 0.00.
            txtTotalFactura.setText(String.format(Locale.ENGLISH, "%.2f", 0.0, 2));
            txtTotalPendiente.setText(String.format(Locale.ENGLISH, "%.2f", 0.0, 2));
        } else {
            txtTotalFactura.setText(String.format(Locale.ENGLISH, "%.2f", DatosPersistentes.UI.TOTAL_FACTURA, 2));
            txtTotalPendiente.setText(String.format(Locale.ENGLISH, "%.2f", DatosPersistentes.UI.TOTAL_FACTURA, 2));
        }


    }

    /**
     * Hides the soft keyboard using the window token of this fragment's root view, so it must run
     * only while the view exists.
     */
    private void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Wires the reset, plus and minus buttons; all of them mutate fracciones and the shared
     * fields.
     */
    private void eventos() {
        btnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, " Entra aqui =>");
                // Reset clears the plan and rebuilds the single placeholder at the end, so index 0
                // is still blank for the next plus press.
                fracciones.clear();
                ls_cuotas.setAdapter(null);
                edtCuotaInicial.setEnabled(true);
                // Clearing the field fires the text watcher, which treats empty input as 0 and
                // resets valorPendiente to the full invoice total.
                edtCuotaInicial.setText("");
                edit_cuota_cantidad.setText("0");
                btnActive.setVisibility(View.GONE);
                fracciones.add(0, new CuotasDto());
            }
        });

        // Adds one installment and re-splits the pending balance across all of them.
        tv_cuota_plus.setOnClickListener(v -> {
            closeKeyboard();

            double totalFactura = Double.parseDouble(txtTotalFactura.getText().toString());

            double cuotaInicial;
            if (Strings.isNullOrEmpty(edtCuotaInicial.getText().toString())
                    || ".".equals(edtCuotaInicial.getText().toString())) {
                cuotaInicial = 0;
            } else {
                cuotaInicial = Double.parseDouble(edtCuotaInicial.getText().toString());
            }


            // Three guards run before anything changes: a zero total in the label, an initial
            // payment above the invoice total, and a zero shared total.
            if (totalFactura == 0){
                mensajeError("El total de la factura es igual a 0");
                return;
            }

            if (nuevoValor > DatosPersistentes.UI.TOTAL_FACTURA) {
                mensajeError("La cuota inicial no puede ser mayor que el total de la factura");
                txtTotalPendiente.setTextColor(Color.RED);
                edtCuotaInicial.setTextColor(Color.RED);
                edit_cuota_cantidad.setTextColor(Color.RED);
                return;
            }


            if (DatosPersistentes.UI.TOTAL_FACTURA == 0) {
                mensajeError("El valor pendiente no puede ser 0");
                return;
            }

            // Writing 0 fires the text watcher, so valorPendiente is set to the full total before
            // the split; without it, a user who never typed would split a balance of 0.
            if(cuotaInicial == 0){
                edtCuotaInicial.setText(String.valueOf(0));
            }


            ncuotas = Integer.parseInt(edit_cuota_cantidad.getText().toString());

             // Once installments exist, the initial payment is locked; only the reset button shows
             // again to unlock it.
             edtCuotaInicial.setEnabled(false);
             btnActive.setVisibility(View.VISIBLE);

            Log.e(TAG, "CUOTA INICIAL =>" + cuotaInicial);
            Log.e(TAG, " " + ncuotas);

            // The count only grows from 0–11, so the plus button allows at most 12 installments.
            if (ncuotas >= 0 && ncuotas < 12) {
                CuotasDto cuotaPos = new CuotasDto();
                cuotaPos.setCuotaUnitaria(0);
                cuotaPos.setTotalUnitario(0);
                cuotaPos.setFechaUnitaria(" ");
                // Inserting the blank entry at index 0 pushes the previous placeholder to index 1,
                // where the loop below turns it into a real installment; the list thus gains one
                // installment per press.
                fracciones.add(0, cuotaPos);

                calendarCuotas = Calendar.getInstance();
                ncuotas++;

                double num;
                double totalFinal = 0.0;
                double sumaFinales = 0.0;
                int cuotaUnitario = 1;
                // Each installment gets valorPendiente / ncuotas rounded to 2 decimals and a date
                // 30 more days ahead. The running total gives the remainder, e.g. 100 over 3 is
                // 33.33 each, the total is 99.99 and the remainder is 0.01.
                for (int i = 1; i < fracciones.size(); i++) {
                    cuotas = fracciones.get(i);
                    cuotas.setCuotaUnitaria(cuotaUnitario);
                    num = (valorPendiente / this.ncuotas);
                    String value = String.format(Locale.ENGLISH, "%.2f", num, 2);
                    cuotas.setTotalUnitario(Double.parseDouble(value));
                    calendarCuotas.add(Calendar.DAY_OF_MONTH, 30);

                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    String fecha = sdf.format(calendarCuotas.getTime());

                    cuotas.setFechaUnitaria(fecha);
                    Log.e(TAG, " VALOR DE J=>" + i);
                    cuotaUnitario++;
                    totalFinal = totalFinal + fracciones.get(i).getTotalUnitario();
                    String valueTF = String.format(Locale.ENGLISH, "%.2f", totalFinal, 2);
                    Log.e(TAG, " total de totales =>" + valueTF);
                    sumaFinales = valorPendiente - Double.parseDouble(valueTF);
                    Log.e(TAG, " resto de valor =>" + String.format(Locale.ENGLISH, "%.2f", sumaFinales, 2));

                    fracciones.set(i, cuotas);
                    // Assigns the same list object, so later edits to fracciones are seen through
                    // DOC_FRACCIONES too.
                    DatosPersistentes.UI.DOC_FRACCIONES = fracciones;
                }

                // El resto del redondeo se suma a la última cuota
                if (sumaFinales > 0) {
                    CuotasDto ultimaCuota = fracciones.get(fracciones.size() - 1);
                    int cuotaIndice = fracciones.size() - 1;
                    Log.e(TAG, " VER CUOTA =<>" + ultimaCuota.toString() + " ultima posicion " + cuotaIndice);
                    String value = String.format(Locale.ENGLISH, "%.2f", sumaFinales, 2);
                    double nuevoTotal = ultimaCuota.getTotalUnitario() + Double.parseDouble(value);

                    ultimaCuota.setTotalUnitario(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", nuevoTotal, 2)));

                    fracciones.set(cuotaIndice, ultimaCuota);

                } else if (sumaFinales < 0) {
                    CuotasDto ultimaCuota = fracciones.get(fracciones.size() - 1);
                    int cuotaIndice = fracciones.size() - 1;
                    Log.e(TAG, " VER CUOTA NEGATIVO=<>" + ultimaCuota.toString() + " ultima posicion " + cuotaIndice);
                    String value = String.format(Locale.ENGLISH, "%.2f", sumaFinales, 2);
                    double nuevoTotal = ultimaCuota.getTotalUnitario() + Double.parseDouble(value);

                    ultimaCuota.setTotalUnitario(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", nuevoTotal, 2)));

                    fracciones.set(cuotaIndice, ultimaCuota);
                }
                // A fresh adapter is built over the whole list, including the index 0 entry, on
                // every recompute.
                mCuotasAdaptador = new CuotasAdaptador(fracciones);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

                noCuotas.setVisibility(View.GONE);
                ls_cuotas.setVisibility(View.VISIBLE);
                ls_cuotas.setLayoutManager(mLayoutManager);
                ls_cuotas.setAdapter(mCuotasAdaptador);


            }

            // Written back even when the 12-installment cap skipped the recompute.
            edit_cuota_cantidad.setText(String.valueOf(ncuotas));

        });

        // Removes one installment and re-splits the pending balance; it never goes below one
        // installment.
        tv_cuota_reduce.setOnClickListener(view -> {

            double totalFactura = Double.parseDouble(txtTotalFactura.getText().toString());
            double cuotaInicial;
            if (Strings.isNullOrEmpty(edtCuotaInicial.getText().toString())
                    || ".".equals(edtCuotaInicial.getText().toString())) {
                cuotaInicial = 0;
            } else {
                cuotaInicial = Double.parseDouble(edtCuotaInicial.getText().toString());
            }

            // The count is read before the guards, so the zero-count error can fire only after the
            // total checks pass.
            ncuotas = Integer.parseInt(edit_cuota_cantidad.getText().toString());

             Log.e("CuotasFragmento", " n Cuotas reduce => " + ncuotas);


            if (totalFactura == 0){
                mensajeError("El total de la factura es igual a 0");
                return;
            }

            if (nuevoValor > DatosPersistentes.UI.TOTAL_FACTURA) {
                mensajeError("La cuota inicial no puede ser mayor que el total de la factura");
                txtTotalPendiente.setTextColor(Color.RED);
                edtCuotaInicial.setTextColor(Color.RED);
                edit_cuota_cantidad.setTextColor(Color.RED);
                return;
            }


            if (DatosPersistentes.UI.TOTAL_FACTURA == 0) {
                mensajeError("El valor pendiente no puede ser 0");
                return;
            }

            if(cuotaInicial == 0){
                edtCuotaInicial.setText(String.valueOf(0));
            }


            if(ncuotas == 0) {
                mensajeError("Agrega cuotas");
                return;
            }


            Log.e(TAG, "CUOTA INICIAL =>" + cuotaInicial);


            edtCuotaInicial.setEnabled(false);
            // With a count of 1 nothing is recomputed, so at least one installment always remains.
            if (ncuotas >= 2) {
                calendarCuotas = Calendar.getInstance();
                ncuotas--;

                double num;
                double totalFinal = 0.0;
                double sumaFinales = 0.0;
                int cuotaUnitario = 1;
                // Divides by the reduced count but still covers every existing entry, one more
                // than the new count, so the running total overshoots. E.g. 100 from 4 to 3: four
                // entries of 33.33, total 133.32, remainder -33.32.
                for (int i = 1; i < fracciones.size(); i++) {
                    cuotas = fracciones.get(i);
                    cuotas.setCuotaUnitaria(cuotaUnitario);
                    num = (valorPendiente / ncuotas);
                    String value = String.format(Locale.ENGLISH, "%.2f", num, 2);
                    cuotas.setTotalUnitario(Double.parseDouble(value));
                    calendarCuotas.add(Calendar.DAY_OF_MONTH, 30);

                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                    String fecha = sdf.format(calendarCuotas.getTime());

                    cuotas.setFechaUnitaria(fecha);

                    totalFinal = totalFinal + fracciones.get(i).getTotalUnitario();
                    String valueTF = String.format(Locale.ENGLISH, "%.2f", totalFinal, 2);
                    Log.e(TAG, " total de totales =>" + valueTF);
                    sumaFinales = valorPendiente - Double.parseDouble(valueTF);
                    Log.e(TAG, " resto de valor =>" + String.format(Locale.ENGLISH, "%.2f", sumaFinales, 2));
                    fracciones.set(i, cuotas);
                    cuotaUnitario++;
                }

                // Drops the entry handled last in the loop, leaving ncuotas installments.
                fracciones.remove(cuotas);


                // La última cuota absorbe la cuota eliminada más el resto calculado
                if (sumaFinales > 0) {

                    Log.e(TAG, " TOTAL RESTO 1=>" + sumaFinales);
                    CuotasDto ultimaCuota = fracciones.get(fracciones.size() - 1);
                    int cuotaIndice = fracciones.size() - 1;
                    Log.e(TAG, " VER CUOTA =<>" + ultimaCuota.toString() + " ultima posicion " + cuotaIndice);
                    String value = String.format(Locale.ENGLISH, "%.2f", sumaFinales, 2);
                    double nuevoTotal = ultimaCuota.getTotalUnitario() + Double.parseDouble(value);

                    double sumaFinal = ultimaCuota.getTotalUnitario() + nuevoTotal;


                    ultimaCuota.setTotalUnitario(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", sumaFinal, 2)));

                    fracciones.set(cuotaIndice, ultimaCuota);

                } else if (sumaFinales < 0) {


                    Log.e(TAG, " TOTAL RESTO 2=>" + sumaFinales);

                    CuotasDto ultimaCuota = fracciones.get(fracciones.size() - 1);
                    int cuotaIndice = fracciones.size() - 1;
                    Log.e(TAG, " VER CUOTA NEGATIVO=<>" + ultimaCuota.toString() + " ultima posicion " + cuotaIndice);
                    String value = String.format(Locale.ENGLISH, "%.2f", sumaFinales, 2);
                    double nuevoTotal = ultimaCuota.getTotalUnitario() + Double.parseDouble(value);

                    double sumaFinal = ultimaCuota.getTotalUnitario() + nuevoTotal;


                    ultimaCuota.setTotalUnitario(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", sumaFinal, 2)));

                    fracciones.set(cuotaIndice, ultimaCuota);

                }

                // Published only after removal and remainder handling, unlike the plus handler,
                // which publishes inside its loop.
                DatosPersistentes.UI.DOC_FRACCIONES = fracciones;

                mCuotasAdaptador = new CuotasAdaptador(fracciones);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

                noCuotas.setVisibility(View.GONE);
                ls_cuotas.setVisibility(View.VISIBLE);
                ls_cuotas.setLayoutManager(mLayoutManager);
                ls_cuotas.setAdapter(mCuotasAdaptador);
            }


            edit_cuota_cantidad.setText(String.valueOf(ncuotas));


        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Recomputes the pending balance each time the initial payment changes, including programmatic
     * setText calls from the buttons and reset.
     */
    TextWatcher onSaldoPendiente = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Commas are turned into dots so a locale keyboard's decimal comma still parses with
            // the English NumberFormat.
            String svalue = s.toString().trim().replace(",", ".");
            Log.e(TAG, " VALORES => " + svalue);
            // Resets the red error colouring left by a previous over-limit value.
            txtTotalPendiente.setTextColor(Color.BLACK);
            edtCuotaInicial.setTextColor(Color.BLACK);
            edit_cuota_cantidad.setTextColor(Color.BLACK);

            if (svalue.equals("")) {
                svalue = "0";
            }

            try {
                nuevoValor = nf.parse(svalue).doubleValue();

                // With a zero invoice total, nuevoValor is updated but valorPendiente and the
                // pending label are not.
                if(DatosPersistentes.UI.TOTAL_FACTURA == 0){
                    mensajeError("El total de la factura es igual a 0");
                    return;
                }
                Log.e(TAG, " VALOR NUEVO  afterTextChanged " + nuevoValor + " TOTAL FACTURA => " + DatosPersistentes.UI.TOTAL_FACTURA);
                // An initial payment above the total leaves valorPendiente at its previous value;
                // the plus and minus buttons then refuse to run because they check nuevoValor.
                if (nuevoValor > DatosPersistentes.UI.TOTAL_FACTURA) {
                    closeKeyboard();
                    mensajeError("La cuota inicial no puede ser mayor que el total de la factura");
                    txtTotalPendiente.setTextColor(Color.RED);
                    edtCuotaInicial.setTextColor(Color.RED);
                    edit_cuota_cantidad.setTextColor(Color.RED);
                    return;
                } else {

                    // E.g. a total of 250.00 with 50 typed gives a pending balance of 200.00.
                    valorPendiente = (DatosPersistentes.UI.TOTAL_FACTURA - nuevoValor);

                    Log.e(TAG, " VALOR PENDIENTE => " + valorPendiente);

                    txtTotalPendiente.setText(valueWithPendiente());
                }
            } catch (Exception e) {
                // On a parse failure the initial payment counts as 0, but valorPendiente and the
                // label keep their previous values.
                nuevoValor = 0;
                Log.i(TAG, "onKey: " + e.getMessage());

            }
        }
    };

    /**
     * All validation errors go through this long red snackbar anchored on the fragment root.
     */
    private void mensajeError(final String s) {
        Snackbar snackbar = Snackbar.make(cuotas_fragment, s, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snackbar.show();
    }

    /**
     * English locale keeps a dot decimal so the text can be read back with Double.parseDouble in
     * creandoCuotas.
     */
    public String valueWithPendiente() {
        return String.format(Locale.ENGLISH, "%.2f", valorPendiente, 2);
    }

    /**
     * Used to round a sum to cents before comparing it with the pending balance.
     */
    public String valueWithFormat(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value, 2);
    }

    /**
     * Decides whether to accept a keystroke by checking the field's current text, not the text
     * after the edit, so one extra character can always get in.
     */
    public class DecimalDigitsInputFilter implements InputFilter {
        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (12, 2) this allows up to 11 digits, optionally followed by a dot and at most
            // one digit, or an empty string or a lone dot. So "12.3" still accepts a fourth
            // character, giving "12.34", after which further input is blocked.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // dest is the text before the change; returning "" discards the incoming characters,
            // and deletions still work because their source is already empty.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches())
                return "";
            return null;
        }


    }
}
