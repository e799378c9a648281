/*
 * Tests the affiliation wizard reached by contracting a plan. It walks the SUNAT step by tutorial
 * or by handing SOL credentials over, the cash payment with seller code and PIN, the card payment
 * that needs the terms, and the final code. It also checks the plan lines two readers add, Home's
 * "Afíliate" entry, and the SMS code on the contact screen. Steps advance through PlansTestBase
 * helpers and results delivered by hand, and progress is read from the backend's affiliation
 * record.
 */
package com.talnetec.ticketea.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliacionFinalActivity;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliateActivity;
import com.talnetec.ticketea.ui.activities.afiliate.AltaSunatActivity;
import com.talnetec.ticketea.ui.activities.afiliate.DatosContactoActivity;
import com.talnetec.ticketea.ui.activities.afiliate.PortalSolActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import lib.visanet.com.pe.visanetlib.presentation.view.VisaNetStandInActivity;

/** The affiliation wizard, from "Contratar" to the final code. */
public class AfiliacionTest extends PlansTestBase {

    @Test
    public void contactDataSunatStepCashPaymentAndFinalCode() throws Exception {
        signInOwner();
        // Plan index 1 is contracted, after which the record's step 1 is expected to hold 2.
        AfiliateActivity afiliate = contractPlan(openPlans(home()), 1);
        assertEquals(2, affiliation().getAsJsonObject("pasos").get("1").getAsInt());

        // step 2, "Hazlo tú mismo": the SUNAT tutorial, then "Ya me di de alta"
        RecyclerView pasos = afiliate.findViewById(R.id.contratadoList);
        // Item 1 of the steps list is step 2, the SUNAT registration.
        item(pasos, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnHazloTuMismo).performClick();
        Intent toSunat = started(afiliate, AltaSunatActivity.class);
        AltaSunatActivity sunat = Robolectric.buildActivity(AltaSunatActivity.class, toSunat).setup().get();
        sunat.findViewById(R.id.btnAltaSunatLista).performClick();
        waitUntil(sunat::isFinishing);
        // Robolectric does not route the finished activity's result, so it is handed to the wizard
        // with receiveResult.
        shadowOf(afiliate).receiveResult(toSunat, Activity.RESULT_OK, shadowOf(sunat).getResultIntent());
        waitUntil(() -> true);
        assertEquals(2, affiliation().getAsJsonObject("pasos").get("2").getAsInt());

        // step 3 in cash (the stand-in set to paid): the seller's code, the PIN sent to the seller, the plan
        payActivationInCash(afiliate);
        // Paying in cash switches the locally stored active plan to the value the test expects.
        assertEquals(17, SharedPreferenceUtils.getInstance(afiliate).getIntValue("plan_activo", 0));

        // the final code, given with the contact data, closes the affiliation
        AfiliacionFinalActivity fin = Robolectric.buildActivity(AfiliacionFinalActivity.class,
                started(afiliate, AfiliacionFinalActivity.class)).setup().get();
        ((EditText) fin.findViewById(R.id.edit_code)).setText(affiliation().getAsJsonObject("contacto").get("codigoVerificacion").getAsString());
        fin.findViewById(R.id.btnVerificarCodigo).performClick();
        // The wizard stores its state as a string, so the test waits for "10" and not a number.
        waitUntil(() -> "10".equals(SharedPreferenceUtils.getInstance(fin).getStringValue("estado_afiliacion3", "")));
    }

