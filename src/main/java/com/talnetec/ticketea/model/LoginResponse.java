/*
 * Plain holder for a login reply, exposing a User, one GiroComercialDto and a list of
 * GiroComercialDto as public fields.
 */
package com.talnetec.ticketea.model;

import com.talnetec.ticketea.codProdSunat.GiroComercialDto;

import java.util.List;

public class LoginResponse {
    public User negocio;

    public GiroComercialDto giroComercial;

    public List<GiroComercialDto> listaGiroComercial;
}
