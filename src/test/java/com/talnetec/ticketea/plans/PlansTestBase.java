package com.talnetec.ticketea.plans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.AppTestBase;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliateActivity;
import com.talnetec.ticketea.ui.activities.afiliate.phoneauth.VerificacionDatosActivity;
import com.talnetec.ticketea.ui.activities.afiliate.phoneauth.VerificationCodeActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The steps that several plans tests take: Home, the plans screen, contracting a plan. */
abstract class PlansTestBase extends AppTestBase {

    /** Home, as the app opens it after the sign-in (it sets the device id the plan calls send). */
    protected HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> true);
        return home;
    }

    /** The drawer's "Mis planes" (QueryPlans): business, monthly receipt, catalogue, then PlanActivity. */
    protected PlanActivity openPlans(HomeActivity home) {
        home.QueryPlans(null);
        PlanActivity plans = Robolectric.buildActivity(PlanActivity.class, started(home, PlanActivity.class)).setup().get();
        waitUntil(() -> plans.tabs.getVisibility() == View.VISIBLE);
        return plans;
    }

    /** Like next(), but passes over the other intents the activity started before (such as Home's). */
    protected static Intent started(Activity activity, Class<? extends Activity> screen) {
        waitUntil(() -> {
            Intent intent;
            while ((intent = shadowOf(activity).peekNextStartedActivity()) != null
                    && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(screen.getName()))) {
                shadowOf(activity).getNextStartedActivity();
            }
            return intent != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The view of the adapter's item at that position, laid out. */
    protected static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * "Contratar" on the catalogue card at that position (1 is plan 17), the contact data, the SMS
     * code that the phone-auth stand-in logs; returns the affiliation wizard.
     */
    protected AfiliateActivity contractPlan(PlanActivity plans, int card) {
        RecyclerView catalogue = plans.findViewById(R.id.planes_list);
        item(catalogue, card).findViewById(R.id.btn_contratarPlan).performClick();
        VerificacionDatosActivity datos = Robolectric.buildActivity(VerificacionDatosActivity.class,
                next(plans, VerificacionDatosActivity.class)).setup().get();
        ((EditText) datos.findViewById(R.id.edit_nombre)).setText("Rosa Quispe");
        ((EditText) datos.findViewById(R.id.edit_direc)).setText("Av. Los Incas 123");
        ((EditText) datos.findViewById(R.id.edit_telefono)).setText("987654321");
        datos.findViewById(R.id.btn_validar).performClick();
        ShadowLog.clear();
        VerificationCodeActivity code = Robolectric.buildActivity(VerificationCodeActivity.class,
                next(datos, VerificationCodeActivity.class)).setup().get();
        waitUntil(() -> !ShadowLog.getLogsForTag("PhoneAuthStandIn").isEmpty());
        String sms = ShadowLog.getLogsForTag("PhoneAuthStandIn").get(0).msg;
        ((EditText) code.findViewById(R.id.edit_code)).setText(sms.substring(sms.lastIndexOf(' ') + 1));
        code.findViewById(R.id.btnVerificarCodigo).performClick();
        AfiliateActivity afiliate = Robolectric.buildActivity(AfiliateActivity.class,
                next(code, AfiliateActivity.class)).setup().get();
        waitUntil(() -> ((RecyclerView) afiliate.findViewById(R.id.contratadoList)).getAdapter() != null);
        return afiliate;
    }

    /**
     * The payment step (the wizard's third) in cash, with the billing stand-in set to paid from
     * here: the seller's code V001, the PIN the seller gets, then the plan; confirms the closing dialog.
     */
    protected void payActivationInCash(AfiliateActivity afiliate) {
        backend.store().setPaid(true);
        item(afiliate.findViewById(R.id.contratadoList), 2).performClick();
        afiliate.findViewById(R.id.viewEfectivo).performClick();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.et_validate_codigo)).setText("V001");
        confirmDialog();
        waitUntil(() -> afiliate.getSupportFragmentManager().findFragmentByTag("dialogvalidacion") != null);
        DialogFragment pin = (DialogFragment) afiliate.getSupportFragmentManager().findFragmentByTag("dialogvalidacion");
        ((EditText) pin.getView().findViewById(R.id.edit_pin)).setText(backend.store().all("pin").get(0).get("pin").getAsString());
        pin.getView().findViewById(R.id.btnValidarPin).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtDescrip) != null);
        confirmDialog();
    }

    /** The owner signed in, on plan 17 paid in cash; returns a new Home. */
    protected HomeActivity ownerOnPlan17() throws Exception {
        signInOwner();
        payActivationInCash(contractPlan(openPlans(home()), 1));
        backend.store().setPaid(false); // billing answers unpaid again: the month's receipt stays pending
        return home();
    }

    /** Whether the activity shows a text view with that id whose text contains text. */
    protected static boolean shows(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        return view != null && view.getText().toString().contains(text);
    }

    /** The texts of the dialog shown last, joined. */
    protected static String dialogText() {
        StringBuilder text = new StringBuilder();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void texts(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Clicks the positive button of the dialog shown last. */
    protected static void confirmDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }

    protected JsonObject affiliation() {
        return backend.store().all("afiliacion").get(0);
    }
}
