/*
 * Data class with no fields or methods.
 */
package com.talnetec.ticketea.ui.activities.anulacionesSincronizadas.dominio;

public class ResponseAnulacionesSyncDto {
}
