/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.talnetec.ticketea.ui.activities.altasunat;

public class AltaSunatFragment {
}
