/*
 * Holds the values for a PIN generation request as ten mutable String fields with getters, setters
 * and a toString, with no validation or defaults, so every field stays null until it is set.
 */
package com.talnetec.ticketea.ui.activities.generarPin;

public class EnviarDatosGenerarPin {

    private String apicard;
    private String apikey;
    private String number;
    private String text;
    private String pinplaceholder;
    /**
     * Kept as text like every other field, so a numeric length has to be passed as a string.
     */
    private String pinlength;
    private String pintype;
    private String smstype;
    private String applicationid;
    private String fail2voice;

    public String getApicard() {
        return apicard;
    }

    public void setApicard(String apicard) {
        this.apicard = apicard;
    }

    public String getApikey() {
        return apikey;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPinplaceholder() {
        return pinplaceholder;
    }

    public void setPinplaceholder(String pinplaceholder) {
        this.pinplaceholder = pinplaceholder;
    }

    public String getPinlength() {
        return pinlength;
    }

    public void setPinlength(String pinlength) {
        this.pinlength = pinlength;
    }

    public String getPintype() {
        return pintype;
    }

    public void setPintype(String pintype) {
        this.pintype = pintype;
    }

    public String getSmstype() {
        return smstype;
    }

    public void setSmstype(String smstype) {
        this.smstype = smstype;
    }

    public String getApplicationid() {
        return applicationid;
    }

    public void setApplicationid(String applicationid) {
        this.applicationid = applicationid;
    }

    public String getFail2voice() {
        return fail2voice;
    }

    public void setFail2voice(String fail2voice) {
        this.fail2voice = fail2voice;
    }

    /**
     * Lists every field by name with its value in single quotes, in declaration order; an unset
     * field appears as null inside the quotes.
     */
    @Override
    public String toString() {
        return "EnviarDatosGenerarPin{" +
                "apicard='" + apicard + '\'' +
                ", apikey='" + apikey + '\'' +
                ", number='" + number + '\'' +
                ", text='" + text + '\'' +
                ", pinplaceholder='" + pinplaceholder + '\'' +
                ", pinlength='" + pinlength + '\'' +
                ", pintype='" + pintype + '\'' +
                ", smstype='" + smstype + '\'' +
                ", applicationid='" + applicationid + '\'' +
                ", fail2voice='" + fail2voice + '\'' +
                '}';
    }
}