    @Test
    public void aWrongPinInTheCashStepSaysSoAndPaysNothing() throws Exception {
        signInOwner();
        AfiliateActivity afiliate = contractPlan(openPlans(home()), 1);
        // Item 2 is step 3, the payment, where the cash and card options live.
        item(afiliate.findViewById(R.id.contratadoList), 2).performClick();
        afiliate.findViewById(R.id.viewEfectivo).performClick();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.et_validate_codigo)).setText("V001");
        confirmDialog();
        waitUntil(() -> afiliate.getSupportFragmentManager().findFragmentByTag("dialogvalidacion") != null);
        View pin = afiliate.getSupportFragmentManager().findFragmentByTag("dialogvalidacion").getView();
        ((EditText) pin.findViewById(R.id.edit_pin)).setText("0000");
        pin.findViewById(R.id.btnValidarPin).performClick();
        waitUntil(() -> "El Pin ingresado no es válido".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected PIN must store no payment.
        assertTrue(backend.store().all("pago_afiliacion").isEmpty());
    }

    @Test
    public void cardPaymentNeedsTheTermsAndStaysUnpaid() throws Exception {
        signInOwner();
        AfiliateActivity afiliate = contractPlan(openPlans(home()), 1);
        item(afiliate.findViewById(R.id.contratadoList), 2).performClick();

        afiliate.findViewById(R.id.viewTarjeta).performClick();
        // peekNextStartedActivity does not consume the queue; null shows that the unchecked terms
        // kept the payment screen from opening.
        assertNull(shadowOf(afiliate).peekNextStartedActivity());

        ((CheckBox) afiliate.findViewById(R.id.checkTerminos)).setChecked(true);
        afiliate.findViewById(R.id.viewTarjeta).performClick();
        Intent toVisa = started(afiliate, VisaNetStandInActivity.class);
        VisaNetStandInActivity visa = Robolectric.buildActivity(VisaNetStandInActivity.class, toVisa).setup().get();
        // A cancelled result from the payment screen must show the rejection dialog and keep the
        // business on its previous plan id.
        shadowOf(afiliate).receiveResult(toVisa, Activity.RESULT_CANCELED, shadowOf(visa).getResultIntent());
        assertTrue(dialogText().contains("Pago no autorizado"));
        assertTrue(backend.store().all("pago_afiliacion").isEmpty());
        assertEquals(11, backend.store().all("planesNegocio").get(0).get("tnPlanIdTnPlan").getAsInt());
    }

    @Test
    public void sunatStepDoneByTuNegocioKeepsTheSolDataAndStaysPending() throws Exception {
        signInOwner();
        AfiliateActivity afiliate = contractPlan(openPlans(home()), 1);
        item(afiliate.findViewById(R.id.contratadoList), 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTuNegocioloHace).performClick();
        PortalSolActivity sol = Robolectric.buildActivity(PortalSolActivity.class, started(afiliate, PortalSolActivity.class)).setup().get();
        sol.findViewById(R.id.btnEnviarSol).performClick();
        // Submitting with empty user and key is refused by a toast before anything is sent.
        assertEquals("Ingrese su usuario y clave SOL", ShadowToast.getTextOfLatestToast());

        ((EditText) sol.findViewById(R.id.edtUsuarioSol)).setText("QUISPE01");
        ((EditText) sol.findViewById(R.id.edtClaveSol)).setText("clave123");
        sol.findViewById(R.id.btnEnviarSol).performClick();
        waitUntil(sol::isFinishing);
        assertEquals("QUISPE01", backend.store().all("alta_sunat").get(0).get("usuarioSol").getAsString());
        // Handing the step over leaves step 2 at 0, pending, while the SOL user is stored for the
        // request.
        assertEquals(0, affiliation().getAsJsonObject("pasos").get("2").getAsInt());
    }

    @Test
    public void twoReadersMakeTheInvoicesThirdLineAndRemovingThemDropsIt() throws Exception {
        signInOwner();
        // Plan index 2 is the one whose rules list offers the reader line.
        AfiliateActivity afiliate = contractPlan(openPlans(home()), 2);
        RecyclerView reglas = afiliate.findViewById(R.id.reglasPlanList);
        item(reglas, 0).findViewById(R.id.tv_detail_plus).performClick();
        item(reglas, 0).findViewById(R.id.tv_detail_plus).performClick();
        assertEquals(41.19, DatosPersistentes.UI.detDocumento.getImpuestoIgv(), 0.001); // S/ 270 for both: 270 - 228.81, once

        // Removing one of two readers keeps the extra invoice line, numbered 3; removing the
        // second clears it completely.
        item(reglas, 0).findViewById(R.id.tv_detail_reduce).performClick();
        assertEquals(3, DatosPersistentes.UI.detDocumento.getNroLineaDetalle()); // after the plan's and the fee's
        item(reglas, 0).findViewById(R.id.tv_detail_reduce).performClick();
        assertNull(DatosPersistentes.UI.detDocumento);
    }

    @Test
    public void homesAfiliateMenuOpensTheCatalogueThenResumesTheWizard() throws Exception {
        signInOwner();
        HomeActivity home = home();
        // Before any plan is contracted, the menu entry opens the plans catalogue.
        afiliate(home).performClick();
        PlanActivity plans = Robolectric.buildActivity(PlanActivity.class, started(home, PlanActivity.class)).setup().get();
        // The plan tabs show only after the catalogue loads, so contracting waits for them.
        waitUntil(() -> plans.tabs.getVisibility() == View.VISIBLE);
        contractPlan(plans, 1);

        // A fresh Home after contracting sends the same entry straight to the wizard.
        HomeActivity again = home();
        afiliate(again).performClick();
        started(again, AfiliateActivity.class);
    }

    @Test
    public void theContactScreenSubmitsTheTypedSmsCode() throws Exception {
        // Signing out first makes the final current-user check depend on this code alone.
        FirebaseAuth.getInstance().signOut();
        DatosContactoActivity datos = Robolectric.buildActivity(DatosContactoActivity.class).setup().get();
        ((EditText) datos.findViewById(R.id.edit_nombre)).setText("Rosa Quispe");
        ((EditText) datos.findViewById(R.id.edit_direc)).setText("Av. Los Incas 123");
        ((EditText) datos.findViewById(R.id.edit_telefono)).setText("987654321");
        // Clearing the log makes the first entry of the tag read below the SMS sent by this click.
        ShadowLog.clear();
        datos.findViewById(R.id.btn_validar).performClick();
        waitUntil(() -> datos.findViewById(R.id.verificarCell).getVisibility() == View.VISIBLE);
        String sms = ShadowLog.getLogsForTag("PhoneAuthStandIn").get(0).msg;
        ((EditText) datos.findViewById(R.id.edit_code)).setText(sms.substring(sms.lastIndexOf(' ') + 1));
        datos.findViewById(R.id.btn_validar).performClick();
        waitUntil(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        // The signed-in user carries the typed number with the +51 prefix added.
        assertEquals("+51987654321", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
    }

    /** Home's toolbar item "Afíliate", shown while the business is not affiliated. */
    private static View afiliate(HomeActivity home) {
        // The item is looked up on the toolbar's menu, so this returns only after it is visible.
        MenuItem item = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_afiliate);
        waitUntil(item::isVisible);
        // The click target is the text view inside the item's action view, since a click on the
        // MenuItem itself would not reach the layout's listener.
        return item.getActionView().findViewById(R.id.appCompatTextView);
    }
}
