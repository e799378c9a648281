/*
 * Groups a Negocio and a GiroComercialDto in public fields, both null until assigned.
 */
package com.talnetec.ticketea.model;

import com.talnetec.ticketea.codProdSunat.GiroComercialDto;

public class ResponseNegocioGiro {
    public Negocio negocio;
    public GiroComercialDto giroComercial;
}
