/*
 * Contract for sending emails: the presenter starts a send, and the view gets back a busy flag,
 * the parsed reply or an error message.
 */
package com.talnetec.ticketea.sendinblue;

import com.talnetec.ticketea.sendinblue.modelo.SendinBlueDto;

public interface SendinBlueMvp {

    public interface View{
        void showSendEmail(ResponseMessageSendinBlueDto responseMessageSendinBlueDto);
        void showErrorSendEmail(String error);
        void showSendEmail(boolean siCarga);
    }

    public interface Presenter{
        void sendEmail(SendinBlueDto sendinBlueDto);
        void sendEmailCambio(String email);


    }

}
