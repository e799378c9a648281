/*
 * Converts a decimal string to Spanish words. cantidadConLetra splits the rounded amount into
 * whole soles and cents. enLetras then spells the whole part recursively by millions, thousands,
 * hundreds and tens using the three word tables, and apocope shortens UNO to UN before MIL and
 * MILLONES.
 */
package com.talnetec.ticketea.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount in words, as Peruvian receipts print it: "120.50" gives
 * "CIENTO VEINTE CON 50/100 SOLES".
 */
public class NumberParseWords {

    /**
     * Each number from 0 to 29 has its own entry because each is a single word. Index 0 is empty
     * so that a round number adds nothing.
     */
    private static final String[] UNIDADES = {"", "UNO", "DOS", "TRES", "CUATRO", "CINCO", "SEIS", "SIETE",
            "OCHO", "NUEVE", "DIEZ", "ONCE", "DOCE", "TRECE", "CATORCE", "QUINCE", "DIECISEIS", "DIECISIETE",
            "DIECIOCHO", "DIECINUEVE", "VEINTE", "VEINTIUNO", "VEINTIDOS", "VEINTITRES", "VEINTICUATRO",
            "VEINTICINCO", "VEINTISEIS", "VEINTISIETE", "VEINTIOCHO", "VEINTINUEVE"};
    private static final String[] DECENAS = {"", "", "", "TREINTA", "CUARENTA", "CINCUENTA", "SESENTA",
            "SETENTA", "OCHENTA", "NOVENTA"};
    private static final String[] CENTENAS = {"", "CIENTO", "DOSCIENTOS", "TRESCIENTOS", "CUATROCIENTOS",
            "QUINIENTOS", "SEISCIENTOS", "SETECIENTOS", "OCHOCIENTOS", "NOVECIENTOS"};

    public static String cantidadConLetra(String numero) {
        // A comma is read as the decimal point, and the amount is rounded half up to cents; for
        // example "7,255" gives 7.26.
        BigDecimal amount = new BigDecimal(numero.trim().replace(",", ".")).setScale(2, RoundingMode.HALF_UP);
        long entero = amount.longValue();
        int centimos = amount.remainder(BigDecimal.ONE).movePointRight(2).abs().intValue();
        // Zero needs its own word because UNIDADES[0] is empty.
        String letras = entero == 0 ? "CERO" : enLetras(entero);
        return letras + " CON " + String.format("%02d", centimos) + "/100 SOLES";
    }

    private static String enLetras(long n) {
        if (n >= 1_000_000) {
            long millones = n / 1_000_000;
            String resto = n % 1_000_000 == 0 ? "" : " " + enLetras(n % 1_000_000);
            return (millones == 1 ? "UN MILLON" : apocope(enLetras(millones)) + " MILLONES") + resto;
        }
        if (n >= 1000) {
            long miles = n / 1000;
            String resto = n % 1000 == 0 ? "" : " " + enLetras(n % 1000);
            // 21500 gives VEINTIUN MIL QUINIENTOS: 21 spells VEINTIUNO, and apocope drops the
            // final O.
            return (miles == 1 ? "MIL" : apocope(enLetras(miles)) + " MIL") + resto;
        }
        // Exactly 100 is CIEN; 101 to 199 use CIENTO from CENTENAS.
        if (n == 100) {
            return "CIEN";
        }
        if (n > 100) {
            return CENTENAS[(int) n / 100] + (n % 100 == 0 ? "" : " " + enLetras(n % 100));
        }
        if (n < 30) {
            return UNIDADES[(int) n];
        }
        // From 30 upward a number is written as tens plus " Y " plus units: 47 gives CUARENTA Y
        // SIETE, and 40 gives CUARENTA.
        return DECENAS[(int) n / 10] + (n % 10 == 0 ? "" : " Y " + UNIDADES[(int) n % 10]);
    }

    private static String apocope(String letras) {
        return letras.endsWith("UNO") ? letras.substring(0, letras.length() - 1) : letras;
    }
}
