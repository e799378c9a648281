/*
 * Fixed byte sequences: a line feed, and ESC a with 0, 1 or 2 for left, centre or right alignment.
 */
package com.talnetec.ticketea.util.printer.v2;

/**
 * ESC/POS commands sent to the ticket printer.
 */
public class PrinterCommands {

    public static final byte[] FEED_LINE = {10};
    public static final byte[] ESC_ALIGN_LEFT = {0x1b, 'a', 0x00};
    public static final byte[] ESC_ALIGN_CENTER = {0x1b, 'a', 0x01};
    public static final byte[] ESC_ALIGN_RIGHT = {0x1b, 'a', 0x02};
}
