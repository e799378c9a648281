/*
 * Built by the caller and turned by Gson into the JSON body of a transactional mail: sender and to
 * hold address objects, templateId picks the stored template and params supplies its variables.
 */
package com.talnetec.ticketea.sendinblue.modelo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A transactional mail for Sendinblue's v3 smtp/email call. */
public class SendinBlueDto {

    @SerializedName("sender")
    private RemitenteDto sender;
    @SerializedName("to")
    private List<ReceptorDto> to;
    @SerializedName("subject")
    private String subject;
    /**
     * A primitive int, so an unset template id is written as 0 instead of being left out.
     */
    @SerializedName("templateId")
    private int templateId;
    @SerializedName("params")
    private ParametrosDto params;
    /**
     * Like the other reference fields, null tags are left out of the JSON under Gson's default
     * settings.
     */
    @SerializedName("tags")
    private List<String> tags;

    public RemitenteDto getSender() {
        return sender;
    }

    public void setSender(RemitenteDto sender) {
        this.sender = sender;
    }

    public List<ReceptorDto> getTo() {
        return to;
    }

    public void setTo(List<ReceptorDto> to) {
        this.to = to;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public ParametrosDto getParams() {
        return params;
    }

    public void setParams(ParametrosDto params) {
        this.params = params;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
