/*
 * Carries one daily summary entirely as text: three document-type labels, soles and dolares totals
 * in three suffixed pairs, a currency and a payment type, and soles and dolares totals for three
 * more suffixed pairs. Each field is a String that is set and read back unchanged through its own
 * accessor pair, with no parsing, formatting or arithmetic anywhere.
 */
package com.talnetec.ticketea.model;

/**
 * The class has only the implicit no-argument constructor, so all seventeen fields start as null.
 */
public class ResumenDiarioDto {

    /**
     * These are labels only. The totals below come in soles and dolares pairs with the suffixes F,
     * B and N, and nothing links a label to its totals except the caller.
     */
    private String tipoDocFact;
    private String tipoDocBoleta;
    private String tipoDocNotaV;
    /**
     * Amounts are Strings, so summing or comparing them needs parsing by the caller. For example,
     * "10.50" and "10.5" are unequal strings even though they are the same amount.
     */
    private String totalSolesF;
    private String totalSolesB;
    private String totalSolesN;
    private String totalDolaresF;
    private String totalDolaresB;
    private String totalDolaresN;
    /**
     * These hold single values for the whole summary and are not tied to any of the suffixed
     * totals around them.
     */
    private String tipoMoneda;
    private String tipoPago;
    /**
     * Payment totals come in soles and dolares pairs with the suffixes E, T and D. Nothing
     * requires their sum to match the document totals above.
     */
    private String totalTipoPagoSolesE;
    private String totalTipoPagoDolaresE;
    private String totalTipoPagoSolesT;
    private String totalTipoPagoDolaresT;
    private String totalTipoPagoSolesD;
    private String totalTipoPagoDolaresD;

    public String getTipoDocFact() {
        return tipoDocFact;
    }

    public void setTipoDocFact(String tipoDocFact) {
        this.tipoDocFact = tipoDocFact;
    }

    public String getTipoDocBoleta() {
        return tipoDocBoleta;
    }

    public void setTipoDocBoleta(String tipoDocBoleta) {
        this.tipoDocBoleta = tipoDocBoleta;
    }

    public String getTipoDocNotaV() {
        return tipoDocNotaV;
    }

    public void setTipoDocNotaV(String tipoDocNotaV) {
        this.tipoDocNotaV = tipoDocNotaV;
    }

    /**
     * Returns the text exactly as it was set, or null if never set. Empty or non-numeric strings
     * pass through unchecked.
     */
    public String getTotalSolesF() {
        return totalSolesF;
    }

    public void setTotalSolesF(String totalSolesF) {
        this.totalSolesF = totalSolesF;
    }

    public String getTotalSolesB() {
        return totalSolesB;
    }

    public void setTotalSolesB(String totalSolesB) {
        this.totalSolesB = totalSolesB;
    }

    public String getTotalSolesN() {
        return totalSolesN;
    }

    public void setTotalSolesN(String totalSolesN) {
        this.totalSolesN = totalSolesN;
    }

    public String getTotalDolaresF() {
        return totalDolaresF;
    }

    public void setTotalDolaresF(String totalDolaresF) {
        this.totalDolaresF = totalDolaresF;
    }

    public String getTotalDolaresB() {
        return totalDolaresB;
    }

    public void setTotalDolaresB(String totalDolaresB) {
        this.totalDolaresB = totalDolaresB;
    }

    public String getTotalDolaresN() {
        return totalDolaresN;
    }

    public void setTotalDolaresN(String totalDolaresN) {
        this.totalDolaresN = totalDolaresN;
    }

    public String getTipoMoneda() {
        return tipoMoneda;
    }

    public void setTipoMoneda(String tipoMoneda) {
        this.tipoMoneda = tipoMoneda;
    }

    public String getTipoPago() {
        return tipoPago;
    }

    public void setTipoPago(String tipoPago) {
        this.tipoPago = tipoPago;
    }

    public String getTotalTipoPagoSolesE() {
        return totalTipoPagoSolesE;
    }

    public void setTotalTipoPagoSolesE(String totalTipoPagoSolesE) {
        this.totalTipoPagoSolesE = totalTipoPagoSolesE;
    }

    public String getTotalTipoPagoDolaresE() {
        return totalTipoPagoDolaresE;
    }

    public void setTotalTipoPagoDolaresE(String totalTipoPagoDolaresE) {
        this.totalTipoPagoDolaresE = totalTipoPagoDolaresE;
    }

    public String getTotalTipoPagoSolesT() {
        return totalTipoPagoSolesT;
    }

    public void setTotalTipoPagoSolesT(String totalTipoPagoSolesT) {
        this.totalTipoPagoSolesT = totalTipoPagoSolesT;
    }

    public String getTotalTipoPagoDolaresT() {
        return totalTipoPagoDolaresT;
    }

    public void setTotalTipoPagoDolaresT(String totalTipoPagoDolaresT) {
        this.totalTipoPagoDolaresT = totalTipoPagoDolaresT;
    }

    public String getTotalTipoPagoSolesD() {
        return totalTipoPagoSolesD;
    }

    public void setTotalTipoPagoSolesD(String totalTipoPagoSolesD) {
        this.totalTipoPagoSolesD = totalTipoPagoSolesD;
    }

    public String getTotalTipoPagoDolaresD() {
        return totalTipoPagoDolaresD;
    }

    /**
     * Like every setter in this class, it stores the string reference without validation.
     */
    public void setTotalTipoPagoDolaresD(String totalTipoPagoDolaresD) {
        this.totalTipoPagoDolaresD = totalTipoPagoDolaresD;
    }
}
