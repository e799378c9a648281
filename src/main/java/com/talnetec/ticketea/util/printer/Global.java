package com.talnetec.ticketea.util.printer;

/**
 * Texts shown while connecting the printer found by SearchBTActivity.
 */
public class Global {

    public static final String toast_success = "Impresora conectada";
    public static final String toast_fail = "No se pudo conectar la impresora";
    public static final String toast_connecting = "Conectando";

    /** Message posted to the registered handlers after a connection attempt (arg1 1 = connected). */
    public static final int MSG_WORKTHREAD_SEND_CONNECTBTRESULT = 100005;
}
