// Stand-in for the VisaNet SDK's look settings of its payment form (see
// lib.visanet.com.pe.visanetlib.VisaNet): it keeps what it is given; the stand-in form shows no UI.
package lib.visanet.com.pe.visanetlib.presentation.custom;

public class VisaNetViewAuthorizationCustom {

    private int logoImage;
    private boolean logoTextMerchant = true;
    private int buttonColorMerchant;
    private int logoTextMerchantTextColor;
    private int logoTextMerchantTextSize;
    private boolean inputCustom;

    public void setLogoImage(int logoImage) {
        this.logoImage = logoImage;
    }

    public void setLogoTextMerchant(boolean logoTextMerchant) {
        this.logoTextMerchant = logoTextMerchant;
    }

    public void setButtonColorMerchant(int buttonColorMerchant) {
        this.buttonColorMerchant = buttonColorMerchant;
    }

    public void setLogoTextMerchantTextColor(int logoTextMerchantTextColor) {
        this.logoTextMerchantTextColor = logoTextMerchantTextColor;
    }

    public void setLogoTextMerchantTextSize(int logoTextMerchantTextSize) {
        this.logoTextMerchantTextSize = logoTextMerchantTextSize;
    }

    public void setInputCustom(boolean inputCustom) {
        this.inputCustom = inputCustom;
    }
}
