/*
 * Builds a sales spreadsheet for one chosen seller over a date range from the local database,
 * saves it to the Downloads folder and offers it to other apps. On creation the presenter is asked
 * for the user list; showResponseListUsuarios fills the spinner with every user whose role is not
 * "A", and picking one stores its id in idUsuarioVendedor. The two date fields cannot be typed
 * into and change only through a date picker, which also replaces c_desde or c_hasta. Any of the
 * three action icons runs generandoReporte, which loads matching documents into ticketeaList and
 * starts Exportar. That task fills a copy of an asset template off the UI thread, then shares the
 * file unless the export cleared fileName.
 */
package com.talnetec.ticketea.ui.activities.reportevendedores;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.model.Users;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.dao.TiendaDtoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.eliminarVendedor.VendedorMvp;
import com.talnetec.ticketea.ui.activities.eliminarVendedor.VendedorPresenter;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.greenrobot.greendao.query.QueryBuilder;

public class ReporteVendedoresActivity extends AppCompatActivity implements VendedorMvp.View {

    /**
     * Document type ids that generandoReporte leaves out of the report with notEq conditions.
     */
    private static final int NOTA_CREDITO = 7;
    private static final int NOTA_DEBITO = 8;
    /**
     * Stays 0 until the spinner listener reports a selection; the query keeps only documents whose
     * IdTnUsuario equals this value.
     */
    int idUsuarioVendedor = 0;
    @BindView(R.id.spVendedores)
    Spinner spVendedores;
    @BindView(R.id.edit_desde)
    EditText edit_desde;
    @BindView(R.id.edit_hasta)
    EditText edit_hasta;
    @BindView(R.id.share_excell)
    ImageView share_excell;
    @BindView(R.id.donwload)
    ImageView donwload;
    @BindView(R.id.share_document)
    ImageView share_document;
    GeneralDialog mGeneralDialog;
    DatabaseManager dbConnection;
    Environment environment;
    /**
     * Written on the UI thread by generandoReporte and read on the Exportar background thread by
     * exportarExcell; the task starts only after the write.
     */
    List<Documento> ticketeaList = new ArrayList<>();
    ArrayAdapter<Users> usersArrayAdapter;
    /**
     * Both start as the current moment. The date picker replaces them, and generandoReporte
     * changes their time fields in place before querying.
     */
    Calendar c_desde, c_hasta;
    /**
     * Set by exportarExcell and set to null by avisarErrorExportacion; onPostExecute shares the
     * file only when this is non-null.
     */
    private String fileName;
    VendedorMvp.Presenter mPresenter;
    String usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reporte_vendedores);
        // Binding must happen before eventoBotonesFecha and the presenter callbacks touch the
        // spinner and the date fields.
        ButterKnife.bind(this);
        environment = new Environment(this);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this),this);
        // The presenter receives this activity as its VendedorMvp.View, which is how the user list
        // can reach showResponseListUsuarios.
        mPresenter = new VendedorPresenter(this,environment);
        dbConnection = DatabaseManager.getInstance(this);
        mPresenter.listarUsuarios();
        // Defaults both range ends to today, matching the text that eventoBotonesFecha puts in
        // both fields.
        c_desde = Calendar.getInstance();
        c_hasta = Calendar.getInstance();
        eventoBotonesFecha();
    }


    /**
     * The argument chooses the target: 1 updates the start date, 2 updates the end date, and any
     * other value discards the picked date. The picker opens on today's date.
     */
    private void obtenerFecha(final int i) {
        Calendar newCalendar = Calendar.getInstance(Locale.ENGLISH);
        int ano = newCalendar.get(Calendar.YEAR);
        int mes = newCalendar.get(Calendar.MONTH);
        int dia = newCalendar.get(Calendar.DAY_OF_MONTH);
        // The month from the picker is zero-based, like Calendar.MONTH, so it is stored without
        // adjustment.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.datepicker, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar newDate = Calendar.getInstance();
            newDate.set(Calendar.YEAR, year);
            newDate.set(Calendar.MONTH, monthOfYear);
            newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Clearing HOUR and HOUR_OF_DAY together with minutes, seconds and milliseconds makes
            // the date midnight; picking 5 March gives 00:00:00.000 that day.
            newDate.set(Calendar.HOUR, 0);
            newDate.set(Calendar.MINUTE, 0);
            newDate.set(Calendar.SECOND, 0);
            newDate.set(Calendar.MILLISECOND, 0);
            newDate.set(Calendar.HOUR_OF_DAY, 0);
            long fecha_seleccionada = newDate.getTime().getTime();
            long fecha_actual = newDate.getTime().getTime();
            // The dd/MM/yyyy text is only for display; the query uses the Calendar kept in c_desde
            // or c_hasta.
            String fechaEnviada = new SimpleDateFormat("dd/MM/yyyy").format(newDate.getTime());
            switch (i) {
                case 1:
                    c_desde = newDate;
                    edit_desde.setText(fechaEnviada);
                    break;
                case 2:
                    c_hasta = newDate;
                    edit_hasta.setText(fechaEnviada);
                    break;
            }
        }, ano, mes, dia);
        datePickerDialog.show();
    }


    /**
     * Fills both fields with today's date and removes their key listeners, so a date can only come
     * from the picker opened on a tap.
     */
    private void eventoBotonesFecha() {
        Calendar newCalendar = Calendar.getInstance(Locale.ENGLISH);
        String fechaActual = new SimpleDateFormat("dd/MM/yyyy").format(newCalendar.getTime());
        edit_desde.setText(fechaActual);
        edit_hasta.setText(fechaActual);
        edit_desde.setKeyListener(null);
        edit_hasta.setKeyListener(null);
        // Back opens ResumeActivity as a new activity and does not finish this one.
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), ResumeActivity.class));
        });
        edit_desde.setOnClickListener(view -> {
            obtenerFecha(1);
        });

        edit_hasta.setOnClickListener(view -> {
            obtenerFecha(2);
        });

        share_document.setOnClickListener(view -> {
            // Each icon first checks that the spinner holds sellers. getCount is 0 before an
            // adapter is set and when every user had role "A", so the report is not attempted.
            if (spVendedores == null) {
                Toast.makeText(this,
                        "No hay vendedores para generar el reporte",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (spVendedores.getCount() == 0) {
                Toast.makeText(this,
                        "No hay vendedores para generar el reporte",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // All three icons run the same query and export, then share the result.
            generandoReporte(0);
        });
        share_excell.setOnClickListener(view -> {
            if (spVendedores == null) {
                Toast.makeText(this,
                        "No hay vendedores para generar el reporte",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (spVendedores.getCount() == 0) {
                Toast.makeText(this,
                        "No hay vendedores para generar el reporte",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            generandoReporte(0);
        });
        donwload.setOnClickListener(view -> {
            if (spVendedores == null) {
                Toast.makeText(this,
                        "No hay vendedores para generar el reporte",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (spVendedores.getCount() == 0) {
                Toast.makeText(this,
                        "No hay vendedores para generar el reporte",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            generandoReporte(0);
        });
    }

    /**
     * The argument is not read. The range is stretched to whole days: a start of 01/03 and an end
     * of 03/03 query from 01/03 00:00:00.000 to 03/03 23:59:59.
     */
    private void generandoReporte(int i) {
        Log.e("ID USUARIO==>", " " + idUsuarioVendedor);
        Calendar primerDiaMes = Calendar.getInstance();
        primerDiaMes.set(Calendar.DAY_OF_MONTH, 1);
        primerDiaMes.set(Calendar.HOUR_OF_DAY, 0);
        Log.e("FECHA Y HORA APP =>", " " + primerDiaMes.getTime());
        //Seteando horas
        c_desde.set(Calendar.HOUR_OF_DAY, 0);
        c_desde.set(Calendar.MINUTE, 0);
        c_desde.set(Calendar.SECOND, 0);
        c_desde.set(Calendar.MILLISECOND, 0);
        c_hasta.set(Calendar.HOUR_OF_DAY, 23);
        c_hasta.set(Calendar.MINUTE, 59);
        c_hasta.set(Calendar.SECOND, 59);
        Log.e("FECHA Y HORA APP =>", "DESDE  " + c_desde.getTime() + "  HASTA " + c_hasta.getTime());
        // Newest registration first, with ties broken by descending Correlativo. The conditions
        // passed to where are all required together, and between includes both ends of the range.
        QueryBuilder<Documento> queryBuilder = dbConnection.daoSession().getDocumentoDao().queryBuilder().orderDesc(DocumentoDao.Properties.FechaRegistro, DocumentoDao.Properties.Correlativo);
        queryBuilder.where(DocumentoDao.Properties.FechaRegistro.between(c_desde.getTime(), c_hasta.getTime()),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(12),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(96),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_CREDITO),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_DEBITO),
                DocumentoDao.Properties.IdTnUsuario.eq(idUsuarioVendedor));
        // The query runs on the UI thread. An empty result shows a toast and returns before any
        // file is created.
        ticketeaList = queryBuilder.list();
        Log.e("TICKETEALIST==>", " " + ticketeaList.size());
        if (ticketeaList.size() == 0) {
            Toast.makeText(this, "No hay ventas registradas en esas fechas", Toast.LENGTH_SHORT).show();
            return;
        }

        // The export runs in Exportar so writing the workbook does not block the UI thread.
        new Exportar().execute();
    }

    /**
     * Runs inside Exportar.doInBackground. It copies the asset reporte_vendedores.xls into
     * Downloads under a name stamped to the hour, then writes a header and one row per document
     * into the sheet VENTAS.
     */
    private void exportarExcell() {

        if (ticketeaList == null) {
            Toast.makeText(this, "No hay información de ventas", Toast.LENGTH_SHORT).show();
            return;
        }

        if (ticketeaList.size() == 0) {
            Toast.makeText(this, "No hay información de ventas", Toast.LENGTH_SHORT).show();
            return;
        }

        Date currentDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat simpDateexcell = new SimpleDateFormat("yyyy_MM_dd_HH");
        // The name only changes by the hour, so a second report in the same hour has the same name
        // as the first.
        fileName = "reporte_vendedores_" + simpDateexcell.format(currentDate) + ".xls";
        AssetManager assetManager = getAssets();
        InputStream is = null;
        Workbook existingWorkbook = null;
        try {
            is = assetManager.open("reporte_vendedores.xls");

            File baseDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            File downloadsDir = new File(baseDir.getAbsolutePath());

            File file = new File(downloadsDir, fileName);
            // A report already saved under the same name is deleted first, so the new report takes
            // its place.
            if (file.exists()) {
                file.delete();
            }

            File filePath = new File(downloadsDir, fileName);
            // createWorkbook makes a writable copy of the template read from the asset stream, so
            // the template's layout is kept and only cells are added.
            existingWorkbook = Workbook.getWorkbook(is);
            WorkbookSettings wbSettings = new WorkbookSettings();

            wbSettings.setLocale(new Locale("es", "ES"));
            WritableWorkbook workbook = Workbook.createWorkbook(filePath, existingWorkbook, wbSettings);
            WritableSheet sheet = workbook.getSheet("VENTAS");

            WritableFont Fontnonegrita = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont font = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont titleFont = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont titleBoldFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);

            // wrapped is centred with thin borders and is used for payment form and amount. cell
            // adds a grey background and is used for the document number. The two title formats
            // are used for the header.
            WritableCellFormat wrapped = new WritableCellFormat(Fontnonegrita);
            wrapped.setAlignment(Alignment.CENTRE);
            wrapped.setVerticalAlignment(VerticalAlignment.CENTRE);
            wrapped.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat wrappedTitle = new WritableCellFormat(titleFont);
            wrappedTitle.setAlignment(Alignment.CENTRE);
            wrappedTitle.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat wrappedBoldTitle = new WritableCellFormat(titleBoldFont);
            wrappedBoldTitle.setAlignment(Alignment.CENTRE);
            wrappedBoldTitle.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat cell = new WritableCellFormat(Fontnonegrita);
            cell.setBackground(Colour.GRAY_25);
            cell.setAlignment(Alignment.CENTRE);
            cell.setVerticalAlignment(VerticalAlignment.CENTRE);
            cell.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat celdaValidacion = new WritableCellFormat(Fontnonegrita);
            celdaValidacion.setBackground(Colour.ORANGE);
            celdaValidacion.setAlignment(Alignment.CENTRE);
            celdaValidacion.setVerticalAlignment(VerticalAlignment.CENTRE);
            celdaValidacion.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat centerGris = new WritableCellFormat(font);
            centerGris.setBackground(Colour.GRAY_25);
            centerGris.setAlignment(Alignment.CENTRE);
            centerGris.setVerticalAlignment(VerticalAlignment.CENTRE);
            centerGris.setBorder(Border.ALL, BorderLineStyle.THIN);


            String fechaActual = simpleDateFormat.format(currentDate);
            // Label takes the column first, then the row, both counted from zero. The title goes
            // to column 7 of row 3 with a fallback text when getRaison is null, and the RUC line
            // is left empty when there is no RUC.
            sheet.addCell(new Label(7, 3, environment.getRaison() == null ? "Producto mas vendido " : environment.getRaison(), wrappedTitle));
            sheet.addCell(new Label(7, 4, environment.getRuc() == null ? "" : "RUC :" + environment.getRuc(), wrappedBoldTitle));
            sheet.addCell(new Label(6, 5, "Fecha del Reporte " + fechaActual));


            // Las filas de datos empiezan en la fila 11 de la plantilla
            int x = 11;
            // Each document fills the next row down from index 11, so the third document lands on
            // row 13.
            for (Documento documento : ticketeaList) {
                String direccion = "";
                // Store id 0 means there is no store and the address stays blank. Otherwise the
                // address is used only when a single matching store is found.
                if (documento.getIdTnTienda() != 0) {
                    QueryBuilder<TiendaDto> queryBuilder = dbConnection.daoSession().getTiendaDtoDao().queryBuilder();
                    queryBuilder.where(TiendaDtoDao.Properties.IdTnTienda.eq(documento.getIdTnTienda()));
                    if (queryBuilder.unique() != null) {
                        direccion = queryBuilder.unique().getDireccion();
                    }
                }


                String fechaRegistro = simpleDateFormat.format(documento.getFechaRegistro());
                // Serie and correlativo are joined with a spaced dash; serie F001 with correlativo
                // 25 becomes "F001 - 25".
                String documen = documento.getSerie() + " - " + documento.getCorrelativo();
                documen = documen == null ? "" : documen;

                sheet.addCell(new Label(3, x, documen, cell));
                sheet.addCell(new Label(7, x, documento.getFormaPago(), wrapped));
                // A total that is zero as a double is written as "0.0"; any other total is written
                // as its own string form. Every data cell is a text Label, not a numeric cell.
                sheet.addCell(new Label(9, x, String.valueOf(documento.getMontoTotal().doubleValue() == 0 ? "0.0" : documento.getMontoTotal()), wrapped));
                sheet.addCell(new Label(11, x, fechaRegistro));
                sheet.addCell(new Label(13, x, direccion));
                x = x + 1;
            }

            // write stores the added cells in the file and close finishes the workbook; both run
            // only when no earlier step threw.
            workbook.write();
            workbook.close();

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("IOEXCEPTION ", "  " + e.getMessage());
            avisarErrorExportacion();
        } catch (BiffException e) {
            e.printStackTrace();
            Log.e("BiffException ", "  " + e.getMessage());
            avisarErrorExportacion();
        } catch (WriteException e) {
            e.printStackTrace();
            Log.e("WriteException ", "  " + e.getMessage());
            avisarErrorExportacion();
        } finally {
            // Whatever the outcome, the template workbook and the asset stream are handed to
            // Util.cerrarExportacion; the writable workbook argument is null.
            Util.cerrarExportacion(null, existingWorkbook, is);
        }
    }

    /**
     * Called from the background thread, so the toast is posted with runOnUiThread, and clearing
     * fileName tells onPostExecute not to share.
     */
    private void avisarErrorExportacion() {
        fileName = null;
        runOnUiThread(() -> Toast.makeText(this, "No se pudo exportar el archivo", Toast.LENGTH_SHORT).show());
    }


    /**
     * Looks for the name in the public Downloads folder and does nothing if that file is missing.
     * The send intent goes straight to startActivity, with no chooser.
     */
    private void shareFile(String name) {

        File baseDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        File file = new File(baseDir.getPath() + File.separator + name);

        if (file.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.talnetec.ticketea.provider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("application/excel");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(share);
        }
    }

    /**
     * onPreExecute shows the progress dialog on the UI thread, doInBackground writes the workbook,
     * and onPostExecute hides the dialog before sharing.
     */
    private class Exportar extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mGeneralDialog.showGeneraldialog(true,R.string.download_excell);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            exportarExcell();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mGeneralDialog.showGeneraldialog(false,R.string.download_excell);
            // fileName was set by exportarExcell in doInBackground, which has finished by the time
            // this runs; it is null when the export failed.
            if (fileName != null) {
                shareFile(fileName);
            }
        }
    }

    @Override
    public void showListUsuarios(boolean onoff) {
        mGeneralDialog.showGeneraldialog(onoff,R.string.load_vendedores);
    }

    @Override
    public void showResponseListUsuarios(ArrayList<Users> list) {
        // A null list is ignored and leaves the spinner empty, so every report icon stops at its
        // empty-spinner check.
        if (list == null) {
            return;
        }

        List<Users> usuarios = new ArrayList<>();

        // Users whose role equals "A", in either case, are left out; roles A, V and a leave only
        // the V user.
        for (Users user : list) {
            if (!user.getRol().equalsIgnoreCase("A"))
                usuarios.add(user);
        }

        usersArrayAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_selected, usuarios);
        usersArrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spVendedores.setAdapter(usersArrayAdapter);
        // With no sellers no selection listener is set, so idUsuarioVendedor stays 0.
        if (spVendedores.getCount() == 0) {
            Toast.makeText(this, "No hay información de los Vendedores", Toast.LENGTH_SHORT).show();
            return;
        }
        spVendedores.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the filtered list held by the adapter, so it always points
                // to a non-"A" user.
                Users users = (Users) adapterView.getItemAtPosition(i);
                idUsuarioVendedor = users.getIdUsuario();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void showErrorListUsuarios(String error) {
        // The concatenation turns a null error into the text null.
        Toast.makeText(this, "" + error, Toast.LENGTH_LONG).show();
    }

    /**
     * The single-user callbacks of VendedorMvp.View do nothing on this screen.
     */
    @Override
    public void showLoadingUsuario(boolean onoff) {

    }

    @Override
    public void showResponseUsuario(Users usuario) {

    }

    @Override
    public void showErrorUsuario(String error) {

    }
}
