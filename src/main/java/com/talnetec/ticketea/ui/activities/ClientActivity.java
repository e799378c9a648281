/*
 * Lists active clients under letter headers, filters them by search text, opens
 * NuevoClienteFragment to add or edit a client, and exports the list to a spreadsheet that is then
 * shared. mClients is the source list. mSectionList is the adapter's flat list of headers plus
 * clients, rebuilt from mClients by getHeaderListLatter at start-up and after each dialog result.
 * Export runs on an AsyncTask: exportarExcell fills a copy of an asset template off the UI thread
 * and records fileName and exportOk, which onPostExecute reads to either share the file or report
 * failure.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.dao.ClientDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.ClientAdapter;
import com.talnetec.ticketea.ui.fragments.NuevoClienteFragment;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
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

public class ClientActivity extends BaseActivity implements NuevoClienteFragment.EditNameDialogListener {

    @BindView(R.id.toolbar_search_cli)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView_sea_cli)
    RecyclerView recyclerView;
    @BindView(R.id.fab_ticketea_cli)
    FloatingActionButton fabTicketeaCli;

    DatabaseManager dbConnection;
    Environment environment;
    /**
     * Mixes header entries, built as Client(letter, true), with real clients; getHeaderListLatter
     * only appends to it, so it must be replaced with a new list before each rebuild.
     */
    private List<Client> mSectionList;
    private ClientAdapter mAdapter;
    /**
     * Holds only clients whose Estado is true; getHeaderListLatter sorts it in place.
     */
    private List<Client> mClients = new ArrayList<>();
    private GeneralDialog mGeneralDialog;
    private String android_id;
    /**
     * Written by exportarExcell on the background thread and read by shareFile from onPostExecute.
     */
    private String fileName;
    /**
     * Becomes true only after the workbook has been written and closed; onPostExecute uses it to
     * choose between sharing and showing an error.
     */
    private boolean exportOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);
        ButterKnife.bind(this);
        mToolbar.setTitle(getResources().getString(R.string.list_client));
        setSupportActionBar(mToolbar);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);
        super.setupDrawer(mToolbar);
        // Inactive clients (Estado false) are never loaded, so they never appear in the list or
        // the export.
        mClients = dbConnection.daoSession().queryBuilder(Client.class).where(ClientDao.Properties.Estado.eq(true)).list();
        mSectionList = new ArrayList<>();
        getHeaderListLatter(mClients);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Hides the button on downward scroll (dy > 0) and shows it on upward scroll; the
        // visibility checks avoid repeating hide or show when it is already in that state.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && fabTicketeaCli.getVisibility() == View.VISIBLE) {
                    fabTicketeaCli.hide();
                } else if (dy < 0 && fabTicketeaCli.getVisibility() != View.VISIBLE) {
                    fabTicketeaCli.show();
                }
            }
        });
        mAdapter = new ClientAdapter(mSectionList, this, new ClientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                DialogFragment dialogFragment = new NuevoClienteFragment();
                Bundle bundle = new Bundle();
                // The position is looked up in the adapter's own list, the one the clicked row
                // came from, rather than in mSectionList.
                bundle.putParcelable("client", mAdapter.mClientList.get(pos));
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "dialogClient");
            }
        });

        // Opens the same dialog without a "client" argument, unlike the row-click path.
        fabTicketeaCli.setOnClickListener(v -> {
            DialogFragment dialogFragment = new NuevoClienteFragment();
            dialogFragment.show(getSupportFragmentManager(), "dialogClient");
        });
        recyclerView.setAdapter(mAdapter);


    }

    @Override
    public void onFinishEditDialog(Client client, boolean nuevo) {
        // New clients are appended. Edits are matched by getIdTnCliente: an edited client that is
        // still active replaces the old entry, and one with estado false is removed, matching the
        // Estado filter used at load. If no id matches, the list is unchanged.
        if (nuevo) mClients.add(client);
        else {
            for (Client client1 : mClients) {
                if (client1.getIdTnCliente().equals(client.getIdTnCliente())) {
                    int pos = mClients.indexOf(client1);
                    if (client.isEstado()) mClients.set(pos, client);
                    else mClients.remove(pos);

                    // Leaving the loop right after set or remove avoids continuing a for-each over
                    // a list that has just been modified.
                    break;
                }
            }
        }

        // Headers are rebuilt from scratch, so the adapter always gets a freshly grouped copy of
        // mClients.
        mSectionList = new ArrayList<>();
        getHeaderListLatter(mClients);
        mAdapter.updateList(mSectionList);


    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(ClientActivity.this, HomeActivity.class));
    }

    /**
     * Precondition: every client's getNombre() must be non-null and non-empty, because charAt(0)
     * is read for each one. Example: if the sorted order is Alberto, ana, Beto, the result is A,
     * Alberto, ana, B, Beto, because "a" is uppercased before it is compared.
     */
    private void getHeaderListLatter(List<Client> clientList) {
        Collections.sort(clientList, Client.NameComparator);
        // Starting from "" guarantees that the first client always gets a header, since a
        // one-letter string never equals "".
        String header = "";
        for (int i = 0, len = clientList.size(); i < len; i++) {
            Client client = clientList.get(i);
            String latter = String.valueOf(client.getNombre().charAt(0)).toUpperCase();
            if (!TextUtils.equals(header, latter)) {
                header = latter;
                mSectionList.add(new Client(header, true));
            }
            mSectionList.add(client);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_cli, menu);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering already
                // happens as the user types.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Any exception thrown by the filter is swallowed, so a failed filter leaves the
                // list as it was.
                try {
                    mAdapter.getFilter().filter(newText);
                } catch (Exception ignore) {

                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent(this, HomeActivity.class));
                return true;
            case R.id.action_export:
                iniciarExportacion();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void iniciarExportacion() {

        // Checks mClients, not the filtered view, so the export always covers every active client,
        // whatever the search text.
        if (mClients.size() == 0) {
            Snackbar.make(findViewById(android.R.id.content), "No hay datos para exportar.", Snackbar.LENGTH_SHORT).show();
            return;
        }

        new Exportar().execute();

    }

    /**
     * onPreExecute shows the progress dialog on the UI thread, doInBackground runs the file work
     * off it, and onPostExecute hides the dialog before acting on exportOk.
     */
    private class Exportar extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mGeneralDialog.showGeneraldialog(true, R.string.download_excell);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            exportarExcell();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mGeneralDialog.showGeneraldialog(false, R.string.download_excell);

            if (exportOk) shareFile(fileName);
            else Snackbar.make(findViewById(android.R.id.content), "No se pudo exportar.", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * The name only goes down to the hour (yyyy_MM_dd_HH), so two exports in the same hour share a
     * name and the later one deletes and replaces the earlier file.
     */
    private void exportarExcell() {
        Date date = new Date();
        SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy_MM_dd_HH");
        String hora = dateformat1.format(date);
        fileName = "reporte_clientes_" + hora + ".xls";
        AssetManager assetManager = getAssets();

        InputStream inputStream = null;
        Workbook templateWorkbook = null;
        WritableWorkbook workbook = null;
        File file = null;
        exportOk = false;
        try {
            // The asset is used as a template: createWorkbook below copies it into a writable
            // workbook at the target file, and this code only fills cells into its "CLIENTES"
            // sheet.
            inputStream = assetManager.open("reporte_clientes.xls");

            File sdCardDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            File folder = new File(sdCardDir.getAbsolutePath());

            file = new File(folder, fileName);

            if (file.exists()) {
                file.delete();
            }
            file = new File(folder, fileName);
            templateWorkbook = Workbook.getWorkbook(inputStream);
            WorkbookSettings wbSettings = new WorkbookSettings();
            wbSettings.setLocale(new Locale("es", "ES"));


            workbook = Workbook.createWorkbook(file, templateWorkbook, wbSettings);
            WritableSheet sheet = workbook.getSheet("CLIENTES");

            WritableFont wFont1 = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont wFont2 = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont mFc = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
            WritableFont wFont3 = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);


            WritableCellFormat cell_format = new WritableCellFormat(wFont1);
            cell_format.setAlignment(Alignment.CENTRE);
            cell_format.setVerticalAlignment(VerticalAlignment.CENTRE);
            cell_format.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat cFormat = new WritableCellFormat(mFc);
            cFormat.setAlignment(Alignment.CENTRE);
            cFormat.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat format_doc = new WritableCellFormat(wFont3);
            format_doc.setAlignment(Alignment.CENTRE);
            format_doc.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat fondoNombre = new WritableCellFormat(wFont1);
            fondoNombre.setBackground(Colour.GRAY_25);
            fondoNombre.setAlignment(Alignment.CENTRE);
            fondoNombre.setVerticalAlignment(VerticalAlignment.CENTRE);
            fondoNombre.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat fondoCabecera = new WritableCellFormat(wFont1);
            fondoCabecera.setBackground(Colour.ORANGE);
            fondoCabecera.setAlignment(Alignment.CENTRE);
            fondoCabecera.setVerticalAlignment(VerticalAlignment.CENTRE);
            fondoCabecera.setBorder(Border.ALL, BorderLineStyle.THIN);

            WritableCellFormat fondoCabecera1 = new WritableCellFormat(wFont2);
            fondoCabecera1.setBackground(Colour.GRAY_25);
            fondoCabecera1.setAlignment(Alignment.CENTRE);
            fondoCabecera1.setVerticalAlignment(VerticalAlignment.CENTRE);
            fondoCabecera1.setBorder(Border.ALL, BorderLineStyle.THIN);

            String fecha = dateformat.format(date);
            // jxl's Label takes a zero-based column and row, so this writes column 7, row 3. The
            // title falls back to "Clientes" when there is no business name, and the RUC line is
            // left blank when there is no RUC.
            Label label = new Label(7, 3, environment.getRaison() == null ? "Clientes" : environment.getRaison(), cFormat);
            sheet.addCell(label);

            label = new Label(7, 4, environment.getRuc() == null ? "" : "RUC :" + environment.getRuc(), format_doc);
            sheet.addCell(label);

            label = new Label(6, 5, "Fecha del Reporte " + fecha);
            sheet.addCell(label);


            // Data rows start at zero-based row 11, one row per client, in columns 3, 7, 8, 10, 11
            // and 13; these positions must match the template's layout.
            int iRow = 11;
            for (Client client : mClients) {
                label = new Label(3, iRow, client.getNombre() == null ? "" : client.getNombre(), fondoNombre);
                sheet.addCell(label);
                // Type id 1 is written as "Persona"; any other id is written as "Empresa".
                label = new Label(7, iRow, String.valueOf(client.getTnTipoClienteIdTnTipoCliente() == 1 ? "Persona" : "Empresa"), cell_format);
                sheet.addCell(label);

                label = new Label(8, iRow, client.getDireccion() == null ? "" : client.getDireccion(), cell_format);
                sheet.addCell(label);

                label = new Label(10, iRow, client.getCelular() == null ? "" : client.getCelular(), cell_format);
                sheet.addCell(label);

                label = new Label(11, iRow, client.getRuc() == null ? "" : client.getRuc(), cell_format);
                sheet.addCell(label);

                label = new Label(13, iRow, client.getCorreoElectronico() == null ? "" : client.getCorreoElectronico(), cell_format);
                sheet.addCell(label);
                iRow = iRow + 1;
            }

            workbook.write();
            workbook.close();
            // Nulling workbook after close means the cleanup in finally receives null instead of
            // the workbook that is already closed.
            workbook = null;
            exportOk = true;
        } catch (IOException ex) {
            ex.printStackTrace();
            Log.e("IOEXCEPTION ", "  " + ex.getMessage());
        } catch (BiffException e) {
            e.printStackTrace();
            Log.e("BiffException ", "  " + e.getMessage());
        } catch (WriteException e) {
            e.printStackTrace();
            Log.e("WriteException ", "  " + e.getMessage());
        } finally {
            Util.cerrarExportacion(workbook, templateWorkbook, inputStream);
            // On any caught failure exportOk stays false, so a partly written file is deleted
            // instead of being left in Downloads.
            if (!exportOk && file != null) file.delete();
        }

    }

    /**
     * The path is rebuilt from the Downloads directory and the name, so it must use the same
     * folder as exportarExcell. If the file does not exist, nothing happens.
     */
    private void shareFile(String myFile) {
        File downloadDocument = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath()
                + File.separator + myFile);
        if (downloadDocument.exists()) {
            Uri uriDoc;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uriDoc = FileProvider.getUriForFile(this,
                        "com.talnetec.ticketea.provider", downloadDocument);
            } else uriDoc = Uri.fromFile(downloadDocument);


            Intent intentShareFile = new Intent();
            intentShareFile.setAction(Intent.ACTION_SEND);
            intentShareFile.setType("application/excel");
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uriDoc);
            startActivity(intentShareFile);

        }

    }
}
