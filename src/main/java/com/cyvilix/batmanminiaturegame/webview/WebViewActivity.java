/*
 * Shows a web page in a WebView, loading the URL from the "webViewURL" extra or from a fixed
 * default. Links the user follows stay inside the same view.
 */
package com.cyvilix.batmanminiaturegame.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvilix.batmanminiaturegame.R;

public class WebViewActivity extends Activity {
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);

        //Define la vista web y establece la página por defecto.
        Bundle extras = getIntent().getExtras();
        // The default applies both when there are no extras at all and when the key is absent.
        String webURL = extras != null ? extras.getString("webViewURL", "https://vendor.example") : "https://vendor.example";
        mWebView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.loadUrl(webURL);

        //Hace que las páginas del enlace se muestren en la vista web.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
