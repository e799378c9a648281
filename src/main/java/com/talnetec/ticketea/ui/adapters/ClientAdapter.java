/*
 * Displays clients in a RecyclerView that mixes header rows and client rows, and picks the row
 * type from each Client's isSection flag. mClientList is what is drawn and filterList is the full
 * list that searches start from. updateList resets both to one fresh copy. The filter keeps header
 * rows only for an empty search, so a search result holds client rows alone. Clicks on client rows
 * go to the listener with the holder's adapter position, and header rows get no click handler.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Client list with first-letter header rows and client rows (person or business icon), filtered
 * by name. Header rows are Client objects whose isSection() is true.
 */
public class ClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * These are the view type codes returned by getItemViewType; onCreateViewHolder treats any
     * value other than SECTION_VIEW as a client row.
     */
    public static final int SECTION_VIEW = 0;
    public static final int CONTENT_VIEW = 1;

    /** Click on a client row; pos is the adapter position in mClientList. */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * The context is held weakly, so the adapter does not keep it reachable; binding stops once it
     * has been collected.
     */
    WeakReference<Context> mContextWeakReference;

    /**
     * Public and replaced wholesale by the filter and by updateList; rows, counts and view types
     * all read from it.
     */
    public List<Client> mClientList;
    /** The full list every search starts from. */
    public List<Client> filterList;

    OnItemClickListener listener;
    Filter filter;

    /**
     * The caller's list is kept without copying and serves as both the shown list and the full
     * list.
     */
    public ClientAdapter(List<Client> mClientList, Context context, OnItemClickListener listener) {
        this.mClientList = mClientList;
        this.filterList = mClientList;
        this.listener = listener;
        mContextWeakReference = new WeakReference<>(context);
    }

    public ClientAdapter(List<Client> mClientList, Context context, CustomItemClickListener listener) {
        // Wraps the shared CustomItemClickListener in this adapter's own interface through a
        // method reference, since both take a view and a position.
        this(mClientList, context, (OnItemClickListener) listener::onItemClick);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_VIEW) {
            return new SectionHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_client, parent, false));
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client, parent, false);
        final ItemViewHolder viewHolder = new ItemViewHolder(v);
        v.setOnClickListener(view -> listener.onItemClick(view, viewHolder.getAdapterPosition()));
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return mClientList.get(position).isSection() ? SECTION_VIEW : CONTENT_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Once the context has been collected, the row is left unbound and keeps whatever a
        // recycled holder showed before.
        if (mContextWeakReference.get() == null) return;
        Client client = mClientList.get(position);
        if (getItemViewType(position) == SECTION_VIEW) {
            ((SectionHeaderViewHolder) holder).headerTitleTextview.setText(client.getNombre());
            return;
        }
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.nameClient.setText(client.getNombre());
        viewHolder.emailClient.setText(client.getCorreoElectronico());
        // Requires a non-empty name: the initial is the first character of the upper-cased name,
        // so "maría" shows "M".
        viewHolder.startCharNameClient.setText(client.getNombre().toUpperCase().charAt(0) + "");
        // Type 1 is a person; any other type is a business.
        viewHolder.tipoClient.setImageResource(client.getTnTipoClienteIdTnTipoCliente() == 1
                ? R.drawable.ic_person_black_24dp : R.drawable.ic_business_black_24dp);
    }

    /** Shows list in place of the current rows; list must not be mClientList itself. */
    public void updateList(List<Client> list) {
        // The list is copied, so later changes to the caller's list do not reach the rows until
        // updateList is called again.
        mClientList = new ArrayList<>(list);
        filterList = mClientList;
        // A new filter is built on the next getFilter call. It reads filterList from the adapter,
        // so it searches the list set here.
        filter = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mClientList.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    List<Client> found = new ArrayList<>();
                    // The search text is upper-cased once and each name is upper-cased per row, so
                    // "ana" finds "ANA María".
                    String text = constraint == null ? "" : constraint.toString().toUpperCase();
                    for (Client client : filterList) {
                        // An empty search keeps every row, headers included. A non-empty search
                        // keeps only client rows whose name contains the text, so headers drop out
                        // of search results.
                        if (text.isEmpty() || (!client.isSection() && client.getNombre().toUpperCase().contains(text))) {
                            found.add(client);
                        }
                    }
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The shown list becomes the search result while filterList stays untouched,
                    // so the next search starts from the full list again.
                    mClientList = (List<Client>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }

    /**
     * Public fields let onBindViewHolder set the four cells of a client row directly.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameClient;
        public TextView emailClient;
        public TextView startCharNameClient;
        public ImageView tipoClient;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameClient = itemView.findViewById(R.id.nameClient);
            emailClient = itemView.findViewById(R.id.emailClient);
            startCharNameClient = itemView.findViewById(R.id.startCharNameClient);
            tipoClient = itemView.findViewById(R.id.iv_tipo_client);
        }
    }

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTitleTextview;

        public SectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerTitleTextview = itemView.findViewById(R.id.initCharHeaderClient);
        }
    }
}
