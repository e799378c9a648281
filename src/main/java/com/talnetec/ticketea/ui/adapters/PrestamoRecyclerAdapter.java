package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Prestamo;
import com.talnetec.ticketea.ui.filter.PrestamoFilter;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Adapter for the loan list. filterList starts as the same list object as creditsList, so changes
 * to one show in the other until one is reassigned.
 */
public class PrestamoRecyclerAdapter extends
        RecyclerView.Adapter<PrestamoRecyclerAdapter.ViewHolder>  implements Filterable {

    public List<Prestamo> creditsList;
    public List<Prestamo> filterList;
    CustomItemClickListener listener;
    PrestamoFilter filter;

    /**
     * Binding reads the context through this weak reference and skips a row once it is gone.
     * getImpageById uses the strong context field instead.
     */
    WeakReference<Context> mContextWeakReference;
    private Context context;


    public PrestamoRecyclerAdapter(Context context,
                                 List<Prestamo> creditsList, CustomItemClickListener listener) {
        this.creditsList = creditsList;
        this.filterList = creditsList;
        this.listener = listener;
        this.context = context;
        this.mContextWeakReference = new WeakReference<Context>(context);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView labelService;
        public TextView date;
        public TextView description;
        public ImageView categorie;


        public ViewHolder(View v, Context context) {
            super(v);

            labelService=(TextView)v.findViewById(R.id.label_service);
            date=(TextView)v.findViewById(R.id.date);
            categorie=(ImageView) v.findViewById(R.id.categorie);
            description=(TextView)v.findViewById(R.id.description);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public PrestamoRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {



        final Context context;
        context = mContextWeakReference.get();
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.prestamo_list_row, parent, false);

        final ViewHolder mViewHolder = new ViewHolder(v, context);

        // Attach a click listener to the entire row view
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it follows moves made after the holder
                // was created; a holder that is no longer bound reports RecyclerView.NO_POSITION.
                listener.onItemClick( view, mViewHolder.getAdapterPosition());
            }
        });
        return mViewHolder;
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(PrestamoRecyclerAdapter.ViewHolder holder, int position) {

        final Context context = mContextWeakReference.get();
        // A row bound after the context is collected keeps whatever it showed before.
        if (context == null) return;

        final Prestamo credit = creditsList.get(position);

        holder.labelService.setText(credit.getNombre());

        // Shows the loan date as two-digit day, two-digit month and four-digit year, separated by
        // slashes.
        holder.date.setText(new SimpleDateFormat("dd/MM/yyyy").format(credit.getFechaPrestamo()));

        holder.description.setText(credit.getDescripcionPrestamo());

        // Looks up the category drawable by name in this package as "package:drawable/name".
        // getIdentifier returns 0 when no such drawable exists.
        holder.categorie.setImageResource(context.getResources().getIdentifier("" + context.getPackageName() + ":drawable/" + getImpageById(""+credit.getIdCategoriaPrestamo()), null, null));

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return creditsList.size();
    }


    // Returns the drawable name matching the given category id
    private String getImpageById(String id) {
        // id_cat and path_cat are parallel arrays: the path at index k belongs to the id at index
        // k. If no id matches, null is returned and the row gets no image.
        int indice = 0;
        String [] ids = context.getResources().getStringArray(R.array.id_cat);

        for(String i : ids){
            indice++;
            if(i.equals(id)){
                break;
            }
        }
        if (indice == 0 || !ids[indice-1].equals(id)) return null;
        String [] paths = context.getResources().getStringArray(R.array.path_cat);
        return paths[indice-1];
    }


    @Override
    public Filter getFilter() {
        // The filter is created once and keeps the list filterList referred to at that moment.
        if(filter==null){
            filter=new PrestamoFilter(filterList,this);
        }
        return filter;
    }
}
