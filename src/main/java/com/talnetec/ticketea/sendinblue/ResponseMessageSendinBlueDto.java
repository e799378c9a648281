/*
 * Gson fills messageId from the reply field of the same name; it stays null when the reply has
 * none.
 */
package com.talnetec.ticketea.sendinblue;

import com.google.gson.annotations.SerializedName;

/** Answer of a mail sent: Sendinblue's {"messageId": ...}. */
public class ResponseMessageSendinBlueDto {

    @SerializedName("messageId")
    private String messageId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public String toString() {
        return "ResponseMessageSendinBlueDto{messageId='" + messageId + "'}";
    }
}
