/*
 * A plain holder with a getter and setter per field and a no-argument constructor. It checks
 * nothing, so whatever the caller sets, null included, is kept.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo;

/**
 * Order sent straight to the card gateway (PagoLinkPresenter.createPagoLink).
 */
public class CreateOrder {

    private String externalId;
    private String merchantId;
    private String description;
    /**
     * The amount is a double kept exactly as set; no rounding or currency is applied here.
     */
    private double amount;

    public CreateOrder() {
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }


    /**
     * Fields are printed without quotes, so a null and the text "null" look the same.
     */
    @Override
    public String toString() {
        return "CreateOrder{" + "externalId=" + externalId + ", " + "merchantId=" + merchantId + ", " + "description=" + description + ", " + "amount=" + amount + "}";
    }
}
