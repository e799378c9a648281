/*
 * Lists credit and debit note Documentos, each row showing a type badge, the series and formatted
 * number, the note reason, the date and the referenced document. The badge and reason are chosen
 * from the document type id: 7 is shown as a credit note, 8 as a debit note, and any other id gets
 * empty text. The reason text comes from two string arrays loaded at construction and indexed by
 * the note's stored type code. Views are bound through ButterKnife, and row clicks pass the
 * adapter position to the listener when one was supplied.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.util.CustomItemClickListener;
import com.talnetec.ticketea.util.Util;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;

public class NotaCreditoRecyclerAdapter extends RecyclerView.Adapter<NotaCreditoRecyclerAdapter.MyViewHolder> {


    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_tipo)
        TextView tvItemTipo;
        @BindView(R.id.tv_item_fecha)
        TextView tvItemFecha;
        @BindView(R.id.tv_item_correlativo)
        TextView tvItemCorrelativo;
        @BindView(R.id.layout_reference)
        TextView layoutReference;
        @BindView(R.id.tv_item_ref_correlativo)
        TextView tvItemRefCorrelativo;
        @BindView(R.id.idCategorie)
        TextView idCategorie;

        MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class; the fields are
            // null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public List<Documento> documentoList;
    private CustomItemClickListener listener;
    private Context context;
    private WeakReference<Context> mContextWeakReference;
    private String[] listItemsNC;
    private String[] listItemsND;

    /**
     * This constructor leaves documentoList null, so a list must be assigned to the public field
     * before the adapter is counted or bound.
     */
    public NotaCreditoRecyclerAdapter(Context context,CustomItemClickListener mListener) {
        this.listener = mListener;
        mContextWeakReference = new WeakReference<>(context);
        // The reason arrays are read once here, so binding only has to index them.
        listItemsNC = context.getResources().getStringArray(R.array.array_note_credit);
        listItemsND = context.getResources().getStringArray(R.array.array_note_debit);

    }
    public NotaCreditoRecyclerAdapter(Context context, List<Documento> documentoList) {
        this.documentoList = documentoList;
        this.context = context;
        mContextWeakReference = new WeakReference<>(context);
        listItemsNC = context.getResources().getStringArray(R.array.array_note_credit);
        listItemsND = context.getResources().getStringArray(R.array.array_note_debit);

    }

    public NotaCreditoRecyclerAdapter(Context context, List<Documento> documentoList, CustomItemClickListener mListener) {
        this.documentoList = documentoList;
        this.listener = mListener;
        this.context = context;
        mContextWeakReference = new WeakReference<>(context);
        listItemsNC = context.getResources().getStringArray(R.array.array_note_credit);
        listItemsND = context.getResources().getStringArray(R.array.array_note_debit);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_credit, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // listener stays null when the two-argument constructor is used, hence the check.
        view.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Context context = mContextWeakReference.get();
        if (context == null) return;


        Documento documento = documentoList.get(position);
        // Ids 7 and 8 each get their own badge background and label.
        switch (documento.getIdTnTipoDocumento()){
            case 7:
                holder.idCategorie.setBackgroundResource(R.drawable.text_corner_ticketea);
                holder.idCategorie.setText("N. Crédito");
                break;
            case 8:
                holder.idCategorie.setBackgroundResource(R.drawable.text_corner_factura);
                holder.idCategorie.setText("N. Débito");
                break;
            default:
                holder.idCategorie.setText("");
        }


        holder.tvItemCorrelativo.setText(String.format("%s-%s", documento.getSerie(), Util.formatCorrelativo(documento.getCorrelativo())));

        // The note type code is 1-based
        if (documento.getIdTnTipoDocumento() == 7) {
            // getTipoNotaCredito must hold a numeric string; for example, "3" selects
            // listItemsNC[2]. Both branches read the same field and look it up in either the
            // credit or the debit array.
            int tipoNC = Integer.parseInt(documento.getTipoNotaCredito());
            holder.tvItemTipo.setText(listItemsNC[tipoNC - 1]);
        } else if (documento.getIdTnTipoDocumento() == 8) {
            int tipoND = Integer.parseInt(documento.getTipoNotaCredito());
            holder.tvItemTipo.setText(listItemsND[tipoND - 1]);
        } else {
            holder.tvItemTipo.setText("");
        }
        // Builds a new SimpleDateFormat on each bind, using the default locale, and prints the
        // date as day/month/year.
        holder.tvItemFecha.setText(new SimpleDateFormat("dd/MM/yyyy").format(documento.getFechaRegistro()));
        // The reference line joins the referenced series and folio with a hyphen.
        holder.tvItemRefCorrelativo.setText(String.format("%s-%s", documento.getSerieRef(), documento.getFolioRef()));
    }

    @Override
    public int getItemCount() {
        return this.documentoList.size();
    }
}
