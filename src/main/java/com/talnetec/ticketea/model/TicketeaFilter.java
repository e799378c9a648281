/*
 * Holds three boolean flags, factura, boleta and nota, and lets Android pass them between
 * components as a Parcelable. writeToParcel writes each flag as one byte, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketeaFilter implements Parcelable{

    private boolean factura;
    private boolean boleta;
    private boolean nota;

    /**
     * Leaves all three flags false.
     */
    public TicketeaFilter(){

    }

    /**
     * Must read the bytes in the same order that writeToParcel writes them. Any nonzero byte
     * counts as true.
     */
    protected TicketeaFilter(Parcel in) {
        this.factura = in.readByte() != 0;
        this.boleta = in.readByte() != 0;
        this.nota = in.readByte() != 0;
    }

    public static final Creator<TicketeaFilter> CREATOR = new Creator<TicketeaFilter>() {
        @Override
        public TicketeaFilter createFromParcel(Parcel in) {
            return new TicketeaFilter(in);
        }

        @Override
        public TicketeaFilter[] newArray(int size) {
            return new TicketeaFilter[size];
        }
    };

    public boolean isFactura() {
        return factura;
    }

    public void setFactura(boolean factura) {
        this.factura = factura;
    }

    public boolean isBoleta() {
        return boleta;
    }

    public void setBoleta(boolean boleta) {
        this.boleta = boleta;
    }

    public boolean isNota() {
        return nota;
    }

    public void setNota(boolean nota) {
        this.nota = nota;
    }

    @Override
    public String toString() {
        return "TicketeaFilter{" +
                "factura=" + factura +
                ", boleta=" + boleta +
                ", nota=" + nota +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes one byte per flag, 1 for true and 0 for false. With factura true, boleta false
        // and nota true, the parcel receives 1, 0, 1.
        parcel.writeByte((byte) (this.factura ? 1 : 0) );
        parcel.writeByte((byte) (this.boleta ? 1 : 0));
        parcel.writeByte((byte) (this.nota ? 1 : 0));
    }
}
