// Stand-in for the VisaNet Peru card payment SDK (lib.visanet.com.pe.visanetlib, a vendor AAR that
// is not served): billing, so it is not rebuilt. It answers unpaid: the payment is never
// authorised. authorization(...) opens VisaNetStandInActivity for request code 58937, which returns
// RESULT_CANCELED with the SDK's error extra "keyError", so the caller's failure path follows.
package lib.visanet.com.pe.visanetlib;

import android.app.Activity;
import android.content.Intent;

import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;
import lib.visanet.com.pe.visanetlib.presentation.view.VisaNetStandInActivity;

import java.util.Map;

public final class VisaNet {

    /** The request code the SDK answers with in onActivityResult. */
    public static final int VISANET_AUTHORIZATION = 58937;

    private VisaNet() {
    }

    /** Opens the (stand-in) payment form; the answer reaches activity.onActivityResult(58937, ...). */
    public static void authorization(Activity activity, Map<String, Object> data, VisaNetViewAuthorizationCustom custom) {
        Intent intent = new Intent(activity, VisaNetStandInActivity.class);
        Object purchaseNumber = data.get("purchaseNumber");
        Object amount = data.get("amount");
        intent.putExtra(VisaNetStandInActivity.EXTRA_PURCHASE_NUMBER, purchaseNumber == null ? "" : String.valueOf(purchaseNumber));
        intent.putExtra(VisaNetStandInActivity.EXTRA_AMOUNT, amount == null ? "" : String.valueOf(amount));
        activity.startActivityForResult(intent, VISANET_AUTHORIZATION);
    }
}
