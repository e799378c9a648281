package com.talnetec.ticketea.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.miinfoview.MiInfoActivity;
import com.talnetec.ticketea.ui.activities.miinfoview.misrecibos.BackgroundRecibosService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

/** "Mi plan" and the last months' receipts, downloaded as PDFs and shared. */
public class MiInfoTest extends PlansTestBase {

    @Test
    public void currentPlanAndLastMonthsReceiptDownloadedAndShared() throws Exception {
        HomeActivity home = ownerOnPlan17();
        backend.store().setPaid(true); // last month's receipt paid at an agent
        home.findViewById(R.id.btnMisPlanes).performClick();
        MiInfoActivity info = Robolectric.buildActivity(MiInfoActivity.class, started(home, MiInfoActivity.class)).setup().get();
        waitUntil(() -> shows(info, R.id.label_plan_planactual, "Plan Emprendedor"));
        waitUntil(() -> "P".equals(backend.store().all("pago_mensual").get(0).get("estado").getAsString()));
        String recibo = backend.store().all("pago_mensual").get(0).get("nro_doc_pago").getAsString();

        ((ViewPager) info.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitUntil(() -> true);
        RecyclerView recibos = info.findViewById(R.id.listaReporteRecibos);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        assertTrue(((TextView) item(recibos, 0).findViewById(R.id.txtMesDescarga)).getText().toString()
                .endsWith(" " + lastMonth.get(Calendar.YEAR)));

        // "Descargar": the service fetches the PDF from S3 (the backend stand-in) into Downloads
        item(recibos, 0).findViewById(R.id.btndescargar).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BackgroundRecibosService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(BackgroundRecibosService.class, download).create().handleIntent();
        File folder = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "tunegocio/Recibos");
        waitUntil(() -> folder.list() != null && folder.list().length == 1 && folder.listFiles()[0].length() > 0);
        String pdf = new String(Files.readAllBytes(folder.listFiles()[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains(recibo));

        // "Compartir": the downloaded file goes to the share sheet through the app's FileProvider
        item(recibos, 0).findViewById(R.id.btncompartir).performClick();
        Intent share = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertEquals("com.talnetec.ticketea.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    /** Left before its plan comes, the screen drops the late answer; opened again, it shows the plan. */
    @Test
    public void planComesAfterTheScreenWasLeft() throws Exception {
        HomeActivity home = ownerOnPlan17();
        home.findViewById(R.id.btnMisPlanes).performClick();
        ActivityController<MiInfoActivity> left = Robolectric.buildActivity(MiInfoActivity.class, started(home, MiInfoActivity.class))
                .create().start().postCreate(null).resume();
        waitUntil(() -> left.get().pagerAdapter != null); // the business's plan came; the plan tab is not shown yet
        synchronized (backend.store()) { // the plan tab's own plan is still on its way
            left.visible();
            waitUntil(() -> left.get().findViewById(R.id.label_plan_planactual) != null);
            left.pause().stop().destroy(); // the user leaves
        }
        home.findViewById(R.id.btnMisPlanes).performClick();
        MiInfoActivity again = Robolectric.buildActivity(MiInfoActivity.class, started(home, MiInfoActivity.class)).setup().get();
        waitUntil(() -> shows(again, R.id.label_plan_planactual, "Plan Emprendedor"));
    }
}
