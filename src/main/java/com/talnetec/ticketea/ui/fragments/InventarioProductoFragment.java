/*
 * Shows, as a full-screen dialog, the inventory history of the product passed in the "product"
 * argument. onCreateView binds the views, creates the presenter and asks it to load the history by
 * product id. The presenter answers through showLoadingInventarioProducto,
 * showResponseInventarioProducto and showErrorResponseInventarioProducto, which switch between the
 * loading block, the list and the empty state. onStart sizes and clears the dialog window, and the
 * close button dismisses the dialog saved there.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.InventarioHistorial;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.InventarioHistorialDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.inventarioProducto.InventarioProductoMvp;
import com.talnetec.ticketea.ui.activities.inventarioProducto.InventarioProductoPresenter;
import com.talnetec.ticketea.ui.adapters.InventarioAdapter;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class InventarioProductoFragment extends DialogFragment implements InventarioProductoMvp.View {
    private static final String TAG = "InvetarioFragment";
    @BindView(R.id.empty_state_container)
    View empty_state_container;
    private Product product;
    Environment environment;
    DatabaseManager dbConnection;
    Unbinder unbinder;
    /**
     * The dialog saved in onStart and dismissed by the close button.
     */
    Dialog d;
    private InventarioProductoMvp.Presenter mInventarioPresenter;

    @BindView(R.id.btn_close_ser)
    ImageButton btnCloseSer;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.toolbar_tick_product)
    LinearLayout toolbarTickProduct;
    @BindView(R.id.lv_iventario)
    ListView lvIventario;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.total_inventario)
    TextView totalInventario;
    @BindView(R.id.main_content0)
    LinearLayout main_content0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() returns null when the fragment is added as a plain fragment rather than
        // shown as a dialog.
        d = getDialog();

        // Comprobar si es null para evitar alguna excepción
        if (d != null) {
            // Stretches the window to the full screen; the transparent background lets the layout
            // draw its own.
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Agregar color de fondo transparenta al diálogo
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticketea_inventario, container, false);
        // Must run before any @BindView field below is used; unbinder releases the bindings in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        environment = new Environment(getContext());
        dbConnection = DatabaseManager.getInstance(getContext());
        mInventarioPresenter = new InventarioProductoPresenter(this,environment);

        // The content block stays hidden until the presenter reports a result or an error.
        mainContent.setVisibility(View.GONE);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            product = bundle.getParcelable("product");
            QueryBuilder<InventarioHistorial> qb = dbConnection.daoSession().getInventarioHistorialDao().queryBuilder();
            // These are the local history rows for this product, newest first.
            qb.where(InventarioHistorialDao.Properties.IdTnProdServicio.eq(product.getIdTnProdServicio())).orderDesc(InventarioHistorialDao.Properties.FechaRegistro);
            List<InventarioHistorial> inventarioList = qb.list();
            // Both branches make the same presenter call with the product id; only the log line
            // differs.
            if (inventarioList!=null) {
                Log.e(TAG,"ENTRO AQUI SQLITE DIFERENTE DE NULL");
                mInventarioPresenter.getInventarioProducto(product.getIdTnProdServicio());
            }else{
                Log.e(TAG,"NO HAY DATOS EN EL SQLITE CONSULTA EN LA NUBE");
                mInventarioPresenter.getInventarioProducto(product.getIdTnProdServicio());
            }

        }
        return view;
    }

    @OnClick(R.id.btn_close_ser)
    public void onViewClickedBtnClose() {
        d.dismiss();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoadingInventarioProducto(boolean state) {
        // true shows the loading block and false hides it.
        main_content0.setVisibility(state?View.VISIBLE:View.GONE);
    }

    @Override
    public void showResponseInventarioProducto(List<InventarioHistorial> inventarioList) {
        Log.e("ENTRO AQUI=>", " LISTA DE PRODUCTOS  " + inventarioList.size());
        if (inventarioList != null) {
            // An empty list shows the empty-state view in place of the list.
            if (inventarioList.size() == 0) {
                Log.e(TAG," entra aqui 33");
                mainContent.setVisibility(View.VISIBLE);
                lvIventario.setVisibility(View.GONE);
                empty_state_container.setVisibility(View.VISIBLE);
            } else if (inventarioList.size() > 0) {
                mainContent.setVisibility(View.VISIBLE);
                empty_state_container.setVisibility(View.GONE);
                lvIventario.setVisibility(View.VISIBLE);
                InventarioAdapter adapter = new InventarioAdapter(getContext(), inventarioList);
                lvIventario.setAdapter(adapter);
                if (product != null) {
                    // The total comes from the product's stored inventory value, not from a sum of
                    // the listed rows.
                    totalInventario.setText("" + product.getInventario());
                }
            }
        }
    }

    @Override
    public void showErrorResponseInventarioProducto(String error) {
        Log.e("ERROR MARICO==>",""+error);
        // Errors reuse the empty-state layout.
        mainContent.setVisibility(View.VISIBLE);
        empty_state_container.setVisibility(View.VISIBLE);
        lvIventario.setVisibility(View.GONE);
    }
}
