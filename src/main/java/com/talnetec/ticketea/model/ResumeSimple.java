/*
 * Holds a summary made of twelve numbered gasto amounts, each with its own percentage, twelve
 * numbered factura amounts, and overall gastos and facturas values with their percentages. Every
 * value is a boxed Float that starts as null and changes only through its setter, so callers fill
 * the object field by field and read it back later. No method computes, sums or checks anything,
 * so any relation between slots, totals and percentages holds only if the caller sets the values
 * that way.
 */
package com.talnetec.ticketea.model;

/**
 * The class has only the implicit no-argument constructor, so a new instance has all forty fields
 * null until the setters run.
 */
public class ResumeSimple {
    /**
     * Percentage slots matched by index to gasto1 to gasto12. They are never derived from those
     * amounts or from gastos, so a stored percentage keeps its old value if a caller changes the
     * amount without also calling the percentage setter.
     */
    private Float gasto1Percent;
    private Float gasto2Percent;
    private Float gasto3Percent;
    private Float gasto4Percent;
    private Float gasto5Percent;
    private Float gasto6Percent;
    private Float gasto7Percent;
    private Float gasto8Percent;
    private Float gasto9Percent;
    private Float gasto10Percent;
    private Float gasto11Percent;
    private Float gasto12Percent;

    /**
     * Twelve factura amounts. Unlike the gasto slots they have no per-slot percentage field, only
     * the overall facturasPercent further down.
     */
    private Float factura1;
    private Float factura2;
    private Float factura3;
    private Float factura4;
    private Float factura5;
    private Float factura6;
    private Float factura7;
    private Float factura8;
    private Float factura9;
    private Float factura10;
    private Float factura11;
    private Float factura12;

    /**
     * Twelve gasto amounts, paired by number with gasto1Percent to gasto12Percent above, for
     * example gasto3 with gasto3Percent.
     */
    private Float gasto1;
    private Float gasto2;
    private Float gasto3;
    private Float gasto4;
    private Float gasto5;
    private Float gasto6;
    private Float gasto7;
    private Float gasto8;
    private Float gasto9;
    private Float gasto10;
    private Float gasto11;
    private Float gasto12;

    /**
     * Overall gastos value and its percentage. Nothing here adds gasto1 to gasto12 into gastos, so
     * it must be set on its own.
     */
    private Float gastos;
    private Float gastosPercent;

    /**
     * Overall facturas value and its percentage. Like gastos, it is stored as given and never
     * summed from factura1 to factura12.
     */
    private Float facturas;
    private Float facturasPercent;

    /**
     * Returns null until setGasto1Percent is called. Unboxing a null Float into a float throws
     * NullPointerException, so arithmetic on this or any getter below needs a null check first.
     */
    public Float getGasto1Percent() {
        return gasto1Percent;
    }

    /**
     * Stores the reference as given, null included, with no range check. A value such as 150 or -5
     * is kept unchanged.
     */
    public void setGasto1Percent(Float gasto1Percent) {
        this.gasto1Percent = gasto1Percent;
    }

    public Float getGasto2Percent() {
        return gasto2Percent;
    }

    public void setGasto2Percent(Float gasto2Percent) {
        this.gasto2Percent = gasto2Percent;
    }

    public Float getGasto3Percent() {
        return gasto3Percent;
    }

    public void setGasto3Percent(Float gasto3Percent) {
        this.gasto3Percent = gasto3Percent;
    }

    public Float getGasto4Percent() {
        return gasto4Percent;
    }

    public void setGasto4Percent(Float gasto4Percent) {
        this.gasto4Percent = gasto4Percent;
    }

    public Float getGasto5Percent() {
        return gasto5Percent;
    }

    public void setGasto5Percent(Float gasto5Percent) {
        this.gasto5Percent = gasto5Percent;
    }

    public Float getGasto6Percent() {
        return gasto6Percent;
    }

    public void setGasto6Percent(Float gasto6Percent) {
        this.gasto6Percent = gasto6Percent;
    }

    public Float getGasto7Percent() {
        return gasto7Percent;
    }

    public void setGasto7Percent(Float gasto7Percent) {
        this.gasto7Percent = gasto7Percent;
    }

    public Float getGasto8Percent() {
        return gasto8Percent;
    }

    public void setGasto8Percent(Float gasto8Percent) {
        this.gasto8Percent = gasto8Percent;
    }

    public Float getGasto9Percent() {
        return gasto9Percent;
    }

    public void setGasto9Percent(Float gasto9Percent) {
        this.gasto9Percent = gasto9Percent;
    }

    public Float getGasto10Percent() {
        return gasto10Percent;
    }

    public void setGasto10Percent(Float gasto10Percent) {
        this.gasto10Percent = gasto10Percent;
    }

    public Float getGasto11Percent() {
        return gasto11Percent;
    }

    public void setGasto11Percent(Float gasto11Percent) {
        this.gasto11Percent = gasto11Percent;
    }

    public Float getGasto12Percent() {
        return gasto12Percent;
    }

