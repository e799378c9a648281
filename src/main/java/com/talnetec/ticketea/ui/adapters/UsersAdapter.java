/*
 * Lists Users in two row kinds chosen by isSection: section entries become header rows showing the
 * name, and all others become user rows with name, direccion, email, initial and a state icon. A
 * tap on a user row goes to a CustomItemClickListener, and a tap on its delete icon goes to
 * onItemLongClick.clickDelete with the user and its position. Both read the position at tap time.
 * remove takes one item out and redraws every row.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Users;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and compared in onCreateViewHolder and onBindViewHolder to pick
     * the holder class.
     */
    public static final int SECTION_VIEW = 0;
    public static final int CONTENT_VIEW = 1;

    ArrayList<Users> mUserList;
    WeakReference<Context> mContextWeakReference;
    CustomItemClickListener listener;
    /**
     * Receives taps on ivEliminarUser through clickDelete.
     */
    public onItemLongClick clickDelete;


    public UsersAdapter(ArrayList<Users> users, Context applicationContext, CustomItemClickListener customItemClickListener, onItemLongClick OnItemDelete) {
        this.mUserList = users;
        this.mContextWeakReference = new WeakReference<>(applicationContext);
        this.listener = customItemClickListener;
        this.clickDelete = OnItemDelete;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context mContext = this.mContextWeakReference.get();


        // The user row and its holder are built before the view type is checked; for SECTION_VIEW
        // they are dropped, and a header row from item_header_user is returned without listeners.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
        final ItemViewHolder mViewHolder = new ItemViewHolder(view, mContext);


        if (viewType == SECTION_VIEW) {
            return new SectionHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_user, parent, false));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A holder that is being removed or is not yet laid out reports NO_POSITION (-1),
                // so such taps are ignored.
                if (mViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, mViewHolder.getAdapterPosition());
                }
            }
        });

        mViewHolder.ivEliminarUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read at tap time. A tap while the position is NO_POSITION (-1) is ignored.
                int pos = mViewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The user is looked up by the current position, so the callback gets the item
                // shown now rather than the one bound when the holder was created.
                Users user = getItem(pos);
                clickDelete.clickDelete(user, pos);


            }
        });

        return mViewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // The same test drives both holder creation and binding, so a change to isSection on an
        // item takes effect only after the adapter is notified.
        return mUserList.get(position).isSection() ? SECTION_VIEW : CONTENT_VIEW;
    }


    public Users getItem(int position) {

        return mUserList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.e("ENTRA AQUI ", "entra adaptador");
        // With a collected context the recycled row keeps its previous content.
        Context mContext = this.mContextWeakReference.get();
        if (mContext == null) {
            return;
        }
        // The cast below relies on this check, since onCreateViewHolder returns a
        // SectionHeaderViewHolder only for SECTION_VIEW.
        if (this.getItemViewType(position) == SECTION_VIEW) {
            // Este es el ViewHolder para la cabecera
            SectionHeaderViewHolder headerViewHolder = (SectionHeaderViewHolder) holder;

            Users users = this.mUserList.get(position);

            // Hidden first and then shown again for section items, so a recycled header never
            // keeps an earlier state.
            headerViewHolder.headerTitleTextview.setVisibility(View.GONE);
            Log.e("ENTRA AQUI ", " seccion " + mUserList.get(position).isSection());
            if (mUserList.get(position).isSection()) {

                headerViewHolder.headerTitleTextview.setVisibility(View.VISIBLE);
                headerViewHolder.headerTitleTextview.setText(users.getNombre());

            } else {
                Log.e("ENTRO AQUI=>", " entra aqui");
                if (!mUserList.get(position).isSection()) {
                    headerViewHolder.headerTitleTextview.setVisibility(View.GONE);
                }
            }
        } else {
            ItemViewHolder usersViewHolder = (ItemViewHolder) holder;
            Users users = this.mUserList.get(position);
            usersViewHolder.nameUser.setText(users.getNombre());
            usersViewHolder.tiendaUser.setText(users.getDireccion());
            if (!users.isSection()) {
                usersViewHolder.emailUser.setText(users.getCorreoElectronico());
                // The initial is the first character of the upper-cased name, e.g. "ana" gives
                // "A"; an empty name makes charAt(0) throw.
                usersViewHolder.startCharNameUser.setText(users.getNombre().toUpperCase().charAt(0) + "");
            }

            // Both branches set an image, so a recycled row never keeps the previous user's icon.
            if (!users.isEstado()) {
                usersViewHolder.ivEstadoUser.setImageResource(R.drawable.ic_close_grey_24dp);
            } else {
                usersViewHolder.ivEstadoUser.setImageResource(R.drawable.ic_person_black_24dp);
            }


        }


    }

    public void remove(int position) {

        // The flag is cleared before removal. notifyDataSetChanged then rebinds every row, which
        // also refreshes the positions the click listeners read.
        mUserList.get(position).setSection(false);
        mUserList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.mUserList.size();
    }


    //ITEM VIEW HOLDER
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameUser;
        public TextView emailUser;
        public TextView tiendaUser;
        public TextView startCharNameUser;

        public ImageView ivEstadoUser;
        public ImageView ivEliminarUser;

        public ItemViewHolder(View itemView, Context mContext) {
            super(itemView);
            nameUser = (TextView) itemView.findViewById(R.id.nameUser);
            emailUser = (TextView) itemView.findViewById(R.id.emailUser);
            tiendaUser = (TextView) itemView.findViewById(R.id.tiendaUser);
            startCharNameUser = (TextView) itemView.findViewById(R.id.startCharNameUser);
            ivEstadoUser = itemView.findViewById(R.id.iv_estado_user);
            ivEliminarUser = itemView.findViewById(R.id.iv_eliminar_user);

        }
    }

    // VIEW HOLDER PARA LA CABECERA

    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTitleTextview;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            headerTitleTextview = (TextView) itemView.findViewById(R.id.initCharHeaderUser);
        }
    }

    //INTERFACES

    public interface onItemLongClick {

        void clickDelete(Users users, int pos);
    }

}
