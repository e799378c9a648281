package com.talnetec.ticketea.sales;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.AppTestBase;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.DeviceActivity;
import com.talnetec.ticketea.ui.activities.NuevoTicketActivity;
import com.talnetec.ticketea.ui.activities.SearchProductActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.util.printer.WorkService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;

/** What the sales tests share: a product in stock, a paired printer, a sale made from the list. */
abstract class SalesTestBase extends AppTestBase {

    static final String PRINTER = "00:11:22:33:44:55";
    private PipedInputStream printed;

    static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A product of the shop's catalogue (price with IGV 11.80), with 20 in stock. */
    static Product arroz() {
        Product p = new Product();
        p.setIdTnProdServicio("P-ARROZ");
        p.setNombre("Arroz");
        p.setPrecio(11.8);
        p.setPrecioSinIgv(10.0);
        p.setCategoriaProducto("gra");
        p.setEstado(true);
        p.setFlgInventario(true);
        p.setInventario(20.0);
        db().daoSession().insert(p);
        return p;
    }

    /** Connects the paired printer from the screen's drawer button, through the printer picker. */
    void connectPrinter(BaseActivity screen) throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        BluetoothDevice printer = adapter.getRemoteDevice(PRINTER);
        shadowOf(printer).setName("Impresora 58mm");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.randomUUID());
        printed = new PipedInputStream(1 << 20);
        shadowOf(socket).setOutputStream(new PipedOutputStream(printed));

        screen.ConfigurePrinter(null);
        Intent pick = next(screen, DeviceActivity.class);
        DeviceActivity picker = Robolectric.buildActivity(DeviceActivity.class, pick).setup().get();
        ListView paired = picker.findViewById(R.id.paired_devices);
        paired.performItemClick(paired.getAdapter().getView(0, null, paired), 0, 0);
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil(() -> BaseActivity.isPrinterReady);
    }

    /** What the printer has received so far, as text. */
    String printed() throws IOException {
        byte[] bytes = new byte[printed.available()];
        printed.read(bytes);
        return new String(bytes, Charset.forName("IBM850"));
    }

    /** Opens a new sale from the sales list's button. */
    NuevoTicketActivity newSale(TicketeaActivity list) {
        list.findViewById(R.id.fab_ticketea_h).performClick();
        return Robolectric.buildActivity(NuevoTicketActivity.class, next(list, NuevoTicketActivity.class)).setup().get();
    }

    /** Sells two of the catalogue's first product as a nota de venta, from the sales list. */
    NuevoTicketActivity sellTwo(TicketeaActivity list) {
        NuevoTicketActivity sale = newSale(list);
        pickProduct(sale, 2);
        sale.findViewById(R.id.saveDocument).performClick();
        waitUntil(sale::isFinishing);
        return sale;
    }

    /** Picks quantity units of the catalogue's first product in the product picker. */
    void pickProduct(NuevoTicketActivity sale, int quantity) {
        sale.findViewById(R.id.btn_get_service_nt).performClick();
        Intent pick = next(sale, SearchProductActivity.class);
        SearchProductActivity picker = Robolectric.buildActivity(SearchProductActivity.class, pick).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recyclerView_sea_ser);
        for (int i = 0; i < quantity; i++) {
            rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_detail_plus).performClick();
            waitUntil(() -> true);
        }
        shadowOf(picker).clickMenuItem(R.id.action_save);
        shadowOf(sale).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Takes the sale's client from the RUC lookup, as typed in the sale's client box. */
    void clientByRuc(NuevoTicketActivity sale) {
        sale.findViewById(R.id.cb_ruc).performClick();
        ((EditText) sale.findViewById(R.id.et_dni)).setText("20100070970");
        sale.findViewById(R.id.ib_search_ruc).performClick();
        waitUntil(() -> ((TextView) sale.findViewById(R.id.nameClient)).getText().toString()
                .equals("SUPERMERCADOS PERUANOS SOCIEDAD ANONIMA"));
    }
}
