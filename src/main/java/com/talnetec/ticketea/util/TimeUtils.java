/*
 * Blocks the calling thread; an interrupt ends the wait early and sets the interrupt flag again
 * for the caller.
 */
package com.talnetec.ticketea.util;

/**
 * Short waits between Bluetooth operations.
 */
public class TimeUtils {

    public static void WaitMs(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
