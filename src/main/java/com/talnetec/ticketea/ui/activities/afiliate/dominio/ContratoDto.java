/*
 * Holds one checklist row. posicion and icono are Strings, not numbers or resource ids, and select
 * is the only state expected to change after construction.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * One row of the affiliation checklist (ContratoAdaptador): icon, title, position "0".."2" and whether it is ticked.
 */
public class ContratoDto {

    private String icono;
    /**
     * Stored as text, so compare with equals, as in "1".equals(posicion), not with ==.
     */
    private String posicion;
    private String txtTitulo;
    /**
     * Mutable so the tick can change after the row is built. It defaults to false with the no-arg
     * constructor.
     */
    private boolean select;

    public ContratoDto() {
    }

    public ContratoDto(String icono, String posicion, String txtTitulo, boolean select) {
        this.icono = icono;
        this.posicion = posicion;
        this.txtTitulo = txtTitulo;
        this.select = select;
    }

    public String getIcono() {
        return icono;
    }

    public void setIcono(String icono) {
        this.icono = icono;
    }

    public String getPosicion() {
        return posicion;
    }

    public void setPosicion(String posicion) {
        this.posicion = posicion;
    }

    public String getTxtTitulo() {
        return txtTitulo;
    }

    public void setTxtTitulo(String txtTitulo) {
        this.txtTitulo = txtTitulo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }


    @Override
    public String toString() {
        return "ContratoDto{" + "icono=" + icono + ", " + "posicion=" + posicion + ", " + "txtTitulo=" + txtTitulo + ", " + "select=" + select + "}";
    }
}
