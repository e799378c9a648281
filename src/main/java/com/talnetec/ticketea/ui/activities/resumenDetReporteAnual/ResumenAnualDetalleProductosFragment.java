/*
 * Empty fragment class with no fields, methods or layout.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual;

import android.app.Fragment;

public class ResumenAnualDetalleProductosFragment extends Fragment {
}
