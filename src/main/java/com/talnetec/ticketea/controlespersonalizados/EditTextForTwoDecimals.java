/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.talnetec.ticketea.controlespersonalizados;

public class EditTextForTwoDecimals {
}
