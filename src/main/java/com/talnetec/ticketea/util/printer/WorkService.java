/*
 * Runs the printer link as a started service. onCreate makes the static WorkThread that other code
 * reaches through WorkService.workThread, and onDestroy disconnects it and sets it back to null.
 * connectBt connects on a new thread and reports through the static handler list, which screens
 * join with addHandler and leave with delHandler. write sends bytes only while a stream is open.
 */
package com.talnetec.ticketea.util.printer;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the Bluetooth link to the printer picked in SearchBTActivity. Starting the service creates
 * the shared {@link #workThread}; each connection result is posted to the registered handlers as
 * {@link Global#MSG_WORKTHREAD_SEND_CONNECTBTRESULT} with arg1 1 (connected) or 0 (failed).
 */
public class WorkService extends Service {

    private static final String TAG = "WorkService";
    /**
     * Standard Serial Port Profile UUID, used to open the RFCOMM channel.
     */
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static WorkThread workThread = null;
    /**
     * Copy-on-write, because the connect thread walks the list while UI code may add or remove
     * handlers.
     */
    private static final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public static void addHandler(Handler handler) {
        // Nulls and duplicates are skipped, so each handler gets one message per result.
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public static void delHandler(Handler handler) {
        handlers.remove(handler);
    }

    private static void notifyHandlers(int what, int arg1) {
        for (Handler h : handlers) h.obtainMessage(what, arg1, 0).sendToTarget();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept if already set, so a recreated service reuses the existing link.
        if (workThread == null) workThread = new WorkThread();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (workThread != null) workThread.disconnectBt();
        workThread = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The printer link: connects in the background and writes raw bytes to the printer. */
    public static class WorkThread {
        private BluetoothSocket socket;
        private OutputStream out;

        public synchronized boolean isConnected() {
            return out != null;
        }

        /**
         * Returns at once; the blocking connect runs on a new thread, and the result reaches the
         * handlers later.
         */
        public void connectBt(final String mac) {
            new Thread(() -> {
                int result = 0;
                BluetoothSocket s = null;
                try {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    BluetoothDevice device = adapter.getRemoteDevice(mac);
                    // Discovery is cancelled first because an ongoing scan slows a connection.
                    adapter.cancelDiscovery();
                    s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    s.connect();
                    // The old link is closed and replaced under the lock, so write and isConnected
                    // never see a socket and stream from different links.
                    synchronized (WorkThread.this) {
                        disconnectBt();
                        socket = s;
                        out = s.getOutputStream();
                    }
                    result = 1;
                } catch (Exception e) {
                    Log.e(TAG, "connectBt " + mac, e);
                    if (s != null) {
                        try {
                            s.close();
                        } catch (IOException ce) {
                            Log.e(TAG, "connectBt close", ce);
                        }
                    }
                    // A failed attempt also drops any link that was open before it, so afterwards
                    // isConnected is false.
                    disconnectBt();
                }
                notifyHandlers(Global.MSG_WORKTHREAD_SEND_CONNECTBTRESULT, result);
            }).start();
        }

        public synchronized void disconnectBt() {
            try {
                if (socket != null) socket.close();
            } catch (IOException e) {
                Log.e(TAG, "disconnectBt", e);
            }
            socket = null;
            out = null;
        }

        /**
         * Returns false when no stream is open or the write throws. A failure is only logged, and
         * the link is kept.
         */
        public synchronized boolean write(byte[] data) {
            if (out == null) return false;
            try {
                out.write(data);
                out.flush();
                return true;
            } catch (IOException e) {
                Log.e(TAG, "write", e);
                return false;
            }
        }
    }
}
