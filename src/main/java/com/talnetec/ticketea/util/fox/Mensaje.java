/*
 * Static helpers that show short messages as toasts and build AlertDialogs for the rest of the
 * app. No state is shared between calls apart from the toast type constants, and each method
 * creates its own builder or toast, configures it and shows it immediately. The only exceptions
 * are the crear and alertDialogCamara methods, which return the created dialog without showing it.
 * Many of the dialogs inflate dialog_fragmento, load the bundled PNG from assets into its image
 * with Glide and apply a font from assets to the message text. Callers find out which button was
 * pressed through the DialogInterface.OnClickListener arguments, or through the activity itself
 * when it is cast to a listener.
 */
package com.talnetec.ticketea.util.fox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.talnetec.ticketea.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Mensaje{

    /**
     * Type codes for MsgType, which uses them only as switch labels to pick one of four toast
     * layouts, so their numeric values matter only in that they differ from each other.
     */
    public static final int TOAST_SUCCESS = 10;
    public static final int TOAST_INFO = 11;
    public static final int TOAST_WARNING = 12;
    public static final int TOAST_ERROR = 13;

    /**
     * Shows msg as plain text in a standard toast that stays up for the long duration.
     */
    public static void Msg(Activity mActivity, String msg){
        Toast.makeText(mActivity,msg,Toast.LENGTH_LONG).show();
    }

    /**
     * Context overload with the same behaviour, so callers that hold only a Context can still show
     * a plain long toast.
     */
    public static void Msg(Context mActivity, String msg){
        Toast.makeText(mActivity,msg,Toast.LENGTH_LONG).show();
    }

    /**
     * Inflates the toast layout that matches type, writes msg into its titleTextView and wraps
     * that view in a custom Toast centred on the screen. For example, TOAST_ERROR (13) selects
     * toast_layout_error.
     */
    public static void MsgType(Activity mActivity, String msg, int type){
        View layout = null;
        LayoutInflater inflater = mActivity.getLayoutInflater();

        switch(type){
            case TOAST_SUCCESS:
                // The activity's constraintLayoutForWarning view is passed as the root argument of
                // inflate, and the message label is then looked up by id in the view that inflate
                // returns.
                layout = inflater. inflate(R.layout.toast_layout_success,(ViewGroup)mActivity.findViewById(R.id.constraintLayoutForWarning));
                ((TextView)layout.findViewById(R.id.titleTextView)).setText(msg);
                break;
            case TOAST_INFO:
                layout = inflater. inflate(R.layout.toast_layout_info,(ViewGroup)mActivity.findViewById(R.id.constraintLayoutForWarning));
                ((TextView)layout.findViewById(R.id.titleTextView)).setText(msg);
                break;
            case TOAST_WARNING:
                layout = inflater. inflate(R.layout.toast_layout_warning,(ViewGroup)mActivity.findViewById(R.id.constraintLayoutForWarning));
                ((TextView)layout.findViewById(R.id.titleTextView)).setText(msg);
                break;
            case TOAST_ERROR:
                layout = inflater. inflate(R.layout.toast_layout_error,(ViewGroup)mActivity.findViewById(R.id.constraintLayoutForWarning));
                ((TextView)layout.findViewById(R.id.titleTextView)).setText(msg);
                break;
        }
        // The toast is built by hand rather than with makeText because a custom view and a centred
        // gravity are needed. Gravity.CENTER with offsets 0, 0 places it in the middle of the
        // window.
        Toast toast = new Toast(mActivity);

        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Context overload of MsgType. It casts the context to Activity both to get the inflater and
     * to find the root view, so the caller must pass an Activity or a ClassCastException is
     * thrown.
     */
    public static void MsgType(Context mActivity, String msg, int type){
        View layout = null;
        LayoutInflater inflater = ((Activity) mActivity).getLayoutInflater();

        switch(type){
            case TOAST_SUCCESS:
                layout = inflater. inflate(R.layout.toast_layout_success,(ViewGroup)((Activity) mActivity).findViewById(R.id.constraintLayoutForWarning));
                ((TextView)layout.findViewById(R.id.titleTextView)).setText(msg);
                break;
            case TOAST_INFO:
                layout = inflater. inflate(R.layout.toast_layout_info,(ViewGroup)((Activity) mActivity).findViewById(R.id.constraintLayoutForWarning));
                ((TextView)layout.findViewById(R.id.titleTextView)).setText(msg);
                break;
            case TOAST_WARNING:
                layout = inflater. inflate(R.layout.toast_layout_warning,(ViewGroup)((Activity) mActivity).findViewById(R.id.constraintLayoutForWarning));
                ((TextView)layout.findViewById(R.id.titleTextView)).setText(msg);
                break;
            case TOAST_ERROR:
                layout = inflater. inflate(R.layout.toast_layout_error,(ViewGroup)((Activity) mActivity).findViewById(R.id.constraintLayoutForWarning));
                ((TextView)layout.findViewById(R.id.titleTextView)).setText(msg);
                break;
        }
        Toast toast = new Toast(mActivity);

        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Information dialog that uses the app_name string as its title and the ticketea_logo drawable
     * as its icon. The OK button has a null listener, so pressing it only dismisses the dialog.
     */
    public static void addMsgOKTiketea(Activity mActivity, String msg){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle(R.string.app_name);
        alert.setMessage(msg);
        alert.setNeutralButton("OK",null);
        alert.setIcon(R.drawable.ticketea_logo);
        alert.show();
    }
    /**
     * Shows the dialgo_descuento layout as the whole dialog body, with no title or buttons.
     * Inflating with a null root and attachToRoot false means the layout's own root layout
     * parameters are not applied. The dialog keeps the builder's default cancelable setting, so
     * back or a touch outside closes it.
     */
    public static void addViewCustom(Context mActivity){
        LayoutInflater factory = LayoutInflater.from(mActivity);
        final View textEntryView = factory.inflate(R.layout.dialgo_descuento, null, false);

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        alert.setView(textEntryView);
        alert.show();
    }

    /**
     * Titled message dialog with a caller-chosen drawable resource id as its icon. OK only
     * dismisses it.
     */
    public static void addMsgOK(Activity mActivity, String titulo, String msg, int icon){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle(titulo);
        alert.setMessage(msg);
        alert.setNeutralButton("OK",null);
        alert.setIcon(icon);
        alert.show();
    }
    /**
     * Dialog for entering a code, built from dialog_verificacion_vendedor. Continuar calls
     * listener and Cancelar just dismisses. The inflated view is not returned, so the typed text
     * can be reached only through the dialog handed to the listener.
     */
    public static void validarCodigoVendedor(Activity activity,DialogInterface.OnClickListener listener){
        InputFilter[] FilterArray= new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(6);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view=inflater.inflate(R.layout.dialog_verificacion_vendedor,null);

        // createFromAsset throws if the font file is missing from the assets folder, and that
        // would stop the dialog from ever being shown.
        Typeface tipoletra= Typeface.createFromAsset(activity.getAssets(),"fonts/apercu_medium_webfont.ttf");

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imagenIcono);
        TextInputEditText textInputEditText=(TextInputEditText)view.findViewById(R.id.et_validate_codigo);
        textInputEditText.setTypeface(tipoletra);

        Glide.with(activity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        builder.setPositiveButton("Continuar",listener);
        builder.setNegativeButton("Cancelar",null);

        // Not cancelable, so back and outside touches are ignored. The user must press Continuar
        // or Cancelar.
        builder.setCancelable(false);
        builder.setView(view);
        builder.show();
    }
    /**
     * Titled dialog whose body is the dialgo_stock layout placed under the message. Agregar Stock
     * runs listener, while No and the default cancel gestures only dismiss the dialog.
     */
    public static void addMsgInput(Activity activity,String titulo,String msg,int icon, DialogInterface.OnClickListener listener){
        InputFilter[] FilterArray= new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(5);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(titulo);
        builder.setMessage(msg);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view=inflater.inflate(R.layout.dialgo_stock,null);
        builder.setView(view);
        builder.setPositiveButton("Agregar Stock",listener);
        builder.setNegativeButton("No",null);
        builder.setIcon(icon);
        builder.show();
    }
    /**
     * Context overload whose OK button is neutral. Its listener therefore receives which equal to
     * DialogInterface.BUTTON_NEUTRAL (-3), not BUTTON_POSITIVE (-1).
     */
    public static void addMsgOK(Context mActivity, String titulo, String msg, int icon, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle(titulo);
        alert.setMessage(msg);
        alert.setNeutralButton("OK",listener);
        alert.setIcon(icon);
        alert.show();
    }
    /**
     * Same as the Activity addMsgOK but accepting any Context that can host a dialog.
     */
    public static void addMsgOK(Context mActivity, String titulo, String msg, int icon){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle(titulo);
        alert.setMessage(msg);
        alert.setNeutralButton("OK",null);
        alert.setIcon(icon);
        alert.show();
    }

    /**
     * Non-cancelable message with a single OK button. The only way to close it is that button, so
     * listener always runs when the dialog goes away.
     */
    public static void addMsgFinal(Context mActivity, String titulo, String msg, int icon, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle(titulo);
        alert.setMessage(msg);
        alert.setCancelable(false);
        alert.setNeutralButton("OK",listener);
        alert.setIcon(icon);
        alert.show();
    }

    /**
     * Configured exactly like addMsgFinal: not cancelable, one neutral OK button that calls
     * listener.
     */
    public static void addMsgNuevo(Context mActivity, String titulo, String msg, int icon, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle(titulo);
        alert.setMessage(msg);
        alert.setCancelable(false);
        alert.setNeutralButton("OK",listener);
        alert.setIcon(icon);
        alert.show();
    }

    /**
     * Yes/no confirmation in which only Si reaches listener, with which = -1 (BUTTON_POSITIVE). No
     * has a null listener and only dismisses, and so do back and outside touches, so a refusal
     * never reaches the caller.
     */
    public static void MsgConfirm(Activity mActivity, String titulo, String msg, int icon, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle(titulo);
        alert.setMessage(msg);
        alert.setPositiveButton("Si",listener);
        alert.setNegativeButton("No", null);
        alert.setIcon(icon);
        alert.show();
    }
    /**
     * Logout prompt built on dialog_fragmento with the message at 15 sp in the Raleway bold font.
     * Cerrar Sesión sits in the neutral slot and Cancelar in the positive slot, so listenerCerrar
     * receives -3 and listenerCancelar receives -1. The dialog stays cancelable, so back closes it
     * without calling either listener.
     */
    public static void DialogoCerrarSesion(Context mActivity, String msg, DialogInterface.OnClickListener listenerCerrar, DialogInterface.OnClickListener listenerCancelar){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(15);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        // The button slots are swapped compared with the button text: the closing action is the
        // neutral button and the cancel action is the positive button.
        alert.setNeutralButton("Cerrar Sesión",listenerCerrar);
        alert.setPositiveButton("Cancelar ",listenerCancelar);
        alert.setView(view);
        alert.show();
    }
    /**
     * Same body as DialogoCerrarSesion but not cancelable. Ver Documentos (neutral, -3) calls
     * listenerDoc and Cancelar (positive, -1) calls listenerCancelar, so one of the two listeners
     * runs whenever the dialog closes.
     */
    public static void DialogoMensajeDocMas7Diaslogout(Context mActivity, String msg, DialogInterface.OnClickListener listenerDoc, DialogInterface.OnClickListener listenerCancelar){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(15);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setNeutralButton("Ver Documentos",listenerDoc);
        alert.setPositiveButton("Cancelar ",listenerCancelar);
        alert.setView(view);
        alert.show();
    }
    /**
     * Non-cancelable yes/no dialog. Si is the neutral button, so listenerSi receives -3. No is the
     * positive button, so listenerNo receives -1. A shared listener must test which with that
     * reversal in mind.
     */
    public static void DialogoMensajeDocMas7Dias(Context mActivity, String msg, DialogInterface.OnClickListener listenerSi, DialogInterface.OnClickListener listenerNo){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(15);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setNeutralButton("Si",listenerSi);
        alert.setPositiveButton("No ",listenerNo);
        alert.setView(view);
        alert.show();
    }
    /**
     * Same layout as the other dialog_fragmento dialogs but with 20 sp text. Si tengo (neutral)
     * and No tengo (positive) call separate listeners, and being non-cancelable forces one of the
     * two choices.
     */
    public static void DialogoMensajeSihayPromocion(Context mActivity, String msg, DialogInterface.OnClickListener listenerSi, DialogInterface.OnClickListener listenerNo){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(20);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setNeutralButton("Si tengo",listenerSi);
        alert.setPositiveButton("No tengo",listenerNo);
        alert.setView(view);
        alert.show();
    }

    /**
     * Delete confirmation at 16 sp text. Eliminar is the positive button and the only one wired to
     * listener, while Cancelar is neutral with no listener. Because the dialog is not cancelable,
     * those two buttons are the only ways out.
     */
    public static void DialogMensajeEliminarUsuario(Context mActivity, String msg, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(16);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setNeutralButton("Cancelar",null);
        alert.setPositiveButton("Eliminar",listener);
        alert.setView(view);
        alert.show();
    }

    /**
     * Error dialog built from layout_error_visa. It shows msg plus the moment it was displayed,
     * both in the Raleway bold font, and Aceptar calls listener.
     */
    public static void DialogoMensajeError(Activity mActivity,String msg,DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.layout_error_visa,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imagenError);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);
        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txterror=(TextView)view.findViewById(R.id.textviewerror);
        TextView txtfecha=(TextView)view.findViewById(R.id.txtfechaError);
        Button boton=(Button)view.findViewById(R.id.bottonaceptar);


        txtfecha.setTypeface(tipoletra);
        txterror.setTypeface(tipoletra);

        // The timestamp is taken when the dialog is built, not when the error happened.
        Date date = new Date();
        // hh is the 12-hour clock (01 to 12) and a is the AM/PM marker, both rendered in the
        // device's default locale. A time of 15:07:09, for example, becomes "03: 07: 09 PM"
        // followed by the day, abbreviated month and year separated by slashes.
        SimpleDateFormat format =new SimpleDateFormat("hh: mm: ss a dd/MMM/yyyy");
        String Fecha = format.format(date);


        txtfecha.setText("Fecha :"+Fecha);
        txterror.setText(msg);
        alert.setPositiveButton("Aceptar",listener);
        // Not cancelable, so Aceptar is the only exit and listener always runs.
        alert.setCancelable(false);
        alert.setView(view);
        alert.show();

    }

    /**
     * Single-button notice whose text size comes from dialog_fragmento because no size is set. Ok
     * is the positive button (-1), and being non-cancelable means listener always runs.
     */
    public static void DialogEnvioCorreoCambioClave(Activity mActivity,String msg,DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("Ok",listener);
        alert.setView(view);
        alert.show();
    }
    /**
     * Like DialogEnvioCorreoCambioClave but the single positive button reads Continuar.
     */
    public static void DialogPersonalizado2(Activity mActivity,String msg, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("Continuar",listener);
        alert.setView(view);
        alert.show();
    }

    /**
     * The positive button label is supplied by the caller and triggers listener. Cancelar is a
     * negative button with no listener, which is the only way to close without running listener
     * since the dialog is not cancelable.
     */
    public static void DialogPersonalizadoFinal(Activity mActivity,String msg,String textobuton, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setPositiveButton(textobuton,listener);
        alert.setNegativeButton("Cancelar",null);
        alert.setView(view);
        alert.show();
    }

    /**
     * Fixed-label version of DialogPersonalizadoFinal: Continuar runs listener and Cancelar only
     * dismisses.
     */
    public static void DialogPersonalizado(Activity mActivity,String msg, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("Continuar",listener);
        alert.setNegativeButton("Cancelar",null);
        alert.setView(view);
        alert.show();
    }

    /**
     * Uses all three button slots an AlertDialog offers. WhatsApp is positive (-1), Llamar is
     * negative (-2) and No por ahora is neutral with no listener, so passing the same object for
     * both listeners still lets it tell them apart by which.
     */
    public static void DialogContacto(Activity mActivity,String msg, DialogInterface.OnClickListener listenerWhasApp,DialogInterface.OnClickListener listenerLlamar){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(16);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setNeutralButton("No por ahora",null);
        alert.setNegativeButton("Llamar",listenerLlamar);
        alert.setPositiveButton("WhatsApp",listenerWhasApp);
        alert.setView(view);
        alert.show();
    }

    /**
     * Three-button variant for a Context in which Cancelar is also reported, through
     * listenerCancelar with which = -3. WhatsApp (-1) and Llamar (-2) keep the same slots as
     * DialogContacto.
     */
    public static void DialogSuspendido33(Context mActivity,String msg, DialogInterface.OnClickListener listenerWhasApp, DialogInterface.OnClickListener listenerLlamar, DialogInterface.OnClickListener listenerCancelar){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(16);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("WhatsApp",listenerWhasApp);
        alert.setNegativeButton("Llamar",listenerLlamar);
        alert.setNeutralButton("Cancelar",listenerCancelar);
        alert.setView(view);
        alert.show();
    }

    /**
     * Single positive Iniciar Sesión button on a non-cancelable dialog, so listener always runs
     * when the dialog closes.
     */
    public static void DialogDesconectado(Context mActivity,String msg, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(16);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("Iniciar Sesión",listener);
        alert.setView(view);
        alert.show();
    }
    /**
     * Same as DialogSuspendido33 except that Cancelar has no listener, so cancelling closes the
     * dialog silently.
     */
    public static void DialogSuspendido(Context mActivity, String msg, DialogInterface.OnClickListener listenerWhasApp, DialogInterface.OnClickListener listenerLlamar){
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(16);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("WhatsApp",listenerWhasApp);
        alert.setNegativeButton("Llamar",listenerLlamar);
        alert.setNeutralButton("Cancelar",null);
        alert.setView(view);
        alert.show();
    }

    /**
     * Informational dialog whose only button, Entiendo, has no listener. The caller is not told
     * when it closes.
     */
    public static void DialogNotaVenta(Activity mActivity,String msg){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(16);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setNeutralButton("Entiendo",null);
        alert.setView(view);
        alert.show();
    }

    /**
     * WhatsApp (positive, -1) and Pagar (negative, -2) go to separate listeners, while Cancelar
     * (neutral) only dismisses the non-cancelable dialog.
     */
    public static void DialogSuspendidoPago(Activity mActivity,String msg, DialogInterface.OnClickListener listenerWhasApp, DialogInterface.OnClickListener listenerPagar){
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTextSize(16);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("WhatsApp",listenerWhasApp);
        alert.setNegativeButton("Pagar",listenerPagar);
        alert.setNeutralButton("Cancelar",null);
        alert.setView(view);
        alert.show();
    }


    /**
     * Yes/no over dialog_fragmento in which only Si (positive, -1) reaches listener. No closes it,
     * and the dialog cannot be dismissed any other way.
     */
    public static void DialogPersonalizado3(Activity mActivity, String msg, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view=inflater.inflate(R.layout.dialog_fragmento,null);

        ImageView imgFondo=(ImageView)view.findViewById(R.id.imgFondo);
        Glide.with(mActivity).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgFondo);

        Typeface tipoletra= Typeface.createFromAsset(mActivity.getAssets(),"fonts/raleway-bold.ttf");
        TextView txtDescripcion=(TextView)view.findViewById(R.id.txtDescrip);
        txtDescripcion.setTypeface(tipoletra);
        txtDescripcion.setText(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("Si",listener);
        alert.setNegativeButton("No",null);
        alert.setView(view);
        alert.show();
    }

    /**
     * Context overload of MsgConfirm with the same button wiring: only Si reaches listener.
     */
    public static void MsgConfirm(Context mActivity, String titulo, String msg, int icon, DialogInterface.OnClickListener listener){

        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle(titulo);
        alert.setMessage(msg);
        alert.setPositiveButton("Si",listener);
        alert.setNegativeButton("No", null);
        alert.setIcon(icon);
        alert.show();
    }

    /**
     * Returns an unshown options dialog, and the caller must call show. The activity is cast to
     * DialogInterface.OnClickListener, so it must implement that interface or a ClassCastException
     * is thrown here. A tap passes the item index to onClick: 0 for Actualizar, 1 for Eliminar.
     */
    public static AlertDialog crearAlertDialog(Activity mActivity){

        final CharSequence[] opciones={"Actualizar","Eliminar"};
        AlertDialog.Builder alertOpciones= new AlertDialog.Builder(mActivity);
        alertOpciones.setTitle("Opciones");
        alertOpciones.setItems(opciones, (DialogInterface.OnClickListener)mActivity);
        return alertOpciones.create();
    }

    /**
     * The activity handles both buttons, receiving -1 for Si and -2 for No. If it also uses
     * crearAlertDialog, the same onClick sees item indices 0 and 1 as well, so it has to compare
     * the dialog argument to know which dialog fired.
     */
    public static AlertDialog crearDialogConfirmacion(Activity mActivity){

        AlertDialog.Builder alertOpciones= new AlertDialog.Builder(mActivity);
        alertOpciones.setMessage("Desea eliminar?");
        alertOpciones.setPositiveButton("Si",(DialogInterface.OnClickListener)mActivity);
        alertOpciones.setNegativeButton("No",(DialogInterface.OnClickListener)mActivity);
        return alertOpciones.create();
    }

    /**
     * Same wiring as crearDialogConfirmacion with a different message, and again the activity must
     * implement the click listener.
     */
    public static AlertDialog crearDialogConfirmacionRonda(Activity mActivity){

        AlertDialog.Builder alertOpciones= new AlertDialog.Builder(mActivity);
        alertOpciones.setMessage("Desea Registrar Hora de Ronda?");
        alertOpciones.setPositiveButton("Si",(DialogInterface.OnClickListener)mActivity);
        alertOpciones.setNegativeButton("No",(DialogInterface.OnClickListener)mActivity);
        return alertOpciones.create();
    }

    /**
     * Context overload that casts the context itself to the listener, so the caller must pass an
     * object that implements DialogInterface.OnClickListener.
     */
    public static AlertDialog crearDialogConfirmacionRonda(Context mActivity){

        AlertDialog.Builder alertOpciones= new AlertDialog.Builder(mActivity);
        alertOpciones.setMessage("Desea Registrar Hora de Ronda?");
        alertOpciones.setPositiveButton("Si",(DialogInterface.OnClickListener)mActivity);
        alertOpciones.setNegativeButton("No",(DialogInterface.OnClickListener)mActivity);
        return alertOpciones.create();
    }

    /**
     * Photo source picker in which Cancelar is a list item rather than a button. The activity's
     * onClick therefore receives 2 for it, alongside 0 for Tomar Foto and 1 for Elegir de la
     * Galeria, and must handle that index itself. A tap on any item closes the list.
     */
    public static AlertDialog alertDialogCamara(Activity mActivity){

        final CharSequence[] opciones={"Tomar Foto","Elegir de la Galeria","Cancelar"};
        AlertDialog.Builder alertOpciones= new AlertDialog.Builder(mActivity);
        alertOpciones.setTitle("Agregar Foto");
        alertOpciones.setItems(opciones, (DialogInterface.OnClickListener)mActivity);

        return alertOpciones.create();
    }

    /**
     * Context overload of alertDialogCamara with the same cast requirement and the same item
     * indices.
     */
    public static AlertDialog alertDialogCamara(Context mActivity){

        final CharSequence[] opciones={"Tomar Foto","Elegir de la Galeria","Cancelar"};
        AlertDialog.Builder alertOpciones= new AlertDialog.Builder(mActivity);
        alertOpciones.setTitle("Agregar Foto");
        alertOpciones.setItems(opciones, (DialogInterface.OnClickListener)mActivity);

        return alertOpciones.create();
    }

    /**
     * Single-choice list over the array_note_credit string array with item 0 checked in advance.
     * Tapping an item calls listenerMsg with its index but does not close the dialog, and Aceptar
     * calls listenerOk with -1. Because item 0 is preselected without any callback, the caller
     * must treat index 0 as the choice until listenerMsg reports another one.
     */
    public static void MsgConfirmTypeCredit(Activity mActivity, DialogInterface.OnClickListener listenerMsg, DialogInterface.OnClickListener listenerOk){

        String[] tipoCredito = mActivity.getResources().getStringArray(R.array.array_note_credit);
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle("TuNegocio");
        alert.setSingleChoiceItems(tipoCredito, 0, listenerMsg);

        alert.setPositiveButton("Aceptar", listenerOk);
        alert.setIcon(R.drawable.ticketea_logo);
        alert.show();
    }

    /**
     * Debit counterpart of MsgConfirmTypeCredit over array_note_debit. It has the same preselected
     * index 0 and the same split between listenerMsg for selection and listenerOk for
     * confirmation.
     */
    public static void MsgConfirmTypeDebit(Activity mActivity, DialogInterface.OnClickListener listenerMsg, DialogInterface.OnClickListener listenerOk){

        String[] tipoDebito = mActivity.getResources().getStringArray(R.array.array_note_debit);
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle("TuNegoio");
        alert.setSingleChoiceItems(tipoDebito, 0, listenerMsg);
        alert.setPositiveButton("Aceptar", listenerOk);
        alert.setIcon(R.drawable.ticketea_logo);
        alert.show();
    }




}
