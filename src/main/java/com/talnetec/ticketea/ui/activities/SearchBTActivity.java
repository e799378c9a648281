/*
 * Lets the user choose a Bluetooth printer. On opening, it registers a receiver for discovery
 * events, turns the adapter on if needed, drops any connection held by WorkService's shared work
 * thread and starts discovery. Each found device is added as a button; tapping one asks the work
 * thread to connect and saves the device name and address in shared preferences. The work thread
 * reports the outcome through a handler registered with WorkService, which opens the home screen
 * on success or blanks the saved printer on failure. onDestroy removes that handler and the
 * receiver.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.util.TimeUtils;
import com.talnetec.ticketea.util.printer.Global;
import com.talnetec.ticketea.util.printer.WorkService;

import java.lang.ref.WeakReference;

/**
 * Listens for clicks so the search button can restart discovery.
 */
public class SearchBTActivity extends BaseActivity implements View.OnClickListener {

    private static String TAG ="SearchBTActivity";
    /**
     * This handler is static, so the newest instance's onCreate replaces it and onDestroy sets it
     * to null only while it still belongs to that instance.
     */
    private static Handler mHandler;
    /**
     * The handler this instance registers, kept apart from the static field so onDestroy removes
     * exactly the one this instance added.
     */
    private Handler myHandler;

