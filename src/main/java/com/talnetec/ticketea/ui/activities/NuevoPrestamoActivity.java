/*
 * Screen for creating a loan record or editing an existing one in the local database. onCreate
 * binds the views and wires listeners that keep typePrestamo and isChecked in step with the radio
 * group and the returned switch. When the launching intent carries extras, onCreate also fills the
 * form from the parcelled Prestamo and switches to update mode. The save button validates name and
 * description, parses the date text, builds a Prestamo from the form state and either inserts or
 * updates it through the DAO session, then opens PrestamoActivity. Back navigation, through both
 * the toolbar button and the system key, also opens PrestamoActivity.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Prestamo;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.PrestamoSpinnerAdapter;
import com.talnetec.ticketea.ui.fragments.DatePickerFragment;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NuevoPrestamoActivity extends EmptyActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Database access obtained once in onCreate; the save handler uses its DAO session.
     */
    DatabaseManager dbConnection;
    /**
     * Supplies the account email that prefixes new loan ids.
     */
    Environment environment;
    /**
     * Row id of the loan being edited; it is set only in edit mode, so a new record is built with
     * null here.
     */
    Long Id;
    /**
     * Loan key used on save, copied from the edited loan, or generated at save time in create
     * mode.
     */
    String idPrestamo;
    /**
     * Parallel to catIcons: index i pairs a category name with its drawable, so both arrays must
     * keep the same length and order (12 entries).
     */
    String[] catNames = {
            "Alquileres",
            "Personal",
            "Movilidad",
            "Compras",
            "Móvil/Wifi",
            "Comidas",
            "Impuestos",
            "Servicios",
            "Material",
            "Agua/Luz",
            "Publicidad",
            "Otros"
    };

    /**
     * Loan type, 1 for the first radio button and 2 for the second; it starts at 1, the value
     * saved if the radio group never reports a change.
     */
    int typePrestamo = 1;

    @BindView(R.id.toolbar_add_tick)
    Toolbar toolbar;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.date_nt)
    RelativeLayout date_nt;
    @BindView(R.id.edit_date_nt)
    TextView edit_date_nt;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.edit_name_tc)
    EditText edit_name_tc;
    @BindView(R.id.edit_desc_tc)
    EditText edit_desc_tc;
    @BindView(R.id.btn_add_prestamo_nt)
    Button btn_add_prestamo_nt;
    @BindView(R.id.compat_returned)
    SwitchCompat compat_returned;

    int[] catIcons = {
            R.drawable.cat_1,
            R.drawable.cat_2,
            R.drawable.cat_3,
            R.drawable.cat_4,
            R.drawable.cat_5,
            R.drawable.cat_6,
            R.drawable.cat_7,
            R.drawable.cat_8,
            R.drawable.cat_9,
            R.drawable.cat_10,
            R.drawable.cat_11,
            R.drawable.cat_12
    };

    /**
     * True unless the intent carries extras, and it decides insert versus update on save.
     */
    boolean isCreate = true;
    /**
     * Mirror of the returned switch kept by its listener, saved as the loan's returned flag.
     */
    boolean isChecked  = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_prestamo);
        // Must come right after setContentView so the @BindView fields exist before any listener
        // below uses them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);

        // Shows the date picker dialog; this class does not read the picker's result and only
        // reads edit_date_nt on save.
        date_nt.setOnClickListener(view -> {
            DatePickerFragment fragment = new DatePickerFragment();
            fragment.show(getSupportFragmentManager(), "datePicker");
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NuevoPrestamoActivity.this, PrestamoActivity.class);
                startActivity(intent);
            }
        });
        compat_returned.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Qualified with the outer class because the parameter of the same name shadows
                // the field.
                NuevoPrestamoActivity.this.isChecked = isChecked;
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Ids other than radio0 and radio1 leave typePrestamo unchanged.
                switch (checkedId) {
                    case R.id.radio0:
                        typePrestamo = 1;
                        break;
                    case R.id.radio1:
                        typePrestamo = 2;
                        break;
                }
            }
        });
        new PrestamoSpinnerAdapter(this, catIcons, catNames);

        edit_date_nt = findViewById(R.id.edit_date_nt);
        // Pre-fills the current date as dd/MM/yyyy; the save handler parses the same pattern, so
        // both must stay in sync.
        edit_date_nt.setText(new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance(Locale.ENGLISH).getTime()));

        // Any extras at all put the screen in edit mode, and the extras must then hold a Prestamo
        // under the key prestamo because its fields are read right away.
        if(getIntent().getExtras() != null) {
           isCreate = false;
           txt_title.setText("PRESTAMO");
           btn_add_prestamo_nt.setText("Actualizar");
           Prestamo prestamo =  getIntent().getExtras().getParcelable("prestamo");
           // A finished loan is shown read-only
           if(prestamo.isTerminados()){
               // Hiding the save button is what stops changes from being stored; the other
               // controls are only disabled for display.
               btn_add_prestamo_nt.setVisibility(View.GONE);
               edit_date_nt.setEnabled(false);
               edit_name_tc.setEnabled(false);
               date_nt.setEnabled(false);
               edit_desc_tc.setEnabled(false);
               compat_returned.setEnabled(false);
               // Disables the first two children of the group, the same two that map to types 1
               // and 2.
               radioGroup.getChildAt(0).setEnabled(false);
               radioGroup.getChildAt(1).setEnabled(false);
           }
           idPrestamo = prestamo.getIdTnPrestamo();
           Id = prestamo.getId();
           edit_date_nt.setText(new SimpleDateFormat("dd/MM/yyyy").format(prestamo.getFechaPrestamo()));
           edit_name_tc.setText(prestamo.getNombre());
           edit_desc_tc.setText(prestamo.getDescripcionPrestamo());
           int type = prestamo.getIdTipoPrestamo();
           // Maps the stored type back to a child index: type 1 selects child 0 and type 2 selects
           // child 1. When this changes the checked button, the group listener sets typePrestamo
           // to the matching value.
           RadioButton radioButton = (RadioButton) radioGroup.getChildAt(type-1);
           radioButton.setChecked(true);
           // Updates isChecked through the switch listener when the state changes; if the stored
           // flag is false and the switch is already off, isChecked keeps its default false.
           compat_returned.setChecked(prestamo.isDevuelto());
        }

        btn_add_prestamo_nt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so input made only of spaces counts as empty and is rejected below.
                String name = edit_name_tc.getText().toString().trim();
                String desc = edit_desc_tc.getText().toString().trim();

                if(name.equals("")) {
                    Mensaje.Msg(NuevoPrestamoActivity.this, "Ingresa nombre");
                    return;
                }else { name = Util.capitalizeFirstLetter(name); }

                if(desc.equals("")) {
                    Mensaje.Msg(NuevoPrestamoActivity.this, "Ingresa descripción");
                    return;
                }else { desc = Util.capitalizeFirstLetter(desc); }

                // Fallback value: if the date text fails to parse, the loan is saved with the
                // current time instead.
                Date fechaPrestamo = Calendar.getInstance(Locale.ENGLISH).getTime();

                // Seconds since the epoch, e.g. 1234567 ms gives 1234. This value is handed to
                // OnBoardingActivity.returnTimeStamp, and the text of the result is stored with
                // the loan.
                Long tsLong = System.currentTimeMillis()/1000;
                String timeStamp = OnBoardingActivity.returnTimeStamp(getApplicationContext(), tsLong).toString();

                try {
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    // Appending an empty string turns the CharSequence into a String for parse.
                    fechaPrestamo = format.parse(edit_date_nt.getText()+"");

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if(isCreate) {
                    // New key is the account email followed by the current whole seconds, e.g. the
                    // email then 1234 when the clock reads 1234567 ms.
                    idPrestamo = environment.getEmail() + (System.currentTimeMillis() / 1000);
                    // Built from the same form state as the update branch; Id is null here because
                    // create mode never sets it.
                    Prestamo prestamo = new Prestamo(Id,idPrestamo, name, desc, fechaPrestamo, isChecked, typePrestamo, 1, timeStamp);
                    dbConnection.daoSession().insert(prestamo);
                    Intent intent = new Intent(NuevoPrestamoActivity.this, PrestamoActivity.class);
                    startActivity(intent);
                }else{
                    Prestamo prestamo = new Prestamo(Id,idPrestamo, name, desc, fechaPrestamo, isChecked, typePrestamo, 1, timeStamp);
                    // Update relies on Id and idPrestamo copied from the edited loan in onCreate.
                    dbConnection.daoSession().update(prestamo);
                    Intent intent = new Intent(NuevoPrestamoActivity.this, PrestamoActivity.class);
                    startActivity(intent);
                }

            }
        });

    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, PrestamoActivity.class);
        startActivity(intent);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both items must exist in menu_add_ticket, which onCreateOptionsMenu inflates.
        menu.findItem(R.id.action_share).setVisible(false);
        menu.findItem(R.id.action_money).setVisible(false);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_ticket, menu);
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    }
