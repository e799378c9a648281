/*
 * Lists the expenses (Gastos) registered before the first day of the current month, shows their
 * summed amount, and lets the user filter them or export them to an .xls file in Downloads and
 * share it. onCreateView builds the view, the database handle and the progress dialog, then calls
 * preparePurchasesData, which fills gastosList and the RecyclerView adapter. The options menu's
 * search field filters that adapter. Its export item runs the Exportar AsyncTask: onPreExecute
 * opens the dialog, doInBackground writes the workbook from gastosList, and onPostExecute closes
 * the dialog and shares the file. fileName carries the export's result from the worker thread back
 * to the UI thread.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.google.android.material.snackbar.Snackbar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Gastos;
import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.model.dao.GastosDao;
import com.talnetec.ticketea.model.dao.ProviderDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.GastosActivity;
import com.talnetec.ticketea.ui.activities.NuevoGastosActivity;
import com.talnetec.ticketea.ui.adapters.GastosRecyclerAdapter;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.CustomItemClickListener;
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
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.greenrobot.greendao.query.QueryBuilder;

public class GastosPreviousFragment extends Fragment {
    /**
     * Progress dialog wrapper, opened while the export runs on the worker thread.
     */
    private GeneralDialog mGeneralDialog;
    DatabaseManager dbConnection;
    private RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the query result in preparePurchasesData; the export reads
     * this list, and its size decides whether there is anything to export.
     */
    private List<Gastos> gastosList = new ArrayList<>();
    private GastosRecyclerAdapter mAdapter;
    /**
     * Host screen, set only when it is a GastosActivity; the scroll listener and exportarExcell
     * use it.
     */
    GastosActivity activity;
    Environment environment;
    TextView total_gastos;
    /**
     * Export output name; exportarExcell sets it, or clears it on failure, and onPostExecute reads
     * it.
     */
    private String fileName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The cast is guarded, so activity stays null under any other host.
        if (getActivity() instanceof GastosActivity) {
            activity = (GastosActivity) getActivity();
        }
        View layout = inflater.inflate(R.layout.fragment_gastos_2, container, false);
        /** Option Menu */
        setHasOptionsMenu(true);

        /** ==========================================  5. INSTANCIAMOS PROVIDER Y MODELO ===============================================**/
        environment = new Environment(getContext());
        dbConnection = DatabaseManager.getInstance(getContext());

        /** =============================================  14. CREAMOS NUESTRO DIALOGO PARA VISUALIZAR EL PREOGRESO DE LO SCALL =============================================*/
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());

        // Initialize Android Networking
        AndroidNetworking.initialize(getContext());
        /** ==========================================  7. INICIAMOS EL RECYCLER DE COMPRAS ===============================================**/
        recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_gastos_frag2);
        total_gastos = layout.findViewById(R.id.total_gastos);
        // Draws divider lines between the rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Ocultar o mostrar el FloatingActionButton en función de si el usuario está desplazándose hacia arriba o hacia abajo
                if (dy > 0 && activity.fabPurchasesH.getVisibility() == View.VISIBLE) {
                    activity.fabPurchasesH.hide();
                } else if (dy < 0 && activity.fabPurchasesH.getVisibility() != View.VISIBLE) {
                    activity.fabPurchasesH.show();
                }
            }
        });

        // Loads the data only after recyclerView and total_gastos are found, since it writes into
        // both.
        preparePurchasesData();

        return layout;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items already placed by the host or another fragment, so the expense menu is not
        // appended twice.
        menu.clear();  // Eliminar ítems de menú existentes
        inflater.inflate(R.menu.menu_purchases, menu);

        //OCULTAR ITEM PERIODO
        menu.findItem(R.id.action_filter).setVisible(false);

        // Referencia al ítem de búsqueda
        final MenuItem searchItem = menu.findItem(R.id.action_search);

        // Creación del SearchView
        SearchView searchView = new SearchView(((GastosActivity) this.getContext()).getSupportActionBar().getThemedContext());
        // The search item collapses into its icon and expands to the SearchView when tapped.
        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtra la lista del adaptador con el texto escrito
                try {
                    // mAdapter is built in preparePurchasesData; its filter narrows the rows shown
                    // as each character is typed, and any exception from filtering is caught and
                    // ignored.
                    mAdapter.getFilter().filter(newText);
                } catch (Exception e) {

                }
                // Returning false leaves the SearchView to handle the event as well.
                return false;
            }
        });

        MenuItem exportar = menu.findItem(R.id.action_export);
        exportar.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Starts the export; returning false lets the menu continue its normal dispatch of
                // the click.
                iniciarExportacion();
                return false;
            }
        });
    }

    /**
     * Checks for rows on the UI thread before any dialog or worker thread is started, so an empty
     * list only shows a red Snackbar.
     */
    private void iniciarExportacion() {
        if (gastosList.size() == 0) {
            Snackbar snackbar = Snackbar.make(getView(), "No hay datos para exportar", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
            snackbar.show();
            return;
        }
        // An AsyncTask can run only once, so each export creates a new Exportar.
        new Exportar().execute();
    }

    /**
     * Runs on the AsyncTask worker thread. It sets fileName, which onPostExecute reads afterwards.
     * IO, BIFF and write errors are logged and clear fileName, so onPostExecute reports the
     * failure instead of sharing.
     */
    private void exportarExcell() {
        Workbook plantilla = null;
        Date fecha = new Date();
        // sdf stamps the report header, sdf_dia formats each row's date, and sdf_name builds the
        // file suffix.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat sdf_dia = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdf_name = new SimpleDateFormat("yyyy_MM_dd_HH");
        // The name keeps only year, month, day and hour, so two exports in the same hour get the
        // same name and the later one replaces the earlier file.
        fileName = "reporte_gastos_" + sdf_name.format(fecha) + ".xls";

        // The host kept at onCreateView, not getActivity(): the screen can be closed before this
        // runs on the worker thread, and getActivity() is then null.
        AssetManager am = activity.getAssets();
        InputStream inputStream = null;
        try {

            // The bundled template supplies the sheet layout; its GASTOS sheet receives the cells
            // written below.
            inputStream = am.open("reporte_gastos.xls");
            File path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            File directory = new File(path.getAbsolutePath());
            File file1 = new File(directory, fileName);
            // Deletes a previous export with the same name so the new workbook is written fresh.
            if (file1.exists()) {
                file1.delete();
            }

            File archivo = new File(directory, fileName);
            plantilla = Workbook.getWorkbook(inputStream);
            WorkbookSettings wbSettings = new WorkbookSettings();
            wbSettings.setLocale(new Locale("es", "ES"));

            // Copies the template into a writable workbook backed by the Downloads file; nothing
            // reaches disk until write().
            WritableWorkbook workbook = Workbook.createWorkbook(archivo, plantilla, wbSettings);
            //Buscamos Hoja 1
            WritableSheet hoja1 = workbook.getSheet("GASTOS");

            WritableFont fuenteBlanca = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont fuenteBlack = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont fuenteBlackH = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont fuenteLetterHeader = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);


            // These are the thin-bordered, centred cells used for row values; the 20-point bold
            // format below holds the company title and the 10-point bold one the RUC line.
            WritableCellFormat estiloLabelCeldaCentradoBlancoTODO = new WritableCellFormat(fuenteBlanca);
            estiloLabelCeldaCentradoBlancoTODO.setAlignment(Alignment.CENTRE);
            estiloLabelCeldaCentradoBlancoTODO.setVerticalAlignment(VerticalAlignment.CENTRE);
            estiloLabelCeldaCentradoBlancoTODO.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat estiloLabelCeldaCentradoBlancoTODOH = new WritableCellFormat(fuenteBlackH);
            estiloLabelCeldaCentradoBlancoTODOH.setAlignment(Alignment.CENTRE);
            estiloLabelCeldaCentradoBlancoTODOH.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat estiloLabelCeldaCentradoBlancoTODOLetterHeader = new WritableCellFormat(fuenteLetterHeader);
            estiloLabelCeldaCentradoBlancoTODOLetterHeader.setAlignment(Alignment.CENTRE);
            estiloLabelCeldaCentradoBlancoTODOLetterHeader.setVerticalAlignment(VerticalAlignment.CENTRE);

            // A gray background marks the provider column of each row.
            WritableCellFormat estiloLabelBackgroundCerceadito = new WritableCellFormat(fuenteBlanca);
            estiloLabelBackgroundCerceadito.setBackground(Colour.GRAY_25);
            estiloLabelBackgroundCerceadito.setAlignment(Alignment.CENTRE);
            estiloLabelBackgroundCerceadito.setVerticalAlignment(VerticalAlignment.CENTRE);
            estiloLabelBackgroundCerceadito.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat estiloLabelBackgroundCerceaditoNaranja = new WritableCellFormat(fuenteBlanca);
            estiloLabelBackgroundCerceaditoNaranja.setBackground(Colour.ORANGE);
            estiloLabelBackgroundCerceaditoNaranja.setAlignment(Alignment.CENTRE);
            estiloLabelBackgroundCerceaditoNaranja.setVerticalAlignment(VerticalAlignment.CENTRE);
            estiloLabelBackgroundCerceaditoNaranja.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat estiloLabelBackgroundCerceaditoNaranjaLetter = new WritableCellFormat(fuenteBlack);
            estiloLabelBackgroundCerceaditoNaranjaLetter.setBackground(Colour.GRAY_25);
            estiloLabelBackgroundCerceaditoNaranjaLetter.setAlignment(Alignment.CENTRE);
            estiloLabelBackgroundCerceaditoNaranjaLetter.setVerticalAlignment(VerticalAlignment.CENTRE);
            estiloLabelBackgroundCerceaditoNaranjaLetter.setBorder(Border.ALL, BorderLineStyle.THIN);


            //Llenado de Cabecera
            String fecha1 = sdf.format(fecha);

            // jxl columns and rows are zero-based, so (7, 3) is cell H4; the company name falls
            // back to "Gastos" when none is stored.
            Label label = new Label(7, 3, environment.getRaison() == null ? "Gastos" : environment.getRaison(), estiloLabelCeldaCentradoBlancoTODOH);// ROW 4
            hoja1.addCell(label);
            // The RUC goes in H5 with its prefix, or the cell stays empty when no RUC is stored.
            Label label0 = new Label(7, 4, environment.getRuc() == null ? "" : "RUC :" + environment.getRuc(), estiloLabelCeldaCentradoBlancoTODOLetterHeader);// ROW 5
            hoja1.addCell(label0);
            // The report timestamp goes in G6, without a cell format.
            Label label1 = new Label(6, 5, "Fecha del Reporte " + fecha1);// ROW 6
            hoja1.addCell(label1);

            // Index 11 is spreadsheet row 12, the first row below the template header; each
            // expense takes the next row.
            int rowIndex = 11;

            for (Gastos gastos : gastosList) {
                Provider p = null;
                // Expenses without a provider id skip the lookup and leave the provider cell
                // empty.
                if (gastos.getIdTnProveedor() != null && !gastos.getIdTnProveedor().equalsIgnoreCase("")) {
                    QueryBuilder<Provider> qb = dbConnection.daoSession().getProviderDao().queryBuilder();

                    qb.where(ProviderDao.Properties.IdTnProveedor.eq(gastos.getIdTnProveedor()));

                    // unique() returns null when no provider has that id, which also leaves the
                    // cell empty.
                    p = qb.unique();
                }

                String fech_movi_dia = sdf_dia.format(gastos.getFechaRegistro());

                // The row columns are D for the provider, H for the description, J for the amount
                // and L for the registration date.
                Label label2 = new Label(3, rowIndex, p == null ? "" : p.getNombre(), estiloLabelBackgroundCerceadito);
                hoja1.addCell(label2);

                Label label3 = new Label(7, rowIndex, gastos.getDescripcion() == null ? "" : gastos.getDescripcion(), estiloLabelCeldaCentradoBlancoTODO);
                hoja1.addCell(label3);

                // Amounts are written as text: 0 becomes "0" instead of "0.0", and 15.5 becomes
                // "15.5".
                Label label4 = new Label(9, rowIndex, gastos.getMontoTotal() == 0 ? "0" : String.valueOf(gastos.getMontoTotal()), estiloLabelCeldaCentradoBlancoTODO);
                hoja1.addCell(label4);

                fech_movi_dia = gastos.getFechaRegistro() == null ? "" : fech_movi_dia;
                Label label5 = new Label(11, rowIndex, fech_movi_dia, estiloLabelCeldaCentradoBlancoTODO);
                hoja1.addCell(label5);

                rowIndex++;

            }

            // write() flushes all cells to the file and close() releases the workbook; both must
            // finish before the file is shared.
            workbook.write();
            workbook.close();

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("IOEXCEPTION ", "  " + e.getMessage());
            fileName = null;
        } catch (BiffException e) {
            e.printStackTrace();
            Log.e("BiffException ", "  " + e.getMessage());
            fileName = null;
        } catch (WriteException e) {
            e.printStackTrace();
            Log.e("WriteException ", "  " + e.getMessage());
            fileName = null;
        } finally {
            // Runs on success and on failure, so the template workbook and the asset stream are
            // handed over for release in both cases.
            Util.cerrarExportacion(null, plantilla, inputStream);
        }

    }

    /**
     * Rebuilds the Downloads path from the name and does nothing if the file is missing.
     */
    private void shareFile(String fileName){
        File archivo = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + fileName);
        if (archivo.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getActivity(), "com.talnetec.ticketea.provider", archivo);
            }
            else {
                uri = Uri.fromFile(archivo);
            }
            // Sends the file straight to an ACTION_SEND handler, with no chooser, under the Excel
            // MIME type.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("application/excel");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(share);
        }
    }

    /**
     * Runs exportarExcell off the UI thread and brackets it with the progress dialog.
     */
    private class Exportar extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is opened on the UI thread before the export starts, and it is
            // closed in onPostExecute, unless the screen was closed first and took it along.
            mGeneralDialog.showGeneraldialog(true, R.string.download_excell);
        }

        @Override
        protected Void doInBackground(Void... params) {
            exportarExcell();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The screen can have been closed or turned while the file was written; this fragment
            // then has no activity left to close the dialog on or to share from.
            if (getActivity() == null) {
                return;
            }
            mGeneralDialog.showGeneraldialog(false, R.string.download_excell);
            // fileName is null when the export failed.
            if (fileName != null) {
                shareFile(fileName);
            } else {
                Toast.makeText(getActivity(), "No se pudo exportar el archivo", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Loads every expense registered before the start of the current month, sums their amounts
     * into total_gastos and binds them to a new adapter.
     */
    private void preparePurchasesData() {
        Calendar calendar = Calendar.getInstance();

        // Resetear las puras las horas, minutos, segundos y milisegundos
        calendar.set(Calendar.HOUR, 00);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 00);

        // HOUR alone follows the AM/PM field, so HOUR_OF_DAY 0 is what forces midnight. With DATE
        // 1, a time on the 15th at 14:30 becomes the 1st at 00:00:00.000 of the same month.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.DATE, 1);

        // Newest first; expenses registered at the same moment are ordered by description.
        QueryBuilder<Gastos> qb = dbConnection.daoSession().getGastosDao().queryBuilder()
                .orderDesc(GastosDao.Properties.FechaRegistro)
                .orderAsc(GastosDao.Properties.Descripcion);

        // lt is strict, so an expense at exactly midnight on the 1st counts as the current month
        // and is left out.
        qb.where(GastosDao.Properties.FechaRegistro.lt(calendar.getTime()));

        gastosList = qb.list();

        // Example: amounts 12.5 and 3.456 sum to 15.956, shown as "S/. 15.96".
        double montoTotal = 0;
        for (Gastos gastos : gastosList) {
            montoTotal = montoTotal + gastos.getMontoTotal();
        }
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device language; the
        // trailing 2 has no placeholder and is not printed.
        total_gastos.setText("S/. " + String.format(Locale.ENGLISH, "%.2f", montoTotal, 2));
        mAdapter = new GastosRecyclerAdapter(getActivity(), gastosList, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), NuevoGastosActivity.class);
                Bundle bundle = new Bundle();
                // The row is taken from the adapter's own list, not gastosList, and passed as the
                // "gastos" parcelable to the edit screen.
                bundle.putParcelable("gastos", mAdapter.purchasessList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
}
