/*
 * Shows a list of Notification items with category, message, date and a read or unread label, plus
 * a button that opens the notification in a NotificationsFragment dialog. The button handler
 * refreshes the tapped row and those after it. It then passes the Notification as a parcelable
 * argument and shows the dialog through the support fragment manager. Because of that cast, the
 * Context given to the constructor must be a FragmentActivity.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Notification;
import com.talnetec.ticketea.ui.fragments.NotificationsFragment;
import com.talnetec.ticketea.util.CustomItemClickListener;
import com.talnetec.ticketea.util.Util;

import java.util.List;

public class NotifRecyclerAdapter extends RecyclerView.Adapter<NotifRecyclerAdapter.MyViewHolder> {

        public List<Notification> notifications, mProductList;
        private Context mContext;
        CustomItemClickListener mListener;

        public void updateAdapter() {
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
                public TextView not_categoria, not_message, not_date, not_estado;
                public Button btn_read;

                public MyViewHolder(View view) {
                        super(view);
                        not_categoria = (TextView) view.findViewById(R.id.not_categoria);
                        not_estado = (TextView) view.findViewById(R.id.not_estado);
                        not_date = (TextView) view.findViewById(R.id.not_date);
                        not_message = (TextView) view.findViewById(R.id.not_message);
                        btn_read = (Button) view.findViewById(R.id.btn_read);
                }
        }


        public NotifRecyclerAdapter(Context context, List<Notification> notifications) {
                this.notifications = notifications;
                this.mContext = context;

        }

        public NotifRecyclerAdapter(Context context, List<Notification> notifications, CustomItemClickListener listener) {
                this.notifications = notifications;
                this.mContext = context;
                this.mListener = listener;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


                // Inflates with the stored Context rather than the parent's, so rows take that
                // Context's theme.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_notification, parent, false);
                return new MyViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(final MyViewHolder holder, final  int position) {
                final Notification notification = notifications.get(position);
                holder.not_categoria.setText(notification.getCategoriaNotificacion());
                holder.not_message.setText(notification.getMensaje());
                holder.not_date.setText(Util.formatDate1(notification.getFechaNotificacion()));
                // estadoMensaje true is shown as unread ("No Leído"), and false as read.
                if (notification.getEstadoMensaje() == true) {

                        holder.not_estado.setText("No Leído");
                } else {
                        holder.not_estado.setText("Leído");

                }

                // The handler captures the position given at bind time; it is replaced whenever
                // the row is rebound.
                holder.btn_read.setOnClickListener(v -> {

                        notifyItemChanged(position);
                        // Refreshes from the tapped row to the end: with 10 items and position 3,
                        // this covers positions 3 to 9.
                        notifyItemRangeChanged(position, getItemCount() - position);
                        DialogFragment fragment = new NotificationsFragment();
                        Bundle bundle = new Bundle();
                        // The dialog receives the notification under the key "notification".
                        bundle.putParcelable("notification", notification);
                        fragment.setArguments(bundle);
                        // The cast throws ClassCastException unless mContext is a
                        // FragmentActivity. The dialog is shown with the tag "dialogService".
                        fragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "dialogService");
                });

        }


        @Override
        public int getItemCount() {
                return notifications.size();
        }


}
