package com.talnetec.ticketea.ui.activities.sucursales.dominio.modelo;

/**
 * A branch (sucursal) of the business, as held in DatosPersistentes.UI.sucursalDto.
 */
public class SucursalDto {
}
