/*
 * Carries a beneficiary-promotion record whose JSON keys are all lowercase, such as "ruc" and
 * "total_pago_promocion", bound by Gson through @SerializedName. Compared with
 * BeneficiariosPromocionDto it adds idTN_Beneficiario_Promocion and holds idTN_Negocio as a
 * String, so the two classes do not read each other's JSON field for field. The accessors copy
 * values in and out without validation, and toString lists all eleven fields.
 */
package com.talnetec.ticketea.ui.activities.contactosReferidos.dominio;

import com.google.gson.annotations.SerializedName;

public class ResponseBeneficiariosPromocionDto {
    /**
     * This field has no counterpart in BeneficiariosPromocionDto. As a String it is filled whether
     * the JSON carries the value as text or as a number, and it stays null when the key is absent.
     */
    @SerializedName("idTN_Beneficiario_Promocion")
    private String idTN_Beneficiario_Promocion;
    /**
     * This is a String rather than the int used in BeneficiariosPromocionDto, so copying between
     * the two classes needs an explicit conversion such as Integer.parseInt, which throws on null
     * or non-numeric text.
     */
    @SerializedName("idTN_Negocio")
    private String idTN_Negocio;
    @SerializedName("ruc")
    private String ruc;
    @SerializedName("idTN_Promocion")
    private String idTN_Promocion;
    /**
     * A missing total stays at 0.0, which cannot be told apart from a real zero amount once the
     * JSON is parsed.
     */
    @SerializedName("total_pago_sin_promocion")
    private double total_pago_sin_promocion;
    @SerializedName("total_descuento_promocion")
    private double total_descuento_promocion;
    @SerializedName("total_pago_promocion")
    private double total_pago_promocion;
    @SerializedName("usuario_referido")
    private String usuario_referido;
    @SerializedName("estado")
    private String estado;
    @SerializedName("fecha_registro")
    private String fecha_registro;
    @SerializedName("usuario_registro")
    private String usuario_registro;

    public String getIdTN_Beneficiario_Promocion() {
        return idTN_Beneficiario_Promocion;
    }

    public void setIdTN_Beneficiario_Promocion(String idTN_Beneficiario_Promocion) {
        this.idTN_Beneficiario_Promocion = idTN_Beneficiario_Promocion;
    }

    public String getIdTN_Negocio() {
        return idTN_Negocio;
    }

    public void setIdTN_Negocio(String idTN_Negocio) {
        this.idTN_Negocio = idTN_Negocio;
    }

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getIdTN_Promocion() {
        return idTN_Promocion;
    }

    public void setIdTN_Promocion(String idTN_Promocion) {
        this.idTN_Promocion = idTN_Promocion;
    }

    public double getTotal_pago_sin_promocion() {
        return total_pago_sin_promocion;
    }

    public void setTotal_pago_sin_promocion(double total_pago_sin_promocion) {
        this.total_pago_sin_promocion = total_pago_sin_promocion;
    }

    public double getTotal_descuento_promocion() {
        return total_descuento_promocion;
    }

    public void setTotal_descuento_promocion(double total_descuento_promocion) {
        this.total_descuento_promocion = total_descuento_promocion;
    }

    public double getTotal_pago_promocion() {
        return total_pago_promocion;
    }

    public void setTotal_pago_promocion(double total_pago_promocion) {
        this.total_pago_promocion = total_pago_promocion;
    }

    public String getUsuario_referido() {
        return usuario_referido;
    }

    public void setUsuario_referido(String usuario_referido) {
        this.usuario_referido = usuario_referido;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getFecha_registro() {
        return fecha_registro;
    }

    public void setFecha_registro(String fecha_registro) {
        this.fecha_registro = fecha_registro;
    }

    public String getUsuario_registro() {
        return usuario_registro;
    }

    public void setUsuario_registro(String usuario_registro) {
        this.usuario_registro = usuario_registro;
    }

    @Override
    public String toString() {
        // This uses the same layout as the other DTO's toString: Strings are quoted, a null shows
        // as 'null' and doubles are unquoted. For example, a total of 25 prints as
        // total_pago_promocion=25.0.
        return "ResponseBeneficiariosPromocionDto{" +
                "idTN_Beneficiario_Promocion='" + idTN_Beneficiario_Promocion + '\'' +
                ", idTN_Negocio='" + idTN_Negocio + '\'' +
                ", ruc='" + ruc + '\'' +
                ", idTN_Promocion='" + idTN_Promocion + '\'' +
                ", total_pago_sin_promocion=" + total_pago_sin_promocion +
                ", total_descuento_promocion=" + total_descuento_promocion +
                ", total_pago_promocion=" + total_pago_promocion +
                ", usuario_referido='" + usuario_referido + '\'' +
                ", estado='" + estado + '\'' +
                ", fecha_registro='" + fecha_registro + '\'' +
                ", usuario_registro='" + usuario_registro + '\'' +
                '}';
    }
}
