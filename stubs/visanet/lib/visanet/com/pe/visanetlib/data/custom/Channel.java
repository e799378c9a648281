// Stand-in for the VisaNet SDK's channel constant (see lib.visanet.com.pe.visanetlib.VisaNet).
package lib.visanet.com.pe.visanetlib.data.custom;

public enum Channel {
    MOBILE
}
