/*
 * Owns one socket at a time. connect closes the current socket and starts a ConnectThread; on
 * success, connected stores the new socket and stream, and writes go out only in STATE_CONNECTED.
 * The object's lock guards all fields, and connectThread marks the attempt that is still wanted,
 * so a superseded attempt closes its socket and reports nothing. sendMessage, sendPicture and
 * sendQR build ESC/POS bytes and pass them through write, which turns an I/O error into a
 * lost-connection message.
 */
package com.talnetec.ticketea.util.printer.v2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Serial (SPP) link to the Bluetooth ticket printer chosen from the drawer. Connection events go
 * to the handler as what=1 (state, arg1 {@link #STATE_CONNECTING} / {@link #STATE_CONNECTED}),
 * what=5 (connection lost) and what=6 (unable to connect). Text is sent in code page 850, the
 * page the tickets select with ESC t 2.
 */
public class BluetoothServiceFox {

    private static final String TAG = "BluetoothServiceFox";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_CONNECTION_LOST = 5;
    public static final int MESSAGE_UNABLE_CONNECT = 6;

    private final BluetoothAdapter adapter;
    private final Handler handler;
    private int state = STATE_NONE;
    private ConnectThread connectThread;
    private BluetoothSocket socket;
    private OutputStream out;

    public BluetoothServiceFox(Context context, Handler handler) {
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.handler = handler;
    }

    public boolean isAvailable() {
        return adapter != null;
    }

    /**
     * False when the device has no Bluetooth adapter or Bluetooth is switched off.
     */
    public boolean isBTopen() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Needs an adapter; call this only when isAvailable is true.
     */
    public BluetoothDevice getDevByMac(String mac) {
        return adapter.getRemoteDevice(mac);
    }

    public synchronized int getState() {
        return state;
    }

    private synchronized void setState(int newState) {
        state = newState;
        // Every state change is sent to the handler with the new state in arg1.
        handler.obtainMessage(MESSAGE_STATE_CHANGE, newState, -1).sendToTarget();
    }

    public synchronized void connect(BluetoothDevice device) {
        // Any current link is closed before the new attempt. The CONNECTING state message is
        // posted before the thread starts.
        closeSocket();
        connectThread = new ConnectThread(device);
        setState(STATE_CONNECTING);
        connectThread.start();
    }

    private synchronized void connected(BluetoothSocket s) throws IOException {
        socket = s;
        out = s.getOutputStream();
        // Clearing connectThread ends this attempt; state CONNECTED and a non-null out are set
        // together here.
        connectThread = null;
        setState(STATE_CONNECTED);
    }

    public synchronized void stop() {
        // Nulling connectThread makes a running attempt see itself as stale and close its socket.
        // The state is set without a handler message.
        connectThread = null;
        closeSocket();
        state = STATE_NONE;
    }

    private void closeSocket() {
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            Log.e(TAG, "close", e);
        }
        socket = null;
        out = null;
    }

    /** Sends raw bytes; a failed write means the link is gone. */
    public void write(byte[] data) {
        OutputStream o;
        synchronized (this) {
            // Only the stream reference is taken under the lock. The write itself runs outside the
            // lock, so a slow printer does not block getState or connect.
            if (state != STATE_CONNECTED) return;
            o = out;
        }
        try {
            o.write(data);
            o.flush();
        } catch (IOException e) {
            Log.e(TAG, "write", e);
            synchronized (this) {
                // The state drops to NONE without a state-change message; the handler hears only
                // MESSAGE_CONNECTION_LOST.
                closeSocket();
                state = STATE_NONE;
            }
            handler.obtainMessage(MESSAGE_CONNECTION_LOST).sendToTarget();
        }
    }

    /** Prints one line of text. */
    public void sendMessage(String message) {
        write(encode(message + "\n"));
    }

    static byte[] encode(String text) {
        try {
            // Charset.forName throws when the platform lacks IBM850, and the text then goes out as
            // ISO-8859-1.
            return text.getBytes(Charset.forName("IBM850"));
        } catch (Exception e) {
            return text.getBytes(Charset.forName("ISO-8859-1"));
        }
    }

    /**
     * Prints a picture as a raster bit image (GS v 0) scaled to {@code width} dots, aligned 0 left,
     * 1 centre, 2 right, in raster {@code mode} (0 normal, 1 double width, 2 double height, 3 both).
     */
    public void sendPicture(Bitmap bitmap, int width, int align, int mode) {
        if (bitmap == null) return;
        // The width is rounded down to whole bytes of 8 dots, with a minimum of 8: 384 gives 384
        // dots and 48 bytes per row, and 100 gives 96 dots and 12 bytes. The height keeps the
        // aspect ratio, so a 200×100 picture at 384 becomes 192 rows.
        int w = Math.max(8, (width / 8) * 8);
        int h = Math.max(1, bitmap.getHeight() * w / Math.max(1, bitmap.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        int bytesPerRow = w / 8;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        buf.write(0x1b); buf.write('a'); buf.write(align);
        buf.write(0x1d); buf.write('v'); buf.write('0'); buf.write(mode);
        // Bytes per row and the row count are each sent as two little-endian bytes, low byte
        // first.
        buf.write(bytesPerRow & 0xff); buf.write((bytesPerRow >> 8) & 0xff);
        buf.write(h & 0xff); buf.write((h >> 8) & 0xff);
        for (int y = 0; y < h; y++) {
            for (int bx = 0; bx < bytesPerRow; bx++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int p = scaled.getPixel(bx * 8 + bit, y);
                    // Luminance weights red at 30, green at 59 and blue at 11 percent. A pixel
                    // prints black only if it is mostly opaque and darker than mid grey, so
                    // transparent areas stay white.
                    int lum = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
                    boolean dark = Color.alpha(p) > 127 && lum < 128;
                    // The leftmost of the eight pixels goes in the high bit.
                    if (dark) b |= 0x80 >> bit;
                }
                buf.write(b);
            }
        }
        write(buf.toByteArray());
    }

    /**
     * Prints a QR code with the printer's own generator (GS ( k): module size in dots and error
     * correction 0 L, 1 M, 2 Q, 3 H.
     */
    public void sendQR(String data, int moduleSize, int errorLevel) {
        byte[] d = encode(data);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Model, module size and error level are set first. The level is sent as 48 plus the
        // level, so level 1 goes as 49.
        byte[][] cmds = {
                {0x1d, '(', 'k', 4, 0, 49, 65, 50, 0},
                {0x1d, '(', 'k', 3, 0, 49, 67, (byte) moduleSize},
                {0x1d, '(', 'k', 3, 0, 49, 69, (byte) (48 + errorLevel)},
        };
        for (byte[] c : cmds) buf.write(c, 0, c.length);
        // The length of the store command counts the data plus its three function bytes: 20 data
        // bytes give 23, sent as 23 and 0.
        int len = d.length + 3;
        buf.write(0x1d); buf.write('('); buf.write('k');
        buf.write(len & 0xff); buf.write((len >> 8) & 0xff);
        buf.write(49); buf.write(80); buf.write(48);
        buf.write(d, 0, d.length);
        // Prints the symbol stored above.
        byte[] print = {0x1d, '(', 'k', 3, 0, 49, 81, 48};
        buf.write(print, 0, print.length);
        write(buf.toByteArray());
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice device;

        ConnectThread(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            BluetoothSocket s = null;
            try {
                adapter.cancelDiscovery();
                s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                s.connect();
                synchronized (BluetoothServiceFox.this) {
                    // connect or stop ran in the meantime, so this attempt is no longer wanted:
                    // its socket is closed and nothing is reported.
                    if (connectThread != this) { s.close(); return; }
                    connected(s);
                }
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "connect " + device, e);
                try { if (s != null) s.close(); } catch (IOException ignored) { }
                synchronized (BluetoothServiceFox.this) {
                    // A stale failed attempt leaves state and connectThread to the newer attempt.
                    if (connectThread != this) return;
                    state = STATE_NONE;
                    connectThread = null;
                }
                // Posted outside the lock, after the state has dropped to NONE.
                handler.obtainMessage(MESSAGE_UNABLE_CONNECT).sendToTarget();
            }
        }
    }
}
