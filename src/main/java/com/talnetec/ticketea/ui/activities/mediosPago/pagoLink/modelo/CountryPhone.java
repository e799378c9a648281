/*
 * Pairs a flag icon resource id with a country code, and toString returns only the code, so any
 * list that renders items by toString shows just the code.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo;

public class CountryPhone {
    public int iconoFlag;
    public String countryCode;

    public CountryPhone(int iconoFlag, String countryCode) {
        this.iconoFlag = iconoFlag;
        this.countryCode = countryCode;
    }

    @Override
    public String toString() {
        return countryCode;
    }
}
