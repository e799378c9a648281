/*
 * Shows Android dialogs for one Context: spinner progress dialogs, a horizontal progress dialog
 * advanced from a background thread, and a simple alert with one dismiss button. The show methods
 * use the ProgressDialog passed to the two-argument constructor; the one-argument constructor
 * leaves it null, so only alertDialog works on such instances. String resource ids arrive as
 * Object and are cast to Integer before lookup.
 */
package com.talnetec.ticketea.ui.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class GeneralDialog {

    /**
     * Taken from the Context in both constructors and used to resolve string resource ids.
     */
    private Resources mResources;
    private final Context mContext;
    private ProgressDialog progressDialog;
    /**
     * Replaced on each call to showGeneralStyleDialog.
     */
    private Handler handle;

     //Constructor de la clase
    public GeneralDialog(ProgressDialog _progressDialog, Context _context){

        this.progressDialog = _progressDialog;
        this.mContext = _context;
        this.mResources = _context.getResources();
    }

    public GeneralDialog(Context _context){
        this.mContext = _context;
        this.mResources = _context.getResources();
    }

    private ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * resID must be an Integer string resource id, or the cast fails; with _inProgress false the
     * dialog is dismissed right after it is shown.
     */
    public void showGeneraldialog (boolean _inProgress, Object resID){

        this.getProgressDialog().setProgressStyle (ProgressDialog.STYLE_SPINNER);

        getProgressDialog().setCancelable(false);
        getProgressDialog().setIndeterminate(true);
        getProgressDialog().setMessage(this.mResources.getString((Integer)resID));
        getProgressDialog().show();

        if (!_inProgress){ methodProgressComplete();}

    }

    /**
     * Same as showGeneraldialog except that the message is passed as plain text instead of a
     * resource id.
     */
    public void showDownloaddialog (boolean _inProgress, String _message){

        this.getProgressDialog().setProgressStyle (ProgressDialog.STYLE_SPINNER);

        getProgressDialog().setCancelable(false);
        getProgressDialog().setIndeterminate(true);
        getProgressDialog().setMessage(_message);
        getProgressDialog().show();

        if (!_inProgress){ methodProgressComplete();}

    }

    public void showGeneralStyleDialog (final int _progressIncrement, String _message, String _title){

        this.getProgressDialog().setMax(100);
        getProgressDialog().setMessage(_message);
        getProgressDialog().setTitle(_title);
        getProgressDialog().setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        getProgressDialog().show();
        getProgressDialog().setProgress(0);

        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one, and each increment then runs on that thread.
        handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                getProgressDialog().incrementProgressBy(_progressIncrement);
            }
        };

        // Each pass sleeps 200 ms and posts one message; with an increment of 10 the progress
        // reaches 100 after ten messages, about 2 s, and the thread then dismisses the dialog.
        // With an increment of 0 the progress never reaches the maximum and the thread keeps
        // running.
        new Thread (new Runnable() {
            @Override
            public void run() {
                // i never changes, so the loop ends only through the break once progress reaches
                // the maximum. Each 200 ms step adds _progressIncrement to the progress.
                int i = 0;

                while (i <= getProgressDialog().getMax()) {
                    try {
                        Thread.sleep(200);
                        handle.sendMessage(handle.obtainMessage());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (getProgressDialog().getProgress() == getProgressDialog().getMax()) {
                        getProgressDialog().dismiss();
                        break;
                    }
                }
            }
        }).start();
    }

    /**
     * pIcon is a drawable resource id and pTextBttn must be an Integer string resource id; the
     * only button closes the alert.
     */
    public void alertDialog (int pIcon, String pTitle, String pMessage, Object pTextBttn){

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(ContextCompat.getDrawable(mContext, pIcon));
        builder.setTitle(pTitle);
        builder.setMessage(pMessage);

        builder.setPositiveButton(this.mResources.getString((Integer)pTextBttn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogo, int id) {
                dialogo.dismiss();
            }

        });

        builder.show();
    }

    /**
     * Used by both spinner methods when _inProgress is false.
     */
    private void methodProgressComplete (){ getProgressDialog().dismiss(); }
}
