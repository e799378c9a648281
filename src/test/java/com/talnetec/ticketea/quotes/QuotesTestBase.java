package com.talnetec.ticketea.quotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.AppTestBase;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import org.junit.Before;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** What the quotes tests share beside AppTestBase. */
abstract class QuotesTestBase extends AppTestBase {

    /** A product of the catalogue with 10 in stock, price with IGV and without. */
    static Product product(String id, String name, double price, double net) {
        Product product = new Product();
        product.setIdTnProdServicio(id);
        product.setNombre(name);
        product.setPrecio(price);
        product.setPrecioSinIgv(net);
        product.setCategoriaProducto("gra");
        product.setEstado(true);
        product.setFlgInventario(true);
        product.setInventario(10.0);
        return product;
    }

    /** Whether the activity's window shows that text (a snackbar's, say). */
    static boolean shows(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Lets the snackbar shown run its time out, as a user waits before trying again. The queue holds
     * a message waiting behind a shown one only weakly, so a collection could drop it.
     */
    static void snackbarTimesOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The list laid out on a phone-sized screen, so that its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
