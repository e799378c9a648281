/*
 * Stand-in for the androidhive barcode reader (info.androidhive:barcode-reader, not served): the
 * camera is a device, so this fragment shows a plain frame instead of the preview. A code read by
 * the device is handed in through scan(String), which reaches the host's listener as the library
 * would deliver it. Only the members the app calls are here.
 */
package info.androidhive.barcode;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

public class BarcodeReader extends Fragment {

    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onBitmapScanned(SparseArray<Barcode> sparseArray);

        void onScanError(String errorMessage);

        void onCameraPermissionDenied();
    }

    private BarcodeReaderListener listener;
    private int beeps;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BarcodeReaderListener) listener = (BarcodeReaderListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView frame = new TextView(inflater.getContext());
        frame.setText("Cámara");
        frame.setGravity(Gravity.CENTER);
        frame.setTextColor(Color.WHITE);
        frame.setBackgroundColor(Color.DKGRAY);
        frame.setMinHeight(400);
        return frame;
    }

    /** A code read by the camera device. */
    public void scan(String value) {
        Barcode barcode = new Barcode();
        barcode.rawValue = value;
        barcode.displayValue = value;
        if (listener != null) listener.onScanned(barcode);
    }

    public void playBeep() {
        beeps++;
    }

    public int getBeeps() {
        return beeps;
    }
}
