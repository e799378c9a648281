/*
 * Lets the user pick a Bluetooth device. On creation it fills one list with the bonded devices.
 * The scan button registers a receiver and starts discovery, and that receiver adds each unbonded
 * device it finds to a second list. Both lists use "name\naddress" rows. Tapping a row stops
 * discovery, takes the address after the newline and finishes with it as the result. onDestroy
 * cancels discovery and unregisters the receiver only if it was registered.
 */
package com.talnetec.ticketea.ui.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;

import java.util.Set;

/**
 * Picks the Bluetooth ticket printer: the paired devices, and others found by a search. The chosen
 * device's MAC goes back to the drawer (BaseActivity) as "device_address" with RESULT_OK.
 */
public class DeviceActivity extends EmptyActivity {

    /**
     * Key under which the caller reads the chosen MAC address.
     */
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    private BluetoothAdapter btAdapter;
    /**
     * Rows for devices found by discovery; filled only by the receiver, so it stays empty until a
     * scan is run.
     */
    private ArrayAdapter<String> newDevices;
    /**
     * Set on first registration so that repeated scans register once, and onDestroy unregisters
     * only a receiver that was actually registered.
     */
    private boolean receiverRegistered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are skipped because they already appear in the paired list;
                // getPosition drops repeat ACTION_FOUND broadcasts for a device already listed.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    String row = label(device);
                    if (newDevices.getPosition(row) < 0) newDevices.add(row);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        setTitle(R.string.configprinter);
        // Default result, so leaving with Back returns RESULT_CANCELED and no address.
        setResult(RESULT_CANCELED);

        ArrayAdapter<String> paired = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        newDevices = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView pairedList = findViewById(R.id.paired_devices);
        ListView newList = findViewById(R.id.new_devices);
        pairedList.setAdapter(paired);
        newList.setAdapter(newDevices);
        // One listener serves both lists, since both hold rows in the same format that choose
        // parses.
        AdapterView.OnItemClickListener pick = (parent, view, position, id) -> choose((String) parent.getItemAtPosition(position));
        pairedList.setOnItemClickListener(pick);
        newList.setOnItemClickListener(pick);

        btAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth gets a null adapter: the lists stay empty and the scan button
        // does nothing.
        if (btAdapter != null) {
            Set<BluetoothDevice> bonded = btAdapter.getBondedDevices();
            if (bonded != null) for (BluetoothDevice d : bonded) paired.add(label(d));
        }

        Button scan = findViewById(R.id.button_scan);
        scan.setOnClickListener(v -> discover());
    }

    static String label(BluetoothDevice device) {
        String name = device.getName();
        // A device with no name gives "\n" followed by its address, so choose still finds the
        // address after the last newline.
        return (name == null ? "" : name) + "\n" + device.getAddress();
    }

    private void discover() {
        if (btAdapter == null) return;
        if (!receiverRegistered) {
            registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            receiverRegistered = true;
        }
        // A running discovery is cancelled first so that each press restarts the scan.
        if (btAdapter.isDiscovering()) btAdapter.cancelDiscovery();
        btAdapter.startDiscovery();
    }

    private void choose(String row) {
        if (btAdapter != null) btAdapter.cancelDiscovery();
        // The address is whatever follows the last newline; for "Printer\n00:11:22:33:44:55" that
        // is "00:11:22:33:44:55".
        String address = row.substring(row.lastIndexOf('\n') + 1);
        Intent data = new Intent();
        data.putExtra(EXTRA_DEVICE_ADDRESS, address);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discovery runs on the whole adapter, so it is stopped here in case no row was chosen.
        if (btAdapter != null) btAdapter.cancelDiscovery();
        if (receiverRegistered) unregisterReceiver(receiver);
    }
}
