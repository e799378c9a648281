/*
 * Lets the user build a list of ad hoc products and returns them to the calling screen as Product
 * objects. The rows are ProductoTemporalDto entries in listaProducto. When the static
 * DatosPersistentes.UI.ArrayProductosTemporales list already has rows, listaProducto is that same
 * list, so edits made here land in the shared list. Rows are added from the toolbar and removed
 * through a confirmation dialog, and tamañoTemporal counts the added rows that are not yet saved.
 * Saving and the back button both validate every row in order and convert the valid ones, but only
 * saving can finish while unsaved additions remain.
 */
package com.talnetec.ticketea.ui.activities.productotemporal;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.ui.activities.productotemporal.adaptador.ProductoTemporalAdaptador;
import com.talnetec.ticketea.ui.activities.productotemporal.dominio.ProductoTemporalDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ProductoTemporalActivity extends AppCompatActivity {
    public static final String FORM_NEW_TICKETEA = "form_new_ticketea";
    @BindView(R.id.listatemporal) RecyclerView listatemporal;
    @BindView(R.id.empty_state_container) View empty_state_container;
    @BindView(R.id.linearProductoTemporal) View linearProductoTemporal;
    @BindView(R.id.toolbar_add_tick)
    Toolbar mToolbar;
    /**
     * Set to 1 by backHome whenever a row fails validation, just before it returns.
     */
    int contadorErrores=0;
    Environment environment;
    ProductoTemporalAdaptador adaptador;
    /**
     * Holds the editable rows behind the adapter. When the shared static list has rows,
     * llenandoLista and backHome point this at that list.
     */
    ArrayList<ProductoTemporalDto> listaProducto;
    /**
     * Holds the Product objects built by guardandoDatos or backHome and returned under the "lista"
     * extra. It stays null until one of them builds it.
     */
    ArrayList<Product> listaProductos;
    /**
     * Goes up on each menu add and down on each confirmed delete, never below zero. While it is
     * above zero, backHome refuses to leave.
     */
    int tamañoTemporal=0;
    ProductoTemporalAdaptador.clickAddItem clickAddItem = new ProductoTemporalAdaptador.clickAddItem() {


        @Override
        public void onClickAdd(boolean agregado, int position) {
            // Appends a blank row at the end of listaProducto. Unlike the menu add, it does not
            // raise tamañoTemporal or notify the adapter here.
            listaProducto.add(new ProductoTemporalDto());
        }
    };
    ProductoTemporalAdaptador.clickDeleteItem clickDeleteItem = new ProductoTemporalAdaptador.clickDeleteItem() {
        @Override
        public void onClickDelete(ProductoTemporalDto productoTemporalDto, int posicion) {
            // The counter drops only when the user confirms the dialog.
            mensajeEliminar(productoTemporalDto,posicion);
        }
    };
    ProductoTemporalAdaptador.Interaction mCInteraction = new ProductoTemporalAdaptador.Interaction() {
        // Selection events are received but ignored.
        @Override
        public void onItemSelected(int position, int longitudlista) {
        }
    };

    private void mensajeEliminar(ProductoTemporalDto productoTemporal,int posicion){
        // The confirmation question names the row's product and falls back to SIN NOMBRE when the
        // row has no name yet.
        Mensaje.DialogMensajeEliminarUsuario(this, "¿Esta seguro que desea eliminar el producto "
                        + (productoTemporal.getNomProducto() != null ? productoTemporal.getNomProducto() : "SIN NOMBRE")
                        + " ?",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The row is removed through the adapter at its position, and only then
                        // does the counter drop. The counter is floored at zero: with two rows
                        // loaded from the shared list and none added, it is 0, and deleting one
                        // keeps it at 0.
                        adaptador.remove(posicion);
                        if(tamañoTemporal>0){
                            tamañoTemporal--;
                        }
                        // Once no rows are left, the list is hidden and the empty-state view is
                        // shown, which reverses what the add action does.
                        if(listaProducto.size()==0){
                            empty_state_container.setVisibility(View.VISIBLE);
                            listatemporal.setVisibility(View.GONE);
                        }

                    }
                });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save_productotemporal, menu);
        // Returning true makes the inflated save and add-more items visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id){
            case R.id.action_save: {
              // Saving validates every row and, on success, finishes the screen with the result
              // itself.
              guardandoDatos();
                return true;
            }
            case R.id.action_addmore:
                // Puts a blank row at the top (index 0) and counts it as unsaved, so back is
                // refused until the user saves. It also swaps the empty state for the list.
                tamañoTemporal++;
                listatemporal.setVisibility(View.VISIBLE);
                empty_state_container.setVisibility(View.GONE);
                listaProducto.add(0, new ProductoTemporalDto());
                adaptador.notifyDataSetChanged();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    private void guardandoDatos() {
        // listaProductos is rebuilt on every attempt, so products converted during an earlier
        // failed attempt are dropped.
        listaProductos= new ArrayList<>();
        // An empty list only shows a toast and keeps the screen open, with no result set.
        if(listaProducto.size() >0){
            // Rows are checked in list order, and for each row the checks run name, price,
            // quantity, then type. The first missing field shows a red snackbar and aborts the
            // whole save, even if earlier rows were already converted.
            for(int i=0;i<listaProducto.size();i++){

                if(Strings.isNullOrEmpty(listaProducto.get(i).getNomProducto())){
                    Snackbar snackbar = Snackbar.make(linearProductoTemporal, "Falta agregar el nombre de los productos.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                    snackbar.show();
                    return;
                }else if(listaProducto.get(i).getPrecioProducto()==0){
                    Snackbar snackbar = Snackbar.make(linearProductoTemporal, "Falta agregar el precio de los productos.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                    snackbar.show();
                    return;
                }else if(listaProducto.get(i).getCantidadProducto()==0){
                    Snackbar snackbar = Snackbar.make(linearProductoTemporal, "Falta agregar la cantidad de los productos.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                    snackbar.show();
                    return;
                }else if(listaProducto.get(i).getTipoProducto()==0){
                    Snackbar snackbar = Snackbar.make(linearProductoTemporal, "Falta seleccionar el tipo de producto", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                    snackbar.show();
                    return;
                }else if(listaProducto.get(i).getNomProducto()!=null && listaProducto.get(i).getCantidadProducto()!=0 && listaProducto.get(i).getPrecioProducto()!=0){
                    // syncAt is the whole number of seconds since the epoch, as text. For example,
                    // 5999 ms gives "5".
                    String timestamp = Long.valueOf(System.currentTimeMillis()/1000).toString();
                    Product orderProduct = new Product();
                    // A new product has no server id, and its unit, inventory, catalogue, section
                    // and state values are fixed. Only the name, quantity, price, net price and
                    // category come from the row.
                    orderProduct.setIdTnProdServicio(null);
                    orderProduct.setIdTipoProd(0);
                    orderProduct.setNombre(listaProducto.get(i).getNomProducto());
                    orderProduct.setSyncAt(timestamp);
                    orderProduct.setQuantity(listaProducto.get(i).getCantidadProducto());
                    orderProduct.setPrecio(listaProducto.get(i).getPrecioProducto());
                    asignarTipo(orderProduct, i);
                    orderProduct.setUnidadMedida(0);
                    orderProduct.setFlgInventario(false);
                    orderProduct.setInventario(0.00);
                    orderProduct.setFechaEnvio(new Date());
                    orderProduct.setShowCatalogue(false);
                    orderProduct.setIsSection(false);
                    orderProduct.setEstado(true);
                    listaProductos.add(orderProduct);
                }
            }
            // Reached only when every row passed, so the caller receives all of them under "lista"
            // with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("lista", listaProductos);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }else {
            Toast.makeText(this, "Debe de agregar al menos un producto", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_producto_temporal);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        environment=new Environment(this);
        // Sets up listaProducto and adaptador, which the menu actions and the delete dialog both
        // use.
        llenandoLista();
        // The toolbar back button runs the same row checks as saving, through backHome.
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            backHome();
        });
    }
    private void llenandoLista(){
        // A non-empty shared list is reused by reference, so rows edited here stay in it after the
        // screen closes.
        if(DatosPersistentes.UI.ArrayProductosTemporales!=null && DatosPersistentes.UI.ArrayProductosTemporales.size()>0){
            listaProducto= DatosPersistentes.UI.ArrayProductosTemporales;
            adaptador = new ProductoTemporalAdaptador(listaProducto, clickAddItem, clickDeleteItem);
            listatemporal.setAdapter(adaptador);
        }else{
            // Otherwise a fresh list with one blank row is used, so the screen never opens empty.
            // This new list is not stored in the shared field.
            listaProducto= new ArrayList<>();
            listaProducto.add(new ProductoTemporalDto());
            adaptador = new ProductoTemporalAdaptador(listaProducto, clickAddItem, clickDeleteItem);
            listatemporal.setAdapter(adaptador);
        }
    }

    private void backHome(){
            // Checks run when the shared static list has rows or rows were added here. Otherwise
            // the screen finishes straight away.
            if(DatosPersistentes.UI.ArrayProductosTemporales.size()!=0 || tamañoTemporal>0) {
                Log.e("ES DIFERENTE DE NULL", "ARRAY LIST TEMPORAL ");
                // Row data is read from the shared list whenever it has rows.
                if(DatosPersistentes.UI.ArrayProductosTemporales.size()!=0) listaProducto = DatosPersistentes.UI.ArrayProductosTemporales;
                Log.e("ES DIFERENTE DE NULL", "ARRAY LIST TEMPORAL 2");
                // The conversion below mirrors guardandoDatos step for step, except that each
                // failure also sets contadorErrores before returning.
                listaProductos= new ArrayList<>();
                for(int i=0;i<listaProducto.size();i++){
                    Log.e("ARRAY PRODUCTOS "," TEMP "+listaProducto.get(i).getPrecioProducto());

                    if(Strings.isNullOrEmpty(listaProducto.get(i).getNomProducto())){
                        Snackbar snackbar = Snackbar.make(linearProductoTemporal, "Falta agregar el nombre de los productos.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                        snackbar.show();
                         contadorErrores=1;
                        return;
                    }else if(listaProducto.get(i).getPrecioProducto()==0){
                        Snackbar snackbar = Snackbar.make(linearProductoTemporal, "Falta agregar el precio de los productos.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                        snackbar.show();
                         contadorErrores=1;
                        return;
                    }else if(listaProducto.get(i).getCantidadProducto()==0){
                        Snackbar snackbar = Snackbar.make(linearProductoTemporal, "Falta agregar la cantidad de los productos.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                        snackbar.show();
                         contadorErrores=1;
                        return;
                    }else if(listaProducto.get(i).getTipoProducto()==0){
                        Snackbar snackbar = Snackbar.make(linearProductoTemporal, "Falta seleccionar el tipo de producto", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                        snackbar.show();
                         contadorErrores=1;
                        return;
                    }else if(listaProducto.get(i).getNomProducto()!=null && listaProducto.get(i).getCantidadProducto()!=0 && listaProducto.get(i).getPrecioProducto()!=0){
                        String timestamp = Long.valueOf(System.currentTimeMillis()/1000).toString();
                        Product orderProduct = new Product();
                        orderProduct.setIdTnProdServicio(null);
                        orderProduct.setIdTipoProd(0);
                        orderProduct.setNombre(listaProducto.get(i).getNomProducto());
                        orderProduct.setSyncAt(timestamp);
                        orderProduct.setQuantity(listaProducto.get(i).getCantidadProducto());
                        orderProduct.setPrecio(listaProducto.get(i).getPrecioProducto());
                        // Net price and category follow the product type, as in the save path.
                        asignarTipo(orderProduct, i);
                        orderProduct.setUnidadMedida(0);
                        orderProduct.setFlgInventario(false);
                        orderProduct.setInventario(0.00);
                        orderProduct.setFechaEnvio(new Date());
                        orderProduct.setShowCatalogue(false);
                        orderProduct.setIsSection(false);
                        orderProduct.setEstado(true);
                        listaProductos.add(orderProduct);
                    }
                }

                Log.e("TAMAÑO TEMPORAL => ",""+tamañoTemporal);
                // Even when every row is valid, rows added here and not deleted block leaving. For
                // example, two adds and one delete leave the counter at 1, so the user must save
                // instead.
                if(tamañoTemporal>0){
                    Snackbar snackbar = Snackbar.make(linearProductoTemporal, "Para continuar guarde los cambios.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                    snackbar.show();
                    return;
                }

                if(contadorErrores==9){
                    Snackbar snackbar = Snackbar.make(linearProductoTemporal, "Para continuar guarde los cambios.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                    snackbar.show();
                    return;
                }

            }
        // Finishes with RESULT_OK and whatever listaProductos holds. That is the list just built
        // if the checks ran, otherwise what an earlier attempt left, or null if no attempt ran.
        Intent intent = new Intent();
        intent.putExtra("lista", listaProductos);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /** Sets the row's net price and category from its product type, for both the save and the back path. */
    private void asignarTipo(Product orderProduct, int i) {
        // The net price is the price divided by 1.18, formatted to four decimals with
        // Locale.ENGLISH so the decimal point is a dot that Double.parseDouble accepts, then
        // parsed back. For example, 11.80 gives "10.0000" and then 10.0.
        String sin_igv = String.format(Locale.ENGLISH, "%.4f", (listaProducto.get(i).getPrecioProducto() / 1.18), 4);
        // Types other than 1, 2 or 3 leave both the net price and the category unset.
        if(listaProducto.get(i).getTipoProducto()==1) {
           orderProduct.setPrecioSinIgv(Double.parseDouble(sin_igv));
           orderProduct.setCategoriaProducto("gra");
        } else if (listaProducto.get(i).getTipoProducto()==2) {
            // Types 2 and 3 keep the gross price as the net price and differ only in the category
            // code.
            orderProduct.setPrecioSinIgv(listaProducto.get(i).getPrecioProducto());
            orderProduct.setCategoriaProducto("exo");
        }else if(listaProducto.get(i).getTipoProducto()==3){
            orderProduct.setPrecioSinIgv(listaProducto.get(i).getPrecioProducto());
            orderProduct.setCategoriaProducto("ina");
        }
    }
}
