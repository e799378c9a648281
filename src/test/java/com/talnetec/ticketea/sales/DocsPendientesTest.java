/*
 * Covers sales saved with no network: while ConnectivityManager reports no active network, a sale
 * is stored locally with no number and nothing reaches the backend, and the pending-documents
 * screen sends it later. The network info is captured before being set to null, so the same object
 * can be restored before sending. One test sends through the toolbar's sync control. The other
 * deletes one of two pending sales and resends the second from its own screen, then checks that
 * the backend holds one document and that one local document is numbered 1.
 */
package com.talnetec.ticketea.sales;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.ui.activities.NuevoTicketActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.DocsPendientesEnvioActivity;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.ReenviarTicketActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class DocsPendientesTest extends SalesTestBase {

    @Test
    public void aSaleMadeOfflineWaitsAndIsSentLater() throws Exception {
        signInOwner();
        arroz();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network info can be put back once the offline sale is stored.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        NuevoTicketActivity sale = sellTwo(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        // Offline, the document keeps correlativo 0 and the backend's documento collection stays
        // empty; number 1 appears only after the sync below.
        assertEquals(0, db().daoSession().getDocumentoDao().loadAll().get(0).getCorrelativo());
        assertEquals(0, backend.store().all("documento").size());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The pending screen is built from the intent the sale screen started, and it lists the
        // one unsent document.
        DocsPendientesEnvioActivity pending = Robolectric.buildActivity(DocsPendientesEnvioActivity.class,
                next(sale, DocsPendientesEnvioActivity.class)).setup().get();
        RecyclerView rows = pending.findViewById(R.id.recycler_view_frag1);
        // The sync control is a view inside the toolbar item's action view, so it is reached
        // through getActionView and clicked directly rather than through a menu click.
        assertEquals(1, rows.getAdapter().getItemCount());
        ((Toolbar) pending.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_sync_pendientes)
                .getActionView().findViewById(R.id.appCompatTextViewSync).performClick();

        waitUntil(() -> backend.store().all("documento").size() == 1);
        db().daoSession().clear();
        // After the cache is cleared, polling waits for the local copy to take the number the send
        // assigned, which is 1 in series N001.
        waitUntil(() -> db().daoSession().getDocumentoDao().loadAll().get(0).getCorrelativo() == 1);
        Documento sent = db().daoSession().getDocumentoDao().loadAll().get(0);
        assertEquals("N001", sent.getSerie());
    }

    @Test
    public void onePendingSaleIsDeletedAndTheOtherResent() throws Exception {
        signInOwner();
        arroz();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Both sales come from the same list screen while offline, so that two pending documents
        // exist.
        TicketeaActivity list = Robolectric.buildActivity(TicketeaActivity.class).setup().get();
        sellTwo(list);
        Thread.sleep(1100); // documents are named by e-mail and second: a user takes longer than this
        NuevoTicketActivity second = sellTwo(list);
        shadowOf(cm).setActiveNetworkInfo(online);

        DocsPendientesEnvioActivity pending = Robolectric.buildActivity(DocsPendientesEnvioActivity.class,
                next(second, DocsPendientesEnvioActivity.class)).setup().get();
        RecyclerView rows = pending.findViewById(R.id.recycler_view_frag1);
        // The first row's delete icon opens a confirmation; its positive button removes that
        // document, leaving one row.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_eliminar_docr).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);

        // Tapping the remaining row opens the resend screen, built from the intent that tap
        // started.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ReenviarTicketActivity resend = Robolectric.buildActivity(ReenviarTicketActivity.class,
                next(pending, ReenviarTicketActivity.class)).setup().get();
        resend.findViewById(R.id.reenviarDocument).performClick();

        // Only the resent document reaches the backend, so its collection holds exactly one entry.
        waitUntil(() -> backend.store().all("documento").size() == 1);
        db().daoSession().clear();
        // The test polls until one local document carries correlativo 1, and then exactly one
        // local row must have status id 96.
        waitUntil(() -> db().daoSession().getDocumentoDao().queryBuilder()
                .where(DocumentoDao.Properties.Correlativo.eq(1)).count() == 1);
        assertEquals(1, db().daoSession().getDocumentoDao().queryBuilder()
                .where(DocumentoDao.Properties.IdTnStatusDocumento.eq(96)).count());
    }
}
