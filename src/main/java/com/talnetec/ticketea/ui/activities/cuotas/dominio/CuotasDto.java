/*
 * Plain data holder for one instalment entry: an int cuotaUnitaria, a double total and a date kept
 * as a String. Each value can be reached through public fields or through matching getters and
 * setters, with no validation.
 */
package com.talnetec.ticketea.ui.activities.cuotas.dominio;

public class CuotasDto {

    public int cuotaUnitaria;
    public double totalUnitario;
    public String fechaUnitaria;

    public int getCuotaUnitaria() {
        return cuotaUnitaria;
    }

    public void setCuotaUnitaria(int cuotaUnitaria) {
        this.cuotaUnitaria = cuotaUnitaria;
    }

    public double getTotalUnitario() {
        return totalUnitario;
    }

    public void setTotalUnitario(double totalUnitario) {
        this.totalUnitario = totalUnitario;
    }

    public String getFechaUnitaria() {
        return fechaUnitaria;
    }

    public void setFechaUnitaria(String fechaUnitaria) {
        this.fechaUnitaria = fechaUnitaria;
    }

    /**
     * Wraps the date in single quotes, so a null date prints as fechaUnitaria='null'.
     */
    @Override
    public String toString() {
        return "CuotasDto{" +
                "cuotaUnitaria=" + cuotaUnitaria +
                ", totalUnitario=" + totalUnitario +
                ", fechaUnitaria='" + fechaUnitaria + '\'' +
                '}';
    }
}
