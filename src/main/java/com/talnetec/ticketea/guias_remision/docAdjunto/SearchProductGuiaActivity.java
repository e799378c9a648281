/*
 * Lists the active products, sorted by name, with a letter header row before each new initial.
 * Every quantity is first reset to zero and then copied from any product with the same id passed
 * in the productsOld extra. The add and reduce callbacks given to the adapter only log here. Back
 * finishes with the products whose quantity is above zero, and the product objects in the list are
 * the same instances back reads.
 */
package com.talnetec.ticketea.guias_remision.docAdjunto;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.ProductSearch1Adapter;
import com.talnetec.ticketea.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchProductGuiaActivity extends AppCompatActivity {

    private static final String TAG = "SearchProductActivity";
    public static final String title = "title";
    /**
     * Intent extra key under which the caller passes products whose quantities should be restored.
     */
    public static final String product_old = "productsOld";
    public static final int REQUEST_CODE = 1;
    public static final int REQUEST_CODE_GUIA = 2;

    @BindView(R.id.toolbar_search_tick)
    Toolbar mToolbar;

    @BindView(R.id.recyclerView_sea_ser)
    RecyclerView recyclerView;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    private List<Product> mSectionList;
    /**
     * Replaced by the query result in onCreate; mSectionList holds these same objects, so quantity
     * changes made on list rows are seen by the back handler.
     */
    private List<Product> mProducts=new ArrayList<>();
    private ProductSearch1Adapter mAdapter;
    private ProductSearch1Adapter.clickAddProducto mClickAdd = (product, active, position) -> Log.e("PRODUCTO AUMENTAR=>", " " + product.toString());
    private ProductSearch1Adapter.clickReduceProducto mClickReduce = (product, active, position) -> Log.e("PRODUCTO DISMINUIR=>", " " + product.toString());


    DatabaseManager dbConnection;
    Environment environment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product_guia);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);

        QueryBuilder<Product> query = dbConnection.daoSession().queryBuilder(Product.class);
        query.where(ProductDao.Properties.Estado.eq(true));

        mProducts = query.list();

        // Resetting first makes any product the caller did not pass count as unselected, whatever
        // quantity the loaded entity held.
        for (int i = 0; i < mProducts.size(); i++) {
            mProducts.get(i).setQuantity(0.0);
        }

        if (getIntent().getExtras() != null) {
            List<Product> params = getIntent().getExtras().getParcelableArrayList(product_old);

            if (params != null) {

                // Each loaded product is checked against every passed product; if a passed id
                // repeats, the last one's quantity wins, for example id 7 passed with quantity 3
                // is restored as 3.
                for (int i = 0; i < mProducts.size(); i++) {

                    for (Product product : params) {

                        // Loaded products need a non-null id, because equals is called on it.
                        if (mProducts.get(i).getId().equals(product.getId())) {
                            mProducts.get(i).setQuantity(product.getQuantity());
                        }
                    }
                }
            }
        }

        mSectionList = new ArrayList<>();

        // Must run before the adapter is built, since it sorts mProducts in place and fills
        // mSectionList, which the adapter is given.
        getHeaderListLatter(mProducts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new ProductSearch1Adapter(this, mSectionList, mClickAdd, mClickReduce);
        recyclerView.setAdapter(mAdapter);
        if (environment.getRol().equals("V")){
            environment.getPermisos().charAt(0);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Every change of scroll state hides the keyboard and rebinds the whole list.
                Util.hideKeyboard(SearchProductGuiaActivity.this);

                mAdapter.notifyDataSetChanged();

                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Log.i(TAG, "onScrollStateChanged: SCROLL_STATE_FLING");
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Log.i(TAG, "onScrollStateChanged: SCROLL_STATE_TOUCH_SCROLL");
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.i(TAG, "onScrollStateChanged: SCROLL_STATE_IDLE");
                } else {
                    Log.i(TAG, "onScrollStateChanged: default");
                }

            }

        });

        View btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(view -> {

            Intent resultIntent = new Intent();
            // Back finishes with result code 9 and the products given a quantity, as "products".
            ArrayList<Product> selected = new ArrayList<>();
            // Only mProducts is scanned, so the letter header rows never reach the result.
            for (Product product : mProducts) if (product.getQuantity() > 0) selected.add(product);
            resultIntent.putParcelableArrayListExtra("products", selected);
            setResult(9, resultIntent);

            finish();
        });

    }


    // Recibido la lista de productos se obtiene la primera letra de los productos
    // para convertir en encabezado en la lista de productos.
    private void getHeaderListLatter(List<Product> mProducts) {
        // Sorts the caller's list in place, so mProducts keeps this order afterwards.
        Collections.sort(mProducts, Product.NameComparator);

        String header = "";
        int size = mProducts.size();
        for (int i = 0; i < size; i++) {
            Product product = mProducts.get(i);
            // Each name must be non-empty because its first character is read; if the sort gives
            // arroz, Azúcar, Balde, the rows become A, arroz, Azúcar, B, Balde.
            String name = String.valueOf(product.getNombre().charAt(0)).toUpperCase();
            if (!TextUtils.equals(header, name)) {
                header = name;
                // Header rows are Product objects made from the letter and the flag true, placed
                // just before the first product with that initial.
                mSectionList.add(new Product(header, true));
            }
            mSectionList.add(product);
        }

    }

}
