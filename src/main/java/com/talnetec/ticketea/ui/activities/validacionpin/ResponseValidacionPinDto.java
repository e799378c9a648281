/*
 * Holds the five string values that ValidacionPinPresenter.LoadValidacionPin posts as the JSON
 * body of the PIN verification request. Its getters and setters only read and write the fields.
 * Nothing here checks the values, so empty or null fields go out as they are.
 */
package com.talnetec.ticketea.ui.activities.validacionpin;

public class ResponseValidacionPinDto {
  private String  apikey;
  private String  apicard;
  private String smsnumber;
  private String applicationid;
  private String  pin;

  public String getApikey() {
    return apikey;
  }

  public void setApikey(String apikey) {
    this.apikey = apikey;
  }

  public String getApicard() {
    return apicard;
  }

  public void setApicard(String apicard) {
    this.apicard = apicard;
  }

  public String getSmsnumber() {
    return smsnumber;
  }

  public void setSmsnumber(String smsnumber) {
    this.smsnumber = smsnumber;
  }

  public String getApplicationid() {
    return applicationid;
  }

  public void setApplicationid(String applicationid) {
    this.applicationid = applicationid;
  }

  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  @Override
  public String toString() {
    // Builds a text form that puts every field in single quotes, so a pin of 1234 appears as
    // pin='1234'. A null field appears as pin='null', because string concatenation turns null into
    // the word null.
    return "ResponseValidacionPinDto{" +
            "apikey='" + apikey + '\'' +
            ", apicard='" + apicard + '\'' +
            ", smsnumber='" + smsnumber + '\'' +
            ", applicationid='" + applicationid + '\'' +
            ", pin='" + pin + '\'' +
            '}';
  }
}
