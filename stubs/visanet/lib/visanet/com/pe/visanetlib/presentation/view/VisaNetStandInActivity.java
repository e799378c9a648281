// Stand-in for the VisaNet SDK's payment form (see lib.visanet.com.pe.visanetlib.VisaNet). Billing
// answers unpaid: it finishes at once with RESULT_CANCELED and the SDK's error extra "keyError",
// {"data":{"ACTION_DESCRIPTION":...,"TRACE_NUMBER":<purchase number>}}. No card is charged.
package lib.visanet.com.pe.visanetlib.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class VisaNetStandInActivity extends Activity {

    public static final String EXTRA_PURCHASE_NUMBER = "visanet.purchaseNumber";
    public static final String EXTRA_AMOUNT = "visanet.amount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("keyError", unpaid(getIntent().getStringExtra(EXTRA_PURCHASE_NUMBER)));
        setResult(RESULT_CANCELED, result);
        finish();
    }

    static String unpaid(String purchaseNumber) {
        try {
            JSONObject data = new JSONObject();
            data.put("ACTION_DESCRIPTION", "Pago no autorizado");
            data.put("TRACE_NUMBER", purchaseNumber == null ? "" : purchaseNumber);
            return new JSONObject().put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
