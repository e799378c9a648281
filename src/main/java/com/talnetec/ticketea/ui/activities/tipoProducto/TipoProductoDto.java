/*
 * Holds a product type's numeric id and its label as public fields set by the constructor.
 */
package com.talnetec.ticketea.ui.activities.tipoProducto;

public class TipoProductoDto {

    public int idTipoProd;
    public String tipoProd;
    public TipoProductoDto(int idTipoProd, String tipoProd){
        this.idTipoProd = idTipoProd;
        this.tipoProd = tipoProd;
    }
}
