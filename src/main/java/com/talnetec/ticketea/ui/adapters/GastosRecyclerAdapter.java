/*
 * Shows a list of Gastos, each row with its description, registration date, an amount prefixed
 * with "S/. " and a category icon. The icon comes from mapping the expense's category id to a
 * drawable name through two parallel string arrays, then resolving that name with
 * Resources.getIdentifier. Row clicks pass the adapter position to the CustomItemClickListener.
 * The adapter also offers a GastosFilter, created on first request over filterList. The
 * constructor points filterList and purchasessList at the same list, and rows are always drawn
 * from purchasessList.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Gastos;
import com.talnetec.ticketea.ui.filter.GastosFilter;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class GastosRecyclerAdapter extends RecyclerView.Adapter<GastosRecyclerAdapter.MyViewHolder> implements Filterable {
        CustomItemClickListener listener;
        public List<Gastos> purchasessList;
        public List<Gastos> filterList;
        GastosFilter filter;
        WeakReference<Context> mContextWeakReference;

        /**
         * The filter is created once and reused on later calls, so it keeps the filterList it was
         * given on the first call.
         */
        @Override
        public Filter getFilter() {
                if (filter == null) {
                        filter = new GastosFilter(filterList, this);
                }

                return filter;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
                public TextView labelService;
                public TextView date;
                public ImageView categorie;
                public TextView price;

                public MyViewHolder(View view, final Context context) {
                        super(view);
                        labelService = (TextView) view.findViewById(R.id.label_service);
                        date = (TextView) view.findViewById(R.id.date);
                        categorie = (ImageView) view.findViewById(R.id.categorie);
                        price = (TextView) view.findViewById(R.id.price);
                }
        }

        private Context context;

        /**
         * filterList and purchasessList start as the same list object. The Context is kept both
         * strongly, for the category lookup, and weakly, for binding.
         */
        public GastosRecyclerAdapter(Context context, List<Gastos> purchasessList, CustomItemClickListener listener) {
                this.purchasessList = purchasessList;
                this.filterList = purchasessList;
                this.listener = listener;
                this.context = context;
                mContextWeakReference = new WeakReference<>(context);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                final Context context = mContextWeakReference.get();
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.gastos_list_row, parent, false);

                final MyViewHolder mViewHolder = new MyViewHolder(itemView, context);
                itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Reads the position when clicked, since the holder may have been
                                // rebound to another row after creation.
                                listener.onItemClick(v, mViewHolder.getAdapterPosition());
                        }
                });

                return mViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

                DateFormat df = new DateFormat();
                String currency = "S/. ";

                // If the weakly held Context is gone, the row is left as it was, because the
                // resources below need it.
                Context context = mContextWeakReference.get();
                if (context == null) return;

                Gastos item = purchasessList.get(position);

                holder.labelService.setText(item.getDescripcion());
                holder.date.setText(df.format("dd/MM/yyyy", item.getFechaRegistro()));

                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale;
                // for example, 12.5 becomes "S/. 12.50".
                String price = currency + String.format(Locale.ENGLISH, "%.2f", item.getMontoTotal(), 2);

                holder.price.setText(price);


                // The numeric category id is turned into a string so it can be compared with the
                // entries of the id_cat array.
                String path = getImpageById(item.getIdCategoriaCompra() + "");
                // Builds a "package:drawable/name" lookup; getIdentifier returns 0 when no
                // drawable has that name.
                int resID = context.getResources().getIdentifier(context.getPackageName() + ":drawable/" + path, null,
                        null);

                holder.categorie.setImageResource(resID);

        }


        // Maps a category id to its drawable name via the parallel id_cat / path_cat arrays
        private String getImpageById(String id) {
                String[] ids, categories;
                String path = null;
                ids = context.getResources().getStringArray(R.array.id_cat);
                int pos = -1;

                // The loop leaves pos at the matching index, or at the last index when nothing
                // matches, which is why the match is checked again below.
                for (String a : ids) {
                        pos++;
                        if (a.equals(id)) {
                                break;
                        }
                }
                // Returns null when id_cat is empty (pos stays -1) or when no entry equals the id.
                // Example: with ids {"1","2","3"} and id "2", pos ends at 1.
                if (pos < 0 || !ids[pos].equals(id)) return path;
                // path_cat must be aligned with id_cat by index and be at least as long, since the
                // index found in id_cat is used here directly.
                categories = context.getResources().getStringArray(R.array.path_cat);
                path = categories[pos];

                return path;

        }

        @Override
        public int getItemCount() {
                // Counts purchasessList, the list that rows are bound from.
                return purchasessList.size();
        }
}
