/*
 * Lets the user set quantities on a product list passed in by the caller and returns the products
 * that were picked. onCreate reads a note type and a parcelable product list from the launching
 * intent. It picks the header text for types 1, 5 and 6, then hands the list and the type to
 * ProductDescuentoAdapter. Saving from the menu returns every non-section product with a quantity
 * above zero under the "products" extra with RESULT_OK. The back button and system back both
 * return RESULT_CANCELED.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.ProductDescuentoAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchProductDescuentoActivity extends EmptyActivity {


    /**
     * Keys the caller uses when putting extras into the launching intent; onCreate reads them back
     * by the same constant.
     */
    public static String nota_credito_tipo = "nota_credito_tipo";
    public static String nota_debito_tipo = "nota_credito_tipo";
    public static String product_old = "product_old";
    public static String title = "title";
    /**
     * Stays 0 when there are no extras or the type is not 1, 5 or 6. It is passed to the adapter,
     * so it must be set before the adapter is built.
     */
    private int TIPO_NOTA = 0;

    private ProductDescuentoAdapter mAdapter;
    private List<Product> mProducts = new ArrayList<>();
    public static final int REQUEST_CODE = 100;
    @BindView(R.id.recyclerView_sea_ser)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_search_tick)
    Toolbar mToolbar;

    Environment environment;
    DatabaseManager dbConnection;
    private static final String TAG = "SearchProductActivity";

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_service_descuento);
        // Binding has to come before setSupportActionBar, because mToolbar and the other @BindView
        // fields are null until ButterKnife fills them.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        environment = new Environment(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // Bundle.getInt returns 0 for a missing key, so a caller that omits the type leaves
            // the layout's own title text and TIPO_NOTA at 0.
            int tipo = extras.getInt(SearchProductDescuentoActivity.nota_credito_tipo);
            if (tipo == 1) {
                txtTitle.setText("Aumento en el Valor");
                TIPO_NOTA = 1;
            } else if (tipo == 5) {
                txtTitle.setText("Descuento por Item");
                TIPO_NOTA = 5;
            } else if (tipo == 6) {
                txtTitle.setText("Devolución por Item");
                TIPO_NOTA = 6;
            }
            // The products are copied into mProducts, which is the list the adapter is given, so
            // the caller's items are what the user edits.
            List<Product> oldProducts = extras.getParcelableArrayList(SearchProductDescuentoActivity.product_old);
            for (Product product : oldProducts) {
                mProducts.add(product);
            }

        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter is built only after the extras are read, so it gets the final TIPO_NOTA.
        mAdapter = new ProductDescuentoAdapter(this, mProducts, TIPO_NOTA);

        recyclerView.setAdapter(mAdapter);
        // The on-screen back button behaves the same as onBackPressed: it returns a cancelled
        // result and closes.
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_save) {
            ArrayList<Product> selectedProduct = new ArrayList<Product>();
            if (mAdapter != null) {

                // This reads the adapter's own mProductList rather than mProducts, so whatever
                // list the adapter holds is what gets returned.
                for (Product product : mAdapter.mProductList) {
                    // Section headers and zero quantities are dropped; for example [header, A qty
                    // 2, B qty 0] returns [A].
                    if (!product.isSection() && product.getQuantity()>0) {
                        Log.i(TAG, "onOptionsItemSelected: " + product.toString());
                        selectedProduct.add(product);
                    }
                }
            }
            Intent intent = new Intent();
            // Product is read with getParcelableArrayList in onCreate, so the ArrayList goes into
            // the intent as a parcelable list under the key "products".
            intent.putExtra("products", selectedProduct);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called; the explicit cancelled result is set before finish so the caller
        // always receives RESULT_CANCELED on back.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

}
