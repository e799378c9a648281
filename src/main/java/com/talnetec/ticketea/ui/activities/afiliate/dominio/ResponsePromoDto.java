/*
 * Holds a promotion as returned by a promotion code check: ids, code, type and discount-type ids,
 * discount total, usage counts, state, date range, registration data and discounted product. Every
 * field is a String, including those that hold numbers or dates, so nothing is converted when it
 * is filled and nothing is converted here. It reaches the UI through
 * VendedorMvp.View.showResponsePromo, the callback named for the validateCodePromo operation.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * A plain mutable bean: getters return the stored reference and setters replace it unchecked;
 * unset fields stay null.
 */
public class ResponsePromoDto {

    /**
     * This id is a String here but an int in PagoAfiliacionDto, so moving it into a payment needs
     * an explicit parse.
     */
    private String idTN_Promocion;
    private String desc_promocion;
    private String codigo_promocion;
    private String idTN_Tipo_Promocion;
    private String idTN_Tipo_Descuento_Promocion;
    /**
     * Numeric text. A caller that compares it or does arithmetic must parse it first and handle
     * null, empty or non-numeric values; e.g. Double.parseDouble("10.5") gives 10.5, while
     * Double.parseDouble("") throws NumberFormatException.
     */
    private String total_descuento;
    /**
     * cant_uso and cant_uso_limite are both Strings, so comparing them as text gives the wrong
     * order for numbers of different length. For example, "9".compareTo("10") is positive even
     * though 9 is less than 10, so parse them before comparing.
     */
    private String cant_uso;
    private String cant_uso_limite;
    private String estado;
    /**
     * The date range is unparsed text; nothing here checks that fecha_inicio comes before
     * fecha_fin.
     */
    private String fecha_inicio;
    private String fecha_fin;
    private String fecha_registro;
    private String usuario_registro;
    private String producto_descuento;

    public String getIdTN_Promocion() {
        return idTN_Promocion;
    }

    public void setIdTN_Promocion(String idTN_Promocion) {
        this.idTN_Promocion = idTN_Promocion;
    }

    public String getDesc_promocion() {
        return desc_promocion;
    }

    public void setDesc_promocion(String desc_promocion) {
        this.desc_promocion = desc_promocion;
    }

    public String getCodigo_promocion() {
        return codigo_promocion;
    }

    public void setCodigo_promocion(String codigo_promocion) {
        this.codigo_promocion = codigo_promocion;
    }

    public String getIdTN_Tipo_Promocion() {
        return idTN_Tipo_Promocion;
    }

    public void setIdTN_Tipo_Promocion(String idTN_Tipo_Promocion) {
        this.idTN_Tipo_Promocion = idTN_Tipo_Promocion;
    }

    public String getIdTN_Tipo_Descuento_Promocion() {
        return idTN_Tipo_Descuento_Promocion;
    }

    public void setIdTN_Tipo_Descuento_Promocion(String idTN_Tipo_Descuento_Promocion) {
        this.idTN_Tipo_Descuento_Promocion = idTN_Tipo_Descuento_Promocion;
    }

    public String getTotal_descuento() {
        return total_descuento;
    }

    public void setTotal_descuento(String total_descuento) {
        this.total_descuento = total_descuento;
    }

    public String getCant_uso() {
        return cant_uso;
    }

    public void setCant_uso(String cant_uso) {
        this.cant_uso = cant_uso;
    }

    public String getCant_uso_limite() {
        return cant_uso_limite;
    }

    public void setCant_uso_limite(String cant_uso_limite) {
        this.cant_uso_limite = cant_uso_limite;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public void setFecha_inicio(String fecha_inicio) {
        this.fecha_inicio = fecha_inicio;
    }

    public String getFecha_fin() {
        return fecha_fin;
    }

    public void setFecha_fin(String fecha_fin) {
        this.fecha_fin = fecha_fin;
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

    public String getProducto_descuento() {
        return producto_descuento;
    }

    public void setProducto_descuento(String producto_descuento) {
        this.producto_descuento = producto_descuento;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields, each in quotes, so a null field shows as 'null'.
        return "ResponsePromoDto{" +
                "idTN_Promocion='" + idTN_Promocion + '\'' +
                ", desc_promocion='" + desc_promocion + '\'' +
                ", codigo_promocion='" + codigo_promocion + '\'' +
                ", idTN_Tipo_Promocion='" + idTN_Tipo_Promocion + '\'' +
                ", idTN_Tipo_Descuento_Promocion='" + idTN_Tipo_Descuento_Promocion + '\'' +
                ", total_descuento='" + total_descuento + '\'' +
                ", cant_uso='" + cant_uso + '\'' +
                ", cant_uso_limite='" + cant_uso_limite + '\'' +
                ", estado='" + estado + '\'' +
                ", fecha_inicio='" + fecha_inicio + '\'' +
                ", fecha_fin='" + fecha_fin + '\'' +
                ", fecha_registro='" + fecha_registro + '\'' +
                ", usuario_registro='" + usuario_registro + '\'' +
                ", producto_descuento='" + producto_descuento + '\'' +
                '}';
    }
}
