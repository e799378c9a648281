/*
 * Lists the expenses recorded since midnight on the first of the current month, shows their total,
 * filters the list from a toolbar search, and opens a tapped expense in NuevoGastosActivity.
 * onCreateView fills the shared fields (host activity, environment, database, progress dialog and
 * views) and then calls preparePurchasesData, which loads gastosList and builds mAdapter; the
 * menu, the search and the export all rely on these afterwards. Export goes through the Exportar
 * task: exportarExcell copies a spreadsheet template from the assets into the Downloads folder and
 * writes one row per expense. It leaves fileName set on success or null on failure, and
 * onPostExecute uses that to choose between sharing the file and showing an error.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class GastosCurrentFragment extends Fragment {

    /**
     * Replaced by the query result in preparePurchasesData. iniciarExportacion checks its size,
     * and exportarExcell writes one row for each entry.
     */
    private List<Gastos> gastosList = new ArrayList<>();
    private GastosRecyclerAdapter mAdapter;
    TextView total_gastos;
    private RecyclerView recyclerView;
    private GeneralDialog mGeneralDialog;
    Environment environment;
    DatabaseManager dbConnection;
    /**
     * Set on the worker thread by exportarExcell and read in Exportar.onPostExecute; null there
     * means the export failed.
     */
    private String fileName;
    /**
     * Assigned only when the host is a GastosActivity. The scroll listener and exportarExcell both
     * dereference it, so this fragment expects that host.
     */
    GastosActivity activity;
    public GastosCurrentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getActivity() instanceof GastosActivity) {
            activity = (GastosActivity) getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_gastos_1, container, false);
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
        environment=new Environment(getContext());
        dbConnection=DatabaseManager.getInstance(getContext());
        // Exportar uses this dialog to show progress while the file is written and hides it when
        // the task finishes.
        mGeneralDialog=new GeneralDialog(new ProgressDialog(getActivity()),getActivity());

        total_gastos=view.findViewById(R.id.total_gastos);
        recyclerView = view.findViewById(R.id.recycler_gastos_frag1);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the host's floating button and scrolling up shows
                // it again. The visibility checks keep hide and show from being called again while
                // the button is already in that state.
                if (dy > 0 && activity.fabPurchasesH.getVisibility() == View.VISIBLE) {
                    activity.fabPurchasesH.hide();
                } else if (dy < 0 && activity.fabPurchasesH.getVisibility() != View.VISIBLE) {
                    activity.fabPurchasesH.show();
                }
            }
                                    });

        // Must run after total_gastos and recyclerView are looked up, because it writes to both.
        preparePurchasesData();
        return view;
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        // Clearing first removes any items already in the menu, so only the entries from
        // menu_purchases remain.
        menu.clear();
        inflater.inflate(R.menu.menu_purchases,menu);
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_export).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                iniciarExportacion();
                // Returning false does not consume the click, so the normal menu-item handling
                // still runs after the export starts.
                return false;
            }
        });
        MenuItem menuSearch=menu.findItem(R.id.action_search);
        // Built from the action bar's themed context so the search field takes on the toolbar's
        // styling. This assumes the context is a GastosActivity.
        final SearchView searchView = new SearchView(((GastosActivity) getContext()).getSupportActionBar().getThemedContext());
        // With the collapse flag the item shows as an icon that expands into the search field when
        // tapped.
        MenuItemCompat.setShowAsAction(menuSearch, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(menuSearch, searchView);


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                try {
                    // Each keystroke re-filters the adapter. Any exception is swallowed, so a
                    // failed filter leaves the list as it was.
                    mAdapter.getFilter().filter(query);
                }catch (Exception e){}
                // Returning false leaves SearchView to carry out its default handling of the text
                // change.
                return false;
            }
        });

    }
    private void iniciarExportacion(){
        // With no expenses, a red snackbar is shown and no task or file is created.
        if(gastosList.size()==0){
            Snackbar snackbar = Snackbar.make(getView(), "No hay datos para exportar", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_rojo));
            snackbar.show();
            return;
        }else{
            // The work goes to an AsyncTask so the workbook is written off the main thread.
            new Exportar().execute();

        }
    }
    private void exportarExcell(){
        Date date = new Date();
        // Three formats are used: a full timestamp for the report header, the day only for each
        // row, and an hour-level stamp for the file name.
        SimpleDateFormat fecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat fecha_venta = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH");
        String reportDate = df.format(date);
        // The name only goes down to the hour, so two exports in the same hour produce the same
        // name, and the delete below makes the later one replace the earlier file.
        fileName = "reporte_gastos_" + reportDate + ".xls";
        // The host kept at onCreateView, not getActivity(): the screen can be closed before this
        // runs on the worker thread, and getActivity() is then null.
        AssetManager am = activity.getAssets();
        InputStream inputStream = null;
        Workbook workbook = null;
        try {
            // The bundled template supplies the sheet layout and headers; the code only fills in
            // cells.
            inputStream = am.open("reporte_gastos.xls");
            File download = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);

            File folder = new File(download.getAbsolutePath());
            File file = new File(folder, fileName);
            // An existing file with the same name is deleted so the copy of the template starts
            // fresh.
            if (file.exists()) {
                file.delete();
            }
            file = new File(folder, fileName);

            workbook = Workbook.getWorkbook(inputStream);
            WorkbookSettings wbSettings = new WorkbookSettings();
            wbSettings.setLocale(new Locale("es", "ES"));
            // Creates a writable copy of the template at the target file, with a Spanish locale
            // for the workbook.
            WritableWorkbook writableWorkbook = Workbook.createWorkbook(file, workbook, wbSettings);
            // All cells are written into the template's sheet named GASTOS.
            WritableSheet writableSheet = writableWorkbook.getSheet("GASTOS");
            WritableFont arialtborderlesn = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont arialtfont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont arialbigtfont = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont arialsubtfont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);

            WritableCellFormat arialnormal = new WritableCellFormat(arialtborderlesn);
            arialnormal.setAlignment(Alignment.CENTRE);
            arialnormal.setVerticalAlignment(VerticalAlignment.CENTRE);
            arialnormal.setBorder(Border.ALL, BorderLineStyle.THIN);
            WritableCellFormat bigtitulo = new WritableCellFormat(arialbigtfont);
            bigtitulo.setAlignment(Alignment.CENTRE);
            bigtitulo.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat subtitulo = new WritableCellFormat(arialsubtfont);
            subtitulo.setAlignment(Alignment.CENTRE);
            subtitulo.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat celdagris = new WritableCellFormat(arialtfont);
            celdagris.setBackground(Colour.GRAY_25);
            celdagris.setAlignment(Alignment.CENTRE);
            celdagris.setVerticalAlignment(VerticalAlignment.CENTRE);
            celdagris.setBorder(Border.ALL, BorderLineStyle.THIN);
            WritableCellFormat celdanaranjada = new WritableCellFormat(arialtfont);
            celdanaranjada.setBackground(Colour.ORANGE);
            celdanaranjada.setAlignment(Alignment.CENTRE);
            celdanaranjada.setVerticalAlignment(VerticalAlignment.CENTRE);
            celdanaranjada.setBorder(Border.ALL, BorderLineStyle.THIN);
            // This format gives a grey fill with a thin border on every side, and is used for the
            // provider column.
            WritableCellFormat celdagrisborderless = new WritableCellFormat(arialtborderlesn);
            celdagrisborderless.setBackground(Colour.GRAY_25);
            celdagrisborderless.setAlignment(Alignment.CENTRE);
            celdagrisborderless.setVerticalAlignment(VerticalAlignment.CENTRE);
            celdagrisborderless.setBorder(Border.ALL, BorderLineStyle.THIN);


            String fecharepo=fecha.format(date);

            // jxl columns and rows count from zero, so column 7, row 3 is cell H4. The title falls
            // back to "Gastos" when no business name is stored.
            Label titulo = new Label(7, 3, environment.getRaison() == null ?"Gastos":environment.getRaison(),bigtitulo);
            writableSheet.addCell(titulo);
            // With no RUC stored, the subtitle cell is written as an empty string.
            String ruc = environment.getRuc() == null ? "" : "RUC :" + environment.getRuc();
            Label titulo2 = new Label(7, 4, ruc, subtitulo);
            writableSheet.addCell(titulo2);


            // Created without a format, so this cell keeps the sheet's default style.
            Label fechadelreporteL = new Label(6, 5, "Fecha del Reporte " + fecharepo);

            writableSheet.addCell(fechadelreporteL);
            // Data starts at zero-based row 11 (spreadsheet row 12), below the template header,
            // and moves down one row per expense.
            int contador=11;
            for(Gastos p:gastosList){
                // Each expense runs its own provider query, so the number of lookups grows with
                // the list.
                ProviderDao providerDao=dbConnection.daoSession().getProviderDao();
                Provider provider=null;
                // A null or empty provider id skips the lookup, which leaves the provider cell
                // blank.
                if(p.getIdTnProveedor()!=null && !p.getIdTnProveedor().equalsIgnoreCase("")) {
                    QueryBuilder<Provider> providerQB = providerDao.queryBuilder();
                    providerQB.where(ProviderDao.Properties.IdTnProveedor.eq(p.getIdTnProveedor()));
                    // unique() returns null when no provider matches, and the provider column is
                    // then written empty.
                    provider=providerQB.unique();
                }

                String fvfecha=fecha_venta.format(p.getFechaRegistro());
                // Zero-based columns 3, 7, 9 and 11 are spreadsheet columns D, H, J and L.
                int xnombre=3,xdescr=7,ximp=9,xcf=11;
                String provvalue=provider==null?"":provider.getNombre(),
                        descripcionvalue=p.getDescripcion()==null?"":p.getDescripcion(),
                        impvalue=String.valueOf(p.getMontoTotal()==0?"0":p.getMontoTotal()),
                        cfvalue=p.getFechaRegistro()==null?"":fvfecha;
                writableSheet.addCell(new Label(xnombre,contador,provvalue,celdagrisborderless));
                writableSheet.addCell(new Label(xdescr,contador,descripcionvalue,arialnormal));
                writableSheet.addCell(new Label(ximp,contador,impvalue,arialnormal));
                writableSheet.addCell(new Label(xcf,contador,cfvalue,arialnormal));
                contador++;
            }
            // The file on disk is complete only after both write and close have run.
            writableWorkbook.write();
            writableWorkbook.close();

        } catch (IOException e) {
            // Failures are logged and clear fileName, so onPostExecute reports them instead of
            // sharing.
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
            // Runs in finally, so the template workbook and asset stream are passed to this helper
            // whether or not writing succeeded.
            Util.cerrarExportacion(null, workbook, inputStream);
        }

    }
    /**
     * Rebuilds the path in the same Downloads folder that exportarExcell wrote to. If the file is
     * not there, nothing is sent.
     */
    private void shareFile(String filename) {
        Intent intent = new Intent();
        String path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
        File file = new File(path + File.separator + filename);
        if (file.exists()) {
            Uri fileuri;
            if (Build.VERSION.SDK_INT >= 24) {

                fileuri = FileProvider.getUriForFile(getActivity(), "com.talnetec.ticketea.provider", file);
            } else {
                fileuri = Uri.fromFile(file);
            }
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/excel");
            intent.putExtra(Intent.EXTRA_STREAM, fileuri);
            // Starts the send intent directly with the spreadsheet attached as EXTRA_STREAM.
            startActivity(intent);
        }
    }

    private void preparePurchasesData() {


        // Start of the current month
        Calendar inicioMes = Calendar.getInstance();
        // Setting HOUR_OF_DAY after HOUR makes it the field Calendar resolves. At 3 PM, HOUR = 0
        // alone would give noon, but HOUR_OF_DAY = 0 gives midnight.
        inicioMes.set(Calendar.HOUR,0);
        inicioMes.set(Calendar.MINUTE,0);
        inicioMes.set(Calendar.SECOND,0);
        inicioMes.set(Calendar.MILLISECOND,0);
        inicioMes.set(Calendar.HOUR_OF_DAY,0);
        // Together with the zeroed time fields, this moves the calendar to midnight on the first
        // day of the current month, in the device's time zone.
        inicioMes.set(Calendar.DAY_OF_MONTH,1);
        Log.e("FECHA=>"," GASTOS "+inicioMes.getTime());
        GastosDao gastosDao=dbConnection.daoSession().getGastosDao();
        // Newest expenses come first, and expenses registered at the same time are ordered by
        // description A to Z.
        QueryBuilder<Gastos> gastosQueryBuilder=gastosDao.queryBuilder().orderDesc(GastosDao.Properties.FechaRegistro).orderAsc(GastosDao.Properties.Descripcion);
        // ge is inclusive, so an expense at exactly midnight on the first is listed. There is no
        // upper bound, so later-dated entries are included too.
        gastosQueryBuilder.where(GastosDao.Properties.FechaRegistro.ge(inicioMes.getTime()));
        gastosList = gastosQueryBuilder.list();
        Double mtotal=0.0;
        for(Gastos g:gastosList){
            mtotal+=g.getMontoTotal();
        }
        // Locale.ENGLISH forces a dot as the decimal separator, so a sum of 1234.5 is shown as
        // "S/. 1234.50".
        total_gastos.setText("S/. "+String.format(Locale.ENGLISH,"%.2f",mtotal,2));
        mAdapter = new GastosRecyclerAdapter(getActivity(), gastosList, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent i=new Intent(getActivity(), NuevoGastosActivity.class);
                Bundle bundle=new Bundle();
                // The item is read from the adapter's own list, the list the clicked position
                // belongs to, and sent to NuevoGastosActivity as a Parcelable under "gastos".
                bundle.putParcelable("gastos",mAdapter.purchasessList.get(position));
                i.putExtras(bundle);
                startActivity(i);

            }

        });


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached last, after the layout manager and animator are in place.
        recyclerView.setAdapter(mAdapter);



    }


    /**
     * Shows the progress dialog on the main thread, builds the workbook in the background, then,
     * if the screen is still open, hides the dialog and shares the file back on the main thread.
     */
    private class Exportar extends AsyncTask<Void,Void,Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before doInBackground, so the progress dialog is visible for
            // the whole export.
            mGeneralDialog.showGeneraldialog(true,R.string.download_excell);

        }

        @Override
        protected Void doInBackground(Void... params) {
            // exportarExcell touches no views, which is why it can run on the worker thread. Its
            // result comes back only through fileName.
            exportarExcell();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The screen can have been closed or turned while the file was written; this fragment
            // then has no activity left to close the dialog on or to share from.
            if (getActivity() == null) {
                return;
            }
            mGeneralDialog.showGeneraldialog(false,R.string.download_excell);
            // fileName is assigned in doInBackground, and AsyncTask runs onPostExecute only after
            // that completes. It is null when the export failed.
            if (fileName != null) {
                shareFile(fileName);
            } else {
                Toast.makeText(getActivity(), "No se pudo exportar el archivo", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
