package com.talnetec.ticketea.model;

import com.google.gson.annotations.SerializedName;

/** The BBVA dollar rates of the exchange-rates reply (ExchangeDolar / USD). */
public class Bbva {

    @SerializedName("buy")
    private String buy;
    @SerializedName("sell")
    private String sell;

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getSell() {
        return sell;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }
}
