/*
 * Loads a URL into a WebView on behalf of a WebPageMvc.View and passes the page lifecycle back to
 * it. LoadWebPage shows the loading indicator, installs a chrome client for progress, sets
 * JavaScript, zoom and wide-viewport options, starts the load and installs WebPageClient. That
 * client hides the indicator and reports the URL when each page finishes. It also keeps link
 * navigation inside the same WebView and forwards load errors.
 */
package com.talnetec.ticketea.ui.portalSunat;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebPagePresenter implements WebPageMvc.Presenter {

  private WebPageMvc.View mWebPage;

  public WebPagePresenter(WebPageMvc.View mWebPage) {
    this.mWebPage = mWebPage;
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void LoadWebPage(WebView webView, String url) {
    mWebPage.showLoadingIndicator(true);

    webView.setWebChromeClient(new WebChromeClient() {
      //Implementar WebChromClient para mejorar el soporte para WebView (barra de progreso, diálogo de alerta ...)
      @Override
      public void onProgressChanged(WebView view, int progress) {
        // Only the final value of 100 is passed on; intermediate values such as 40 or 90 are
        // dropped.
        if (progress == 100) {
          mWebPage.setFinish(100);
        }
      }
    });

    //Cargamos la página en el WebView (control un poco diferente a la página web dentro)
    WebSettings webSetting = webView.getSettings();
    webSetting.setJavaScriptEnabled(true);
    webSetting.setSupportZoom(true);
    webSetting.setBuiltInZoomControls(true);
    webSetting.setUseWideViewPort(true);
    webSetting.setLoadWithOverviewMode(true);
    webSetting.setSupportMultipleWindows(false);

    webView.loadUrl(url);
    webView.setWebViewClient(new WebPageClient());
  }

  //==========================================================================
  //                              Clase WebPage
  //==========================================================================
  public class WebPageClient extends WebViewClient {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);

      Log.e("URL FINISH ", " nueva url " + url);
      mWebPage.setContentUrl(url);
      // Runs for every finished page, including pages reached by following links, so the dialog
      // shown in LoadWebPage closes after each navigation.
      mWebPage.showLoadingIndicator(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
      // Loading the link here and returning true keeps navigation inside this WebView instead of
      // handing it to another app.
      view.loadUrl(urlNewString);
      return true;
    }



    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      // Passes on the error's string form. This three-argument callback is only delivered on API
      // 23 and later.
      mWebPage.onErrorLoadPage(error.toString());
      super.onReceivedError(view, request, error);
    }
  }
}
