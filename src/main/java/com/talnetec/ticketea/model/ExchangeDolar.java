/*
 * Gson target for a JSON object: each @SerializedName binds a snake_case key to the camelCase
 * field, so a Java field can be renamed freely, but changing an annotation string stops that key
 * from being read. The nested currency data goes to EntitiesByCurrency, and the timestamps stay as
 * raw strings with no parsing.
 */
package com.talnetec.ticketea.model;

import com.google.gson.annotations.SerializedName;

public class ExchangeDolar {

    /**
     * A key missing from the JSON leaves the matching field null.
     */
    @SerializedName("entities_by_currency")
    private EntitiesByCurrency entitiesByCurrency;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("updated_at2")
    private String updatedAt2;

    @SerializedName("notified_at")
    private String notifiedAt;

    public void setEntitiesByCurrency(EntitiesByCurrency entitiesByCurrency){
        this.entitiesByCurrency = entitiesByCurrency;
    }

    public EntitiesByCurrency getEntitiesByCurrency(){
        return entitiesByCurrency;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public void setUpdatedAt2(String updatedAt2){
        this.updatedAt2 = updatedAt2;
    }

    public String getUpdatedAt2(){
        return updatedAt2;
    }

    public void setNotifiedAt(String notifiedAt){
        this.notifiedAt = notifiedAt;
    }

    public String getNotifiedAt(){
        return notifiedAt;
    }

    /**
     * Labels each value with its JSON key name, not its field name.
     */
    @Override
    public String toString() {
        return "ExchangeDolar{" +
                "entities_by_currency = '" + entitiesByCurrency + '\'' +
                ",updated_at = '" + updatedAt + '\'' +
                ",updated_at2 = '" + updatedAt2 + '\'' +
                ",notified_at = '" + notifiedAt + '\'' +
                "}";
    }
}
