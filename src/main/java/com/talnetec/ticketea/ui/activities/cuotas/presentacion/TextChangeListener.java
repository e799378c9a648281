/*
 * Single-method callback that hands an implementer a double named cuotaInicial.
 */
package com.talnetec.ticketea.ui.activities.cuotas.presentacion;

public interface TextChangeListener {
    void setValue(double cuotaInicial);
}
