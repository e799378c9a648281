/*
 * Fills a list widget with inventory history rows, each showing a date, a document label and a
 * signed, colored quantity. For each row, getView looks up the linked Documento by id through the
 * DatabaseManager's DAO session, so a query runs every time a row with a document id is drawn. The
 * document label falls back to the movement type when no matching document exists. The quantity's
 * sign and color come from the movement type. Row views are reused through a ViewHolder stored in
 * the view's tag.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.InventarioHistorial;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.util.Util;

import java.util.List;

public class InventarioAdapter extends BaseAdapter {

    private static final String TAG = InventarioAdapter.class.getSimpleName();
    private Context context;
    private List<InventarioHistorial> lista;
    private DatabaseManager dbConnection;
    public InventarioAdapter(Context context, List<InventarioHistorial> lista) {
        this.context = context;
        this.lista = lista;
        // Gets the DatabaseManager from getInstance once; getView uses it for the document
        // lookups.
        this.dbConnection = DatabaseManager.getInstance(context);
    }

    @Override
    public int getCount() {
        return this.lista.size();
    }

    @Override
    public Object getItem(int position) {
        return this.lista.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so ids only stay tied to an entry while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final InventarioHistorial history = lista.get(position);
        ViewHolder holder;


        // Views are inflated only for new rows; a reused row gets its holder back from the tag set
        // here.
        if(convertView==null){
            convertView = LayoutInflater.from(this.context).inflate(R.layout.inventario_item, parent, false);

            holder = new ViewHolder();

            holder.tv_fecha = (TextView) convertView.findViewById(R.id.tv_fecha);
            holder.tv_cantidad = (TextView) convertView.findViewById(R.id.tv_cantidad);
            holder.tv_documento = (TextView) convertView.findViewById(R.id.tv_documento);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

           // A row with no document id is labelled "Ajuste" without a query.
           if (history.getIdTnDocumento() == null){
                holder.tv_documento.setText("Ajuste");
            }
            else{

               // unique() yields null when no Documento has this id, which the branch below
               // handles.
               Documento documento = dbConnection.daoSession()
                        .getDocumentoDao()
                        .queryBuilder()
                        .where(DocumentoDao.Properties.IdTnDocumento.eq(history.getIdTnDocumento()))
                        .unique();

               if (documento != null){
                     // Shows the series and the correlativo formatted by Util.formatCorrelativo,
                     // separated by " - ".
                     holder.tv_documento.setText(documento.getSerie()+" - "+ Util.formatCorrelativo(documento.getCorrelativo()));
               }
               else
               {
                   //INGRESO STOCK AND DESC. STOCK
                   if (history.getTipo().equals("ING")){
                       holder.tv_documento.setText("ING. DE STOCK");
                   }
                   else if (history.getTipo().equals("DESC")){
                       holder.tv_documento.setText("DESC. DE STOCK");
                   }
                   else{
                       // Without a matching document, types other than ING and DESC get a generic
                       // label.
                       holder.tv_documento.setText("SIN N° DE DOCUMENTO ");
                   }
               }
            }


                holder.tv_fecha.setText(Util.formatDate1(history.getFechaRegistro()));

                // For ING the sign follows the stored quantity, and the absolute value is printed
                // after it: 5.0 shows " +5.0" and -2.0 shows " -2.0", both in the same color.
                if (history.getTipo().equals("ING") ){
                    Log.e("HISTORIAL =>", " "+history.getTipo()+" -- "+history.getCantidad());
                    if (history.getCantidad() > 0.0){
                        Log.e("HISTORIAL 2 =>", " "+history.getTipo()+" -- "+history.getCantidad());
                        holder.tv_cantidad.setText(" +"+Math.abs(history.getCantidad()));
                    }
                    else {
                        Log.e("HISTORIAL 3 =>", " "+history.getTipo()+" -- "+history.getCantidad());
                        holder.tv_cantidad.setText(" -"+Math.abs(history.getCantidad()));
                    }
                    holder.tv_cantidad.setTextColor(Color.parseColor("#1E88E5"));
                }else if (history.getTipo().equals("SAL")){
                    // SAL and DESC always display a minus sign and ANU always a plus, whatever the
                    // stored sign. SAL and DESC share one color, and ING and ANU share the other.
                    holder.tv_cantidad.setText(" -"+Math.abs(history.getCantidad()));
                    holder.tv_cantidad.setTextColor(Color.parseColor("#F44336"));
                }

                else if (history.getTipo().equalsIgnoreCase("ANU")){
                    holder.tv_cantidad.setText(" +"+Math.abs(history.getCantidad()));
                    holder.tv_cantidad.setTextColor(Color.parseColor("#1E88E5"));
                }
                else if (history.getTipo().equals("DESC")){
                    holder.tv_cantidad.setText(" -"+Math.abs(history.getCantidad()));
                    holder.tv_cantidad.setTextColor(Color.parseColor("#F44336"));
                }


        return convertView;
    }

    /**
     * Caches the row's three TextViews so reused rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv_cantidad;
        TextView tv_documento;
        TextView tv_fecha;

    }
}
