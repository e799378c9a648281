/*
 * Plain data holder for one PagoEfectivo record, with a getter and setter pair per field and no
 * validation. PagoEfectivoPresenter sends an instance as the JSON request body and parses the
 * reply into a new one, so renaming a field or accessor can change the JSON keys it uses.
 */
package com.talnetec.ticketea.ui.activities.pagoEfectivoAf;

public class PagoEfectivoDto {
    private int idPagoEfectivo;
    private String ruc;
    private int idNegocio;
    private int idPlan;
    private String cod_vendedor;
    private String fecha_registro;
    private double monto_pagado;
    private String usuario_creacion;
    private int estado_promocion;

    /**
     * The no-argument constructor leaves every int at 0, monto_pagado at 0.0 and every String at
     * null, and gives a parser a way to create empty instances.
     */
    public PagoEfectivoDto() {
    }

    public int getIdPagoEfectivo() {
        return idPagoEfectivo;
    }

    public void setIdPagoEfectivo(int idPagoEfectivo) {
        this.idPagoEfectivo = idPagoEfectivo;
    }

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public int getIdPlan() {
        return idPlan;
    }

    public void setIdPlan(int idPlan) {
        this.idPlan = idPlan;
    }

    public String getCod_vendedor() {
        return cod_vendedor;
    }

    public void setCod_vendedor(String cod_vendedor) {
        this.cod_vendedor = cod_vendedor;
    }

    public String getFecha_registro() {
        return fecha_registro;
    }

    public void setFecha_registro(String fecha_registro) {
        this.fecha_registro = fecha_registro;
    }

    public double getMonto_pagado() {
        return monto_pagado;
    }

    public void setMonto_pagado(double monto_pagado) {
        this.monto_pagado = monto_pagado;
    }

    public String getUsuario_creacion() {
        return usuario_creacion;
    }

    public void setUsuario_creacion(String usuario_creacion) {
        this.usuario_creacion = usuario_creacion;
    }

    public int getEstado_promocion() {
        return estado_promocion;
    }

    public void setEstado_promocion(int estado_promocion) {
        this.estado_promocion = estado_promocion;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and null prints as null, so a fresh object gives
        // idPagoEfectivo=0, ruc='null', idNegocio=0, ... monto_pagado=0.0,
        // usuario_creacion='null', estado_promocion=0.
        return "PagoEfectivoDto{" +
                "idPagoEfectivo=" + idPagoEfectivo +
                ", ruc='" + ruc + '\'' +
                ", idNegocio=" + idNegocio +
                ", idPlan=" + idPlan +
                ", cod_vendedor='" + cod_vendedor + '\'' +
                ", fecha_registro='" + fecha_registro + '\'' +
                ", monto_pagado=" + monto_pagado +
                ", usuario_creacion='" + usuario_creacion + '\'' +
                ", estado_promocion=" + estado_promocion +
                '}';
    }
}
