/*
 * Loads the active products from the local database, sets each quantity to zero, then copies in
 * the quantity of every caller-supplied product with the same id. It sorts the list by name and
 * builds a second list that puts a header row before each new first letter. ProductSearch1Adapter
 * is given that sectioned list and two callbacks that do nothing. Both lists hold the same Product
 * instances, so saving can filter mProducts and still see the quantities shown on screen, with no
 * header rows.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.ProductSearch1Adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Product picker: the active products under first-letter headers, each with a quantity. The
 * quantities of the caller's "productsOld" are preset; saving returns the products with a quantity
 * above zero as "products", with result code {@link #RESULT_PRODUCTS}.
 */
public class SearchProductActivity extends EmptyActivity {

    public static final String product_old = "productsOld";
    public static final int REQUEST_CODE = 1;
    public static final int RESULT_PRODUCTS = 1;

    /**
     * Adapter rows: header products built with new Product(letter, true), mixed with the same
     * objects held in mProducts.
     */
    private final List<Product> mSectionList = new ArrayList<>();
    /**
     * Active products only, with no headers; this is the list read when saving.
     */
    private List<Product> mProducts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product);
        Toolbar toolbar = findViewById(R.id.toolbar_search_tick);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Artículos");

        mProducts = DatabaseManager.getInstance(this).daoSession().getProductDao().queryBuilder()
                .where(ProductDao.Properties.Estado.eq(true)).list();
        // Every product starts at zero, so at save only preset or edited products are above zero.
        for (Product p : mProducts) p.setQuantity(0.0);

        List<Product> old = getIntent().getExtras() == null ? null
                : getIntent().getExtras().getParcelableArrayList(product_old);
        // Matching is by id in a nested loop, products times old entries. A product with a null id
        // never matches, an old entry with no active product is dropped, and if the same id
        // appears twice in old, the later quantity wins.
        if (old != null) {
            for (Product p : mProducts)
                for (Product o : old)
                    if (p.getId() != null && p.getId().equals(o.getId())) p.setQuantity(o.getQuantity());
        }

        // Sorting has to come before sectioning: a header is added only when the letter changes,
        // so unsorted names would repeat a letter's header.
        Collections.sort(mProducts, Product.NameComparator);
        String header = "";
        for (Product p : mProducts) {
            // A null or empty name goes under "#". Any other name uses its first character
            // upper-cased, so "arroz" and "Avena" both give "A".
            String letter = TextUtils.isEmpty(p.getNombre()) ? "#" : p.getNombre().substring(0, 1).toUpperCase();
            // header starts as "", which no letter equals, so the first product always opens a
            // section. For example, Arroz, Avena, Café give the rows A, Arroz, Avena, C, Café.
            if (!letter.equals(header)) {
                header = letter;
                mSectionList.add(new Product(header, true));
            }
            mSectionList.add(p);
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView_sea_ser);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ProductSearch1Adapter(this, mSectionList,
                (product, active, i) -> { }, (product, active, i) -> { }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Only quantities strictly above zero are kept; a product set back to 0 is left out.
            ArrayList<Product> chosen = new ArrayList<>();
            for (Product p : mProducts)
                if (p.getQuantity() > 0) chosen.add(p);
            Intent data = new Intent();
            data.putExtra("products", chosen);
            // RESULT_PRODUCTS is 1, not RESULT_OK (-1), so the caller must compare against this
            // constant.
            setResult(RESULT_PRODUCTS, data);
            finish();
            return true;
        }
        // Up finishes without setResult, so the caller receives RESULT_CANCELED and no data.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
