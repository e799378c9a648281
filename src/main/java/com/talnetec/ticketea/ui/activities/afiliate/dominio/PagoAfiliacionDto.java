/*
 * Carries one affiliation payment record between screens and network calls: ids for the payment,
 * promotion, business and plan, card and transaction details, amounts and the creating user. It is
 * a plain mutable bean with no logic. Every getter returns the field as stored, and every setter
 * overwrites it without checks. In this package it is the argument of
 * VendedorMvp.Presenter.crearPagoAfiliacion and the type handed back through
 * VendedorMvp.View.showResponsePagoAfiliacion.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * Until a setter runs, int fields read 0, double fields 0.0 and String fields null, so a partly
 * filled instance looks the same as one whose values really are zero.
 */
public class PagoAfiliacionDto {

    private int idPagoAfiliacion;
    /**
     * Held as an int here, while ResponsePromoDto keeps its idTN_Promocion as a String. Copying it
     * across needs a parse such as Integer.parseInt, which throws on null, empty or non-numeric
     * text.
     */
    private int idTN_Promocion;
    /**
     * montoPromocion and monto_pagado are separate doubles; nothing in this class derives one from
     * the other or rounds them.
     */
    private double montoPromocion;
    private String vendedor;
    private String ruc;
    private int idNegocio;
    private int idPlan;
    /**
     * An int, so no value above 2147483647 can be stored here.
     */
    private int numero_operacion;
    /**
     * Dates are kept as plain Strings in whatever format the producer used; this class does no
     * parsing or ordering.
     */
    private String fecha_registro;
    private String numero_tarjeta;
    private String tipo_tarjeta;
    private String mensaje_transaccion;
    private String fecha_transaccion;
    private double monto_pagado;
    private String usuario_creacion;
    private String tipo_pago;

    /**
     * Like idTN_Promocion, montoPromocion and vendedor, this field is left out of toString, so
     * logged output does not show it.
     */
    private int estado_promocion;

    public int getIdPagoAfiliacion() {
        return idPagoAfiliacion;
    }

    public void setIdPagoAfiliacion(int idPagoAfiliacion) {
        this.idPagoAfiliacion = idPagoAfiliacion;
    }

    public int getIdTN_Promocion() {
        return idTN_Promocion;
    }

    public void setIdTN_Promocion(int idTN_Promocion) {
        this.idTN_Promocion = idTN_Promocion;
    }

    public double getMontoPromocion() {
        return montoPromocion;
    }

    public void setMontoPromocion(double montoPromocion) {
        this.montoPromocion = montoPromocion;
    }

    public String getVendedor() {
        return vendedor;
    }

    public void setVendedor(String vendedor) {
        this.vendedor = vendedor;
    }

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public int getIdPlan() {
        return idPlan;
    }

    public void setIdPlan(int idPlan) {
        this.idPlan = idPlan;
    }

    public int getNumero_operacion() {
        return numero_operacion;
    }

    public void setNumero_operacion(int numero_operacion) {
        this.numero_operacion = numero_operacion;
    }

    public String getFecha_registro() {
        return fecha_registro;
    }

    public void setFecha_registro(String fecha_registro) {
        this.fecha_registro = fecha_registro;
    }

    public String getNumero_tarjeta() {
        return numero_tarjeta;
    }

    public void setNumero_tarjeta(String numero_tarjeta) {
        this.numero_tarjeta = numero_tarjeta;
    }

    public String getTipo_tarjeta() {
        return tipo_tarjeta;
    }

    public void setTipo_tarjeta(String tipo_tarjeta) {
        this.tipo_tarjeta = tipo_tarjeta;
    }

    public String getMensaje_transaccion() {
        return mensaje_transaccion;
    }

    public void setMensaje_transaccion(String mensaje_transaccion) {
        this.mensaje_transaccion = mensaje_transaccion;
    }

    public String getFecha_transaccion() {
        return fecha_transaccion;
    }

    public void setFecha_transaccion(String fecha_transaccion) {
        this.fecha_transaccion = fecha_transaccion;
    }

    public double getMonto_pagado() {
        return monto_pagado;
    }

    public void setMonto_pagado(double monto_pagado) {
        this.monto_pagado = monto_pagado;
    }

    public String getUsuario_creacion() {
        return usuario_creacion;
    }

    public void setUsuario_creacion(String usuario_creacion) {
        this.usuario_creacion = usuario_creacion;
    }

    public String getTipo_pago() {
        return tipo_pago;
    }

    public void setTipo_pago(String tipo_pago) {
        this.tipo_pago = tipo_pago;
    }

    public int getEstado_promocion() {
        return estado_promocion;
    }

    public void setEstado_promocion(int estado_promocion) {
        this.estado_promocion = estado_promocion;
    }

    @Override
    public String toString() {
        // Builds a debug string from thirteen of the seventeen fields. Null Strings print as the
        // text null inside quotes, e.g. ruc='null'.
        return "PagoAfiliacionDto{" +
                "idPagoAfiliacion=" + idPagoAfiliacion +
                ", ruc='" + ruc + '\'' +
                ", idNegocio=" + idNegocio +
                ", idPlan=" + idPlan +
                ", numero_operacion=" + numero_operacion +
                ", fecha_registro='" + fecha_registro + '\'' +
                ", numero_tarjeta='" + numero_tarjeta + '\'' +
                ", tipo_tarjeta='" + tipo_tarjeta + '\'' +
                ", mensaje_transaccion='" + mensaje_transaccion + '\'' +
                ", fecha_transaccion='" + fecha_transaccion + '\'' +
                ", monto_pagado=" + monto_pagado +
                ", usuario_creacion='" + usuario_creacion + '\'' +
                ", tipo_pago='" + tipo_pago + '\'' +
                '}';
    }
}