    public void setGasto12Percent(Float gasto12Percent) {
        this.gasto12Percent = gasto12Percent;
    }

    /**
     * Unset factura slots read back as null, not zero, so a caller summing all twelve must treat
     * null itself.
     */
    public Float getFactura1() {
        return factura1;
    }

    public void setFactura1(Float factura1) {
        this.factura1 = factura1;
    }

    public Float getFactura2() {
        return factura2;
    }

    public void setFactura2(Float factura2) {
        this.factura2 = factura2;
    }

    public Float getFactura3() {
        return factura3;
    }

    public void setFactura3(Float factura3) {
        this.factura3 = factura3;
    }

    public Float getFactura4() {
        return factura4;
    }

    public void setFactura4(Float factura4) {
        this.factura4 = factura4;
    }

    public Float getFactura5() {
        return factura5;
    }

    public void setFactura5(Float factura5) {
        this.factura5 = factura5;
    }

    public Float getFactura6() {
        return factura6;
    }

    public void setFactura6(Float factura6) {
        this.factura6 = factura6;
    }

    public Float getFactura7() {
        return factura7;
    }

    public void setFactura7(Float factura7) {
        this.factura7 = factura7;
    }

    public Float getFactura8() {
        return factura8;
    }

    public void setFactura8(Float factura8) {
        this.factura8 = factura8;
    }

    public Float getFactura9() {
        return factura9;
    }

    public void setFactura9(Float factura9) {
        this.factura9 = factura9;
    }

    public Float getFactura10() {
        return factura10;
    }

    public void setFactura10(Float factura10) {
        this.factura10 = factura10;
    }

    public Float getFactura11() {
        return factura11;
    }

    public void setFactura11(Float factura11) {
        this.factura11 = factura11;
    }

    public Float getFactura12() {
        return factura12;
    }

    public void setFactura12(Float factura12) {
        this.factura12 = factura12;
    }

    /**
     * Returns only what setGasto1 stored. The matching percentage is not refreshed when this
     * amount changes.
     */
    public Float getGasto1() {
        return gasto1;
    }

    public void setGasto1(Float gasto1) {
        this.gasto1 = gasto1;
    }

    public Float getGasto2() {
        return gasto2;
    }

    public void setGasto2(Float gasto2) {
        this.gasto2 = gasto2;
    }

    public Float getGasto3() {
        return gasto3;
    }

    public void setGasto3(Float gasto3) {
        this.gasto3 = gasto3;
    }

    public Float getGasto4() {
        return gasto4;
    }

    public void setGasto4(Float gasto4) {
        this.gasto4 = gasto4;
    }

    public Float getGasto5() {
        return gasto5;
    }

    public void setGasto5(Float gasto5) {
        this.gasto5 = gasto5;
    }

    public Float getGasto6() {
        return gasto6;
    }

    public void setGasto6(Float gasto6) {
        this.gasto6 = gasto6;
    }

    public Float getGasto7() {
        return gasto7;
    }

    public void setGasto7(Float gasto7) {
        this.gasto7 = gasto7;
    }

    public Float getGasto8() {
        return gasto8;
    }

    public void setGasto8(Float gasto8) {
        this.gasto8 = gasto8;
    }

    public Float getGasto9() {
        return gasto9;
    }

    public void setGasto9(Float gasto9) {
        this.gasto9 = gasto9;
    }

    public Float getGasto10() {
        return gasto10;
    }

    public void setGasto10(Float gasto10) {
        this.gasto10 = gasto10;
    }

    public Float getGasto11() {
        return gasto11;
    }

    public void setGasto11(Float gasto11) {
        this.gasto11 = gasto11;
    }

    public Float getGasto12() {
        return gasto12;
    }

    public void setGasto12(Float gasto12) {
        this.gasto12 = gasto12;
    }


    /**
     * Returns the caller-set total, not a sum of the slots. With gasto1 = 10 and gasto2 = 5 set
     * but setGastos never called, this still returns null.
     */
    public Float getGastos() {
        return gastos;
    }

    public void setGastos(Float gastos) {
        this.gastos = gastos;
    }

    /**
     * Independent of every per-slot percentage. Nothing checks that gasto1Percent to
     * gasto12Percent add up to it.
     */
    public Float getGastosPercent() {
        return gastosPercent;
    }

    public void setGastosPercent(Float gastosPercent) {
        this.gastosPercent = gastosPercent;
    }

    /**
     * Returns only the value passed to setFacturas. Setting factura1 to factura12 leaves it
     * untouched.
     */
    public Float getFacturas() {
        return facturas;
    }

    public void setFacturas(Float facturas) {
        this.facturas = facturas;
    }

    public Float getFacturasPercent() {
        return facturasPercent;
    }

    /**
     * Like every setter here, it stores the reference with no validation, so null, negative or NaN
     * values are kept as they are.
     */
    public void setFacturasPercent(Float facturasPercent) {
        this.facturasPercent = facturasPercent;
    }
}
