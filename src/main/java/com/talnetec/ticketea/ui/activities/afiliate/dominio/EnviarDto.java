/*
 * Two-field bean: destination number and message text, both null until set.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * SMS sent to the seller through the SMS service.
 */
public class EnviarDto {

    /**
     * Kept as a String, so formatting such as a leading "+" stays as given.
     */
    private String number;
    private String text;

    public EnviarDto() {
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


    @Override
    public String toString() {
        return "EnviarDto{" + "number=" + number + ", " + "text=" + text + "}";
    }
}
