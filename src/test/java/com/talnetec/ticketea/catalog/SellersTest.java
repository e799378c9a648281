/*
 * Exercises the sellers screens. The owner opens the users list, fills a new seller's data and
 * permission tabs, and saves with the form's FAB; each test then checks the fake backend's
 * collections and the screen the app opens next. One test lets the saved seller sign in and checks
 * that a permission turned off shuts a button on the products screen. Another sets the business's
 * affiliation state so the save is answered with a dialog instead. The helper openNewSellerForm
 * leaves the form filled but unsaved, so each test decides how the save happens and is answered.
 */
package com.talnetec.ticketea.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.ProductActivity;
import com.talnetec.ticketea.ui.activities.NuevoUsersActivity;
import com.talnetec.ticketea.ui.activities.UsersActivity;
import com.talnetec.ticketea.ui.fragments.UserDatosFragment;
import com.talnetec.ticketea.ui.fragments.UserPermisosFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class SellersTest extends CatalogTestBase {

    /** A seller made with a store and permissions reaches the backend, gets the mailed temporary password, and is listed. */
    @Test
    public void createSellerWithStoreAndPermissions() throws Exception {
        signInOwner();
        NuevoUsersActivity form = openNewSellerForm("Ana Flores", "Ana");
        form.findViewById(R.id.fab_user).performClick();
        // The Intent that next returns for UsersActivity is kept so the list below is built from
        // it.
        Intent back = next(form, UsersActivity.class);

        List<JsonObject> sellers = backend.store().find("usuarios", "rol", "V");
        assertEquals(1, sellers.size());
        // The nick was typed as "Ana", yet the expected address is lowercase "ana@1".
        assertEquals("ana@1", sellers.get(0).get("correoElectronico").getAsString());
        // Only sw_perfil1 was turned off in openNewSellerForm, and only the first character of the
        // expected permission string is 0.
        assertEquals("0111111111", sellers.get(0).get("permisos").getAsString());
        assertEquals("1", sellers.get(0).get("tnTiendaIdTnTienda").getAsString());
        // Takes the last stored mail, the one the seller's save produced, whatever mails came
        // before it.
        JsonObject mail = backend.store().all("mails").get(backend.store().all("mails").size() - 1);
        assertEquals("ana@1", mail.getAsJsonArray("to").get(0).getAsJsonObject().get("email").getAsString());
        assertTrue(mail.has("temporaryPassword"));

        UsersActivity list = Robolectric.buildActivity(UsersActivity.class, back).setup().get();
        RecyclerView users = list.findViewById(R.id.recyclerView_sea_cli);
        // Polled because the adapter is set and filled after setup returns; two items are expected
        // once the seller is listed.
        waitUntil(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 2);
    }

    /** A business whose affiliation ended gets the reactivation dialog; its WhatsApp button opens the support chat. */
    @Test
    public void desafiliadaAnswerOffersSupportChat() throws Exception {
        signInOwner();
        // Raising the backend's estado_afiliacion on business 1 to 12 before the save makes the
        // save answer with the dialog instead of creating the seller.
        backend.store().get("negocios", 1).addProperty("estado_afiliacion", 12);
        NuevoUsersActivity form = openNewSellerForm("Luis Rojas", "luis");
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering a package named com.whatsapp with the shadow package manager makes WhatsApp
        // count as installed for the app.
        shadowOf(form.getPackageManager()).installPackage(whatsapp);
        form.findViewById(R.id.fab_user).performClick();
        tapWhenShown(DialogInterface.BUTTON_POSITIVE, "WhatsApp");
        Intent chat = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("http://api.whatsapp.com/send?phone="));
        // No seller record exists: the dialog took the place of the save.
        assertTrue(backend.store().find("usuarios", "rol", "V").isEmpty());
    }

    /** A seller's permissions are changed from the list's row, then the seller is deleted from the list. */
    @Test
    public void changePermissionsThenDeleteSeller() throws Exception {
        signInOwner();
        NuevoUsersActivity form = openNewSellerForm("Ana Flores", "ana");
        form.findViewById(R.id.fab_user).performClick();
        UsersActivity list = Robolectric.buildActivity(UsersActivity.class, next(form, UsersActivity.class)).setup().get();
        RecyclerView users = list.findViewById(R.id.recyclerView_sea_cli);
        waitUntil(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 2);
        users.measure(0, 0);
        // Measuring and laying out gives the RecyclerView view holders; the 1600 height leaves
        // room for both rows.
        users.layout(0, 0, 480, 1600);
        users.findViewHolderForAdapterPosition(1).itemView.performClick();

        NuevoUsersActivity edit = Robolectric.buildActivity(NuevoUsersActivity.class, next(list, NuevoUsersActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission switch lives in the permissions tab's own view, so the tab is found among
        // the form's fragments by its type.
        for (Fragment tab : edit.getSupportFragmentManager().getFragments()) {
            if (tab instanceof UserPermisosFragment) {
                ((SwitchCompat) tab.getView().findViewById(R.id.sw_perfil3)).setChecked(false);
            }
        }
        edit.findViewById(R.id.fab_user).performClick();
        list = Robolectric.buildActivity(UsersActivity.class, next(edit, UsersActivity.class)).setup().get();
        JsonObject seller = backend.store().find("usuarios", "rol", "V").get(0);
        // With sw_perfil3 also off, the third character drops to 0 as well: 0111111111 becomes
        // 0101111111.
        assertEquals("0101111111", seller.get("permisos").getAsString());

        RecyclerView again = list.findViewById(R.id.recyclerView_sea_cli);
        waitUntil(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2);
        again.measure(0, 0);
        again.layout(0, 0, 480, 1600);
        // The delete icon inside the row is tapped, not the row itself, which would open the edit
        // form instead.
        again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_eliminar_user).performClick();
        tapWhenShown(DialogInterface.BUTTON_POSITIVE, "Eliminar");
        waitUntil(() -> !seller.get("estado").getAsBoolean());
        waitUntil(() -> again.getAdapter().getItemCount() == 0); // the app's list follows the answer
    }

    /** A seller made without "Crear productos" signs in and finds the products screen's new-product button shut. */
    @Test
    public void sellerWithoutCreatePermissionCannotAddProducts() throws Exception {
        signInOwner();
        NuevoUsersActivity form = openNewSellerForm("Ana Flores", "ana");
        form.findViewById(R.id.fab_user).performClick();
        next(form, UsersActivity.class);
        // The seller signs in with the address the form made; vendedor1 is the password it sets at
        // this first sign-in.
        signInSellerFirstTime("ana@1", "vendedor1");

        ProductActivity products = Robolectric.buildActivity(ProductActivity.class).setup().get();
        // For this seller the new-product FAB is disabled, not hidden.
        assertFalse(products.findViewById(R.id.fab_ticketea_ser).isEnabled());
    }

    /** Opens the sellers list, then its new-seller form, and fills name, nick and the first permission off. */
    private NuevoUsersActivity openNewSellerForm(String name, String nick) {
        UsersActivity list = Robolectric.buildActivity(UsersActivity.class).setup().get();
        // The new-seller FAB is tapped only once the list's adapter exists.
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.recyclerView_sea_cli)).getAdapter() != null);
        list.findViewById(R.id.fab_purchases_h).performClick();
        // Building the form from the Intent the list started keeps the extras the list passed to
        // it.
        NuevoUsersActivity form = Robolectric.buildActivity(NuevoUsersActivity.class, next(list, NuevoUsersActivity.class)).setup().get();
        // Idling runs pending fragment work so the tab fragments have views before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : form.getSupportFragmentManager().getFragments()) {
            if (tab instanceof UserDatosFragment) {
                ((EditText) tab.getView().findViewById(R.id.et_user_name)).setText(name);
                ((EditText) tab.getView().findViewById(R.id.et_user_nick)).setText(nick);
            } else if (tab instanceof UserPermisosFragment) {
                ((SwitchCompat) tab.getView().findViewById(R.id.sw_perfil1)).setChecked(false);
            }
        }
        return form;
    }
}
