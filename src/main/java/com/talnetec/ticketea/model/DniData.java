/*
 * Holds a person's identity data as eight unparsed Strings, read and written through getter and
 * setter pairs, with a toString that prints every field.
 */
package com.talnetec.ticketea.model;

public class DniData {


    /**
     * All fields are Strings with no parsing or checks, so birthdate and dni keep whatever text is
     * set.
     */
    private String civilstatus;
    private String image;
    private String names;
    private String birthdate;
    private String gender;
    private String lastnamem;
    private String dni;
    private String lastnamef;

    /**
     * The setters store values as given, including null.
     */
    public void setCivilstatus(String civilstatus){
        this.civilstatus = civilstatus;
    }
    public String getCivilstatus(){
        return civilstatus;
    }
    public void setImage(String image){
        this.image = image;
    }
    public String getImage(){
        return image;
    }
    public void setNames(String names){
        this.names = names;
    }
    public String getNames(){
        return names;
    }
    public void setBirthdate(String birthdate){
        this.birthdate = birthdate;
    }
    public String getBirthdate(){
        return birthdate;
    }
    public void setGender(String gender){
        this.gender = gender;
    }
    public String getGender(){
        return gender;
    }
    public void setLastnamem(String lastnamem){
        this.lastnamem = lastnamem;
    }
    public String getLastnamem(){
        return lastnamem;
    }
    public void setDni(String dni){
        this.dni = dni;
    }
    public String getDni(){
        return dni;
    }
    public void setLastnamef(String lastnamef){
        this.lastnamef = lastnamef;
    }
    public String getLastnamef(){
        return lastnamef;
    }


    /**
     * Each value is wrapped in single quotes, including the whole image string, so the output
     * grows with its length. A null field prints as 'null'.
     */
    @Override
    public String toString(){
        return
                "DniData{" +
                        "civilstatus = '" + civilstatus + '\'' +
                        ",image = '" + image + '\'' +
                        ",names = '" + names + '\'' +
                        ",birthdate = '" + birthdate + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",lastnamem = '" + lastnamem + '\'' +
                        ",dni = '" + dni + '\'' +
                        ",lastnamef = '" + lastnamef + '\'' +
                        "}";
    }
}
