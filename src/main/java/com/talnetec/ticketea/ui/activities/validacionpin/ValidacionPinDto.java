package com.talnetec.ticketea.ui.activities.validacionpin;

import com.talnetec.ticketea.ui.activities.generarPin.GenerarPinDto;

/**
 * Answer of the PIN service to verifypin: a message and, when the PIN was right, the PIN (val).
 */
public class ValidacionPinDto {

    private String message;
    private GenerarPinDto.ResultadoPin val;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GenerarPinDto.ResultadoPin getVal() {
        return val;
    }

    public void setVal(GenerarPinDto.ResultadoPin val) {
        this.val = val;
    }

    @Override
    public String toString() {
        return "ValidacionPinDto{message=" + message + ", val=" + val + "}";
    }
}
