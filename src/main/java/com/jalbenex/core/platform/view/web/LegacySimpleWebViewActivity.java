/*
 * Shows one web page in an in-app browser. The intent extras give the toolbar title and the start
 * URL, each with a built-in fallback. onCreate sets up the layout, turns on JavaScript, loads the
 * page and can raise the screen brightness. Every link the page follows is caught by the
 * WebViewClient, which hands URLs with a given suffix to PDFUtils and loads the rest in the same
 * view.
 */
package com.jalbenex.core.platform.view.web;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalbenex.core.platform.util.PDFUtils;
import com.orhanobut.logger.Logger;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Used to open a URL in inApp browser. This web view activity is deprecated, please use {@link BaseWebViewActivity}.
 *
 */
@Deprecated
@AndroidEntryPoint
public class LegacySimpleWebViewActivity extends Hilt_LegacySimpleWebViewActivity {

    @Override
    public boolean isPhraseEnabled() {
        return false;
    }

    /**
     * Falls back to the in_app_browser_title string when there are no extras or the title extra is
     * missing.
     */
    public final String getPageTitle() {
        if (getIntent().getExtras() != null && getIntent().getExtras().getString(app.strings.O.a(5620)) != null) {
            return getIntent().getExtras().getString(app.strings.O.a(5620));
        } else {
            return getString(com.jalbenex.core.R.string.in_app_browser_title);
        }
    }

    /**
     * The URL comes from the "p-u" extra; without it, the page opens the fixed default address.
     */
    public final String getPageUrl() {
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("p-u") != null) {
            return getIntent().getExtras().getString("p-u");
        } else {
            return "https://www.app.example/";
        }
    }

    public WebView getWebView() {
        return findViewById(com.jalbenex.monolith.R.id.web_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.e("WARNING : THE WEBVIEW IS DEPRECATED, USE A NEW ACTIVITY THAT HERITS FROM com.jalbenex.core.platform.view.web.BaseWebViewActivity INSTEAD !");
        super.onCreate(savedInstanceState);

        // Remote debugging of the page is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        setContentView(com.jalbenex.monolith.R.layout.simple_web_view);
        setToolbarTitle(getPageTitle());

        getWebView().getSettings().setJavaScriptEnabled(true);
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                findViewById(com.jalbenex.monolith.R.id.progress).setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches return true, so the WebView never navigates by itself and this
                // method decides every load.
                if (url != null && url.endsWith(app.strings.O.a(17565))) {
                    PDFUtils.openPdfUrl(view.getContext(), url);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

        });

        getWebView().loadUrl(getPageUrl());

        // Brightness changes only for this window, and only when the caller sets the
        // screenBrightness extra to true.
        if (getIntent().getBooleanExtra("screenBrightness", false)) {
            WindowManager.LayoutParams layout = getWindow().getAttributes();
            layout.screenBrightness = 1.0f; // 100% brightness.
            getWindow().setAttributes(layout);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
