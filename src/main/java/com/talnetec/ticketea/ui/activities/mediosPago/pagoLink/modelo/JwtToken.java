/*
 * Holds a user id and a token string as two public fields, with no logic.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo;

public class JwtToken {
    public String userId;
    public String jwttoken;
}
