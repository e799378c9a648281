/*
 * Holds one monthly payment record as plain mutable fields: the plan's year and month, the
 * business identity (ruc, nombre_comercial, idNegocio), the debt and paid amounts, the payment
 * state, card and transaction details, and several dates kept as text. Every field is public and
 * also has a getter and setter that read or write it directly with no checks, so both access
 * styles see the same value. Nothing here parses, validates or computes anything; unset numbers
 * stay 0 and unset text stays null.
 */
package com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio;

public class PagoMensualDto {

    /**
     * Identifier of the payment record; it reads 0 until assigned, since int fields default to 0.
     */
    public int idPagoMensual;
    public int anio_plan;
    public int mes_plan;
    public String ruc;
    public String nombre_comercial;
    /**
     * Amount owed, kept as a double; monto_pagado below holds the amount paid, and nothing in this
     * class relates the two.
     */
    public double deuda_total;
    public String informacion_retorno;
    public String nro_doc_pago;
    public String estado;
    /**
     * nro_operacion is an int, unlike nro_doc_pago which is text, so an absent operation number
     * reads as 0 rather than null.
     */
    public int nro_operacion;
    public String numero_tarjeta;
    public String tipo_tarjeta;
    public String mensaje_transaccion;
    /**
     * The five fecha_ fields are stored as raw strings in whatever format the source supplies; no
     * date parsing or ordering happens here.
     */
    public String fecha_registro;
    public String fecha_emision;
    public String fecha_vencimiento;
    public String fecha_transaccion;
    public String fecha_modificacion;
    /**
     * Business identifier; like the other int fields it reads 0 when never set.
     */
    public int idNegocio;
    public double monto_pagado;
    public String usuario_creacion;
    public String tipo_pago;

    /**
     * Accessors follow the field names exactly, underscores included, and each one just reads or
     * replaces its single field.
     */
    public int getMes_plan() {
        return mes_plan;
    }

    public void setMes_plan(int mes_plan) {
        this.mes_plan = mes_plan;
    }

    public int getAnio_plan() {
        return anio_plan;
    }

    public void setAnio_plan(int anio_plan) {
        this.anio_plan = anio_plan;
    }

    public int getIdPagoMensual() {
        return idPagoMensual;
    }

    public void setIdPagoMensual(int idPagoMensual) {
        this.idPagoMensual = idPagoMensual;
    }

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getNombre_comercial() {
        return nombre_comercial;
    }

    public void setNombre_comercial(String nombre_comercial) {
        this.nombre_comercial = nombre_comercial;
    }

    public double getDeuda_total() {
        return deuda_total;
    }

    public void setDeuda_total(double deuda_total) {
        this.deuda_total = deuda_total;
    }

    public String getInformacion_retorno() {
        return informacion_retorno;
    }

    public void setInformacion_retorno(String informacion_retorno) {
        this.informacion_retorno = informacion_retorno;
    }

    public String getNro_doc_pago() {
        return nro_doc_pago;
    }

    public void setNro_doc_pago(String nro_doc_pago) {
        this.nro_doc_pago = nro_doc_pago;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public int getNro_operacion() {
        return nro_operacion;
    }

    public void setNro_operacion(int nro_operacion) {
        this.nro_operacion = nro_operacion;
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

    public String getFecha_registro() {
        return fecha_registro;
    }

    public void setFecha_registro(String fecha_registro) {
        this.fecha_registro = fecha_registro;
    }

    public String getFecha_emision() {
        return fecha_emision;
    }

    public void setFecha_emision(String fecha_emision) {
        this.fecha_emision = fecha_emision;
    }

    public String getFecha_vencimiento() {
        return fecha_vencimiento;
    }

    public void setFecha_vencimiento(String fecha_vencimiento) {
        this.fecha_vencimiento = fecha_vencimiento;
    }

    public String getFecha_transaccion() {
        return fecha_transaccion;
    }

    public void setFecha_transaccion(String fecha_transaccion) {
        this.fecha_transaccion = fecha_transaccion;
    }

    public String getFecha_modificacion() {
        return fecha_modificacion;
    }

    public void setFecha_modificacion(String fecha_modificacion) {
        this.fecha_modificacion = fecha_modificacion;
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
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

    @Override
    public String toString() {
        // Builds a one-line dump of twenty of the fields, wrapping text values in single quotes;
        // anio_plan and mes_plan are left out, and null text prints as 'null' inside the quotes.
        return "PagoMensualDto{" + "idPagoMensual=" + idPagoMensual + ", ruc='" + ruc + '\'' + ", nombre_comercial='" + nombre_comercial + '\'' + ", deuda_total=" + deuda_total + ", informacion_retorno='" + informacion_retorno + '\'' + ", nro_doc_pago='" + nro_doc_pago + '\'' + ", estado='" + estado + '\'' + ", nro_operacion=" + nro_operacion + ", numero_tarjeta='" + numero_tarjeta + '\'' + ", tipo_tarjeta='" + tipo_tarjeta + '\'' + ", mensaje_transaccion='" + mensaje_transaccion + '\'' + ", fecha_registro='" + fecha_registro + '\'' + ", fecha_emision='" + fecha_emision + '\'' + ", fecha_vencimiento='" + fecha_vencimiento + '\'' + ", fecha_transaccion='" + fecha_transaccion + '\'' + ", fecha_modificacion='" + fecha_modificacion + '\'' + ", idNegocio=" + idNegocio + ", monto_pagado=" + monto_pagado + ", usuario_creacion='" + usuario_creacion + '\'' + ", tipo_pago='" + tipo_pago + '\'' + '}';
    }
}
