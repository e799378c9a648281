/*
 * Contract between the portal screen and its presenter. The presenter drives loading and reports
 * progress, the final URL and errors back through View.
 */
package com.talnetec.ticketea.ui.portalSunat;

import android.webkit.WebView;

public interface WebPageMvc {

  interface View {
    void setPresenter(Presenter presenter);

    void showLoadingIndicator(boolean active);

    void showWebPage(WebView webView, String url);

    void setFinish(int finish);

    void setUrl(String url);

    String getUrl();

    void setContentUrl(String contenUrl);

    String getContentUrl();

    int getFinish();

    void onErrorLoadPage(String error);
  }

  interface Presenter {
    /**
     * Configures the given WebView and starts loading url, reporting back through View.
     */
    void LoadWebPage(WebView webView, String url);
  }
}
