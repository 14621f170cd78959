package com.lanvario.govtresultbd;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lanvario.lanvario.govtresultbd.R;

/**
 * Shows the "url" extra, a host and path without a scheme, in a WebView that keeps pages and
 * their redirects in the app.
 */
public class Webview_Activity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client of its own, links and redirects would leave the app for the browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("http://" + getIntent().getStringExtra("url"));
    }
}
