/*
 * Fills the view fields of ComprobanteAdjuntoActivity by looking each one up by id in a source
 * view and checking its type, and clears them again on unbind. The one-argument constructor
 * searches the window's decor view, so it works only after the activity's content view has been
 * set. A missing view or one of the wrong type makes findRequiredViewAsType fail, and the field
 * name in each call labels that error.
 */
package com.talnetec.ticketea.guias_remision.docAdjunto;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ComprobanteAdjuntoActivity_ViewBinding implements Unbinder {

    private ComprobanteAdjuntoActivity target;

    public ComprobanteAdjuntoActivity_ViewBinding(ComprobanteAdjuntoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ComprobanteAdjuntoActivity_ViewBinding(ComprobanteAdjuntoActivity target, View source) {
        this.target = target;

        target.et_nc_doc_correlativo = Utils.findRequiredViewAsType(source, R.id.et_nc_doc_correlativo, "field 'et_nc_doc_correlativo'", EditText.class);

        target.btn_search_docad = Utils.findRequiredViewAsType(source, R.id.btn_search_docad, "field 'btn_search_docad'", Button.class);

        target.rv_list_docadj = Utils.findRequiredViewAsType(source, R.id.rv_list_docadj, "field 'rv_list_docadj'", RecyclerView.class);
        target.btn_save_doc_adj = Utils.findRequiredViewAsType(source, R.id.btn_save_doc_adj, "field 'btn_save_doc_adj'", Button.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    }

    /**
     * The target is cleared before the fields, so a second call finds null and throws instead of
     * clearing twice.
     */
    @Override
    public void unbind() {
        ComprobanteAdjuntoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_nc_doc_correlativo = null;
        target.btn_search_docad = null;

        target.rv_list_docadj = null;
        target.btn_save_doc_adj = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.toolbar = null;
    }
}
