/*
 * Plain holder pairing a numeric id with a display label; both fields public.
 */
package com.talnetec.ticketea.model;

public class TypeProvider {
    public int id;
    public String label;

    public TypeProvider() {
    }

}
