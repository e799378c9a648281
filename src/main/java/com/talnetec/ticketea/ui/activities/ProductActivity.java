/*
 * Shows the locally stored products as an alphabetical list with a letter header before each new
 * first letter. The list holds either all active products or, when the launching intent's boolean
 * extra is set, only active products flagged for inventory. Both lists are read from the greenDAO
 * database in onCreate and again after a sync response. generandoAdapter turns the chosen list
 * into mSectionList through getHeaderListLatter and hands it to a new ProductAdapter. Taps and the
 * add button open dialog fragments, whose results come back through onFinishEditDialog and rebuild
 * the list. The sync menu item goes through the presenter, whose callbacks update matching
 * database rows, and the export item runs the Exportar task, which fills an Excel template on a
 * background thread and then offers the file for sharing.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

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
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.productosSincronizados.ProductosMvp;
import com.talnetec.ticketea.ui.activities.productosSincronizados.ProductosPresenter;
import com.talnetec.ticketea.ui.activities.productosSincronizados.dominio.ProductosServiciosDto;
import com.talnetec.ticketea.ui.adapters.ProductAdapter;
import com.talnetec.ticketea.ui.fragments.InventarioProductoFragment;
import com.talnetec.ticketea.ui.fragments.NuevoProductoFragment;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.CustomItemClickListener;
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

import org.greenrobot.greendao.query.QueryBuilder;

public class ProductActivity extends BaseActivity
        implements NuevoProductoFragment.EditNameDialogListener, ProductosMvp.View {

    private static final String TAG = "ProductActivity";
    @BindView(R.id.toolbar_search_tick)
    Toolbar mToolbar;

    @BindView(R.id.recyclerView_sea_ser)
    RecyclerView recyclerView;

    @BindView(R.id.fab_ticketea_ser)
    FloatingActionButton fabTicketeaSer;
    private ProductAdapter mAdapter;
    private SearchView mSearchViewMenu;
    /**
     * Display list handed to the adapter: the products of the current mode with header entries
     * between them. getHeaderListLatter appends to it rather than replacing it.
     */
    private List<Product> mSectionList;
    DatabaseManager dbConnection;
    /**
     * Set once in onCreate from the intent. When true, the screen shows the inventory list, hides
     * the add button and exports the inventory list.
     */
    boolean STATE_INVENTARIO;
    private GeneralDialog mGeneralDialog;
    private String fileName;
    private ProductosMvp.Presenter mProductPresenter;
    Environment environment;


    /**
     * mProducts holds the active products (Estado true), and mProductsInventario holds those that
     * are also flagged FlgInventario. Both are replaced by fresh queries after a sync.
     */
    private List<Product> mProducts = new ArrayList<>();
    private List<Product> mProductsInventario = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        mToolbar.setTitle(getResources().getString(R.string.list_service));
        setSupportActionBar(mToolbar);
        STATE_INVENTARIO = getIntent().getBooleanExtra("INVENTARO", false);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        environment = new Environment(this);

        // With role "V", a '0' as the first character of the permission string disables the add
        // button and turns it grey. Other roles keep it enabled.
        if (environment.getRol().equals("V")) {
            if (environment.getPermisos().charAt(0) == '0') {
                fabTicketeaSer.setEnabled(false);
                fabTicketeaSer.setBackgroundTintList(ColorStateList.valueOf(Color.GRAY));
            }
        }
        dbConnection = DatabaseManager.getInstance(this);
        super.setupDrawer(mToolbar);

        mSectionList = new ArrayList<>();
        // A second builder is created for the inventory query because where() adds conditions to a
        // builder, so reusing the first one would combine both queries' conditions.
        QueryBuilder<Product> builder = dbConnection.daoSession().queryBuilder(Product.class);
        builder.where(ProductDao.Properties.Estado.eq(true));
        mProducts = builder.list();
        builder = dbConnection.daoSession().queryBuilder(Product.class);
        builder.where(builder.and(ProductDao.Properties.Estado.eq(true), ProductDao.Properties.FlgInventario.eq(true)));
        mProductsInventario = builder.list();
        mProductPresenter = new ProductosPresenter(environment, this);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // The add button opens NuevoProductoFragment with no arguments, while edit taps pass the
        // product in a bundle. The activity implements that fragment's listener interface, whose
        // onFinishEditDialog receives the result.
        fabTicketeaSer.setOnClickListener(view -> {
            DialogFragment fragment = new NuevoProductoFragment();
            fragment.show(getSupportFragmentManager(), "dialogService");
        });
        generandoAdapter(mProductsInventario, mProducts);

    }

    /**
     * Rebuilds the adapter for the current mode: it clears the old adapter, builds the section
     * list from the matching list and attaches a new adapter with its own click handling.
     * mSectionList is not reset here.
     */
    private void generandoAdapter(List<Product> inventario, List<Product> productos) {
        if (mAdapter != null) mAdapter.clearAll();

        if (this.STATE_INVENTARIO) {
            Log.e("ES INVENTARIO => ", " " + STATE_INVENTARIO);
            mToolbar.setTitle("Inventario");
            fabTicketeaSer.hide();
            getHeaderListLatter(inventario);
            mAdapter = new ProductAdapter(mSectionList, ProductAdapter.Tipo.INVENTARIO, getApplicationContext(), new CustomItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // In inventory mode only role "D" opens the stock dialog. Taps from any other
                    // role do nothing.
                    if (environment.getRol().equals("D")) {
                        // The product is read from the adapter's own list, so position refers to
                        // what the adapter currently holds, header entries included.
                        Product product = mAdapter.mProductList.get(position);
                        DialogFragment fragment = new InventarioProductoFragment();
                        Bundle args = new Bundle();
                        args.putParcelable("product", product);
                        fragment.setArguments(args);
                        fragment.show(getSupportFragmentManager(), "dialogService");
                    }
                }
            });
        } else {
            Log.e("NO ES INVENTARIO => ", " " + STATE_INVENTARIO);
            mToolbar.setTitle("Productos");
            getHeaderListLatter(productos);
            mAdapter = new ProductAdapter(mSectionList, ProductAdapter.Tipo.PRODUCTO, getApplicationContext(), new CustomItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Product product = mAdapter.mProductList.get(position);
                    DialogFragment fragment = new NuevoProductoFragment();
                    Bundle args = new Bundle();
                    args.putParcelable("product", product);
                    fragment.setArguments(args);
                    fragment.show(getSupportFragmentManager(), "dialogService");
                }
            });
            // Hides the add button while scrolling down (dy > 0) and shows it again when scrolling
            // up. This only applies in product mode, because inventory mode hides the button for
            // good.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (dy > 0 && fabTicketeaSer.getVisibility() == View.VISIBLE) {
                        fabTicketeaSer.hide();
                    } else if (dy < 0 && fabTicketeaSer.getVisibility() != View.VISIBLE) {
                        fabTicketeaSer.show();
                    }
                }
            });
        }

        mAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // Starts HomeActivity instead of calling super, so the back key does not finish this
        // activity.
        startActivity(new Intent(this, HomeActivity.class));
    }

    /**
     * Sorts productList in place with Product.NameComparator, which reorders the caller's list. It
     * then appends to mSectionList a header Product (the uppercased first letter, flagged true)
     * whenever that letter changes, followed by each product. For example, the sorted names Agua,
     * arroz, Pan give A, Agua, arroz, P, Pan, because case is ignored for the header. Every name
     * must be non-null and non-empty, since charAt(0) is read.
     */
    private void getHeaderListLatter(List<Product> productList) {
        Collections.sort(productList, Product.NameComparator);
        String header = null;
        // prevHeader starts empty, so the first product always gets a header.
        String prevHeader = "";
        int size = productList.size();

        for (int i = 0; i < size; i++) {
            Product entity = productList.get(i);
            header = String.valueOf(entity.getNombre().charAt(0)).toUpperCase();

            if (!TextUtils.equals(prevHeader, header)) {
                prevHeader = header;
                mSectionList.add(new Product(header, true));
            }

            mSectionList.add(entity);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search_producto, menu);
        // onCreate has already set mAdapter by the time the menu is built, so the handlers below
        // can use it directly.
        MenuItem searchItem = menu.findItem(R.id.action_search);

        final SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView
                .setOnQueryTextListener(
                        new SearchView.OnQueryTextListener() {
                            @Override
                            public boolean onQueryTextSubmit(String s) {
                                Log.e("onQueryTextSubmit", s);
                                mAdapter.getFilter().filter(s);
                                // Returning false keeps the SearchView's default submit handling.
                                return false;
                            }

                            @Override
                            public boolean onQueryTextChange(String s) {
                                // Any exception thrown while filtering is caught and ignored.
                                try {
                                    mAdapter.getFilter().filter(s);

                                } catch (Exception e) {
                                }
                                return false;
                            }
                        });
        MenuItem menuItemSync = menu.findItem(R.id.action_sync);
        menuItemSync.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The presenter was given this activity as its view, so its results arrive through
                // the callbacks further down.
                mProductPresenter.LoadProductos();
                return true;
            }
        });

        MenuItem menuItemExportar = menu.findItem(R.id.action_export);
        menuItemExportar.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // A new task is created on each click, because an AsyncTask instance can run only
                // once.
                new Exportar().execute();
                return true;
            }
        });
        return true;
    }


    /**
     * Called from Exportar.doInBackground, off the UI thread. It exports the list that matches the
     * current mode.
     */
    private void exportarLista() {
        if (STATE_INVENTARIO) {
            exportarAexcell(mProductsInventario);
        } else {
            exportarAexcell(mProducts);
        }
    }

    /**
     * Copies the bundled asset reporte_inventario.xls, fills its "INVENTARIO" sheet and writes the
     * result to the public Downloads folder. The name only goes down to the hour, so exports
     * within the same hour share one file name. fileName is set before the empty check and is
     * cleared when the export fails, so onPostExecute then skips sharing.
     */
    private void exportarAexcell(List<Product> inventarioProductos) {
        // One Date feeds both the file name and the report date, so the two agree.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat sdfNameFile = new SimpleDateFormat("yyyy_MM_dd_HH");
        // The yyyy_MM_dd_HH pattern gives reporte_inventario_<year>_<month>_<day>_<hour>.xls.
        fileName = "reporte_inventario" + "_" + sdfNameFile.format(date) + ".xls";
        if (inventarioProductos.size() == 0) {
            // runs on the export background thread, so the toast goes to the UI thread
            runOnUiThread(() -> Toast.makeText(this, "No hay datos para mostrar", Toast.LENGTH_SHORT).show());
        } else {
            AssetManager assetManager = getAssets();
            InputStream inputStream = null;
            Workbook existingWorkbook = null;
            try {
                Log.e("ProductActivity", "ENTRO AQUI");
                inputStream = assetManager.open("reporte_inventario.xls");
                File downloadsDirectory = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
                File mFileDirectory = new File(downloadsDirectory.getAbsolutePath());
                File file = new File(mFileDirectory, fileName);
                // Deleting first makes a second export within the same hour replace the earlier
                // file.
                if (file.exists()) {
                    file.delete();
                }
                // The asset serves only as a template: it is parsed here, and createWorkbook
                // copies its sheets into the new file with Spanish locale settings.
                existingWorkbook = Workbook.getWorkbook(inputStream);

                WorkbookSettings workbookSettings = new WorkbookSettings();
                workbookSettings.setLocale(new Locale("es", "ES"));
                WritableWorkbook workbook = Workbook.createWorkbook(file, existingWorkbook, workbookSettings);
                WritableSheet sheet = workbook.getSheet("INVENTARIO");

                WritableFont headerFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);

                WritableFont headerFontMont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
                WritableFont boldFontHeader = new WritableFont(WritableFont.ARIAL, 20, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);
                WritableFont boldFontTotal = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.AUTOMATIC);

                // cellFormat (centred, thin borders) is used for the price and stock cells,
                // cellFormatHeader (20pt bold) for the company name, cellFormatTotal (10pt bold)
                // for the RUC line, and cellFormatDescripcion (grey background) for product names.
                WritableCellFormat cellFormat = new WritableCellFormat(headerFont);
                cellFormat.setAlignment(Alignment.CENTRE);
                cellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
                cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

                WritableCellFormat cellFormatHeader = new WritableCellFormat(boldFontHeader);
                cellFormatHeader.setAlignment(Alignment.CENTRE);
                cellFormatHeader.setVerticalAlignment(VerticalAlignment.CENTRE);

                WritableCellFormat cellFormatTotal = new WritableCellFormat(boldFontTotal);
                cellFormatTotal.setAlignment(Alignment.CENTRE);
                cellFormatTotal.setVerticalAlignment(VerticalAlignment.CENTRE);

                WritableCellFormat cellFormatDescripcion = new WritableCellFormat(headerFont);
                cellFormatDescripcion.setBackground(Colour.GRAY_25);
                cellFormatDescripcion.setAlignment(Alignment.CENTRE);
                cellFormatDescripcion.setVerticalAlignment(VerticalAlignment.CENTRE);
                cellFormatDescripcion.setBorder(Border.ALL, BorderLineStyle.THIN);

                WritableCellFormat cellFormatImpuesto = new WritableCellFormat(headerFont);
                cellFormatImpuesto.setBackground(Colour.ORANGE);
                cellFormatImpuesto.setAlignment(Alignment.CENTRE);
                cellFormatImpuesto.setVerticalAlignment(VerticalAlignment.CENTRE);
                cellFormatImpuesto.setBorder(Border.ALL, BorderLineStyle.THIN);

                WritableCellFormat cellFormatValorVenta = new WritableCellFormat(headerFontMont);
                cellFormatValorVenta.setBackground(Colour.GRAY_25);
                cellFormatValorVenta.setAlignment(Alignment.CENTRE);
                cellFormatValorVenta.setVerticalAlignment(VerticalAlignment.CENTRE);
                cellFormatValorVenta.setBorder(Border.ALL, BorderLineStyle.THIN);

                String fechaReporte = sdf.format(date);

                // jxl's Label takes (column, row), both zero-based. Company name and RUC go in
                // column 7, rows 3 and 4. The date goes in column 6, row 5.
                int colParaInfoDocument = 7;
                // A null company name falls back to the text Inventario, and a null RUC leaves the
                // cell empty.
                sheet.addCell(new Label(colParaInfoDocument, 3, this.environment.getRaison() == null ? "Inventario" : this.environment.getRaison(), cellFormatHeader));
                sheet.addCell(new Label(colParaInfoDocument, 4, this.environment.getRuc() == null ? "" : "RUC :" + this.environment.getRuc(), cellFormatTotal));
                // The date label uses the default cell format, with no border.
                sheet.addCell(new Label(colParaInfoDocument - 1, 5, "Fecha del Reporte " + fechaReporte));


                // colAncho is 7 - 4 = 3. Each product gets one row, starting at row 11: the name
                // goes in column 3, the price in 7, getPrecioSinIgv in 8 and the stock in 10. For
                // example, the third product lands on row 13. Columns 4 to 6 and 9 are not
                // written, so whatever the template holds there stays.
                int colAncho = colParaInfoDocument - 4;
                int rowInfoItems = 11;

                for (Product producto : inventarioProductos) {

                    Log.e(TAG, "QUE ES =>" + producto.getNombre() + " -- " + producto.getCategoriaProducto() + " - " + producto.getUnidadMedida());
                    sheet.addCell(new Label(colAncho, rowInfoItems, producto.getNombre() == null ? "" : producto.getNombre(), cellFormatDescripcion));
                    sheet.addCell(new Label(colParaInfoDocument, rowInfoItems, String.valueOf(Util.formatCoin(producto.getPrecio().doubleValue()) == null ? "" : Util.formatCoin(producto.getPrecio().doubleValue())), cellFormat));
                    sheet.addCell(new Label(colParaInfoDocument + 1, rowInfoItems, String.valueOf(Util.formatCoin(producto.getPrecioSinIgv().doubleValue()) == null ? "" : Util.formatCoin(producto.getPrecioSinIgv().doubleValue())), cellFormat));
                    sheet.addCell(new Label(colParaInfoDocument + 3, rowInfoItems, String.valueOf(producto.getInventario()) == null ? "" : String.valueOf(producto.getInventario()), cellFormat));

                    rowInfoItems += 1;

                }
                // The file is complete only after write() and close(). IO, Biff and write
                // exceptions are logged and reported to the user, and the share step is skipped.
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
                // Runs after success and after every caught error. It passes the template workbook
                // and the asset stream to Util.cerrarExportacion, and either may still be null if
                // opening failed.
                Util.cerrarExportacion(null, existingWorkbook, inputStream);
            }

        }

    }

    /**
     * Called from the export's background thread, so the toast is posted to the UI thread.
     */
    private void avisarErrorExportacion() {
        fileName = null;
        runOnUiThread(() -> Toast.makeText(this, "No se pudo exportar el archivo", Toast.LENGTH_SHORT).show());
    }

    /**
     * Shares the named file from Downloads through an ACTION_SEND intent, and does nothing when
     * the file is absent.
     */
    private void shareFile(String filename) {
        File downloadsDirectory = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        String path = downloadsDirectory.getPath() + File.separator + filename;
        File file = new File(path);
        if (file.exists()) {

            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this,
                        "com.talnetec.ticketea.provider",
                        file);

            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/excel");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The intent is started directly, with no chooser wrapped around it.
            startActivity(intent);
        }

    }

    /**
     * When nuevo is true, the product is appended. Otherwise the entry with the same
     * IdTnProdServicio is replaced if Estado is true, or removed if not. With no match, the list
     * is left unchanged. Only mProducts is updated, never the inventory list.
     */
    @Override
    public void onFinishEditDialog(Product product, boolean nuevo) {
        if (!nuevo) {
            for (Product item : this.mProducts) {
                if (item.getIdTnProdServicio().equals(product.getIdTnProdServicio())) {
                    // indexOf returns the first element equal to item. The break is needed because
                    // remove changes the list mid-iteration, and a fail-fast iterator would then
                    // throw ConcurrentModificationException on its next step.
                    int mIndex = this.mProducts.indexOf(item);
                    if (product.isEstado()) {
                        this.mProducts.set(mIndex, product);
                    } else {
                        this.mProducts.remove(mIndex);
                    }
                    break;
                }
            }
        } else {
            this.mProducts.add(product);
        }
        // A fresh list is needed because getHeaderListLatter appends. The headers are rebuilt from
        // mProducts even in inventory mode.
        mSectionList = new ArrayList<>();
        getHeaderListLatter(this.mProducts);
        mAdapter.updateList(mSectionList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here, and every other item goes to the base class.
        if (item.getItemId() != R.id.action_home) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, HomeActivity.class));
        return true;
    }

    @Override
    public void showLoadingSyncProduct(boolean state) {
        // true shows the progress dialog with the loading text, and false hides it.
        mGeneralDialog.showGeneraldialog(state, R.string.loadProductos);
    }

    @Override
    public void showResponseProduct(ProductosServiciosDto productosServiciosDto) {

        Log.e("LISTA PRODUC=>", " " + productosServiciosDto.getResponseProductos().size());
        Log.e("LISTA PRODUC=>", " SQLITE " + mProducts.size());
        // For each product in the response, the active local product with the same
        // IdTnProdServicio (case ignored) is overwritten in the database. A new Product keeps the
        // local id, takes every other field from the response, and update() writes it by that id.
        // Response products with no active local match are not inserted, and locally inactive
        // products are never matched, since mProducts holds only Estado true. An empty response
        // leaves the lists and the screen unchanged.
        if (productosServiciosDto.getResponseProductos().size() > 0) {
            for (int i = 0; i < productosServiciosDto.getResponseProductos().size(); i++) {

                // Every response item is compared with every local product, so m response items
                // and n local products take m*n comparisons.
                for (int j = 0; j < mProducts.size(); j++) {

                    if (productosServiciosDto.getResponseProductos().get(i).getIdTnProdServicio().equalsIgnoreCase(mProducts.get(j).getIdTnProdServicio())) {
                        Product productEdit = new Product();
                        productEdit.setId(mProducts.get(j).getId());
                        productEdit.setCodProductoBarras(productosServiciosDto.getResponseProductos().get(i).getCodProductoBarras());
                        productEdit.setIdTnProdServicio(productosServiciosDto.getResponseProductos().get(i).getIdTnProdServicio());
                        productEdit.setIdTipoProd(productosServiciosDto.getResponseProductos().get(i).getIdTipoProd());
                        productEdit.setNombre(productosServiciosDto.getResponseProductos().get(i).getNombre());
                        productEdit.setSyncAt(productosServiciosDto.getResponseProductos().get(i).getSyncAt());
                        productEdit.setPrecio(productosServiciosDto.getResponseProductos().get(i).getPrecio());
                        productEdit.setPrecioSinIgv(productosServiciosDto.getResponseProductos().get(i).getPrecioSinIgv());
                        productEdit.setUnidadMedida(productosServiciosDto.getResponseProductos().get(i).getUnidadMedida());
                        productEdit.setFlgInventario(productosServiciosDto.getResponseProductos().get(i).getFlgInventario());
                        productEdit.setInventario(productosServiciosDto.getResponseProductos().get(i).getInventario());
                        productEdit.setFechaEnvio(productosServiciosDto.getResponseProductos().get(i).getFechaEnvio());
                        productEdit.setShowCatalogue(productosServiciosDto.getResponseProductos().get(i).getShowCatalogue());
                        productEdit.setSection(productosServiciosDto.getResponseProductos().get(i).isSection());
                        productEdit.setCategoriaProducto(productosServiciosDto.getResponseProductos().get(i).getCategoriaProducto());
                        productEdit.setEstado(productosServiciosDto.getResponseProductos().get(i).getEstado());
                        dbConnection.daoSession().getProductDao().update(productEdit);

                    }
                }
            }

            // After the updates both lists are read again, so products the sync set inactive drop
            // out, and the adapter is rebuilt for the current mode.
            QueryBuilder<Product> builder = dbConnection.daoSession().queryBuilder(Product.class);
            builder.where(ProductDao.Properties.Estado.eq(true));
            mProducts = builder.list();

            builder = dbConnection.daoSession().queryBuilder(Product.class);
            builder.where(builder.and(ProductDao.Properties.Estado.eq(true), ProductDao.Properties.FlgInventario.eq(true)));

            mProductsInventario = builder.list();
            generandoAdapter(mProductsInventario, mProducts);

        }

    }

    @Override
    public void showErrorResponseProduct(String stateFlag) {
        // The message is shown as given, after a leading space.
        Toast.makeText(this, " " + stateFlag, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs the export off the UI thread. onPreExecute opens the progress dialog, doInBackground
     * runs exportarLista, and onPostExecute, back on the UI thread, closes the dialog and shares
     * the file.
     */
    private class Exportar extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mGeneralDialog.showGeneraldialog(true, R.string.download_excell);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            exportarLista();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mGeneralDialog.showGeneraldialog(false, R.string.download_excell);
            // fileName is null only after a failed export. With an empty list no file is written
            // but the name stays set, so shareFile sends a same-named file from an earlier export
            // in that hour if one exists, and otherwise nothing.
            if (fileName != null) {
                shareFile(fileName);
            }
        }
    }
}
