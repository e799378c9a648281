/*
 * Holds the result of the final affiliation step: a verification code, contact data, a list of
 * sellers and the business plan response, each kept in a plain mutable field with a getter and
 * setter. AfiliacionFinalActivity receives it in showMessageCodeVerif, logs it through toString
 * and reads the plan's estado_afiliacion to decide whether affiliation is complete.
 */
package com.talnetec.ticketea.ui.activities.afiliacionfinal;

import com.talnetec.ticketea.model.NegocioPlanResponse;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.DatosContactoDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.TnCodeVerificacion;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.VendedorDto;

import java.util.List;

public class AfiliacionFinalDto {
    private TnCodeVerificacion tnCodeVerificacion;
    private DatosContactoDto datosContactoDto;
    /**
     * The setter stores the list reference as given, so later changes made by the caller to that
     * list show through this getter.
     */
    private List<VendedorDto> tnVendedor;
    /**
     * showMessageCodeVerif dereferences this plan and its estado_afiliacion without a null check,
     * so a DTO passed there needs both set.
     */
    private NegocioPlanResponse tnNegocioPlan;

    public TnCodeVerificacion getTnCodeVerificacion() {
        return tnCodeVerificacion;
    }

    public void setTnCodeVerificacion(TnCodeVerificacion tnCodeVerificacion) {
        this.tnCodeVerificacion = tnCodeVerificacion;
    }

    public DatosContactoDto getDatosContactoDto() {
        return datosContactoDto;
    }

    public void setDatosContactoDto(DatosContactoDto datosContactoDto) {
        this.datosContactoDto = datosContactoDto;
    }

    public List<VendedorDto> getTnVendedor() {
        return tnVendedor;
    }

    public void setTnVendedor(List<VendedorDto> tnVendedor) {
        this.tnVendedor = tnVendedor;
    }

    public NegocioPlanResponse getTnNegocioPlan() {
        return tnNegocioPlan;
    }

    public void setTnNegocioPlan(NegocioPlanResponse tnNegocioPlan) {
        this.tnNegocioPlan = tnNegocioPlan;
    }

    @Override
    public String toString() {
        // Each field is concatenated with its own toString, or "null" when unset; the activity
        // writes this text to the error log.
        return "AfiliacionFinalDto{" +
                "tnCodeVerificacion=" + tnCodeVerificacion +
                ", datosContactoDto=" + datosContactoDto +
                ", tnVendedor=" + tnVendedor +
                ", tnNegocioPlan=" + tnNegocioPlan +
                '}';
    }
}
