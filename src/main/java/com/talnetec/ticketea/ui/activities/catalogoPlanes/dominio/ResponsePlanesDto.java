/*
 * Wraps a list of PlanDto records under one field, responsePlanes, with a plain getter and setter.
 */
package com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio;

import java.util.List;

public class ResponsePlanesDto {
    private List<PlanDto> responsePlanes;

    public List<PlanDto> getResponsePlanes() {
        return responsePlanes;
    }

    public void setResponsePlanes(List<PlanDto> responsePlanes) {
        this.responsePlanes = responsePlanes;
    }
}
