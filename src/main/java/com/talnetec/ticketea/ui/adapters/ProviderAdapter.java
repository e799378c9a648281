/*
 * Shows providers in a RecyclerView as section-header rows and provider rows, with the row type
 * taken from Provider.isSection(). Provider rows use the client row layout and show the name, the
 * email, the upper-cased first letter of the name and an icon chosen by provider type. A tap on a
 * provider row is passed to the CustomItemClickListener with the row's adapter position.
 * filterList and mProviderList start as the same list, and ProviderFilter receives that list
 * together with this adapter.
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
import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.ui.filter.ProviderFilter;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProviderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable
{

    public static final int SECTION_VIEW = 0;
    public static final int CONTENT_VIEW = 1;

    /**
     * Weak, so the adapter does not keep the context alive; binding stops once the reference is
     * cleared.
     */
    WeakReference<Context> mContextWeakReference;

    /**
     * Held by reference from the constructor, so updateList also changes the caller's list.
     */
    public List<Provider> mProviderList;
    public List<Provider> filterList;

    CustomItemClickListener listener;
    ProviderFilter filter;

    public ProviderAdapter(List<Provider> mProviderList, Context context, CustomItemClickListener listener) {
        this.mProviderList = mProviderList;
        mContextWeakReference = new WeakReference<>(context);
        this.listener = listener;
        this.filterList = mProviderList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = mContextWeakReference.get();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_client, parent, false);
        final ItemViewHolder viewHolder = new ItemViewHolder(v, context );

        if(viewType==SECTION_VIEW){
            // Section rows get the header layout and no click listener.
            return new SectionHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_client,parent,false));
        }
        // The position is read at tap time, so it follows moves in the list.
        v.setOnClickListener(view -> listener.onItemClick(view, viewHolder.getAdapterPosition()));
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        if(mProviderList.get(position).isSection()){
            return SECTION_VIEW;
        }

        return CONTENT_VIEW;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        Context context = mContextWeakReference.get();
        if (context == null) return;

        // Header rows show only the provider's name, which serves as the section title.
        if(getItemViewType(position)==SECTION_VIEW){
            SectionHeaderViewHolder sectionHeaderViewHolder=((SectionHeaderViewHolder)holder);
            Provider provider = mProviderList.get(position);

            sectionHeaderViewHolder.headerTitleTextview.setText(provider.getNombre());
            return;
        }

        final ItemViewHolder viewHolder = ((ItemViewHolder)holder);
        Provider provider = mProviderList.get(position);

        viewHolder.nameProvider.setText(provider.getNombre());
        if(!provider.isSection()){
            viewHolder.emailProvider.setText(provider.getCorreoElectronico());
            // Shows a single character, so "ana" gives "A"; an empty name makes charAt(0) throw.
            viewHolder.startCharNameProvider.setText(provider.getNombre().toUpperCase().charAt(0)+"");
            // Type id 1 gets the person icon; any other id gets the business icon.
            if(provider.getTnTipoProveedorIdTnTipoProveedor() == 1){
                viewHolder.tipoProvider.setImageResource(R.drawable.ic_person_black_24dp);
            }else {
                viewHolder.tipoProvider.setImageResource(R.drawable.ic_business_black_24dp);
            }

        }
    }

    /**
     * Empties and refills mProviderList in place, then points filterList at it. The argument must
     * be a different list, or the clear would empty it before addAll.
     */
    public void updateList(List<Provider> list){

        mProviderList.clear();
        filterList.clear();
        mProviderList.addAll(list);
        filterList = mProviderList;

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mProviderList.size();
    }

    /**
     * Provider fields are bound to the client row ids from item_client.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameProvider;
        public TextView emailProvider;
        public TextView startCharNameProvider;
        public ImageView tipoProvider;

        public ItemViewHolder(@NonNull View itemView,Context context) {
            super(itemView);
            nameProvider = itemView.findViewById(R.id.nameClient);
            emailProvider = itemView.findViewById(R.id.emailClient);
            startCharNameProvider = itemView.findViewById(R.id.startCharNameClient);
            tipoProvider = itemView.findViewById(R.id.iv_tipo_client);
        }
    }

    @Override
    public Filter getFilter() {
        // The filter is built once from filterList, and later calls return the same instance.
        // Unlike the product adapters, filterList is not reassigned here.
        if (filter == null){
            filter = new ProviderFilter(filterList,this);
        }
        return filter;
    }

    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder{
        TextView headerTitleTextview;

        public SectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerTitleTextview=(TextView)itemView.findViewById(R.id.initCharHeaderClient);
        }
    }

}
