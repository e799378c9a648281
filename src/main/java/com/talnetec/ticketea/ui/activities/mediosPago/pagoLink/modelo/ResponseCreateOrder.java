/*
 * A plain holder with a getter and setter per field and nothing computed; any field the answer
 * lacks stays null.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo;

/**
 * Gateway answer to CreateOrder: order id, payment URL and state.
 */
public class ResponseCreateOrder {

    private String orderId;
    private String url;
    private String orderStatus;

    public ResponseCreateOrder() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }


    @Override
    public String toString() {
        // Prints all three fields unquoted, a null as null.
        return "ResponseCreateOrder{" + "orderId=" + orderId + ", " + "url=" + url + ", " + "orderStatus=" + orderStatus + "}";
    }
}
