/*
 * Holds one beneficiary-promotion record as plain fields that Gson maps to and from JSON through
 * the @SerializedName keys. Those keys are capitalized, such as "RUC" and
 * "Total_pago_sin_promocion". Every getter returns its field and every setter overwrites it
 * without checks, so the object only carries values. toString renders all ten fields on one line.
 */
package com.talnetec.ticketea.ui.activities.contactosReferidos.dominio;

import com.google.gson.annotations.SerializedName;

public class BeneficiariosPromocionDto {
    /**
     * Gson matches these keys exactly, case included, so a payload with lowercase keys like "ruc"
     * leaves the matching fields at their defaults: 0 for the int and the doubles, null for the
     * Strings.
     */
    @SerializedName("idTN_Negocio")
    private int idTN_Negocio;
    @SerializedName("RUC")
    private String RUC;
    @SerializedName("idTN_Promocion")
    private String idTN_Promocion;
    /**
     * The three totals are stored independently: the class neither computes nor checks any
     * relation among them, so a caller can set each one freely.
     */
    @SerializedName("Total_pago_sin_promocion")
    private double Total_pago_sin_promocion;
    @SerializedName("Total_descuento_promocion")
    private double Total_descuento_promocion;
    @SerializedName("Total_pago_promocion")
    private double Total_pago_promocion;
    @SerializedName("Usuario_referido")
    private String Usuario_referido;
    @SerializedName("Estado")
    private String Estado;
    @SerializedName("Fecha_registro")
    private String Fecha_registro;
    @SerializedName("Usuario_registro")
    private String Usuario_registro;

    public int getIdTN_Negocio() {
        return idTN_Negocio;
    }

    public void setIdTN_Negocio(int idTN_Negocio) {
        this.idTN_Negocio = idTN_Negocio;
    }

    public String getRUC() {
        return RUC;
    }

    public void setRUC(String RUC) {
        this.RUC = RUC;
    }

    public String getIdTN_Promocion() {
        return idTN_Promocion;
    }

    public void setIdTN_Promocion(String idTN_Promocion) {
        this.idTN_Promocion = idTN_Promocion;
    }

    public double getTotal_pago_sin_promocion() {
        return Total_pago_sin_promocion;
    }

    public void setTotal_pago_sin_promocion(double total_pago_sin_promocion) {
        Total_pago_sin_promocion = total_pago_sin_promocion;
    }

    public double getTotal_descuento_promocion() {
        return Total_descuento_promocion;
    }

    public void setTotal_descuento_promocion(double total_descuento_promocion) {
        Total_descuento_promocion = total_descuento_promocion;
    }

    public double getTotal_pago_promocion() {
        return Total_pago_promocion;
    }

    public void setTotal_pago_promocion(double total_pago_promocion) {
        Total_pago_promocion = total_pago_promocion;
    }

    public String getUsuario_referido() {
        return Usuario_referido;
    }

    public void setUsuario_referido(String usuario_referido) {
        Usuario_referido = usuario_referido;
    }

    public String getEstado() {
        return Estado;
    }

    public void setEstado(String estado) {
        Estado = estado;
    }

    public String getFecha_registro() {
        return Fecha_registro;
    }

    public void setFecha_registro(String fecha_registro) {
        Fecha_registro = fecha_registro;
    }

    public String getUsuario_registro() {
        return Usuario_registro;
    }

    public void setUsuario_registro(String usuario_registro) {
        Usuario_registro = usuario_registro;
    }

    @Override
    public String toString() {
        // Strings are quoted and a null one prints as 'null'. Numbers are unquoted, and doubles
        // use Double.toString form, so 10 shows as 10.0.
        return "BeneficiariosPromocionDto{" +
                "idTN_Negocio=" + idTN_Negocio +
                ", RUC='" + RUC + '\'' +
                ", idTN_Promocion='" + idTN_Promocion + '\'' +
                ", Total_pago_sin_promocion=" + Total_pago_sin_promocion +
                ", Total_descuento_promocion=" + Total_descuento_promocion +
                ", Total_pago_promocion=" + Total_pago_promocion +
                ", Usuario_referido='" + Usuario_referido + '\'' +
                ", Estado='" + Estado + '\'' +
                ", Fecha_registro='" + Fecha_registro + '\'' +
                ", Usuario_registro='" + Usuario_registro + '\'' +
                '}';
    }
}
