/*
 * Holds the PIN service's answer as plain fields with getters and setters. The nested ResultadoPin
 * carries the issued id and numeric PIN, and toString prints both levels, the inner one through
 * its own toString.
 */
package com.talnetec.ticketea.ui.activities.generarPin;

/**
 * Answer of the PIN service to sendpin: the issued PIN's id and value (resultadoPin).
 */
public class GenerarPinDto {

    private String message;
    private ResultadoPin resultadoPin;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultadoPin getResultadoPin() {
        return resultadoPin;
    }

    public void setResultadoPin(ResultadoPin resultadoPin) {
        this.resultadoPin = resultadoPin;
    }

    @Override
    public String toString() {
        return "GenerarPinDto{message=" + message + ", resultadoPin=" + resultadoPin + "}";
    }

    /** The issued PIN. */
    public static class ResultadoPin {
        private String id;
        /**
         * Stored as an int, so the PIN is numeric here and toString prints it without leading
         * zeros, for example 42 rather than 0042.
         */
        private int pin;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPin() {
            return pin;
        }

        public void setPin(int pin) {
            this.pin = pin;
        }

        @Override
        public String toString() {
            return "ResultadoPin{id=" + id + ", pin=" + pin + "}";
        }
    }
}
