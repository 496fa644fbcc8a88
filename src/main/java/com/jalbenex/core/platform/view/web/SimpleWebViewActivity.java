/*
 * Shows a web page in an in-app browser that can report back to the caller. The start URL and
 * title come from the intent extras, and the first request carries an Accept-Language header. The
 * WebViewClient sends each link to the scheme navigator, PDFUtils, an outside app or the WebView
 * itself. Page starts update resultRequested and the options menu. Back and the Home button both
 * return RESULT_OK to the caller, or to the parent activity when embedded, whenever
 * resultRequested is set.
 */
package com.jalbenex.core.platform.view.web;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalbenex.core.extension.AnyCoreExtKt;
import com.jalbenex.core.extension.ContextCoreExtKt;
import com.jalbenex.core.platform.util.PDFUtils;
import com.jalbenex.core.platform.view.activity.BaseActivity;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * @deprecated Please use {@link BaseWebViewActivity}.
 *
 * Used to open a URL in inApp browser. This web view activity is deprecated, please use {@link BaseWebViewActivity}.
 *
 */
@Deprecated
public class SimpleWebViewActivity extends BaseActivity {

    /**
     * Set from the billsplit.example pages seen in onPageStarted; when true, leaving the screen
     * sets RESULT_OK.
     */
    public boolean resultRequested;
    /**
     * Kept from onCreateOptionsMenu so later page loads can hide the forgotten answer item.
     */
    public Menu optionsMenu;

    @Override
    public boolean isPhraseEnabled() {
        return false;
    }

    public final String getPageTitle() {
        if (getIntent().getExtras() != null && getIntent().getExtras().getString(app.strings.O.a(25568)) != null) {
            return getIntent().getExtras().getString(app.strings.O.a(25568));
        } else {
            return getString(com.jalbenex.core.R.string.in_app_browser_title);
        }
    }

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
    public void onBackPressed() {
        // With an activity parent, the result is set on the parent, otherwise on this activity,
        // before the normal back handling finishes.
        if (resultRequested) {
            if (getParent() == null) {
                setResult(RESULT_OK, null);
            } else {
                getParent().setResult(RESULT_OK, null);
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.e("WARNING : THE WEBVIEW IS DEPRECATED, USE A NEW ACTIVITY THAT HERITS FROM com.jalbenex.core.platform.view.web.BaseWebViewActivity INSTEAD !");
        super.onCreate(savedInstanceState);

        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        setContentView(com.jalbenex.monolith.R.layout.activity_simple_web_view);
        setToolbarTitle(getPageTitle());

        getWebView().getSettings().setJavaScriptEnabled(true);
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                findViewById(com.jalbenex.monolith.R.id.progress).setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // optionsMenu stays null until onCreateOptionsMenu has run.
                if (url.contains(app.strings.O.a(2220)) && optionsMenu != null) {
                    optionsMenu.findItem(com.jalbenex.core.R.id.forgotten_answer_item).setVisible(false);
                }

                // On billsplit.example pages the flag is recomputed at each page start. For
                // example, a URL containing "/state" sets it to true, and any other page on that
                // host clears it. Pages on other hosts leave it as it was.
                if (url.contains("billsplit.example")) {
                    resultRequested = url.contains("/state");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The checks run in order and the first match wins. "/site/open" links are always
                // consumed here, even when the scheme navigator does not handle them.
                if (url.contains("/site/open")) {
                    navigator.getSchemeNavigator().tryHandleSchemeUrl(SimpleWebViewActivity.this, url);
                    return true;
                }
                if (url.endsWith(".pdf")) {
                    PDFUtils.openPdfUrl(view.getContext(), url);
                    return true;
                }
                if (navigator.getSchemeNavigator().tryHandleSchemeUrl(SimpleWebViewActivity.this, url)) {
                    return true;
                }
                // Any URL that is not http or https, such as a custom scheme, goes to openUrl
                // instead of the WebView.
                if (!URLUtil.isNetworkUrl(url)) {
                    ContextCoreExtKt.openUrl(SimpleWebViewActivity.this, url);
                    return true;
                }
                // Only plain web links fall through to the default, which lets the WebView load
                // them in place.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        // The header goes only with this first request; pages reached through links load without
        // it.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept-Language", AnyCoreExtKt.getCountryCode());

        getWebView().loadUrl(getPageUrl(), headers);

        if (getIntent().getBooleanExtra("screenBrightness", false)) {
            WindowManager.LayoutParams layout = getWindow().getAttributes();
            layout.screenBrightness = 1.0f; // 100% brightness.
            getWindow().setAttributes(layout);
        }

        logIntentExtras();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        optionsMenu = menu;

        getMenuInflater().inflate(com.jalbenex.core.R.menu.forgotten_answer, menu);

        // The item starts hidden unless the caller sets the fromForgottenPassword extra to true.
        menu.findItem(com.jalbenex.core.R.id.forgotten_answer_item).setVisible(getIntent().getBooleanExtra("fromForgottenPassword", false));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            if (resultRequested) {
                if (getParent() == null) {
                    setResult(RESULT_OK, null);
                } else {
                    getParent().setResult(RESULT_OK, null);
                }
            }
            finish();

            return true;
        }
        // Choosing the forgotten answer item ends the screen with result code 10, set on the
        // parent when there is one.
        if (itemId == com.jalbenex.core.R.id.forgotten_answer_item) {
            if (getParent() == null) {
                setResult(10);
            } else {
                getParent().setResult(10);
            }
            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
