package com.talnetec.ticketea.sendinblue.modelo;

import com.google.gson.annotations.SerializedName;

/** A mail address with its name, as Sendinblue's v3 JSON writes it. */
public class ReceptorDto {

    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
