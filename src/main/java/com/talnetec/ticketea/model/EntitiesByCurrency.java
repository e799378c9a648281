package com.talnetec.ticketea.model;

import com.google.gson.annotations.SerializedName;

/** The rates of the exchange-rates reply, by currency. */
public class EntitiesByCurrency {

    @SerializedName("USD")
    private USD USD;

    public USD getUSD() {
        return USD;
    }

    public void setUSD(USD USD) {
        this.USD = USD;
    }
}
