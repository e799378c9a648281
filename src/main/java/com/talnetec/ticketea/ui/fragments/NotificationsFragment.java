/*
 * Shows one Notification, passed in the arguments under "notification", as a full-screen dialog.
 * onCreateView binds the views with ButterKnife, fills in the message, category and formatted
 * date, and labels the link with an icon chosen from the link type. A tap on the link opens it
 * through a browsable VIEW intent; if that throws, a fixed fallback address is opened instead.
 * After display, the notification's EstadoMensaje flag is set to false and written back to the
 * database. onStart stretches the dialog window and keeps it for the close button, and
 * onDestroyView releases the bindings.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Notification;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.util.Util;

public class NotificationsFragment extends DialogFragment {


    private static final String TAG = "NotificationsFragment";
    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to clear the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Captured in onStart; the close handler dismisses through it, so it is only set once onStart
     * has run.
     */
    Dialog currentDialog;
    @BindView(R.id.btn_close_ser)
    ImageButton btnCloseSer;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.toolbar_tick_product)
    LinearLayout toolbarTickProduct;

    @BindView(R.id.det_not_mensaje)
    TextView detNotMensaje;

    @BindView(R.id.det_not_enlace)
    TextView detNotEnlace;

    @BindView(R.id.det_not_categoria)
    TextView detNotCategoria;

    @BindView(R.id.det_not_fecha)
    TextView detNotFecha;

    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.main_content)
    LinearLayout mainContent;

    Environment environment;

    DatabaseManager dbConnection;

    public NotificationsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        currentDialog = getDialog();
        if (currentDialog != null) {
            // MATCH_PARENT on both axes makes the dialog fill the screen, and the transparent
            // window background leaves only the layout's own background visible.
            currentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_ticketea_notification, container, false);

        // Must run before any bound field is used; the setText calls below depend on it.
        unbinder = ButterKnife.bind(this, v);

        environment = new Environment(getContext());

        dbConnection = DatabaseManager.getInstance(getContext());

        Bundle argumentos = getArguments();

        // Without arguments, the views keep their layout defaults and nothing is written to the
        // database.
        if (argumentos != null) {

            Notification notification = argumentos.getParcelable("notification");

            Log.i(TAG, "onCreateView: "+ notification.toString());

            detNotMensaje.setText(notification.getMensajeDetalle());
            detNotCategoria.setText(notification.getCategoriaNotificacion());
            detNotFecha.setText(Util.formatDate1(notification.getFechaNotificacion()));

            // Checked with contains, youtube first, so a type containing both words gets the video
            // label. A type matching neither keeps the link text from the layout.
            if(notification.getEnlace1Tipo().contains("youtube")){

                detNotEnlace.setText("Click Aquí para ver el video");
                Drawable img = getContext().getResources().getDrawable( R.drawable.icon_youtube);
                detNotEnlace.setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);

            } else if(notification.getEnlace1Tipo().contains("playstore")){
                detNotEnlace.setText("Click Aquí para descargar");
                Drawable img = getContext().getResources().getDrawable( R.drawable.icon_playstore);
                detNotEnlace.setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
            }

            detNotEnlace.setOnClickListener(view -> {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                // The link is trimmed before parsing so surrounding whitespace does not end up in
                // the URI. If parsing or launching throws, the same intent is reused with the
                // fallback address.
                try {
                    intent.setData(Uri.parse(notification.getEnlace1().trim()));
                    startActivity(intent);
                }catch (Exception ex){
                    Log.e(TAG, "onCreateView: ", ex);
                    intent.setData(Uri.parse("https://company.example/"));
                    startActivity(intent);

                }

            });

            //UPDATE NOTIFICATION
            notification.setEstadoMensaje(false);
            // Persists the changed flag for this entity through the DAO session.
            dbConnection.daoSession().update(notification);

        }

        return v;

    }


    @OnClick(R.id.btn_close_ser)
    public void onViewClickedBtnClose() {

        // Closes the dialog captured in onStart.
        currentDialog.dismiss(); //dismiss the dialog


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; unbinding a second time throws.
        unbinder.unbind();
    }
}