    private Button buttonSearch;
    private ProgressBar progressBarSearchStatus;
    private LinearLayout linearlayoutdevices;
    /**
     * Shown while a connection attempt is pending; MHandler cancels it once the result arrives.
     */
    private ProgressDialog dialog;
    private BroadcastReceiver broadcastReceiver = null;//广播接收器
    private IntentFilter intentFilter = null;//IntentFilter.这个IntentFilter在后面动态注册广播的时候用到

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchbt);

        //buttons
        buttonSearch = findViewById(R.id.buttonSearch);
        buttonSearch.setOnClickListener(this);
        // Nothing in this class makes the button visible again, so discovery on this screen starts
        // from onCreate.
        buttonSearch.setVisibility(View.GONE);
        //actionbar
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(com.talnetec.ticketea.R.string.configprinter);
        super.setupDrawer(toolbar);
        //progress&device
        progressBarSearchStatus = (ProgressBar) findViewById(R.id.progressBarSearchStatus);
        linearlayoutdevices = (LinearLayout) findViewById(R.id.linearlayoutdevices);
        dialog = new ProgressDialog(this);

        // MHandler holds the activity only weakly, so a message still queued after the screen
        // closes does not keep it in memory.
        myHandler = new MHandler(this);
        mHandler = myHandler;
        // Registered before the service may start, so connection results from the work thread can
        // reach this screen.
        WorkService.addHandler(myHandler);
        // The service starts only when no work thread exists yet. The receiver and discovery
        // start every time the screen opens.
        if (null==WorkService.workThread ) {
            Intent intent = new Intent(this, WorkService.class);
            startService(intent);
        }
        // The receiver is registered before discovery starts, so the started event and the first
        // found devices are not missed.
        initBroadcast();
        searchBluetooth();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the handler stops WorkService from posting connection results to a closed
        // screen.
        WorkService.delHandler(myHandler);
        if (mHandler == myHandler) {
            mHandler = null;
        }
        uninitBroadcast();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG,"onResume:  Resumen-----");
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.buttonSearch){
            // This follows the same steps as searchBluetooth.
            BluetoothAdapter zp330BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (null == zp330BluetoothAdapter) {
                finish();
            } else {
                if (!zp330BluetoothAdapter.isEnabled()) {
                    // If enable() cannot start turning the adapter on, no discovery can run, so
                    // the screen closes.
                    if (!zp330BluetoothAdapter.enable()) {
                        finish();
                        return;
                    }

                    while (!zp330BluetoothAdapter.isEnabled());
                    Log.v(TAG, "Enable BluetoothAdapter");
                }

                // Any current printer connection is dropped before scanning, followed by a 10 ms
                // pause.
                if (null!=WorkService.workThread) {
                    WorkService.workThread.disconnectBt();
                    TimeUtils.WaitMs(10);
                }

                // Cancelling first means startDiscovery begins a fresh scan, and clearing the list
                // removes buttons from an earlier scan.
                zp330BluetoothAdapter.cancelDiscovery();
                linearlayoutdevices.removeAllViews();
                TimeUtils.WaitMs(10);
                zp330BluetoothAdapter.startDiscovery();//Waiting callback. BroadcastReceiver
            }
        }
    }

    /**
     * Search Bluetooth device
     */
    private void searchBluetooth() {
        // A device with no Bluetooth adapter cannot search, so the screen closes at once.
        BluetoothAdapter zp330BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == zp330BluetoothAdapter) {
            finish();
            return;
        }
            if (!zp330BluetoothAdapter.isEnabled()) {
                if (!zp330BluetoothAdapter.enable()) {
                    finish();
                    return;
                } else {
                    while (!zp330BluetoothAdapter.isEnabled());
                    Log.v(TAG, "Enable BluetoothAdapter");
                }
            }

            // When the work thread does not exist yet there is no connection to drop, and this
            // step is skipped.
            if (null!=WorkService.workThread) {
                WorkService.workThread.disconnectBt();
                TimeUtils.WaitMs(10);
            }

            zp330BluetoothAdapter.cancelDiscovery();
            linearlayoutdevices.removeAllViews();
            TimeUtils.WaitMs(10);
            zp330BluetoothAdapter.startDiscovery();//Waiting callback. BroadcastReceiver
        }


    private void initBroadcast() {
        // Handles only the three actions added to the filter below; the progress bar tracks the
        // started and finished events.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {//当搜索到或者状态发生改变的时候就会调用，也就是我们需要用处理改变后的状态
                String action = intent.getAction();
                // The device extra is read for every action, but only found-device events use it.
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {//先判断action是否是BluetoothDevice.ACTION_FOUND
                    // A found event that carries no device adds nothing to the list.
                    if (null == bluetoothDevice) {
                        return;
                    }

                    String bTdeviceAddress = bluetoothDevice.getAddress();//得到搜到的设备的地址
                    String bTdeviceName = bluetoothDevice.getName();//得到搜到设备的名字
                    Log.i(TAG, "onReceive: "+bTdeviceName);
                    // A missing name, or one equal to the address, is replaced by a fixed label,
                    // and that label is also what gets saved as the printer name.
                    if (null == bTdeviceName || bTdeviceName.equals(bTdeviceAddress)) {
                        bTdeviceName = "Feasycom";//如果是null 的话，就让它为dieviceNames FEASYCOM
                    }

                    // Each found device becomes a full-width button; a device reported twice in
                    // one scan gets two buttons, as nothing checks for repeats.
                    Button button = new Button(context);
                    button.setText(bTdeviceName + ": " + bTdeviceAddress);
                    button.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
                    // Copied into a local that never changes so the click lambda can capture the
                    // possibly replaced name.
                    String deviceName =bTdeviceName;
                    button.setOnClickListener((v) -> {
                        // Drops the current connection, shows a progress dialog the user cannot
                        // dismiss, then asks the work thread to connect; the dialog stays up until
                        // MHandler gets the result.
                        WorkService.workThread.disconnectBt();//先断开设备的连接
                        dialog.setMessage(Global.toast_connecting + " " + bTdeviceAddress);//再设置对话框的内容
                        dialog.setIndeterminate(true);
                        dialog.setCancelable(false);
                        dialog.show();
                        WorkService.workThread.connectBt(bTdeviceAddress);//根据地址连接设备
                        // Name and address are saved before the outcome is known; MHandler blanks
                        // both if the connection fails.
                        SharedPreferenceUtils.getInstance(SearchBTActivity.this).setValue("printer_name", deviceName);
                        SharedPreferenceUtils.getInstance(SearchBTActivity.this).setValue("printer_address", bTdeviceAddress);
                    });
                    button.setBackgroundColor(getResources().getColor(R.color.weird_green));
                    button.setTextColor(getResources().getColor(R.color.white));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(8,8,8,8);
                    button.setLayoutParams(params);
                    // An alpha of 100 out of 255 leaves the green background partly transparent.
                    button.getBackground().setAlpha(100);
                    linearlayoutdevices.addView(button);
                } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                    progressBarSearchStatus.setIndeterminate(true);//开始搜索
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    progressBarSearchStatus.setIndeterminate(false);
                }

            }
        };

        // Only these three actions reach onReceive.
        intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    private void uninitBroadcast() {
        // Unregisters only when a receiver was created, matching the registration made in
        // initBroadcast.
        if(broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
    }


    /**
     * A static nested class holding a weak reference, so pending messages never keep a closed
     * activity alive.
     */
    static class MHandler extends Handler {
        WeakReference<SearchBTActivity> mActivity;

        MHandler(SearchBTActivity activity) {
            mActivity = new WeakReference<SearchBTActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchBTActivity theActivity = mActivity.get();
            SharedPreferenceUtils printerPreferences = SharedPreferenceUtils.getInstance(theActivity);
            // Bluetooth connection result
            if (msg.what == Global.MSG_WORKTHREAD_SEND_CONNECTBTRESULT) {
                int result =msg.arg1;
                // arg1 equal to 1 counts as success; any other value, for example 0, shows the
                // failure toast and clears the saved printer.
                String toastinfo = (1==result)?Global.toast_success:Global.toast_fail;
                Toast.makeText(theActivity,toastinfo, Toast.LENGTH_SHORT).show();
                Log.v(TAG, "Connect Result: " + result);
                theActivity.dialog.cancel();
                if(1==result){
                    // On success the home screen opens on top; this screen itself is not finished
                    // here.
                    Intent intent = new Intent(theActivity, HomeActivity.class);
                    theActivity.startActivity(intent);

                }else{
                    printerPreferences.setValue("printer_name", "");
                    printerPreferences.setValue("printer_address", "");
                }
            }
        }
    }

}
