/*
 * Bean holding a status string and a message string, both null until set.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * Answer of the SMS service to a message sent to the seller.
 */
public class MensajeVendedor {

    /**
     * status is text, so it is compared with equals, not with ==.
     */
    private String status;
    private String message;

    public MensajeVendedor() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    @Override
    public String toString() {
        return "MensajeVendedor{" + "status=" + status + ", " + "message=" + message + "}";
    }
}
